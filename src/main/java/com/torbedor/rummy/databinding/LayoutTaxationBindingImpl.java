/*
 * Keeps the views of a taxation layout in step with a KYCViewModel. The constructor finds the
 * views once. A new view model, or a change in any of its three watched values (message, mLoading,
 * taxationName), sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, rereads only the values behind them, and updates click handlers, text,
 * visibility and enabled state. The constructor must end with invalidateAll so that the first pass
 * fills every view.
 */
package com.torbedor.rummy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

public class LayoutTaxationBindingImpl extends LayoutTaxationBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions; they fill slots 12 to 22 of the bindings array.
        // Slots 0 to 11 are filled from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressKYC, 12);
        sViewsWithIds.put(R.id.view5, 13);
        sViewsWithIds.put(R.id.textViewCondensedBold, 14);
        sViewsWithIds.put(R.id.tvTaxationDocumentMessage, 15);
        sViewsWithIds.put(R.id.tvTaxationDocTitle, 16);
        sViewsWithIds.put(R.id.tvTaxationDocName, 17);
        sViewsWithIds.put(R.id.viewBeforeORText, 18);
        sViewsWithIds.put(R.id.tvOrTaxation, 19);
        sViewsWithIds.put(R.id.viewAfterORText, 20);
        sViewsWithIds.put(R.id.tvTaxationBrowseTitle, 21);
        sViewsWithIds.put(R.id.llTaxationDocBrowseContainer, 22);
    }
    /**
     * Root ConstraintLayout taken from slot 0; the base class does not expose it as a field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTaxationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 23 slots, so the count must exceed the
        // highest slot used (22).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutTaxationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 to 2) that onFieldChange and executeBindings use.
        // The view arguments must follow the base constructor's parameter order, each cast from
        // its slot.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[5]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[10]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[2]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[9]
            , (org.cocos2dx.javascript.widget.TorbeDorImageView) bindings[8]
            , (org.cocos2dx.javascript.widget.TorbeDorImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[14]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[4]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[3]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[11]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[19]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[21]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[17]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[16]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[18]
            );
        // The captured tagged views have their tags set to null once they are held in fields.
        this.backTaxation.setTag(null);
        this.btnBrowseTaxationDoc.setTag(null);
        this.buttonSkipTaxationDoc.setTag(null);
        this.buttonTakeImgOfDoc.setTag(null);
        this.buttonTaxationUpload.setTag(null);
        this.ivTaxationDelete.setTag(null);
        this.ivTaxationEdit.setTag(null);
        this.llTaxationEditDeleteContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tiTaxationDocName.setTag(null);
        this.tvButtonInfoMessage.setTag(null);
        this.tvMessageKYC.setTag(null);
        // Marks the root so that this binding can later be found from the root view.
        setRootTag(root);
        // Queues a first full bind, so views show view-model values even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 4 (0x10) is part of every mask in
                // executeBindings, so every section runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the flags are read under the same lock
            // that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the view model's variable id and is also passed to notifyPropertyChanged. Any other
        // id returns false, telling the caller that this layout has no such variable.
        if (6 == variableId) {
            setViewModel((org.cocos2dx.javascript.profile.kyc.KYCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.cocos2dx.javascript.profile.kyc.KYCViewModel ViewModel) {
        // The field is stored before the bit is set, so the rebind sees the new model. Bit 3 (0x8)
        // is in every mask, so all observables are re-registered against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings: 0 message,
        // 1 mLoading, 2 taxationName. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTaxationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only fieldId 0 marks the message bit (0x1); other field ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMLoading, int fieldId) {
        // Same rule as for message, but it sets bit 1 (0x2) for mLoading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaxationName(androidx.databinding.ObservableField<java.lang.String> ViewModelTaxationName, int fieldId) {
        // Same rule, but it sets bit 2 (0x4) for taxationName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        org.cocos2dx.javascript.profile.kyc.KYCViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageGetValue = null;
        android.text.Spanned viewModelBtnInfoMessage = null;
        java.lang.String viewModelTaxationNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaxationName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMLoading = null;
        java.lang.Boolean viewModelMLoadingGetValue = null;
        boolean viewModelMLoadingSafeUnbox = false;
        boolean viewModelTaxationNameEmptyViewModelTaxationNameGet = false;
        int viewModelTaxationNameViewModelTaxationNameGetViewVISIBLEViewGONE = 0;
        boolean viewModelTaxationNameEmptyViewModelTaxationNameGetViewModelTaxationNameEmpty1 = false;
        int viewModelMLoadingViewVisibleViewInvisible = 0;
        int viewModelTaxationNameViewVISIBLEViewGone = 0;

        // 0x1f covers all five bits; with none set, nothing is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is message, view model or full invalidation. Re-registering slot 0 to the
                // current LiveData keeps later message changes flowing to onFieldChange.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.getMessage();
                        }
                        updateLiveDataRegistration(0, viewModelMessage);


                        if (viewModelMessage != null) {
                            // read viewModel.message.getValue()
                            viewModelMessageGetValue = viewModelMessage.getValue();
                        }
                }
                // 0x18: btnInfoMessage is read once and not observed, so it refreshes only when
                // the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.btnInfoMessage
                            viewModelBtnInfoMessage = viewModel.getBtnInfoMessage();
                        }
                }
                // 0x1a: for example, if only mLoading changed (flags 0x2), this runs but the
                // message and name sections are skipped. A null LiveData or null value unboxes to
                // false, which gives INVISIBLE.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mLoading
                            viewModelMLoading = viewModel.getMLoading();
                        }
                        updateLiveDataRegistration(1, viewModelMLoading);


                        if (viewModelMLoading != null) {
                            // read viewModel.mLoading.getValue()
                            viewModelMLoadingGetValue = viewModelMLoading.getValue();
                        }


                        // read safeUnbox(viewModel.mLoading.getValue())
                        viewModelMLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLoadingGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelMLoadingSafeUnbox) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read safeUnbox(viewModel.mLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                        viewModelMLoadingViewVisibleViewInvisible = ((viewModelMLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // 0x1c: taxationName is an ObservableField, hence updateRegistration rather than
                // the LiveData variant. A null field, null value or "" all count as empty.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.taxationName
                            viewModelTaxationName = viewModel.getTaxationName();
                        }
                        updateRegistration(2, viewModelTaxationName);


                        if (viewModelTaxationName != null) {
                            // read viewModel.taxationName.get()
                            viewModelTaxationNameGet = viewModelTaxationName.get();
                        }


                        // read TextUtils.isEmpty(viewModel.taxationName.get())
                        viewModelTaxationNameEmptyViewModelTaxationNameGet = android.text.TextUtils.isEmpty(viewModelTaxationNameGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelTaxationNameEmptyViewModelTaxationNameGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.taxationName.get()) ? View.VISIBLE : View.GONE
                        viewModelTaxationNameViewModelTaxationNameGetViewVISIBLEViewGONE = ((viewModelTaxationNameEmptyViewModelTaxationNameGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read !TextUtils.isEmpty(viewModel.taxationName.get())
                        viewModelTaxationNameEmptyViewModelTaxationNameGetViewModelTaxationNameEmpty1 = !viewModelTaxationNameEmptyViewModelTaxationNameGet;


                        // read !TextUtils.isEmpty(viewModel.taxationName.get()) ? View.VISIBLE : View.GONE
                        viewModelTaxationNameViewVISIBLEViewGone = ((viewModelTaxationNameEmptyViewModelTaxationNameGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Click handlers and the info text are set only when the view model itself changes or on
        // full invalidation, never on observable changes.
        if ((dirtyFlags & 0x18L) != 0) {

            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.btnBrowseTaxationDoc, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.buttonSkipTaxationDoc, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.buttonTakeImgOfDoc, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.buttonTaxationUpload, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.backTaxation, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.ivTaxationDelete, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.ivTaxationEdit, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvButtonInfoMessage, viewModelBtnInfoMessage);
        }
        // With an empty name the browse button is VISIBLE, taking an image is enabled, upload is
        // disabled and the edit/delete row is GONE. A non-empty name flips all four.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnBrowseTaxationDoc.setVisibility(viewModelTaxationNameViewModelTaxationNameGetViewVISIBLEViewGONE);
            this.buttonTakeImgOfDoc.setEnabled(viewModelTaxationNameEmptyViewModelTaxationNameGet);
            this.buttonTaxationUpload.setEnabled(viewModelTaxationNameEmptyViewModelTaxationNameGetViewModelTaxationNameEmpty1);
            this.llTaxationEditDeleteContainer.setVisibility(viewModelTaxationNameViewVISIBLEViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiTaxationDocName, viewModelTaxationNameGet);
        }
        // progressKYC stays in the layout when hidden (INVISIBLE rather than GONE), so surrounding
        // views do not shift.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressKYC.setVisibility(viewModelMLoadingViewVisibleViewInvisible);
        }
        // The message value may be null here, whether from a null view model, a null LiveData or
        // no value set; showHideWithAnimation receives it as is.
        if ((dirtyFlags & 0x19L) != 0) {

            org.cocos2dx.javascript.login.LoginBindingAdapter.showHideWithAnimation(this.tvMessageKYC, viewModelMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.mLoading
        flag 2 (0x4L): viewModel.taxationName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
