/*
 * Drives the report-problem form the way the script side does and checks the result. The form is
 * opened through AppActivity.showReportProblemDialog, then a category is picked in the spinner, a
 * comment is typed and submit is tapped. The first test checks that the form closes, a toast
 * appears, WebServer receives one report with each field, and the WorkManager upload tagged with
 * UploadWorker succeeds. The second test checks the two error labels across three submits and that
 * nothing is enqueued.
 */
package org.cocos2dx.javascript.report_problem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.torbedor.rummy.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.LoggedInLobby;
import org.cocos2dx.javascript.splash.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Player;
import standin.WebServer;

@RunWith(RobolectricTestRunner.class)
public class ReportProblemTest {

    /**
     * The fragment is looked up by tag, and one that is found but not added counts as null. So
     * awaiting form() == null holds both once the form is removed and once it is only detached.
     */
    private static Fragment form() {
        Fragment form = AppActivity.sActivity.getSupportFragmentManager().findFragmentByTag("ReportProblemFragment");
        return form != null && form.isAdded() ? form : null;
    }

    /** The script side opens the form from a game table. */
    private static Fragment open() {
        // These room id and game name reappear in the uploaded report as roomId and gameName.
        AppActivity.showReportProblemDialog("T-2231", "Points Rummy");
        // Waits for a view as well as for the fragment, because view() calls requireView, which
        // throws while the fragment has none.
        CocosSide.await(() -> form() != null && form().getView() != null);
        return form();
    }

    private static <T extends View> T view(Fragment form, int id) {
        // The cast to T is unchecked here, so asking for the wrong view type fails with a
        // ClassCastException at the caller's assignment, not here.
        return form.requireView().findViewById(id);
    }

    private static void tap(Fragment form, int id) {
        view(form, id).performClick();
        // The condition already holds, so this await is used for what await itself does before
        // returning, not to wait for any state.
        CocosSide.await(() -> true);
    }

    /**
     * The position indexes R.array.bug_list. The second test shows that position 0 still counts as
     * no category chosen.
     */
    private static void pickCategory(Fragment form, int position) {
        ((Spinner) view(form, R.id.state_spinner)).setSelection(position);
        CocosSide.await(() -> true);
    }

    /** The report uploads WorkManager knows of (the request carries its worker's class name as a tag). */
    private static List<WorkInfo> uploads() {
        try {
            // getWorkInfosByTag gives a future, which is waited on for at most 5 seconds. A
            // timeout, interruption or failed lookup is rethrown as an AssertionError, so the test
            // fails instead of declaring checked exceptions.
            return WorkManager.getInstance(AppActivity.sActivity).getWorkInfosByTag(UploadWorker.class.getName()).get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aValidReportIsUploadedByTheWorkerToTheRummyServer() throws Exception {
        // The returned player's playerId is what the report must carry as playerID.
        Player player = LoggedInLobby.enter("9876543210", null);
        Fragment form = open();
        // Position 2 is expected to arrive as the text bug_list[2], so the category is sent as its
        // label, not its index.
        pickCategory(form, 2);
        ((TextView) view(form, R.id.editTextCondensed)).setText("My cards were not dealt.");
        tap(form, R.id.submit);

        CocosSide.await(() -> form() == null);
        assertEquals(AppActivity.sActivity.getString(R.string.text_bug_report_upload), ShadowToast.getTextOfLatestToast());
        // Waits for exactly one report, so a duplicate upload would keep this from holding.
        CocosSide.await(() -> WebServer.reports().size() == 1);
        Map<String, String> report = WebServer.reports().get(0);
        assertEquals(String.valueOf(player.playerId), report.get("playerID"));
        assertEquals("T-2231", report.get("roomId"));
        assertEquals("Points Rummy", report.get("gameName"));
        assertEquals(AppActivity.sActivity.getResources().getStringArray(R.array.bug_list)[2], report.get("category"));
        assertEquals("My cards were not dealt.", report.get("msg"));
        // Only the first work info under the tag is checked, which assumes this submit produced
        // the only upload.
        CocosSide.await(() -> uploads().get(0).getState() == WorkInfo.State.SUCCEEDED);

        // Opened from a table with no id, the form closes itself.
        AppActivity.showReportProblemDialog("", "Points Rummy");
        CocosSide.await(() -> true);
        assertNull(form());
    }

    @Test
    public void aReportNeedsACategoryAndAComment() throws Exception {
        LoggedInLobby.enter("9876543210", null);
        Fragment form = open();

        // Submitting an empty form shows both errors at once, each with its own message.
        tap(form, R.id.submit);
        assertEquals(View.VISIBLE, view(form, R.id.mboundView8).getVisibility());
        assertEquals(View.VISIBLE, view(form, R.id.errComment).getVisibility());
        assertEquals(form.getString(R.string.error_select_category), ((TextView) view(form, R.id.mboundView8)).getText().toString());
        assertEquals(form.getString(R.string.error_enter_comment), ((TextView) view(form, R.id.errComment)).getText().toString());

        // With category 1 chosen, only the category error clears. Each submit re-checks both
        // fields independently.
        pickCategory(form, 1);
        tap(form, R.id.submit);
        assertEquals(View.GONE, view(form, R.id.mboundView8).getVisibility());
        assertEquals(View.VISIBLE, view(form, R.id.errComment).getVisibility());

        // Going back to position 0 brings the category error back even though a comment is now
        // present.
        pickCategory(form, 0);
        ((TextView) view(form, R.id.editTextCondensed)).setText("The timer froze.");
        tap(form, R.id.submit);
        assertEquals(View.VISIBLE, view(form, R.id.mboundView8).getVisibility());
        assertEquals(View.GONE, view(form, R.id.errComment).getVisibility());

        // After three rejected submits the form is still open and no upload was ever enqueued.
        assertTrue(form() != null && uploads().isEmpty());
    }
}
