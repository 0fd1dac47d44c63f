/*
 * A one-shot message dialog. Callers set the title, message, click listeners, image id and
 * support-email flag through the setters before the dialog is shown. onCreate reads those fields
 * once to fill the layout and hides each control whose listener or value is missing. Every click
 * goes through onClick, which calls the matching stored listener and then always dismisses.
 */
package org.cocos2dx.javascript.profile.kyc

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity

import com.torbedor.rummy.R

import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.widget.TorbeDorImageView
import org.cocos2dx.javascript.widget.RummyTextView

class KYCMessageDialog(context: FragmentActivity) : Dialog(context), View.OnClickListener {
    private var crossIconListener: View.OnClickListener? = null
    private var verifyListener: View.OnClickListener? = null
    private var okButtonListener: View.OnClickListener? = null
    private var skipAndRetryListener: View.OnClickListener? = null
    /**
     * -1 means no image; any other value is used as a drawable resource id.
     */
    private var imgSuccessDrawableId = -1
    private var message: String? = null
    private var title: String? = null
    private var showSupportEmail = false

    /**
     * Views are filled only here, so setter calls made after the dialog is first created do not
     * change what is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, or the platform throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Common.setFullscreen(window!!)
        // The themed wrapper applies KprDialogThemeLight to the inflated layout whatever the
        // host's theme is.
        setContentView(
            LayoutInflater.from(ContextThemeWrapper(context, R.style.KprDialogThemeLight))
                .inflate(R.layout.layout_kyc_message, null)
        )

        // Each !! fails with an exception if layout_kyc_message lacks one of these ids.
        val textViewTitle = findViewById<RummyTextView>(R.id.titleKYCMessage)!!
        val textMessage = findViewById<RummyTextView>(R.id.textViewKYCMessage)!!
        val closeIcon = findViewById<TorbeDorImageView>(R.id.closeKycMessage)!!
        val startVerification = findViewById<TextView>(R.id.buttonVerifyKYCDialog)!!
        val imgSuccess = findViewById<ImageView>(R.id.imageViewSuccess)!!
        val textViewSupportEmail = findViewById<TextView>(R.id.textViewKYCSupportEmail)!!
        val buttonSkip = findViewById<TextView>(R.id.buttonSkipTaxKYCDialog)!!
        val buttonRetry = findViewById<TextView>(R.id.buttonRetryTaxKYCDialog)!!

        // An empty or null title or message keeps the layout's default text.
        if (!TextUtils.isEmpty(title)) {
            textViewTitle.text = title
        }
        if (!TextUtils.isEmpty(message)) {
            textMessage.text = message
        }
        if (crossIconListener != null) {
            closeIcon.setOnClickListener(this)
        } else {
            closeIcon.visibility = View.GONE
        }

        // The verify listener wins over the OK listener. The OK listener reuses the same button
        // and relabels it to OK.
        if (verifyListener != null) {
            startVerification.setOnClickListener(this)
        } else if (okButtonListener != null) {
            startVerification.setText(R.string.text_ok)
            startVerification.setOnClickListener(this)
        } else {
            startVerification.visibility = View.GONE
        }
        if (imgSuccessDrawableId != -1) {
            imgSuccess.setImageDrawable(ContextCompat.getDrawable(context, imgSuccessDrawableId))
        } else {
            imgSuccess.visibility = View.GONE
        }

        // One listener serves both Skip and Retry, so it has to tell them apart by the clicked
        // view's id.
        if (skipAndRetryListener != null) {
            buttonSkip.setOnClickListener(this)
            buttonRetry.setOnClickListener(this)
        } else {
            buttonSkip.visibility = View.GONE
            buttonRetry.visibility = View.GONE
        }

        // The support text is clickable, but onClick has no branch for its id, so a tap only
        // dismisses the dialog.
        if (showSupportEmail) {
            textViewSupportEmail.text =
                HtmlCompat.fromHtml(context.getString(R.string.text_email_support_underline), 0)
            textViewSupportEmail.setOnClickListener(this)

        } else {
            textViewSupportEmail.visibility = View.GONE
        }
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setCloseIconClick(onClickListener: View.OnClickListener) {
        crossIconListener = onClickListener
    }

    fun setVerifyClick(onClickListener: View.OnClickListener) {
        verifyListener = onClickListener
    }

    fun setOkButtonClick(onClickListener: View.OnClickListener) {
        okButtonListener = onClickListener
    }

    fun setSuccessImageDrawableId(imgDrawableId: Int) {
        imgSuccessDrawableId = imgDrawableId
    }

    fun setShowSupportEmailId(showSupportEmailId: Boolean) {
        this.showSupportEmail = showSupportEmailId
    }

    fun setSkipAndRetryListener(onClickListener: View.OnClickListener) {
        this.skipAndRetryListener = onClickListener
    }

    /**
     * The !! calls hold because onCreate attaches this handler to the close, skip and retry views
     * only when their listeners are non-null. The listener runs before dismiss().
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.closeKycMessage -> {
                crossIconListener!!.onClick(view)
            }
            R.id.buttonVerifyKYCDialog -> {
                if (verifyListener != null) {
                    verifyListener!!.onClick(view)
                } else if (okButtonListener != null) {
                    okButtonListener!!.onClick(view)
                }
            }
            R.id.buttonSkipTaxKYCDialog -> {
                skipAndRetryListener!!.onClick(view)
            }
            R.id.buttonRetryTaxKYCDialog -> {
                skipAndRetryListener!!.onClick(view)
            }
        }
        dismiss()
    }
}
