/*
 * Binds a login screen's views to a LoginWithPasswordFragmentViewModel through eight
 * MutableLiveData fields, each tracked as a bit in mDirtyFlags. A LiveData change, a new view
 * model, or invalidateAll sets a bit and requests a rebind. executeBindings then snapshots and
 * clears the flags and reads only the LiveData whose bits are set. It derives visibilities, a
 * hint, an input type and a background, and pushes them to the views. Four inverse listeners copy
 * user edits from the password field, user field, save-password checkbox and reset-password text
 * back into the matching LiveData, which marks that field dirty again. An included build_info
 * layout is held as a child binding that shares invalidation, lifecycle owner and pending-binding
 * checks.
 */
package com.torbedor.rummy.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.torbedor.rummy.R;

import org.cocos2dx.javascript.login.LoginBindingAdapter;
import org.cocos2dx.javascript.login.loginWithPassword.LoginWithPasswordFragmentViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.KhelCheckBox;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

/**
 * Each bit of mDirtyFlags marks one input: 0x1 through 0x80 are the LiveData slots 0 to 7 used in
 * onFieldChange, 0x100 is the view model variable and 0x200 is a full invalidation. The mask 0x3ff
 * covers all ten. Every read block tests its own bit together with 0x300, so a new view model or
 * an invalidateAll re-reads every field.
 */
