/*
 * Robolectric tests of the KYC flow reached from My profile: selfie, taxation document and address
 * proof. The helpers act for the outside apps: cameraTakesPicture writes a small JPEG to the URI
 * the app supplied, and galleryPicks writes a file and returns its content URI. Each must follow
 * the tap that started the activity for result. dialog and tapInDialog find a KYCMessageDialog by
 * its title. Checks read the Player's documents map and status fields, then the login data in
 * Preferences; the last two tests host TaxationFragment and AddressProofFragment directly, with
 * the config taken from SelfieFragment's arguments.
 */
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
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.torbedor.rummy.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.LoggedInLobby;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.profile.ProfileFragment;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.webapi.model.response.KYCConfigResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.Player;

@RunWith(RobolectricTestRunner.class)
public class KycTest {

    private static <T extends View> T view(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    private static void tap(Fragment fragment, int id) {
        view(fragment, id).performClick();
        CocosSide.await(() -> true);
    }

    /** A small JPEG picture written to this stream. */
    private static void picture(OutputStream out) throws IOException {
        try (out) {
            // A 32 by 24 RGB image with all pixels zero; try (out) closes the caller's stream even
            // when the write fails.
            ImageIO.write(new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
    }

    /** Stand-in for the camera app: it takes a picture into the file the app named, then returns RESULT_OK. */
    static void cameraTakesPicture() throws IOException {
        // Takes the next activity started for result and requires the capture action, so each call
        // pairs with exactly one earlier tap.
        ShadowActivity.IntentForResult started = shadowOf(AppActivity.sActivity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // The picture goes to the URI the app put in EXTRA_OUTPUT, where the app reads it once the
        // result arrives.
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture(AppActivity.sActivity.getContentResolver().openOutputStream(output));
        // No data intent is returned because the picture is already in place.
        shadowOf(AppActivity.sActivity).receiveResult(started.intent, Activity.RESULT_OK, null);
        CocosSide.await(() -> true);
    }

    /** Stand-in for the gallery: the user picks a file (made here, with this name) and it comes back as a content URI. */
    static void galleryPicks(String name) throws IOException {
        ShadowActivity.IntentForResult started = shadowOf(AppActivity.sActivity).getNextStartedActivityForResult();
        // The content is always JPEG whatever the name, so only the name's extension varies:
        // pan.pdf is refused below while back.png is taken.
        File file = new File(AppActivity.sActivity.getFilesDir(), name);
        picture(new FileOutputStream(file));
        // The authority must match the app's FileProvider declaration, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(AppActivity.sActivity, "com.torbedor.rummy.provider", file);
        shadowOf(AppActivity.sActivity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
        CocosSide.await(() -> true);
    }

    /** The KYC message dialog on screen with this title, or null. */
    static Dialog dialog(int title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is a showing KYCMessageDialog with this exact
        // title, which lets waits poll it.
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
        // CAMERA is granted ahead of the taps that start the camera.
        shadowOf(AppActivity.sActivity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return player;
    }

    /** Opens My profile from the drawer; the code prompts for KYC once a run: that prompt is closed. */
    static ProfileFragment openProfile() {
        LoggedInLobby.tapDrawer("text_my_profile");
        CocosSide.await(() -> CocosSide.shown() instanceof ProfileFragment && CocosSide.shown().getView() != null
                && "Ann".contentEquals(((TextView) view(CocosSide.shown(), R.id.first_name)).getText()));
        ProfileFragment profile = (ProfileFragment) CocosSide.shown();
        // Runs pending work so that a KYC prompt raised on opening is on screen before the check.
        CocosSide.await(() -> true);
        // The close is conditional because a later call in the same run finds no prompt.
        if (dialog(R.string.title_alert) != null) tapInDialog(R.string.title_alert, R.id.closeKycMessage);
        return profile;
    }

    static void select(Spinner spinner, String item) {
        // Selects every matching item and then waits until the spinner reports it; if no item
        // matches, the wait never succeeds.
        for (int i = 0; i < spinner.getCount(); i++) if (item.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        CocosSide.await(() -> item.equals(spinner.getSelectedItem()));
    }

    @Test
    public void kycFromTheProfileThroughSelfiePanAndAddressProofEndsVerified() throws IOException {
        Player player = kycReadyPlayer();
        ProfileFragment profile = openProfile();
        // The KYC button is enabled only once the loaded profile marks the player ready, so it is
        // awaited.
        CocosSide.await(() -> view(profile, R.id.verify_kyc).isEnabled());
        tap(profile, R.id.verify_kyc);
        CocosSide.await(() -> CocosSide.shown() instanceof SelfieFragment);

        tap(CocosSide.shown(), R.id.buttonTakeSelfie);
        cameraTakesPicture();
        // The selfie status dialog must be closed before the flow moves on to the documents
        // screen.
        tapInDialog(R.string.title_selfie_status, R.id.closeKycMessage);
        assertTrue(player.documents.containsKey("SELFIE"));
        CocosSide.await(() -> CocosSide.shown() instanceof UploadEkycDocumentsFragment);
        Fragment docs = CocosSide.shown();

        tap(docs, R.id.ivTaxationCamera);
        cameraTakesPicture();
        // A camera picture of the taxation document sets its server status to UPLOADED.
        CocosSide.await(() -> "UPLOADED".equals(player.taxationIdVerified));

        select(view(docs, R.id.state_spinner), "Aadhar Card");
        tap(docs, R.id.btnBrowseAddressProofDocFront);
        galleryPicks("front.jpg");
        tap(docs, R.id.btnBrowseAddressProofDocBack);
        galleryPicks("back.png");
        // Only once both sides are uploaded does the submit button become enabled.
        CocosSide.await(() -> player.documents.containsKey("AADHAR_CARD_BACKSIDE") && view(docs, R.id.buttonAddressProofUpload).isEnabled());
        assertTrue(player.documents.containsKey("AADHAR_CARD"));

        tap(docs, R.id.buttonAddressProofUpload);
        tapInDialog(R.string.title_congrats, R.id.closeKycMessage);
        // Right after the congratulation closes the server shows VERIFIED, while the stored login
        // data follows later.
        assertEquals("VERIFIED", player.kycStatus);
        CocosSide.await(() -> "VERIFIED".equals(Preferences.getLoginData().getPlayerLoginInfo().getKycStatus()));
        CocosSide.await(() -> docs.getView() == null);
    }

    /** Opens the KYC screens from the profile and skips the selfie, as the user can when no face compare is asked. */
    static Fragment documentsScreen(ProfileFragment profile) {
        tap(profile, R.id.verify_kyc);
        CocosSide.await(() -> CocosSide.shown() instanceof SelfieFragment && CocosSide.shown().getView() != null);
        tap(CocosSide.shown(), R.id.buttonSkipSelfie);
        CocosSide.await(() -> CocosSide.shown() instanceof UploadEkycDocumentsFragment && CocosSide.shown().getView() != null);
        return CocosSide.shown();
    }

    @Test
    public void kycIsOfferedOnlyWhenTheProfileIsCompleteAndSubmitWaitsForTheDocumentsManualReviewBranch() throws IOException {
        Player player = kycReadyPlayer();
        // Unverified email keeps KYC off; eKycEnabled false sends the later submit down the manual
        // review path.
        player.emailVerified = "N";
        player.eKycEnabled = false;
        ProfileFragment profile = openProfile();
        assertFalse(view(profile, R.id.verify_kyc).isEnabled());
        assertEquals(AppActivity.sActivity.getString(R.string.kyc_disable_info), ((TextView) view(profile, R.id.kycInfo)).getText().toString());

        // The email is verified meanwhile: back in the app, the profile reloads and offers KYC.
        player.emailVerified = "Y";
        // Same lifecycle cycle as in the profile tests: the reload on resume picks up the verified
        // email.
        LoggedInLobby.app.pause().stop().start().resume();
        CocosSide.await(() -> view(profile, R.id.verify_kyc).isEnabled());
        if (dialog(R.string.title_alert) != null) tapInDialog(R.string.title_alert, R.id.closeKycMessage);
        Fragment docs = documentsScreen(profile);
        View submit = view(docs, R.id.buttonAddressProofUpload);
        String invalid = AppActivity.sActivity.getString(R.string.invalid_file_msg);

        // Only JPG and PNG files are taken.
        tap(docs, R.id.ivTaxationUpload);
        galleryPicks("pan.pdf");
        // A PDF name brings the invalid-file message, and nothing is uploaded.
        CocosSide.await(() -> invalid.contentEquals(((TextView) view(docs, R.id.tvMessageKYC)).getText()));
        assertFalse(player.documents.containsKey("PAN_CARD"));
        tap(docs, R.id.ivTaxationUpload);
        galleryPicks("pan.jpg");
        CocosSide.await(() -> "UPLOADED".equals(player.taxationIdVerified));
        // The taxation upload alone leaves submit off; the address proof is still missing.
        assertFalse(submit.isEnabled());

        // A passport has one side: no single-document box. An Aadhar card has two, unless the box is ticked.
        Spinner types = view(docs, R.id.state_spinner);
        select(types, "Passport");
        CocosSide.await(() -> view(docs, R.id.cbBackImage).getVisibility() != View.VISIBLE);
        select(types, "Aadhar Card");
        CocosSide.await(() -> view(docs, R.id.cbBackImage).getVisibility() == View.VISIBLE);
        tap(docs, R.id.btnBrowseAddressProofDocFront);
        galleryPicks("front.jpg");
        // With only the front of an Aadhar card, nothing is uploaded and submit stays off.
        assertFalse(submit.isEnabled());
        assertFalse(player.documents.containsKey("AADHAR_CARD"));
        tap(docs, R.id.cbBackImage);
        // Ticking the box uploads the front as the whole document and enables submit, with no
        // back-side entry made.
        CocosSide.await(() -> player.documents.containsKey("AADHAR_CARD") && submit.isEnabled());
        assertFalse(player.documents.containsKey("AADHAR_CARD_BACKSIDE"));

        // This player's documents are reviewed by hand: the screen says so and closes, nothing is verified yet.
        tap(docs, R.id.buttonAddressProofUpload);
        CocosSide.await(() -> dialog(R.string.title_alert) != null);
        assertEquals(AppActivity.sActivity.getString(R.string.msg_for_manual_kyc),
                ((TextView) dialog(R.string.title_alert).findViewById(R.id.textViewKYCMessage)).getText().toString());
        tapInDialog(R.string.title_alert, R.id.closeKycMessage);
        // The manual path closes the documents screen while kycStatus stays PENDING on the server.
        CocosSide.await(() -> docs.getView() == null);
        assertEquals("PENDING", player.kycStatus);
    }

    /** TaxationFragment and AddressProofFragment: nothing in the code opens them; hosted in AppActivity's content frame as their siblings are, with the config the profile fetched. */
    static void host(Fragment fragment, String tag) {
        // replace removes whatever is in content_frame, including the selfie screen opened to
        // fetch the config.
        AppActivity.sActivity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, tag).commit();
        CocosSide.await(() -> fragment.getView() != null);
    }

    static KYCConfigResponse configFromTheProfile() {
        ProfileFragment profile = openProfile();
        CocosSide.await(() -> view(profile, R.id.verify_kyc).isEnabled());
        tap(profile, R.id.verify_kyc);
        CocosSide.await(() -> CocosSide.shown() instanceof SelfieFragment);
        // Reads the config from the selfie screen's arguments under KYC_CONFIG, so these screens
        // get the same object the profile passed on.
        return (KYCConfigResponse) CocosSide.shown().requireArguments().getSerializable(SelfieFragment.KYC_CONFIG);
    }

    @Test
    public void taxationScreenUploadsThePanAndVerifiesIt() throws IOException {
        Player player = kycReadyPlayer();
        Fragment taxation = TaxationFragment.Companion.newInstance(configFromTheProfile(), true);
        host(taxation, "TaxationFragment");

        tap(taxation, R.id.btnBrowseTaxationDoc);
        galleryPicks("pan.png");
        // The upload asks for confirmation in an alert; its verify button sends the document, and
        // a congratulation dialog follows.
        tapInDialog(R.string.title_alert, R.id.buttonVerifyKYCDialog);
        CocosSide.await(() -> dialog(R.string.title_congrats) != null);
        assertEquals("VERIFIED", player.taxationIdVerified);
        CocosSide.await(() -> "VERIFIED".equals(Preferences.getLoginData().getPlayerLoginInfo().getTaxationIdVerified()));
    }

    @Test
    public void addressProofScreenUploadsBothSidesAndVerifiesThem() throws IOException {
        Player player = kycReadyPlayer();
        Fragment address = AddressProofFragment.Companion.newInstance(configFromTheProfile());
        host(address, "AddressProofFragment");

        select(view(address, R.id.state_spinner), "Aadhar Card");
        tap(address, R.id.btnBrowseAddressProofDocFront);
        galleryPicks("front.jpg");
        tap(address, R.id.btnBrowseAddressProofDocBack);
        galleryPicks("back.jpg");
        tapInDialog(R.string.title_alert, R.id.buttonVerifyKYCDialog);
        CocosSide.await(() -> dialog(R.string.title_congrats) != null);
        // Both sides are stored under separate keys before the address is marked VERIFIED.
        assertTrue(player.documents.containsKey("AADHAR_CARD") && player.documents.containsKey("AADHAR_CARD_BACKSIDE"));
        assertEquals("VERIFIED", player.addressVerified);
        CocosSide.await(() -> "VERIFIED".equals(Preferences.getLoginData().getPlayerLoginInfo().getAddressVerified()));
        tapInDialog(R.string.title_congrats, R.id.closeKycMessage);
        // Closing the congratulation removes the address screen.
        CocosSide.await(() -> address.getView() == null);
    }
}
