/*
 * Keeps the selfie screen in step with a KYCViewModel: three LiveData values from the model drive
 * view states, and assigning a model reattaches click handling. setViewModel, invalidateAll and
 * the three change handlers record work as bits in mDirtyFlags under a lock on this (0x1 message,
 * 0x2 loading, 0x4 selfie status, 0x8 new model, 0x10 everything), and setViewModel and
 * invalidateAll request a rebind. executeBindings then takes and clears those bits, rereads only
 * the affected LiveData, moves its observers onto them and writes the matching views. The
 * constructor locates every view once through mapBindings and starts with a full invalidation.
 */
package com.torbedor.rummy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.profile.kyc.KYCViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public class LayoutSelfieBindingImpl extends LayoutSelfieBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 9 to 18 of the bindings array; slots 0 to 8 are the root
        // and the views found by their binding tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressKYC, 9);
        sViewsWithIds.put(R.id.view5, 10);
        sViewsWithIds.put(R.id.statusHeader1, 11);
        sViewsWithIds.put(R.id.statusHeader, 12);
        sViewsWithIds.put(R.id.addressStatus, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.textViewCondensedBold, 15);
        sViewsWithIds.put(R.id.tvTakeSelfiemessage, 16);
        sViewsWithIds.put(R.id.rl_selfie_container, 17);
        sViewsWithIds.put(R.id.imageView10, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills 19 slots, 0 to 18, using binding tags and sViewsWithIds.
     */
    public LayoutSelfieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutSelfieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed LiveData fields, local ids 0 to 2 in onFieldChange; each slot
        // is cast to the view type of the matching parameter, so slot numbers here must agree with
        // sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (ClickableCbTextView) bindings[7]
            , (ClickableCbTextView) bindings[6]
            , (ClickableCbTextView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (View) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (TextViewCondensedBold) bindings[15]
            , (TextViewCondensedRegular) bindings[8]
            , (TextViewCondensedRegular) bindings[16]
            , (View) bindings[10]
            );
        // Binding tags were only needed to locate these views, so they are cleared once mapping is
        // done.
        this.backKYC.setTag(null);
        this.buttonProceedSelfie.setTag(null);
        this.buttonSkipSelfie.setTag(null);
        this.buttonTakeSelfie.setTag(null);
        this.imageView13.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.selfieStatus.setTag(null);
        this.textView6.setTag(null);
        this.tvMessageKYC.setTag(null);
        // Tags root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        // Schedules a first full pass so the views get states even before a model is set; with no
        // model every LiveData value reads as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests, so the next pass recomputes
                // everything; overwriting other pending bits loses nothing because 0x10 already
                // selects their branches.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1L the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable, the same id setViewModel announces; any other id
        // returns false and changes nothing.
        if (6 == variableId) {
            // A value that is not a KYCViewModel throws ClassCastException here.
            setViewModel((KYCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KYCViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees 0x8 reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the click handler mask and in all three LiveData masks, so a new model
            // is reapplied in full.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 message, 1 mLoading, 2
        // selfieStatus; a true result lets ViewDataBinding schedule a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelfieStatus((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData<String> ViewModelMessage, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false, so nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0x19, so just the message view is updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLoading(MutableLiveData<Boolean> ViewModelMLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is only in mask 0x1a, so just progressKYC is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelfieStatus(MutableLiveData<String> ViewModelSelfieStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is only in mask 0x1c, which recomputes the button, icon and visibility
                    // states from the status.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step, so a change that arrives during this pass sets
            // fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGetValue = null;
        // Read once so all branches of this pass use the same model even if setViewModel runs
        // meanwhile.
        org.cocos2dx.javascript.profile.kyc.KYCViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelfieStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelSelfieStatusGetValue = null;
        java.lang.Boolean viewModelMLoadingGetValue = null;
        boolean viewModelMLoadingBoolean = false;
        boolean viewModelSelfieStatusGetValueEnableTakeSelfie = false;
        int viewModelMLoadingViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable buttonTakeSelfieViewModelSelfieStatusGetValueStatusVerifiedButtonTakeSelfieAndroidDrawableGrayCtaButtonTakeSelfieAndroidDrawableGreenCta = null;
        int imageView13ViewVISIBLEImageView13ViewGONE = 0;
        android.graphics.drawable.Drawable selfieStatusAndroidxAppcompatContentResResourcesGetDrawableSelfieStatusContextViewModelSelfieStatusGetValueStatusVerifiedSelfieStatusAndroidDrawableIcSelfieCorrectTi = null;
        int buttonProceedSelfieViewModelSelfieStatusGetValueStatusPendingViewVISIBLEViewGONE = 0;

        // 0x1f is any of the five input bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is a message change, a new model or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Moves observer slot 0 to the model's current message LiveData; with a null model
                // it is given null and observes nothing.
                updateLiveDataRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
            }
            // 0x1a is a loading change, a new model or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mLoading
                    viewModelMLoading = viewModel.getMLoading();
                }
                updateLiveDataRegistration(1, viewModelMLoading);


                // safeUnbox turns a null model, LiveData or value into false, so progressKYC then
                // becomes INVISIBLE, which unlike GONE keeps its space in the layout.
                if (viewModelMLoading != null) {
                    // read viewModel.mLoading.getValue()
                    viewModelMLoadingGetValue = viewModelMLoading.getValue();
                }


                // read safeUnbox(viewModel.mLoading.getValue())
                viewModelMLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLoadingGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelMLoadingBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read safeUnbox(viewModel.mLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelMLoadingViewVISIBLEViewINVISIBLE = viewModelMLoadingBoolean ? View.VISIBLE : View.INVISIBLE;
            }
            // 0x1c is a status change, a new model or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selfieStatus
                    viewModelSelfieStatus = viewModel.getSelfieStatus();
                }
                updateLiveDataRegistration(2, viewModelSelfieStatus);


                // TextUtils.equals accepts null, so a null status is neither PENDING nor VERIFIED.
                // VERIFIED: take-selfie disabled on gray_cta, ic_selfie_correct_tickmark,
                // imageView13 and textView6 VISIBLE, proceed VISIBLE. PENDING: take-selfie enabled
                // on green_cta, ic_selfie_white, imageView13 and textView6 GONE, proceed GONE.
                // Null or any other value: as PENDING except proceed stays VISIBLE.
                if (viewModelSelfieStatus != null) {
                    // read viewModel.selfieStatus.getValue()
                    viewModelSelfieStatusGetValue = viewModelSelfieStatus.getValue();
                }


                // read TextUtils.equals(viewModel.selfieStatus.getValue(), "PENDING")
                boolean viewModelSelfieStatusGetValueStatusPending = android.text.TextUtils.equals(viewModelSelfieStatusGetValue, "PENDING");
                // read TextUtils.equals(viewModel.selfieStatus.getValue(), "VERIFIED")
                boolean viewModelSelfieStatusGetValueStatusVerified = android.text.TextUtils.equals(viewModelSelfieStatusGetValue, "VERIFIED");
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelSelfieStatusGetValueStatusVerified) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read !TextUtils.equals(viewModel.selfieStatus.getValue(), "PENDING")
                boolean viewModelSelfieStatusGetValueStatusNotPending = !viewModelSelfieStatusGetValueStatusPending;

                // Each drawable is loaded with the context of the view that shows it, so that
                // view's theme resolves it.
                if (viewModelSelfieStatusGetValueStatusVerified) {
                    // read @drawable/gray_cta
                    buttonTakeSelfieViewModelSelfieStatusGetValueStatusVerifiedButtonTakeSelfieAndroidDrawableGrayCtaButtonTakeSelfieAndroidDrawableGreenCta = androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonTakeSelfie.getContext(), R.drawable.gray_cta);
                }
                else {
                    // read @drawable/green_cta
                    buttonTakeSelfieViewModelSelfieStatusGetValueStatusVerifiedButtonTakeSelfieAndroidDrawableGrayCtaButtonTakeSelfieAndroidDrawableGreenCta = androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonTakeSelfie.getContext(), R.drawable.green_cta);
                }


                // read TextUtils.equals(viewModel.selfieStatus.getValue(), "VERIFIED") ? @drawable/ic_selfie_correct_tickmark : @drawable/ic_selfie_white
                selfieStatusAndroidxAppcompatContentResResourcesGetDrawableSelfieStatusContextViewModelSelfieStatusGetValueStatusVerifiedSelfieStatusAndroidDrawableIcSelfieCorrectTi = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.selfieStatus.getContext(), viewModelSelfieStatusGetValueStatusVerified ? R.drawable.ic_selfie_correct_tickmark : R.drawable.ic_selfie_white);


                // read TextUtils.equals(viewModel.selfieStatus.getValue(), "VERIFIED") ? View.VISIBLE : View.GONE
                imageView13ViewVISIBLEImageView13ViewGONE = viewModelSelfieStatusGetValueStatusVerified ? View.VISIBLE : View.GONE;


                // read !TextUtils.equals(viewModel.selfieStatus.getValue(), "VERIFIED")
                viewModelSelfieStatusGetValueEnableTakeSelfie = !viewModelSelfieStatusGetValueStatusVerified;
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelSelfieStatusGetValueStatusNotPending) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !TextUtils.equals(viewModel.selfieStatus.getValue(), "PENDING") ? View.VISIBLE : View.GONE
                buttonProceedSelfieViewModelSelfieStatusGetValueStatusPendingViewVISIBLEViewGONE = viewModelSelfieStatusGetValueStatusNotPending ? View.VISIBLE : View.GONE;
            }
        }
        // Click handlers are rebound only for a new model or a full invalidation, not on LiveData
        // updates; with a null model the adapter receives null.
        if ((dirtyFlags & 0x18L) != 0) {
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.backKYC, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.buttonProceedSelfie, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.buttonSkipSelfie, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.buttonTakeSelfie, viewModel);
        }
        // All status-driven properties are written together from one status value, so they cannot
        // disagree; imageView13 and textView6 share one visibility value.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.buttonProceedSelfie.setVisibility(buttonProceedSelfieViewModelSelfieStatusGetValueStatusPendingViewVISIBLEViewGONE);
            this.buttonTakeSelfie.setEnabled(viewModelSelfieStatusGetValueEnableTakeSelfie);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonTakeSelfie, buttonTakeSelfieViewModelSelfieStatusGetValueStatusVerifiedButtonTakeSelfieAndroidDrawableGrayCtaButtonTakeSelfieAndroidDrawableGreenCta);
            this.imageView13.setVisibility(imageView13ViewVISIBLEImageView13ViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selfieStatus, selfieStatusAndroidxAppcompatContentResResourcesGetDrawableSelfieStatusContextViewModelSelfieStatusGetValueStatusVerifiedSelfieStatusAndroidDrawableIcSelfieCorrectTi);
            this.textView6.setVisibility(imageView13ViewVISIBLEImageView13ViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressKYC.setVisibility(viewModelMLoadingViewVISIBLEViewINVISIBLE);
        }
        // The message value, which may be null, is passed on each message change, new model or
        // full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
            org.cocos2dx.javascript.login.LoginBindingAdapter.showHideWithAnimation(this.tvMessageKYC, viewModelMessageGetValue);
        }
    }
}
