/*
 * Robolectric tests of the My profile screen and the screens it opens: code verification for
 * mobile and email, and cancelling a pending address change. Each test logs in through
 * LoggedInLobby and sets fields on the WebServer's Player record. It then opens the profile from
 * the drawer and drives views by id, with the static helpers here finding the ProfileFragment by
 * its tag and waiting with CocosSide.await after each tap. Results are checked in three places:
 * the Player record, the script calls read back through CocosSide.script, and the login data in
 * Preferences.
 */
package org.cocos2dx.javascript.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torbedor.rummy.R;

import java.util.LinkedHashMap;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.LoggedInLobby;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.location.BannedStateDialog;
import org.cocos2dx.javascript.splash.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Player;
import standin.WebServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Looks the profile up by tag on every call and returns null once it is removed, so callers
     * query again instead of keeping a reference across screen changes.
     */
    static ProfileFragment profile() {
        return (ProfileFragment) AppActivity.sActivity.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
    }

    /**
     * The generic return lets callers assign to TextView, Spinner or ViewGroup without a cast; a
     * wrong type fails with ClassCastException at the assignment.
     */
    static <T extends View> T view(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) view(fragment, id)).getText().toString();
    }

    /** Types into a profile field as the user does: the field takes the focus, then the text. */
    static void type(int id, String text) {
        TextView field = view(profile(), id);
        field.requestFocus();
        field.setText(text);
    }

    static void tap(Fragment fragment, int id) {
        view(fragment, id).performClick();
        // Runs pending work after the click so the next assertion sees what the click caused.
        CocosSide.await(() -> true);
    }

    /** Logs in, opens My profile from the drawer and waits for the form to show the server's data. */
    static void openProfile() {
        LoggedInLobby.tapDrawer("text_my_profile");
        // The form counts as loaded once it is attached and its mobile field holds a number that
        // WebServer knows.
        CocosSide.await(() -> profile() != null && profile().getView() != null
                && WebServer.player(((TextView) view(profile(), R.id.mobile_number)).getText().toString()) != null);
    }

    /** The error line of a field: the text view at this place in the field's container. */
    private static String errorIn(int containerId, int index) {
        ViewGroup container = view(profile(), containerId);
        // The index is a position among the container's children, so reordering the layout breaks
        // these lookups.
        return ((TextView) container.getChildAt(index)).getText().toString();
    }

    /** The date of birth's error line, the view after its row. */
    private static String dobError() {
        View row = view(profile(), R.id.l3);
        ViewGroup parent = (ViewGroup) row.getParent();
        // Takes the sibling right after the row in the row's parent; for a row at index 3 this
        // reads child 4.
        return ((TextView) parent.getChildAt(parent.indexOfChild(row) + 1)).getText().toString();
    }

    private static void pickState(String state) {
        Spinner spinner = view(profile(), R.id.state_spinner);
        // Every matching item is selected, not only the first; if nothing matches, the selection
        // stays as it was.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (state.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        }
        // Lets the selection listener run; the banned-state check below depends on it.
        CocosSide.await(() -> true);
    }

    @Test
    public void myProfileShowsWhatTheServerHoldsAndAnExpiredSessionGoesToTheScriptSide() {
        Player player = LoggedInLobby.enter("9876543210", "ann@example.com");
        player.firstName = "Ann";
        player.lastName = "Lee";
        // These fields are set before the profile opens because the form reads them only when it
        // loads.
        player.dob = "5/3/2000";
        player.state = "Goa";
        player.gender = "F";
        openProfile();

        assertEquals("Ann", text(profile(), R.id.first_name));
        assertEquals("Lee", text(profile(), R.id.last_name));
        assertEquals("5/3/2000", text(profile(), R.id.dob));
        assertEquals("ann@example.com", text(profile(), R.id.email_id));
        // The spinner's items are plain strings, so the selected item compares directly with the
        // state name.
        assertEquals("Goa", ((Spinner) view(profile(), R.id.state_spinner)).getSelectedItem());

        // The app comes back to the front after the session has expired: the profile reloads on resume.
        WebServer.expireSessions();
        // The pause, stop, start and resume cycle triggers the reload on resume. With sessions
        // expired, that request ends with the script side asked for its session popup and the
        // profile removed.
        LoggedInLobby.app.pause().stop().start().resume();
        CocosSide.await(() -> CocosSide.script("Global.currentNode.showSessionOutPopup(") != null && profile() == null);
    }

    @Test
    public void updateProfileSavesOnTheServerSendsTheNamesAndStoresTheAddress() {
        Player player = LoggedInLobby.enter("9876543210", "ann@example.com");
        openProfile();

        type(R.id.first_name, "Ann");
        type(R.id.last_name, "Lee");
        tap(profile(), R.id.radio_female);
        tap(profile(), R.id.calender);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 is March; 5 March 2000 is then expected
        // back as 5/3/2000, day first.
        picker.updateDate(2000, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pickState("Goa");
        type(R.id.address, "12 Beach Road");
        type(R.id.city, "Panaji");
        type(R.id.pincode, "403001");
        tap(profile(), R.id.update_profile);

        // Waits for the last name, then checks the other fields, which travel in the same update.
        CocosSide.await(() -> "Lee".equals(player.lastName) && CocosSide.script("KPR.rummyBean.setLastName(") != null);
        assertEquals("Ann", player.firstName);
        assertEquals("F", player.gender);
        assertEquals("5/3/2000", player.dob);
        assertEquals("Goa", player.state);
        assertEquals("Panaji", player.city);
        // Each script call arrives as one statement ending in a semicolon.
        assertEquals("KPR.rummyBean.setFirstName('Ann');", CocosSide.script("KPR.rummyBean.setFirstName("));
        // The login data in Preferences changes after the server answers, so it is awaited on its
        // own.
        CocosSide.await(() -> "Goa".equals(Preferences.getLoginData().getPlayerLoginInfo().getState()));
        assertEquals("403001", Preferences.getLoginData().getPlayerLoginInfo().getPincode());
    }

    @Test
    public void updateProfileShowsEachValidationMessageWhereTheCodePutsIt() {
        Player player = LoggedInLobby.enter("9876543210", "ann@example.com");
        openProfile();
        String empty = AppActivity.sActivity.getString(R.string.error_field_empty);

        // Nothing filled in: every required field says so, the gender as a toast, and nothing is sent.
        type(R.id.mobile_number, "");
        tap(profile(), R.id.update_profile);
        // The error line is child 1 in the first two containers and child 2 in the last one.
        assertEquals(empty, errorIn(R.id.l1, 1));
        assertEquals(empty, errorIn(R.id.l2, 1));
        assertEquals(empty, dobError());
        assertEquals(empty, errorIn(R.id.l7, 2));
        // Gender has no error line; its message comes as a toast.
        assertEquals("Please enter your gender", ShadowToast.getTextOfLatestToast());
        // The mobile error sits in its own bound text view, not in a field container.
        assertEquals(AppActivity.sActivity.getString(R.string.error_mobile_blank), text(profile(), R.id.mboundView47));

        // Names of one letter, and a mobile number of nine digits.
        type(R.id.first_name, "A");
        type(R.id.last_name, "L");
        type(R.id.mobile_number, "987654321");
        tap(profile(), R.id.update_profile);
        assertEquals(AppActivity.sActivity.getString(R.string.error_firstname_minmax), errorIn(R.id.l1, 1));
        assertEquals(AppActivity.sActivity.getString(R.string.error_lastname_minmax), errorIn(R.id.l2, 1));
        assertEquals(AppActivity.sActivity.getString(R.string.error_mobile_invalid), text(profile(), R.id.mboundView47));
        // The empty first name on the server shows that no update was sent.
        assertEquals("", player.firstName);

        // A banned state is refused: the dialog shows and the spinner goes back to the saved state.
        pickState("Andhra Pradesh");
        // This player has no saved state, so after the BannedStateDialog the spinner falls back to
        // its placeholder item.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BannedStateDialog);
        assertEquals("Select state*", ((Spinner) view(profile(), R.id.state_spinner)).getSelectedItem());
    }

    @Test
    public void verifyMobileAndEmailWithTheCodesTheServerSent() {
        Player player = LoggedInLobby.enter("9876543210", "ann@example.com");
        openProfile();

        tap(profile(), R.id.verify_mobile);
        CocosSide.await(() -> CocosSide.shown() instanceof VerifyOtpFragment);
        Fragment otp = CocosSide.shown();
        // The code WebServer issued for this number.
        String code = WebServer.lastOtp("9876543210");
        tap(otp, R.id.verify_otp);
        assertEquals(AppActivity.sActivity.getString(R.string.error_otp_blank), text(otp, R.id.errorUser));
        ((TextView) view(otp, R.id.first_name)).setText(code.equals("1111") ? "2222" : "1111");
        tap(otp, R.id.verify_otp);
        CocosSide.await(() -> "The OTP is not valid.".contentEquals(((TextView) view(otp, R.id.errorUser)).getText()));
        ((TextView) view(otp, R.id.first_name)).setText(code);
        tap(otp, R.id.verify_otp);
        // Success marks the phone verified on the server and removes the code screen, whose view
        // becomes null.
        CocosSide.await(() -> "Y".equals(player.phoneVerified) && otp.getView() == null);
        CocosSide.await(() -> view(profile(), R.id.verify_mobile).getVisibility() == View.GONE);
        CocosSide.await(() -> "Y".equals(Preferences.getLoginData().getPlayerLoginInfo().getPhoneVerified()));

        // Email: the first code is resent, and the new one verifies.
        tap(profile(), R.id.verify_email);
        CocosSide.await(() -> CocosSide.shown() instanceof VerifyOtpFragment);
        Fragment mail = CocosSide.shown();
        // Resend starts enabled and is disabled right after use; the code read next is the newly
        // sent one.
        assertTrue(view(mail, R.id.resend).isEnabled());
        tap(mail, R.id.resend);
        CocosSide.await(() -> !view(mail, R.id.resend).isEnabled());
        ((TextView) view(mail, R.id.first_name)).setText(WebServer.lastOtp("ann@example.com"));
        tap(mail, R.id.verify_otp);
        CocosSide.await(() -> "Y".equals(player.emailVerified) && mail.getView() == null);
        CocosSide.await(() -> "Y".equals(Preferences.getLoginData().getPlayerLoginInfo().getEmailVerified()));
    }

    @Test
    public void theCodeScreenRebuiltForANewConfigurationStillCloses() {
        LoggedInLobby.enter("9876543210", null);
        // The script side's version check with the session, whose answer a rebuilt app is given again.
        AppActivity.getVersionControlData();
        CocosSide.await(() -> CocosSide.script("Global.onVersionControlResponse").contains("loginData"));
        openProfile();
        tap(profile(), R.id.verify_mobile);
        CocosSide.await(() -> CocosSide.shown() instanceof VerifyOtpFragment);
        // Recreating the activity rebuilds its fragments; the rebuilt code screen must still close
        // through its close view.
        LoggedInLobby.app.recreate();
        CocosSide.await(() -> CocosSide.shown() instanceof VerifyOtpFragment && CocosSide.shown().getView() != null);
        tap(CocosSide.shown(), R.id.close);
        CocosSide.await(() -> !(CocosSide.shown() instanceof VerifyOtpFragment));
    }

    @Test
    public void cancellingAPendingAddressChangeClearsItOnTheServerAndEnablesTheState() {
        Player player = LoggedInLobby.enter("9876543210", "ann@example.com");
        player.state = "Goa";
        player.addressVerified = "VERIFIED";
        // A pending address change; while it exists the profile keeps the state spinner disabled.
        player.newCurrentAddress = new LinkedHashMap<>();
        player.newCurrentAddress.put("addressLine1", "1 Hill Street");
        player.newCurrentAddress.put("city", "Pune");
        player.newCurrentAddress.put("state", "Maharashtra");
        player.newCurrentAddress.put("pinCode", "411001");
        openProfile();
        CocosSide.await(() -> !view(profile(), R.id.state_spinner).isEnabled());

        tap(profile(), R.id.cancelAddressRequest);
        CocosSide.await(() -> CocosSide.shown() instanceof CancelAddressRequestFragment);
        Fragment cancel = CocosSide.shown();
        // The cancel screen names the pending address, so its city appears in the text.
        assertTrue(text(cancel, R.id.textView2).contains("Pune"));
        tap(cancel, R.id.buttonCancelAddressRequest);
        // Cancelling clears newCurrentAddress on the server and closes this screen; the profile
        // then enables the spinner again.
        CocosSide.await(() -> player.newCurrentAddress == null && cancel.getView() == null);
        CocosSide.await(() -> view(profile(), R.id.state_spinner).isEnabled());
    }
}
