/*
 * Logout entry that replaces the inherited bridge call with a native server logout. It asks for
 * confirmation first unless withDialog(false) turned that off.
 */
package org.cocos2dx.javascript.lobby.item.action;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.KprActivity;
import org.cocos2dx.javascript.KprAlertDialog;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.viewmodel.WelcomePlayerViewModel;

public class LogoutAction extends JsBridgeAction {
    private final NativeAction nativeLogoutAction = new NativeLogoutAction("Logout");

    /**
     * Defaults to true, so a confirmation dialog is shown unless withDialog(false) was called.
     */
    private boolean withDialog = true;

    public LogoutAction(String windowSubtree, String jsMethodName, String... methodArgs) {
        super(windowSubtree, jsMethodName, methodArgs);
    }

    @Override
    public void perform() {
        // Without the dialog only the server logout runs, and the welcome-player view model is
        // left as it is.
        if (!withDialog) {
            nativeLogoutAction.perform();
            return;
        }
        new KprAlertDialog.Builder(KprActivity.getContext(), R.style.KprDialogThemeLight)
                .setTitle(R.string.title_message)
                .setMessage(R.string.logout_confirmation_msg)
                .setPositiveButton(R.string.logout_btn_text, (dialog, which) -> {
                    nativeLogoutAction.perform();
                    // Clears the factory's cached view model so the next line builds a new one
                    // from the stored rummy server URL; that lookup needs stored app data.
                    WelcomePlayerViewModel.Factory.makeNull();
                    AppActivity.sActivity.initWelcomePlayerViewModel(Preferences.getRummyServerUrl());
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.text_cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    public LogoutAction withDialog(boolean alertOnLogout) {
        withDialog = alertOnLogout;
        return this;
    }
}
