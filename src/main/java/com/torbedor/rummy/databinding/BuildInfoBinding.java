/*
 * Abstract data-binding class for the build_info layout that exposes its three text views as
 * fields. Static factories either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding with R.layout.build_info, and the overloads that take no
 * component pass DataBindingUtil's default component.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

public abstract class BuildInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  /**
   * Subclasses must pass the views in the order code, name, type. All three are TextView, so a
   * swapped order still compiles but points each field at the wrong view.
   */
  protected BuildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, TextView name, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.name = name;
    this.type = type;
  }

  @NonNull
  public static BuildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters and the new root is
    // not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BuildInfoBinding>inflateInternal(inflater, R.layout.build_info, parent, attachToParent, component);
  }

  @NonNull
  public static BuildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<BuildInfoBinding>inflateInternal(inflater, R.layout.build_info, null, false, component);
  }

  public static BuildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating a new one, and casts the library's result to
    // this abstract type.
    return (BuildInfoBinding)bind(component, view, R.layout.build_info);
  }
}
