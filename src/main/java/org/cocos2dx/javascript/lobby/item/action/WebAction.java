/*
 * Item action that opens a web-view fragment for a URL and title, passing both in a Bundle.
 */
package org.cocos2dx.javascript.lobby.item.action;

import android.os.Bundle;

import org.cocos2dx.javascript.fragment.IFragmentProvider;
import org.cocos2dx.javascript.lobby.WebViewFragment;

public class WebAction extends NativeAction {
    private final String url;
    private final String title;
    private final IFragmentProvider fragmentProvider;

    public WebAction(IFragmentProvider fragmentProvider, String urlAddress, String title) {
        // The URL doubles as the item name, and string() returns it as well.
        super(urlAddress);
        this.url = urlAddress;
        this.title = title;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public String string() {
        return url;
    }

    @Override
    public void perform() {
        // The values go in under the keys "url" and "title"; a null title is stored as null.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);

        fragmentProvider.provide(WebViewFragment.newInstance(bundle), "WebViewFragment");
    }
}
