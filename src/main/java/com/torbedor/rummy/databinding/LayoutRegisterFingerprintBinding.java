/*
 * Declares the abstract binding for the layout_register_fingerprint layout. It holds final
 * references to that layout's views, a bindable FingerprintViewModel, and static inflate and bind
 * factories. Each factory passes R.layout.layout_register_fingerprint to the data binding library
 * and casts the result to this type. The constructor only stores the views that the concrete
 * binding passes in.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.torbedor.rummy.R;

import org.cocos2dx.javascript.login.FingerprintViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class LayoutRegisterFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCondensedRegular errorPassword;

  @NonNull
  public final TextViewCondensedRegular errorUser;

  @NonNull
  public final EditTextCondensed etPassword;

  @NonNull
  public final EditTextCondensed firstName;

  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final RelativeLayout imageView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutPass;

  @NonNull
  public final ClickableCbTextView loginTextView2;

  @NonNull
  public final View progress;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextViewCondensedRegular tvMessage;

  @Bindable
  protected FingerprintViewModel mViewModel;

  /**
   * _localFieldCount, the number of observable slots the concrete binding watches, goes straight
   * to ViewDataBinding; the view arguments are stored unchanged.
   */
  protected LayoutRegisterFingerprintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCondensedRegular errorPassword,
      TextViewCondensedRegular errorUser, EditTextCondensed etPassword,
      EditTextCondensed firstName, RecyclerView headerRecyclerView, RelativeLayout imageView,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayoutPass,
      ClickableCbTextView loginTextView2, View progress, TextInputLayout textInputLayout,
      TextViewCondensedRegular tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorPassword = errorPassword;
    this.errorUser = errorUser;
    this.etPassword = etPassword;
    this.firstName = firstName;
    this.headerRecyclerView = headerRecyclerView;
    this.imageView = imageView;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutPass = linearLayoutPass;
    this.loginTextView2 = loginTextView2;
    this.progress = progress;
    this.textInputLayout = textInputLayout;
    this.tvMessage = tvMessage;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to store the argument there for the
   * getter to return it.
   */
  public abstract void setViewModel(@Nullable FingerprintViewModel viewModel);

  @Nullable
  public FingerprintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRegisterFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root may still be
    // used for layout parameters.
    return ViewDataBinding.<LayoutRegisterFingerprintBinding>inflateInternal(inflater, R.layout.layout_register_fingerprint, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRegisterFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<LayoutRegisterFingerprintBinding>inflateInternal(inflater, R.layout.layout_register_fingerprint, null, false, component);
  }

  public static LayoutRegisterFingerprintBinding bind(@NonNull View view) {
    // For a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRegisterFingerprintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's binding.
    return (LayoutRegisterFingerprintBinding)bind(component, view, R.layout.layout_register_fingerprint);
  }
}
