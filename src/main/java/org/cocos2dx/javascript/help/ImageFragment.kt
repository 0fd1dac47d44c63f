/*
 * Shows one drawable resource in a fragment. newInstance stores the resource id in the arguments
 * bundle, and onCreateView inflates the layout and sets that id on its ImageView.
 */
package org.cocos2dx.javascript.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.torbedor.rummy.R

class ImageFragment : Fragment() {

    companion object {
        private const val KEY_RES_DRAWABLE = "res_drawable"

        /**
         * Passing the id through arguments rather than a constructor lets the system recreate the
         * fragment with the same image after it has been destroyed.
         */
        fun newInstance(@DrawableRes drawable: Int): ImageFragment {
            return ImageFragment().also {
                it.arguments = Bundle().apply {
                    putInt(KEY_RES_DRAWABLE, drawable)
                }
            }
        }

        private const val TAG = "ImageFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_image_fragment, container, false)
        val image: ImageView = view.findViewById(R.id.imageView)!!
        // Without arguments, the ImageView keeps whatever the layout gives it. If the key is
        // missing, Bundle.getInt returns 0.
        if (arguments != null) {
            val res = requireArguments().getInt(KEY_RES_DRAWABLE)
            image.setImageResource(res)
        }
        return view
    }
}
