/*
 * Generated Android data-binding class that ties a one-time-code screen's views to the LiveData
 * fields of a ForgotPwdOtpVerifyViewModel, in both directions for several text views. Each
 * LiveData change, the view-model change and a full invalidation set one bit in mDirtyFlags
 * through onFieldChange, setViewModel or invalidateAll, and then request a rebind. executeBindings
 * later takes and clears those bits under the lock, computes values only for the groups whose bits
 * are set, and writes them to the views. The inverse listeners run the other way, copying typed
 * text back into the matching MutableLiveData. The included build_info binding is invalidated,
 * given the lifecycle owner, and executed together with this one.
 */
package com.torbedor.rummy.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

public class LayoutResetPwdVerifyOtpBindingImpl extends LayoutResetPwdVerifyOtpBinding {

    /**
     * Describes the layouts pulled in with include tags, so that mapBindings can create their
     * child bindings and store them in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 20, the same slot count passed to mapBindings and used by the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include inside the view at index 8 has tag build_info, and its binding is stored at
        // index 12, which becomes mboundView81.
        sIncludes.setIncludes(8, 
            new String[] {"build_info"},
            new int[] {12},
            new int[] {R.layout.build_info});
        // Views that have an id but no binding expression of their own; mapBindings puts each one
        // at the given index so the super constructor can receive it as a typed field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include3, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.layout_image_view, 13);
        sViewsWithIds.put(R.id.banner_image_view, 14);
        sViewsWithIds.put(R.id.layout_buttons, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.linearLayoutVerifiedMessage, 17);
        sViewsWithIds.put(R.id.loaderImageView, 18);
        sViewsWithIds.put(R.id.tnc, 19);
    }
    // views
    @NonNull
    private final com.torbedor.rummy.databinding.BuildInfoBinding mboundView81;
    // variables
    @Nullable
    private OnTextChangedImpl otpTextChangedListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstPinViewAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way binding for the PIN view: when its text changes, the text is read back as a
        // String and pushed into viewModel.otp.
        @Override
        public void onChange() {
            // Inverse of viewModel.otp.getValue()
            //         is viewModel.otp.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstPinView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            org.cocos2dx.javascript.login.forgotPassword.ForgotPwdOtpVerifyViewModel viewModel = mViewModel;
            // viewModel.otp
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelOtp = null;
            // viewModel.otp != null
            boolean viewModelOtpJavaLangObjectNull = false;

            // With no view model bound yet, or with a null otp LiveData, the typed text is dropped
            // and not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOtp = viewModel.getOtp();

                viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
                if (viewModelOtpJavaLangObjectNull) {

                    // setValue must be called on the main thread, which holds here because
                    // text-change callbacks arrive from the view on that thread.
                    viewModelOtp.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way binding for textViewEnterOtp: its text is copied into viewModel.textEnterOtp, using
     * the same null checks as the PIN listener.
     */
    private androidx.databinding.InverseBindingListener textViewEnterOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textEnterOtp.getValue()
            //         is viewModel.textEnterOtp.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewEnterOtp);
            // localize variables for thread safety
            // viewModel.textEnterOtp
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelTextEnterOtp = null;
            // viewModel.textEnterOtp != null
            boolean viewModelTextEnterOtpJavaLangObjectNull = false;
            // viewModel
            org.cocos2dx.javascript.login.forgotPassword.ForgotPwdOtpVerifyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTextEnterOtp = viewModel.getTextEnterOtp();

