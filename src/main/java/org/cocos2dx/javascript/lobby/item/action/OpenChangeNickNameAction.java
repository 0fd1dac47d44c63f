/*
 * Item action that asks the fragment provider to show a new change-nickname fragment under the tag
 * "ChangeNickNameFragment"; the super call is the base no-op.
 */
package org.cocos2dx.javascript.lobby.item.action;

import org.cocos2dx.javascript.fragment.IFragmentProvider;
import org.cocos2dx.javascript.nickname.ChangeNickNameFragment;

public class OpenChangeNickNameAction extends NativeAction {
    private IFragmentProvider mFragProvider;

    /**
     * The provider must be non-null, since perform calls it without a check.
     */
    public OpenChangeNickNameAction(IFragmentProvider provider, String itemName) {
        super(itemName);
        mFragProvider = provider;
    }

    @Override
    public void perform() {
        super.perform();
        mFragProvider.provide(ChangeNickNameFragment.newInstance(), "ChangeNickNameFragment");
    }
}
