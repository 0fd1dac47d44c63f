/*
 * Launches and boots the app, then reads the version answer that was handed to the script side as
 * a Global.onVersionControlResponse call. One test checks that answer and the switch to the login
 * screen. The other shows that a mandatory update replaces the answer with UpdateFragment.
 * tearDown resets WebServer's latest version and mandatory flag so neither carries into the next
 * test.
 */
package org.cocos2dx.javascript.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.LoginFragment;
import org.cocos2dx.javascript.splash.update_fragment.UpdateFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WebServer;

@RunWith(RobolectricTestRunner.class)
public class BootTest {

    @After
    public void tearDown() {
        WebServer.setLatestVersion(null);
        WebServer.setMandatoryUpdate(false);
    }

    /**
     * Strips the call prefix and the last two characters, then unescapes the quotes. For example,
     * Global.onVersionControlResponse('{\"errorCode\":0}') becomes {"errorCode":0}. This relies on
     * the script ending in exactly two characters after the JSON.
     */
    private static JsonObject versionAnswer() {
        String script = CocosSide.script("Global.onVersionControlResponse('");
        String json = script.substring("Global.onVersionControlResponse('".length(), script.length() - 2);
        return JsonParser.parseString(json.replace("\\\"", "\"")).getAsJsonObject();
    }

    @Test
    public void versionAnswerReachesTheScriptSideAndSwitchToLoginShowsLogin() {
        CocosSide.launch();
        CocosSide.boot();

        JsonObject app = versionAnswer();
        // An errorCode of 0 marks a successful version check.
        assertEquals(0, app.get("errorCode").getAsInt());
        assertTrue(app.getAsJsonObject("rummyData").getAsJsonObject("RUMMY_2X").get("serverUrl").getAsString()
                .startsWith("https://api.cardgame.example/"));

        AppActivity.switchToLogin();
        // switchToLogin may act after it returns, hence the wait before the tag is checked.
        CocosSide.await(() -> CocosSide.shown() instanceof LoginFragment);
        assertEquals("login_fragment", CocosSide.shown().getTag());
        // The banners the version answer names are fetched from the CDN and their sizes kept.
        CocosSide.await(() -> Preferences.getInt("Login Large Height", -1) > 0);
    }

    @Test
    public void mandatoryUpdateShowsUpdateFragmentInsteadOfTheVersionAnswer() {
        CocosSide.launch();
        WebServer.setLatestVersion("99.0.0");
        WebServer.setMandatoryUpdate(true);
        CocosSide.boot();

        // With the mandatory flag, boot shows the update screen at once. The null from script
        // shows that no version answer was sent.
        assertTrue(CocosSide.shown() instanceof UpdateFragment);
        assertNull(CocosSide.script("Global.onVersionControlResponse"));
    }
}
