package org.cocos2dx.javascript.profile.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.torbedor.rummy.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.LoggedInLobby;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.profile.ProfileFragment;
import org.cocos2dx.javascript.splash.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.Player;
import standin.WebServer;

@RunWith(RobolectricTestRunner.class)
public class KycTest {

    private static <T extends android.view.View> T view(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    private static void tap(Fragment fragment, int id) {
        view(fragment, id).performClick();
        CocosSide.await(() -> true);
    }

    /** A small JPEG picture written to this stream. */
    private static void picture(OutputStream out) throws IOException {
        try (out) {
            ImageIO.write(new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
    }

    /** Stand-in for the camera app: it takes a picture into the file the app named, then returns RESULT_OK. */
    static void cameraTakesPicture() throws IOException {
        ShadowActivity.IntentForResult started = shadowOf(AppActivity.sActivity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture(AppActivity.sActivity.getContentResolver().openOutputStream(output));
        shadowOf(AppActivity.sActivity).receiveResult(started.intent, Activity.RESULT_OK, null);
        CocosSide.await(() -> true);
    }

    /** Stand-in for the gallery: the user picks a file (made here, with this name) and it comes back as a content URI. */
    static void galleryPicks(String name) throws IOException {
        ShadowActivity.IntentForResult started = shadowOf(AppActivity.sActivity).getNextStartedActivityForResult();
        File file = new File(AppActivity.sActivity.getFilesDir(), name);
        picture(new java.io.FileOutputStream(file));
        Uri uri = FileProvider.getUriForFile(AppActivity.sActivity, "com.torbedor.rummy.provider", file);
        shadowOf(AppActivity.sActivity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
        CocosSide.await(() -> true);
    }

    /** The KYC message dialog on screen with this title, or null. */
    static Dialog dialog(int title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof KYCMessageDialog && dialog.isShowing() && AppActivity.sActivity.getString(title)
                .contentEquals(((TextView) dialog.findViewById(R.id.titleKYCMessage)).getText()) ? dialog : null;
    }

    /** Waits for the KYC message dialog with this title, then taps one of its buttons. */
    static void tapInDialog(int title, int buttonId) {
        CocosSide.await(() -> dialog(title) != null);
        dialog(title).findViewById(buttonId).performClick();
        CocosSide.await(() -> true);
    }

    /** A player whose names, mobile and email are set and verified: the code offers KYC to them. */
    static Player kycReadyPlayer() {
        Player player = LoggedInLobby.enter("9876543210", "ann@example.com");
        player.firstName = "Ann";
        player.lastName = "Lee";
        player.phoneVerified = "Y";
        player.emailVerified = "Y";
        shadowOf(AppActivity.sActivity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return player;
    }

    static ProfileFragment openProfile() {
        LoggedInLobby.tapDrawer("text_my_profile");
        CocosSide.await(() -> CocosSide.shown() instanceof ProfileFragment && CocosSide.shown().getView() != null
                && "Ann".contentEquals(((TextView) view(CocosSide.shown(), R.id.first_name)).getText()));
        return (ProfileFragment) CocosSide.shown();
    }

    @Test
    public void kycFromTheProfileThroughSelfiePanAndAddressProofEndsVerified() throws IOException {
        Player player = kycReadyPlayer();
        ProfileFragment profile = openProfile();
        tapInDialog(R.string.title_alert, R.id.closeKycMessage);
        CocosSide.await(() -> view(profile, R.id.verify_kyc).isEnabled());
        tap(profile, R.id.verify_kyc);
        CocosSide.await(() -> CocosSide.shown() instanceof SelfieFragment);

        tap(CocosSide.shown(), R.id.buttonTakeSelfie);
        cameraTakesPicture();
        tapInDialog(R.string.title_selfie_status, R.id.closeKycMessage);
        assertTrue(player.documents.containsKey("SELFIE"));
        CocosSide.await(() -> CocosSide.shown() instanceof UploadEkycDocumentsFragment);
        Fragment docs = CocosSide.shown();

        tap(docs, R.id.ivTaxationCamera);
        cameraTakesPicture();
        CocosSide.await(() -> "UPLOADED".equals(player.taxationIdVerified));

        Spinner types = view(docs, R.id.state_spinner);
        types.setSelection(1);
        CocosSide.await(() -> true);
        assertEquals("Aadhar Card", types.getSelectedItem());
        tap(docs, R.id.btnBrowseAddressProofDocFront);
        galleryPicks("front.jpg");
        tap(docs, R.id.btnBrowseAddressProofDocBack);
        galleryPicks("back.png");
        CocosSide.await(() -> player.documents.containsKey("AADHAR_CARD_BACKSIDE") && view(docs, R.id.buttonAddressProofUpload).isEnabled());
        assertTrue(player.documents.containsKey("AADHAR_CARD"));

        tap(docs, R.id.buttonAddressProofUpload);
        tapInDialog(R.string.title_congrats, R.id.closeKycMessage);
        assertEquals("VERIFIED", player.kycStatus);
        CocosSide.await(() -> "VERIFIED".equals(Preferences.getLoginData().getPlayerLoginInfo().getKycStatus()));
        CocosSide.await(() -> docs.getView() == null);
    }
}
