/*
 * Shows a web page inside a fragment that has a header title and a back button, configured
 * entirely from the argument bundle. The title argument decides the setup. "text_support_chat"
 * turns on JavaScript and DOM storage, shows a progress overlay while pages load, and uses a fixed
 * header string. Any other non-empty title is treated as a string resource name for the header,
 * and links are intercepted: mail links open an email app and all others load in the same view.
 * Back removes the fragment.
 */
package org.cocos2dx.javascript.lobby;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.fragment.KprFragment;

public class WebViewFragment extends KprFragment {
	public static final String TAG = "WebViewFragment";
	/**
	 * Bundle keys read in onCreateView; the title value doubles as a resource name and as the mode
	 * selector.
	 */
	public static final String KEY_URL = "url";
	public static final String KEY_TITLE = "title";

	/**
	 * The bundle should carry KEY_URL and KEY_TITLE; with null arguments the layout is inflated
	 * but nothing is loaded.
	 */
	public static WebViewFragment newInstance(Bundle arguments) {
		WebViewFragment fragment = new WebViewFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_webpage, container, false);
		// Static switch, so it turns off content debugging for every WebView in the process, not
		// just this one.
		WebView.setWebContentsDebuggingEnabled(false);
		WebView webView = view.findViewById(R.id.web_view);
		TextView title = view.findViewById(R.id.title);
		// The header back button and the system back path both end in the same removal.
		view.findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
		if (getArguments() != null) {
			String titleStr = getArguments().getString(KEY_TITLE);
			if (!TextUtils.isEmpty(titleStr)) {

				if (TextUtils.equals(titleStr, "text_support_chat")) {
					webView.getSettings().setJavaScriptEnabled(true);
					webView.getSettings().setDomStorageEnabled(true);
					webView.setWebChromeClient(new WebChromeClient() {
					});
					// The anonymous client below captures this overlay, showing it when a page
					// starts and hiding it when the page finishes.
					RelativeLayout progressBar = view.findViewById(R.id.progressKYC);
					webView.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageStarted(WebView view, String url, Bitmap favicon) {

							Log.d(TAG, "onPageStarted: ");
							progressBar.setVisibility(View.VISIBLE);
							super.onPageStarted(view, url, favicon);
						}

						@Override
						public void onPageCommitVisible(WebView view, String url) {
							Log.d(TAG, "onPageCommitVisible: ");
							super.onPageCommitVisible(view, url);
						}

						@Override
						public void onPageFinished(WebView view, String url) {
							Log.d(TAG, "onPageFinished: ");
							progressBar.setVisibility(View.GONE);
							super.onPageFinished(view, url);
						}
					});
					// The support chat header ignores the title argument and uses its own string
					// resource.
					title.setText(getString(R.string.khelplayrummy_support));
				} else {
					// Only the promotions page gets JavaScript here; the other pages load with the
					// WebView default settings.
					if (TextUtils.equals(titleStr, "text_promos")) {
						webView.getSettings().setJavaScriptEnabled(true);
					}
					// getIdentifier maps the title key, e.g. "text_tnc", to the string resource of
					// the same name, so every title passed here must exist as a string resource in
					// that package.
					title.setText(getResources().getIdentifier(titleStr, "string", "com.torbedor.rummy"));
					webView.setWebViewClient(new WebViewClient() {
						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url) {
							// Returning true tells the WebView the load was handled here. A mail
							// link is parsed into recipient, subject, body and cc fields for
							// Common.emailIntent, and the current page is reloaded after the email
							// activity is started.
							if (url.startsWith("mailto:")) {
								MailTo mt = MailTo.parse(url);
								Intent i = Common.emailIntent(mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
								startActivity(i);
								view.reload();
								return true;
							} else {
								// Non-mail links are loaded into this same view rather than handed
								// to an outside browser.
								view.loadUrl(url);
							}
							return true;
						}
					});
				}
			}
			// Loaded only after the clients are set, so the first page already goes through them;
			// an empty title skips all the setup and loads with defaults.
			webView.loadUrl(getArguments().getString(KEY_URL));
		}
		return view;
	}

	@Override
	public void onBackPressed() {
		// Removes just this fragment with a plain transaction, without popping any back stack
		// entry.
		requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
	}

}
