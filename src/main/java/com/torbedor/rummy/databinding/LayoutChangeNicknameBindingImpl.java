/*
 * Binds the change-nickname screen's views to a ChangeNickNameViewModel held in mVm. Setting the
 * model, or a change in one of its five LiveData fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits, reads only the values whose bits are
 * set, and pushes them into the views. The bits are: nickName 0x1, message 0x2, nickNameInput 0x4,
 * oldNickName 0x8, isLoading 0x10, model 0x20 and full refresh 0x40. The nickname and firstName
 * fields also write back, because their inverse listeners copy typed text into the nickName and
 * oldNickName LiveData.
 */
package com.torbedor.rummy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbedor.rummy.BR;
import com.torbedor.rummy.R;

public class LayoutChangeNicknameBindingImpl extends LayoutChangeNicknameBinding  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id are placed at fixed indices 10 to 18 of the 19-slot array that
        // mapBindings fills, after indices 0 to 9 that hold the expression-bound views; of these,
        // only progress at index 10 is updated by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.layout_image_view, 11);
        sViewsWithIds.put(R.id.view5, 12);
        sViewsWithIds.put(R.id.textViewCondensedBold, 13);
        sViewsWithIds.put(R.id.layout_buttons, 14);
        sViewsWithIds.put(R.id.textViewSetPass, 15);
        sViewsWithIds.put(R.id.linearLayout2, 16);
        sViewsWithIds.put(R.id.linearLayoutPass, 17);
        sViewsWithIds.put(R.id.textInputLayout, 18);
    }
    // listeners
    private OnTextChangedImpl textChangedImpl;

    /**
     * mapBindings walks the root's view tree into 19 slots using sViewsWithIds, and the private
     * constructor casts each slot to its typed field, so every index here must match the layout.
     */
    public LayoutChangeNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutChangeNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots, 0 to 4, that updateLiveDataRegistration and
        // onFieldChange share; slot 0 of the view array is the root ConstraintLayout.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[6]
            , (org.cocos2dx.javascript.widget.EditTextCondensed) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (org.cocos2dx.javascript.widget.EditTextCondensed) bindings[5]
            , (android.view.View) bindings[10]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[13]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[2]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[15]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[9]
            , (android.view.View) bindings[12]
            );
        // The bound views' tags are cleared once the views are mapped, and setRootTag then links
        // the root view to this binding.
        this.back.setTag(null);
        this.constraintLayout.setTag(null);
        this.errorNickName.setTag(null);
        this.firstName.setTag(null);
        this.linearLayout5.setTag(null);
        this.linearLayoutRegister.setTag(null);
        this.nickname.setTag(null);
        this.registerTextView.setTag(null);
        this.textViewOldNickName.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // click and text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set while a pass was running.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((org.cocos2dx.javascript.nickname.ChangeNickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable org.cocos2dx.javascript.nickname.ChangeNickNameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNickName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNickNameInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmOldNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the change is reported as BR._all, and returning true makes the base
     * class schedule executeBindings. The four handlers below follow the same pattern with bits
     * 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeVmNickName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmNickName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmNickNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> VmNickNameInput, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOldNickName(androidx.lifecycle.MutableLiveData<java.lang.String> VmOldNickName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        android.view.View.OnFocusChangeListener vmFocusChangeListener = null;
        java.lang.CharSequence vmNickNameValue = null;
        int vmMessageViewGONEViewVISIBLE = 0;
        java.lang.String vmMessageValue = null;
        int vmNickNameInputViewVISIBLEViewGONE = 0;
        java.lang.String vmNickNameInputLiveDataGetValue = null;
        java.lang.String vmOldNickNameLiveDataGetValue = null;
        boolean vmNickNameInputIsEmpty = false;
        android.graphics.drawable.Drawable vmNickNameInputIsEmptyLinearLayout5AndroidxAppcompatContentResAppCompatResourcesGetDrawableLinearLayout5ContextR_drawableRound_rect_corner_redLinearLayout5AndroidxAppcompatContentResAppCompatResourcesGetDrawableLinearLayout5ContextR_drawableRound_rect_corner_black = null;
        OnTextChangedImpl vmOnNickNameChange = null;
        org.cocos2dx.javascript.nickname.ChangeNickNameViewModel Vm = mVm;

        // 0x7f covers all seven bits, so when none is set nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {

                // The focus and text-change listeners depend only on the model instance and not on
                // any LiveData, so they are recomputed just for bits 0x20 and 0x40.
                if ((dirtyFlags & 0x60L) != 0) {


                    // One OnTextChangedImpl is created lazily and reused across passes; for a null
                    // model, vmOnNickNameChange stays null and the nickname watcher gets no
                    // on-change callback.
                    if (Vm != null) {
                        // read Vm::focusChangeListener
                        vmFocusChangeListener = Vm.getFocusChangeListener();
                    }
                    // read Vm::onNickNameChange
                    vmOnNickNameChange = (((Vm) != null) ? (((textChangedImpl == null) ? (textChangedImpl = new OnTextChangedImpl()) : (textChangedImpl)).setValue(Vm)) : (null));
            }
            // Mask 0x61 means the nickName bit or a new model or a full refresh; a new model
            // brings a different LiveData, which is why 0x20 is part of every data mask.
            if ((dirtyFlags & 0x61L) != 0) {

                        // Vm.nickName
                        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmNickName = null;
                        // Vm.nickName.getValue()
                        java.lang.CharSequence vmNickNameGetValue = null;

                    if (Vm != null) {
                        // read Vm.nickName
                        VmNickName = Vm.getNickName();
                    }
                    // Registering the current LiveData in slot 0, even when it is null, replaces
                    // the earlier registration in that slot, so only the present model's nickName
                    // triggers onFieldChange(0, ...).
                    updateLiveDataRegistration(0, VmNickName);


                    if (VmNickName != null) {
                        // read Vm.nickName.getValue()
                        vmNickNameGetValue = VmNickName.getValue();
                    }

                    vmNickNameValue = vmNickNameGetValue;
            }
            // With the message, a null or empty value hides tvMessage, so "" gives GONE and any
            // text gives VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {

                        // Vm.message
                        androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage = null;
                        // Vm.message.getValue()
                        java.lang.String vmMessageGetValue = null;
                        // TextUtils.isEmpty(Vm.message.getValue())
                        boolean vmMessageGetValueIsEmpty = false;

                    if (Vm != null) {
                        // read Vm.message
                        VmMessage = Vm.getMessage();
                    }
                    updateLiveDataRegistration(1, VmMessage);


                    if (VmMessage != null) {
                        // read Vm.message.getValue()
                        vmMessageGetValue = VmMessage.getValue();
                    }

                    // TextUtils.isEmpty treats both null and "" as empty, so an unset LiveData and
                    // an empty string give the same result.
                    vmMessageGetValueIsEmpty = android.text.TextUtils.isEmpty(vmMessageGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmMessageGetValueIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(Vm.message.getValue()) ? View.GONE : View.VISIBLE
                    vmMessageViewGONEViewVISIBLE = ((vmMessageGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    vmMessageValue = vmMessageGetValue;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        // Vm.nickNameInput
                        androidx.lifecycle.MutableLiveData<java.lang.String> VmNickNameInput = null;
                        // Vm.nickNameInput.getValue()
                        java.lang.String vmNickNameInputGetValue = null;

                    if (Vm != null) {
                        // read Vm.nickNameInput
                        VmNickNameInput = Vm.getNickNameInput();
                    }
                    updateLiveDataRegistration(2, VmNickNameInput);


                    if (VmNickNameInput != null) {
                        // read Vm.nickNameInput.getValue()
                        vmNickNameInputGetValue = VmNickNameInput.getValue();
                    }

                    // For a non-empty nickNameInput, such as an error text, errorNickName shows it
                    // and becomes visible, and linearLayout5 gets round_rect_corner_red. For null
                    // or "", errorNickName is hidden and the background is
                    // round_rect_corner_black.
                    vmNickNameInputIsEmpty = android.text.TextUtils.isEmpty(vmNickNameInputGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmNickNameInputIsEmpty) {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                }


                    // read TextUtils.isEmpty(Vm.nickNameInput.getValue()) ? View.GONE : View.VISIBLE
                    vmNickNameInputViewVISIBLEViewGONE = ((vmNickNameInputIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    vmNickNameInputLiveDataGetValue = vmNickNameInputGetValue;
                    // read TextUtils.isEmpty(Vm.nickNameInput.getValue()) ? @drawable/round_rect_corner_black : @drawable/round_rect_corner_red
                    vmNickNameInputIsEmptyLinearLayout5AndroidxAppcompatContentResAppCompatResourcesGetDrawableLinearLayout5ContextR_drawableRound_rect_corner_redLinearLayout5AndroidxAppcompatContentResAppCompatResourcesGetDrawableLinearLayout5ContextR_drawableRound_rect_corner_black = ((vmNickNameInputIsEmpty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayout5.getContext(), R.drawable.round_rect_corner_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayout5.getContext(), R.drawable.round_rect_corner_red)));
            }
            // The old nickname feeds two views, firstName and textViewOldNickName, both under mask
            // 0x68.
            if ((dirtyFlags & 0x68L) != 0) {

                        // Vm.oldNickName
                        androidx.lifecycle.MutableLiveData<java.lang.String> VmOldNickName = null;
                        // Vm.oldNickName.getValue()
                        java.lang.String vmOldNickNameGetValue = null;

                    if (Vm != null) {
                        // read Vm.oldNickName
                        VmOldNickName = Vm.getOldNickName();
                    }
                    updateLiveDataRegistration(3, VmOldNickName);


                    if (VmOldNickName != null) {
                        // read Vm.oldNickName.getValue()
                        vmOldNickNameGetValue = VmOldNickName.getValue();
                    }

                    vmOldNickNameLiveDataGetValue = vmOldNickNameGetValue;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        // Vm.isLoading
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading = null;
                        // Vm.isLoading.getValue()
                        java.lang.Boolean vmIsLoadingGetValue = null;
                        // androidx.databinding.ViewDataBinding.safeUnbox(Vm.isLoading.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingLiveDataGetValue = false;

                    if (Vm != null) {
                        // read Vm.isLoading
                        VmIsLoading = Vm.isLoading();
                    }
                    updateLiveDataRegistration(4, VmIsLoading);


                    if (VmIsLoading != null) {
                        // read Vm.isLoading.getValue()
                        vmIsLoadingGetValue = VmIsLoading.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so an unset isLoading hides
                    // progress: null and false give GONE, true gives VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingLiveDataGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    vmIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Three views receive the model through LoginBindingAdapter.onClick, and nickname
            // receives the model's focus listener. Its text watcher pairs the model's on-change
            // callback with the inverse listener that writes typed text back into nickName.
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.back, Vm);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.linearLayoutRegister, Vm);
            org.cocos2dx.javascript.login.LoginBindingAdapter.addFocusChangeListener(this.nickname, vmFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, vmOnNickNameChange, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameandroidTextAttrChanged);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.registerTextView, Vm);
        }
        // nickNameInput drives errorNickName's text and visibility and linearLayout5's background
        // together, so all three always reflect the same value.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorNickName, vmNickNameInputLiveDataGetValue);
            this.errorNickName.setVisibility(vmNickNameInputViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayout5, vmNickNameInputIsEmptyLinearLayout5AndroidxAppcompatContentResAppCompatResourcesGetDrawableLinearLayout5ContextR_drawableRound_rect_corner_redLinearLayout5AndroidxAppcompatContentResAppCompatResourcesGetDrawableLinearLayout5ContextR_drawableRound_rect_corner_black);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, vmOldNickNameLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOldNickName, vmOldNickNameLiveDataGetValue);
        }
        // Only a full refresh, from the constructor or invalidateAll, attaches firstName's
        // watcher; it carries just the inverse listener, which copies edits into oldNickName.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the contents already match,
            // which stops the two-way loop with nicknameandroidTextAttrChanged from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, vmNickNameValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.progress.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The message is first passed to LoginBindingAdapter.showHideWithAnimation, and then
            // the visibility is set directly, so after this step tvMessage's visibility follows
            // whether the message is empty.
            org.cocos2dx.javascript.login.LoginBindingAdapter.showHideWithAnimation(this.tvMessage, vmMessageValue);
            this.tvMessage.setVisibility(vmMessageViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * The model that onTextChanged forwards to; the single shared instance is re-pointed by
         * setValue on each listener rebind.
         */
        private org.cocos2dx.javascript.nickname.ChangeNickNameViewModel value;
        /**
         * Returns this for a model and null otherwise, so executeBindings can hand the result
         * straight to setTextWatcher.
         */
        public OnTextChangedImpl setValue(org.cocos2dx.javascript.nickname.ChangeNickNameViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count){
            // Runs for each edit of nickname. executeBindings calls setValue only with a non-null
            // model and otherwise passes null instead of this object, so value is set whenever
            // this callback is attached.
            this.value.onNickNameChange(text, start, before, count);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads firstName's current text as a String and stores it in the model's oldNickName,
            // doing nothing when the model or that LiveData is null; the change sets bit 0x8, so
            // the next pass writes the same text to textViewOldNickName.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // vm.oldNickName != null
            boolean vmOldNickNameJavaLangObjectNull = false;
            // vm.oldNickName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmOldNickName1 = null;
            // vm
            org.cocos2dx.javascript.nickname.ChangeNickNameViewModel Vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // mVm is read once into a local so the null check and the use see the same model even
            // if setVm runs meanwhile.
            vmJavaLangObjectNull = (Vm) != (null);
            if (vmJavaLangObjectNull) {




                vmOldNickName1 = Vm.getOldNickName();

                vmOldNickNameJavaLangObjectNull = (vmOldNickName1) != (null);
                if (vmOldNickNameJavaLangObjectNull) {




                    vmOldNickName1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as the firstName listener, but the nickname text goes into nickName as a
            // CharSequence and sets bit 0x1, whose re-sent text setText then skips.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nickname);
            // localize variables for thread safety
            // vm.nickName
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmNickName1 = null;
            // vm
            org.cocos2dx.javascript.nickname.ChangeNickNameViewModel Vm = mVm;
            // vm.nickName != null
            boolean vmNickNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (Vm) != (null);
            if (vmJavaLangObjectNull) {




                vmNickName1 = Vm.getNickName();

                vmNickNameJavaLangObjectNull = (vmNickName1) != (null);
                if (vmNickNameJavaLangObjectNull) {




                    vmNickName1.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
