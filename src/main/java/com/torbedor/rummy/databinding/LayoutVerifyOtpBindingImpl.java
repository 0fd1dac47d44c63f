/*
 * Binds the OTP verification layout to a reset-password view model. It maps the layout's views
 * into fields, watches seven LiveData values on the view model, and pushes their values into the
 * views. Each change sets one bit in mDirtyFlags: 0x1 to 0x40 for the seven LiveData, 0x80 for a
 * new view model and 0x100 for a full refresh. executeBindings takes and clears those bits under
 * the lock, then recomputes and applies only the view updates whose mask has a set bit. Text typed
 * into firstName flows back into the view model's mCode through the inverse listener.
 */
package com.torbedor.rummy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

public class LayoutVerifyOtpBindingImpl extends LayoutVerifyOtpBinding  {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have ids but no binding expressions to their slots in the bindings
        // array. Slots 0 to 12 hold the views whose tags the constructor clears, so these ids take
        // 13 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.imageView3, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.textInputLayout, 16);
        sViewsWithIds.put(R.id.textView2, 17);
    }
    /**
     * The root FrameLayout (slot 0) and the ConstraintLayout (slot 2) have no field in the base
     * class, so they are kept here only to clear their tags in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when firstName's text changes and copies it into viewModel.mCode. Nothing happens
        // if the view model or mCode is null. Setting mCode marks bit 0x40, so executeBindings
        // writes the same text back into firstName. The library's TextViewBindingAdapter.setText
        // leaves the view alone when the text is unchanged, which keeps this round trip from
        // looping.
        @Override
        public void onChange() {
            // Inverse of firstName text: viewModel.mCode.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel.mCode != null
            boolean viewModelMCodeJavaLangObjectNull = false;
            // viewModel
            org.cocos2dx.javascript.reset_password.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel.mCode
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMCode = viewModel.getMCode();

                viewModelMCodeJavaLangObjectNull = (viewModelMCode) != (null);
                if (viewModelMCodeJavaLangObjectNull) {

                    viewModelMCode.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x100.
     */
    private long mDirtyFlags = -1L;

    public LayoutVerifyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, slots 0 to 17, covering the bound views and the
        // five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutVerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots (0 to 6) used by updateLiveDataRegistration
        // and onFieldChange. The casts must follow the base constructor's parameter order; for
        // example, bindings[10] becomes close and bindings[13] becomes progress.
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
        // Bound views have their tags cleared once mapping is done. setRootTag then records this
        // binding on the root so it can be found from the view later.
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
        // Schedules the first full bind, so every view is filled from the view model once it is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 rather than OR-ing it in. Every mask tested in executeBindings
                // contains 0x100, so all sections still run and no pending change is lost.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings for the next frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable, the same id passed to notifyPropertyChanged. Any
        // other id returns false to show this binding has no such variable. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (6 == variableId) {
            setViewModel((org.cocos2dx.javascript.reset_password.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.cocos2dx.javascript.reset_password.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every section mask of executeBindings. A new view model
            // therefore rereads all seven LiveData and moves the observers from the old instances
            // to the new ones.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets dirty bit
        // 1 << n. For example, slot 3 (mInputError) sets 0x8. Returning true tells the base class
        // a rebind is needed. An unknown slot returns false.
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
        // A LiveData change arrives with fieldId 0. Any other fieldId is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInput(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInputError(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpSent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOtpSent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns only the mCode section, which rewrites firstName's text.
     */
    private boolean onChangeViewModelMCode(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMCode, int fieldId) {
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
        // The bits are copied and cleared under the lock. A change arriving while views are being
        // set marks fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountGetValueJavaLangStringViewModelCountGetValueR0StringTextCounterUnitViewModelCountGetValueJavaLangString = null;
        java.lang.String viewModelMInputTextSubmitOtp = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMessage = null;
        java.lang.String viewModelMMessageGetValue = null;
        java.lang.CharSequence viewModelMInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        org.cocos2dx.javascript.reset_password.ResetPasswordViewModel viewModel = mViewModel;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;

        java.lang.Boolean viewModelMLoading0OtpSentBooleanFalse = null;
        int viewModelMLoadingViewVISIBLEViewGONE = 0;
        int viewModelCountViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMInput = null;
        java.lang.CharSequence viewModelMInputGetValue1 = null;
        boolean viewModelMLoading0OtpSentBooleanFalseViewModelMLoading0BooleanFalseViewModelMLoading0OtpSentBooleanFalse = false;
        boolean viewModelMInputErrorGetValueJavaLangString = false;
        int viewModelMInputErrorGetValueJavaLangStringViewModelMInputErrorGetValueJavaLangStringViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOtpSent = null;
        java.lang.Boolean viewModelOtpSentGetValue = null;
        boolean viewModelCountGetValueViewModelCountGetValueInt0 = false;
        java.lang.CharSequence viewModelMCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMInputError = null;
        java.lang.Integer viewModelCountGetValueJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMCode = null;
        boolean viewModelOtpSentViewGONEViewVISIBLE = false;
        boolean viewModelOtpSentViewModelOtpSentViewVISIBLEViewVISIBLE = false;
        int viewModelOtpSentViewVISIBLEViewGONE = 0;

        // 0x1ff covers the nine input bits. The bits of 0x200 and above, OR-ed in below, go only
        // into this local copy and never back into mDirtyFlags.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs for bit 0x1, 0x80 or 0x100. safeUnbox turns a null value into false, so a
            // missing or false mLoading gives GONE and true gives VISIBLE for progress.
            if ((dirtyFlags & 0x181L) != 0) {

                    if ((dirtyFlags & 0x181L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.mLoading
                            viewModelMLoading = viewModel.mLoading;
                        }
                    // Slot 0 observes this LiveData and drops the observer on whatever was in the
                    // slot before. A null value only unregisters.
                    updateLiveDataRegistration(0, viewModelMLoading);


                    if (viewModelMLoading != null) {
                        // read viewModel.mLoading.getValue()
                        viewModelMLoading0OtpSentBooleanFalse = viewModelMLoading.getValue();
                    }
                    // read safeUnbox(viewModel.mLoading.getValue())
                    viewModelMLoading0OtpSentBooleanFalseViewModelMLoading0BooleanFalseViewModelMLoading0OtpSentBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLoading0OtpSentBooleanFalse);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelMLoading0OtpSentBooleanFalseViewModelMLoading0BooleanFalseViewModelMLoading0OtpSentBooleanFalse) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read viewModel.mLoading.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelMLoadingViewVISIBLEViewGONE = ((viewModelMLoading0OtpSentBooleanFalseViewModelMLoading0BooleanFalseViewModelMLoading0OtpSentBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // TextUtils.isEmpty is true for both null and "". An empty error hides errorUser and
            // removes linearLayout2's background. A value such as "Wrong code" shows errorUser
            // with that text and swaps both backgrounds.
            if ((dirtyFlags & 0x188L) != 0) {

                    if ((dirtyFlags & 0x188L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.mInputError
                            viewModelMInputError = viewModel.getMInputError();
                        }
                    updateLiveDataRegistration(3, viewModelMInputError);


                    if (viewModelMInputError != null) {
                        // read viewModel.mInputError.getValue()
                        viewModelMInputErrorGetValue = viewModelMInputError.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.mInputError.getValue())
                    viewModelMInputErrorGetValueJavaLangString = android.text.TextUtils.isEmpty(viewModelMInputErrorGetValue);
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelMInputErrorGetValueJavaLangString) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // read android.text.TextUtils.isEmpty(viewModel.mInputError.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                    viewModelMInputErrorGetValueJavaLangStringViewModelMInputErrorGetValueJavaLangStringViewVISIBLEViewGONE = ((viewModelMInputErrorGetValueJavaLangString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }

            // The counter text is text_counter_unit formatted with the current Integer. counter is
            // visible only when the value is above 0, and null unboxes to 0: a count of 30 shows
            // it, while 0 or null gives GONE.
            if ((dirtyFlags & 0x182L) != 0) {

                    if ((dirtyFlags & 0x182L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.count
                            viewModelCount = viewModel.getCount();
                        }
                    updateLiveDataRegistration(1, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.getValue()
                        viewModelCountGetValueJavaLangString = viewModelCount.getValue();
                    }


                    // read @string/text_counter_unit
                    viewModelCountGetValueJavaLangStringViewModelCountGetValueR0StringTextCounterUnitViewModelCountGetValueJavaLangString = counter.getResources().getString(R.string.text_counter_unit, viewModelCountGetValueJavaLangString);
                    // read viewModel.count.getValue() > 0
                    viewModelCountGetValueViewModelCountGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGetValueJavaLangString) > 0;
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelCountGetValueViewModelCountGetValueInt0) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read viewModel.count.getValue() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelCountViewVISIBLEViewGONE = ((viewModelCountGetValueViewModelCountGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // A null otpSent unboxes to false. imageView5 is visible only while otpSent is true,
            // and resend is enabled only while it is false, so the two always take opposite
            // states.
            if ((dirtyFlags & 0x190L) != 0) {

                    if ((dirtyFlags & 0x190L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.otpSent
                            viewModelOtpSent = viewModel.getOtpSent();
                        }
                    updateLiveDataRegistration(4, viewModelOtpSent);


                    if (viewModelOtpSent != null) {
                        // read viewModel.otpSent.getValue()
                        viewModelOtpSentGetValue = viewModelOtpSent.getValue();
                    }
                    // read safeUnbox(viewModel.otpSent.getValue())
                    viewModelOtpSentViewModelOtpSentViewVISIBLEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtpSentGetValue);
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelOtpSentViewModelOtpSentViewVISIBLEViewVISIBLE) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // read viewModel.otpSent.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelOtpSentViewVISIBLEViewGONE = ((viewModelOtpSentViewModelOtpSentViewVISIBLEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



                    // read !viewModel.otpSent.getValue()
                    viewModelOtpSentViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelOtpSentViewModelOtpSentViewVISIBLEViewVISIBLE);
                }
            }

            // The editor action listener is read through a plain getter and is not observed. It is
            // only fetched again when the view model changes or a full refresh runs.
            if ((dirtyFlags & 0x180L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.editorActionListener
                        viewModelEditorActionListener = viewModel.getEditorActionListener();
                    }
            }

            // The current mInput value, possibly null, is formatted into text_submit_otp for
            // textView. A change to mInput alone (bit 0x4) reruns just this section.
            if ((dirtyFlags & 0x184L) != 0) {

                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.mInput
                            viewModelMInput = viewModel.getMInput();
                        }
                    updateLiveDataRegistration(2, viewModelMInput);


                    if (viewModelMInput != null) {
                        // read viewModel.mInput.getValue()
                        viewModelMInputGetValue1 = viewModelMInput.getValue();
                    }
                    // read @string/text_submit_otp
                    viewModelMInputTextSubmitOtp = textView.getResources().getString(R.string.text_submit_otp, viewModelMInputGetValue1);
                }
            }

            // mCode is observed in slot 6. Its value, including one written back by the inverse
            // listener, becomes firstName's text.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModel != null) {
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

            // mMessage is read straight from the view model's field rather than through a getter,
            // and is observed in slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.mMessage
                            viewModelMMessage = viewModel.mMessage;
                        }
                    updateLiveDataRegistration(5, viewModelMMessage);


                    if (viewModelMMessage != null) {
                        // read viewModel.mMessage.getValue()
                        viewModelMMessageGetValue = viewModelMMessage.getValue();
                    }
                }
            }
        }
        // The click handlers and editor listener are attached only when the view model is set or a
        // full refresh runs, and each receives the current view model, which may be null.
        if ((dirtyFlags & 0x180L) != 0) {

            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.close, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.addOnEditorActionListener(this.firstName, viewModelEditorActionListener);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.resend, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.verifyOtp, viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counter, viewModelCountGetValueJavaLangStringViewModelCountGetValueR0StringTextCounterUnitViewModelCountGetValueJavaLangString);
            this.counter.setVisibility(viewModelCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorUser, viewModelMInputErrorGetValue);
            this.errorUser.setVisibility(viewModelMInputErrorGetValueJavaLangStringViewModelMInputErrorGetValueJavaLangStringViewVISIBLEViewGONE);
            // linearLayout2 gets no background without an error and the reset_password_input_error
            // drawable with one. linearLayoutPass switches between round_rect_corner_grey without
            // an error and rect_round_corner with one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayout2, ((viewModelMInputErrorGetValueJavaLangString)?(null):(AppCompatResources.getDrawable(linearLayout2.getContext(), R.drawable.reset_password_input_error))));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayoutPass, AppCompatResources.getDrawable(linearLayoutPass.getContext(), ((viewModelMInputErrorGetValueJavaLangString)?(R.drawable.round_rect_corner_grey):(R.drawable.rect_round_corner))));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelMCodeGetValue);
        }
        // The text watcher is installed only when bit 0x100 is set, that is after the constructor
        // or invalidateAll. It forwards edits to firstNameandroidTextAttrChanged.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.imageView5.setVisibility(viewModelOtpSentViewVISIBLEViewGONE);
            // The enabled state uses the negated otpSent value computed above, so resend is
            // clickable only before an OTP is marked sent.
            this.resend.setEnabled(viewModelOtpSentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.progress.setVisibility(viewModelMLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelMInputTextSubmitOtp);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The message, possibly null, goes through LoginBindingAdapter.showHideWithAnimation,
            // which decides how tvMessage is shown or hidden.
            org.cocos2dx.javascript.login.LoginBindingAdapter.showHideWithAnimation(this.tvMessage, viewModelMMessageGetValue);
        }
    }
}
