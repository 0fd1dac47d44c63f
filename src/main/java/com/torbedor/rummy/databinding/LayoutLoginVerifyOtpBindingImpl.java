/*
 * Binds the OTP verification login screen to a VerifyPlayerOtpViewModel. Each LiveData the view
 * model exposes is observed in its own local slot, and a change sets one bit in mDirtyFlags.
 * executeBindings later reads those bits, recomputes only the affected values and pushes them into
 * the views. Three text views also write back: their inverse listeners copy the typed text into
 * the view model's otp, textEnterOtp and textLoginKPL LiveData. A lifecycle owner set through
 * setLifecycleOwner lets the LiveData be observed, and it is passed on to the included build_info
 * binding as well.
 */
package com.torbedor.rummy.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.chaos.view.PinView;
import com.torbedor.rummy.R;

import org.cocos2dx.javascript.login.LoginBindingAdapter;
import org.cocos2dx.javascript.login.otpBasedLogin.VerifyPlayerOtpViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

/**
 * Holds the layout's views through superclass fields, one nested binding for the included
 * build_info layout, and a set of pending-work bits. Bits 0x1 to 0x200 follow the ten observed
 * LiveData slots in order, 0x400 marks a new view model and 0x800 a full invalidation. Higher bits
 * are only set inside executeBindings, to record which side of a condition the current pass must
 * compute.
 */
