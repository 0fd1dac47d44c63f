/*
 * Writes a GroupItem's appearance onto a drawer group row: arrow icon, leading image, row
 * background, text colour and text style. Nothing is observed, so the only triggers are
 * setGroupItem (bit 0x1) and invalidateAll (bit 0x2). executeBindings copies and clears the flags
 * under the lock. When either bit is set, it reads the item's appearance and sends its values to
 * five adapter calls.
 */
package com.torbedor.rummy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGroupDrawerBindingImpl extends ItemGroupDrawerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view here is reached through its binding slot, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGroupDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root ConstraintLayout in slot 0, then the leading image, text and arrow in
        // slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[2]
            );
        this.arrow.setTag(null);
        this.leftDrawable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs the adapters even before a group item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x3 in executeBindings covers this bit, so invalidation alone reruns every
                // adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 4 is accepted. Other ids return false.
            if (4 == variableId) {
                setGroupItem((org.cocos2dx.javascript.lobby.item.GroupItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setGroupItem(@Nullable org.cocos2dx.javascript.lobby.item.GroupItem GroupItem) {
        this.mGroupItem = GroupItem;
        synchronized(this) {
            // Bit 0x1 triggers the same full pass as invalidation, because this binding has no
            // finer masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock keeps a group item set during the pass for a later
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.cocos2dx.javascript.lobby.item.GroupItem groupItem = mGroupItem;
        // These defaults stay 0 when either the item or its appearance is null, and the adapters
        // then receive 0 for colour, style and background.
        int amountTextColor = 0;
        org.cocos2dx.javascript.lobby.item.GroupItem.Appearance amountAppearance = null;
        int amountTextStyle = 0;
        int amountBackground = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (groupItem != null) {
                    // read groupItem.getAppearance()
                    amountAppearance = groupItem.getAppearance();
                }


                // Colour, style and background all come from the same appearance object, so all
                // three are either read together or all left at 0.
                if (amountAppearance != null) {
                    // read groupItem.appearance.tintColorResId
                    amountTextColor = amountAppearance.getTintColorResId();
                    // read groupItem.appearance.textStyle
                    amountTextStyle = amountAppearance.getTextStyle();
                    // read groupItem.appearance.backgroundColor
                    amountBackground = amountAppearance.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The arrow adapter receives the whole item, which can be null, not a value derived
            // from the appearance.
            org.cocos2dx.javascript.binding.LobbyDrawerBindingAdapter.setArrowIcon(this.arrow, groupItem);
            org.cocos2dx.javascript.binding.LobbyDrawerBindingAdapter.setImageAppearance(this.leftDrawable, amountAppearance);
            org.cocos2dx.javascript.binding.LobbyDrawerBindingAdapter.setRowColor(this.mboundView0, amountBackground);
            // Colour and style are both applied to the same text view in two separate adapter
            // calls.
            org.cocos2dx.javascript.binding.LobbyDrawerBindingAdapter.setTextColor(this.text, amountTextColor);
            org.cocos2dx.javascript.binding.LobbyDrawerBindingAdapter.setTextStyle(this.text, amountTextStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
