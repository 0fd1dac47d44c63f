/*
 * Declares the view fields and view-model slot of the update layout, and the static entry points
 * that inflate or bind it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_update_fragment. The bind overloads cast the binding found for an existing view.
 * Views are handed in once through the constructor and stay final; only the view model changes
 * afterwards, through the abstract setViewModel.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.splash.update_fragment.AppUpdateViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class LayoutUpdateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final RelativeLayout imageWrapper;

  @NonNull
  public final ClickableCbTextView install;

  @NonNull
  public final ClickableCbTextView mand;

  @NonNull
  public final ClickableCbTextView nonMand;

  @NonNull
  public final ClickableCbTextView notNow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewCondensedRegular result;

  @NonNull
  public final TextViewCondensedBold textViewCondensedBold2;

  @NonNull
  public final TextViewCondensedRegular textViewCondensedRegular9;

  @Bindable
  protected AppUpdateViewModel mViewModel;

  /**
   * Views are supplied already resolved, in this parameter order. _localFieldCount is passed
   * straight to ViewDataBinding as the number of observable slots.
   */
  protected LayoutUpdateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView14,
      RelativeLayout imageWrapper, ClickableCbTextView install, ClickableCbTextView mand,
      ClickableCbTextView nonMand, ClickableCbTextView notNow, ProgressBar progressBar,
      TextViewCondensedRegular result, TextViewCondensedBold textViewCondensedBold2,
      TextViewCondensedRegular textViewCondensedRegular9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageView14 = imageView14;
    this.imageWrapper = imageWrapper;
    this.install = install;
    this.mand = mand;
    this.nonMand = nonMand;
    this.notNow = notNow;
    this.progressBar = progressBar;
    this.result = result;
    this.textViewCondensedBold2 = textViewCondensedBold2;
    this.textViewCondensedRegular9 = textViewCondensedRegular9;
  }

  /**
   * The subclass must store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AppUpdateViewModel viewModel);

  @Nullable
  public AppUpdateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The default-component overloads delegate to their deprecated counterparts with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static LayoutUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateFragmentBinding>inflateInternal(inflater, R.layout.layout_update_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateFragmentBinding>inflateInternal(inflater, R.layout.layout_update_fragment, null, false, component);
  }

  /**
   * The cast in the two-argument bind assumes the view was laid out from layout_update_fragment.
   */
  public static LayoutUpdateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUpdateFragmentBinding)bind(component, view, R.layout.layout_update_fragment);
  }
}