public class LayoutLoginVerifyOtpBindingImpl extends LayoutLoginVerifyOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view tree is mapped into 26 slots; slot 10 is the container of the include, whose
        // build_info binding lands in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(10, 
            new String[] {"build_info"},
            new int[] {14},
            new int[] {R.layout.build_info});
        // These views are found by resource id and get fixed slots 12 to 25, skipping 14, which
        // the include uses; the private constructor casts the same slot numbers to their view
        // types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include3, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.layout_image_view, 15);
        sViewsWithIds.put(R.id.banner_image_view, 16);
        sViewsWithIds.put(R.id.layout_buttons, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.linearLayoutVerifiedMessage, 19);
        sViewsWithIds.put(R.id.loaderImageView, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.textViewCondensedBold3, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.tv_try_option, 24);
        sViewsWithIds.put(R.id.tnc, 25);
    }
    // views
    @NonNull
    private final BuildInfoBinding mboundView10;
    // variables
    private OnTextChangedImpl mViewModelOnOtpChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers

    private InverseBindingListener firstPinViewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the pin view's text changes and copies it into viewModel.otp. That fires
        // onChangeViewModelOtp, sets bit 0x8 and schedules a pass that writes the same text back;
        // TextViewBindingAdapter.setText skips text that has not changed, so the round trip stops
        // there. Nothing is written while no view model or no otp LiveData is present.
        @Override
        public void onChange() {
            // Inverse of viewModel.otp.getValue()
            //         is viewModel.otp.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstPinView);
            // localize variables for thread safety
            VerifyPlayerOtpViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<java.lang.CharSequence> viewModelOtp = viewModel.getOtp();
                if (viewModelOtp != null) {
                    viewModelOtp.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener textViewEnterOtpandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as for the pin view, here from textViewEnterOtp into
        // viewModel.textEnterOtp, which comes back as bit 0x2; its watcher is attached only in the
        // 0x800 block of executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.textEnterOtp.getValue()
            //         is viewModel.textEnterOtp.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textViewEnterOtp);
            // localize variables for thread safety
            VerifyPlayerOtpViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<java.lang.CharSequence> viewModelTextEnterOtp = viewModel.getTextEnterOtp();
                if (viewModelTextEnterOtp != null) {
                    viewModelTextEnterOtp.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener textViewVerifyNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Copies textViewVerifyNumber's text into viewModel.textLoginKPL, which comes back as bit
        // 0x200 and the 0xe00 mask on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.textLoginKPL.getValue()
            //         is viewModel.textLoginKPL.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textViewVerifyNumber);
            // localize variables for thread safety
            VerifyPlayerOtpViewModel viewModel = mViewModel;

            if (viewModel != null) {
                MutableLiveData<java.lang.CharSequence> viewModelTextLoginKPL = viewModel.getTextLoginKPL();
                if (viewModelTextLoginKPL != null) {
                    viewModelTextLoginKPL.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills the 26-slot array, using sIncludes and sViewsWithIds,
     * before the private constructor takes the views out of it.
     */
    public LayoutLoginVerifyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutLoginVerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of local observable slots, matching cases 0 to 9 in
        // onFieldChange. The casts follow the superclass constructor's parameter order, so a slot
        // index pointing at a view of another type fails here with a ClassCastException.
        super(bindingComponent, root, 10
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (PinView) bindings[3]
            , (View) bindings[12]
            , (ConstraintLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[19]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[20]
            , (View) bindings[13]
            , (TextViewCondensedRegular) bindings[22]
            , (TextViewCondensedRegular) bindings[2]
            , (TextViewCondensedRegular) bindings[1]
            , (TextViewCondensedRegular) bindings[25]
            , (TextViewCondensedRegular) bindings[7]
            , (TextViewCondensedRegular) bindings[5]
            , (TextViewCondensedRegular) bindings[11]
            , (TextViewCondensedRegular) bindings[6]
            , (ClickableCbTextView) bindings[24]
            , (View) bindings[18]
            , (View) bindings[21]
            , (View) bindings[23]
            );
        // Clears the tag each of these views carried for mapBindings to find it, now that the view
        // is held in a field.
        this.bottomView.setTag(null);
        this.constraintLayout.setTag(null);
        this.firstPinView.setTag(null);
        this.linearLayoutOr.setTag(null);
        this.linearLayoutTryOption.setTag(null);
        this.llLoaderView.setTag(null);
        // The include's binding is taken from slot 14 and registered through setContainedBinding.
        // This class also passes invalidateAll, hasPendingBindings, setLifecycleOwner and the end
        // of executeBindings on to it itself.
        this.mboundView10 = (BuildInfoBinding) bindings[14];
        setContainedBinding(this.mboundView10);
        this.textViewEnterOtp.setTag(null);
        this.textViewVerifyNumber.setTag(null);
        this.tvCentreText.setTag(null);
        this.tvLeftText.setTag(null);
        this.tvMessage.setTag(null);
        this.tvRightText.setTag(null);
        // Tags the root with this binding, then requests a first pass with only bit 0x800 set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the bits. 0x800 alone is enough, because every low-bit mask
        // tested in executeBindings contains it; for example 0xc01, 0xd80 and 0xe00 all include
        // 0x800.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The include is invalidated too, and requestRebind schedules the pass instead of running
        // it here.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any own bit is set or the build_info binding still has some;
        // the lock pairs with the setters and change handlers that write mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((VerifyPlayerOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifyPlayerOtpViewModel ViewModel) {
        // Stores the view model, then sets 0x400. Every view-model-dependent mask in
        // executeBindings contains 0x400, so the next pass rereads all ten LiveData, registers
        // observers on them and rebuilds the pin view's text watcher. With null, every flag
        // unboxes to false, the counter to 0 and the texts to null, so the progress view and the
        // message hide and the loader row shows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners on this binding under the same id 6 that setVariable maps to this
        // setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include receives the same owner so its own LiveData bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the LiveData registered in slot localFieldId changes. Each case number must
        // equal the slot that executeBindings passes to updateLiveDataRegistration for that
        // LiveData, from isLoading 0 to textLoginKPL 9, or the wrong bit gets set. Returning true
        // requests a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextEnterOtp((MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVerifySuccessfully((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOtp((MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMobileFlag((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRespMsg((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCounterText((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelTimerText((MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTextLoginKPL((MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs one bit, here 0x1, so several changes between passes merge into one pass.
     * Only fieldId 0 marks the bit; any other id returns false without touching the bits.
     */
    private boolean onChangeViewModelIsLoading(MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested through mask 0xc02 and only sets textViewEnterOtp's text.
     */
    private boolean onChangeViewModelTextEnterOtp(MutableLiveData<java.lang.CharSequence> ViewModelTextEnterOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the pin line color, the loader row, the centre text and, through the counter
     * block, the try-option row.
     */
    private boolean onChangeViewModelIsVerifySuccessfully(MutableLiveData<java.lang.Boolean> ViewModelIsVerifySuccessfully, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp(MutableLiveData<java.lang.CharSequence> ViewModelOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matters only below the counter limit, where the mobile flag selects the
     * auto-capture hint.
     */
    private boolean onChangeViewModelIsMobileFlag(MutableLiveData<java.lang.Boolean> ViewModelIsMobileFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matters only at or above the counter limit, where respMsg becomes the left text.
     */
    private boolean onChangeViewModelRespMsg(MutableLiveData<java.lang.String> ViewModelRespMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 affects the left text and its color, the right text's color and clickability, and
     * the try-option row.
     */
    private boolean onChangeViewModelCounterText(MutableLiveData<java.lang.Integer> ViewModelCounterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to the timer text being compared with the resend string, for both the right
     * text and the auto-capture hint.
     */
    private boolean onChangeViewModelTimerText(MutableLiveData<java.lang.String> ViewModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLoginKPL(MutableLiveData<java.lang.CharSequence> ViewModelTextLoginKPL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so a change arriving during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local for the whole pass; a setViewModel call made
        // meanwhile takes effect on the pass it schedules.
        VerifyPlayerOtpViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x800L) != 0) {
            dirtyFlags |= 0x4000000000L;
        }
        // Locals start at defaults. Each value is written to a view only under the same mask that
        // computed it, so a default never reaches a view on its own.
        int progressVisibility = 0;
        java.lang.CharSequence viewModelTextEnterOtpGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelIsVerifySuccessfully = null;
        java.lang.Boolean viewModelIsVerifySuccessfullyGetValue = null;
        int pinLineColor = 0;
        int centreTextVisibility = 0;
        int loaderVisibility = 0;
        java.lang.CharSequence viewModelOtpGetValue = null;
        java.lang.String viewModelMessageGetValue = null;
        int messageVisibility = 0;
        OnTextChangedImpl viewModelOnOtpChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        // viewModel.counterText >= 5
        boolean counterLimitReached = false;
        int leftTextColor = 0;
        MutableLiveData<java.lang.String> viewModelTimerText = null;
        java.lang.String viewModelTimerTextGetValue = null;
        // viewModel.timerText equals the "resend OTP" text
        boolean timerTextIsResendOtp = false;
        java.lang.CharSequence viewModelTextLoginKPLGetValue = null;

        // 0xfff covers every bit a setter or LiveData change can set. The inner blocks each test
        // their own source bit combined with 0xc00, the new-view-model and full-invalidation bits.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Points slot 0's observer at the current LiveData, replacing one held on an
                    // earlier view model's LiveData; a null view model registers null, and the
                    // value unboxes to false.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                        boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(isLoading) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                        progressVisibility = ((isLoading) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    MutableLiveData<java.lang.CharSequence> viewModelTextEnterOtp = null;

                    if (viewModel != null) {
                        // read viewModel.textEnterOtp
                        viewModelTextEnterOtp = viewModel.getTextEnterOtp();
                    }
                    updateLiveDataRegistration(1, viewModelTextEnterOtp);


                    if (viewModelTextEnterOtp != null) {
                        // read viewModel.textEnterOtp.getValue()
                        viewModelTextEnterOtpGetValue = viewModelTextEnterOtp.getValue();
                    }
            }
            // isVerifySuccessfully is read here for the pin line, the loader and the centre text.
            // The LiveData and its value are also kept in outer locals as a fallback for the
            // try-option check later in this pass.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVerifySuccessfully
                        viewModelIsVerifySuccessfully = viewModel.getIsVerifySuccessfully();
                    }
                    updateLiveDataRegistration(2, viewModelIsVerifySuccessfully);


                    if (viewModelIsVerifySuccessfully != null) {
                        // read viewModel.isVerifySuccessfully.getValue()
                        viewModelIsVerifySuccessfullyGetValue = viewModelIsVerifySuccessfully.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVerifySuccessfully.getValue())
                        boolean isVerified = ViewDataBinding.safeUnbox(viewModelIsVerifySuccessfullyGetValue);
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(isVerified) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVerifySuccessfully.getValue()) ? @color/green_skip : @color/color_input_text
                        pinLineColor = ((isVerified) ? (getColorFromResource(firstPinView, R.color.green_skip)) : (getColorFromResource(firstPinView, R.color.color_input_text)));


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVerifySuccessfully.getValue()) ? View.VISIBLE : View.GONE
                        centreTextVisibility = ((isVerified) ? (View.VISIBLE) : (View.GONE));


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVerifySuccessfully.getValue()) ? View.GONE : View.VISIBLE
                        loaderVisibility = ((isVerified) ? (View.GONE) : (View.VISIBLE));
            }
            // The pin view's text comes from otp through slot 3, the same LiveData its inverse
            // listener writes into.
            if ((dirtyFlags & 0xc08L) != 0) {
                    MutableLiveData<java.lang.CharSequence> viewModelOtp = null;

                    if (viewModel != null) {
                        // read viewModel.otp
                        viewModelOtp = viewModel.getOtp();
                    }
                    updateLiveDataRegistration(3, viewModelOtp);


                    if (viewModelOtp != null) {
                        // read viewModel.otp.getValue()
                        viewModelOtpGetValue = viewModelOtp.getValue();
                    }
            }
            // TextUtils.isEmpty treats null and an empty string alike, so both give GONE for
            // tvMessage, while any non-empty text gives VISIBLE.
            if ((dirtyFlags & 0xc20L) != 0) {
                    MutableLiveData<java.lang.String> viewModelMessage = null;

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(5, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }


                        // read android.text.TextUtils.isEmpty(viewModel.message.getValue())
                        boolean messageEmpty = TextUtils.isEmpty(viewModelMessageGetValue);
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(messageEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read android.text.TextUtils.isEmpty(viewModel.message.getValue()) ? View.GONE : View.VISIBLE
                        messageVisibility = ((messageEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        // The text-changed callback is built only when a view model exists. The cached
        // OnTextChangedImpl is reused across passes and only retargeted by setValue; with a null
        // view model the local stays null and the pin view gets no onTextChanged callback.
        if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {


                // read (viewModel::onOtpChange)
                viewModelOnOtpChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnOtpChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnOtpChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnOtpChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
        }
        // 0xdd4 joins every source whose output depends on counterLimitReached: counter, timer,
        // isMobileFlag, respMsg and isVerifySuccessfully, plus the view-model and invalidation
        // bits. The counter is reread whenever any of them changes, because each dependent output
        // combines it with one of the others.
        if ((dirtyFlags & 0xdd4L) != 0) {
                MutableLiveData<java.lang.Integer> viewModelCounterText = null;

                if (viewModel != null) {
                    // read viewModel.counterText
                    viewModelCounterText = viewModel.getCounterText();
                }
                updateLiveDataRegistration(7, viewModelCounterText);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.counterText.getValue()) >= 5
                    counterLimitReached = (ViewDataBinding.safeUnbox(viewModelCounterText != null ? viewModelCounterText.getValue() : null)) >= (5);
                // counterLimitReached is true once the counter's value is 5 or more, and a null
                // counter unboxes to 0; for example 4 gives false and 5 gives true. The following
                // bit pairs pick which dependent values the rest of the pass computes: right text
                // (0xd80), left text (0xdd0), try-option row (0xc84) and left text color (0xc80).
                if((dirtyFlags & 0xd80L) != 0) {
                    if(counterLimitReached) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // 0x2000000 leads to reading respMsg and 0x1000000 to reading isMobileFlag, so a
                // pass reads only the LiveData that its side of the left-text choice needs.
                if((dirtyFlags & 0xdd0L) != 0) {
                    if(counterLimitReached) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // 0x20000000 means the limit is reached, so the verified state must be looked up
                // for the try-option row; below the limit the row hides without reading it.
                if((dirtyFlags & 0xc84L) != 0) {
                    if(counterLimitReached) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(counterLimitReached) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // A reached limit gives color_email_text, otherwise color_hint_mobile_text; for
                // example, the counter moving from 4 to 5 switches tvLeftText to color_email_text.
                if((dirtyFlags & 0xc80L) != 0) {

                    // read counterLimitReached ? @color/color_email_text : @color/color_hint_mobile_text
                    leftTextColor = getColorFromResource(tvLeftText, (counterLimitReached) ? (R.color.color_email_text) : (R.color.color_hint_mobile_text));
                }
        }

        // timerText is compared with the text_resend_otp string from tvRightText's resources. A
        // null value leaves timerTextIsResendOtp false, the same as any other countdown text.
        if ((dirtyFlags & 0xd80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timerText
                    viewModelTimerText = viewModel.getTimerText();
                }
                updateLiveDataRegistration(8, viewModelTimerText);


                if (viewModelTimerText != null) {
                    // read viewModel.timerText.getValue()
                    viewModelTimerTextGetValue = viewModelTimerText.getValue();
                }


                    // read viewModel.timerText.getValue().equals(@string/text_resend_otp)
                if (viewModelTimerTextGetValue != null) {
                    timerTextIsResendOtp = viewModelTimerTextGetValue.equals(tvRightText.getResources().getString(R.string.text_resend_otp));
                }
                // 0x200000000 records that the timer shows the resend text, so the right text's
                // clickability then depends only on the counter.
                if((dirtyFlags & 0xd80L) != 0) {
                    if(timerTextIsResendOtp) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
        }
        // textLoginKPL feeds textViewVerifyNumber through slot 9, which that text view's inverse
        // listener also writes.
        if ((dirtyFlags & 0xe00L) != 0) {
                MutableLiveData<java.lang.CharSequence> viewModelTextLoginKPL = null;

                if (viewModel != null) {
                    // read viewModel.textLoginKPL
                    viewModelTextLoginKPL = viewModel.getTextLoginKPL();
                }
                updateLiveDataRegistration(9, viewModelTextLoginKPL);


                if (viewModelTextLoginKPL != null) {
                    // read viewModel.textLoginKPL.getValue()
                    viewModelTextLoginKPLGetValue = viewModelTextLoginKPL.getValue();
                }
        }
        }
        // batch finished
        boolean rightTextDisabled = false;
        // Below the counter limit, the right text is disabled unless the timer shows the resend
        // text.
        if ((dirtyFlags & 0x100000L) != 0) {
                rightTextDisabled = !timerTextIsResendOtp;
        }
        boolean rightTextClickable = false;
        // When the timer shows the resend text, the right text is clickable unless the counter
        // limit is reached.
        if ((dirtyFlags & 0x200000000L) != 0) {
                rightTextClickable = !counterLimitReached;
        }
        boolean notVerified = false;
        boolean isMobileFlagValue = false;
        java.lang.String viewModelRespMsgGetValue = null;
        // Under the branch bits set above, reads only what the counter's side needs:
        // isVerifySuccessfully and respMsg when the limit is reached, isMobileFlag when it is not.
        if ((dirtyFlags & 0x23000000L) != 0) {
            if ((dirtyFlags & 0x20000000L) != 0) {
                    // Rereads isVerifySuccessfully for the try-option row even if the 0xc04 block
                    // did not run, registering slot 2 again. The stored outer value is used only
                    // when no LiveData is available.
                    MutableLiveData<java.lang.Boolean> isVerifySuccessfullyData = viewModel != null ? viewModel.getIsVerifySuccessfully() : viewModelIsVerifySuccessfully;
                    updateLiveDataRegistration(2, isVerifySuccessfullyData);

                    boolean isVerified = ViewDataBinding.safeUnbox(isVerifySuccessfullyData != null ? isVerifySuccessfullyData.getValue() : viewModelIsVerifySuccessfullyGetValue);
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(isVerified) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // notVerified stays false below the counter limit; the try-option test checks
                    // the limit first, so that default never shows the row.
                    notVerified = !isVerified;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelIsMobileFlag = null;

                    if (viewModel != null) {
                        // read viewModel.isMobileFlag
                        viewModelIsMobileFlag = viewModel.getIsMobileFlag();
                    }
                    updateLiveDataRegistration(4, viewModelIsMobileFlag);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMobileFlag.getValue())
                    isMobileFlagValue = ViewDataBinding.safeUnbox(viewModelIsMobileFlag != null ? viewModelIsMobileFlag.getValue() : null);
                    // 0x8000000 means the mobile flag is on, so the timer text must be compared
                    // again for the auto-capture hint.
                    if((dirtyFlags & 0x1000000L) != 0) {
                        if(isMobileFlagValue) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                    MutableLiveData<java.lang.String> viewModelRespMsg = null;

                    if (viewModel != null) {
                        // read viewModel.respMsg
                        viewModelRespMsg = viewModel.getRespMsg();
                    }
                    updateLiveDataRegistration(6, viewModelRespMsg);


                    if (viewModelRespMsg != null) {
                        // read viewModel.respMsg.getValue()
                        viewModelRespMsgGetValue = viewModelRespMsg.getValue();
                    }
            }
        }
        int rightTextColor = 0;
        // Combines the two half results. In effect, the right text is disabled when the limit is
        // reached or the timer does not show the resend text, and clickable only when it shows it
        // below the limit. For example, counter 2 with the resend text gives green_skip and
        // clickable. Counter 5 with the resend text, or counter 2 mid-countdown, gives
        // color_hint_mobile_text and not clickable.
        if ((dirtyFlags & 0xd80L) != 0) {
                if (counterLimitReached) {
                    rightTextDisabled = true;
                }
                if (!timerTextIsResendOtp) {
                    rightTextClickable = false;
                }
                if(rightTextDisabled) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
                if((dirtyFlags & 0xd80L) != 0) {
                    if(rightTextClickable) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read rightTextDisabled ? @color/color_hint_mobile_text : @color/green_skip
                rightTextColor = ((rightTextDisabled) ? (getColorFromResource(tvRightText, R.color.color_hint_mobile_text)) : (getColorFromResource(tvRightText, R.color.green_skip)));
        }
        else {
                // Outside 0xd80 the clickable state is not applied, so this reset does not reach
                // the view.
                rightTextClickable = false;
        }
        int tryOptionVisibility = 0;
        // The try-option row and the OR separator show together only after the counter reaches 5
        // while the OTP is still unverified; counter 5 with a verified OTP gives GONE.
        if ((dirtyFlags & 0xc84L) != 0) {
                // shown once the counter limit is reached and the OTP is not verified
                boolean showTryOption = counterLimitReached && notVerified;
                if(showTryOption) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                tryOptionVisibility = ((showTryOption) ? (View.VISIBLE) : (View.GONE));
        }
        boolean timerTextNotResendOtp = false;
        // Compares the timer text again, this time using tvLeftText's resources, and falls back to
        // the stored value when no view model supplies the LiveData.
        if ((dirtyFlags & 0x8000000L) != 0) {
                MutableLiveData<java.lang.String> timerTextData = viewModel != null ? viewModel.getTimerText() : viewModelTimerText;
                updateLiveDataRegistration(8, timerTextData);
                java.lang.String timerTextValue = timerTextData != null ? timerTextData.getValue() : viewModelTimerTextGetValue;
                boolean timerTextEqualsResendOtp = false;
                if (timerTextValue != null) {
                    timerTextEqualsResendOtp = timerTextValue.equals(tvLeftText.getResources().getString(R.string.text_resend_otp));
                }
                timerTextNotResendOtp = !timerTextEqualsResendOtp;
        }
        java.lang.String leftText = null;
        // Below the limit, the left text is the auto-capture hint while the mobile flag is on and
        // the timer does not show the resend text, and empty otherwise. For example, flag true
        // during a countdown gives the hint, and flag true with the resend text gives an empty
        // string.
        if ((dirtyFlags & 0x1000000L) != 0) {
                boolean autoCapturing = isMobileFlagValue && timerTextNotResendOtp;
                if(autoCapturing) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
                leftText = autoCapturing ? "Trying to Auto Capture" : "";
        }
        // At or above the limit the left text is replaced by respMsg, which may be null. The mask
        // is kept in a local so that the later setText uses the same test.
        long leftTextDirtyFlags = dirtyFlags & 0xdd0L;
        if (leftTextDirtyFlags != 0) {
                if (counterLimitReached) {
                    leftText = viewModelRespMsgGetValue;
                }
        }
        else {
                leftText = null;
        }
        // batch finished
            if ((dirtyFlags & 0xc08L) != 0) {

                TextViewBindingAdapter.setText(this.firstPinView, viewModelOtpGetValue);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // Verified gives a green_skip line, hides the loader row and both side texts,
                    // and shows the centre text. Unverified gives the reverse, with
                    // color_input_text for the line. The side texts share loaderVisibility, so
                    // they hide after a successful verification whatever the counter or timer
                    // says.
                    this.firstPinView.setLineColor(pinLineColor);
                    this.llLoaderView.setVisibility(loaderVisibility);
                    this.tvCentreText.setVisibility(centreTextVisibility);
                    this.tvLeftText.setVisibility(loaderVisibility);
                    this.tvRightText.setVisibility(loaderVisibility);
            }
            if ((dirtyFlags & 0xc00L) != 0) {

                // Attached again whenever the view model changes or on full invalidation, because
                // the watcher carries both the view model's onOtpChange callback and the inverse
                // listener writing into otp.
                TextViewBindingAdapter.setTextWatcher(this.firstPinView, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnOtpChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, firstPinViewandroidTextAttrChanged);
                // Click handling for the try-option row and the right text goes to
                // LoginBindingAdapter together with the current view model, which may be null.
                LoginBindingAdapter.onClick(this.linearLayoutTryOption, viewModel);
                LoginBindingAdapter.onClick(this.tvRightText, viewModel);
            }
            if ((dirtyFlags & 0xc84L) != 0) {

                this.linearLayoutOr.setVisibility(tryOptionVisibility);
                this.linearLayoutTryOption.setVisibility(tryOptionVisibility);
            }
            // Runs only on a full invalidation: it sets the build_info include's root to GONE and
            // attaches the two inverse watchers, which do not depend on the view model.
            if ((dirtyFlags & 0x800L) != 0) {

                this.mboundView10.getRoot().setVisibility(View.GONE);
                TextViewBindingAdapter.setTextWatcher(this.textViewEnterOtp, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textViewEnterOtpandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.textViewVerifyNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textViewVerifyNumberandroidTextAttrChanged);
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                this.progress.setVisibility(progressVisibility);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                TextViewBindingAdapter.setText(this.textViewEnterOtp, viewModelTextEnterOtpGetValue);
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                TextViewBindingAdapter.setText(this.textViewVerifyNumber, viewModelTextLoginKPLGetValue);
            }
            // Uses the saved mask, so the null that leftText holds when no left-text source
            // changed is never written.
            if (leftTextDirtyFlags != 0) {

                TextViewBindingAdapter.setText(this.tvLeftText, leftText);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                this.tvLeftText.setTextColor(leftTextColor);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                // The animation adapter gets the raw message first, then the view's visibility is
                // set from the empty check in the same pass.
                LoginBindingAdapter.showHideWithAnimation(this.tvMessage, viewModelMessageGetValue);
                this.tvMessage.setVisibility(messageVisibility);
            }
            if ((dirtyFlags & 0xd80L) != 0) {

                // Color and clickability come from the combined right-text result computed under
                // this same 0xd80 mask.
                this.tvRightText.setTextColor(rightTextColor);
                this.tvRightText.setClickable(rightTextClickable);
            }
        // The included build_info binding runs its own pending bindings at the end of every pass.
        executeBindingsOn(mboundView10);
    }
    // callback impls
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private VerifyPlayerOtpViewModel value;
        /**
         * Retargets the cached callback to the given view model. It returns null for a null view
         * model, so the caller ends up with no callback to attach.
         */
        public OnTextChangedImpl setValue(VerifyPlayerOtpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onOtpChange(arg0, arg1, arg2, arg3);    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