                viewModelTextEnterOtpJavaLangObjectNull = (viewModelTextEnterOtp) != (null);
                if (viewModelTextEnterOtpJavaLangObjectNull) {

                    viewModelTextEnterOtp.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way binding for textViewVerifyNumber, whose text is stored in viewModel.textLoginKPL,
     * not in a field named after the view.
     */
    private androidx.databinding.InverseBindingListener textViewVerifyNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textLoginKPL.getValue()
            //         is viewModel.textLoginKPL.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewVerifyNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.textLoginKPL
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelTextLoginKPL = null;
            // viewModel
            org.cocos2dx.javascript.login.forgotPassword.ForgotPwdOtpVerifyViewModel viewModel = mViewModel;
            // viewModel.textLoginKPL != null
            boolean viewModelTextLoginKPLJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTextLoginKPL = viewModel.getTextLoginKPL();

                viewModelTextLoginKPLJavaLangObjectNull = (viewModelTextLoginKPL) != (null);
                if (viewModelTextLoginKPLJavaLangObjectNull) {

                    viewModelTextLoginKPL.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way binding for tvRightText into viewModel.timerText; the value is cast to String
     * because timerText holds String and not CharSequence.
     */
    private androidx.databinding.InverseBindingListener tvRightTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timerText.getValue()
            //         is viewModel.timerText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRightText);
            // localize variables for thread safety
            // viewModel.timerText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimerText = null;
            // viewModel
            org.cocos2dx.javascript.login.forgotPassword.ForgotPwdOtpVerifyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.timerText != null
            boolean viewModelTimerTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTimerText = viewModel.getTimerText();

                viewModelTimerTextJavaLangObjectNull = (viewModelTimerText) != (null);
                if (viewModelTimerTextJavaLangObjectNull) {

                    viewModelTimerText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view and fills a 20-slot array using
     * sIncludes and sViewsWithIds, then hands that array to the private constructor.
     */
    public LayoutResetPwdVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type in the order the abstract superclass expects; the
     * index of every view here must match what mapBindings assigned.
     */
    private LayoutResetPwdVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots, matching the local field ids 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.chaos.view.PinView) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[11]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[2]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[1]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[19]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[7]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[5]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[9]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[6]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tags that the layout inflater left on views with expressions, so that
        // the tags are not taken for user data later.
        this.bottomView.setTag(null);
        this.constraintLayout.setTag(null);
        this.firstPinView.setTag(null);
        this.llLoaderView.setTag(null);
        // The include's binding is registered as contained, so this binding can invalidate it,
        // pass the lifecycle owner to it and execute it.
        this.mboundView81 = (com.torbedor.rummy.databinding.BuildInfoBinding) bindings[12];
        setContainedBinding(this.mboundView81);
        this.textViewEnterOtp.setTag(null);
        this.textViewVerifyNumber.setTag(null);
        this.tvCentreText.setTag(null);
        this.tvLeftText.setTag(null);
        this.tvMessage.setTag(null);
        this.tvRightText.setTag(null);
        // Tags the root view with this binding, so that the binding can be found again from the
        // view.
        setRootTag(root);
        // Forces the first full bind: no view shows view-model data until executeBindings runs
        // with the 0x200 bit set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, the "bind everything" bit, and drops every pending per-field bit; this
     * still covers them all, because each group mask tested in executeBindings includes 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The child binding is invalidated too, so the build_info views are refreshed in the same
        // pass.
        mboundView81.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included binding still has work
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 6, the viewModel, is accepted; any other id returns false so callers can
     * tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            // A value of the wrong type fails with ClassCastException, while null is accepted and
            // clears the view model.
            setViewModel((org.cocos2dx.javascript.login.forgotPassword.ForgotPwdOtpVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the model sets bit 0x100, which is part of every group mask, so the next
     * executeBindings re-reads every LiveData from the new model and moves the observers over to
     * it.
     */
    @Override
    public void setViewModel(@Nullable org.cocos2dx.javascript.login.forgotPassword.ForgotPwdOtpVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property 6 so that any outer binding that observes this one sees the new view
        // model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The owner is passed on to the included binding as well, otherwise LiveData used inside
     * build_info would have no lifecycle to observe with.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed LiveData changes; localFieldId is the slot given
     * to updateLiveDataRegistration, and the result says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextEnterOtp((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMobileMutable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsVerifySuccessfully((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelOtp((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelTimerText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTextLoginKPL((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper in this group follows one pattern: fieldId 0 means the LiveData value
     * itself changed, so the helper sets bit 1 shifted by the slot number, here 0x1 for slot 0,
     * and returns true; any other fieldId is ignored.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, textEnterOtp, sets bit 0x2.
     */
    private boolean onChangeViewModelTextEnterOtp(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelTextEnterOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, message, sets bit 0x4.
     */
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, isMobileMutable, sets bit 0x8, which only matters through tvLeftText's visibility.
     */
    private boolean onChangeViewModelIsMobileMutable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMobileMutable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, isVerifySuccessfully, sets bit 0x10.
     */
    private boolean onChangeViewModelIsVerifySuccessfully(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVerifySuccessfully, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, otp, sets bit 0x20.
     */
    private boolean onChangeViewModelOtp(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, timerText, sets bit 0x40.
     */
    private boolean onChangeViewModelTimerText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, textLoginKPL, sets bit 0x80.
     */
    private boolean onChangeViewModelTextLoginKPL(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelTextLoginKPL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads the view model and computes every needed value into
     * locals, and only then does it write to the views, each write guarded by the same mask used
     * to compute its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset together under the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.cocos2dx.javascript.login.forgotPassword.ForgotPwdOtpVerifyViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x200L) != 0) {
            dirtyFlags |= 0x4000000L;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.CharSequence viewModelTextEnterOtpGetValue = null;
        java.lang.String viewModelMessageGetValue = null;
        java.lang.Boolean viewModelIsVerifySuccessfullyGetValue = null;
        int firstPinViewLineColor = 0;
        int viewModelIsVerifySuccessfullyViewVISIBLEViewGONE = 0;
        OnTextChangedImpl viewModelOnOtpChangeListener = null;
        java.lang.CharSequence viewModelOtpGetValue = null;
        int tvRightTextColor = 0;
        boolean viewModelIsVerifySuccessfullyBoolean = false;
        boolean timerTextIsResendOnRight = false;
        boolean timerTextIsResendOnLeft = false;
        java.lang.CharSequence viewModelTextLoginKPLGetValue = null;
        int viewModelIsVerifySuccessfullyViewGONEViewVISIBLE = 0;
        int viewModelMessageViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTimerTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVerifySuccessfully = null;

        // 0x3ff covers all ten flags in the mapping, bits 0 to 9; if none are set, every read is
        // skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 means isLoading, viewModel or everything changed; for example, a lone
            // isLoading update with flags 0x1 enters this block but none of the others.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the observer in slot 0 to the current LiveData, so a new view model's
                // LiveData is observed and a replaced one is no longer observed.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read viewModel.isLoading.getValue()
                boolean viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // isLoading hides the progress view.
                dirtyFlags |= viewModelIsLoadingBoolean ? 0x20000000L : 0x10000000L;
                // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Reads textEnterOtp only to show it; a null LiveData or value leaves the text null.
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelTextEnterOtp = null;
                if (viewModel != null) {
                    // read viewModel.textEnterOtp
                    viewModelTextEnterOtp = viewModel.getTextEnterOtp();
                }
                updateLiveDataRegistration(1, viewModelTextEnterOtp);

                if (viewModelTextEnterOtp != null) {
                    viewModelTextEnterOtpGetValue = viewModelTextEnterOtp.getValue();
                }
            }
            // The message value decides the message view's visibility: TextUtils.isEmpty treats
            // both null and "" as empty, which gives GONE, and any other text gives VISIBLE.
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(2, viewModelMessage);

                if (viewModelMessage != null) {
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
                // read TextUtils.isEmpty(viewModel.message.getValue())
                boolean viewModelMessageIsEmpty = TextUtils.isEmpty(viewModelMessageGetValue);
                dirtyFlags |= viewModelMessageIsEmpty ? 0x800L : 0x400L;
                viewModelMessageViewGONEViewVISIBLE = viewModelMessageIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // viewModelIsVerifySuccessfully is declared outside the block because the later
            // 0x40000 step may read it again.
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVerifySuccessfully
                    viewModelIsVerifySuccessfully = viewModel.getIsVerifySuccessfully();
                }
                updateLiveDataRegistration(4, viewModelIsVerifySuccessfully);

                if (viewModelIsVerifySuccessfully != null) {
                    viewModelIsVerifySuccessfullyGetValue = viewModelIsVerifySuccessfully.getValue();
                }
                viewModelIsVerifySuccessfullyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVerifySuccessfullyGetValue);
                // A null or false value counts as not verified.
                if (viewModelIsVerifySuccessfullyBoolean) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L | 0x800000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000L | 0x400000L;
                }
                // read viewModel.isVerifySuccessfully.getValue() ? @color/green_skip : @color/color_input_text
                firstPinViewLineColor = getColorFromResource(firstPinView,
                        viewModelIsVerifySuccessfullyBoolean ? R.color.green_skip : R.color.color_input_text);
                // Two opposite visibilities are prepared: the first is used by tvCentreText, the
                // second by llLoaderView and tvRightText, so exactly one side is shown.
                viewModelIsVerifySuccessfullyViewVISIBLEViewGONE = viewModelIsVerifySuccessfullyBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelIsVerifySuccessfullyViewGONEViewVISIBLE = viewModelIsVerifySuccessfullyBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // With no view model, viewModelOnOtpChangeListener stays null and the PIN view gets no
            // OnTextChanged callback.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel::onOtpChange
                if (this.otpTextChangedListener == null) {
                    // The listener object is created once and reused on later passes, with only
                    // its target view model replaced.
                    this.otpTextChangedListener = new OnTextChangedImpl();
                }
                viewModelOnOtpChangeListener = this.otpTextChangedListener.setValue(viewModel);
            }
            // otp feeds both the PIN view's text and, through the inverse listener, is written
            // back from it.
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelOtp = null;
                if (viewModel != null) {
                    // read viewModel.otp
                    viewModelOtp = viewModel.getOtp();
                }
                updateLiveDataRegistration(5, viewModelOtp);

                if (viewModelOtp != null) {
                    viewModelOtpGetValue = viewModelOtp.getValue();
                }
            }
            // 0x358 groups timer, isVerifySuccessfully and isMobileMutable because all three
            // decide tvLeftText's visibility; the timer value is read whenever any of them
            // changes.
            if ((dirtyFlags & 0x358L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimerText = null;
                if (viewModel != null) {
                    // read viewModel.timerText
                    viewModelTimerText = viewModel.getTimerText();
                }
                updateLiveDataRegistration(6, viewModelTimerText);

                if (viewModelTimerText != null) {
                    viewModelTimerTextGetValue = viewModelTimerText.getValue();
                }
                // The right text's color and clickability only depend on the timer, so they are
                // recomputed for 0x340, not for the wider 0x358.
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelTimerTextGetValue != null) {
                        // read viewModel.timerText.getValue().equals(tvRightText.getResources().getString(R.string.text_resend_otp))
                        timerTextIsResendOnRight = viewModelTimerTextGetValue.equals(tvRightText.getResources().getString(R.string.text_resend_otp));
                    }
                    if (timerTextIsResendOnRight) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x2000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x1000000L;
                    }
                    tvRightTextColor = getColorFromResource(tvRightText,
                            timerTextIsResendOnRight ? R.color.green_skip : R.color.color_hint_mobile_text);
                }
                // The same comparison is repeated with tvLeftText's resources; its result decides
                // whether tvLeftText is hidden.
                if (viewModelTimerTextGetValue != null) {
                    // read viewModel.timerText.getValue().equals(tvLeftText.getResources().getString(R.string.text_resend_otp))
                    timerTextIsResendOnLeft = viewModelTimerTextGetValue.equals(tvLeftText.getResources().getString(R.string.text_resend_otp));
                }
                if (timerTextIsResendOnLeft) {
                    dirtyFlags |= 0x80000L;
                } else {
                    // Bit 0x40000 marks the case where the timer does not show the resend text, so
                    // the verified state still has to be checked.
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelTextLoginKPL = null;
                if (viewModel != null) {
                    // read viewModel.textLoginKPL
                    viewModelTextLoginKPL = viewModel.getTextLoginKPL();
                }
                updateLiveDataRegistration(7, viewModelTextLoginKPL);

                if (viewModelTextLoginKPL != null) {
                    viewModelTextLoginKPLGetValue = viewModelTextLoginKPL.getValue();
                }
            }
        }
        // isVerifySuccessfully is only needed for tvLeftText when the timer does not show the resend text
        if ((dirtyFlags & 0x40000L) != 0) {
            // This re-read matters when only the timer changed: with flags 0x40 the 0x310 block
            // did not run, and the verified state would otherwise stay at its default of false.
            if (viewModel != null) {
                // read viewModel.isVerifySuccessfully
                viewModelIsVerifySuccessfully = viewModel.getIsVerifySuccessfully();
            }
            updateLiveDataRegistration(4, viewModelIsVerifySuccessfully);

            // If the LiveData is null, the fallback is the value read earlier in this pass, which
            // is also null in that case, so the result is false.
            viewModelIsVerifySuccessfullyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVerifySuccessfully != null ? viewModelIsVerifySuccessfully.getValue()
                    : viewModelIsVerifySuccessfullyGetValue);
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModelIsVerifySuccessfullyBoolean) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L | 0x800000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000L | 0x400000L;
                }
            }
        }
        // tvLeftText is hidden when the timer shows the resend text or the check succeeded.
        boolean hideLeftTextByTimerOrVerify = false;
        // Example: a countdown timer value that is not the resend string, with
        // isVerifySuccessfully false, sets 0x40000000, so isMobileMutable is consulted next.
        if ((dirtyFlags & 0x358L) != 0) {
            // timer shows resend text || isVerifySuccessfully
            hideLeftTextByTimerOrVerify = timerTextIsResendOnLeft || viewModelIsVerifySuccessfullyBoolean;
            if (hideLeftTextByTimerOrVerify) {
                dirtyFlags |= 0x80000000L;
            } else {
                dirtyFlags |= 0x40000000L;
            }
        }
        // When neither of those conditions hides the left text, it stays visible only if
        // isMobileMutable is true; false or null hides it.
        boolean hideLeftText = false;
        // isMobileMutable is observed only on this path, so while the left text is already hidden
        // by the timer or by verification, its slot 3 registration is not refreshed.
        if ((dirtyFlags & 0x40000000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMobileMutable = null;
            if (viewModel != null) {
                // read viewModel.isMobileMutable
                viewModelIsMobileMutable = viewModel.getIsMobileMutable();
            }
            updateLiveDataRegistration(3, viewModelIsMobileMutable);

            // read !viewModel.isMobileMutable.getValue()
            hideLeftText = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMobileMutable != null ? viewModelIsMobileMutable.getValue() : null);
        }
        // 0 is View.VISIBLE, the default when the 0x358 group is not being recomputed and the
        // value is therefore unused.
        int tvLeftTextVisibility = 0;
        if ((dirtyFlags & 0x358L) != 0) {
            // Hiding because of the timer or verification overrides the isMobileMutable result.
            if (hideLeftTextByTimerOrVerify) {
                hideLeftText = true;
            }
            dirtyFlags |= hideLeftText ? 0x200000L : 0x100000L;
            tvLeftTextVisibility = hideLeftText ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {
            // Binding writes the text into the PIN view; TextViewBindingAdapter.setText skips the
            // write when the text is unchanged, which keeps the inverse listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstPinView, viewModelOtpGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The verified state updates the underline color and swaps llLoaderView and
            // tvRightText for tvCentreText.
            firstPinView.setLineColor(firstPinViewLineColor);
            llLoaderView.setVisibility(viewModelIsVerifySuccessfullyViewGONEViewVISIBLE);
            tvCentreText.setVisibility(viewModelIsVerifySuccessfullyViewVISIBLEViewGONE);
            tvRightText.setVisibility(viewModelIsVerifySuccessfullyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // A single watcher on the PIN view serves both directions: it forwards each change to
            // viewModel.onOtpChange and fires firstPinViewAttrChanged to update otp; it is rebuilt
            // only when the view model or everything is invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(firstPinView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnOtpChangeListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstPinViewAttrChanged);
            // Handled by the app's own LoginBindingAdapter, applied again whenever the view model
            // changes.
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(tvRightText, viewModel);
        }
        // Work done only on a full invalidation, such as the first bind.
        if ((dirtyFlags & 0x200L) != 0) {
            // The included build_info view is always set GONE here and is never made visible by
            // this binding.
            this.mboundView81.getRoot().setVisibility(android.view.View.GONE);
            // These three watchers only carry the inverse listeners and hold no reference to the
            // view model, so they are attached once and read mViewModel when they fire.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(textViewEnterOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textViewEnterOtpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(textViewVerifyNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textViewVerifyNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(tvRightText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRightTextandroidTextAttrChanged);
        }
        // Progress visibility is written for isLoading, viewModel or full invalidation, matching
        // the mask used to compute it.
        if ((dirtyFlags & 0x301L) != 0) {
            progress.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // textEnterOtp is shown in textViewEnterOtp.
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewEnterOtp, viewModelTextEnterOtpGetValue);
        }
        // textLoginKPL is shown in textViewVerifyNumber.
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewVerifyNumber, viewModelTextLoginKPLGetValue);
        }
        // tvLeftTextVisibility is applied only for the same 0x358 mask under which it was
        // computed.
        if ((dirtyFlags & 0x358L) != 0) {
            tvLeftText.setVisibility(tvLeftTextVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The app adapter gets the message text first, then the visibility computed from
            // emptiness is set on the same view.
            org.cocos2dx.javascript.login.LoginBindingAdapter.showHideWithAnimation(tvMessage, viewModelMessageGetValue);
            tvMessage.setVisibility(viewModelMessageViewGONEViewVISIBLE);
        }
        // tvRightText is clickable only while it shows the resend text; at other times a tap does
        // nothing, as setClickable(false) stops the click.
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvRightText, viewModelTimerTextGetValue);
            tvRightText.setTextColor(tvRightTextColor);
            tvRightText.setClickable(timerTextIsResendOnRight);
        }
        // Runs the included binding last, after this layout's own views are updated.
        executeBindingsOn(mboundView81);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model that receives text-change events; it is replaced on each rebind that
         * touches the view model.
         */
        private org.cocos2dx.javascript.login.forgotPassword.ForgotPwdOtpVerifyViewModel value;
        /**
         * Returns null for a null model, so the caller attaches no OnTextChanged callback and
         * onTextChanged never runs with a null target.
         */
        public OnTextChangedImpl setValue(org.cocos2dx.javascript.login.forgotPassword.ForgotPwdOtpVerifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards every change from the PIN view, with the same start, before and count
         * arguments, to the view model's onOtpChange.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onOtpChange(s, start, before, count); 
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.textEnterOtp
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.isMobileMutable
        flag 4 (0x10L): viewModel.isVerifySuccessfully
        flag 5 (0x20L): viewModel.otp
        flag 6 (0x40L): viewModel.timerText
        flag 7 (0x80L): viewModel.textLoginKPL
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
