/*
 * Half a second after perform is called, opens a two-page pager of the control images through the
 * supplied fragment provider. It then makes the GL surface view non-focusable.
 */
package org.cocos2dx.javascript.lobby.item.action

import com.torbedor.rummy.R
import org.cocos2dx.javascript.fragment.IFragmentProvider
import org.cocos2dx.javascript.help.ImagePagerFragment
import org.cocos2dx.javascript.splash.AppActivity

class GameControlAction(name:String, fragProvider: IFragmentProvider,val orientation:Int) : NativeAction(name) {
    private val fragmentProvider = fragProvider

    override fun perform() {
        // postDelayed on the decor view's handler runs the block on the main thread after 500 ms.
        // View.getHandler is null while the view is not attached.
        AppActivity.sActivity.window.decorView.handler.postDelayed({
            fragmentProvider.provide(ImagePagerFragment.newInstance(intArrayOf(R.drawable.controls1,R.drawable.controls2), orientation), ImagePagerFragment.TAG)
            AppActivity.setGLSurfaceViewFocusable(false)
        }, 500)
    }

}
