/*
 * Checks the image pager that shows the controls help and the interface help, opened from the
 * drawer entry text_control and from AppActivity.openInterfaceHelper. shownPager moves the main
 * looper's clock half a second before waiting for the fragment, and page() turns the ViewPager2
 * and reads which drawable resource the page's ImageView was created from. Back is tested as a
 * round trip: the device's back reaches the script side, and the pager closes only on the script
 * side's answer.
 */
package org.cocos2dx.javascript.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.torbedor.rummy.R;

import java.time.Duration;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.LoggedInLobby;
import org.cocos2dx.javascript.splash.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerTest {

    private static Fragment pager() {
        Fragment pager = AppActivity.sActivity.getSupportFragmentManager().findFragmentByTag(ImagePagerFragment.TAG);
        // A fragment found by its tag but no longer added counts as closed.
        return pager != null && pager.isAdded() ? pager : null;
    }

    /** The helper opens half a second after it is asked for. */
    private static Fragment shownPager() {
        // The clock is moved first because the pager is opened by a post delayed by that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        CocosSide.await(() -> pager() != null && pager().getView() != null);
        return pager();
    }

    /** Turns the pager to this page and gives the drawable id its image shows. */
    private static int page(Fragment pager, int position) {
        ViewPager2 view = pager.requireView().findViewById(R.id.view_pager);
        // false turns the page at once, without the scroll animation.
        view.setCurrentItem(position, false);
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which here
        // equals the position; the wait lasts until that page's fragment and view exist.
        CocosSide.await(() -> pager.getChildFragmentManager().findFragmentByTag("f" + position) != null
                && pager.getChildFragmentManager().findFragmentByTag("f" + position).getView() != null);
        ImageView image = pager.getChildFragmentManager().findFragmentByTag("f" + position).requireView().findViewById(R.id.imageView);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void controlsAndInterfaceHelpPageThroughTheirImagesAndBackClosesThem() {
        LoggedInLobby.enter("9876543210", null);

        LoggedInLobby.tapDrawer("text_control");
        Fragment controls = shownPager();
        assertEquals(2, ((ViewPager2) controls.requireView().findViewById(R.id.view_pager)).getAdapter().getItemCount());
        assertEquals(R.drawable.controls1, page(controls, 0));
        assertEquals(R.drawable.controls2, page(controls, 1));

        // The device's back goes to the script side, which hands it back to the native screens.
        AppActivity.sActivity.onBackPressed();
        // The device's back only produces this script call; the pager is still open until
        // AppActivity.onBackPressed(0) comes back from the script side.
        assertNotNull(CocosSide.script("Global.currentNode.onBackPressed()"));
        AppActivity.onBackPressed(0);
        CocosSide.await(() -> pager() == null);

        AppActivity.openInterfaceHelper();
        Fragment help = shownPager();
        assertEquals(R.drawable.interface1, page(help, 0));
        assertEquals(R.drawable.interface2, page(help, 1));
    }
}
