/*
 * Binds a password-setting screen to a RegisterSetPasswordViewModel. It keeps the email, password
 * and re-entered password fields in two-way sync with the model's LiveData, and shows errors, a
 * message, a progress view and screen variants from other LiveData values. Setting the model, or a
 * change in an observed LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes those bits under a lock and refreshes only the views each bit feeds. Each LiveData
 * has a slot number shared by updateLiveDataRegistration, onFieldChange and the matching onChange
 * method, so the numbering must stay the same in all three. An included build_info layout has its
 * own binding, which is invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.torbedor.rummy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.login.otpBasedReg.RegisterSetPasswordViewModel;

/**
 * Dirty bits: 0x1 passwordInput, 0x2 rePassword, 0x4 message, 0x8 isComeFrom, 0x10 password, 0x20
 * rePasswordInput, 0x40 isLoading, 0x80 email, 0x100 the vm itself, 0x200 full invalidation. Each
 * refresh block in executeBindings checks a mask of its own bit plus 0x300, so a new vm or a full
 * invalidation refreshes every block.
 */
public class LayoutRegisterSetPasswordBindingImpl extends LayoutRegisterSetPasswordBinding  {

    /**
     * Holds the included-layout table. It has 26 slots, the same count passed to mapBindings, so
     * every view found in the layout has an index in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no tags of their own to their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must match the 26 used in the constructor's mapBindings call. A smaller table
        // would leave indices such as 25 out of range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The build_info layout is included inside the view at index 17, and its binding object is
        // stored at bindings[21]. That is why index 21 is absent from sViewsWithIds below.
        sIncludes.setIncludes(17, 
            new String[] {"build_info"},
            new int[] {21},
            new int[] {R.layout.build_info});
        // Indices 19 to 25, except 21, go to views that are only looked up by id. For example,
        // R.id.include3 lands at bindings[19], which the constructor passes on as a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include3, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.layout_image_view, 22);
        sViewsWithIds.put(R.id.layout_buttons, 23);
        sViewsWithIds.put(R.id.textViewSetPass, 24);
        sViewsWithIds.put(R.id.tnc, 25);
    }
    // views
    @Nullable
    private final BuildInfoBinding mboundView21;
    // listeners
    private androidx.databinding.InverseBindingListener emailIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in emailId once the watcher is attached at the 0x200 step. It
        // pushes the field's text back into vm.email, which completes the two-way binding.
        @Override
        public void onChange() {
            // Inverse of vm.email.getValue()
            //         is vm.email.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailId);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmEmail = null;
            // vm
            RegisterSetPasswordViewModel vm = mVm;



            // Reads mVm once into a local, so a setVm call on another thread cannot swap the model
            // between the null check and the write.
            vmJavaLangObjectNull = (vm != null);
            if (vmJavaLangObjectNull) {


                // If the model or its email LiveData is null, the typed text is dropped and
                // nothing is written.
                vmEmail = vm.getEmail();

                vmEmailJavaLangObjectNull = (vmEmail != null);
                if (vmEmailJavaLangObjectNull) {




                    // setValue, not postValue, so this must run on the main thread, where text
                    // watchers fire. The write notifies the observer in slot 7, which sets bit
                    // 0x80 and schedules setText on emailId with the same text.
                    vmEmail.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the email listener, but for the password field. It writes into vm.password, which
     * is observed in slot 4 and dirty bit 0x10.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            RegisterSetPasswordViewModel vm = mVm;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPassword = null;


            // Null vm or null vm.password skips the write, so typing into the field then has no
            // effect on the model.
            vmJavaLangObjectNull = (vm != null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword != null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the email listener, but for the re-entered password field. It writes into
     * vm.rePassword, which is observed in slot 1 and dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener rePasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.rePassword.getValue()
            //         is vm.rePassword.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rePassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.rePassword != null
            boolean vmRePasswordJavaLangObjectNull = false;
            // vm
            RegisterSetPasswordViewModel vm = mVm;
            // vm.rePassword
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmRePassword = null;


            // The same two null checks as the other listeners. Both the model and its rePassword
            // LiveData must exist before the text is stored.
            vmJavaLangObjectNull = (vm != null);
            if (vmJavaLangObjectNull) {


                vmRePassword = vm.getRePassword();

                vmRePasswordJavaLangObjectNull = (vmRePassword != null);
                if (vmRePasswordJavaLangObjectNull) {




                    vmRePassword.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point for an already inflated root. mapBindings walks the view tree, using
     * sIncludes and sViewsWithIds, to fill an array of 26 views and included bindings by index.
     */
    public LayoutRegisterSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 given to the superclass is the number of LiveData slots, 0 to 7, that
     * updateLiveDataRegistration uses later. The array indices below must match the tag or id
     * index each view was mapped to.
     */
    private LayoutRegisterSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[6]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[9]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[12]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (org.cocos2dx.javascript.widget.EditTextCondensed) bindings[8]
            , (android.view.View) bindings[20]
            , (org.cocos2dx.javascript.widget.EditTextCondensed) bindings[11]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[14]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[16]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[4]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[24]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[25]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[18]
            , (android.view.View) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, so the views carry no binding
        // tags once mapping is done.
        this.back.setTag(null);
        this.bannerImageView.setTag(null);
        this.bottomView.setTag(null);
        this.constraintLayout.setTag(null);
        this.emailId.setTag(null);
        this.errorPassword.setTag(null);
        this.errorRePassword.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout4.setTag(null);
        this.linearLayout5.setTag(null);
        this.linearLayoutRegister.setTag(null);
        this.linearLayoutSkip.setTag(null);
        // The included build_info binding must be registered with setContainedBinding so that it
        // is treated as a child of this binding.
        this.mboundView21 = (BuildInfoBinding) bindings[21];
        setContainedBinding(this.mboundView21);
        this.password.setTag(null);
        this.rePassword.setTag(null);
        this.registerTextView.setTag(null);
        this.skip.setTag(null);
        this.textViewCondensedBold.setTag(null);
        this.tvMessage.setTag(null);
        this.view5.setTag(null);
        // setRootTag ties the root view to this binding, so a later bind lookup on the same root
        // can find it.
        setRootTag(root);
        // Starts the first full bind. It sets bit 0x200, which makes the next executeBindings fill
        // every view and attach the text watchers.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of this binding and of the included build_info binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them in. Bit 0x200 alone is enough, because
                // every refresh mask in executeBindings includes it, and it also triggers the
                // once-only watcher setup.
                mDirtyFlags = 0x200L;
        }
        // The included binding has its own dirty flags, so it must be invalidated separately or it
        // would keep stale content.
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the included binding's state is
     * dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. Only this binding's own mDirtyFlags needs synchronizing here.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the variable id this binding knows, 9, which it routes to setVm. Any
     * other id is rejected with false, and nothing is changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((RegisterSetPasswordViewModel) variable);
        }
        else {
            // Lets callers that set variables by id detect an id this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model marks bit 0x100, so every model-derived block reruns on the next pass.
     * That includes the click and focus hookups, which depend on no LiveData.
     */
    @Override
    public void setVm(@Nullable RegisterSetPasswordViewModel Vm) {
        // The field is written before the flag is set. A rebind triggered by another thread after
        // this point therefore reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of property 9, the same id setVariable accepts for the model.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included binding as well, so its LiveData observers are also
        // active only while the owner's lifecycle allows.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes. Each case casts to the type
     * registered for that slot in executeBindings; a true result means a bit was set and a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRePassword((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsComeFrom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmRePasswordInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        // Slots outside 0 to 7 are never registered here, so they report no change.
        return false;
    }
    /**
     * Each onChange method marks its bit only when fieldId is 0. For LiveData this value stands
     * for a whole-value change, and any other fieldId returns false, so no rebind happens.
     */
    private boolean onChangeVmPasswordInput(androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 drives errorPassword's text and visibility and the backgrounds of
                    // linearLayout4 and linearLayout5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRePassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmRePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsComeFrom(androidx.lifecycle.MutableLiveData<java.lang.String> VmIsComeFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 switches the two screen variants decided by the isComeFrom string.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRePasswordInput(androidx.lifecycle.MutableLiveData<java.lang.String> VmRePasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 refreshes emailId's text. It is also set after the user's own
                    // typing, through the inverse listener.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass. It snapshots the dirty bits, reads each needed model value once into
     * locals, re-registers LiveData observers, and then writes only to views whose mask matches
     * the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.password
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPassword = null;
        // vm.rePassword
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmRePassword = null;
        // vm.isLoading.getValue()
        java.lang.Boolean vmIsLoadingGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue()) ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValueViewVISIBLEViewGONE = 0;
        // vm.isLoading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        // vm.message.getValue()
        java.lang.String vmMessageGetValue = null;
        // TextUtils.isEmpty(vm.rePasswordInput.getValue()) ? View.GONE : View.VISIBLE
        int androidxDatabindingViewDataBindingSafeUnboxVmRePasswordErrorShowHideViewVISIBLEViewGONEViewGONEViewVISIBLE1 = 0;
        // vm.message
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMessage = null;
        // TextUtils.isEmpty(vm.message.getValue())
        boolean vmMessageGetValueTextUtilsIsEmptyVmMessageGetValue = false;
        // vm.rePasswordInput.getValue()
        java.lang.String vmRePasswordInputGetValue = null;
        // vm.rePasswordInput
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRePasswordInput = null;
        // vm.email
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmEmail = null;
        // TextUtils.isEmpty(vm.passwordInput.getValue())
        boolean vmPasswordInputGetValueTextUtilsIsEmptyVmPasswordInputGetValue = false;
        // vm.password.getValue()
        java.lang.CharSequence vmPasswordGetValue = null;
        // vm.email.getValue()
        java.lang.CharSequence vmEmailGetValue = null;
        // vm
        org.cocos2dx.javascript.login.otpBasedReg.RegisterSetPasswordViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.rePassword.getValue()
        java.lang.CharSequence vmRePasswordGetValue = null;
        // vm.focusChangeListener
        android.view.View.OnFocusChangeListener vmFocusChangeListener = null;
        // TextUtils.isEmpty(vm.passwordInput.getValue()) ? View.GONE : View.VISIBLE
        int androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyVmPasswordErrorShowHideViewVISIBLEViewGONEViewGONEViewVISIBLE = 0;
        // TextUtils.isEmpty(vm.passwordInput.getValue()) ? AppCompatResources.getDrawable(linearLayout4.context, R.drawable.round_rect_corner_black) : AppCompatResources.getDrawable(linearLayout4.context, R.drawable.round_rect_corner_red)
        android.graphics.drawable.Drawable errorPasswordTextIsEmptyErrorPasswordContextRDrawableRound_rect_corner_blackErrorPasswordContextRDrawableRound_rect_corner_red = null;
        // TextUtils.isEmpty(vm.passwordInput.getValue()) ? AppCompatResources.getDrawable(linearLayout5.context, R.drawable.round_rect_corner_black) : AppCompatResources.getDrawable(linearLayout5.context, R.drawable.round_rect_corner_red)
        android.graphics.drawable.Drawable errorPasswordTextIsEmptyErrorPasswordContextRDrawableRound_rect_corner_blackErrorPasswordContextRDrawableRound_rect_corner_red1 = null;
        // TextUtils.isEmpty(vm.message.getValue()) ? View.GONE : View.VISIBLE
        int vmMessageGetValueTextUtilsIsEmptyVmMessageErrorShowHideViewVISIBLEViewGONEViewGONEViewVISIBLE = 0;
        // vm.isComeFrom.getValue()
        java.lang.String vmIsComeFromGetValue = null;
        // vm.isComeFrom.getValue().equals("Hem Menu") ? View.VISIBLE : View.GONE
        int vmIsComeFromGetValueEqualsHemMenuViewVISIBLEViewGONE = 0;
        // vm.isComeFrom.getValue().equals("Hem Menu")
        boolean vmIsComeFromGetValueEqualsHemMenu = false;
        // vm.isComeFrom.getValue().equals("Hem Menu") ? View.GONE : View.VISIBLE
        int vmIsComeFromGetValueEqualsHemMenuViewGONEViewVISIBLE = 0;
        // TextUtils.isEmpty(vm.rePasswordInput.getValue())
        boolean vmRePasswordInputGetValueTextUtilsIsEmptyVmRePasswordInputGetValue = false;
        // vm.passwordInput
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordInput = null;
        // vm.isComeFrom
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIsComeFrom = null;
        // vm.passwordInput.getValue()
        java.lang.String vmPasswordInputGetValue1 = null;

        // 0x3ff covers all ten dirty bits. If none are set, no model values are read at all.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
            // 0x301 covers passwordInput, the vm and full invalidation. For example, a new vm
            // (0x100) enters here and re-reads passwordInput even though that LiveData did not
            // fire.
            if ((dirtyFlags & 0x301L) != 0) {

                if (vmJavaLangObjectNull) {


                    // read vm.passwordInput
                    vmPasswordInput = vm.getPasswordInput();
                }
                // Re-registers slot 0 for the current LiveData. Passing null when the vm or its
                // getter returns null detaches the old observer, so a replaced model no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, vmPasswordInput);

                if (vmPasswordInput != null) {
                    // read vm.passwordInput.getValue()
                    vmPasswordInputGetValue1 = vmPasswordInput.getValue();
                }


                // read TextUtils.isEmpty(vm.passwordInput.getValue())
                vmPasswordInputGetValueTextUtilsIsEmptyVmPasswordInputGetValue = android.text.TextUtils.isEmpty(vmPasswordInputGetValue1);
            // Records in the local copy of the flags which branch of the empty test was taken.
            // These higher bits never reach mDirtyFlags.
            if((dirtyFlags & 0x301L) != 0) {
                if(vmPasswordInputGetValueTextUtilsIsEmptyVmPasswordInputGetValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read TextUtils.isEmpty(vm.passwordInput.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyVmPasswordErrorShowHideViewVISIBLEViewGONEViewGONEViewVISIBLE = ((vmPasswordInputGetValueTextUtilsIsEmptyVmPasswordInputGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(vm.passwordInput.getValue()) ? AppCompatResources.getDrawable(linearLayout5.context, R.drawable.round_rect_corner_black) : AppCompatResources.getDrawable(linearLayout5.context, R.drawable.round_rect_corner_red)
                errorPasswordTextIsEmptyErrorPasswordContextRDrawableRound_rect_corner_blackErrorPasswordContextRDrawableRound_rect_corner_red1 = ((vmPasswordInputGetValueTextUtilsIsEmptyVmPasswordInputGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayout5.getContext(), R.drawable.round_rect_corner_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayout5.getContext(), R.drawable.round_rect_corner_red)));
                // read TextUtils.isEmpty(vm.passwordInput.getValue()) ? AppCompatResources.getDrawable(linearLayout4.context, R.drawable.round_rect_corner_black) : AppCompatResources.getDrawable(linearLayout4.context, R.drawable.round_rect_corner_red)
                errorPasswordTextIsEmptyErrorPasswordContextRDrawableRound_rect_corner_blackErrorPasswordContextRDrawableRound_rect_corner_red = ((vmPasswordInputGetValueTextUtilsIsEmptyVmPasswordInputGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayout4.getContext(), R.drawable.round_rect_corner_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayout4.getContext(), R.drawable.round_rect_corner_red)));
            }
            // Registers rePassword in slot 1. The value is only read here, and it is written into
            // the rePassword field further down.
            if ((dirtyFlags & 0x302L) != 0) {

                if (vmJavaLangObjectNull) {


                    // read vm.rePassword
                    vmRePassword = vm.getRePassword();
                }
                updateLiveDataRegistration(1, vmRePassword);

                if (vmRePassword != null) {
                    // read vm.rePassword.getValue()
                    vmRePasswordGetValue = vmRePassword.getValue();
                }
            }
            // The focus listener is not a LiveData. It is read again only when the vm changes or
            // on a full invalidation, and a later change to it inside the model is not observed.
            if ((dirtyFlags & 0x300L) != 0) {

                if (vmJavaLangObjectNull) {


                    // read vm.focusChangeListener
                    vmFocusChangeListener = vm.getFocusChangeListener();
                }
            }
            // message feeds tvMessage. A null or empty message, such as "", gives GONE, and any
            // non-empty text gives VISIBLE.
            if ((dirtyFlags & 0x304L) != 0) {

                if (vmJavaLangObjectNull) {


                    // read vm.message
                    vmMessage = vm.getMessage();
                }
                updateLiveDataRegistration(2, vmMessage);

                if (vmMessage != null) {
                    // read vm.message.getValue()
                    vmMessageGetValue = vmMessage.getValue();
                }


                // read TextUtils.isEmpty(vm.message.getValue())
                vmMessageGetValueTextUtilsIsEmptyVmMessageGetValue = android.text.TextUtils.isEmpty(vmMessageGetValue);
            // Records the chosen branch in the local flags only, as above.
            if((dirtyFlags & 0x304L) != 0) {
                if(vmMessageGetValueTextUtilsIsEmptyVmMessageGetValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read TextUtils.isEmpty(vm.message.getValue()) ? View.GONE : View.VISIBLE
                vmMessageGetValueTextUtilsIsEmptyVmMessageErrorShowHideViewVISIBLEViewGONEViewGONEViewVISIBLE = ((vmMessageGetValueTextUtilsIsEmptyVmMessageGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // isComeFrom selects between two layouts of the screen. A null vm, a null LiveData or
            // a null value all leave the match false.
            if ((dirtyFlags & 0x308L) != 0) {

                if (vmJavaLangObjectNull) {


                    // read vm.isComeFrom
                    vmIsComeFrom = vm.getIsComeFrom();
                }
                updateLiveDataRegistration(3, vmIsComeFrom);

                if (vmIsComeFrom != null) {
                    // read vm.isComeFrom.getValue()
                    vmIsComeFromGetValue = vmIsComeFrom.getValue();
                }

                // The null check comes before equals, so an unset value counts as not matching
                // "Hem Menu" instead of throwing.
                if (vmIsComeFromGetValue != null) {
                    // read vm.isComeFrom.getValue().equals("Hem Menu")
                    vmIsComeFromGetValueEqualsHemMenu = vmIsComeFromGetValue.equals("Hem Menu");
                }
            // One bit is set for each of the two visibility results, recording whether the match
            // was true or false.
            if((dirtyFlags & 0x308L) != 0) {
                if(vmIsComeFromGetValueEqualsHemMenu) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read vm.isComeFrom.getValue().equals("Hem Menu") ? View.VISIBLE : View.GONE
                vmIsComeFromGetValueEqualsHemMenuViewVISIBLEViewGONE = ((vmIsComeFromGetValueEqualsHemMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isComeFrom.getValue().equals("Hem Menu") ? View.GONE : View.VISIBLE
                vmIsComeFromGetValueEqualsHemMenuViewGONEViewVISIBLE = ((vmIsComeFromGetValueEqualsHemMenu) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // password feeds the password field's text. Registering slot 4 makes typing, through
            // the inverse listener, come back as bit 0x10.
            if ((dirtyFlags & 0x310L) != 0) {

                if (vmJavaLangObjectNull) {


                    // read vm.password
                    vmPassword = vm.getPassword();
                }
                updateLiveDataRegistration(4, vmPassword);

                if (vmPassword != null) {
                    // read vm.password.getValue()
                    vmPasswordGetValue = vmPassword.getValue();
                }
            }
            // rePasswordInput drives errorRePassword. For example, "Passwords differ" gives
            // VISIBLE with that text, and null or "" gives GONE.
            if ((dirtyFlags & 0x320L) != 0) {

                if (vmJavaLangObjectNull) {


                    // read vm.rePasswordInput
                    vmRePasswordInput = vm.getRePasswordInput();
                }
                updateLiveDataRegistration(5, vmRePasswordInput);

                if (vmRePasswordInput != null) {
                    // read vm.rePasswordInput.getValue()
                    vmRePasswordInputGetValue = vmRePasswordInput.getValue();
                }


                // read TextUtils.isEmpty(vm.rePasswordInput.getValue())
                vmRePasswordInputGetValueTextUtilsIsEmptyVmRePasswordInputGetValue = android.text.TextUtils.isEmpty(vmRePasswordInputGetValue);
            if((dirtyFlags & 0x320L) != 0) {
                if(vmRePasswordInputGetValueTextUtilsIsEmptyVmRePasswordInputGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read TextUtils.isEmpty(vm.rePasswordInput.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxVmRePasswordErrorShowHideViewVISIBLEViewGONEViewGONEViewVISIBLE1 = ((vmRePasswordInputGetValueTextUtilsIsEmptyVmRePasswordInputGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The getter is isLoading() rather than getIsLoading(). safeUnbox turns a null Boolean
            // into false, so an unset value hides the progress view.
            if ((dirtyFlags & 0x340L) != 0) {

                if (vmJavaLangObjectNull) {


                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                updateLiveDataRegistration(6, vmIsLoading);

                if (vmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            // Local branch marker for the isLoading result.
            if((dirtyFlags & 0x340L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // email feeds the emailId field. It is registered in slot 7 to match onChangeVmEmail.
            if ((dirtyFlags & 0x380L) != 0) {

                if (vmJavaLangObjectNull) {


                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                updateLiveDataRegistration(7, vmEmail);

                if (vmEmail != null) {
                    // read vm.email.getValue()
                    vmEmailGetValue = vmEmail.getValue();
                }
            }
        }
        // Sets an extra bit in the local copy only, since mDirtyFlags was already cleared at the
        // start of the pass.
        if ((dirtyFlags & 0x200L) != 0) {
            dirtyFlags |= 0x1000000L;
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {

            // When isComeFrom equals "Hem Menu", back, textViewCondensedBold and view5 are shown,
            // and bannerImageView, bottomView, linearLayout2 and linearLayoutSkip are hidden. Any
            // other value, or null, gives the reverse.
            this.back.setVisibility(vmIsComeFromGetValueEqualsHemMenuViewVISIBLEViewGONE);
            this.bannerImageView.setVisibility(vmIsComeFromGetValueEqualsHemMenuViewGONEViewVISIBLE);
            this.bottomView.setVisibility(vmIsComeFromGetValueEqualsHemMenuViewGONEViewVISIBLE);
            this.linearLayout2.setVisibility(vmIsComeFromGetValueEqualsHemMenuViewGONEViewVISIBLE);
            this.linearLayoutSkip.setVisibility(vmIsComeFromGetValueEqualsHemMenuViewGONEViewVISIBLE);
            this.textViewCondensedBold.setVisibility(vmIsComeFromGetValueEqualsHemMenuViewVISIBLEViewGONE);
            this.view5.setVisibility(vmIsComeFromGetValueEqualsHemMenuViewVISIBLEViewGONE);
        }
        // Click and focus wiring depends only on the vm reference. It reruns when setVm is called
        // or the whole binding is invalidated, never on a LiveData change.
        if ((dirtyFlags & 0x300L) != 0) {

            // The model is passed as is, so a null vm reaches the adapter too. How each click is
            // handled is left to LoginBindingAdapter.
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.back, vm);
            org.cocos2dx.javascript.login.LoginBindingAdapter.addFocusChangeListener(this.emailId, vmFocusChangeListener);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.linearLayoutRegister, vm);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.linearLayoutSkip, vm);
            org.cocos2dx.javascript.login.LoginBindingAdapter.addFocusChangeListener(this.password, vmFocusChangeListener);
            org.cocos2dx.javascript.login.LoginBindingAdapter.addFocusChangeListener(this.rePassword, vmFocusChangeListener);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.registerTextView, vm);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.skip, vm);
        }
        // Writes the model's email into the field, whether the email changed in the model or came
        // from the user's own typing.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailId, vmEmailGetValue);
        }
        // Bit 0x200 is set only by invalidateAll, so the three text watchers are attached once per
        // full invalidation and are not added again on every rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailIdandroidTextAttrChanged);
            // Hides the included build_info layout's root once, during a full bind.
            this.mboundView21.getRoot().setVisibility(android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rePasswordandroidTextAttrChanged);
        }
        // Both linearLayout4 and linearLayout5 take their background from the passwordInput test.
        // Non-empty text gives round_rect_corner_red on both, and null or empty gives
        // round_rect_corner_black.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorPassword, vmPasswordInputGetValue1);
            this.errorPassword.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyVmPasswordErrorShowHideViewVISIBLEViewGONEViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayout4, errorPasswordTextIsEmptyErrorPasswordContextRDrawableRound_rect_corner_blackErrorPasswordContextRDrawableRound_rect_corner_red);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayout5, errorPasswordTextIsEmptyErrorPasswordContextRDrawableRound_rect_corner_blackErrorPasswordContextRDrawableRound_rect_corner_red1);
        }
        // errorRePassword shows whatever string rePasswordInput holds and is visible only when
        // that string is non-empty.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorRePassword, vmRePasswordInputGetValue);
            this.errorRePassword.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmRePasswordErrorShowHideViewVISIBLEViewGONEViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, vmPasswordGetValue);
        }
        // progress is VISIBLE only when isLoading holds true. A false or null value gives GONE.
        if ((dirtyFlags & 0x340L) != 0) {

            this.progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValueViewVISIBLEViewGONE);
        }
        // Writes the model's rePassword into the field. Typing in that field returns through
        // rePasswordandroidTextAttrChanged as bit 0x2.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rePassword, vmRePasswordGetValue);
        }
        // The message text goes through LoginBindingAdapter.showHideWithAnimation first. The
        // visibility computed from the empty test is then applied to tvMessage.
        if ((dirtyFlags & 0x304L) != 0) {

            org.cocos2dx.javascript.login.LoginBindingAdapter.showHideWithAnimation(this.tvMessage, vmMessageGetValue);
            this.tvMessage.setVisibility(vmMessageGetValueTextUtilsIsEmptyVmMessageErrorShowHideViewVISIBLEViewGONEViewGONEViewVISIBLE);
            this.tvMessage.setVisibility(vmMessageGetValueTextUtilsIsEmptyVmMessageErrorShowHideViewVISIBLEViewGONEViewGONEViewVISIBLE);
        }
        // Runs the included build_info binding's pending work in the same pass, after this
        // binding's views are updated.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
