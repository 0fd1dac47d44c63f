/*
 * Item action that hands a new profile fragment to the fragment provider under the tag
 * "ProfileFragment"; the super call does nothing.
 */
package org.cocos2dx.javascript.lobby.item.action;

import org.cocos2dx.javascript.fragment.IFragmentProvider;
import org.cocos2dx.javascript.profile.ProfileFragment;

public class OpenProfileAction extends NativeAction {
    private IFragmentProvider mFragProvider;

    public OpenProfileAction(IFragmentProvider provider, String itemName) {
        super(itemName);
        mFragProvider = provider;
    }

    @Override
    public void perform() {
        super.perform();
        mFragProvider.provide(ProfileFragment.newInstance(), "ProfileFragment");
    }
}
