/*
 * Concrete binding for item_child_drawer that reads the action of its DrawerItem and hands it,
 * with the root layout, to LobbyDrawerBindingAdapter.performDrawerAction. setDrawerItem stores the
 * item, sets dirty bit 0x1, notifies property id 3 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock. On either bit it recomputes
 * the action, using null when no item is set.
 */
package com.torbedor.rummy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.binding.LobbyDrawerBindingAdapter;
import org.cocos2dx.javascript.lobby.item.DrawerItem;
import org.cocos2dx.javascript.lobby.item.action.Action;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public class ItemChildDrawerBindingImpl extends ItemChildDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        // Both child views are found by id, in slots 1 and 2. They carry no tags, which is why
        // only the root's tag is cleared below.
        sViewsWithIds.put(R.id.imageView6, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemChildDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChildDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextViewCondensedRegular) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sees a null item, so performDrawerAction first receives a null action,
        // unless an item is set before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. executeBindings tests both
                // bits with one mask, so the item is still read.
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
        // Id 3 matches the id that setDrawerItem passes to notifyPropertyChanged, and other ids
        // return false.
        if (3 == variableId) {
            setDrawerItem((DrawerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawerItem(@Nullable DrawerItem DrawerItem) {
        this.mDrawerItem = DrawerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field once, so the null check and getAction below use the same item even if
        // setDrawerItem runs concurrently.
        DrawerItem drawerItem = mDrawerItem;
        Action actionDrawerItem = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read drawerItem.action
                    actionDrawerItem = (drawerItem) != (null) ? drawerItem.getAction() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter receives the root ConstraintLayout, not one of the child views.
            LobbyDrawerBindingAdapter.performDrawerAction(this.mboundView0, actionDrawerItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawerItem
        flag 1 (0x2L): null
    flag mapping end*/
}
