/*
 * Connects the forgot-password reset layout to a ForgotPwdResetPwdViewModel in both directions.
 * executeBindings reads six LiveData fields from the view model and pushes their values into the
 * error labels, field backgrounds, both password pairs, the progress view and the message text.
 * Four InverseBindingListener objects copy edited text back into the view model's password and
 * rePassword LiveData. Changes are kept as bits in mDirtyFlags: onFieldChange and setVm set bits,
 * requestRebind schedules a pass, and executeBindings snapshots and clears them so only the
 * affected views are touched. The included build_info binding is kept in step through
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.torbedor.rummy.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.login.LoginBindingAdapter;
import org.cocos2dx.javascript.login.forgotPassword.ForgotPwdResetPwdViewModel;

/**
 * The layout has its fields in pairs (password and password1, rePassword and rePassword1, the
 * error labels and the register views). Both members of a pair receive the same value in
 * executeBindings.
 */
public class LayoutForgotResetPasswordBindingImpl extends LayoutForgotResetPasswordBinding {

    /**
     * Static layout metadata that mapBindings uses to fill the binding array. It is built once for
     * the class.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 30 binding slots. Slot 17 hosts an include of the build_info layout, and that
        // layout's binding is stored in slot 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(17, 
            new String[] {"build_info"},
            new int[] {21},
            new int[] {com.torbedor.rummy.R.layout.build_info});
        // Views that have ids but no binding expressions are found by id and stored at the listed
        // slot indexes. The private constructor casts those same indexes, so the two lists must
        // change together or the wrong view is cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include3, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.layout_image_view, 22);
        sViewsWithIds.put(R.id.banner_image_view, 23);
        sViewsWithIds.put(R.id.layout_buttons, 24);
        sViewsWithIds.put(R.id.textViewSetPass11, 25);
        sViewsWithIds.put(R.id.textViewSetPassword11, 26);
        sViewsWithIds.put(R.id.textViewSetPass1, 27);
        sViewsWithIds.put(R.id.textViewSetPassword1, 28);
        sViewsWithIds.put(R.id.tnc, 29);
    }
    // views
    @NonNull
    private final BuildInfoBinding mboundView17;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in password and stores the field's text as a String into
        // mVm.password. The write is skipped when the view model or its password LiveData is null,
        // so typing before setVm leaves the model unchanged.
        @Override
        public void onChange() {
            // Inverse of mVm.password.getValue()
            //         is mVm.password.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String passwordInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // mVm.password
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> passwordVmPassword = null;
            // mVm != null
            boolean vmJavaNullVm = false;
            // mVm
            org.cocos2dx.javascript.login.forgotPassword.ForgotPwdResetPwdViewModel mVm = LayoutForgotResetPasswordBindingImpl.this.mVm;

            vmJavaNullVm = (mVm) != (null);
            if (vmJavaNullVm) {

                passwordVmPassword = mVm.getPassword();

                vmJavaNullVm = (passwordVmPassword) != (null);
                if (vmJavaNullVm) {

                    passwordVmPassword.setValue(((java.lang.CharSequence) (passwordInputValue)));
                }
            }
        }
    };
    /**
     * Same as passwordTextAttrChanged but reads password1. Both fields write to the one
     * mVm.password LiveData, and the resulting change (bit 0x8) rewrites both fields, so text
     * typed in one appears in the other.
     */
    private InverseBindingListener password1TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.password.getValue()
            //         is mVm.password.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String passwordInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password1);
            // mVm.password
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> passwordVmPassword = null;
            // mVm != null
            boolean vmJavaNullVm = false;
            // mVm
            org.cocos2dx.javascript.login.forgotPassword.ForgotPwdResetPwdViewModel mVm = LayoutForgotResetPasswordBindingImpl.this.mVm;

