/*
 * Shows a non-cancelable, full-screen, titleless dialog telling the player they qualified for the
 * next level, reusing the rejoin-tournament layout with its second button and timer hidden.
 * newInstance stores the level text in the arguments, which initilizeView later formats into the
 * message. Once the view is built, a ten-second countdown dismisses the dialog, and OK cancels
 * that countdown and dismisses at once.
 */
package com.torbedor.rummy.fragment.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.torbedor.rummy.R
import com.torbedor.rummy.customView.KhelButton
import com.torbedor.rummy.customView.KhelTextView
import com.torbedor.rummy.fragment.AbstractKhelDialogFragment
import com.torbedor.rummy.utility.Utils

class QualifiedNextLevelDialog : AbstractKhelDialogFragment() {
    /**
     * Set in onAttach, which runs before onCreateDialog reads it.
     */
    private lateinit var mContext: Context
    /**
     * Assigned in initilizeView, so onDestroyView's cancel assumes onCreateView has run.
     */
    private lateinit var countDownTimer: CountDownTimer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(mContext, R.style.NewUIDialogTheme)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setWindowAnimations(R.style.DialogZoomAnimation)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Together with setCanceledOnTouchOutside(false), neither back nor outside taps close it,
        // so only OK or the timer does.
        isCancelable = false

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent, so the root's layout params are ignored and onResume sets the
        // width instead.
        val v = inflater.inflate(R.layout.dialog_rejoin_tournament, null)
        initilizeView(v)
        return v
    }

    private fun initilizeView(v: View) {
        val txtRejoinTournament: KhelTextView = v.findViewById(R.id.txt_rejoin_tournament)!!
        val txtRejoinMsg: KhelTextView = v.findViewById(R.id.txt_rejoin_msg)!!
        val btnOK: KhelButton = v.findViewById(R.id.btn_join)!!
        Utils.hideViewByGone(v.findViewById(R.id.btn_not_join))
        Utils.hideViewByGone(v.findViewById(R.id.rejoin_timer))

        txtRejoinTournament.text = getString(R.string.message_from_khel,getString(R.string.app_name))
        // A missing level argument passes null into the format string.
        txtRejoinMsg.text = getString(R.string.qualify_next_level_message,arguments?.getString(KEY_LEVEL_NUM))

        // Dismisses the dialog on its own after 10 seconds
        countDownTimer = object : CountDownTimer(10000,1000){
            // Called about once per second and only logs the remaining milliseconds.
            override fun onTick(millisUntilFinished: Long) {
                Log.d("rummydev", "Time ${millisUntilFinished}")
            }

            override fun onFinish() {
                // The state-loss variant lets the timer dismiss even after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }

        }
        countDownTimer.start()

        btnOK.text = getString(R.string.btntxt_ok)
        btnOK.setOnClickListener {
            // Cancelling first keeps onFinish from dismissing again later.
            countDownTimer.cancel()
            dismissAllowingStateLoss()
        }
    }


    override fun onResume() {
        super.onResume()
        val width = activity!!.resources
            .getDimensionPixelOffset(R.dimen.withdrawal_dialog_width)

        // The width comes from a dimension resource, and the height wraps the content.
        if(dialog!=null) dialog!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        // Stops a pending onFinish from firing once the view is gone.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    companion object {

        const val KEY_LEVEL_NUM = "KEY_LEVEL_NUM"

        @JvmStatic
        fun newInstance(levelNum: String): QualifiedNextLevelDialog {
            val frag = QualifiedNextLevelDialog()
            val args = Bundle()
            args.putString(KEY_LEVEL_NUM, levelNum)
            frag.arguments = args
            return frag
        }
    }
}
