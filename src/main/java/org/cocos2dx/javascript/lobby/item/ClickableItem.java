/*
 * Turns a menu item's label key into the Action it runs when tapped. createAction checks the key
 * in a fixed order. Fixed web pages become WebActions with a URL from getUrl. Script-side items
 * become bridge actions whose argument string comes from getArgs. Every other key maps to a
 * specific native action, falling back to NativeAction. Subclasses supply the key by calling
 * createAction from getAction. Several lookups also send page-view tracking events, so each action
 * creation counts as a view.
 */
package org.cocos2dx.javascript.lobby.item;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;

import org.cocos2dx.javascript.lobby.item.action.Action;
import org.cocos2dx.javascript.lobby.item.action.FingerprintAction;
import org.cocos2dx.javascript.lobby.item.action.GameControlAction;
import org.cocos2dx.javascript.lobby.item.action.GameInterfaceAction;
import org.cocos2dx.javascript.lobby.item.action.JsBridgeAction;
import org.cocos2dx.javascript.lobby.item.action.LogoutAction;
import org.cocos2dx.javascript.lobby.item.action.NativeAction;
import org.cocos2dx.javascript.lobby.item.action.OpenChangeNickNameAction;
import org.cocos2dx.javascript.lobby.item.action.OpenProfileAction;
import org.cocos2dx.javascript.lobby.item.action.OpenSetPasswordAction;
import org.cocos2dx.javascript.lobby.item.action.ShareAppAction;
import org.cocos2dx.javascript.lobby.item.action.SupportCallUsAction;
import org.cocos2dx.javascript.lobby.item.action.SupportEmailAction;
import org.cocos2dx.javascript.lobby.item.action.WebAction;
import org.cocos2dx.javascript.lobby.item.action.WithdrawalAction;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.manager.TrackingManager;
import org.cocos2dx.javascript.splash.AppActivity;

public abstract class ClickableItem {
	/**
	 * Implementations build a fresh action on every call, repeating any tracking side effects.
	 */
	abstract public Action getAction();

	abstract public String getActionId();

	/**
	 * The web-page and bridge key sets are disjoint, so the order of checks only saves work. For
	 * example, "text_promos" passes isWebPage, getUrl sends the Game_Promotion event and returns
	 * the promotions URL, and a WebAction is built with that URL and the key as its title. Every
	 * branch that needs a fragment provider reads it from AppActivity.sActivity, so that activity
	 * must be set first.
	 */
	Action createAction(String text) {
		if (isWebPage(text)) {
			return new WebAction(AppActivity.sActivity.getFragmentProvider(), getUrl(text), text);
		} else if (isBridgeAction(text)) {
			switch (text) {
				case "text_logout":
					// Logout calls Global.onLogoutCallback with the argument "0", declared with an
					// int type token instead of being passed on as the default string.
					LogoutAction logoutAction = new LogoutAction("Global", "onLogoutCallback", getArgs(text));
					logoutAction.setArgsType(TypeToken.get(int.class));
					return logoutAction;
				default:
					// Each other bridge key calls HamburgerMenu.onMenuItemClicked with its mapped
					// argument; for example, "text_bonus" sends "bonus".
					return createHamburgerJsBridgeAction(text);
			}
		} else {
			switch (text) {
				// Support chat is left out of isWebPage but still opens as a web page; its URL
				// carries the player's user name.
				case "text_support_chat":
					return new WebAction(AppActivity.sActivity.getFragmentProvider(), getUrl(text), text);
				case "text_control":
					return new GameControlAction(text, AppActivity.sActivity.getFragmentProvider(), 7);
				case "text_my_profile":
					return new OpenProfileAction(AppActivity.sActivity.getFragmentProvider(), text);
				case "text_change_nickname":
					return new OpenChangeNickNameAction(AppActivity.sActivity.getFragmentProvider(), text);
				case "text_set_password":
					return new OpenSetPasswordAction(AppActivity.sActivity.getFragmentProvider(), text);
				case "text_withd":
					return new WithdrawalAction(AppActivity.sActivity.getFragmentProvider(), text);
				case "text_interface":
					// The event is sent when the action is created, before it is run.
					TrackingManager.sendPageViewEvent("Help_Interface");
					return new GameInterfaceAction(text, AppActivity.sActivity.getFragmentProvider(), 7);
				case "text_email_us":
					return new SupportEmailAction(text);
				case "text_call_us":
					return new SupportCallUsAction(text);
				case "text_share_app_drawer":
					return new ShareAppAction(text);
				case "text_enable_fingerprint_drawer":
				case "text_disable_fingerprint_drawer":
					return new FingerprintAction(text);
				default:
					// Any key not listed above, including unknown ones, falls back to a plain
					// NativeAction holding the key.
					return new NativeAction(text);
			}
		}
	}

