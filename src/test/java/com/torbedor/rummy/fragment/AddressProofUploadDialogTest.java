/*
 * Exercises the address-proof dialog shown over the lobby in two flows: a file-based passport
 * upload, and Aadhaar e-verification through a consent activity. Files reach the dialog the way a
 * picker would return them. The test lets the dialog start its activity for result, writes a file
 * into the cache directory and feeds its Uri back through receiveResult. Outcomes are checked on
 * both sides: the dialog, toasts and follow-up dialogs in the app, and the player record WebServer
 * keeps for OldClient.MOBILE. That record's document map persists between steps of a test, so it
 * is cleared before the second upload.
 */
package com.torbedor.rummy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.torbedor.rummy.LobbyActivity_;
import com.torbedor.rummy.OldClient;
import com.torbedor.rummy.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.cocos2dx.javascript.CocosSide;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import quagga.com.sdk.activity.ConsentActivity;
import standin.WebServer;

@RunWith(RobolectricTestRunner.class)
public class AddressProofUploadDialogTest {

    /** The dialog with a passport, a one-file document, chosen from the given file. */
    private static AddressProofUploadDialog_ passportChosen(LobbyActivity_ lobby, String name, String content) throws Exception {
        AddressProofUploadDialog_ proof = AddressProofUploadDialog.newInstance(false);
        // The dialog is shown under the tag ADDRESS_PROOF. Its view exists only after the show
        // transaction runs, hence the wait.
        proof.show(lobby.getSupportFragmentManager(), "ADDRESS_PROOF");
        CocosSide.await(() -> proof.getView() != null);
        View view = proof.getView();
        ((Spinner) view.findViewById(R.id.spinner_mainproof)).setSelection(0);
        // Selecting index 0 reveals the single row Row1Doc1. The wait confirms the row is visible
        // before its browse control is tapped.
        CocosSide.await(() -> view.findViewById(R.id.containerRow1Doc1).getVisibility() == View.VISIBLE);

        view.findViewById(R.id.textViewBrowseRow1Doc1).performClick();
        // Browse starts an activity for result. peek leaves that activity queued, so the later get
        // can hand its intent to receiveResult.
        CocosSide.await(() -> shadowOf(lobby).peekNextStartedActivityForResult() != null);
        File passport = new File(lobby.getCacheDir(), name);
        // The file content is written before the result is delivered, because the dialog reads the
        // chosen Uri when the result arrives.
        Files.write(passport.toPath(), content.getBytes());
        shadowOf(lobby).receiveResult(shadowOf(lobby).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(passport)));
        // The upload button is expected to appear once the one file this document needs is
        // attached.
        CocosSide.await(() -> view.findViewById(R.id.uploadButtonContainer).getVisibility() == View.VISIBLE);
        return proof;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // so that a file which is no image does not decode
    public void aPassportNeedsOneFileAndIsUploaded() throws Exception {
        LobbyActivity_ lobby = OldClient.lobby().get();
        AddressProofUploadDialog_ proof = passportChosen(lobby, "passport.pdf", "%PDF-1.4");

        proof.getView().findViewById(R.id.buttonUpload).performClick();
        // A null dialog means the upload dialog dismissed itself after the server replied.
        CocosSide.await(() -> proof.getDialog() == null);
        List<Fragment> shown = lobby.getSupportFragmentManager().getFragments();
        // The confirmation is the last fragment added to the lobby's manager, so it is read from
        // the end of the list.
        KhelCustomDialog done = (KhelCustomDialog) shown.get(shown.size() - 1);
        assertEquals("Your documents have been uploaded. Rummy will verify them shortly.", ((TextView) done.getView().findViewById(R.id.txt_dialog_message)).getText().toString());
        // The server side is checked as well: the player's documents map gains a PASSPORT entry.
        assertTrue(WebServer.player(OldClient.MOBILE).documents.containsKey("PASSPORT"));

        // An image that does not decode is refused, and nothing is sent.
        WebServer.player(OldClient.MOBILE).documents.clear();
        AddressProofUploadDialog_ broken = passportChosen(lobby, "passport.jpg", "not an image");
        broken.getView().findViewById(R.id.buttonUpload).performClick();
        CocosSide.await(() -> broken.getDialog() == null);
        // The refusal is shown as a toast with invalid_file_msg after the dialog has closed.
        assertEquals(lobby.getString(R.string.invalid_file_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(WebServer.player(OldClient.MOBILE).documents.isEmpty());
    }

    @Test
    public void aadhaarNumberIsCheckedThenVerifiedThroughTheConsentScreenAndTheAddressIsVerified() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        AddressProofUploadDialog_ proof = AddressProofUploadDialog.newInstance(false);
        // The dialog's switch for Aadhaar e-verification, which lists it as a document type.
        proof.isAAdharEnable = true;
        proof.show(lobby.getSupportFragmentManager(), "ADDRESS_PROOF");
        CocosSide.await(() -> proof.getView() != null);
        View view = proof.getView();

        Spinner documents = view.findViewById(R.id.spinner_mainproof);
        // The wait on rel_aadhar_proof_layout confirms that spinner index 7 opens the Aadhaar
        // section while the flag is on.
        documents.setSelection(7);
        CocosSide.await(() -> view.findViewById(R.id.rel_aadhar_proof_layout).getVisibility() == View.VISIBLE);
        View verify = view.findViewById(R.id.btn_aadhar_verify);
        // Verify starts disabled with the number field empty. Entering the twelve digits
        // 123412341234 enables it.
        assertFalse(verify.isEnabled());
        ((EditText) view.findViewById(R.id.edt_aadhar_number)).setText("123412341234");
        CocosSide.await(verify::isEnabled);

        verify.performClick();
        CocosSide.await(() -> shadowOf(lobby).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult consent = shadowOf(lobby).getNextStartedActivityForResult();
        assertEquals(ConsentActivity.class.getName(), consent.intent.getComponent().getClassName());
        // The consent request is marked as OTP_EKYC in the extra key_request_type.
        assertEquals("OTP_EKYC", consent.intent.getStringExtra("key_request_type"));

        // The SDK stand-in's consent screen answers with its error, which the dialog shows.
        ConsentActivity sdk = Robolectric.buildActivity(ConsentActivity.class, consent.intent).setup().get();
        // The consent activity is really run, and its own result code and intent are passed back,
        // so the dialog handles exactly what that activity returns.
        shadowOf(lobby).receiveResult(consent.intent, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        // The error is shown as a fragment tagged ERROR_DIALOG and is dismissed before the retry.
        CocosSide.await(() -> lobby.getSupportFragmentManager().findFragmentByTag("ERROR_DIALOG") != null);
        DialogFragment error = (DialogFragment) lobby.getSupportFragmentManager().findFragmentByTag("ERROR_DIALOG");
        assertEquals("Aadhaar eKYC is not available in this build.", ((TextView) error.getView().findViewById(R.id.txt_dialog_message)).getText().toString());
        error.dismiss();

        // Tried again, a completed eKYC, as the SDK hands it back, is sent to the server, which verifies the address.
        verify.performClick();
        CocosSide.await(() -> shadowOf(lobby).peekNextStartedActivityForResult() != null);
        consent = shadowOf(lobby).getNextStartedActivityForResult();
        // The completed result is built by hand: RESULT_OK plus the request type and an
        // ActivityResult JSON whose status is success.
        Intent completed = new Intent().putExtra("key_request_type", "OTP_EKYC").putExtra("ActivityResult", "{\"status\":\"success\"}");
        shadowOf(lobby).receiveResult(consent.intent, Activity.RESULT_OK, completed);
        // The dialog closes once the server has confirmed. The player's addressVerified then reads
        // VERIFIED, and a toast reports success.
        CocosSide.await(() -> proof.getDialog() == null);
        assertEquals("VERIFIED", WebServer.player(OldClient.MOBILE).addressVerified);
        assertEquals("Your Aadhaar has been verified.", ShadowToast.getTextOfLatestToast());
    }
}
