package org.cocos2dx.javascript.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

/**
 * A full-screen loading overlay shown over the game view while native work runs. It takes the
 * touches so nothing underneath can be pressed.
 */
class CocosLoaderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply {
            setBackgroundColor(Color.argb(128, 0, 0, 0))
            isClickable = true
            addView(
                ProgressBar(inflater.context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
    }

    companion object {
        fun newInstance() = CocosLoaderFragment()

        fun tag() = "CocosLoaderFragment"
    }
}
