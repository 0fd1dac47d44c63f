/*
 * Abstract data-binding class for item_child_drawer that exposes an ImageView, a
 * TextViewCondensedRegular and one bindable DrawerItem. Every inflate or bind factory goes through
 * ViewDataBinding with R.layout.item_child_drawer. The concrete subclass implements setDrawerItem,
 * and getDrawerItem returns the stored mDrawerItem.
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

import org.cocos2dx.javascript.lobby.item.DrawerItem;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class ItemChildDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextViewCondensedRegular text;

  /**
   * Null until setDrawerItem stores an item.
   */
  @Bindable
  protected DrawerItem mDrawerItem;

  /**
   * Receives the two views resolved from the inflated layout and passes the field count up to
   * ViewDataBinding.
   */
  protected ItemChildDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, TextViewCondensedRegular text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.text = text;
  }

  /**
   * The implementation stores the item and requests a rebind, so the item's action reaches the
   * root view.
   */
  public abstract void setDrawerItem(@Nullable DrawerItem drawerItem);

  @Nullable
  public DrawerItem getDrawerItem() {
    return mDrawerItem;
  }

  @NonNull
  public static ItemChildDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, and attachToParent decides whether the root is added
    // to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemChildDrawerBinding>inflateInternal(inflater, R.layout.item_child_drawer, parent, attachToParent, component);
  }

  @NonNull
  public static ItemChildDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ItemChildDrawerBinding>inflateInternal(inflater, R.layout.item_child_drawer, null, false, component);
  }

  public static ItemChildDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_child_drawer view and casts the result to this type.
    return (ItemChildDrawerBinding)bind(component, view, R.layout.item_child_drawer);
  }
}
