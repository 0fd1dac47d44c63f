/*
 * Shows an untitled, full-screen dialog with a transparent window background, inflated from the
 * banned-state layout under the light dialog theme. A close icon appears only if a listener was
 * given through setCloseIconClick before onCreate runs; otherwise the icon is hidden. Tapping the
 * icon passes the click to that listener and then dismisses the dialog.
 */
package org.cocos2dx.javascript.location

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.fragment.app.FragmentActivity

import com.torbedor.rummy.R

import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.widget.TorbeDorImageView

class BannedStateDialog(context: FragmentActivity) : Dialog(context), View.OnClickListener {

    private var crossIconListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT));
        Common.setFullscreen(window!!)
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(
                context,
                R.style.KprDialogThemeLight
            )
        )
        setContentView(inflater.inflate(R.layout.layout_banned_state, null))
        val crossIv = findViewById<TorbeDorImageView>(R.id.closeKycMessage)!!

        // The listener is checked only when the dialog is created, so setCloseIconClick must be
        // called before the first show; setting it later leaves the icon hidden.
        if (crossIconListener != null) {
            crossIv.setOnClickListener(this)
        } else
            crossIv.visibility = View.GONE

    }

    fun setCloseIconClick(onClickListener: View.OnClickListener) {
        this.crossIconListener = onClickListener
    }

    override fun onClick(view: View) {
        if (view.id == R.id.closeKycMessage)
            crossIconListener!!.onClick(view)
        // Dismissal runs after the caller's listener, so the listener sees the dialog still open.
        this.dismiss()
    }


}
