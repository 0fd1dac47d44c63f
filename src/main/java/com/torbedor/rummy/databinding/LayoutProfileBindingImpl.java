/*
 * Binds a profile screen layout to a ProfileViewModel, keeping its text fields, error labels,
 * badges, buttons, radio images and state spinner in step with the model. Thirteen observable
 * sources on the model (twelve LiveData objects and one ObservableArrayMap of field errors) are
 * registered by index. A change reaches onFieldChange, sets that index's bit in mDirtyFlags and
 * schedules a rebind. executeBindings then copies and clears the flags under the lock, re-reads
 * only the sources whose group masks are hit, derives visibility, enabled state and drawables, and
 * writes each view group under the same mask. Bit 0x2000 marks a new view model and 0x4000 a full
 * rebind, and every write mask includes both, so either one refreshes every view group.
 */
package com.torbedor.rummy.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.binding.LobbyDrawerBindingAdapter;
import org.cocos2dx.javascript.login.LoginBindingAdapter;
import org.cocos2dx.javascript.profile.ProfileViewModel;
import org.cocos2dx.javascript.webapi.model.response.Profile;

/**
 * The superclass declares the id-bearing view fields; this class adds the views reached only
 * through binding expressions, the dirty-flag state, the registration of model sources by index
 * and the bind pass that turns model values into view state.
 */
