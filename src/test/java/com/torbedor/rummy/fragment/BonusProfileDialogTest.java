/*
 * Checks the bonus-profile dialog against promo codes seeded on the player record WebServer keeps,
 * and what the dialog does once the session behind it has ended. The first show must list only the
 * visible codes. The second show comes after a server-side logout and must finish the lobby
 * activity.
 */
package com.torbedor.rummy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torbedor.rummy.LobbyActivity_;
import com.torbedor.rummy.OldClient;
import com.torbedor.rummy.R;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;

import java.util.LinkedHashMap;
import java.util.Map;

import org.cocos2dx.javascript.CocosSide;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Player;

@RunWith(RobolectricTestRunner.class)
public class BonusProfileDialogTest {

    /**
     * Builds one promo-code entry in insertion order with a fixed expiry. Only the code, amount
     * and visibility vary between calls.
     */
    private static Map<String, String> promoCode(String code, String amount, String visibility) {
        Map<String, String> promo = new LinkedHashMap<>();
        promo.put("promoCode", code);
        promo.put("bonusAmount", amount);
        promo.put("expiryDate", "2030-01-31");
        promo.put("bonusVisibility", visibility);
        return promo;
    }

    @Test
    public void bonusProfileListsThePlayersVisiblePromoCodesAndAnExpiredSessionClosesTheLobby() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        Player player = standin.WebServer.player(OldClient.MOBILE);
        player.promoCodes.add(promoCode("WELCOME100", "1000", "SHOW"));
        // A visibility of hide must keep STAFF50 out of the list.
        player.promoCodes.add(promoCode("STAFF50", "50", "hide"));

        BonusProfileDialog_ bonus = new BonusProfileDialog_();
        bonus.show(lobby.getSupportFragmentManager(), "BONUS_PROFILE");
        // The progress bar leaves the visible state once the server's reply is handled, and that
        // is when the list can be read.
        CocosSide.await(() -> bonus.getView() != null && bonus.getView().findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        ListView list = bonus.getView().findViewById(R.id.lv_bonus);
        shadowOf(list).populateItems();
        // The header row, then one row per code that is not hidden.
        assertEquals(2, list.getCount());
        assertEquals("WELCOME100", ((TextView) list.getChildAt(1).findViewById(R.id.txt_promo_code)).getText().toString());
        // The stored amount 1000 is displayed with a grouping separator as 1,000.
        assertEquals("1,000", ((TextView) list.getChildAt(1).findViewById(R.id.txt_bonus_amount)).getText().toString());
        assertEquals(View.GONE, bonus.getView().findViewById(R.id.txt_no_records).getVisibility());
        bonus.getView().findViewById(R.id.txt_ok).performClick();

        // The logout goes straight to the server with the player's current token, so the app still
        // holds a token the server has ended. The next dialog's request meets the ended session,
        // and the lobby is expected to finish.
        OldClient.post("playerLogout", "{\"playerToken\":\"" + TorbeDorGameEngine.getsLoginResponse(lobby).getPlayerToken() + "\"}");
        new BonusProfileDialog_().show(lobby.getSupportFragmentManager(), "BONUS_PROFILE");
        CocosSide.await(lobby::isFinishing);
        assertTrue(lobby.isFinishing());
    }
}
