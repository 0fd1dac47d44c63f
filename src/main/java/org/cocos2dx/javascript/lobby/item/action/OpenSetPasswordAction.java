/*
 * Item action that asks the fragment provider to show a set-password fragment, built with fixed
 * arguments, under the tag "RegisterSetPasswordFragment"; the super call is the base no-op.
 */
package org.cocos2dx.javascript.lobby.item.action;

import org.cocos2dx.javascript.fragment.IFragmentProvider;
import org.cocos2dx.javascript.login.otpBasedReg.RegisterSetPasswordFragment;

public class OpenSetPasswordAction extends NativeAction {

    private IFragmentProvider mFragProvider;

    public OpenSetPasswordAction(IFragmentProvider provider, String itemName) {
        super(itemName);
        mFragProvider = provider;
    }

    @Override
    public void perform() {
        super.perform();
        mFragProvider.provide(RegisterSetPasswordFragment.newInstance("NA","",false,"Hem Menu"), "RegisterSetPasswordFragment");
    }
}