public class LayoutProfileBindingImpl extends LayoutProfileBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the array built by mapBindings; slots 63 to 92 are
     * the views found by id, and mapBindings fills the lower slots itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slot indexes, not ids: R.id.include2 lands in bindings[63], which the
        // constructor casts to a View and hands to the superclass in its fixed argument position.
        sViewsWithIds.put(R.id.include2, 63);
        sViewsWithIds.put(R.id.include, 64);
        sViewsWithIds.put(R.id.kyc_verified, 65);
        sViewsWithIds.put(R.id.pan_verified, 66);
        sViewsWithIds.put(R.id.progress, 67);
        sViewsWithIds.put(R.id.view5, 68);
        sViewsWithIds.put(R.id.textViewCondensedBold, 69);
        sViewsWithIds.put(R.id.scrollView3, 70);
        sViewsWithIds.put(R.id.textViewCondensedRegular3, 71);
        sViewsWithIds.put(R.id.textViewCondensedRegular5, 72);
        sViewsWithIds.put(R.id.textViewCondensedRegular6, 73);
        sViewsWithIds.put(R.id.textViewCondensedRegular7, 74);
        sViewsWithIds.put(R.id.cor_pon_add, 75);
        sViewsWithIds.put(R.id.addressRequestMsg, 76);
        sViewsWithIds.put(R.id.div_b, 77);
        sViewsWithIds.put(R.id.c5, 78);
        sViewsWithIds.put(R.id.perm_add, 79);
        sViewsWithIds.put(R.id.div_b1, 80);
        sViewsWithIds.put(R.id.l41, 81);
        sViewsWithIds.put(R.id.textInputLayout41, 82);
        sViewsWithIds.put(R.id.c51, 83);
        sViewsWithIds.put(R.id.l51, 84);
        sViewsWithIds.put(R.id.textInputLayout51, 85);
        sViewsWithIds.put(R.id.l61, 86);
        sViewsWithIds.put(R.id.textInputLayout61, 87);
        sViewsWithIds.put(R.id.l71, 88);
        sViewsWithIds.put(R.id.kyc_thumb, 89);
        sViewsWithIds.put(R.id.textViewCondensedRegular8, 90);
        sViewsWithIds.put(R.id.imageView9, 91);
        sViewsWithIds.put(R.id.imageView12, 92);
    }
    /**
     * Dirty bits for the bind pass: bits 0x1 through 0x1000 stand for the thirteen observed
     * sources by registration index (bit = 1 << index), 0x2000 for a new view model and 0x4000 for
     * a full rebind. The starting value -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Reset together with mDirtyFlags by invalidateAll and executeBindings; executeBindings copies
     * it into its local second word, which then also collects the branch bits chosen during the
     * pass.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Checked by hasPendingBindings and cleared together with the other two words.
     */
    private long mDirtyFlags_2 = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Label showing the dob error from the input-error map; visible only while that error is
     * non-empty.
     */
    @NonNull
    private final org.cocos2dx.javascript.widget.TextViewCondensedRegular mboundView13;
    /**
     * Shown and hidden together with the other under-review views: visible only while underReview
     * is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Label for the address error text, hidden with GONE when the error is null or empty.
     */
    @NonNull
    private final org.cocos2dx.javascript.widget.TextViewCondensedRegular mboundView24;
    /**
     * Label for the city error text, hidden with GONE when the error is null or empty.
     */
    @NonNull
    private final org.cocos2dx.javascript.widget.TextViewCondensedRegular mboundView28;
    /**
     * Label for the pincode error text, hidden with GONE when the error is null or empty.
     */
    @NonNull
    private final org.cocos2dx.javascript.widget.TextViewCondensedRegular mboundView32;
    /**
     * Label for the state error text, hidden with GONE when the error is null or empty.
     */
    @NonNull
    private final org.cocos2dx.javascript.widget.TextViewCondensedRegular mboundView38;
    /**
     * Edit text showing the state of profile.permanentAddress; it shows empty when the profile has
     * no permanent address.
     */
    @NonNull
    private final org.cocos2dx.javascript.widget.TextInputEditTextCr mboundView43;
    /**
     * Label for the mobile error text, hidden with GONE when the error is null or empty.
     */
    @NonNull
    private final org.cocos2dx.javascript.widget.TextViewCondensedRegular mboundView47;
    /**
     * Label for the first name error text, hidden with GONE when the error is null or empty.
     */
    @NonNull
    private final org.cocos2dx.javascript.widget.TextViewCondensedRegular mboundView5;
    /**
     * Label for the email error text, hidden with GONE when the error is null or empty.
     */
    @NonNull
    private final org.cocos2dx.javascript.widget.TextViewCondensedRegular mboundView52;
    /**
     * Label for the last name error text, hidden with GONE when the error is null or empty.
     */
    @NonNull
    private final org.cocos2dx.javascript.widget.TextViewCondensedRegular mboundView9;

    /**
     * Builds the slot array by walking root once; 93 is the slot count, one past the highest index
     * 92 used in sViewsWithIds.
     */
    public LayoutProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; the count 13 given to the superclass is the number of local
     * observable slots, matching the indexes 0 to 12 used by onFieldChange and by the registration
     * calls in executeBindings.
     */
    private LayoutProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class actually in the layout, or construction fails with
        // ClassCastException; the order of the arguments must follow the superclass constructor's
        // parameter order exactly.
        super(bindingComponent, root, 13
            , (org.cocos2dx.javascript.widget.TextInputEditTextCr) bindings[23]
            , (org.cocos2dx.javascript.widget.TextInputEditTextCr) bindings[40]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[76]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (org.cocos2dx.javascript.widget.TorbeDorImageView) bindings[14]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[19]
            , (org.cocos2dx.javascript.widget.TextInputEditTextCr) bindings[27]
            , (org.cocos2dx.javascript.widget.TextInputEditTextCr) bindings[41]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[17]
            , (org.cocos2dx.javascript.widget.TextInputEditTextCr) bindings[12]
            , (org.cocos2dx.javascript.widget.TextInputEditTextCr) bindings[51]
            , (org.cocos2dx.javascript.widget.TextInputEditTextCr) bindings[4]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.ImageView) bindings[91]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[63]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[59]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[60]
            , (org.cocos2dx.javascript.widget.TorbeDorImageView) bindings[89]
            , (android.view.View) bindings[65]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[49]
            , (org.cocos2dx.javascript.widget.TextInputEditTextCr) bindings[8]
            , (org.cocos2dx.javascript.widget.TextInputEditTextCr) bindings[46]
            , (android.view.View) bindings[66]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[79]
            , (org.cocos2dx.javascript.widget.TextInputEditTextCr) bindings[31]
            , (org.cocos2dx.javascript.widget.TextInputEditTextCr) bindings[42]
            , (android.view.View) bindings[67]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ScrollView) bindings[70]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[35]
            , (org.cocos2dx.javascript.widget.TextInputLayoutCR) bindings[3]
            , (org.cocos2dx.javascript.widget.TextInputLayoutCR) bindings[7]
            , (org.cocos2dx.javascript.widget.TextInputLayoutCR) bindings[11]
            , (org.cocos2dx.javascript.widget.TextInputLayoutCR) bindings[22]
            , (org.cocos2dx.javascript.widget.TextInputLayoutCR) bindings[82]
            , (org.cocos2dx.javascript.widget.TextInputLayoutCR) bindings[26]
            , (org.cocos2dx.javascript.widget.TextInputLayoutCR) bindings[85]
            , (org.cocos2dx.javascript.widget.TextInputLayoutCR) bindings[30]
            , (org.cocos2dx.javascript.widget.TextInputLayoutCR) bindings[87]
            , (android.widget.RelativeLayout) bindings[34]
            , (org.cocos2dx.javascript.widget.TextInputLayoutCR) bindings[45]
            , (org.cocos2dx.javascript.widget.TextInputLayoutCR) bindings[50]
            , (org.cocos2dx.javascript.widget.TextInputLayoutCR) bindings[36]
            , (android.widget.TextView) bindings[61]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[69]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[71]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[72]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[73]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[74]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[90]
            , (org.cocos2dx.javascript.widget.TextInputEditTextCr) bindings[37]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[20]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[62]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[56]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[53]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[55]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[48]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[58]
            , (android.view.View) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            );
        // mapBindings has already placed these views in their slots, so the layout tags it read
        // are reset to null.
        this.address.setTag(null);
        this.address1.setTag(null);
        this.back.setTag(null);
        this.calender.setTag(null);
        this.cancelAddressRequest.setTag(null);
        this.city.setTag(null);
        this.city1.setTag(null);
        this.divReview.setTag(null);
        this.dob.setTag(null);
        this.emailId.setTag(null);
        this.firstName.setTag(null);
        this.kycError.setTag(null);
        this.kycInfo.setTag(null);
        this.l1.setTag(null);
        this.l10.setTag(null);
        this.l2.setTag(null);
        this.l3.setTag(null);
        this.l4.setTag(null);
        this.l5.setTag(null);
        this.l6.setTag(null);
        this.l7.setTag(null);
        this.l8.setTag(null);
        this.l9.setTag(null);
        this.lastName.setTag(null);
        // Slot 0 holds the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView24 = (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView28 = (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView32 = (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView38 = (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView43 = (org.cocos2dx.javascript.widget.TextInputEditTextCr) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView47 = (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView5 = (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView52 = (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView9 = (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[9];
        this.mboundView9.setTag(null);
        this.mobileNumber.setTag(null);
        this.panWrapper.setTag(null);
        this.pincode.setTag(null);
        this.pincode1.setTag(null);
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        this.stateSpinner.setTag(null);
        this.textInputLayout.setTag(null);
        this.textInputLayout2.setTag(null);
        this.textInputLayout3.setTag(null);
        this.textInputLayout4.setTag(null);
        this.textInputLayout5.setTag(null);
        this.textInputLayout6.setTag(null);
        this.textInputLayout7.setTag(null);
        this.textInputLayout8.setTag(null);
        this.textInputLayout9.setTag(null);
        this.textInputLayoutC1.setTag(null);
        this.textView7.setTag(null);
        this.textViewState.setTag(null);
        this.textViewUnderReview.setTag(null);
        this.tvMessage.setTag(null);
        this.updateProfile.setTag(null);
        this.verifyEmail.setTag(null);
        this.verifyKyc.setTag(null);
        this.verifyMobile.setTag(null);
        this.verifyPan.setTag(null);
        this.wrapperPermAdd.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views receive model values,
        // or the defaults derived from a null model, without waiting for a source change.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x4000; every source-group and write mask in executeBindings
     * includes it, so this one bit forces a complete refresh. The other two words are zeroed
     * because they carry no pending work of their own.
     */
    @Override
    public void invalidateAll() {
        // The same lock is taken by every method that reads or writes the flag words, so no bit
        // set between a read and a clear is lost.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
                mDirtyFlags_1 = 0x0L;
                mDirtyFlags_2 = 0x0L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // quick succession collapse into one pass.
        requestRebind();
    }

    /**
     * True while any of the three words has a bit set; executeBindings clears all three at its
     * start, so this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
            if (mDirtyFlags_2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 6; any other id leaves the binding untouched and returns false so
     * the caller knows the variable does not belong to this layout. A non-null value that is not a
     * ProfileViewModel fails the cast with ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((org.cocos2dx.javascript.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2000, which every group mask in executeBindings includes, so the next pass
     * re-reads each source from the new model and moves every registration onto it. With null,
     * each source reads as null, registrations are dropped and the views take the null defaults,
     * for example kycInfo GONE and progress INVISIBLE.
     */
    @Override
    public void setViewModel(@Nullable org.cocos2dx.javascript.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the index each source was registered under in executeBindings; the matching
     * handler sets bit 1 << localFieldId and returns true, which tells the framework to schedule a
     * rebind. Example: isLoading is registered at index 5, so its change sets 0x20.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKycInfo((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelPlayerProfile((androidx.lifecycle.MediatorLiveData<org.cocos2dx.javascript.webapi.model.response.Profile>) object, fieldId);
            case 2 :
                return onChangeViewModelInputError((androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStateListAdapter((androidx.lifecycle.MutableLiveData<android.widget.ArrayAdapter<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEnableKyc((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelKycError((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeViewModelUnderReview((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelHasPermanentAddress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelSpinnerSelection((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelIsProfileComplete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An index outside 0 to 12 is never registered by this class, so it is ignored and no
        // rebind is asked for.
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that LiveData and map listeners report; any other id is
     * ignored. Sets bit 0x1, which reaches only the kycInfo text and visibility group (mask
     * 0x6001).
     */
    private boolean onChangeViewModelKycInfo(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelKycInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which feeds masks 0x6002, 0x6006, 0x7002 and 0x7006: the profile text fields,
     * verified badges and verify buttons, enabled states, mobile and email backgrounds and the
     * radio images.
     */
    private boolean onChangeViewModelPlayerProfile(androidx.lifecycle.MediatorLiveData<org.cocos2dx.javascript.webapi.model.response.Profile> ViewModelPlayerProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4; any put or remove on the error map lands here, refreshing the nine error
     * labels and backgrounds, and also the underReview and profile-complete sections, whose masks
     * 0x6204 and 0x7204 include this bit.
     */
    private boolean onChangeViewModelInputError(androidx.databinding.ObservableArrayMap<java.lang.String, java.lang.String> ViewModelInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which only drives the animated tvMessage view.
     */
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10; the next pass hands the new adapter instance to stateSpinner.
     */
    private boolean onChangeViewModelStateListAdapter(androidx.lifecycle.MutableLiveData<android.widget.ArrayAdapter<java.lang.String>> ViewModelStateListAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which controls only the progress view.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40: enabled state, text colour and background of verifyKyc.
     */
    private boolean onChangeViewModelEnableKyc(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableKyc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which drives the checked radio through addRadioButton; the radio images
     * follow the profile's gender string instead.
     */
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100: kycError text and visibility.
     */
    private boolean onChangeViewModelKycError(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelKycError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200; besides the under-review views it reaches the address, city and pincode
     * backgrounds through mask 0x6204 and the update button through 0x7200.
     */
    private boolean onChangeViewModelUnderReview(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUnderReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400: visibility of wrapperPermAdd only.
     */
    private boolean onChangeViewModelHasPermanentAddress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasPermanentAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800; only the spinner selection is reapplied, the adapter is left as it is.
     */
    private boolean onChangeViewModelSpinnerSelection(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSpinnerSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000, which reaches the personal-detail enabled states (0x7000), their
     * backgrounds (0x7004), the radio images (0x7002) and the update button (0x7200).
     */
    private boolean onChangeViewModelIsProfileComplete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProfileComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass in three stages: re-read dirty sources and derive values while recording
     * the chosen branches as bits in two local flag words; then compute backgrounds that combine
     * several sources in blocks guarded by those branch bits; then write to views, each group
     * under the same mask that computed its values. Views whose group is clean are not written, so
     * they keep their current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Flags are copied and cleared under the lock before any source is read, so a change
        // arriving during the pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
            // The third word is cleared but not copied; the pass works from the first two.
            mDirtyFlags_2 = 0;
        }
        // The model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        ProfileViewModel viewModel = mViewModel;
        CharSequence viewModelKycInfo = null;
        // Visibility locals start at 0, which equals View.VISIBLE; each group assigns its own
        // value before the matching write.
        int kycInfoVisibility = 0;
        String profileFirstName = null;
        String profileLastName = null;
        String profileEmailId = null;
        String profileMobileNo = null;
        String profileDob = null;
        String profileAddressLine1 = null;
        String profileCity = null;
        String profileState = null;
        String profilePinCode = null;
        String permanentAddressText = null;
        String permanentCity = null;
        String permanentState = null;
        String permanentPinCode = null;
        int panVerifiedVisibility = 0;
        int verifyPanVisibility = 0;
        boolean genderIsFemale = false;
        boolean genderIsMale = false;
        boolean phoneVerified = false;
        boolean emailVerified = false;
        boolean mobileEditable = false;
        boolean emailEditable = false;
        int verifyMobileVisibility = 0;
        int phoneVerifiedVisibility = 0;
        int emailVerifiedVisibility = 0;
        int verifyEmailVisibility = 0;
        int kycVerifiedVisibility = 0;
        int verifyKycVisibility = 0;
        ObservableArrayMap<String, String> viewModelInputError = null;
        String lastNameError = null;
        String dobError = null;
        String addressError = null;
        String mobileError = null;
        String cityError = null;
        String stateError = null;
        String pincodeError = null;
        String firstNameError = null;
        String emailError = null;
        Drawable firstNameErrorBackground = null;
        Drawable lastNameErrorBackground = null;
        Drawable dobErrorBackground = null;
        Drawable addressErrorBackground = null;
        Drawable cityErrorBackground = null;
        Drawable pincodeErrorBackground = null;
        Drawable stateErrorBackground = null;
        Drawable mobileErrorBackground = null;
        Drawable emailErrorBackground = null;
        Drawable stateInputBackground = null;
        int firstNameErrorVisibility = 0;
        int lastNameErrorVisibility = 0;
        int dobErrorVisibility = 0;
        int addressErrorVisibility = 0;
        int cityErrorVisibility = 0;
        int pincodeErrorVisibility = 0;
        int stateErrorVisibility = 0;
        int mobileErrorVisibility = 0;
        int emailErrorVisibility = 0;
        String viewModelMessage = null;
        ArrayAdapter<String> viewModelStateListAdapter = null;
        View.OnFocusChangeListener viewModelFocusListener = null;
        AdapterView.OnItemSelectedListener viewModelOnItemSelectedListener = null;
        int progressVisibility = 0;
        boolean enableKyc = false;
        int verifyKycTextColor = 0;
        Drawable verifyKycBackground = null;
        boolean genderMaleSelected = false;
        boolean genderFemaleSelected = false;
        CharSequence viewModelKycError = null;
        int kycErrorVisibility = 0;
        MutableLiveData<Boolean> viewModelUnderReview = null;
        Boolean underReviewValue = null;
        boolean underReview = false;
        int stateLayoutVisibility = 0;
        int underReviewVisibility = 0;
        int underReviewTextVisibility = 0;
        boolean addressEditable = false;
        int permanentAddressVisibility = 0;
        int spinnerSelection = 0;
        MutableLiveData<Boolean> viewModelIsProfileComplete = null;
        Boolean profileCompleteValue = null;
        boolean profileComplete = false;
        boolean profileIncomplete = false;
        boolean personalDetailsEditable = false;

        // 0x7fff spans all fifteen tracked bits (thirteen sources, the model bit 0x2000 and the
        // full bit 0x4000); when none is set the whole derivation is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Mask 0x6001: kycInfo changed, the model changed, or a full rebind was asked for.
            if ((dirtyFlags & 0x6001L) != 0) {
                MutableLiveData<CharSequence> kycInfoData = null;
                if (viewModel != null) {
                    // read viewModel.kycInfo
                    kycInfoData = viewModel.getKycInfo();
                }
                // Moves the observer at index 0 to the current LiveData, or drops it when null, so
                // later kycInfo changes come back through onFieldChange case 0; LiveData only
                // delivers them once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, kycInfoData);
                if (kycInfoData != null) {
                    viewModelKycInfo = kycInfoData.getValue();
                }
                // isEmpty is true for both null and "", so a missing model, LiveData or value
                // hides kycInfo with GONE.
                boolean kycInfoEmpty = TextUtils.isEmpty(viewModelKycInfo);
                if (kycInfoEmpty) {
                    dirtyFlags_1 |= 0x4000000000000000L;
                }
                else {
                    dirtyFlags_1 |= 0x2000000000000000L;
                }
                kycInfoVisibility = kycInfoEmpty ? View.GONE : View.VISIBLE;
            }

            // Mask 0x7006 covers the profile, error-map and isProfileComplete bits plus the model
            // and full bits; every sub-block below needs the Profile and its playerInfoBean.
            if ((dirtyFlags & 0x7006L) != 0) {
                MediatorLiveData<Profile> playerProfileData = null;
                if (viewModel != null) {
                    // read viewModel.playerProfile
                    playerProfileData = viewModel.getPlayerProfile();
                }
                // Registers the profile LiveData at index 1, or drops the observer when it is
                // null.
                updateLiveDataRegistration(1, playerProfileData);
                // A null LiveData, value or playerInfoBean leaves playerInfo null, so every
                // profile text field shows empty.
                Profile profile = playerProfileData != null ? playerProfileData.getValue() : null;
                Profile.PlayerInfo playerInfo = profile != null ? profile.playerInfoBean : null;

                // Profile text fields and the PAN badge; only the profile, model or full bits
                // refresh them.
                if ((dirtyFlags & 0x6002L) != 0) {
                    String taxationIdVerified = null;
                    if (playerInfo != null) {
                        profileAddressLine1 = playerInfo.addressLine1;
                        profileDob = playerInfo.dob;
                        profileState = playerInfo.state;
                        profileMobileNo = playerInfo.mobileNo;
                        profilePinCode = playerInfo.pinCode;
                        profileCity = playerInfo.city;
                        profileEmailId = playerInfo.emailId;
                        profileFirstName = playerInfo.firstName;
                        taxationIdVerified = playerInfo.taxationIdVerified;
                        profileLastName = playerInfo.lastName;
                    }
                    // Only the exact string "VERIFIED" counts; null, lowercase or any other value
                    // shows verifyPan and hides panVerified.
                    boolean panVerified = TextUtils.equals(taxationIdVerified, "VERIFIED");
                    if (panVerified) {
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags_1 |= 0x10000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags_1 |= 0x8000000000L;
                    }
                    panVerifiedVisibility = panVerified ? View.VISIBLE : View.GONE;
                    verifyPanVisibility = panVerified ? View.GONE : View.VISIBLE;
                }

                // Mask 0x7002 also includes the isProfileComplete bit because the radio images
                // chosen from this gender depend on it.
                if ((dirtyFlags & 0x7002L) != 0) {
                    String gender = playerInfo != null ? playerInfo.gender : null;
                    // Gender here is the profile string, compared exactly with "F" and "M"; any
                    // other value, null included, leaves both false and both radios get the plain
                    // radio image.
                    genderIsFemale = TextUtils.equals("F", gender);
                    genderIsMale = TextUtils.equals("M", gender);
                    if (genderIsFemale) {
                        dirtyFlags_1 |= 0x1000000000000000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x800000000000000L;
                    }
                    if (genderIsMale) {
                        dirtyFlags_1 |= 0x40000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x20000L;
                    }
                }

                // Mask 0x6006 includes the error-map bit because the mobile and email backgrounds
                // mix verification state with field errors.
                if ((dirtyFlags & 0x6006L) != 0) {
                    String phoneVerifiedText = null;
                    String emailVerifiedText = null;
                    if (playerInfo != null) {
                        phoneVerifiedText = playerInfo.phoneVerified;
                        emailVerifiedText = playerInfo.emailVerified;
                    }
                    // Both flags go through Common.toBool; they decide enabled state, badge,
                    // verify button and background of the mobile and email fields.
                    phoneVerified = Common.toBool(phoneVerifiedText);
                    emailVerified = Common.toBool(emailVerifiedText);
                    if ((dirtyFlags & 0x6002L) != 0) {
                        if (phoneVerified) {
                            dirtyFlags |= 0x100000000000000L;
                            dirtyFlags_1 |= 0x10000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags_1 |= 0x8000000000000L;
                        }
                    }
                    // The phone-unverified bit 0x2000000000000000 set here is what the block after
                    // the derivation tests to compute the mobile error background.
                    if (phoneVerified) {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                    if ((dirtyFlags & 0x6002L) != 0) {
                        if (emailVerified) {
                            dirtyFlags |= 0x1000000000000000L;
                            dirtyFlags_1 |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x800000000000000L;
                            dirtyFlags_1 |= 0x8000L;
                        }
                    }
                    // Likewise the email-unverified bit 0x200000000000000 in the second word gates
                    // the email error background further down.
                    if (emailVerified) {
                        dirtyFlags_1 |= 0x400000000000000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x200000000000000L;
                    }
                }
                // A verified number or email is locked: the field is disabled, its verify button
                // hidden and its verified badge shown.
                if ((dirtyFlags & 0x6002L) != 0) {
                    mobileEditable = !phoneVerified;
                    verifyMobileVisibility = phoneVerified ? View.GONE : View.VISIBLE;
                    phoneVerifiedVisibility = phoneVerified ? View.VISIBLE : View.GONE;
                    emailEditable = !emailVerified;
                    emailVerifiedVisibility = emailVerified ? View.VISIBLE : View.GONE;
                    verifyEmailVisibility = emailVerified ? View.GONE : View.VISIBLE;
                }

                // KYC status and the permanent address come from the Profile itself, not from
                // playerInfoBean.
                if ((dirtyFlags & 0x6002L) != 0) {
                    String kycStatus = null;
                    Profile.PermanentAddress permanentAddress = null;
                    if (profile != null) {
                        kycStatus = profile.kycStatus;
                        permanentAddress = profile.permanentAddress;
                    }
                    // Exact "VERIFIED" match again; any other status, or none, keeps verifyKyc
                    // visible.
                    boolean kycVerified = TextUtils.equals(kycStatus, "VERIFIED");
                    if (kycVerified) {
                        dirtyFlags_1 |= 0x400L | 0x1000000000000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x200L | 0x800000000000L;
                    }
                    // A null permanentAddress leaves all four permanent fields null, so they show
                    // empty.
                    if (permanentAddress != null) {
                        permanentAddressText = permanentAddress.address;
                        permanentCity = permanentAddress.city;
                        permanentPinCode = permanentAddress.pinCode;
                        permanentState = permanentAddress.state;
                    }
                    // INVISIBLE rather than GONE keeps the kycVerified view's space in the layout
                    // while unverified.
                    kycVerifiedVisibility = kycVerified ? View.VISIBLE : View.INVISIBLE;
                    verifyKycVisibility = kycVerified ? View.GONE : View.VISIBLE;
                }
            }

            // Error-map group: re-registers the map at index 2 and reads one entry per field key.
            if ((dirtyFlags & 0x6004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputError
                    viewModelInputError = viewModel.getInputError();
                }
                updateRegistration(2, viewModelInputError);
                // A key absent from the map yields null, which counts as no error; a null map
                // leaves every error null.
                if (viewModelInputError != null) {
                    lastNameError = viewModelInputError.get("last_name");
                    dobError = viewModelInputError.get("dob");
                    addressError = viewModelInputError.get("address");
                    mobileError = viewModelInputError.get("mobile");
                    cityError = viewModelInputError.get("city");
                    stateError = viewModelInputError.get("state");
                    pincodeError = viewModelInputError.get("pincode");
                    firstNameError = viewModelInputError.get("first_name");
                    emailError = viewModelInputError.get("email");
                }
                boolean lastNameEmpty = TextUtils.isEmpty(lastNameError);
                boolean dobEmpty = TextUtils.isEmpty(dobError);
                boolean addressEmpty = TextUtils.isEmpty(addressError);
                boolean mobileEmpty = TextUtils.isEmpty(mobileError);
                boolean cityEmpty = TextUtils.isEmpty(cityError);
                boolean stateEmpty = TextUtils.isEmpty(stateError);
                boolean pincodeEmpty = TextUtils.isEmpty(pincodeError);
                boolean firstNameEmpty = TextUtils.isEmpty(firstNameError);
                boolean emailEmpty = TextUtils.isEmpty(emailError);

                long lastNameFlag = lastNameEmpty ? 0x1000000000L : 0x800000000L;
                dirtyFlags |= lastNameFlag;
                dirtyFlags_1 |= lastNameFlag;
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (lastNameEmpty) {
                        dirtyFlags_1 |= 0x1L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                if (dobEmpty) {
                    dirtyFlags |= 0x400000000000L;
                    dirtyFlags_1 |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000000000L;
                    dirtyFlags_1 |= 0x200000L;
                }
                if ((dirtyFlags & 0x800000000000L) != 0) {
                    dirtyFlags_1 |= dobEmpty ? 0x100L : 0x80L;
                }
                if (addressEmpty) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags_1 |= 0x4000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags_1 |= 0x2000000000000L;
                }
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    dirtyFlags |= addressEmpty ? 0x100000000L : 0x80000000L;
                }
                // Reads the phone-unverified bit that the profile section above set in this same
                // pass, so that section has to stay ahead of this one.
                if ((dirtyFlags & 0x2000000000000000L) != 0) {
                    dirtyFlags |= mobileEmpty ? 0x40000000000L : 0x20000000000L;
                }
                if (mobileEmpty) {
                    dirtyFlags_1 |= 0x1000000L | 0x4000000L;
                }
                else {
                    dirtyFlags_1 |= 0x800000L | 0x2000000L;
                }
                dirtyFlags |= cityEmpty ? 0x4000000000L : 0x2000000000L;
                if ((dirtyFlags & 0x80000000000L) != 0) {
                    dirtyFlags_1 |= cityEmpty ? 0x40000000000L : 0x20000000000L;
                }
                if (stateEmpty) {
                    dirtyFlags |= 0x1000000L | 0x400000000000000L;
                    dirtyFlags_1 |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x800000L | 0x200000000000000L;
                    dirtyFlags_1 |= 0x20L;
                }
                if ((dirtyFlags_1 & 0x80000000000L) != 0) {
                    dirtyFlags |= pincodeEmpty ? 0x400000L : 0x200000L;
                }
                if (pincodeEmpty) {
                    dirtyFlags_1 |= 0x4000L | 0x400000000L;
                }
                else {
                    dirtyFlags_1 |= 0x2000L | 0x200000000L;
                }
                if (firstNameEmpty) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags_1 |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags_1 |= 0x20000000L;
                }
                if ((dirtyFlags_1 & 0x80000000L) != 0) {
                    dirtyFlags_1 |= firstNameEmpty ? 0x4L : 0x2L;
                }
                dirtyFlags |= emailEmpty ? 0x10000000L : 0x8000000L;
                if ((dirtyFlags_1 & 0x200000000000000L) != 0) {
                    dirtyFlags_1 |= emailEmpty ? 0x4000000000L : 0x2000000000L;
                }

                // With an error, the row for that field (l1 first name through l9 email) gets
                // rect_round_corner_red and its label turns VISIBLE; with none the background is
                // null and the label GONE. Example: "last_name" mapped to "Required" gives l2 the
                // red drawable and mboundView9 showing "Required".
                lastNameErrorBackground = lastNameEmpty ? null : AppCompatResources.getDrawable(this.l2.getContext(), R.drawable.rect_round_corner_red);
                lastNameErrorVisibility = lastNameEmpty ? View.GONE : View.VISIBLE;
                dobErrorVisibility = dobEmpty ? View.GONE : View.VISIBLE;
                dobErrorBackground = dobEmpty ? null : AppCompatResources.getDrawable(this.l3.getContext(), R.drawable.rect_round_corner_red);
                addressErrorBackground = addressEmpty ? null : AppCompatResources.getDrawable(this.l4.getContext(), R.drawable.rect_round_corner_red);
                addressErrorVisibility = addressEmpty ? View.GONE : View.VISIBLE;
                mobileErrorBackground = mobileEmpty ? null : AppCompatResources.getDrawable(this.l8.getContext(), R.drawable.rect_round_corner_red);
                mobileErrorVisibility = mobileEmpty ? View.GONE : View.VISIBLE;
                cityErrorBackground = cityEmpty ? null : AppCompatResources.getDrawable(this.l5.getContext(), R.drawable.rect_round_corner_red);
                cityErrorVisibility = cityEmpty ? View.GONE : View.VISIBLE;
                // The state input box takes its background straight from its error, grey when
                // empty and the error drawable otherwise; no verified or under-review case
                // overrides it.
                stateInputBackground = AppCompatResources.getDrawable(textInputLayout7.getContext(), stateEmpty ? R.drawable.round_rect_corner_grey : R.drawable.rect_round_corner_error);
                stateErrorBackground = stateEmpty ? null : AppCompatResources.getDrawable(this.l7.getContext(), R.drawable.rect_round_corner_red);
                stateErrorVisibility = stateEmpty ? View.GONE : View.VISIBLE;
                pincodeErrorBackground = pincodeEmpty ? null : AppCompatResources.getDrawable(this.l6.getContext(), R.drawable.rect_round_corner_red);
                pincodeErrorVisibility = pincodeEmpty ? View.GONE : View.VISIBLE;
                firstNameErrorBackground = firstNameEmpty ? null : AppCompatResources.getDrawable(this.l1.getContext(), R.drawable.rect_round_corner_red);
                firstNameErrorVisibility = firstNameEmpty ? View.GONE : View.VISIBLE;
                emailErrorVisibility = emailEmpty ? View.GONE : View.VISIBLE;
                emailErrorBackground = emailEmpty ? null : AppCompatResources.getDrawable(this.l9.getContext(), R.drawable.rect_round_corner_red);
            }

            if ((dirtyFlags & 0x6008L) != 0) {
                MutableLiveData<String> messageData = null;
                if (viewModel != null) {
                    // read viewModel.message
                    messageData = viewModel.getMessage();
                }
                // Registers the message LiveData at index 3; its value, possibly null, goes to
                // showHideWithAnimation.
                updateLiveDataRegistration(3, messageData);
                if (messageData != null) {
                    viewModelMessage = messageData.getValue();
                }
            }

            if ((dirtyFlags & 0x6010L) != 0) {
                MutableLiveData<ArrayAdapter<String>> stateListAdapterData = null;
                if (viewModel != null) {
                    // read viewModel.stateListAdapter
                    stateListAdapterData = viewModel.getStateListAdapter();
                }
                // Registers the adapter LiveData at index 4; a null value is passed on to the
                // spinner adapter write as well.
                updateLiveDataRegistration(4, stateListAdapterData);
                if (stateListAdapterData != null) {
                    viewModelStateListAdapter = stateListAdapterData.getValue();
                }
            }

            // The focus and item-selected listeners come from plain getters and are not observed,
            // so they are re-read only when the model changes or on a full rebind.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                viewModelFocusListener = viewModel.getFocusListener();
                viewModelOnItemSelectedListener = viewModel.getOnItemSelectedListener();
            }

            if ((dirtyFlags & 0x6020L) != 0) {
                MutableLiveData<Boolean> loadingData = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    loadingData = viewModel.isLoading();
                }
                updateLiveDataRegistration(5, loadingData);
                // safeUnbox turns a null Boolean into false, so with no value the progress view is
                // INVISIBLE and still holds its space.
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                dirtyFlags_1 |= loading ? 0x100000L : 0x80000L;
                progressVisibility = loading ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x6040L) != 0) {
                MutableLiveData<Boolean> enableKycData = null;
                if (viewModel != null) {
                    // read viewModel.enableKyc
                    enableKycData = viewModel.getEnableKyc();
                }
                updateLiveDataRegistration(6, enableKycData);
                // A null value unboxes to false, which disables verifyKyc.
                enableKyc = ViewDataBinding.safeUnbox(enableKycData != null ? enableKycData.getValue() : null);
                if (enableKyc) {
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags_1 |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags_1 |= 0x200000000000L;
                }
                // The colour is resolved with the verifyKyc view's context: enabled uses
                // color_input_text on verify_btn_rounded, disabled uses color_white on
                // verify_btn_gray.
                verifyKycTextColor = getColorFromResource(verifyKyc, enableKyc ? R.color.color_input_text : R.color.color_white);
                verifyKycBackground = enableKyc
                        ? AppCompatResources.getDrawable(verifyKyc.getContext(), R.drawable.verify_btn_rounded)
                        : AppCompatResources.getDrawable(verifyKyc.getContext(), R.drawable.verify_btn_gray);
            }

            if ((dirtyFlags & 0x6080L) != 0) {
                MutableLiveData<Integer> genderData = null;
                if (viewModel != null) {
                    // read viewModel.gender
                    genderData = viewModel.getGender();
                }
                updateLiveDataRegistration(7, genderData);
                // A null value unboxes to 0, which matches neither 1 nor 2, so neither radio is
                // selected.
                int gender = ViewDataBinding.safeUnbox(genderData != null ? genderData.getValue() : null);
                // 1 is male, 2 is female
                genderMaleSelected = gender == 1;
                genderFemaleSelected = gender == 2;
                dirtyFlags |= genderMaleSelected ? 0x10000000000L : 0x8000000000L;
                dirtyFlags_1 |= genderFemaleSelected ? 0x1000L : 0x800L;
            }

            if ((dirtyFlags & 0x6100L) != 0) {
                MutableLiveData<CharSequence> kycErrorData = null;
                if (viewModel != null) {
                    // read viewModel.kycError
                    kycErrorData = viewModel.getKycError();
                }
                updateLiveDataRegistration(8, kycErrorData);
                if (kycErrorData != null) {
                    viewModelKycError = kycErrorData.getValue();
                }
                // An empty or null kycError hides the label with GONE.
                boolean kycErrorEmpty = TextUtils.isEmpty(viewModelKycError);
                dirtyFlags_1 |= kycErrorEmpty ? 0x10000000L : 0x8000000L;
                kycErrorVisibility = kycErrorEmpty ? View.GONE : View.VISIBLE;
            }

            // Mask 0x6204 includes the error-map bit because the address, city and pincode
            // backgrounds combine underReview with their errors.
            if ((dirtyFlags & 0x6204L) != 0) {
                if (viewModel != null) {
                    // read viewModel.underReview
                    viewModelUnderReview = viewModel.getUnderReview();
                }
                updateLiveDataRegistration(9, viewModelUnderReview);
                if (viewModelUnderReview != null) {
                    underReviewValue = viewModelUnderReview.getValue();
                }
                // A null value unboxes to false, meaning not under review.
                underReview = ViewDataBinding.safeUnbox(underReviewValue);
                if ((dirtyFlags & 0x20000000006200L) != 0) {
                    dirtyFlags |= underReview ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    if (underReview) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags_1 |= 0x40000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags_1 |= 0x20000000000000L;
                    }
                }
                // When not under review, bits 0x2000000000000 and 0x80000000000 in the first word
                // and 0x80000000000 in the second ask the background block further down to build
                // the address, city and pincode backgrounds from their errors; under review those
                // fields get gray_bg instead.
                if (underReview) {
                    dirtyFlags |= 0x100000000000L | 0x4000000000000L;
                    dirtyFlags_1 |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000L | 0x2000000000000L;
                    dirtyFlags_1 |= 0x80000000000L;
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    // Under review the state input layout is removed with GONE, the review views
                    // are shown and address, city and pincode are disabled.
                    stateLayoutVisibility = underReview ? View.GONE : View.VISIBLE;
                    underReviewVisibility = underReview ? View.VISIBLE : View.GONE;
                    // The review text uses INVISIBLE rather than GONE, so its space stays reserved
                    // when not under review.
                    underReviewTextVisibility = underReview ? View.VISIBLE : View.INVISIBLE;
                    addressEditable = !underReview;
                }
            }

            if ((dirtyFlags & 0x6400L) != 0) {
                MutableLiveData<Boolean> hasPermanentAddressData = null;
                if (viewModel != null) {
                    // read viewModel.hasPermanentAddress
                    hasPermanentAddressData = viewModel.hasPermanentAddress();
                }
                updateLiveDataRegistration(10, hasPermanentAddressData);
                // A null value counts as false, so wrapperPermAdd is GONE.
                boolean hasPermanentAddress = ViewDataBinding.safeUnbox(hasPermanentAddressData != null ? hasPermanentAddressData.getValue() : null);
                dirtyFlags_1 |= hasPermanentAddress ? 0x10L : 0x8L;
                permanentAddressVisibility = hasPermanentAddress ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x6800L) != 0) {
                MutableLiveData<Integer> spinnerSelectionData = null;
                if (viewModel != null) {
                    // read viewModel.spinnerSelection
                    spinnerSelectionData = viewModel.getSpinnerSelection();
                }
                updateLiveDataRegistration(11, spinnerSelectionData);
                // A null value unboxes to 0, the first spinner entry.
                spinnerSelection = ViewDataBinding.safeUnbox(spinnerSelectionData != null ? spinnerSelectionData.getValue() : null);
            }

            // Mask 0x7204 reads isProfileComplete also when underReview or the error map changes,
            // since both are combined with it below.
            if ((dirtyFlags & 0x7204L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isProfileComplete
                    viewModelIsProfileComplete = viewModel.isProfileComplete();
                }
                updateLiveDataRegistration(12, viewModelIsProfileComplete);
                if (viewModelIsProfileComplete != null) {
                    profileCompleteValue = viewModelIsProfileComplete.getValue();
                }
                profileComplete = ViewDataBinding.safeUnbox(profileCompleteValue);
                if ((dirtyFlags & 0x7004L) != 0) {
                    // When the profile is not complete, bits 0x20000 and 0x800000000000 in the
                    // first word and 0x80000000 in the second make the background block compute
                    // the last-name, dob and first-name backgrounds from their errors; a complete
                    // profile greys these fields instead.
                    if (profileComplete) {
                        dirtyFlags |= 0x40000L | 0x1000000000000L;
                        dirtyFlags_1 |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L | 0x800000000000L;
                        dirtyFlags_1 |= 0x80000000L;
                    }
                }
                // The second-word bit 0x40000 means the profile gender is "M"; the radio-image
                // block below tests it to pick a drawable for radioMale.
                if ((dirtyFlags_1 & 0x40000L) != 0) {
                    dirtyFlags_1 |= profileComplete ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags_1 & 0x1000000000000000L) != 0 && !profileComplete) {
                    dirtyFlags_1 |= 0x8000000000000000L;
                }
                if ((dirtyFlags & 0x7200L) != 0) {
                    // personalDetailsEditable is true only while the profile is incomplete, so a
                    // complete profile locks names, dob, calendar and gender.
                    profileIncomplete = !profileComplete;
                    // A complete profile sets 0x20000000000000, which sends the pass into the
                    // block that re-reads underReview to decide the update button.
                    dirtyFlags |= profileIncomplete ? 0x40000000000000L : 0x20000000000000L;
                    if ((dirtyFlags & 0x7000L) != 0) {
                        personalDetailsEditable = profileIncomplete;
                    }
                }
            }
        }

        // Mobile and email field backgrounds, computed only for an unverified phone (first-word
        // bit 0x2000000000000000) or an unverified email (second-word bit 0x200000000000000).
        long mobileErrorMask = dirtyFlags & 0x2000000000000000L;
        Drawable mobileInputBackground;
        Drawable emailInputBackground;
        if (mobileErrorMask == 0 && (dirtyFlags_1 & 0x200000000000000L) == 0) {
            mobileInputBackground = null;
            emailInputBackground = null;
        }
        else {
            // Re-reads the map and re-registers index 2 because this block also runs when only the
            // profile changed and the error group was skipped in this pass.
            if (viewModel != null) {
                viewModelInputError = viewModel.getInputError();
            }
            updateRegistration(2, viewModelInputError);
            if (mobileErrorMask != 0) {
                if (viewModelInputError != null) {
                    mobileError = viewModelInputError.get("mobile");
                }
                boolean mobileEmpty = TextUtils.isEmpty(mobileError);
                dirtyFlags |= mobileEmpty ? 0x40000000000L : 0x20000000000L;
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (mobileEmpty) {
                        dirtyFlags_1 |= 0x1000000L | 0x4000000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x800000L | 0x2000000L;
                    }
                }
                // Example: an unverified phone with "mobile" mapped to a message gets
                // rect_round_corner_error; with no entry it gets round_rect_corner_grey.
                mobileInputBackground = AppCompatResources.getDrawable(textInputLayout8.getContext(),
                        mobileEmpty ? R.drawable.round_rect_corner_grey : R.drawable.rect_round_corner_error);
            }
            else {
                mobileInputBackground = null;
            }
            if ((dirtyFlags_1 & 0x200000000000000L) != 0) {
                if (viewModelInputError != null) {
                    emailError = viewModelInputError.get("email");
                }
                boolean emailEmpty = TextUtils.isEmpty(emailError);
                if ((dirtyFlags & 0x6004L) != 0) {
                    dirtyFlags |= emailEmpty ? 0x10000000L : 0x8000000L;
                }
                dirtyFlags_1 |= emailEmpty ? 0x4000000000L : 0x2000000000L;
                emailInputBackground = AppCompatResources.getDrawable(textInputLayout9.getContext(),
                        emailEmpty ? R.drawable.round_rect_corner_grey : R.drawable.rect_round_corner_error);
            }
            else {
                emailInputBackground = null;
            }
        }

        // Runs only for a complete profile; re-reads underReview at index 9 so
        // stateLayoutVisibility is known even when the underReview group did not run in this pass.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            MutableLiveData<Boolean> underReviewData = viewModel != null ? viewModel.getUnderReview() : viewModelUnderReview;
            updateLiveDataRegistration(9, underReviewData);
            // With no model, falls back to the value read earlier in the pass, if any.
            underReview = ViewDataBinding.safeUnbox(underReviewData != null ? underReviewData.getValue() : underReviewValue);
            if ((dirtyFlags & 0x20000000006200L) != 0) {
                dirtyFlags |= underReview ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                if (underReview) {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags_1 |= 0x40000000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags_1 |= 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x6204L) != 0) {
                if (underReview) {
                    dirtyFlags |= 0x100000000000L | 0x4000000000000L;
                    dirtyFlags_1 |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000L | 0x2000000000000L;
                    dirtyFlags_1 |= 0x80000000000L;
                }
            }
            stateLayoutVisibility = underReview ? View.GONE : View.VISIBLE;
        }

        Drawable radioFemaleDrawable;
        Drawable radioMaleDrawable;
        // Radio images for the gender already on the profile: second-word bit 0x1000000000000000
        // marks "F" and 0x40000 marks "M", and isProfileComplete is re-read at index 12 to choose
        // the drawable.
        if ((dirtyFlags_1 & 0x1000000000040000L) != 0) {
            if (viewModel != null) {
                viewModelIsProfileComplete = viewModel.isProfileComplete();
            }
            updateLiveDataRegistration(12, viewModelIsProfileComplete);
            profileComplete = ViewDataBinding.safeUnbox(viewModelIsProfileComplete != null ? viewModelIsProfileComplete.getValue() : profileCompleteValue);
            if ((dirtyFlags & 0x7004L) != 0) {
                if (profileComplete) {
                    dirtyFlags |= 0x40000L | 0x1000000000000L;
                    dirtyFlags_1 |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x20000L | 0x800000000000L;
                    dirtyFlags_1 |= 0x80000000L;
                }
            }
            if ((dirtyFlags_1 & 0x40000L) != 0) {
                dirtyFlags_1 |= profileComplete ? 0x100000000000000L : 0x80000000000000L;
            }
            if ((dirtyFlags_1 & 0x1000000000000000L) != 0 && !profileComplete) {
                dirtyFlags_1 |= 0x8000000000000000L;
            }
            // The profile's gender shows ic_radio_disabled on a complete profile, where editing is
            // locked, and radio_filled otherwise.
            if ((dirtyFlags_1 & 0x40000L) != 0) {
                radioMaleDrawable = AppCompatResources.getDrawable(radioMale.getContext(),
                        profileComplete ? R.drawable.ic_radio_disabled : R.drawable.radio_filled);
            }
            else {
                radioMaleDrawable = null;
            }
            if ((dirtyFlags_1 & 0x1000000000000000L) != 0) {
                radioFemaleDrawable = AppCompatResources.getDrawable(radioFemale.getContext(),
                        profileComplete ? R.drawable.ic_radio_disabled : R.drawable.radio_filled);
            }
            else {
                radioFemaleDrawable = null;
            }
        }
        else {
            radioFemaleDrawable = null;
            radioMaleDrawable = null;
        }

        int updateProfileVisibility;
        if ((dirtyFlags & 0x7200L) != 0) {
            // An incomplete profile always shows the update button; a complete one shows it only
            // when not under review, as stateLayoutVisibility is then VISIBLE. Example: complete
            // and under review gives GONE.
            updateProfileVisibility = profileIncomplete ? View.VISIBLE : stateLayoutVisibility;
        }
        else {
            updateProfileVisibility = 0;
        }

        Drawable mobileLayoutBackground;
        Drawable emailLayoutBackground;
        // A verified field gets the grey gray_bg drawable whatever its error; an unverified one
        // takes the error-based drawable from the block above.
        if ((dirtyFlags & 0x6006L) != 0) {
            mobileLayoutBackground = phoneVerified
                    ? AppCompatResources.getDrawable(textInputLayout8.getContext(), R.drawable.round_rect_corner_gray_bg)
                    : mobileInputBackground;
            emailLayoutBackground = emailVerified
                    ? AppCompatResources.getDrawable(textInputLayout9.getContext(), R.drawable.round_rect_corner_gray_bg)
                    : emailInputBackground;
        }
        else {
            mobileLayoutBackground = null;
            emailLayoutBackground = null;
        }

        // The radio whose gender is not on the profile, or both when the string is neither "M" nor
        // "F", gets the plain radio image; the matching one keeps the drawable chosen above.
        if ((dirtyFlags & 0x7002L) != 0) {
            if (!genderIsMale) {
                radioMaleDrawable = AppCompatResources.getDrawable(radioMale.getContext(), R.drawable.radio);
            }
            if (!genderIsFemale) {
                radioFemaleDrawable = AppCompatResources.getDrawable(radioFemale.getContext(), R.drawable.radio);
            }
        }
        else {
            radioFemaleDrawable = null;
            radioMaleDrawable = null;
        }

        Drawable dobLayoutBackground;
        Drawable addressLayoutBackground;
        Drawable lastNameLayoutBackground;
        Drawable pincodeLayoutBackground;
        Drawable cityLayoutBackground;
        Drawable firstNameLayoutBackground;
        // Backgrounds for six input layouts built from their errors: names and dob only for an
        // incomplete profile, address, city and pincode only when not under review, as signalled
        // by branch bits set in the derivation. When none of those bits is set, all six stay null
        // here.
        if ((dirtyFlags & 0x2880000020000L) == 0 && (dirtyFlags_1 & 0x80080000000L) == 0) {
            dobLayoutBackground = null;
            addressLayoutBackground = null;
            lastNameLayoutBackground = null;
            pincodeLayoutBackground = null;
            cityLayoutBackground = null;
            firstNameLayoutBackground = null;
        }
        else {
            // With no model, the map read earlier in this pass is reused.
            ObservableArrayMap<String, String> inputErrors = viewModel != null ? viewModel.getInputError() : viewModelInputError;
            updateRegistration(2, inputErrors);
            if ((dirtyFlags & 0x20000L) != 0) {
                if (inputErrors != null) {
                    lastNameError = inputErrors.get("last_name");
                }
                boolean lastNameEmpty = TextUtils.isEmpty(lastNameError);
                if ((dirtyFlags & 0x6004L) != 0) {
                    long lastNameFlag = lastNameEmpty ? 0x1000000000L : 0x800000000L;
                    dirtyFlags |= lastNameFlag;
                    dirtyFlags_1 |= lastNameFlag;
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (lastNameEmpty) {
                        dirtyFlags_1 |= 0x1L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // textInputLayout2 gets round_rect_corner_grey with no last-name error and
                // rect_round_corner_error with one; the same pattern follows for dob, address,
                // city, pincode and first name.
                lastNameLayoutBackground = AppCompatResources.getDrawable(textInputLayout2.getContext(),
                        lastNameEmpty ? R.drawable.round_rect_corner_grey : R.drawable.rect_round_corner_error);
            }
            else {
                lastNameLayoutBackground = null;
            }
            if ((dirtyFlags & 0x800000000000L) != 0) {
                if (inputErrors != null) {
                    dobError = inputErrors.get("dob");
                }
                boolean dobEmpty = TextUtils.isEmpty(dobError);
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (dobEmpty) {
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags_1 |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags_1 |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x800000000000L) != 0) {
                    dirtyFlags_1 |= dobEmpty ? 0x100L : 0x80L;
                }
                dobLayoutBackground = AppCompatResources.getDrawable(textInputLayout3.getContext(),
                        dobEmpty ? R.drawable.round_rect_corner_grey : R.drawable.rect_round_corner_error);
            }
            else {
                dobLayoutBackground = null;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                if (inputErrors != null) {
                    addressError = inputErrors.get("address");
                }
                boolean addressEmpty = TextUtils.isEmpty(addressError);
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (addressEmpty) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags_1 |= 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags_1 |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    dirtyFlags |= addressEmpty ? 0x100000000L : 0x80000000L;
                }
                addressLayoutBackground = AppCompatResources.getDrawable(textInputLayout4.getContext(),
                        addressEmpty ? R.drawable.round_rect_corner_grey : R.drawable.rect_round_corner_error);
            }
            else {
                addressLayoutBackground = null;
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (inputErrors != null) {
                    cityError = inputErrors.get("city");
                }
                boolean cityEmpty = TextUtils.isEmpty(cityError);
                if ((dirtyFlags & 0x6004L) != 0) {
                    dirtyFlags |= cityEmpty ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x80000000000L) != 0) {
                    dirtyFlags_1 |= cityEmpty ? 0x40000000000L : 0x20000000000L;
                }
                cityLayoutBackground = AppCompatResources.getDrawable(textInputLayout5.getContext(),
                        cityEmpty ? R.drawable.round_rect_corner_grey : R.drawable.rect_round_corner_error);
            }
            else {
                cityLayoutBackground = null;
            }
            // The pincode case is gated by the second-word bit 0x80000000000 set when not under
            // review.
            if ((dirtyFlags_1 & 0x80000000000L) != 0) {
                if (inputErrors != null) {
                    pincodeError = inputErrors.get("pincode");
                }
                boolean pincodeEmpty = TextUtils.isEmpty(pincodeError);
                dirtyFlags |= pincodeEmpty ? 0x400000L : 0x200000L;
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (pincodeEmpty) {
                        dirtyFlags_1 |= 0x4000L | 0x400000000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x2000L | 0x200000000L;
                    }
                }
                pincodeLayoutBackground = AppCompatResources.getDrawable(textInputLayout6.getContext(),
                        pincodeEmpty ? R.drawable.round_rect_corner_grey : R.drawable.rect_round_corner_error);
            }
            else {
                pincodeLayoutBackground = null;
            }
            // The first-name case is gated by the second-word bit 0x80000000 set for an incomplete
            // profile.
            if ((dirtyFlags_1 & 0x80000000L) != 0) {
                if (inputErrors != null) {
                    firstNameError = inputErrors.get("first_name");
                }
                boolean firstNameEmpty = TextUtils.isEmpty(firstNameError);
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (firstNameEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags_1 |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags_1 |= 0x20000000L;
                    }
                }
                firstNameLayoutBackground = AppCompatResources.getDrawable(textInputLayout.getContext(),
                        firstNameEmpty ? R.drawable.round_rect_corner_grey : R.drawable.rect_round_corner_error);
            }
            else {
                firstNameLayoutBackground = null;
            }
        }

        // For a complete profile the three personal-detail layouts get gray_bg, overriding any
        // error background; an incomplete one keeps the error-based drawables. Example: a complete
        // profile with a "dob" error still shows gray_bg on textInputLayout3.
        long personalDetailsMask = dirtyFlags & 0x7004L;
        if (personalDetailsMask != 0) {
            if (profileComplete) {
                lastNameLayoutBackground = AppCompatResources.getDrawable(textInputLayout2.getContext(), R.drawable.round_rect_corner_gray_bg);
            }
            if (profileComplete) {
                dobLayoutBackground = AppCompatResources.getDrawable(textInputLayout3.getContext(), R.drawable.round_rect_corner_gray_bg);
            }
            if (profileComplete) {
                firstNameLayoutBackground = AppCompatResources.getDrawable(textInputLayout.getContext(), R.drawable.round_rect_corner_gray_bg);
            }
        }
        else {
            lastNameLayoutBackground = null;
            firstNameLayoutBackground = null;
            dobLayoutBackground = null;
        }

        // The same override for address, city and pincode while under review; otherwise they keep
        // their error-based drawables.
        long addressMask = dirtyFlags & 0x6204L;
        if (addressMask != 0) {
            if (underReview) {
                cityLayoutBackground = AppCompatResources.getDrawable(textInputLayout5.getContext(), R.drawable.round_rect_corner_gray_bg);
            }
            addressLayoutBackground = underReview
                    ? AppCompatResources.getDrawable(textInputLayout4.getContext(), R.drawable.round_rect_corner_gray_bg)
                    : addressLayoutBackground;
            pincodeLayoutBackground = underReview
                    ? AppCompatResources.getDrawable(textInputLayout6.getContext(), R.drawable.round_rect_corner_gray_bg)
                    : pincodeLayoutBackground;
        }
        else {
            addressLayoutBackground = null;
            cityLayoutBackground = null;
            pincodeLayoutBackground = null;
        }

        // From here on the computed values are written, each group under the same mask that
        // derived them.
        if ((dirtyFlags & 0x6200L) != 0) {
            this.address.setEnabled(addressEditable);
            this.city.setEnabled(addressEditable);
            this.divReview.setVisibility(underReviewVisibility);
            this.mboundView18.setVisibility(underReviewVisibility);
            this.pincode.setEnabled(addressEditable);
            this.textInputLayout7.setVisibility(stateLayoutVisibility);
            this.textInputLayoutC1.setVisibility(underReviewVisibility);
            this.textView7.setVisibility(underReviewVisibility);
            this.textViewUnderReview.setVisibility(underReviewTextVisibility);
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
        // rewriting unchanged profile values does not disturb a field being edited.
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.address, profileAddressLine1);
            TextViewBindingAdapter.setText(this.address1, permanentAddressText);
            TextViewBindingAdapter.setText(this.city, profileCity);
            TextViewBindingAdapter.setText(this.city1, permanentCity);
            TextViewBindingAdapter.setText(this.dob, profileDob);
            this.emailId.setEnabled(emailEditable);
            TextViewBindingAdapter.setText(this.emailId, profileEmailId);
            TextViewBindingAdapter.setText(this.firstName, profileFirstName);
            this.include.setVisibility(emailVerifiedVisibility);
            this.include2.setVisibility(phoneVerifiedVisibility);
            this.kycVerified.setVisibility(kycVerifiedVisibility);
            TextViewBindingAdapter.setText(this.lastName, profileLastName);
            TextViewBindingAdapter.setText(this.mboundView43, permanentState);
            this.mobileNumber.setEnabled(mobileEditable);
            TextViewBindingAdapter.setText(this.mobileNumber, profileMobileNo);
            this.panVerified.setVisibility(panVerifiedVisibility);
            TextViewBindingAdapter.setText(this.pincode, profilePinCode);
            TextViewBindingAdapter.setText(this.pincode1, permanentPinCode);
            TextViewBindingAdapter.setText(this.textViewState, profileState);
            this.verifyEmail.setVisibility(verifyEmailVisibility);
            this.verifyKyc.setVisibility(verifyKycVisibility);
            this.verifyMobile.setVisibility(verifyMobileVisibility);
            this.verifyPan.setVisibility(verifyPanVisibility);
        }
        // Listeners and click targets are bound only on a model change or a full rebind;
        // LoginBindingAdapter.onClick receives the model itself for each clickable view.
        if ((dirtyFlags & 0x6000L) != 0) {
                LoginBindingAdapter.addFocusChangeListener(this.address, viewModelFocusListener);
                LoginBindingAdapter.onClick(this.back, viewModel);
                LoginBindingAdapter.onClick(this.calender, viewModel);
                LoginBindingAdapter.onClick(this.cancelAddressRequest, viewModel);
                LoginBindingAdapter.addFocusChangeListener(this.city, viewModelFocusListener);
                LoginBindingAdapter.addFocusChangeListener(this.emailId, viewModelFocusListener);
                LoginBindingAdapter.addFocusChangeListener(this.firstName, viewModelFocusListener);
                LoginBindingAdapter.addFocusChangeListener(this.lastName, viewModelFocusListener);
                LoginBindingAdapter.addFocusChangeListener(this.mobileNumber, viewModelFocusListener);
                LoginBindingAdapter.onClick(this.panWrapper, viewModel);
                LoginBindingAdapter.addFocusChangeListener(this.pincode, viewModelFocusListener);
                LoginBindingAdapter.onClick(this.radioFemale, viewModel);
                LoginBindingAdapter.onClick(this.radioMale, viewModel);
                LoginBindingAdapter.setItemSelectedListener(this.stateSpinner, viewModelOnItemSelectedListener);
                LoginBindingAdapter.onClick(this.updateProfile, viewModel);
                LoginBindingAdapter.onClick(this.verifyEmail, viewModel);
                LoginBindingAdapter.onClick(this.verifyKyc, viewModel);
                LoginBindingAdapter.onClick(this.verifyMobile, viewModel);
                LoginBindingAdapter.onClick(this.verifyPan, viewModel);
        }
        // Personal details are editable only while the profile is incomplete.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.calender.setEnabled(personalDetailsEditable);
            this.firstName.setEnabled(personalDetailsEditable);
            this.lastName.setEnabled(personalDetailsEditable);
            this.radioFemale.setEnabled(personalDetailsEditable);
            this.radioMale.setEnabled(personalDetailsEditable);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.kycError, viewModelKycError);
            this.kycError.setVisibility(kycErrorVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.kycInfo, viewModelKycInfo);
            this.kycInfo.setVisibility(kycInfoVisibility);
        }
        // Error rows, error labels and the state box background all refresh together whenever the
        // error map, the model or a full rebind is dirty.
        if ((dirtyFlags & 0x6004L) != 0) {
            ViewBindingAdapter.setBackground(this.l1, firstNameErrorBackground);
            ViewBindingAdapter.setBackground(this.l2, lastNameErrorBackground);
            ViewBindingAdapter.setBackground(this.l3, dobErrorBackground);
            ViewBindingAdapter.setBackground(this.l4, addressErrorBackground);
            ViewBindingAdapter.setBackground(this.l5, cityErrorBackground);
            ViewBindingAdapter.setBackground(this.l6, pincodeErrorBackground);
            ViewBindingAdapter.setBackground(this.l7, stateErrorBackground);
            ViewBindingAdapter.setBackground(this.l8, mobileErrorBackground);
            ViewBindingAdapter.setBackground(this.l9, emailErrorBackground);
            TextViewBindingAdapter.setText(this.mboundView13, dobError);
            this.mboundView13.setVisibility(dobErrorVisibility);
            TextViewBindingAdapter.setText(this.mboundView24, addressError);
            this.mboundView24.setVisibility(addressErrorVisibility);
            TextViewBindingAdapter.setText(this.mboundView28, cityError);
            this.mboundView28.setVisibility(cityErrorVisibility);
            TextViewBindingAdapter.setText(this.mboundView32, pincodeError);
            this.mboundView32.setVisibility(pincodeErrorVisibility);
            TextViewBindingAdapter.setText(this.mboundView38, stateError);
            this.mboundView38.setVisibility(stateErrorVisibility);
            TextViewBindingAdapter.setText(this.mboundView47, mobileError);
            this.mboundView47.setVisibility(mobileErrorVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, firstNameError);
            this.mboundView5.setVisibility(firstNameErrorVisibility);
            TextViewBindingAdapter.setText(this.mboundView52, emailError);
            this.mboundView52.setVisibility(emailErrorVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, lastNameError);
            this.mboundView9.setVisibility(lastNameErrorVisibility);
            ViewBindingAdapter.setBackground(this.textInputLayout7, stateInputBackground);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
        // The checked radio follows the model's integer gender, separate from the image set from
        // the profile's gender string just below.
        if ((dirtyFlags & 0x6080L) != 0) {
            LobbyDrawerBindingAdapter.addRadioButton(this.radioFemale, genderFemaleSelected);
            LobbyDrawerBindingAdapter.addRadioButton(this.radioMale, genderMaleSelected);
        }
        if ((dirtyFlags & 0x7002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.radioFemale, radioFemaleDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.radioMale, radioMaleDrawable);
        }
        // The adapter is written before the selection in the same pass, so when both change the
        // index applies to the new adapter.
        if ((dirtyFlags & 0x6010L) != 0) {
            LoginBindingAdapter.setAdapter(this.stateSpinner, viewModelStateListAdapter);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            LoginBindingAdapter.setSelection(this.stateSpinner, spinnerSelection);
        }
        // Written under the same 0x7004 mask used to compute these three backgrounds.
        if (personalDetailsMask != 0) {
            ViewBindingAdapter.setBackground(this.textInputLayout, firstNameLayoutBackground);
            ViewBindingAdapter.setBackground(this.textInputLayout2, lastNameLayoutBackground);
            ViewBindingAdapter.setBackground(this.textInputLayout3, dobLayoutBackground);
        }
        // Written under the same 0x6204 mask used to compute these three backgrounds.
        if (addressMask != 0) {
            ViewBindingAdapter.setBackground(this.textInputLayout4, addressLayoutBackground);
            ViewBindingAdapter.setBackground(this.textInputLayout5, cityLayoutBackground);
            ViewBindingAdapter.setBackground(this.textInputLayout6, pincodeLayoutBackground);
        }
        if ((dirtyFlags & 0x6006L) != 0) {
            ViewBindingAdapter.setBackground(this.textInputLayout8, mobileLayoutBackground);
            ViewBindingAdapter.setBackground(this.textInputLayout9, emailLayoutBackground);
        }
        // Each message change, null included, is passed to showHideWithAnimation.
        if ((dirtyFlags & 0x6008L) != 0) {
            LoginBindingAdapter.showHideWithAnimation(this.tvMessage, viewModelMessage);
        }
        if ((dirtyFlags & 0x7200L) != 0) {
            this.updateProfile.setVisibility(updateProfileVisibility);
        }
        // Background, enabled state and text colour of verifyKyc change together, so they always
        // agree with enableKyc.
        if ((dirtyFlags & 0x6040L) != 0) {
            ViewBindingAdapter.setBackground(this.verifyKyc, verifyKycBackground);
            this.verifyKyc.setEnabled(enableKyc);
            this.verifyKyc.setTextColor(verifyKycTextColor);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.wrapperPermAdd.setVisibility(permanentAddressVisibility);
        }
    }
}
