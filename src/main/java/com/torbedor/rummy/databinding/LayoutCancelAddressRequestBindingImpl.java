/*
 * Connects the cancel-address-request screen to a CancelAddressReqViewModel and a click listener.
 * Setting a variable, or a value change in one of the four observed LiveData fields, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes those bits and clears them,
 * re-reads only the LiveData whose bits are set, re-registers observers on them and writes the
 * results into the views. Bits 0-3 track the four LiveData fields, bit 4 the listener, bit 5 the
 * view model and bit 6 a full invalidate. Bits 7 and 8 are set only in the local copy, to record
 * which loading branch was taken. The constructor must clear the view tags and call invalidateAll
 * so that the first pass writes every view.
 */
package com.torbedor.rummy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.login.LoginBindingAdapter;

public class LayoutCancelAddressRequestBindingImpl extends LayoutCancelAddressRequestBinding {

    /**
     * The layout includes no other bound layouts, so there is nothing for mapBindings to expand
     * here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry only an id, so mapBindings puts them in slots 7-12 of the bindings
        // array; slots 0-6 are filled from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.textView1, 11);
        sViewsWithIds.put(R.id.textView3, 12);
    }
    /**
     * Held only so that its tag can be cleared in the constructor; no binding expression writes to
     * it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public LayoutCancelAddressRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, which covers slots 0 through 12 as used by the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutCancelAddressRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching localFieldId 0-3 in onFieldChange and
        // the updateLiveDataRegistration slots. The casts must follow the superclass constructor's
        // parameter order: slot 5 is the cancel button, 6 the close view and 7 the progress view.
        super(bindingComponent, root, 4
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[5]
            , (org.cocos2dx.javascript.widget.TorbeDorImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[3]
            , (android.view.View) bindings[7]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[10]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[11]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[4]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[12]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[9]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[1]
            );
        // The tags used to find views while mapping are cleared, so these views carry no leftover
        // tag.
        this.buttonCancelAddressRequest.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.oldAddress.setTag(null);
        this.textView2.setTag(null);
        this.tvMessage.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Sets flag 6 (0x40). Every mask tested in executeBindings (0x6f, 0x61, 0x62, 0x64, 0x68,
        // 0x50) includes 0x40, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: any pending bits are covered anyway, because 0x40
                // already drives every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because no included bindings exist to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 1 or 6, so a caller can tell that the variable does not
     * belong to this layout. An object of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: clickListener, 6: viewModel
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setViewModel((org.cocos2dx.javascript.profile.CancelAddressReqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 4 only feeds the 0x50 check, so a new listener is reassigned without re-reading
            // any view-model data.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told that variable 1 changed before a rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable org.cocos2dx.javascript.profile.CancelAddressReqViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every LiveData mask includes 0x20, so a new view model (or null) makes all four
            // fields be re-read and re-registered on the next pass. The listener branch is not
            // triggered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 loading, 1 message, 2
        // new address, 3 old address. A true result asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOldAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMLoading, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMLoading = null;
        java.lang.String newAddressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMLoadingGetValue = false;
        int viewModelMLoadingViewVISIBLEViewGONE = 0;
        org.cocos2dx.javascript.profile.CancelAddressReqViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldAddress = null;
        java.lang.String viewModelOldAddressGetValue = null;

        // 0x6f covers bits 0-3, 5 and 6. A change to the listener alone (0x10) skips every
        // LiveData read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read ViewModel != null ? ViewModel.mLoading : null
                viewModelMLoading = ((viewModel) == (null)) ? (null) : (viewModel.mLoading);
                // Points slot 0 at the current LiveData, so its later value changes come back
                // through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelMLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel != null ? ViewModel.mLoading : null)
                androidxDatabindingViewDataBindingSafeUnboxViewModelMLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLoading != null ? viewModelMLoading.getValue() : null);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false. For example, a null value gives false, bit 0x80 and GONE, while true
                // gives 0x100 and VISIBLE.
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel != null ? ViewModel.mLoading : null) ? View.VISIBLE : View.GONE
                viewModelMLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The message branch runs for bit 1, bit 5 or bit 6. A null view model leaves the
            // message null.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read ViewModel != null ? ViewModel.mMessage : null
                viewModelMMessage = ((viewModel) == (null)) ? (null) : (viewModel.mMessage);
                    // read ViewModel.mMessage
                updateLiveDataRegistration(1, viewModelMMessage);


                    // read ViewModel.mMessage.getValue()
                viewModelMMessageGetValue = ((viewModelMMessage != null) ? (viewModelMMessage.getValue()) : (null));
            }
            // Same pattern as the message branch, using slot 2 and bit 2 for the new address.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read ViewModel != null ? ViewModel.getNewAddress() : null
                viewModelNewAddress = ((viewModel) == (null)) ? (null) : (viewModel.getNewAddress());
                    // read ViewModel.getNewAddress()
                updateLiveDataRegistration(2, viewModelNewAddress);


                    // read ViewModel.getNewAddress().getValue()
                newAddressGetValue = ((viewModelNewAddress != null) ? (viewModelNewAddress.getValue()) : (null));
            }
            // Same pattern again, using slot 3 and bit 3 for the old address.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read ViewModel != null ? ViewModel.getOldAddress() : null
                viewModelOldAddress = ((viewModel) == (null)) ? (null) : (viewModel.getOldAddress());
                    // read ViewModel.getOldAddress()
                updateLiveDataRegistration(3, viewModelOldAddress);


                    // read ViewModel.getOldAddress().getValue()
                viewModelOldAddressGetValue = ((viewModelOldAddress != null) ? (viewModelOldAddress.getValue()) : (null));
            }
        }
        // Both clickable views share one listener. It is set only when bit 4 or bit 6 is dirty, so
        // replacing the view model leaves the listeners as they are.
        if ((dirtyFlags & 0x50L) != 0) {

            this.buttonCancelAddressRequest.setOnClickListener(clickListener);
            this.close.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // With no view model, or no value, the old address text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldAddress, viewModelOldAddressGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // progress is a plain View; only its visibility follows the loading value computed
            // above.
            this.progress.setVisibility(viewModelMLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, newAddressGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The message string, which may be null, goes to showHideWithAnimation in place of a
            // direct setText.
            LoginBindingAdapter.showHideWithAnimation(this.tvMessage, viewModelMMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLoading
        flag 1 (0x2L): viewModel.mMessage
        flag 2 (0x4L): viewModel.newAddress
        flag 3 (0x8L): viewModel.oldAddress
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mLoading) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mLoading) is true
    flag mapping end*/
}
