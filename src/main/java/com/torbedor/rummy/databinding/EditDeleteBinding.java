/*
 * Abstract data-binding class for the edit_delete layout, holding two TorbeDorImageView buttons,
 * an ImageView and one bindable Clickable. Callers get an instance from the inflate or bind
 * factories, which all route through ViewDataBinding with R.layout.edit_delete. They then hand it
 * a Clickable through setClickable, which the concrete subclass implements. getClickable returns
 * whatever was last stored in mClickable.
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

import org.cocos2dx.javascript.viewmodel.Clickable;
import org.cocos2dx.javascript.widget.TorbeDorImageView;

public abstract class EditDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TorbeDorImageView delete;

  @NonNull
  public final TorbeDorImageView edit;

  @NonNull
  public final ImageView imageView11;

  /**
   * Stored by the subclass's setClickable, and null until a Clickable is set.
   */
  @Bindable
  protected Clickable mClickable;

  /**
   * Subclasses pass delete before edit. Both are TorbeDorImageView, so reversing them compiles but
   * swaps which view each field names.
   */
  protected EditDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TorbeDorImageView delete, TorbeDorImageView edit, ImageView imageView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.imageView11 = imageView11;
  }

  /**
   * The implementation assigns mClickable, so getClickable reflects the last value set.
   */
  public abstract void setClickable(@Nullable Clickable clickable);

  @Nullable
  public Clickable getClickable() {
    return mClickable;
  }

  @NonNull
  public static EditDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component may be null and is handed to the library unchanged.
    return ViewDataBinding.<EditDeleteBinding>inflateInternal(inflater, R.layout.edit_delete, parent, attachToParent, component);
  }

  @NonNull
  public static EditDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent-supplied layout
    // parameters.
    return ViewDataBinding.<EditDeleteBinding>inflateInternal(inflater, R.layout.edit_delete, null, false, component);
  }

  public static EditDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from edit_delete instead of creating a new one.
    return (EditDeleteBinding)bind(component, view, R.layout.edit_delete);
  }
}
