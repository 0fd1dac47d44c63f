/*
 * Implements the OTP layout binding. It locates the views once, then keeps them in step with an
 * AutoReadViewModel through a bit mask of pending changes. setViewModel, invalidateAll and the
 * LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots the mask, reads just the LiveData whose bits are set, re-registers observers on them,
 * and pushes derived text, visibility, enabled state and backgrounds into the views. The one
 * reverse path is the firstName text listener, which copies typed text back into the model's
 * mCode. Bits 0x1 to 0x40 belong to the seven LiveData, 0x80 to the view model and 0x100 to a full
 * refresh.
 */
package com.torbedor.rummy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

public class LayoutAutoReadOtpBindingImpl extends LayoutAutoReadOtpBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag get fixed slots 13 to 17 in the bindings array,
        // after the tagged views in slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.imageView3, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.textInputLayout, 16);
        sViewsWithIds.put(R.id.textView2, 17);
    }
    /**
     * The root FrameLayout and an inner ConstraintLayout are held only so the constructor can
     * clear their binding tags.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.CharSequence callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            org.cocos2dx.javascript.autoreadotp.AutoReadViewModel viewModel = mViewModel;
            // viewModel.mCode
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelGetMCode = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getMCode().setValue(callbackArg_0)
            if (viewModelJavaLangObjectNull) {


                // viewModel.getMCode()
                viewModelGetMCode = viewModel.getMCode();
                // viewModel.getMCode() != null
                boolean viewModelGetMCodeJavaLangObjectNull = (viewModelGetMCode) != (null);
                if (viewModelGetMCodeJavaLangObjectNull) {




                    // setValue runs on the main thread here. The observer on mCode then sets bit
                    // 0x40, and the next pass writes the same text back to firstName, where the
                    // setText adapter leaves an unchanged text alone.
                    viewModelGetMCode.setValue(((java.lang.CharSequence) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starting at -1 makes hasPendingBindings true from construction; invalidateAll in the
     * constructor then replaces the value with 0x100.
     */
    private long mDirtyFlags = -1;
    public LayoutAutoReadOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of binding slots, indices 0 to 17, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutAutoReadOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData fields this binding observes: local field ids 0 to 6, as
        // used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (org.cocos2dx.javascript.widget.TorbeDorImageView) bindings[10]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[12]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[7]
            , (org.cocos2dx.javascript.widget.EditTextCondensed) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[13]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[3]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[17]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[15]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[1]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[8]
            );
        // Clears the layout's binding tags from each tagged view before setRootTag marks the root
        // with this binding.
        this.close.setTag(null);
        this.counter.setTag(null);
        this.errorUser.setTag(null);
        this.firstName.setTag(null);
        this.imageView5.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayoutPass.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.resend.setTag(null);
        this.textView.setTag(null);
        this.tvMessage.setTag(null);
        this.verifyOtp.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; the views show no model data until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x100 alone is enough. Every update mask
                // includes 0x100; for example 0x100 & 0x181 is nonzero. So the next pass refreshes
                // every view and also reinstalls the firstName text watcher, which only this bit
                // triggers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including LiveData changes that have not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, so callers can tell the variable is not part of
        // this layout.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((org.cocos2dx.javascript.autoreadotp.AutoReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.cocos2dx.javascript.autoreadotp.AutoReadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 marks the view model itself. With it set, every block whose mask contains 0x80
            // rereads its LiveData from the new model, and the click and editor handlers are
            // applied again.
            mDirtyFlags |= 0x80L;
        }
        // Reports the change to this binding's property listeners under the same id 6 that
        // setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 mLoading, 1 count, 2
        // mInput, 3 mInputError, 4 otpSent, 5 mMessage, 6 mCode. Returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMInput((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelMInputError((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelOtpSent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMCode((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMLoading, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; bit 0x1 marks progress visibility
        // stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        // Bit 0x2 covers both the text and the visibility of counter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInput(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMInput, int fieldId) {
        // Bit 0x4 covers the formatted text in textView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInputError(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMInputError, int fieldId) {
        // Bit 0x8 covers errorUser and the two container backgrounds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpSent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOtpSent, int fieldId) {
        // Bit 0x10 covers imageView5 visibility and resend's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMMessage, int fieldId) {
        // Bit 0x20 covers tvMessage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCode(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMCode, int fieldId) {
        // Bit 0x40 covers firstName's text, including the echo that follows a user edit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so changes arriving during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one model reference; a null model leaves every
        // value below at its default.
        org.cocos2dx.javascript.autoreadotp.AutoReadViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMLoading = null;
        java.lang.Boolean viewModelMLoadingGetValue = null;
        boolean safeUnboxViewModelMLoadingGetValue = false;
        int viewModelMLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        java.lang.Integer viewModelCountGetValue = null;
        boolean viewModelCountGetValueInt0 = false;
        java.lang.String viewModelCountAndroidStringTextCounterUnitGetValue = null;
        int viewModelCountGetValueInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMInput = null;
        java.lang.CharSequence viewModelMInputGetValue = null;
        java.lang.String viewModelMInputAndroidStringTextSubmitOtpGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMInputError = null;
        java.lang.CharSequence viewModelMInputErrorGetValue = null;
        boolean viewModelMInputErrorGetValueEmpty = false;
        int viewModelMInputErrorGetValueEmptyViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable linearLayoutPassBackground = null;
        android.graphics.drawable.Drawable linearLayout2Background = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOtpSent = null;
        java.lang.Boolean viewModelOtpSentGetValue = null;
        boolean safeUnboxViewModelOtpSentGetValue = false;
        int viewModelOtpSentGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelOtpSentGetValueNot = false;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMessage = null;
        java.lang.String viewModelMMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMCode = null;
        java.lang.CharSequence viewModelMCodeGetValue = null;

        // 0x1ff covers all nine source bits. When none is set, nothing is read, and every view
        // update below is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 means mLoading changed, the model changed, or a full refresh was requested.
            // Each block below uses the same pattern: 0x180 plus its own source bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mLoading
                        viewModelMLoading = viewModel.mLoading;
                    }
                    // Points observer slot 0 at the current mLoading; with no model the argument
                    // is null, which drops the old observer.
                    updateLiveDataRegistration(0, viewModelMLoading);


                    // A null LiveData or null value leaves viewModelMLoadingGetValue null, which
                    // safeUnbox turns into false, so progress is hidden.
                    if (viewModelMLoading != null) {
                        // read viewModel.mLoading.getValue()
                        viewModelMLoadingGetValue = viewModelMLoading.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mLoading.getValue())
                safeUnboxViewModelMLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLoadingGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(safeUnboxViewModelMLoadingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelMLoadingGetValueViewVISIBLEViewGONE = ((safeUnboxViewModelMLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Example: a count of 30 formats text_counter_unit with 30 and shows counter. A count
            // of 0, a negative count or null leaves counter GONE, although its text is still set
            // from the format, with null passed as the argument.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    updateLiveDataRegistration(1, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.getValue()
                        viewModelCountGetValue = viewModelCount.getValue();
                    }


                // read @string/text_counter_unit with viewModel.count.getValue()
                viewModelCountAndroidStringTextCounterUnitGetValue = counter.getResources().getString(R.string.text_counter_unit, viewModelCountGetValue);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.count.getValue()) > 0)
                viewModelCountGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGetValue)) > (0);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelCountGetValueInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.count.getValue()) > 0) ? View.VISIBLE : View.GONE
                viewModelCountGetValueInt0ViewVISIBLEViewGONE = ((viewModelCountGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // mInput's value, null included, is the argument to the text_submit_otp format shown
            // in textView.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mInput
                        viewModelMInput = viewModel.getMInput();
                    }
                    updateLiveDataRegistration(2, viewModelMInput);


                    if (viewModelMInput != null) {
                        // read viewModel.mInput.getValue()
                        viewModelMInputGetValue = viewModelMInput.getValue();
                    }


                // read @string/text_submit_otp with viewModel.mInput.getValue()
                viewModelMInputAndroidStringTextSubmitOtpGetValue = textView.getResources().getString(R.string.text_submit_otp, viewModelMInputGetValue);
            }


            // Example: a null or empty mInputError hides errorUser, gives linearLayoutPass
            // round_rect_corner_grey and clears linearLayout2's background. Any non-empty text
            // shows errorUser with that text and uses rect_round_corner and
            // reset_password_input_error.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mInputError
                        viewModelMInputError = viewModel.getMInputError();
                    }
                    // Observer slot 3 is kept in step with mInputError the same way slot 0 follows
                    // mLoading.
                    updateLiveDataRegistration(3, viewModelMInputError);


                    if (viewModelMInputError != null) {
                        // read viewModel.mInputError.getValue()
                        viewModelMInputErrorGetValue = viewModelMInputError.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.mInputError.getValue())
                    viewModelMInputErrorGetValueEmpty = android.text.TextUtils.isEmpty(viewModelMInputErrorGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelMInputErrorGetValueEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelMInputErrorGetValueEmpty) {
                        if((dirtyFlags & 0x188L) != 0) {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    else {
                        if((dirtyFlags & 0x188L) != 0) {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelMInputErrorGetValueEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.mInputError.getValue()) ? View.GONE : View.VISIBLE
                viewModelMInputErrorGetValueEmptyViewGONEViewVISIBLE = ((viewModelMInputErrorGetValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read TextUtils.isEmpty(viewModel.mInputError.getValue()) ? @drawable/round_rect_corner_grey : @drawable/rect_round_corner
                    linearLayoutPassBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayoutPass.getContext(), viewModelMInputErrorGetValueEmpty ? R.drawable.round_rect_corner_grey : R.drawable.rect_round_corner);

                    // read TextUtils.isEmpty(viewModel.mInputError.getValue()) ? null : @drawable/reset_password_input_error
                    linearLayout2Background = viewModelMInputErrorGetValueEmpty ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayout2.getContext(), R.drawable.reset_password_input_error);
            }


            // An otpSent of true shows imageView5 and disables resend. False or null hides
            // imageView5 and enables resend, since safeUnbox turns null into false.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpSent
                        viewModelOtpSent = viewModel.getOtpSent();
                    }
                    updateLiveDataRegistration(4, viewModelOtpSent);


                    if (viewModelOtpSent != null) {
                        // read viewModel.otpSent.getValue()
                        viewModelOtpSentGetValue = viewModelOtpSent.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.otpSent.getValue())
                safeUnboxViewModelOtpSentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtpSentGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(safeUnboxViewModelOtpSentGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.otpSent.getValue()) ? View.VISIBLE : View.GONE
                viewModelOtpSentGetValueViewVISIBLEViewGONE = ((safeUnboxViewModelOtpSentGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.otpSent.getValue()))
                viewModelOtpSentGetValueNot = !(safeUnboxViewModelOtpSentGetValue);
            }


            // The editor listener comes from a plain getter, not LiveData, so it is reread only
            // when the model changes or on a full refresh. Replacing it inside the model later
            // does not reach firstName.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditorActionListener()
                        viewModelEditorActionListener = viewModel.getEditorActionListener();
                    }
            }


            // mMessage is read straight from the field and observed in slot 5; its value, possibly
            // null, goes to tvMessage.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMessage
                        viewModelMMessage = viewModel.mMessage;
                    }
                    updateLiveDataRegistration(5, viewModelMMessage);


                    if (viewModelMMessage != null) {
                        // read viewModel.mMessage.getValue()
                        viewModelMMessageGetValue = viewModelMMessage.getValue();
                    }
            }


            // mCode in slot 6 drives firstName's text; it is also the LiveData the inverse
            // listener writes to.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCode
                        viewModelMCode = viewModel.getMCode();
                    }
                    updateLiveDataRegistration(6, viewModelMCode);


                    if (viewModelMCode != null) {
                        // read viewModel.mCode.getValue()
                        viewModelMCodeGetValue = viewModelMCode.getValue();
                    }
            }
        }

        // The click and editor handlers depend only on the model reference, so they are applied
        // under 0x180 and not on LiveData changes.
        if ((dirtyFlags & 0x180L) != 0) {

            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.close, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.addOnEditorActionListener(this.firstName, viewModelEditorActionListener);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.resend, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.verifyOtp, viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counter, viewModelCountAndroidStringTextCounterUnitGetValue);
            this.counter.setVisibility(viewModelCountGetValueInt0ViewVISIBLEViewGONE);
        }
        // All four updates come from one emptiness test, so the error text, its visibility and
        // both backgrounds always agree.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorUser, viewModelMInputErrorGetValue);
            this.errorUser.setVisibility(viewModelMInputErrorGetValueEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayout2, linearLayout2Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayoutPass, linearLayoutPassBackground);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelMCodeGetValue);
        }
        // Only the full-refresh bit installs the watcher carrying the inverse listener;
        // setViewModel does not. The listener reads mViewModel when the text changes, so a watcher
        // installed earlier also serves later models.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.imageView5.setVisibility(viewModelOtpSentGetValueViewVISIBLEViewGONE);
            // resend is enabled exactly when otpSent is not true.
            this.resend.setEnabled(viewModelOtpSentGetValueNot);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.progress.setVisibility(viewModelMLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelMInputAndroidStringTextSubmitOtpGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Hands the message, possibly null, to LoginBindingAdapter.showHideWithAnimation,
            // which decides how tvMessage is shown.
            org.cocos2dx.javascript.login.LoginBindingAdapter.showHideWithAnimation(this.tvMessage, viewModelMMessageGetValue);
        }
    }
}
