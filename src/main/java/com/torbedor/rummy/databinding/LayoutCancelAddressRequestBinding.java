/*
 * Declares the typed view holder for the cancel-address-request layout: public final fields for
 * each view with an id, set once by the constructor, plus two bindable variables, a
 * CancelAddressReqViewModel and a click listener. The static inflate and bind factories all
 * resolve R.layout.layout_cancel_address_request through ViewDataBinding. A concrete subclass
 * supplies both setters and the code that applies their values to the views.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.profile.CancelAddressReqViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.TorbeDorImageView;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class LayoutCancelAddressRequestBinding extends ViewDataBinding {
  public final ClickableCbTextView buttonCancelAddressRequest;

  public final TorbeDorImageView close;

  public final ImageView imageView3;

  public final TextViewCondensedRegular oldAddress;

  /**
   * Typed as a plain View rather than a specific widget.
   */
  public final View progress;

  public final TextViewCondensedRegular textView;

  public final TextViewCondensedRegular textView1;

  public final TextViewCondensedRegular textView2;

  public final TextViewCondensedRegular textView3;

  public final TextViewCondensedBold title;

  public final TextViewCondensedRegular tvMessage;

  /**
   * Null until setViewModel runs, so getViewModel returns null before then.
   */
  @Bindable
  protected CancelAddressReqViewModel mViewModel;

  /**
   * A second bindable variable, held apart from the view model; it is null until setClickListener
   * is called.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores the located views without checks. _localFieldCount goes to the base class as the number
   * of observable sources a subclass tracks.
   */
  protected LayoutCancelAddressRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClickableCbTextView buttonCancelAddressRequest,
      TorbeDorImageView close, ImageView imageView3, TextViewCondensedRegular oldAddress,
      View progress, TextViewCondensedRegular textView, TextViewCondensedRegular textView1,
      TextViewCondensedRegular textView2, TextViewCondensedRegular textView3,
      TextViewCondensedBold title, TextViewCondensedRegular tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelAddressRequest = buttonCancelAddressRequest;
    this.close = close;
    this.imageView3 = imageView3;
    this.oldAddress = oldAddress;
    this.progress = progress;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.title = title;
    this.tvMessage = tvMessage;
  }

  /**
   * Abstract: a subclass stores the model and schedules the update; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable CancelAddressReqViewModel viewModel);

  @Nullable
  public CancelAddressReqViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; null is allowed and is what getClickListener returns before any
   * call.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Preferred overload; it delegates with the default binding component.
   */
  @NonNull
  public static LayoutCancelAddressRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutCancelAddressRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id.
    return ViewDataBinding.<LayoutCancelAddressRequestBinding>inflateInternal(inflater, R.layout.layout_cancel_address_request, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCancelAddressRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutCancelAddressRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<LayoutCancelAddressRequestBinding>inflateInternal(inflater, R.layout.layout_cancel_address_request, null, false, component);
  }

  public static LayoutCancelAddressRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static LayoutCancelAddressRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of this layout; the looked-up binding is cast to this type.
    return (LayoutCancelAddressRequestBinding)bind(component, view, R.layout.layout_cancel_address_request);
  }
}
