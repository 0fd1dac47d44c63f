/*
 * Binds a registration form to a RegisterViewModel in both directions. Eight LiveData fields of
 * the view model are watched under local ids 0–7. A change to any of them, or to the view model
 * itself, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads only the LiveData whose bits are set, and pushes text,
 * visibility, backgrounds, listeners and the header adapter into the views. Text typed into the
 * email, mobile and password fields flows back through three InverseBindingListeners that write
 * into the matching LiveData, which in turn sets dirty bits again.
 */
package com.torbedor.rummy.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.torbedor.rummy.R;

import org.cocos2dx.javascript.adapter.HeaderAdapter;
import org.cocos2dx.javascript.login.LoginBindingAdapter;
import org.cocos2dx.javascript.register.RegisterViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public class LayoutRegisterBindingImpl extends LayoutRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Runs from the text watcher that executeBindings installs on emailId, so every edit stores
     * the field's current text into vm.getEmail(). If vm or that LiveData is null the edit is
     * simply not stored. Setting the value sets bit 0x80 through onChangeVmEmail, and the rebind
     * writes the same text back into emailId; TextViewBindingAdapter.setText leaves a view alone
     * when its text is unchanged, which keeps this round trip from looping.
     */
    private InverseBindingListener emailIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.getEmail()
            String emailIdandroidTextAttr = TextViewBindingAdapter.getTextString(emailId);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel vm = mVm;
            // viewModel.getEmail() != null
            boolean vmEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean vmEmailJavaLangObjectNullViewModelNull = false;
            // viewModel.getEmail()
            MutableLiveData<CharSequence> vmEmail = null;

            vmEmailJavaLangObjectNullViewModelNull = (vm) != (null);
            if (vmEmailJavaLangObjectNullViewModelNull) {

                vmEmail = vm.getEmail();

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {

                    // The view text arrives as a String and is cast up to CharSequence to match
                    // the LiveData's type.
                    vmEmail.setValue(((CharSequence) (emailIdandroidTextAttr)));
                }
            }
        }
    };
    /**
     * Same path as the email listener, for mobileNumber into vm.getMobile(); the write-back sets
     * bit 0x2.
     */
    private InverseBindingListener mobileNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.getMobile()
            String mobileNumberandroidTextAttr = TextViewBindingAdapter.getTextString(mobileNumber);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel vm = mVm;
            // viewModel.getMobile()
            MutableLiveData<CharSequence> vmMobile = null;
            // viewModel.getMobile() != null
            boolean vmMobileJavaLangObjectNull = false;
            // viewModel != null
            boolean vmMobileJavaLangObjectNullViewModelNull = false;

            vmMobileJavaLangObjectNullViewModelNull = (vm) != (null);
            if (vmMobileJavaLangObjectNullViewModelNull) {

                vmMobile = vm.getMobile();

                vmMobileJavaLangObjectNull = (vmMobile) != (null);
                if (vmMobileJavaLangObjectNull) {

                    vmMobile.setValue(((CharSequence) (mobileNumberandroidTextAttr)));
                }
            }
        }
    };
    /**
     * Same path again, for the password field into vm.getPassword(); the write-back sets bit 0x10.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.getPassword()
            String passwordandroidTextAttr = TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel.getPassword() != null
            boolean vmPasswordJavaLangObjectNull = false;
            // viewModel.getPassword()
            MutableLiveData<CharSequence> vmPassword = null;
            // viewModel
            RegisterViewModel vm = mVm;
            // viewModel != null
            boolean vmPasswordJavaLangObjectNullViewModelNull = false;

            vmPasswordJavaLangObjectNullViewModelNull = (vm) != (null);
            if (vmPasswordJavaLangObjectNullViewModelNull) {

                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {

                    vmPassword.setValue(((CharSequence) (passwordandroidTextAttr)));
                }
            }
        }
    };

    static {
        // The 23 slots split into 14 found by tag (0–13) and these 9 found by id (14–22). The
        // constructor relies on this numbering, for example casting bindings[17] to ImageView and
        // bindings[19] to TextInputLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include4, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.tnc, 16);
        sViewsWithIds.put(R.id.imageView, 17);
        sViewsWithIds.put(R.id.linearLayoutPass, 18);
        sViewsWithIds.put(R.id.textInputLayout, 19);
        sViewsWithIds.put(R.id.new_user, 20);
        sViewsWithIds.put(R.id.view7, 21);
        sViewsWithIds.put(R.id.view6, 22);
    }
    // bits 0-7: observed live data fields, bit 8: view model, bit 9: full rebind
    private long mDirtyFlags = -1L;

    /**
     * The 8 passed to the base class is the number of LiveData slots this binding can observe,
     * matching ids 0–7 in onFieldChange and updateLiveDataRegistration.
     */
    private LayoutRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 8
                , (EditTextCondensed) bindings[3]
                , (TextViewCondensedRegular) bindings[7]
                , (TextViewCondensedRegular) bindings[10]
                , (TextViewCondensedRegular) bindings[4]
                , (RecyclerView) bindings[1]
                , (ImageView) bindings[17]
                , (View) bindings[14]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[18]
                , (ClickableCbTextView) bindings[12]
                , (EditTextCondensed) bindings[6]
                , (TextViewCondensedRegular) bindings[20]
                , (EditTextCondensed) bindings[9]
                , (View) bindings[15]
                , (ClickableCbTextView) bindings[11]
                , (TextInputLayout) bindings[19]
                , (TextViewCondensedRegular) bindings[16]
                , (TextViewCondensedRegular) bindings[13]
                , (View) bindings[22]
                , (View) bindings[21]
        );
        // These tags existed only so mapBindings could find the slots; clearing them leaves the
        // views' tags free.
        this.emailId.setTag(null);
        this.errorMobile.setTag(null);
        this.errorPassword.setTag(null);
        this.errorUser.setTag(null);
        this.headerRecyclerView.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.linearLayout4.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNumber.setTag(null);
        this.password.setTag(null);
        this.registerTextView.setTag(null);
        this.tvMessage.setTag(null);
        // setRootTag ties the root view to this binding, so a later bind on the same view can find
        // this instance.
        setRootTag(root);
        // Without this first invalidation nothing would be shown, and no text watchers would be
        // installed until setVm was called.
        invalidateAll();
    }

    public LayoutRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, slots 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask tested in executeBindings includes 0x200, so
            // this single bit makes the next pass refresh everything and install the text
            // watchers.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the vm variable, the same number setVm passes to notifyPropertyChanged.
        // Any other id returns false so the caller knows this layout has no such variable.
        if (9 == variableId) {
            setVm((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each handler sets bit 1 << id, for example slot 5 (mobileInput) sets 0x20. A true return
        // tells the base class to schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordInput((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmMobile((MutableLiveData<CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmMessage((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmEmailInput((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmPassword((MutableLiveData<CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmMobileInput((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmEmail((MutableLiveData<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmPasswordInput(MutableLiveData<String> VmPasswordInput, int fieldId) {
        // A LiveData reports a new value with fieldId 0, so only that marks the slot dirty; any
        // other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobile(MutableLiveData<CharSequence> VmMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(MutableLiveData<String> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailInput(MutableLiveData<String> VmEmailInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(MutableLiveData<CharSequence> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobileInput(MutableLiveData<String> VmMobileInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which drives only the progress view's visibility.
     */
    private boolean onChangeVmIsLoading(MutableLiveData<Boolean> VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(MutableLiveData<CharSequence> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while this pass runs
            // sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel vm = mVm;
        HeaderAdapter vmHeaderAdapter = null;
        View.OnFocusChangeListener vmFocusChangeListener = null;
        MutableLiveData<String> vmPasswordInput = null;
        String vmPasswordInputValue = null;
        boolean vmPasswordInputValueIsEmpty = false;
        int vmPasswordInputValueViewGONEViewVISIBLE = 0;
        Drawable linearLayout4AndroidDrawableRectRoundCornerRedVmPasswordInputValueViewGONEViewVISIBLE = null;
        MutableLiveData<CharSequence> vmMobile = null;
        CharSequence vmMobileGetValue = null;
        MutableLiveData<String> vmMessage1 = null;
        String vmMessage = null;
        MutableLiveData<String> vmEmailInput1 = null;
        String vmEmailInputValue = null;
        boolean vmEmailInputValueIsEmpty = false;
        int vmEmailInputValueViewGONEViewVISIBLE = 0;
        Drawable linearLayout2AndroidDrawableRectRoundCornerRedVmEmailInputValueViewGONEViewVISIBLE = null;
        MutableLiveData<CharSequence> vmPassword1 = null;
        CharSequence vmPasswordGetValue = null;
        MutableLiveData<String> vmMobileInput = null;
        String vmMobileInputValue1 = null;
        boolean vmMobileInputValueIsEmpty = false;
        int vmMobileInputValueViewGONEViewVISIBLE = 0;
        Drawable linearLayout3AndroidDrawableRectRoundCornerRedVmMobileInputValueViewGONEViewVISIBLE = null;
        MutableLiveData<Boolean> vmIsLoading = null;
        Boolean vmIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = false;
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        MutableLiveData<CharSequence> vmEmail1 = null;
        CharSequence vmEmailGetValue = null;

        // 0x3ff covers bits 0–9; when none of them is set, no value is read and every view update
        // below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is the passwordInput bit plus the view-model and full-rebind bits. For
            // example, a change to passwordInput alone makes dirty 0x1, so only this block and the
            // errorPassword block further down run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read RegisterViewModel.passwordInput
                        vmPasswordInput = vm.getPasswordInput();
                    }
                    // Runs even when the LiveData is null, so the observer on a previous object in
                    // slot 0 is replaced; callbacks for the new one reach onFieldChange case 0.
                    updateLiveDataRegistration(0, vmPasswordInput);

                    if (vmPasswordInput != null) {
                        // read RegisterViewModel.passwordInput.getValue()
                        vmPasswordInputValue = vmPasswordInput.getValue();
                    }

                    // read TextUtils.isEmpty(RegisterViewModel.passwordInput.getValue())
                    vmPasswordInputValueIsEmpty = TextUtils.isEmpty(vmPasswordInputValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(vmPasswordInputValueIsEmpty) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read TextUtils.isEmpty(RegisterViewModel.passwordInput.getValue()) ? View.GONE : View.VISIBLE
                    vmPasswordInputValueViewGONEViewVISIBLE = vmPasswordInputValueIsEmpty ? View.GONE : View.VISIBLE;
                    // read TextUtils.isEmpty(RegisterViewModel.passwordInput.getValue()) ? null : AppCompatResources.getDrawable(linearLayout4.getContext(), R.drawable.rect_round_corner_red)
                    linearLayout4AndroidDrawableRectRoundCornerRedVmPasswordInputValueViewGONEViewVISIBLE = vmPasswordInputValueIsEmpty ? null : AppCompatResources.getDrawable(linearLayout4.getContext(), R.drawable.rect_round_corner_red);
            }
            // The header adapter and focus listener are plain getters with no LiveData, so they
            // are re-read only when the view model changes or on a full rebind.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (vm != null) {
                        // read RegisterViewModel.headerAdapter
                        vmHeaderAdapter = vm.getHeaderAdapter();
                        // read RegisterViewModel.focusChangeListener
                        vmFocusChangeListener = vm.getFocusChangeListener();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read RegisterViewModel.mobile
                        vmMobile = vm.getMobile();
                    }
                    // Slot 1; the value read here is written into mobileNumber further down.
                    updateLiveDataRegistration(1, vmMobile);

                    if (vmMobile != null) {
                        // read RegisterViewModel.mobile.getValue()
                        vmMobileGetValue = vmMobile.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read RegisterViewModel.message
                        vmMessage1 = vm.getMessage();
                    }
                    // Slot 2; the message may be null and is passed on as is.
                    updateLiveDataRegistration(2, vmMessage1);

                    if (vmMessage1 != null) {
                        // read RegisterViewModel.message.getValue()
                        vmMessage = vmMessage1.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read RegisterViewModel.emailInput
                        vmEmailInput1 = vm.getEmailInput();
                    }
                    // Slot 3, with the same empty/non-empty rule as passwordInput, here driving
                    // errorUser and linearLayout2.
                    updateLiveDataRegistration(3, vmEmailInput1);

                    if (vmEmailInput1 != null) {
                        // read RegisterViewModel.emailInput.getValue()
                        vmEmailInputValue = vmEmailInput1.getValue();
                    }

                    // read TextUtils.isEmpty(RegisterViewModel.emailInput.getValue())
                    vmEmailInputValueIsEmpty = TextUtils.isEmpty(vmEmailInputValue);
                if((dirtyFlags & 0x308L) != 0) {
                    if(vmEmailInputValueIsEmpty) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read TextUtils.isEmpty(RegisterViewModel.emailInput.getValue()) ? null : AppCompatResources.getDrawable(linearLayout2.getContext(), R.drawable.rect_round_corner_red)
                    linearLayout2AndroidDrawableRectRoundCornerRedVmEmailInputValueViewGONEViewVISIBLE = vmEmailInputValueIsEmpty ? null : AppCompatResources.getDrawable(linearLayout2.getContext(), R.drawable.rect_round_corner_red);
                    // read TextUtils.isEmpty(RegisterViewModel.emailInput.getValue()) ? View.GONE : View.VISIBLE
                    vmEmailInputValueViewGONEViewVISIBLE = vmEmailInputValueIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read RegisterViewModel.password
                        vmPassword1 = vm.getPassword();
                    }
                    // Slot 4; the value read here is written into the password field further down.
                    updateLiveDataRegistration(4, vmPassword1);

                    if (vmPassword1 != null) {
                        // read RegisterViewModel.password.getValue()
                        vmPasswordGetValue = vmPassword1.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read RegisterViewModel.mobileInput
                        vmMobileInput = vm.getMobileInput();
                    }
                    // Slot 5, with the same empty/non-empty rule, here driving errorMobile and
                    // linearLayout3.
                    updateLiveDataRegistration(5, vmMobileInput);

                    if (vmMobileInput != null) {
                        // read RegisterViewModel.mobileInput.getValue()
                        vmMobileInputValue1 = vmMobileInput.getValue();
                    }

                    // read TextUtils.isEmpty(RegisterViewModel.mobileInput.getValue())
                    vmMobileInputValueIsEmpty = TextUtils.isEmpty(vmMobileInputValue1);
                if((dirtyFlags & 0x320L) != 0) {
                    if(vmMobileInputValueIsEmpty) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read TextUtils.isEmpty(RegisterViewModel.mobileInput.getValue()) ? View.GONE : View.VISIBLE
                    vmMobileInputValueViewGONEViewVISIBLE = vmMobileInputValueIsEmpty ? View.GONE : View.VISIBLE;
                    // read TextUtils.isEmpty(RegisterViewModel.mobileInput.getValue()) ? null : AppCompatResources.getDrawable(linearLayout3.getContext(), R.drawable.rect_round_corner_red)
                    linearLayout3AndroidDrawableRectRoundCornerRedVmMobileInputValueViewGONEViewVISIBLE = vmMobileInputValueIsEmpty ? null : AppCompatResources.getDrawable(linearLayout3.getContext(), R.drawable.rect_round_corner_red);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read RegisterViewModel.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    updateLiveDataRegistration(6, vmIsLoading);

                    if (vmIsLoading != null) {
                        // read RegisterViewModel.isLoading.getValue()
                        vmIsLoadingGetValue = vmIsLoading.getValue();
                    }

                    // read safeUnbox(RegisterViewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read safeUnbox(RegisterViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    vmIsLoadingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read RegisterViewModel.email
                        vmEmail1 = vm.getEmail();
                    }
                    // Slot 7; its value is pushed into emailId, the same field whose edits the
                    // email listener writes back.
                    updateLiveDataRegistration(7, vmEmail1);

                    if (vmEmail1 != null) {
                        // read RegisterViewModel.email.getValue()
                        vmEmailGetValue = vmEmail1.getValue();
                    }
            }
        }
        // The same focus listener goes on all three input fields, and the vm itself is handed to
        // both click bindings; a null vm or listener is passed through unchanged.
        if ((dirtyFlags & 0x300L) != 0) {
                LoginBindingAdapter.addFocusChangeListener(this.emailId, vmFocusChangeListener);
                LoginBindingAdapter.setHeaderAdapter(this.headerRecyclerView, vmHeaderAdapter);
                LoginBindingAdapter.onClick(this.login, vm);
                LoginBindingAdapter.addFocusChangeListener(this.mobileNumber, vmFocusChangeListener);
                LoginBindingAdapter.addFocusChangeListener(this.password, vmFocusChangeListener);
                LoginBindingAdapter.onClick(this.registerTextView, vm);
        }
        if ((dirtyFlags & 0x380L) != 0) {
                TextViewBindingAdapter.setText(this.emailId, vmEmailGetValue);
        }
        // Runs only on the full-rebind bit, so the watchers are installed once after invalidateAll
        // rather than on every value change. Each watcher calls the matching
        // InverseBindingListener above.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobileNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                // The mobileInput string is both the text of errorMobile and the test that decides
                // whether it and the red background on linearLayout3 are shown.
                TextViewBindingAdapter.setText(this.errorMobile, vmMobileInputValue1);
            this.errorMobile.setVisibility(vmMobileInputValueViewGONEViewVISIBLE);
                ViewBindingAdapter.setBackground(this.linearLayout3, linearLayout3AndroidDrawableRectRoundCornerRedVmMobileInputValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                TextViewBindingAdapter.setText(this.errorPassword, vmPasswordInputValue);
            this.errorPassword.setVisibility(vmPasswordInputValueViewGONEViewVISIBLE);
                ViewBindingAdapter.setBackground(this.linearLayout4, linearLayout4AndroidDrawableRectRoundCornerRedVmPasswordInputValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                TextViewBindingAdapter.setText(this.errorUser, vmEmailInputValue);
            this.errorUser.setVisibility(vmEmailInputValueViewGONEViewVISIBLE);
                ViewBindingAdapter.setBackground(this.linearLayout2, linearLayout2AndroidDrawableRectRoundCornerRedVmEmailInputValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // A value typed by the user comes back here after the mobile listener stores it;
            // setText leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.mobileNumber, (CharSequence)vmMobileGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.password, (CharSequence)vmPasswordGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.progress.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                // The raw message string, possibly null, is handed to
                // LoginBindingAdapter.showHideWithAnimation together with tvMessage.
                LoginBindingAdapter.showHideWithAnimation(this.tvMessage, vmMessage);
        }
    }
}
