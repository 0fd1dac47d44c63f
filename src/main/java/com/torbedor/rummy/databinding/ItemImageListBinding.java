/*
 * Base binding for an image list item whose layout is a single root image with no named child
 * views. It holds a bindable Drawable source, exposed through an abstract setter and a getter. The
 * static inflate and bind overloads substitute the default binding component, then inflate or bind
 * the item_image_list layout.
 */
package com.torbedor.rummy.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

public abstract class ItemImageListBinding extends ViewDataBinding {
  /**
   * Set through setSource in the subclass. It stays null until a drawable is supplied.
   */
  @Bindable
  protected Drawable mSource;

  /**
   * No view references are taken because the layout exposes only its root.
   */
  protected ItemImageListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSource(@Nullable Drawable source);

  @Nullable
  public Drawable getSource() {
    return mSource;
  }

  /**
   * Inflates into the parent, which is attached only when attachToRoot is true.
   */
  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_image_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root must be added by the caller.
   */
  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_image_list, null, false, component);
  }

  @NonNull
  public static ItemImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from item_image_list.
    return (ItemImageListBinding)bind(component, view, R.layout.item_image_list);
  }
}
