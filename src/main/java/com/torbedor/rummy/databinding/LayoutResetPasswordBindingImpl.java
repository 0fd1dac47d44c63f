/*
 * Binds the reset-password layout to a ResetPasswordViewModel. It pushes LiveData values into the
 * views: the loading state, two input errors, the two password texts and a message. It also pushes
 * text typed into the two password fields back into the view model's newPassword and
 * confirmPassword LiveData. Changes are recorded as bits in mDirtyFlags: setViewModel sets 0x40,
 * invalidateAll sets 0x80, and each observed LiveData sets its own bit through onFieldChange, and
 * each of these asks for a rebind. executeBindings then takes and clears the bits under the object
 * lock, rereads only the values whose masks match and updates the matching views, so the observer
 * slots 0 to 5 it registers must line up with the cases in onFieldChange.
 */
package com.torbedor.rummy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

/**
 * Views that carry binding expressions but have no id live in private fields here; every other
 * view is passed to the superclass constructor by its slot in the bindings array.
 */
public class LayoutResetPasswordBindingImpl extends LayoutResetPasswordBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array, for views found by id rather than by
     * binding expression; for example R.id.imageView3 lands in bindings[14], which the constructor
     * casts to ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.imageView3, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.textInputLayout, 16);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 0, 2, 8, 9 and 10 are held here; mboundView9 is the field whose text is tied to
     * confirmPassword in both directions.
     */
    @NonNull
    private final org.cocos2dx.javascript.widget.TextViewCondensedRegular mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final org.cocos2dx.javascript.widget.EditTextCondensed mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when firstName's text changes: it reads the text as a String and stores it in
        // viewModel.newPassword; if the view model or its newPassword LiveData is null, the typed
        // text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            //         is viewModel.newPassword.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            org.cocos2dx.javascript.reset_password.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewPassword = viewModel.getNewPassword();

                // viewModel.newPassword != null
                boolean viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread; the new value is also
                    // observed through slot 5, so it comes back as bit 0x20 via onFieldChange and
                    // leads to firstName being set from newPassword again.
                    viewModelNewPassword.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the firstName listener, but from mboundView9 into
     * viewModel.confirmPassword.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.confirmPassword.setValue((java.lang.CharSequence) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelConfirmPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            org.cocos2dx.javascript.reset_password.ResetPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // confirmPassword is observed through slot 3, so this write comes back as bit
                    // 0x8.
                    viewModelConfirmPassword.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits, read and written only inside synchronized(this); -1 sets every bit, so
     * hasPendingBindings reports true until the first executeBindings clears them. Bits above 0x80
     * are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns a 17-slot array (indices 0 to 16), which the private
     * constructor casts into the typed view fields.
     */
    public LayoutResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LayoutResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, matching cases 0 to 5 in onFieldChange; the
        // order of the cast arguments must match the superclass constructor's parameters.
        super(bindingComponent, root, 6
                , (org.cocos2dx.javascript.widget.TorbeDorImageView) bindings[12]
                , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[6]
                , (org.cocos2dx.javascript.widget.EditTextCondensed) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[13]
                , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[15]
                , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[1]
        );
        // Each bound view's tag is cleared once the view is stored, and setRootTag then ties the
        // root view to this binding.
        this.close.setTag(null);
        this.errorUser.setTag(null);
        this.firstName.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayoutPass.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (org.cocos2dx.javascript.widget.EditTextCondensed) bindings[9];
        this.mboundView9.setTag(null);
        this.newPassword.setTag(null);
        this.submitPassword.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; bit 0x80 makes every block in executeBindings run,
        // including the one-time text-watcher setup.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80 alone; every mask tested in executeBindings contains
     * 0x80, so one pass rereads every value and reinstalls the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the -1 start value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the view model id is accepted. Any other id changes nothing and returns false, so the
     * caller can tell the variable was not applied. A value of the wrong type for id 6 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((org.cocos2dx.javascript.reset_password.ResetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without reading it; bit 0x40 is in every read mask, so the next
     * executeBindings rereads every LiveData from the new model and moves each observer slot to
     * it. notifyPropertyChanged(6) tells listeners on this binding that the viewModel property
     * changed.
     */
    @Override
    public void setViewModel(@Nullable org.cocos2dx.javascript.reset_password.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes; a true result asks for a
     * rebind. Slots come from the updateLiveDataRegistration calls: 0 mLoading, 1 mInputError2, 2
     * mInputError, 3 confirmPassword, 4 mMessage, 5 newPassword.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMLoading(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 1:
                return onChangeViewModelMInputError2(((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object), fieldId);
            case 2:
                return onChangeViewModelMInputError(((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object), fieldId);
            case 3:
                return onChangeViewModelConfirmPassword(((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object), fieldId);
            case 4:
                return onChangeViewModelMMessage(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 5:
                return onChangeViewModelNewPassword(((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object), fieldId);
        }
        // An unknown slot marks no bit and asks for no rebind.
        return false;
    }

    /**
     * Each of these six handlers sets the bit 1 << slot (here 0x1) only for fieldId 0; any other
     * fieldId returns false and nothing is marked.
     */
    private boolean onChangeViewModelMLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 sets bit 0x2.
     */
    private boolean onChangeViewModelMInputError2(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMInputError2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 sets bit 0x4.
     */
    private boolean onChangeViewModelMInputError(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMInputError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 sets bit 0x8.
     */
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelConfirmPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10.
     */
    private boolean onChangeViewModelMMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 sets bit 0x20.
     */
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelNewPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each value whose mask matches the taken bits into
     * locals, then writes those locals to views under the same masks. Each mask is the value's own
     * bit plus 0x40 (new view model) and 0x80 (invalidate all). For example, after only mMessage
     * changes, dirtyFlags is 0x10, only the 0xd0 tests pass, and just tvMessage is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once and may be null; then every LiveData local stays null, so views
        // get null text, GONE error views and a GONE progress view.
        org.cocos2dx.javascript.reset_password.ResetPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMLoading = null;
        java.lang.Boolean viewModelMLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMLoadingGetValue = false;
        int viewModelMLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMInputError2 = null;
        java.lang.CharSequence viewModelMInputError2GetValue = null;
        boolean textUtilsIsEmptyViewModelMInputError2GetValue = false;
        int viewModelMInputError2GetValueViewGONEViewVISIBLE = 0;
        android.content.Context mboundView8GetContext = null;
        android.graphics.drawable.Drawable mboundView8Background = null;
        android.graphics.drawable.Drawable linearLayout2Background = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMInputError = null;
        java.lang.CharSequence viewModelMInputErrorGetValue = null;
        boolean textUtilsIsEmptyViewModelMInputErrorGetValue = false;
        int viewModelMInputErrorGetValueViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable linearLayoutPassBackground = null;
        android.graphics.drawable.Drawable newPasswordBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelConfirmPassword = null;
        java.lang.CharSequence viewModelConfirmPasswordGetValue = null;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMessage = null;
        java.lang.String viewModelMMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelNewPassword = null;
        java.lang.CharSequence viewModelNewPasswordGetValue = null;

        // 0xff covers every bit that setViewModel, invalidateAll or onFieldChange can set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Reads mLoading (bit 0x1) from the public field.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mLoading
                        viewModelMLoading = viewModel.mLoading;
                    }
                    // Points observer slot 0 at the mLoading object just read, so its later
                    // changes return through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelMLoading);


                    // With a null LiveData the value stays null, and safeUnbox turns null into
                    // false, so progress is VISIBLE only when mLoading holds true.
                    if (viewModelMLoading != null) {
                        // read viewModel.mLoading.getValue()
                        viewModelMLoadingGetValue = viewModelMLoading.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.mLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLoadingGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMLoadingGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.mLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelMLoadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Reads mInputError2 (bit 0x2); one emptiness test drives mboundView10's text and
            // visibility and the backgrounds of mboundView8 and linearLayout2. Example: a value of
            // "Mismatch" is not empty, giving VISIBLE, rect_round_corner and
            // reset_password_input_error; null or "" gives GONE, round_rect_corner_grey and no
            // background.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mInputError2
                        viewModelMInputError2 = viewModel.getMInputError2();
                    }
                    updateLiveDataRegistration(1, viewModelMInputError2);


                    // TextUtils.isEmpty treats null and "" alike, so a missing LiveData hides the
                    // error exactly as an empty message does.
                    if (viewModelMInputError2 != null) {
                        // read viewModel.mInputError2.getValue()
                        viewModelMInputError2GetValue = viewModelMInputError2.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.mInputError2.getValue())
                    textUtilsIsEmptyViewModelMInputError2GetValue = android.text.TextUtils.isEmpty(viewModelMInputError2GetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(textUtilsIsEmptyViewModelMInputError2GetValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.mInputError2.getValue()) ? View.GONE : View.VISIBLE
                    viewModelMInputError2GetValueViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelMInputError2GetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read mboundView8.getContext()
                    mboundView8GetContext = mboundView8.getContext();
                    // read TextUtils.isEmpty(viewModel.mInputError2.getValue()) ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.round_rect_corner_grey) : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.rect_round_corner)
                    mboundView8Background = ((textUtilsIsEmptyViewModelMInputError2GetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8GetContext, com.torbedor.rummy.R.drawable.round_rect_corner_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8GetContext, com.torbedor.rummy.R.drawable.rect_round_corner)));
                    // read TextUtils.isEmpty(viewModel.mInputError2.getValue()) ? null : AppCompatResources.getDrawable(linearLayout2.getContext(), R.drawable.reset_password_input_error)
                    linearLayout2Background = ((textUtilsIsEmptyViewModelMInputError2GetValue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayout2.getContext(), com.torbedor.rummy.R.drawable.reset_password_input_error)));
            }


            // Reads mInputError (bit 0x4) with the same rules, applied to errorUser,
            // linearLayoutPass and newPassword.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mInputError
                        viewModelMInputError = viewModel.getMInputError();
                    }
                    updateLiveDataRegistration(2, viewModelMInputError);


                    if (viewModelMInputError != null) {
                        // read viewModel.mInputError.getValue()
                        viewModelMInputErrorGetValue = viewModelMInputError.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.mInputError.getValue())
                    textUtilsIsEmptyViewModelMInputErrorGetValue = android.text.TextUtils.isEmpty(viewModelMInputErrorGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(textUtilsIsEmptyViewModelMInputErrorGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.mInputError.getValue()) ? View.GONE : View.VISIBLE
                    viewModelMInputErrorGetValueViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelMInputErrorGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.mInputError.getValue()) ?
                    //     AppCompatResources.getDrawable(linearLayoutPass.getContext(), R.drawable.round_rect_corner_grey) :
                    //     AppCompatResources.getDrawable(linearLayoutPass.getContext(), R.drawable.rect_round_corner)
                    linearLayoutPassBackground = ((textUtilsIsEmptyViewModelMInputErrorGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayoutPass.getContext(), com.torbedor.rummy.R.drawable.round_rect_corner_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayoutPass.getContext(), com.torbedor.rummy.R.drawable.rect_round_corner)));
                    // read TextUtils.isEmpty(viewModel.mInputError.getValue()) ? null : AppCompatResources.getDrawable(newPassword.getContext(), R.drawable.reset_password_input_error)
                    newPasswordBackground = ((textUtilsIsEmptyViewModelMInputErrorGetValue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.newPassword.getContext(), com.torbedor.rummy.R.drawable.reset_password_input_error)));
            }


            // Reads confirmPassword (bit 0x8); the value goes into mboundView9, the same field
            // whose edits mboundView9androidTextAttrChanged writes back.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateLiveDataRegistration(3, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }


            // editorActionListener comes from a plain getter with no observer, so it is reread
            // only on a model change or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editorActionListener
                        viewModelEditorActionListener = viewModel.getEditorActionListener();
                    }
            }


            // Reads mMessage (bit 0x10) straight from the public field.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mMessage
                        viewModelMMessage = viewModel.mMessage;
                    }
                    updateLiveDataRegistration(4, viewModelMMessage);


                    if (viewModelMMessage != null) {
                        // read viewModel.mMessage.getValue()
                        viewModelMMessageGetValue = viewModelMMessage.getValue();
                    }
            }


            // Reads newPassword (bit 0x20), the value shown in firstName.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateLiveDataRegistration(5, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.getValue()
                        viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                    }
            }
        }

        // The close and submitPassword click handlers receive the view model itself, and
        // mboundView9 receives its editor action listener; all three are reattached only on a
        // model change or a full invalidation.
        if ((dirtyFlags & 0xc0L) != 0) {

            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.close, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.addOnEditorActionListener(this.mboundView9, viewModelEditorActionListener);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.submitPassword, viewModel);
        }
        // errorUser shows mInputError and is GONE when it is empty; the two backgrounds switch
        // with it.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorUser, viewModelMInputErrorGetValue);
            this.errorUser.setVisibility(viewModelMInputErrorGetValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayoutPass, linearLayoutPassBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.newPassword, newPasswordBackground);
        }
        // Writing newPassword into firstName, together with firstNameandroidTextAttrChanged, makes
        // that field two-way.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelNewPasswordGetValue);
        }
        // Text watchers are installed only when bit 0x80 is set, as on the constructor's
        // invalidateAll, not on every change; the null arguments add no before, on or after text
        // listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
        }
        // The mInputError2 results computed above are applied here.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayout2, linearLayout2Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMInputError2GetValue);
            this.mboundView10.setVisibility(viewModelMInputError2GetValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelConfirmPasswordGetValue);
        }
        // progress visibility follows mLoading: VISIBLE for true, GONE otherwise.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.progress.setVisibility(viewModelMLoadingGetValueViewVISIBLEViewGONE);
        }
        // showHideWithAnimation receives the message string, which may be null.
        if ((dirtyFlags & 0xd0L) != 0) {

            org.cocos2dx.javascript.login.LoginBindingAdapter.showHideWithAnimation(this.tvMessage, viewModelMMessageGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mLoading
        flag 1 (0x2L): viewModel.mInputError2
        flag 2 (0x4L): viewModel.mInputError
        flag 3 (0x8L): viewModel.confirmPassword
        flag 4 (0x10L): viewModel.mMessage
        flag 5 (0x20L): viewModel.newPassword
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
