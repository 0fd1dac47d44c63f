/*
 * Concrete binding for edit_delete that installs one Clickable as the click handler of both the
 * delete and edit buttons. setClickable stores the handler, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings acts on either bit and passes the
 * current handler to LoginBindingAdapter.onClick for each button. The dirty flags are always read
 * and written under the instance lock.
 */
package com.torbedor.rummy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.login.LoginBindingAdapter;
import org.cocos2dx.javascript.viewmodel.Clickable;
import org.cocos2dx.javascript.widget.TorbeDorImageView;

public class EditDeleteBindingImpl extends EditDeleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView11 has no tag cleared and nothing bound to it, so it is found by id and stored
        // in slot 3 of the bindings array.
        sViewsWithIds.put(R.id.imageView11, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EditDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TorbeDorImageView) bindings[2]
            , (TorbeDorImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        // Only the bound buttons and the root carried mapping tags, so imageView11 needs no
        // clearing here.
        this.delete.setTag(null);
        this.edit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending clickable bit is replaced by 0x2.
                // executeBindings treats either bit alike, so the current handler is still
                // applied.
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
        // Id 2 is the same id that setClickable reports through notifyPropertyChanged. Any other
        // id is left unhandled and yields false.
        if (2 == variableId) {
            // A value that is not a Clickable throws ClassCastException here.
            setClickable((Clickable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickable(@Nullable Clickable Clickable) {
        this.mClickable = Clickable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        // Reads the field once, so both buttons receive the same handler even if setClickable runs
        // during the pass.
        Clickable clickable = mClickable;
        // Mask 0x3 covers both the clickable bit and the invalidate-all bit. A null clickable is
        // passed to the adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {
            LoginBindingAdapter.onClick(this.delete, clickable);
            LoginBindingAdapter.onClick(this.edit, clickable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickable
        flag 1 (0x2L): null
    flag mapping end*/
}
