/*
 * Keeps a login screen's views in step with a VerifyPlayerViewModel, where the user types a mobile
 * number or email and asks for an OTP or chooses password login. The view model's eleven LiveData
 * fields each own one bit of a dirty mask: setters, LiveData callbacks and invalidateAll set bits,
 * then executeBindings reads and clears the mask, re-reads only the LiveData whose bits are set,
 * and updates the matching views. Text typed into the two text views flows back into the view
 * model through inverse listeners. A nested BuildInfoBinding is invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package com.torbedor.rummy.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.torbedor.rummy.R;

import org.cocos2dx.javascript.login.LoginBindingAdapter;
import org.cocos2dx.javascript.login.otpBasedLogin.VerifyPlayerViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

/**
 * Bit layout of the dirty mask: 0x1 to 0x400 stand for LiveData local ids 0 to 10, 0x800 for the
 * view model variable and 0x1000 for a full invalidation. Larger bits are added only to the local
 * copy inside executeBindings and record which branch each value took. The mask field starts with
 * every bit set; the constructor's invalidateAll then replaces it with 0x1000.
 */
public class LayoutLoginGetOtpBindingImpl extends LayoutLoginGetOtpBinding  {

    /**
     * Layout inclusion table sized for the 27 binding slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that take part in no binding expression to their slots 14 to 26, so
     * mapBindings can still find and cast them for the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The view in slot 12 holds an included build_info layout, and its binding object is
        // stored in slot 16.
        sIncludes.setIncludes(12, 
            new String[] {"build_info"},
            new int[] {16},
            new int[] {R.layout.build_info});
        // Slots 0 to 13 are tagged views with expressions; the views listed here only need to be
        // located.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include3, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.layoutImageView, 17);
        sViewsWithIds.put(R.id.banner_image_view, 18);
        sViewsWithIds.put(R.id.layout_buttons, 19);
        sViewsWithIds.put(R.id.linearLayoutPass, 20);
        sViewsWithIds.put(R.id.tv_get_otp, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.textViewCondensedBold3, 23);
        sViewsWithIds.put(R.id.view2, 24);
        sViewsWithIds.put(R.id.tv_use_password, 25);
        sViewsWithIds.put(R.id.tnc, 26);
    }
    // views
    @NonNull
    private final BuildInfoBinding mboundView12;
    // listeners
    private OnTextChangedImpl mOnTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way path for the mobile field: each text change is written into
            // viewModel.getMobile(). If the view model or that LiveData is null, the typed text is
            // dropped. Writing the LiveData marks local id 5 dirty, and the next pass sets the
            // same text back on firstName.
            String textString = TextViewBindingAdapter.getTextString(firstName);
            VerifyPlayerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<CharSequence> mobile = viewModel.getMobile();
                if (mobile != null) {
                    mobile.setValue(textString);
                }
            }
        }
    };
    /**
     * Same reverse path for textViewLoginToKPL into getTextLoginKPL(). This listener is attached
     * only in a full-invalidation pass (mask bit 0x1000).
     */
    private InverseBindingListener textViewLoginToKPLandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(textViewLoginToKPL);
            VerifyPlayerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<CharSequence> textLoginKPL = viewModel.getTextLoginKPL();
                if (textLoginKPL != null) {
                    textLoginKPL.setValue(textString);
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root and fills a 27-slot array using the two
     * static tables, then the private constructor casts the slots.
     */
    public LayoutLoginGetOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the number of LiveData local ids (0 to 10) that onFieldChange
     * handles. The order of the casts must match the field order the base class expects.
     */
    private LayoutLoginGetOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (ImageView) bindings[18]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (TextViewCondensedRegular) bindings[3]
            , (TextViewCondensedRegular) bindings[8]
            , (EditTextCondensed) bindings[6]
            , (View) bindings[14]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (RelativeLayout) bindings[20]
            , (LinearLayout) bindings[11]
            , (View) bindings[15]
            , (ImageView) bindings[7]
            , (TextInputLayout) bindings[5]
            , (TextViewCondensedRegular) bindings[23]
            , (TextViewCondensedRegular) bindings[1]
            , (TextViewCondensedRegular) bindings[26]
            , (ClickableCbTextView) bindings[21]
            , (TextViewCondensedRegular) bindings[13]
            , (ClickableCbTextView) bindings[25]
            , (View) bindings[22]
            , (View) bindings[24]
            , (View) bindings[4]
            );
        // Tags on bound views are cleared once mapping has used them, so the views hold no binding
        // tags afterward.
        this.bottomView.setTag(null);
        this.constraintLayout.setTag(null);
        this.countryCode.setTag(null);
        this.errorUser.setTag(null);
        this.firstName.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayoutGetOtp.setTag(null);
        this.linearLayoutOr.setTag(null);
        this.linearLayoutUsePassword.setTag(null);
        // Slot 16 holds a binding object rather than a View, as declared in the include table.
        // setContainedBinding links it so its pending state and lifecycle follow this binding.
        this.mboundView12 = (BuildInfoBinding) bindings[16];
        setContainedBinding(this.mboundView12);
        this.rightCheck.setTag(null);
        this.textInputLayout.setTag(null);
        this.textViewLoginToKPL.setTag(null);
        this.tvMessage.setTag(null);
        this.viewMobileNo.setTag(null);
        // setRootTag lets the root view be traced back to this binding.
        setRootTag(root);
        // Forces the first pass to compute every value. Without it only the field's all-ones start
        // value would schedule a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 0x1000 alone is enough, because every mask tested in executeBindings includes
        // 0x1000.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included build info binding must be invalidated too; executeBindings only tells it
        // to execute, not to recompute.
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work is reported if this binding has any dirty bit or the nested binding still has
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 6 (the view model) is known here; any other id returns false so the caller
     * can report an unknown variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((VerifyPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is part of every read mask, so a new view model (or null) makes the next pass
     * re-read and re-register all eleven LiveData. With null, each read yields null, and safeUnbox
     * turns those into false or empty defaults.
     */
    @Override
    public void setViewModel(@Nullable VerifyPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // notifyPropertyChanged(6) tells observers of this binding that the view model property
        // changed, and requestRebind schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the nested binding so its LiveData is observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered LiveData changes; localFieldId is the id passed to
     * updateLiveDataRegistration in executeBindings. Any id outside 0 to 10 returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMobileInput((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSocial((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsVerified((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelMobile((MutableLiveData<CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelInputType((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsVerifiedPassword((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsCheckBoxVisible((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelTextLoginKPL((MutableLiveData<CharSequence>) object, fieldId);
            case 10 :
                return onChangeViewModelGetMobile((MutableLiveData<CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: only fieldId 0 counts as a change, and it sets this
     * id's bit (here 0x1, then 0x2, 0x4 up to 0x400 for id 10) and returns true to request a
     * rebind. Any other fieldId returns false.
     */
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileInput(MutableLiveData<String> ViewModelMobileInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSocial(MutableLiveData<Boolean> ViewModelIsSocial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerified(MutableLiveData<Boolean> ViewModelIsVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(MutableLiveData<CharSequence> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputType(MutableLiveData<Boolean> ViewModelInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifiedPassword(MutableLiveData<Boolean> ViewModelIsVerifiedPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckBoxVisible(MutableLiveData<Boolean> ViewModelIsCheckBoxVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLoginKPL(MutableLiveData<CharSequence> ViewModelTextLoginKPL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetMobile(MutableLiveData<CharSequence> ViewModelGetMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example pass: the isLoading LiveData changes, so the mask is 0x1. The 0x1fff test passes,
     * but among the reads only 0x1801 matches, so progress visibility is recomputed and applied
     * while all other views are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive while the
            // views are updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyPlayerViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x1000L) != 0) {
            dirtyFlags |= 0x200000000L;
        }
        String messageValue;
        int messageVisibility;
        String hintText;
        String mobileInputValue;
        OnTextChangedImpl onTextChangedImpl;
        int firstNameInputType;
        boolean isVerified;
        int mobileViewsVisibility;
        Drawable usePasswordBackground;
        Drawable getOtpBackground;
        int errorUserVisibility;
        CharSequence textLoginKPLValue;
        int mobileLineColor;
        int maxLength;
        boolean checkBoxVisible;
        boolean isVerifiedPassword;
        int progressVisibility;
        Drawable linearLayout2Background;
        boolean rightCheckClickable;
        CharSequence mobileValue;

        // 0x1fff covers the eleven LiveData bits plus the view model and invalidate bits. When
        // none is set, the defaults in the else branch are used.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // A mask such as 0x1801 is id 0's bit (0x1) plus 0x800 and 0x1000: a read runs when
            // its own LiveData, the view model or everything changed. Re-registering also swaps
            // the observer when a new view model returns a different LiveData.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read viewModel.isLoading()
                MutableLiveData<Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(0, viewModelIsLoading);
                boolean loading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // safeUnbox turns a null Boolean into false, so a missing or unset isLoading hides
                // the progress view (visibility 8, GONE); true gives 0 (VISIBLE).
                dirtyFlags |= loading ? 0x400000L : 0x200000L;
                progressVisibility = loading ? 0 : 8;
            } else {
                progressVisibility = 0;
            }

            // The text-change listener depends only on the view model, so 0x1800 decides it. The
            // single OnTextChangedImpl instance is reused and pointed at the current view model.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                if (mOnTextChanged == null) {
                    mOnTextChanged = new OnTextChangedImpl();
                }
                // setValue returns null for a null view model, so no text-changed callback is
                // installed then.
                onTextChangedImpl = mOnTextChanged.setValue(viewModel);
            } else {
                onTextChangedImpl = null;
            }

            // mobileInputValue becomes the text of errorUser. Empty or null text hides it (8);
            // otherwise it is shown with that text.
            if ((dirtyFlags & 0x1802L) != 0) {
                // read viewModel.mobileInput
                MutableLiveData<String> viewModelMobileInput = viewModel != null ? viewModel.getMobileInput() : null;
                updateLiveDataRegistration(1, viewModelMobileInput);
                mobileInputValue = viewModelMobileInput != null ? viewModelMobileInput.getValue() : null;
                boolean mobileInputEmpty = TextUtils.isEmpty(mobileInputValue);
                dirtyFlags |= mobileInputEmpty ? 0x40000000L : 0x20000000L;
                // In each else branch, the default values never reach a view, because the setters
                // below test the same mask as the read.
                errorUserVisibility = mobileInputEmpty ? 8 : 0;
            } else {
                mobileInputValue = null;
                errorUserVisibility = 0;
            }

            // isVerified both enables the get-OTP button and chooses its background: green when
            // true, grey when false or null.
            if ((dirtyFlags & 0x1808L) != 0) {
                // read viewModel.isVerified
                MutableLiveData<Boolean> viewModelIsVerified = viewModel != null ? viewModel.getIsVerified() : null;
                updateLiveDataRegistration(3, viewModelIsVerified);
                isVerified = ViewDataBinding.safeUnbox(viewModelIsVerified != null ? viewModelIsVerified.getValue() : null);
                dirtyFlags |= isVerified ? 0x10000000L : 0x8000000L;
                if (isVerified) {
                    getOtpBackground = AppCompatResources.getDrawable(linearLayoutGetOtp.getContext(), R.drawable.button_color_green);
                } else {
                    getOtpBackground = AppCompatResources.getDrawable(linearLayoutGetOtp.getContext(), R.drawable.button_color_grey);
                }
            } else {
                isVerified = false;
                getOtpBackground = null;
            }

            // An empty message hides tvMessage (8); non-empty text is passed to the animation
            // adapter and then made visible.
            if ((dirtyFlags & 0x1810L) != 0) {
                // read viewModel.message
                MutableLiveData<String> viewModelMessage = viewModel != null ? viewModel.getMessage() : null;
                updateLiveDataRegistration(4, viewModelMessage);
                messageValue = viewModelMessage != null ? viewModelMessage.getValue() : null;
                boolean messageEmpty = TextUtils.isEmpty(messageValue);
                dirtyFlags |= messageEmpty ? 0x4000L : 0x2000L;
                messageVisibility = messageEmpty ? 8 : 0;
            } else {
                messageValue = null;
                messageVisibility = 0;
            }

            // The value returned by getMobile() is read here under id 5 to set firstName's text.
            // It is read again under id 10 further down for the right-hand icon.
            if ((dirtyFlags & 0x1820L) != 0) {
                // read viewModel.mobile
                MutableLiveData<CharSequence> viewModelMobile = viewModel != null ? viewModel.getMobile() : null;
                updateLiveDataRegistration(5, viewModelMobile);
                mobileValue = viewModelMobile != null ? viewModelMobile.getValue() : null;
            } else {
                mobileValue = null;
            }

            // A null inputType unboxes to false, so the email variant is the fallback.
            if ((dirtyFlags & 0x1840L) != 0) {
                // read viewModel.inputType, true means mobile number input
                MutableLiveData<Boolean> viewModelInputType = viewModel != null ? viewModel.getInputType() : null;
                updateLiveDataRegistration(6, viewModelInputType);
                boolean isMobileInput = ViewDataBinding.safeUnbox(viewModelInputType != null ? viewModelInputType.getValue() : null);
                if (isMobileInput) {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x1000000000L | 0x4000000000L | 0x40000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x800000000L | 0x2000000000L | 0x20000000000L;
                }
                // Example: inputType true gives input type 4098, the mobile-number hint, a maximum
                // of 10 characters and a visible country code and underline. False gives 33, the
                // email hint, 1000 characters, and both views hidden (8).
                firstNameInputType = isMobileInput ? 4098 : 33;
                hintText = textInputLayout.getResources()
                        .getString(isMobileInput ? R.string.text_enter_mobile_no : R.string.text_enter_email_id);
                maxLength = isMobileInput ? 10 : 1000;
                mobileViewsVisibility = isMobileInput ? 0 : 8;
            } else {
                mobileViewsVisibility = 0;
                firstNameInputType = 0;
                hintText = null;
                maxLength = 0;
            }

            // 0x1884 adds isSocial's bit (0x4) to isVerifiedPassword's (0x80), because the pair
            // decides whether the "use password" row is shown. A change to isSocial alone re-reads
            // isVerifiedPassword.
            if ((dirtyFlags & 0x1884L) != 0) {
                // read viewModel.isVerifiedPassword
                MutableLiveData<Boolean> viewModelIsVerifiedPassword = viewModel != null ? viewModel.getIsVerifiedPassword() : null;
                updateLiveDataRegistration(7, viewModelIsVerifiedPassword);
                isVerifiedPassword = ViewDataBinding.safeUnbox(viewModelIsVerifiedPassword != null ? viewModelIsVerifiedPassword.getValue() : null);
                // The background and enabled state depend only on isVerifiedPassword, so the
                // narrower 0x1880 mask guards them.
                if ((dirtyFlags & 0x1880L) != 0) {
                    dirtyFlags |= isVerifiedPassword ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x1884L) != 0) {
                    // Bit 0x400000000000 is set only when the password is verified. It later gates
                    // the isSocial read, so isSocial is read and registered only in that case.
                    dirtyFlags |= isVerifiedPassword ? 0x400000000000L : 0x200000000000L;
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                    if (isVerifiedPassword) {
                        usePasswordBackground = AppCompatResources.getDrawable(linearLayoutUsePassword.getContext(), R.drawable.button_color_green);
                    } else {
                        usePasswordBackground = AppCompatResources.getDrawable(linearLayoutUsePassword.getContext(), R.drawable.button_color_grey);
                    }
                } else {
                    usePasswordBackground = null;
                }
            } else {
                isVerifiedPassword = false;
                usePasswordBackground = null;
            }

            // 0x1d00 joins isCheckBoxVisible (0x100) and the second getMobile registration
            // (0x400), because both decide rightCheck's background.
            if ((dirtyFlags & 0x1d00L) != 0) {
                // read viewModel.isCheckBoxVisible
                MutableLiveData<Boolean> viewModelIsCheckBoxVisible = viewModel != null ? viewModel.isCheckBoxVisible() : null;
                updateLiveDataRegistration(8, viewModelIsCheckBoxVisible);
                checkBoxVisible = ViewDataBinding.safeUnbox(viewModelIsCheckBoxVisible != null ? viewModelIsCheckBoxVisible.getValue() : null);
                // Only checkbox-driven values (frame, clickability, underline colour) use the
                // narrower 0x1900 mask, so a change to mobile text alone skips them.
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (checkBoxVisible) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x4000000L | 0x10000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x2000000L | 0x8000000000L;
                    }
                }
                // Bit 0x80000000000 is set only while the checkbox is hidden. That is the only
                // case where mobile text is read for the clear icon.
                if ((dirtyFlags & 0x1d00L) != 0) {
                    dirtyFlags |= checkBoxVisible ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                    // When the checkbox shows, rightCheck is not clickable, the frame is green and
                    // the underline uses green_skip. Otherwise the icon is clickable, the frame is
                    // black and the underline uses color_input_text.
                    rightCheckClickable = !checkBoxVisible;
                    linearLayout2Background = AppCompatResources.getDrawable(linearLayout2.getContext(),
                            checkBoxVisible ? R.drawable.round_rect_corner_green : R.drawable.round_rect_corner_black);
                    if (checkBoxVisible) {
                        mobileLineColor = getColorFromResource(viewMobileNo, R.color.green_skip);
                    } else {
                        mobileLineColor = getColorFromResource(viewMobileNo, R.color.color_input_text);
                    }
                } else {
                    mobileLineColor = 0;
                    rightCheckClickable = false;
                    linearLayout2Background = null;
                }
            } else {
                mobileLineColor = 0;
                checkBoxVisible = false;
                rightCheckClickable = false;
                linearLayout2Background = null;
            }

            // Feeds the one-way text of textViewLoginToKPL. The inverse listener sends edits back
            // to the same LiveData.
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read viewModel.textLoginKPL
                MutableLiveData<CharSequence> viewModelTextLoginKPL = viewModel != null ? viewModel.getTextLoginKPL() : null;
                updateLiveDataRegistration(9, viewModelTextLoginKPL);
                textLoginKPLValue = viewModelTextLoginKPL != null ? viewModelTextLoginKPL.getValue() : null;
            } else {
                textLoginKPLValue = null;
            }
        } else {
            // No relevant bit is set, so every value gets a default. None is applied, because each
            // view update below is gated by a mask inside 0x1fff.
            mobileValue = null;
            isVerifiedPassword = false;
            linearLayout2Background = null;
            mobileViewsVisibility = 0;
            checkBoxVisible = false;
            firstNameInputType = 0;
            errorUserVisibility = 0;
            mobileInputValue = null;
            hintText = null;
            maxLength = 0;
            onTextChangedImpl = null;
            rightCheckClickable = false;
            textLoginKPLValue = null;
            progressVisibility = 0;
            usePasswordBackground = null;
            isVerified = false;
            getOtpBackground = null;
            mobileLineColor = 0;
            messageValue = null;
            messageVisibility = 0;
        }
        // batch finished

        // "or" and "use password" are shown only for a verified password on a non-social login
        boolean notSocial;
        // When this bit is clear, notSocial stays false, which hides the password row later.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            // read viewModel.isSocial
            MutableLiveData<Boolean> viewModelIsSocial = viewModel != null ? viewModel.getIsSocial() : null;
            updateLiveDataRegistration(2, viewModelIsSocial);
            notSocial = !ViewDataBinding.safeUnbox(viewModelIsSocial != null ? viewModelIsSocial.getValue() : null);
        } else {
            notSocial = false;
        }

        Drawable rightCheckBackground;
        // Example: checkbox hidden and mobile text "98" gives the close icon; empty or null text
        // gives no background. Bits 0x1000000 or 0x800000 only record the branch.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // read viewModel.getMobile()
            MutableLiveData<CharSequence> viewModelGetMobile = viewModel != null ? viewModel.getMobile() : null;
            updateLiveDataRegistration(10, viewModelGetMobile);
            boolean mobileEmpty = TextUtils.isEmpty(viewModelGetMobile != null ? viewModelGetMobile.getValue() : null);
            dirtyFlags |= mobileEmpty ? 0x1000000L : 0x800000L;
            if (!mobileEmpty) {
                rightCheckBackground = AppCompatResources.getDrawable(rightCheck.getContext(), R.drawable.close_icon_new);
            } else {
                rightCheckBackground = null;
            }
        } else {
            rightCheckBackground = null;
        }
        // A visible checkbox replaces the close icon with the tick. This runs after the mobile
        // check, so the tick wins.
        if ((dirtyFlags & 0x1d00L) != 0) {
            if (checkBoxVisible) {
                rightCheckBackground = AppCompatResources.getDrawable(rightCheck.getContext(), R.drawable.checkbox_tick);
            }
        } else {
            rightCheckBackground = null;
        }

        int usePasswordVisibility;
        // Example: isVerifiedPassword true and isSocial null give notSocial true, so "or" and "use
        // password" get 0 (visible). With isVerifiedPassword false, notSocial is forced to false
        // and both get 8.
        if ((dirtyFlags & 0x1884L) != 0) {
            if (!isVerifiedPassword) {
                notSocial = false;
            }
            dirtyFlags |= notSocial ? 0x100000000L : 0x80000000L;
            usePasswordVisibility = notSocial ? 0 : 8;
        } else {
            usePasswordVisibility = 0;
        }
        // batch finished

        if ((dirtyFlags & 0x1840L) != 0) {
            this.countryCode.setVisibility(mobileViewsVisibility);
            TextViewBindingAdapter.setMaxLength(this.firstName, maxLength);
            this.textInputLayout.setHint(hintText);
            this.viewMobileNo.setVisibility(mobileViewsVisibility);
            // setInputType is applied only when the build SDK level is at least 3; otherwise
            // maximum length and hint are still set.
            if (getBuildSdkInt() >= 3) {
                this.firstName.setInputType(firstNameInputType);
            }
        }
        // Click handlers and the text watcher are rebound only when the view model or everything
        // changed. Each click view gets the current view model through
        // LoginBindingAdapter.onClick.
        if ((dirtyFlags & 0x1800L) != 0) {
            LoginBindingAdapter.onClick(this.countryCode, viewModel);
            // One call installs both the view-model callback (null when there is no view model)
            // and the inverse listener that writes text back to getMobile().
            TextViewBindingAdapter.setTextWatcher(this.firstName, null, onTextChangedImpl, null, firstNameandroidTextAttrChanged);
            LoginBindingAdapter.onClick(this.linearLayout2, viewModel);
            LoginBindingAdapter.onClick(this.linearLayoutGetOtp, viewModel);
            LoginBindingAdapter.onClick(this.linearLayoutUsePassword, viewModel);
            LoginBindingAdapter.onClick(this.rightCheck, viewModel);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.errorUser, mobileInputValue);
            this.errorUser.setVisibility(errorUserVisibility);
        }
        // Pushing getMobile() into firstName completes the two-way loop started by
        // firstNameandroidTextAttrChanged.
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.firstName, mobileValue);
        }
        // convertColorToDrawable wraps the chosen colour int so it can serve as the underline
        // view's background.
        if ((dirtyFlags & 0x1900L) != 0) {
            ViewBindingAdapter.setBackground(this.linearLayout2, linearLayout2Background);
            this.rightCheck.setClickable(rightCheckClickable);
            ViewBindingAdapter.setBackground(this.viewMobileNo, Converters.convertColorToDrawable(mobileLineColor));
        }
        // The get-OTP button is disabled whenever isVerified is false or null.
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewBindingAdapter.setBackground(this.linearLayoutGetOtp, getOtpBackground);
            this.linearLayoutGetOtp.setEnabled(isVerified);
        }
        if ((dirtyFlags & 0x1884L) != 0) {
            this.linearLayoutOr.setVisibility(usePasswordVisibility);
            this.linearLayoutUsePassword.setVisibility(usePasswordVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewBindingAdapter.setBackground(this.linearLayoutUsePassword, usePasswordBackground);
            this.linearLayoutUsePassword.setEnabled(isVerifiedPassword);
        }
        // Work done only on a full invalidation: the build info block is hidden (8) and
        // textViewLoginToKPL's inverse listener is attached.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView12.getRoot().setVisibility(8);
            TextViewBindingAdapter.setTextWatcher(this.textViewLoginToKPL, null, null, null, textViewLoginToKPLandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1d00L) != 0) {
            ViewBindingAdapter.setBackground(this.rightCheck, rightCheckBackground);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.textViewLoginToKPL, textLoginKPLValue);
        }
        // The animation adapter is called before setVisibility, so the explicit visibility is the
        // last value set on tvMessage.
        if ((dirtyFlags & 0x1810L) != 0) {
            LoginBindingAdapter.showHideWithAnimation(this.tvMessage, messageValue);
            this.tvMessage.setVisibility(messageVisibility);
        }
        // The nested build info binding is executed last, after this binding's views are updated.
        executeBindingsOn(mboundView12);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        /**
         * View model that receives text changes; replaced on each pass that matches 0x1800.
         */
        private VerifyPlayerViewModel value;
        /**
         * Returns this only when the view model is non-null, so callers get null (no callback)
         * otherwise.
         */
        public OnTextChangedImpl setValue(VerifyPlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards text, start, before and count unchanged to onMobileChange. It is only installed
         * when value is non-null.
         */
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onMobileChange(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
