/*
 * Feeds ViewPager2 one ImageFragment per drawable id in ar, so the page count equals the array
 * length and page n shows ar[n].
 */
package org.cocos2dx.javascript.help

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ImagePagerAdapter(fragment: Fragment, val ar:IntArray) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = ar.size

    override fun createFragment(position: Int): Fragment {
        return ImageFragment.newInstance(ar[position])
    }
}
