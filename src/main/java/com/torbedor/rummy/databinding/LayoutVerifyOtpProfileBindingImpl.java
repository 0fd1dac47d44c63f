/*
 * Keeps the views of an OTP verification layout in step with seven LiveData fields of a
 * VerifyPlayerCredentialsViewModel, and writes the code typed into the firstName field back into
 * the model. A LiveData change reaches onFieldChange, which sets one bit in mDirtyFlags;
 * setViewModel and invalidateAll set their own bits and ask for a rebind. executeBindings takes a
 * snapshot of the bits, reads only the LiveData whose bits (or the view-model or full-invalidation
 * bits) are set, and re-registers observers on them. It then pushes text, visibility, enabled
 * state and backgrounds into the views. All reads and writes of mDirtyFlags are done under a lock
 * on this binding, because change notices and rebinds can come from different threads.
 */
package com.torbedor.rummy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torbedor.rummy.R;

public class LayoutVerifyOtpProfileBindingImpl extends LayoutVerifyOtpProfileBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no child bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to binding slots 13 to 17. These are views that have an ID but no binding
     * expression, so mapBindings finds them by ID rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.imageView3, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.textInputLayout, 16);
        sViewsWithIds.put(R.id.textView2, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The ConstraintLayout at slot 2 is held here and not in the base class, so it is only
     * reachable inside this binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Inverse half of the two-way binding on firstName: each text change is copied into
     * viewModel.getMCode(). If the view model or its code LiveData is null, the typed text is
     * dropped without error. Setting the value makes the code LiveData notify, and onFieldChange
     * then marks bit 0x40.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCode.getValue()
            //         is viewModel.mCode.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMCode()
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMCode = null;
            // viewModel.getMCode() != null
            boolean viewModelMCodeJavaLangObjectNull = false;
            // viewModel
            org.cocos2dx.javascript.profile.VerifyPlayerCredentialsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched through getMCode() on each change, so a replaced view
                // model is honoured without re-attaching the watcher.
                viewModelMCode = viewModel.getMCode();

                viewModelMCodeJavaLangObjectNull = (viewModelMCode) != (null);
                if (viewModelMCodeJavaLangObjectNull) {




                    viewModelMCode.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll, which narrows the flags to 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 18 slots cover indices 0 to 17. Slots 0 to 12 are filled from views that carry binding
     * tags, and slots 13 to 17 come from sViewsWithIds.
     */
    public LayoutVerifyOtpProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutVerifyOtpProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observed LiveData slots. It must match local field
        // ids 0 to 6 used by onFieldChange and updateLiveDataRegistration.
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
        // Binding tags are cleared once their views are captured, so the tags do not stay on the
        // views after binding.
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
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100 alone. Every block mask in executeBindings includes
     * 0x100 (for example 0x181 = 0x100 | 0x80 | 0x1), so the next pass re-reads every LiveData and
     * re-applies every view. It also re-attaches the firstName text watcher, which is tied to
     * 0x100 only.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own flags; with no included layouts there are no child bindings
     * to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 6 is the only one accepted, and it is routed to setViewModel. Any other id
     * returns false, so the caller can tell that the layout does not declare that variable. A
     * value of the wrong type would fail at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((org.cocos2dx.javascript.profile.VerifyPlayerCredentialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x80 instead of reading the new model at once. The next executeBindings sees 0x80
     * in every block mask, so it reads all seven LiveData from the new model and moves each
     * observer from the old LiveData to the new one. A null model registers nulls, which drops the
     * old observers.
     */
    @Override
    public void setViewModel(@Nullable org.cocos2dx.javascript.profile.VerifyPlayerCredentialsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies anyone observing this binding's own properties that variable 6 changed, before
        // the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes a change notice by slot number to the handler for that field. The slot numbers match
     * the first argument of each updateLiveDataRegistration call in executeBindings, for example
     * slot 4 is otpSent and slot 6 is code. An unknown slot returns false, and no bit is set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Each handler accepts only fieldId 0, the whole-value change a LiveData reports. It then sets
     * its own bit (loading 0x1, count 0x2, input 0x4, input error 0x8, otpSent 0x10, message 0x20,
     * code 0x40) and returns true so that a rebind is scheduled. Any other fieldId leaves the
     * flags untouched and returns false.
     */
    private boolean onChangeViewModelMLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMLoading, int fieldId) {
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
    private boolean onChangeViewModelMCode(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass on the binding's thread: read the values that are
     * needed, then write to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared inside the lock. A change that arrives while this pass
        // is writing to the views therefore sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMLoading = null;
        boolean viewModelMLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMInputError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOtpSent = null;
        // Reads mViewModel once, so the whole pass uses one consistent model even if setViewModel
        // runs at the same time.
        org.cocos2dx.javascript.profile.VerifyPlayerCredentialsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMInput = null;
        int viewModelCountGetValueUnboxed = 0;
        java.lang.CharSequence viewModelMCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMCode = null;
        boolean viewModelOtpSentGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        int viewModelCountGetValueUnboxedJavaLangStringValueOfCounterGroupInt0 = 0;
        int viewModelOtpSentGetValueViewGONEViewVISIBLE = 0;
        java.lang.CharSequence stringFormatTextViewGetResourcesGetStringR_stringText_submit_otpViewModelMInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMessage = null;
        int viewModelMLoadingGetValueViewVISIBLEViewGONE = 0;
        java.lang.String stringFormatCounterGroupGetResourcesGetStringR_stringText_counter_unitViewModelCountGetValue = null;
        boolean viewModelOtpSentGetValueGetValue = false;
        boolean viewModelMInputErrorGetValueTextUtilsIsEmptyViewModelMInputErrorGetValue = false;
        boolean viewModelMInputErrorGetValueTextUtilsIsEmptyViewModelMInputErrorGetValueViewGONE = false;
        java.lang.CharSequence viewModelMInputErrorGetValue = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableLinearLayout2ContextR_drawableReset_password_input_errorViewModelMInputErrorGetValueViewGONE = null;
        int viewModelMInputErrorGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMMessageGetValue = null;
        java.lang.CharSequence viewModelMInputGetValue = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableLinearLayoutPassContextR_drawableRound_round_corner_greyViewModelMInputErrorGetValueTextUtilsIsEmptyViewModelMInputErrorGetValueViewGONE = null;
        boolean stringFormatCounterGroupGetResourcesGetStringR_stringText_counter_unitViewModelCountGetValue1 = false;


        // 0x1ff covers bits 0 to 8, which are the seven fields, the view model and full
        // invalidation. If none of them is set, no LiveData is read and the variables keep their
        // defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Each block runs when its own field bit, the view-model bit 0x80 or the
                // invalidation bit 0x100 is set. For loading the mask is 0x1 | 0x80 | 0x100 =
                // 0x181.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mLoading
                            viewModelMLoading = viewModel.mLoading;
                        }
                    // Registration happens even when the LiveData is null. Slot 0 then stops
                    // observing whatever LiveData it watched before, so an old model's updates no
                    // longer reach this binding.
                    updateLiveDataRegistration(0, viewModelMLoading);


                    if (viewModelMLoading != null) {
                        // read viewModel.mLoading.getValue()
                        viewModelMLoadingGetValue = ViewDataBinding.safeUnbox(viewModelMLoading.getValue());
                    }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelMLoadingGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.mLoading.getValue() ? View.VISIBLE : View.GONE
                        viewModelMLoadingGetValueViewVISIBLEViewGONE = viewModelMLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // The count block derives three values: the unboxed count (0 when null), whether
                // it is above zero, and the counter text. For example, a count of 30 gives a
                // visible counter with text_counter_unit formatted with 30. A count of 0 or null
                // gives GONE.
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCount()
                            viewModelCount = viewModel.getCount();
                        }
                    updateLiveDataRegistration(1, viewModelCount);


                        if (viewModelCount != null) {
                            // read viewModel.getCount().getValue()
                            viewModelCountGetValue = viewModelCount.getValue();
                        }


                        // read viewModel.getCount().getValue()
                        viewModelCountGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelCountGetValue);
                        // read viewModel.getCount().getValue() > 0
                        stringFormatCounterGroupGetResourcesGetStringR_stringText_counter_unitViewModelCountGetValue1 = (viewModelCountGetValueUnboxed) > (0);
                    if((dirtyFlags & 0x182L) != 0) {
                        if(stringFormatCounterGroupGetResourcesGetStringR_stringText_counter_unitViewModelCountGetValue1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.getCount().getValue() > 0 ? View.VISIBLE : View.GONE
                        viewModelCountGetValueUnboxedJavaLangStringValueOfCounterGroupInt0 = stringFormatCounterGroupGetResourcesGetStringR_stringText_counter_unitViewModelCountGetValue1 ? android.view.View.VISIBLE : android.view.View.GONE;

                        // read counter.getResources().getString(R.string.text_counter_unit, viewModel.getCount().getValue())
                        stringFormatCounterGroupGetResourcesGetStringR_stringText_counter_unitViewModelCountGetValue = counter.getResources().getString(R.string.text_counter_unit, viewModelCountGetValue);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getMInput()
                            viewModelMInput = viewModel.getMInput();
                        }
                    updateLiveDataRegistration(2, viewModelMInput);


                        if (viewModelMInput != null) {
                            // read viewModel.getMInput().getValue()
                            viewModelMInputGetValue = viewModelMInput.getValue();
                        }


                        // read textView.getResources().getString(R.string.text_submit_otp, viewModel.getMInput().getValue())
                        stringFormatTextViewGetResourcesGetStringR_stringText_submit_otpViewModelMInputGetValue = textView.getResources().getString(R.string.text_submit_otp, viewModelMInputGetValue);
                }
                // The input-error block depends only on TextUtils.isEmpty, which treats both null
                // and "" as empty. Empty gives errorUser GONE, no background on linearLayout2 and
                // the round_rect_corner_grey background on linearLayoutPass. Any other text makes
                // errorUser visible, sets reset_password_input_error on linearLayout2 and sets
                // rect_round_corner on linearLayoutPass.
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getMInputError()
                            viewModelMInputError = viewModel.getMInputError();
                        }
                    updateLiveDataRegistration(3, viewModelMInputError);


                        if (viewModelMInputError != null) {
                            // read viewModel.getMInputError().getValue()
                            viewModelMInputErrorGetValue = viewModelMInputError.getValue();
                        }


                        // read TextUtils.isEmpty(viewModel.getMInputError().getValue())
                        viewModelMInputErrorGetValueTextUtilsIsEmptyViewModelMInputErrorGetValue = android.text.TextUtils.isEmpty(viewModelMInputErrorGetValue);
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelMInputErrorGetValueTextUtilsIsEmptyViewModelMInputErrorGetValue) {
                                dirtyFlags |= 0x1400L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0xA00L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.getMInputError().getValue()) ? View.GONE : View.VISIBLE
                        viewModelMInputErrorGetValueViewVISIBLEViewGONE = viewModelMInputErrorGetValueTextUtilsIsEmptyViewModelMInputErrorGetValue ? android.view.View.GONE : android.view.View.VISIBLE;


                        // read TextUtils.isEmpty(viewModel.getMInputError().getValue())
                        viewModelMInputErrorGetValueTextUtilsIsEmptyViewModelMInputErrorGetValueViewGONE = viewModelMInputErrorGetValueTextUtilsIsEmptyViewModelMInputErrorGetValue;


                        // read TextUtils.isEmpty(viewModel.getMInputError().getValue()) ? null : @drawable/reset_password_input_error
                        androidxAppcompatResourcesGetDrawableLinearLayout2ContextR_drawableReset_password_input_errorViewModelMInputErrorGetValueViewGONE = viewModelMInputErrorGetValueTextUtilsIsEmptyViewModelMInputErrorGetValueViewGONE ? null : (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayout2.getContext(), R.drawable.reset_password_input_error);
                        // read TextUtils.isEmpty(viewModel.getMInputError().getValue()) ? @drawable/round_rect_corner_grey : @drawable/rect_round_corner
                        androidxAppcompatResourcesGetDrawableLinearLayoutPassContextR_drawableRound_round_corner_greyViewModelMInputErrorGetValueTextUtilsIsEmptyViewModelMInputErrorGetValueViewGONE = viewModelMInputErrorGetValueTextUtilsIsEmptyViewModelMInputErrorGetValueViewGONE ? (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayoutPass.getContext(), R.drawable.round_rect_corner_grey) : (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayoutPass.getContext(), R.drawable.rect_round_corner);
                }
                // The otpSent value is used in inverted form. When the value is true, imageView5
                // is VISIBLE and resend is disabled. When it is false or null, imageView5 is GONE
                // and resend is enabled.
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getOtpSent()
                            viewModelOtpSent = viewModel.getOtpSent();
                        }
                    updateLiveDataRegistration(4, viewModelOtpSent);


                        if (viewModelOtpSent != null) {
                            // read viewModel.getOtpSent().getValue()
                            viewModelOtpSentGetValue = ViewDataBinding.safeUnbox(viewModelOtpSent.getValue());
                        }


                        // read !viewModel.getOtpSent().getValue()
                        viewModelOtpSentGetValueGetValue = !viewModelOtpSentGetValue;
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelOtpSentGetValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read !viewModel.getOtpSent().getValue() ? View.GONE : View.VISIBLE
                        viewModelOtpSentGetValueViewGONEViewVISIBLE = viewModelOtpSentGetValueGetValue ? android.view.View.GONE : android.view.View.VISIBLE;

                        // read !viewModel.getOtpSent().getValue()
                        viewModelOtpSentGetValueGetValue = ViewDataBinding.safeUnbox(viewModelOtpSentGetValueGetValue);
                }
                // The message block only reads the value. Showing or hiding tvMessage is left to
                // LoginBindingAdapter.showHideWithAnimation in the apply phase.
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
                // The code value read here feeds the forward half of the firstName two-way
                // binding. The inverse half is the listener at the top of the class.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getMCode()
                            viewModelMCode = viewModel.getMCode();
                        }
                    updateLiveDataRegistration(6, viewModelMCode);


                        if (viewModelMCode != null) {
                            // read viewModel.getMCode().getValue()
                            viewModelMCodeGetValue = viewModelMCode.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Receives the message string, which may be null, whenever the message or the view
            // model changes or a full invalidation runs.
            org.cocos2dx.javascript.login.LoginBindingAdapter.showHideWithAnimation(this.tvMessage, viewModelMMessageGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The counter's text and its visibility are set together, so a hidden counter still
            // holds the latest formatted text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counter, stringFormatCounterGroupGetResourcesGetStringR_stringText_counter_unitViewModelCountGetValue);
            this.counter.setVisibility(viewModelCountGetValueUnboxedJavaLangStringValueOfCounterGroupInt0);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorUser, viewModelMInputErrorGetValue);
            this.errorUser.setVisibility(viewModelMInputErrorGetValueViewVISIBLEViewGONE);
            // Both backgrounds are applied in the same pass as the errorUser text, so the error
            // highlight and the message change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayout2, androidxAppcompatResourcesGetDrawableLinearLayout2ContextR_drawableReset_password_input_errorViewModelMInputErrorGetValueViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayoutPass, androidxAppcompatResourcesGetDrawableLinearLayoutPassContextR_drawableRound_round_corner_greyViewModelMInputErrorGetValueTextUtilsIsEmptyViewModelMInputErrorGetValueViewGONE);
        }
        // Click handling depends only on the view model itself and not on any LiveData. It is
        // re-applied only when a new model is set or everything is invalidated.
        if ((dirtyFlags & 0x180L) != 0) {

            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.close, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.resend, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.verifyOtp, viewModel);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The text watcher is attached by the time this line first runs, so writing the code
            // here may fire the inverse listener and write the value back into the same LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelMCodeGetValue);
        }
        // Bit 0x100 is set only by invalidateAll, so the watcher is attached on full rebinds and
        // not on each code change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, null, firstNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.imageView5.setVisibility(viewModelOtpSentGetValueViewGONEViewVISIBLE);
            // Receives !otpSent: resend is clickable only while no OTP is reported as sent.
            this.resend.setEnabled(viewModelOtpSentGetValueGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // progress is the plain View from slot 13 (found by ID). It is VISIBLE while loading
            // is true and GONE otherwise, including when the loading value is null.
            this.progress.setVisibility(viewModelMLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stringFormatTextViewGetResourcesGetStringR_stringText_submit_otpViewModelMInputGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mLoading
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.mInput
        flag 3 (0x8L): viewModel.mInputError
        flag 4 (0x10L): viewModel.otpSent
        flag 5 (0x20L): viewModel.mMessage
        flag 6 (0x40L): viewModel.mCode
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.mInputError.getValue()) is false
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.mInputError.getValue()) is true
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.mInputError.getValue()) is false
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.mInputError.getValue()) is true
        flag 13 (0x2000L): viewModel.mLoading.getValue() is false
        flag 14 (0x4000L): viewModel.mLoading.getValue() is true
        flag 15 (0x8000L): viewModel.count.getValue() > 0 is false
        flag 16 (0x10000L): viewModel.count.getValue() > 0 is true
        flag 17 (0x20000L): TextUtils.isEmpty(viewModel.mInputError.getValue()) is false
        flag 18 (0x40000L): TextUtils.isEmpty(viewModel.mInputError.getValue()) is true
        flag 19 (0x80000L): viewModel.otpSent.getValue() is false
        flag 20 (0x100000L): viewModel.otpSent.getValue() is true
    flag mapping end*/
}