public class LayoutLoginWithPasswordBindingImpl extends LayoutLoginWithPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 33 slots, indices 0 to 32. The view at index 15 hosts the
        // build_info include, whose child binding is stored at index 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(15, 
            new String[] {"build_info"},
            new int[] {19},
            new int[] {R.layout.build_info});
        // Views found by id rather than by tag are mapped to their slot in the bindings array.
        // Indices 17, 18 and 20 to 32 are filled this way; slot 19 is the include and is not
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include3, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.layoutImageView, 20);
        sViewsWithIds.put(R.id.banner_image_view, 21);
        sViewsWithIds.put(R.id.layout_buttons, 22);
        sViewsWithIds.put(R.id.textViewLoginToKPL, 23);
        sViewsWithIds.put(R.id.linearLayoutPass, 24);
        sViewsWithIds.put(R.id.layout_checkbox, 25);
        sViewsWithIds.put(R.id.textViewCondensedRegular, 26);
        sViewsWithIds.put(R.id.linearLayoutOr, 27);
        sViewsWithIds.put(R.id.view, 28);
        sViewsWithIds.put(R.id.textViewCondensedBold3, 29);
        sViewsWithIds.put(R.id.view2, 30);
        sViewsWithIds.put(R.id.tv_login_other, 31);
        sViewsWithIds.put(R.id.tnc, 32);
    }
    // views
    @NonNull
    private final BuildInfoBinding mboundView15;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Public entry point: mapBindings walks the inflated tree once and fills the 33-slot array,
     * then the private constructor unpacks it.
     */
    public LayoutLoginWithPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LayoutLoginWithPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many LiveData observer slots to reserve, matching
        // localFieldId 0 to 7. The casts must follow the superclass constructor's parameter order,
        // so reordering either side breaks the field assignments.
        super(bindingComponent, root, 8
            , (ImageView) bindings[21]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (TextViewCondensedRegular) bindings[3]
            , (TextViewCondensedRegular) bindings[9]
            , (EditTextCondensed) bindings[8]
            , (EditTextCondensed) bindings[6]
            , (ClickableCbTextView) bindings[13]
            , (View) bindings[17]
            , (LinearLayout) bindings[22]
            , (RelativeLayout) bindings[25]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[27]
            , (RelativeLayout) bindings[24]
            , (LinearLayout) bindings[14]
            , (ClickableCbTextView) bindings[11]
            , (View) bindings[18]
            , (KhelCheckBox) bindings[12]
            , (TextInputLayout) bindings[5]
            , (TextViewCondensedRegular) bindings[29]
            , (TextViewCondensedRegular) bindings[26]
            , (TextViewCondensedRegular) bindings[23]
            , (TextViewCondensedRegular) bindings[1]
            , (TextViewCondensedRegular) bindings[32]
            , (TextViewCondensedBold) bindings[31]
            , (TextViewCondensedRegular) bindings[16]
            , (View) bindings[28]
            , (View) bindings[30]
            , (View) bindings[4]
            );
        // Views that were located by tag have their tag cleared so the tag no longer holds layout
        // bookkeeping once binding owns the view.
        this.bottomView.setTag(null);
        this.constraintLayout.setTag(null);
        this.countryCode.setTag(null);
        this.errorPassword.setTag(null);
        this.etPassword.setTag(null);
        this.firstName.setTag(null);
        this.forgotPassword.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.linearLayoutLogin.setTag(null);
        this.loginOther.setTag(null);
        this.loginTextView.setTag(null);
        // The include binding comes from slot 19, not from the host view at slot 15.
        this.mboundView15 = (BuildInfoBinding) bindings[19];
        // Registering the child lets the base class treat it as part of this binding.
        setContainedBinding(this.mboundView15);
        this.savePassword.setTag(null);
        this.textInputLayout.setTag(null);
        this.textViewResetPwdText.setTag(null);
        this.tvMessage.setTag(null);
        this.viewMobileNo.setTag(null);
        // The binding is attached to the root only after all fields are set, and then
        // invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200, because the full-invalidation bit already forces every block
     * in executeBindings to run, so other pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The child is invalidated too, so its next executeBindingsOn call rebinds all of its
        // values.
        mboundView15.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if either this binding or the included build_info binding still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 6, so a caller setting variables across several
        // bindings can tell that this one ignored it.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((LoginWithPasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginWithPasswordFragmentViewModel ViewModel) {
        // A null view model is allowed. On the next pass each LiveData read yields null, the
        // observers are unregistered, flags read as false and strings as empty, so progress,
        // error, message and reset-text views become GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // The property change is announced before the rebind is queued, so listeners see the new
        // view model as soon as the notification fires.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * LiveData observers need a lifecycle owner. The owner is forwarded to the include so both
     * bindings observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings,
        // so each case number here must match the slot used there. An unknown slot returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordInput((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelUser((MutableLiveData<CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelInputType((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((MutableLiveData<CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelGetResetPwdText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSavePassword((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading,
        int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only this field's bit, so the next pass re-reads isLoading and updates
                    // only the progress view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInput(MutableLiveData<String> ViewModelPasswordInput,
        int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives errorPassword's text and visibility and linearLayout3's
                    // background.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData<String> ViewModelMessage,
        int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(MutableLiveData<CharSequence> ViewModelUser,
        int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputType(MutableLiveData<Boolean> ViewModelInputType,
        int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 drives the hint, the two mobile-only views and firstName's input
                    // type together.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<CharSequence> ViewModelPassword,
        int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetResetPwdText(MutableLiveData<String> ViewModelGetResetPwdText,
        int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavePassword(MutableLiveData<Boolean> ViewModelSavePassword,
        int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pass runs in two phases. The first reads every dirty LiveData into locals and derives
     * display values; the second writes only the views whose flags are dirty. A field that did not
     * change is neither read nor written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change arriving mid-pass sets a fresh bit
        // that schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass uses the same instance even if
        // setViewModel runs concurrently.
        LoginWithPasswordFragmentViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= 0x40000L;
        }
        // Visibility locals default to 0, which equals View.VISIBLE, but each is only used by the
        // view-writing block whose mask also guarded its computation.
        int viewModelPasswordInputErrorVisibility = 0;
        CharSequence viewModelUserGetValue = null;
        int viewModelInputTypeInputType = 0;
        Drawable viewModelPasswordInputBackground = null;
        String viewModelMessageGetValue = null;
        boolean viewModelSavePasswordGetValue = false;
        String viewModelPasswordInputGetValue = null;
        int viewModelMessageVisibility = 0;
        CharSequence viewModelPasswordGetValue = null;
        int viewModelIsLoadingVisibility = 0;
        int viewModelInputTypeVisibility = 0;
        CompoundButton.OnCheckedChangeListener viewModelCheckChangeListener = null;
        String viewModelInputTypeHint = null;
        int viewModelGetResetPwdTextVisibility = 0;
        String viewModelGetResetPwdTextGetValue = null;

        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.isLoading()
                    MutableLiveData<Boolean> viewModelIsLoading = null;
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registering (or re-registering with a new instance, or null) ties slot 0 to
                    // this LiveData, so its later changes reach onChangeViewModelIsLoading.
                    updateLiveDataRegistration(0, viewModelIsLoading);
                    // read safeUnbox(viewModel.isLoading().getValue())
                    boolean viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // safeUnbox turns a null or unset value into false, so the progress view stays
                    // GONE until isLoading holds true.
                    viewModelIsLoadingVisibility = viewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    // read viewModel.passwordInput
                    MutableLiveData<String> viewModelPasswordInput = null;
                    if (viewModel != null) {
                        viewModelPasswordInput = viewModel.getPasswordInput();
                    }
                    // Slot 1 is used for passwordInput; the same slot must be used in
                    // onFieldChange's case 1.
                    updateLiveDataRegistration(1, viewModelPasswordInput);
                    if (viewModelPasswordInput != null) {
                        viewModelPasswordInputGetValue = viewModelPasswordInput.getValue();
                    }
                    // read TextUtils.isEmpty(viewModel.passwordInput.getValue())
                    boolean viewModelPasswordInputEmpty = TextUtils.isEmpty(viewModelPasswordInputGetValue);
                    if((dirtyFlags & 0x302L) != 0) {
                        if(viewModelPasswordInputEmpty) {
                                dirtyFlags |= 0x2000L | 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L | 0x10000L;
                        }
                    }
                    // Example: passwordInput holding "Wrong password" is non-empty, so the red
                    // rounded background is chosen and errorPassword becomes VISIBLE showing that
                    // text. Null or "" gives the black background and hides the error.
                    viewModelPasswordInputBackground = AppCompatResources.getDrawable(linearLayout3.getContext()
                    , viewModelPasswordInputEmpty ? R.drawable.round_rect_corner_black : R.drawable.round_rect_corner_red);
                    viewModelPasswordInputErrorVisibility = viewModelPasswordInputEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel.message
                    MutableLiveData<String> viewModelMessage = null;
                    if (viewModel != null) {
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Slot 2 observes message; an empty or null value hides tvMessage below.
                    updateLiveDataRegistration(2, viewModelMessage);
                    if (viewModelMessage != null) {
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
                    // read TextUtils.isEmpty(viewModel.message.getValue())
                    boolean viewModelMessageEmpty = TextUtils.isEmpty(viewModelMessageGetValue);
                    if((dirtyFlags & 0x304L) != 0) {
                        if(viewModelMessageEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    viewModelMessageVisibility = viewModelMessageEmpty ? View.GONE : View.VISIBLE;
            }
            // user is only read and shown in firstName. Edits flow back through
            // firstNameandroidTextAttrChanged.
            if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel.user
                    MutableLiveData<CharSequence> viewModelUser = null;
                    if (viewModel != null) {
                        viewModelUser = viewModel.getUser();
                    }
                    updateLiveDataRegistration(3, viewModelUser);
                    if (viewModelUser != null) {
                        viewModelUserGetValue = viewModelUser.getValue();
                    }
            }
            // inputType true means mobile entry: the mobile-number hint, countryCode and
            // viewMobileNo visible. False or null means e-mail entry with the e-mail hint and
            // those two views GONE.
            if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel.inputType
                    MutableLiveData<Boolean> viewModelInputType = null;
                    if (viewModel != null) {
                        viewModelInputType = viewModel.getInputType();
                    }
                    updateLiveDataRegistration(4, viewModelInputType);
                    // read safeUnbox(viewModel.inputType.getValue())
                    boolean viewModelInputTypeGetValue = ViewDataBinding.safeUnbox(viewModelInputType != null ? viewModelInputType.getValue() : null);
                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewModelInputTypeGetValue) {
                                dirtyFlags |= 0x8000L | 0x200000L | 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L | 0x100000L | 0x400000L;
                        }
                    }
                    // 4098: signed number input (mobile no), 33: e-mail address text input
                    viewModelInputTypeInputType = viewModelInputTypeGetValue ? 4098 : 33;
                    // Hints are resolved from textInputLayout's resources at bind time, so they
                    // follow the current configuration's strings.
                    if (viewModelInputTypeGetValue) {
                        viewModelInputTypeHint = textInputLayout.getResources().getString(R.string.text_enter_mobile_no);
                    }
                    else {
                        viewModelInputTypeHint = textInputLayout.getResources().getString(R.string.text_enter_email_id);
                    }
                    viewModelInputTypeVisibility = viewModelInputTypeGetValue ? View.VISIBLE : View.GONE;
            }
            // password is mirrored into etPassword, and typing writes back through
            // etPasswordandroidTextAttrChanged.
            if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.password
                    MutableLiveData<CharSequence> viewModelPassword = null;
                    if (viewModel != null) {
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(5, viewModelPassword);
                    if (viewModelPassword != null) {
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.getResetPwdText
                    MutableLiveData<String> viewModelGetResetPwdText = null;
                    if (viewModel != null) {
                        viewModelGetResetPwdText = viewModel.getResetPwdText();
                    }
                    // Slot 6 observes getResetPwdText; an empty value hides textViewResetPwdText.
                    updateLiveDataRegistration(6, viewModelGetResetPwdText);
                    if (viewModelGetResetPwdText != null) {
                        viewModelGetResetPwdTextGetValue = viewModelGetResetPwdText.getValue();
                    }
                    // read TextUtils.isEmpty(viewModel.getResetPwdText.getValue())
                    boolean viewModelGetResetPwdTextEmpty = TextUtils.isEmpty(viewModelGetResetPwdTextGetValue);
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelGetResetPwdTextEmpty) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    viewModelGetResetPwdTextVisibility = viewModelGetResetPwdTextEmpty ? View.GONE : View.VISIBLE;
            }
            // A null LiveData or null value unboxes to false, leaving the checkbox unchecked.
            if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel.savePassword
                    MutableLiveData<Boolean> viewModelSavePassword = null;
                    if (viewModel != null) {
                        viewModelSavePassword = viewModel.getSavePassword();
                    }
                    updateLiveDataRegistration(7, viewModelSavePassword);
                    // read safeUnbox(viewModel.savePassword.getValue())
                    viewModelSavePasswordGetValue = ViewDataBinding.safeUnbox(viewModelSavePassword != null ? viewModelSavePassword.getValue() : null);
            }
            // checkChangeListener is a plain getter, not LiveData, so it is not observed. It is
            // only re-read when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                    // read viewModel.checkChangeListener
                    viewModelCheckChangeListener = viewModel.getCheckChangeListener();
            }
        }
        // The three mobile-versus-email settings are applied together so the hint, the visible
        // country code and the field's input type never disagree.
        if ((dirtyFlags & 0x310L) != 0) {
            this.countryCode.setVisibility(viewModelInputTypeVisibility);
            this.textInputLayout.setHint(viewModelInputTypeHint);
            this.viewMobileNo.setVisibility(viewModelInputTypeVisibility);
            // setInputType exists from API level 3, hence the guard.
            if (getBuildSdkInt() >= 3) {
                this.firstName.setInputType(viewModelInputTypeInputType);
            }
        }
        // Click handlers receive the view model itself, so they are re-bound only when the view
        // model changes or on a full pass, not when any LiveData value changes.
        if ((dirtyFlags & 0x300L) != 0) {
            LoginBindingAdapter.onClick(this.countryCode, viewModel);
            LoginBindingAdapter.onClick(this.forgotPassword, viewModel);
            LoginBindingAdapter.onClick(this.linearLayout2, viewModel);
            LoginBindingAdapter.onClick(this.linearLayoutLogin, viewModel);
            LoginBindingAdapter.onClick(this.loginOther, viewModel);
            LoginBindingAdapter.onClick(this.loginTextView, viewModel);
            // The view model's listener is attached here, while the inverse checked listener is
            // installed separately in the full-invalidation block.
            LoginBindingAdapter.onCheckChangeListener(this.savePassword, viewModelCheckChangeListener);
        }
        // Text, visibility and background of the password error are written together from the same
        // passwordInput value, keeping them consistent.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.errorPassword, viewModelPasswordInputGetValue);
            this.errorPassword.setVisibility(viewModelPasswordInputErrorVisibility);
            ViewBindingAdapter.setBackground(this.linearLayout3, viewModelPasswordInputBackground);
        }
        // TextViewBindingAdapter.setText skips the write when the content is unchanged. Echoing a
        // user edit back from password therefore does not reset the cursor or loop.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        // Text watchers and the checkbox inverse listener are installed only on a full
        // invalidation. The listeners read mViewModel when they fire, so they need not be replaced
        // when the view model changes.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPassword
            , (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener)etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstName
            , (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener)firstNameandroidTextAttrChanged);
            // The included build_info root is forced GONE on every full pass, whatever the child
            // binding sets.
            this.mboundView15.getRoot().setVisibility(View.GONE);
            CompoundButtonBindingAdapter.setListeners(this.savePassword
            , (CompoundButton.OnCheckedChangeListener)null
            , (InverseBindingListener)savePasswordandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textViewResetPwdText
            , (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , (InverseBindingListener)textViewResetPwdTextandroidTextAttrChanged);
        }
        // firstName shows user; a null value leaves the field showing no text.
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.firstName, viewModelUserGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.progress.setVisibility(viewModelIsLoadingVisibility);
        }
        // Writing the checked state can fire savePasswordandroidCheckedAttrChanged, which writes
        // the same value back into savePassword.
        if ((dirtyFlags & 0x380L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.savePassword, viewModelSavePasswordGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.textViewResetPwdText, viewModelGetResetPwdTextGetValue);
            this.textViewResetPwdText.setVisibility(viewModelGetResetPwdTextVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The animation helper runs with the message before the visibility is set from the
            // empty check, so the final visibility is decided by the message's emptiness.
            LoginBindingAdapter.showHideWithAnimation(this.tvMessage, viewModelMessageGetValue);
            this.tvMessage.setVisibility(viewModelMessageVisibility);
        }
        // The child binding's own pending work is flushed last, after the parent has set its root
        // visibility.
        executeBindingsOn(mboundView15);
    }
    // inverse binding listeners
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etPassword's current text into viewModel.password. Nothing is written when the
        // view model or its password LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.CharSequence) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.password
            MutableLiveData<CharSequence> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            LoginWithPasswordFragmentViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. The write notifies the
                    // observer in slot 5, marks 0x20, and the next pass writes the same text back,
                    // which setText then skips.
                    viewModelPassword.setValue(((CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies firstName's text into viewModel.user. Nothing is written when the view model or
        // user is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.user.getValue()
            //         is viewModel.user.setValue((java.lang.CharSequence) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
            // viewModel.user
            MutableLiveData<CharSequence> viewModelUser = null;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel
            LoginWithPasswordFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelUser = viewModel.getUser();
                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    // This write triggers slot 3, so the following pass re-applies the same text
                    // to firstName.
                    viewModelUser.setValue(((CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener savePasswordandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox state into viewModel.savePassword after the user toggles it or
        // setChecked changes it.
        @Override
        public void onChange() {
            // Inverse of viewModel.savePassword.getValue()
            //         is viewModel.savePassword.setValue(((boolean) (callbackArg_0)))
            boolean callbackArg_0 = savePassword.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginWithPasswordFragmentViewModel viewModel = mViewModel;
            // viewModel.savePassword
            MutableLiveData<Boolean> viewModelSavePassword = null;
            // viewModel.savePassword != null
            boolean viewModelSavePasswordJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.savePassword
                viewModelSavePassword = viewModel.getSavePassword();

                // read viewModel.savePassword != null
                viewModelSavePasswordJavaLangObjectNull = (viewModelSavePassword) != (null);
                if (viewModelSavePasswordJavaLangObjectNull) {




                    // The primitive is boxed into the Boolean LiveData. The change marks 0x80, and
                    // the next pass calls setChecked with the same value.
                    viewModelSavePassword.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener textViewResetPwdTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies textViewResetPwdText's displayed text back into getResetPwdText, so any change to
        // that view's text, including setText during binding, flows into the LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.getResetPwdText.getValue()
            //         is viewModel.getResetPwdText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textViewResetPwdText);
            // viewModel
            LoginWithPasswordFragmentViewModel viewModel = mViewModel;
            // viewModel.getResetPwdText != null
            boolean viewModelGetResetPwdTextJavaLangObjectNull = false;
            // viewModel.getResetPwdText
            MutableLiveData<String> viewModelGetResetPwdText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.getResetPwdText
                viewModelGetResetPwdText = viewModel.getResetPwdText();
                // read viewModel.getResetPwdText != null
                viewModelGetResetPwdTextJavaLangObjectNull = (viewModelGetResetPwdText) != (null);
                if (viewModelGetResetPwdTextJavaLangObjectNull) {




                    // The write marks 0x40 and the next pass re-applies text and visibility. Empty
                    // text hides the view on that pass.
                    viewModelGetResetPwdText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
}
