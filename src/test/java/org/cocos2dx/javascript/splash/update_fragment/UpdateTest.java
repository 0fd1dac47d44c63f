/*
 * Covers the app update flow end to end. The first test checks when an optional offer comes back
 * after "not now": the prompt time kept in Preferences suppresses the offer for a day. A mandatory
 * update is offered regardless of that time. The second test checks the download: a
 * DownloadService instance is bound by hand, the APK is saved at Common.getUpdateFilePath, and an
 * install intent is sent through a content URI. It then feeds InstallReceiver two failure statuses
 * and checks how the screen reacts to each. tearDown clears the lobby and WebServer's update
 * settings.
 */
package org.cocos2dx.javascript.splash.update_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.view.View;

import com.torbedor.rummy.R;

import java.io.File;
import java.util.zip.ZipFile;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.KPRApp;
import org.cocos2dx.javascript.Lobby;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.WebServer;

/** The app update: UpdateFragment, DownloadService from the stand-in's CDN, the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * One hour is 3,600,000 ms. So 23 * HOUR is 82,800,000 and 25 * HOUR is 90,000,000, which fall
     * either side of a day of 86,400,000 ms.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    @After
    public void tearDown() {
        Lobby.leave();
        WebServer.setLatestVersion(null);
        WebServer.setMandatoryUpdate(false);
    }

    private static boolean updateShown() {
        return CocosSide.shown() instanceof UpdateFragment;
    }

    private static View button(int id) {
        return CocosSide.shown().requireView().findViewById(id);
    }

    /**
     * Scripts are cleared first, so a version answer found afterwards can only come from this
     * boot.
     */
    private static void boot() {
        Cocos2dxJavascriptJavaBridge.clearScripts();
        CocosSide.boot();
    }

    @Test
    public void optionalUpdateIsOfferedAgainOnlyADayAfterNotNow() {
        Lobby.app = CocosSide.launch();
        // The version is set higher with the mandatory flag left false, so the update is optional
        // and "not now" is shown.
        WebServer.setLatestVersion("99.0.0");
        boot();
        assertTrue(updateShown());
        assertEquals(View.VISIBLE, button(R.id.not_now).getVisibility());
        assertNull(CocosSide.script("Global.onVersionControlResponse"));

        // The time is taken before the click, so a stored prompt time of at least this value
        // proves the click stamped it.
        long before = System.currentTimeMillis();
        button(R.id.not_now).performClick();
        // "Not now" both closes the offer and lets the version answer through to the script side.
        CocosSide.await(() -> !updateShown() && CocosSide.script("Global.onVersionControlResponse") != null);
        assertTrue(Preferences.getUpdatePromptTime() >= before);

        // Within a day: no offer.
        boot();
        // Right after "not now", the stored time is under a day old, so no offer appears.
        assertFalse(updateShown());
        // 23 hours ago: still none; 25 hours ago: offered again.
        Preferences.setUpdatePromptTime(System.currentTimeMillis() - 23 * HOUR);
        boot();
        assertFalse(updateShown());
        Preferences.setUpdatePromptTime(System.currentTimeMillis() - 25 * HOUR);
        boot();
        assertTrue(updateShown());

        // A mandatory update is offered whatever the time, without "not now".
        Preferences.setUpdatePromptTime(System.currentTimeMillis());
        WebServer.setMandatoryUpdate(true);
        // Closes the screen left by the 25-hour boot, so the check after this boot cannot pass on
        // that earlier screen.
        AppActivity.sActivity.closeFragment("UpdateFragment");
        boot();
        assertTrue(updateShown());
        // A mandatory offer hides not_now and shows mand instead.
        assertEquals(View.GONE, button(R.id.not_now).getVisibility());
        assertEquals(View.VISIBLE, button(R.id.mand).getVisibility());
    }

    @Test
    public void updateDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        // The controller is kept so the activity can be paused and resumed later, as if returning
        // from the installer.
        ActivityController<AppActivity> app = Lobby.app = CocosSide.launch();
        WebServer.setLatestVersion("99.0.0");
        WebServer.setMandatoryUpdate(true);
        boot();
        // The system runs the app's declared DownloadService for the bind.
        Intent start = new Intent(KPRApp.application, DownloadService.class).setAction("foreground");
        // Creates and starts the service with the foreground action. Its binder is then registered
        // with the shadow application, so any bind to DownloadService reaches this same instance.
        DownloadService service = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1).get();
        shadowOf(KPRApp.application).setComponentNameAndServiceForBindService(
                new ComponentName(KPRApp.application, DownloadService.class), service.onBind(start));

        button(R.id.mand).performClick();
        File apk = new File(Common.getUpdateFilePath(KPRApp.application));
        // The download counts as done only once the file exists and the result view reads
        // "Download Successful".
        CocosSide.await(() -> apk.exists() && "Download Successful".contentEquals(((android.widget.TextView) button(R.id.result)).getText()));
        try (ZipFile zip = new ZipFile(apk)) {
            // The downloaded archive's version.txt holds the version WebServer was set to. This
            // confirms the file is the one served for this update.
            assertEquals("99.0.0", new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes()));
        }
        // Besides the manual bind, the app itself started DownloadService.
        assertEquals(DownloadService.class.getName(), shadowOf(KPRApp.application).getNextStartedService().getComponent().getClassName());

        // The installer gets the file through the FileProvider.
        Intent install = awaitInstaller();
        // The installer receives a content URI under the app's provider authority with the
        // external_files path and the APK's file name, not a file path.
        assertEquals("content://com.torbedor.rummy.provider/external_files/" + apk.getName(), install.getData().toString());
        // Without the read grant, the installer could not open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Back from the installer, the screen offers to install the file again.
        app.pause().resume();
        // After the resume the install button appears, and tapping it sends the same URI again.
        CocosSide.await(() -> button(R.id.install).getVisibility() == View.VISIBLE);
        button(R.id.install).performClick();
        assertEquals(install.getData(), awaitInstaller().getData());

        // Refused for want of the permission, the file goes to the system's installer screen instead.
        new InstallReceiver().onReceive(KPRApp.application, new Intent()
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSTALL_FAILED_INTERNAL_ERROR: Permission Denied"));
        // A failure whose message reports Permission Denied makes the receiver open the installer
        // screen with the same file again.
        assertEquals(install.getData(), awaitInstaller().getData());
        // The installer's failure: the file is deleted and the screen told, so it offers the download again.
        new InstallReceiver().onReceive(KPRApp.application, new Intent()
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSTALL_FAILED_INVALID_APK"));
        // Any other failure deletes the APK, hides install and shows mand again, so the user can
        // download once more. The toast carries the installer's message after a fixed prefix.
        CocosSide.await(() -> !apk.exists() && button(R.id.install).getVisibility() == View.GONE
                && button(R.id.mand).getVisibility() == View.VISIBLE);
        assertEquals("Error updating Rummy INSTALL_FAILED_INVALID_APK", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each poll drains every started activity and keeps the last one typed as an Android package
     * archive. Other intents drained along the way are lost, so an earlier installer intent cannot
     * satisfy a later call. The one-element array lets the lambda set the result.
     */
    private static Intent awaitInstaller() {
        Intent[] found = new Intent[1];
        CocosSide.await(() -> {
            Intent next;
            while ((next = shadowOf(KPRApp.application).getNextStartedActivity()) != null) {
                if ("application/vnd.android.package-archive".equals(next.getType())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
