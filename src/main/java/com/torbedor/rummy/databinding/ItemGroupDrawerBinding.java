/*
 * Base binding for a drawer group row: it holds references to an arrow image, a leading image and
 * a text view, plus a bindable GroupItem. The static inflate and bind overloads fill in the
 * default binding component where none is given, then inflate or bind the item_group_drawer
 * layout. The concrete subclass supplies setGroupItem and writes the item's appearance to the
 * views.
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

import org.cocos2dx.javascript.lobby.item.GroupItem;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class ItemGroupDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView leftDrawable;

  @NonNull
  public final TextViewCondensedRegular text;

  /**
   * Set through setGroupItem in the subclass; it is null until a group item is set.
   */
  @Bindable
  protected GroupItem mGroupItem;

  /**
   * _localFieldCount tells the superclass how many observed fields to track. The three views are
   * stored as given.
   */
  protected ItemGroupDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView leftDrawable, TextViewCondensedRegular text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.leftDrawable = leftDrawable;
    this.text = text;
  }

  public abstract void setGroupItem(@Nullable GroupItem groupItem);

  @Nullable
  public GroupItem getGroupItem() {
    return mGroupItem;
  }

  /**
   * Inflates the row into the given parent. It is attached only when attachToRoot is true.
   */
  @NonNull
  public static ItemGroupDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_group_drawer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemGroupDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_group_drawer, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_group_drawer, using the default component.
   */
  @NonNull
  public static ItemGroupDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_group_drawer. Binding another layout fails
    // the cast.
    return (ItemGroupDrawerBinding)bind(component, view, R.layout.item_group_drawer);
  }
}
