/*
 * Hosts a payment page in a WebView that comes from a data-binding layout. Once the view exists,
 * it tells the AddCashWebViewFragment passed to setCallBack to set up its callbacks. loadPage()
 * then reads the target "url" and an optional "postData" from the fragment arguments. With post
 * data it sends a POST request, otherwise a plain load.
 */
package org.cocos2dx.javascript.addcash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.torbedor.rummy.databinding.FragmentPaymentWebViewBinding;

import org.cocos2dx.javascript.Common;

public class PaymentWebViewFragment extends Fragment {

    public String TAG = "PaymentWebViewFragment";
    /**
     * Assigned in onCreateView, so every method that reaches the WebView must run after the view
     * is created.
     */
    FragmentPaymentWebViewBinding fragmentPaymentWebViewBinding;
    private AddCashWebViewFragment addCashWebViewFragment;

    private Bundle params;

    public static PaymentWebViewFragment newInstance() {
        return new PaymentWebViewFragment();
    }

    /**
     * Must be called before the view is created, or onViewCreated finds it null and the callbacks
     * are never set up.
     */
    public void setCallBack(AddCashWebViewFragment obj){
        this.addCashWebViewFragment = obj;

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        fragmentPaymentWebViewBinding = FragmentPaymentWebViewBinding.inflate(inflater);
        // Binds the layout's observable data to the view lifecycle rather than the fragment's.
        fragmentPaymentWebViewBinding.setLifecycleOwner(getViewLifecycleOwner());

        return fragmentPaymentWebViewBinding.getRoot();
    }

    public WebView getWebView(){
        // Also caches the arguments, so a later loadPage(url, postData) has a bundle to write
        // into.
        params = this.getArguments();
        return fragmentPaymentWebViewBinding.webView;

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (this.addCashWebViewFragment != null){
            this.addCashWebViewFragment.setUpCallBacks();
        }

    }

    public void loadPage() {
        params = this.getArguments();

        try {
            if (params.containsKey("url")) {
                String url = params.getString("url");
                String postData = params.getString("postData", null);
                loadPage(url, postData);
            }
            else {
                Common.showToast("Page not found.");
            }
        }
        catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Precondition: params was already read by loadPage() or getWebView(). Both values are stored
     * back so the page can be reloaded from the arguments.
     */
    public void loadPage(String url, String postData) {

        // Save into bundle if we need to reset it later
        params.putString("url", url);
        params.putString("postData", postData);

        if (postData != null) {
            // The body is encoded with the platform default charset.
            fragmentPaymentWebViewBinding.webView.postUrl(url, postData.getBytes());
        }
        else {
            fragmentPaymentWebViewBinding.webView.loadUrl(url);
        }
    }





}