	/**
	 * Keys handled on the script side; each one needs a matching case in getArgs, otherwise it is
	 * sent with a null argument.
	 */
	private boolean isBridgeAction(String text) {
		switch (text) {
			case "text_change_avatar":
			case "text_bonus":
			case "text_change_password":
			case "text_loyalty_points":
			case "text_feedback":
			case "text_language":
			case "text_refer_friend_drawer":
			case "text_logout":
			case "text_bonus_details":
			case "text_trans_details":
			case "text_withd_details":
				return true;
			default:
				return false;
		}
	}

	/**
	 * Static, so other code can build the same menu bridge action from a key without an item
	 * instance.
	 */
	public static JsBridgeAction createHamburgerJsBridgeAction(String text) {
		return new JsBridgeAction("HamburgerMenu", "onMenuItemClicked", getArgs(text));
	}

	/**
	 * Keys shown as fixed pages in WebViewFragment; each one needs a URL case in getUrl.
	 */
	private boolean isWebPage(String text) {
		switch (text) {
			case "text_how_play":
			case "text_privacy_policy":
			case "text_disc":
			case "text_tnc":
			case "text_contact_us":
			case "text_promos":
			case "text_tds_policy":
			case "text_withdrawal_policy":
			case "text_cashier_help":
				return true;
			default:
				return false;
		}
	}

	/**
	 * Returns null for any key not listed. Loyalty points and refer-a-friend also send page-view
	 * events during the lookup.
	 */
	private static String getArgs(String text) {
		String args = null;
		switch (text) {
			case "text_change_avatar":
				args = "avatar";
				break;
			case "text_bonus":
				args = "bonus";
				break;
			case "text_change_password":
				args = "changePassword";
				break;
			case "text_loyalty_points":
				TrackingManager.sendPageViewEvent("Loyalty Points");
				args = "loyalty";
				break;
			case "text_feedback":
				args = "feedback";
				break;
			case "text_language":
				args = "language";
				break;
			case "text_refer_friend_drawer":
				TrackingManager.sendPageViewEvent("Refer A Friend");
				args = "referFriend";
				break;
			case "text_logout":
				args = "0";
				break;
			case "text_bonus_details":
				args = "bonusDetails";
				break;
			case "text_trans_details":
				args = "transactionDetails";
				break;
			case "text_withd_details":
				args = "withdrawalRequest";
				break;
		}
		return args;
	}

	/**
	 * Returns null for any key not listed. The support chat case reads the stored login's user
	 * name and escapes it with Uri.encode, so characters such as spaces or ampersands cannot break
	 * the query string.
	 */
	private String getUrl(String text) {
		String url = null;
		switch (text) {
			case "text_disc":
				url = "https://www.cardgame.example/mobile-pages/disclaimer-mobile-app";
				break;
			case "text_tnc":
				url = "https://www.cardgame.example/mobile-pages/terms-conditions-mobile-app";
				break;
			case "text_how_play":
				TrackingManager.sendPageViewEvent("How_To_Play");
				url = "https://www.cardgame.example/mobile-pages/how-to-play-rummy-mobile-app";
				break;
			case "text_privacy_policy":
				url = "https://www.cardgame.example/mobile-pages/privacy-policy-mobile-app";
				break;
			case "text_contact_us":
				url = "https://www.cardgame.example/mobile-pages/contact-us-mobile-app";
				break;
			case "text_promos":
				TrackingManager.sendPageViewEvent("Game_Promotion");
				url = "https://www.cardgame.example/mobile-pages/promotions-mobile-app";
				break;
			case "text_support_chat":
				url = "https://www.cardgame.example/chatbox?uname=" +
						Uri.encode(Preferences.getLoginData().getPlayerLoginInfo().getUserName());
				break;
			case "text_tds_policy":
				url = "https://www.cardgame.example/mobile-pages/tds-and-gst-policy-mobile-app";
				break;
			case "text_withdrawal_policy":
				url = "https://www.cardgame.example/mobile-pages/withdrawal-policy-mobile-app";
				break;
			case "text_cashier_help":
				url = "https://www.cardgame.example/mobile-pages/cashier-help";
				break;
		}
		return url;
	}
}
