/*
 * Hosts a vertical ViewPager2 of images. newInstance stores the drawable ids in arguments,
 * onCreateView builds an ImagePagerAdapter from them, and the adapter turns each id into an
 * ImageFragment page. The onBackPressed override from KprFragment removes this fragment from the
 * activity's fragment manager.
 */
package org.cocos2dx.javascript.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.viewpager2.widget.ViewPager2
import com.torbedor.rummy.R
import org.cocos2dx.javascript.fragment.KprFragment

class ImagePagerFragment : KprFragment() {

    companion object {
        private const val KEY_RES_ARR = "res_arr"

        // The orientation argument is accepted but the pager is always vertical.
        fun newInstance(@DrawableRes resArr:IntArray,orientation:Int): ImagePagerFragment {
            return ImagePagerFragment().also {
                it.arguments = Bundle().apply {
                    putIntArray(KEY_RES_ARR, resArr)
                }
            }
        }

        const val TAG = "ImagePagerFragment"
    }

    override fun onBackPressed() {
        // commit schedules the removal rather than running it at once, so the fragment is still
        // attached right after this returns.
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_view_page, container, false)
        val pager:  ViewPager2 = view.findViewById(R.id.view_pager)!!

        // With no arguments, or no stored array, the pager gets no adapter and shows no pages.
        if (arguments == null || requireArguments().getIntArray(KEY_RES_ARR) == null) {
        } else {
            val ari = requireArguments().getIntArray(KEY_RES_ARR)!!
            // Passing this fragment ties the adapter's page fragments to this fragment's child
            // fragment manager and lifecycle.
            pager.adapter = ImagePagerAdapter(this,ari)
            pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        }
        return view
    }
}