            vmJavaNullVm = (mVm) != (null);
            if (vmJavaNullVm) {

                passwordVmPassword = mVm.getPassword();

                vmJavaNullVm = (passwordVmPassword) != (null);
                if (vmJavaNullVm) {

                    passwordVmPassword.setValue(((java.lang.CharSequence) (passwordInputValue)));
                }
            }
        }
    };
    /**
     * Copies rePassword's text into mVm.rePassword, with the same null checks. The change comes
     * back as bit 0x2 and updates rePassword and rePassword1.
     */
    private InverseBindingListener rePasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.rePassword.getValue()
            //         is mVm.rePassword.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String rePasswordInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rePassword);
            // mVm.rePassword
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> rePasswordVmRePassword = null;
            // mVm != null
            boolean vmJavaNullVm = false;
            // mVm
            org.cocos2dx.javascript.login.forgotPassword.ForgotPwdResetPwdViewModel mVm = LayoutForgotResetPasswordBindingImpl.this.mVm;

            vmJavaNullVm = (mVm) != (null);
            if (vmJavaNullVm) {

                rePasswordVmRePassword = mVm.getRePassword();

                vmJavaNullVm = (rePasswordVmRePassword) != (null);
                if (vmJavaNullVm) {

                    rePasswordVmRePassword.setValue(((java.lang.CharSequence) (rePasswordInputValue)));
                }
            }
        }
    };
    /**
     * Mirror of rePasswordTextAttrChanged for rePassword1, writing to the same mVm.rePassword
     * LiveData.
     */
    private InverseBindingListener rePassword1TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.rePassword.getValue()
            //         is mVm.rePassword.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String rePasswordInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rePassword1);
            // mVm.rePassword
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> rePasswordVmRePassword = null;
            // mVm != null
            boolean vmJavaNullVm = false;
            // mVm
            org.cocos2dx.javascript.login.forgotPassword.ForgotPwdResetPwdViewModel mVm = LayoutForgotResetPasswordBindingImpl.this.mVm;

            vmJavaNullVm = (mVm) != (null);
            if (vmJavaNullVm) {

                rePasswordVmRePassword = mVm.getRePassword();

                vmJavaNullVm = (rePasswordVmRePassword) != (null);
                if (vmJavaNullVm) {

                    rePasswordVmRePassword.setValue(((java.lang.CharSequence) (rePasswordInputValue)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 passwordInput, 0x2 rePassword, 0x4 message, 0x8 password, 0x10 rePasswordInput,
     * 0x20 isLoading, 0x40 the view model itself, 0x80 full pass. The starting value has all bits
     * set, and the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 30-element array using sIncludes and
     * sViewsWithIds. The array is then passed to the private constructor.
     */
    public LayoutForgotResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observed local fields. It matches ids 0 to 5 in
     * onFieldChange and updateLiveDataRegistration. Each cast ties one array slot to a superclass
     * view field.
     */
    private LayoutForgotResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[11]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[3]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[14]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[6]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (org.cocos2dx.javascript.widget.EditTextCondensed) bindings[10]
            , (org.cocos2dx.javascript.widget.EditTextCondensed) bindings[2]
            , (android.view.View) bindings[20]
            , (org.cocos2dx.javascript.widget.EditTextCondensed) bindings[13]
            , (org.cocos2dx.javascript.widget.EditTextCondensed) bindings[5]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[16]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[8]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[27]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[25]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[28]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[26]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[29]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[18]
            );
        // Views located by tag during mapping have that tag cleared once they are stored.
        this.bottomView.setTag(null);
        this.constraintLayout.setTag(null);
        this.errorPassword.setTag(null);
        this.errorPassword1.setTag(null);
        this.errorRePassword.setTag(null);
        this.errorRePassword1.setTag(null);
        this.linearLayout4.setTag(null);
        this.linearLayout41.setTag(null);
        this.linearLayout5.setTag(null);
        this.linearLayout51.setTag(null);
        this.linearLayoutRegister.setTag(null);
        this.linearLayoutRegister1.setTag(null);
        // Slot 21 holds the build_info binding. setContainedBinding links it to this binding as
        // its container.
        this.mboundView17 = (BuildInfoBinding) bindings[21];
        setContainedBinding(this.mboundView17);
        this.password.setTag(null);
        this.password1.setTag(null);
        this.rePassword.setTag(null);
        this.rePassword1.setTag(null);
        this.registerTextView.setTag(null);
        this.registerTextView1.setTag(null);
        this.tvMessage.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first full pass. Without it no view gets a value until setVm is called.
        invalidateAll();
    }

    /**
     * Setting only 0x80 is enough for a full pass because every view group in executeBindings is
     * guarded by a mask containing 0x80, for example 0xc1 = 0x80 | 0x40 | 0x1. The included
     * binding is invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView17.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit of this binding is set or when build_info has its own. The
     * flags are read under the same lock every writer uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 9, the vm variable, is accepted. Any other id returns false, which tells
     * the caller the variable is not part of this layout. A value of the wrong type fails in the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((org.cocos2dx.javascript.login.forgotPassword.ForgotPwdResetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x40 is set, so the next pass reads the new instance. Every
     * mask except the bare 0x80 check includes 0x40, so all six LiveData are re-read and
     * re-registered. A null model leaves all values null or empty.
     */
    @Override
    public void setVm(@Nullable org.cocos2dx.javascript.login.forgotPassword.ForgotPwdResetPwdViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The lifecycle owner decides when LiveData observers are active. Forwarding it to
     * mboundView17 lets the included layout observe its own LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Listen for buildInfo's lifecycle
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the index passed to
     * updateLiveDataRegistration in executeBindings, so these cases must stay aligned with those
     * indexes. A true result leads the base class to schedule a rebind.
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
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmRePasswordInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports its change as fieldId 0. That sets bit 0x1, which executeBindings tests
     * with mask 0xc1. Any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeVmPasswordInput(androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which drives the text of rePassword and rePassword1 under mask 0xc2.
     */
    private boolean onChangeVmRePassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmRePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives tvMessage under mask 0xc4.
     */
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which drives the text of password and password1 under mask 0xc8.
     */
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which drives the rePassword error labels under mask 0xd0.
     */
    private boolean onChangeVmRePasswordInput(androidx.lifecycle.MutableLiveData<java.lang.String> VmRePasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which drives the progress view under mask 0xe0.
     */
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost. Values are computed first and
        // applied to views afterwards, and each group uses the same mask in both places.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local, so every group in this pass uses the same model.
        ForgotPwdResetPwdViewModel vm = mVm;
        java.lang.String passwordInputValue = null;
        int passwordInputVisibility = 0;
        Drawable linearLayout4Background = null;
        Drawable linearLayout41Background = null;
        Drawable linearLayout5Background = null;
        Drawable linearLayout51Background = null;
        java.lang.CharSequence vmRePasswordValue = null;
        View.OnFocusChangeListener vmFocusChangeListener = null;
        java.lang.String vmMessageValue = null;
        int tvMessageVisibility = 0;
        java.lang.CharSequence vmPasswordValue = null;
        java.lang.String rePasswordInputValue = null;
        int rePasswordInputVisibility = 0;
        int progressVisibility = 0;

        // 0xff covers all eight tracked bits. With no bits set, nothing is computed and no view is
        // touched.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: after only passwordInput changes, dirtyFlags is 0x1. Then 0x1 & 0xc1 is
            // nonzero and this block runs, while 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 all give zero.
            if ((dirtyFlags & 0xc1L) != 0) {
                MutableLiveData<java.lang.String> vmPasswordInput = null;
                if (vm != null) {
                    // read mVm.passwordInput
                    vmPasswordInput = vm.getPasswordInput();
                }
                // Registering slot 0 even with a null LiveData replaces any earlier registration.
                // A new or null model therefore stops the old LiveData from reaching
                // onFieldChange.
                updateLiveDataRegistration(0, vmPasswordInput);
                if (vmPasswordInput != null) {
                    // read mVm.passwordInput.getValue()
                    passwordInputValue = vmPasswordInput.getValue();
                }
                // read TextUtils.isEmpty(mVm.passwordInput.getValue())
                boolean passwordInputIsEmpty = TextUtils.isEmpty(passwordInputValue);
                // TextUtils.isEmpty is true for both null and "". Empty input hides the error
                // labels and keeps black borders. Any text is shown in the labels and turns the
                // borders red.
                if (passwordInputIsEmpty) {
                    dirtyFlags |= 0x200L | 0x2000L | 0x8000L | 0x800000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000L | 0x4000L | 0x400000L | 0x1000000L;
                }
                // no error text: plain border and hidden error label, otherwise red border
                linearLayout41Background = passwordInputIsEmpty
                        ? AppCompatResources.getDrawable(linearLayout41.getContext(), R.drawable.round_rect_corner_black)
                        : AppCompatResources.getDrawable(linearLayout41.getContext(), R.drawable.round_rect_corner_red);
                // Visibility for both password error labels, applied under the same 0xc1 mask.
                passwordInputVisibility = passwordInputIsEmpty ? View.GONE : View.VISIBLE;
                linearLayout5Background = passwordInputIsEmpty
                        ? AppCompatResources.getDrawable(linearLayout5.getContext(), R.drawable.round_rect_corner_black)
                        : AppCompatResources.getDrawable(linearLayout5.getContext(), R.drawable.round_rect_corner_red);
                linearLayout51Background = passwordInputIsEmpty
                        ? AppCompatResources.getDrawable(linearLayout51.getContext(), R.drawable.round_rect_corner_black)
                        : AppCompatResources.getDrawable(linearLayout51.getContext(), R.drawable.round_rect_corner_red);
                // All four field backgrounds follow passwordInput alone. rePasswordInput only
                // controls its own labels.
                linearLayout4Background = passwordInputIsEmpty
                        ? AppCompatResources.getDrawable(linearLayout4.getContext(), R.drawable.round_rect_corner_black)
                        : AppCompatResources.getDrawable(linearLayout4.getContext(), R.drawable.round_rect_corner_red);
            }
            // Only the current rePassword value is read here. It is written into both rePassword
            // fields further down.
            if ((dirtyFlags & 0xc2L) != 0) {
                MutableLiveData<java.lang.CharSequence> vmRePassword = null;
                if (vm != null) {
                    // read mVm.rePassword
                    vmRePassword = vm.getRePassword();
                }
                updateLiveDataRegistration(1, vmRePassword);
                if (vmRePassword != null) {
                    // read mVm.rePassword.getValue()
                    vmRePasswordValue = vmRePassword.getValue();
                }
            }
            // The focus listener is a plain getter, not an observed LiveData. It is read only when
            // the model changes or on a full pass.
            if (((dirtyFlags & 0xc0L) != 0) && (vm != null)) {
                // read mVm.focusChangeListener
                vmFocusChangeListener = vm.getFocusChangeListener();
            }
            // An empty or null message gives GONE, and any text gives VISIBLE.
            if ((dirtyFlags & 0xc4L) != 0) {
                MutableLiveData<java.lang.String> vmMessage = null;
                if (vm != null) {
                    // read mVm.message
                    vmMessage = vm.getMessage();
                }
                updateLiveDataRegistration(2, vmMessage);
                if (vmMessage != null) {
                    // read mVm.message.getValue()
                    vmMessageValue = vmMessage.getValue();
                }
                // read TextUtils.isEmpty(mVm.message.getValue())
                boolean messageIsEmpty = TextUtils.isEmpty(vmMessageValue);
                if (messageIsEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                // read TextUtils.isEmpty(mVm.message.getValue()) ? View.GONE : View.VISIBLE
                tvMessageVisibility = messageIsEmpty ? View.GONE : View.VISIBLE;
            }
            // The password value is read for both password fields. It is the same LiveData the
            // password inverse listeners write to.
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<java.lang.CharSequence> vmPassword = null;
                if (vm != null) {
                    // read mVm.password
                    vmPassword = vm.getPassword();
                }
                updateLiveDataRegistration(3, vmPassword);
                if (vmPassword != null) {
                    // read mVm.password.getValue()
                    vmPasswordValue = vmPassword.getValue();
                }
            }
            // Like passwordInput, but it only sets text and visibility on the two rePassword error
            // labels.
            if ((dirtyFlags & 0xd0L) != 0) {
                MutableLiveData<java.lang.String> vmRePasswordInput = null;
                if (vm != null) {
                    // read mVm.rePasswordInput
                    vmRePasswordInput = vm.getRePasswordInput();
                }
                updateLiveDataRegistration(4, vmRePasswordInput);
                if (vmRePasswordInput != null) {
                    // read mVm.rePasswordInput.getValue()
                    rePasswordInputValue = vmRePasswordInput.getValue();
                }
                // read TextUtils.isEmpty(mVm.rePasswordInput.getValue())
                boolean rePasswordInputIsEmpty = TextUtils.isEmpty(rePasswordInputValue);
                if (rePasswordInputIsEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                // read TextUtils.isEmpty(mVm.rePasswordInput.getValue()) ? View.GONE : View.VISIBLE
                rePasswordInputVisibility = rePasswordInputIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                MutableLiveData<java.lang.Boolean> vmIsLoading = null;
                if (vm != null) {
                    // read mVm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                updateLiveDataRegistration(5, vmIsLoading);
                // read safeUnbox(mVm.isLoading.getValue())
                boolean isLoadingGetValue = ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);
                if (isLoadingGetValue) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
                // read safeUnbox(mVm.isLoading.getValue()) ? View.VISIBLE : View.GONE
                progressVisibility = isLoadingGetValue ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            dirtyFlags |= 0x100000L;
        }
        // Example: a passwordInput of "Too short" puts that text in errorPassword and
        // errorPassword1, makes both VISIBLE, and gives the four containers round_rect_corner_red.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.errorPassword, passwordInputValue);
            this.errorPassword.setVisibility(passwordInputVisibility);
            TextViewBindingAdapter.setText(this.errorPassword1, passwordInputValue);
            this.errorPassword1.setVisibility(passwordInputVisibility);
            ViewBindingAdapter.setBackground(this.linearLayout4, linearLayout4Background);
            ViewBindingAdapter.setBackground(this.linearLayout41, linearLayout41Background);
            ViewBindingAdapter.setBackground(this.linearLayout5, linearLayout5Background);
            ViewBindingAdapter.setBackground(this.linearLayout51, linearLayout51Background);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.errorRePassword, rePasswordInputValue);
            this.errorRePassword.setVisibility(rePasswordInputVisibility);
            TextViewBindingAdapter.setText(this.errorRePassword1, rePasswordInputValue);
            this.errorRePassword1.setVisibility(rePasswordInputVisibility);
        }
        // Click handlers and focus listeners are attached again only for a new model or a full
        // pass. With a null vm, the adapters get a null model and a null listener.
        if ((dirtyFlags & 0xc0L) != 0) {
            LoginBindingAdapter.onClick(this.linearLayoutRegister, vm);
            LoginBindingAdapter.onClick(this.linearLayoutRegister1, vm);
            LoginBindingAdapter.addFocusChangeListener(this.password, vmFocusChangeListener);
            LoginBindingAdapter.addFocusChangeListener(this.password1, vmFocusChangeListener);
            LoginBindingAdapter.addFocusChangeListener(this.rePassword, vmFocusChangeListener);
            LoginBindingAdapter.addFocusChangeListener(this.rePassword1, vmFocusChangeListener);
            LoginBindingAdapter.onClick(this.registerTextView, vm);
            LoginBindingAdapter.onClick(this.registerTextView1, vm);
        }
        // Runs only on the first or a full pass, because none of this depends on the model. The
        // included build_info root is hidden, and each text field gets a watcher that calls its
        // InverseBindingListener after the text changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView17.getRoot().setVisibility(View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(password1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, password1TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(rePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rePasswordTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(rePassword1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rePassword1TextAttrChanged);
        }
        // TextViewBindingAdapter.setText skips the update when the field already shows the same
        // content. That stops the write-back from the inverse listeners from looping and leaves
        // the caret where it is.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.password, vmPasswordValue);
            TextViewBindingAdapter.setText(this.password1, vmPasswordValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.rePassword, vmRePasswordValue);
            TextViewBindingAdapter.setText(this.rePassword1, vmRePasswordValue);
        }
        // The message goes to the adapter first and the visibility is set after it, so an empty or
        // null message ends GONE.
        if ((dirtyFlags & 0xc4L) != 0) {
            LoginBindingAdapter.showHideWithAnimation(this.tvMessage, vmMessageValue);
            this.tvMessage.setVisibility(tvMessageVisibility);
        }
        // Runs any pending bindings of the included build_info layout within this pass.
        executeBindingsOn(mboundView17);
    }
}
