/*
 * Abstract data-binding class for fragment_payment_web_view that exposes its WebView and one
 * bindable PaymentWebViewFragmentViewModel. The factories either inflate the layout or wrap an
 * existing view, always through ViewDataBinding with that layout id. The concrete subclass
 * supplies setViewModel, and getViewModel reads back mViewModel.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.addcash.PaymentWebViewFragmentViewModel;

public abstract class FragmentPaymentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Null until a view model is passed to setViewModel.
   */
  @Bindable
  protected PaymentWebViewFragmentViewModel mViewModel;

  /**
   * Receives the one WebView resolved from the inflated layout, and the subclass supplies the
   * local field count.
   */
  protected FragmentPaymentWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * The implementation assigns mViewModel, so getViewModel returns the last value set.
   */
  public abstract void setViewModel(@Nullable PaymentWebViewFragmentViewModel viewModel);

  @Nullable
  public PaymentWebViewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, and with attachToParent false the root is only
    // sized against the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentWebViewBinding>inflateInternal(inflater, R.layout.fragment_payment_web_view, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentPaymentWebViewBinding>inflateInternal(inflater, R.layout.fragment_payment_web_view, null, false, component);
  }

  public static FragmentPaymentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout and casts the library's result to this
    // type.
    return (FragmentPaymentWebViewBinding)bind(component, view, R.layout.fragment_payment_web_view);
  }
}
