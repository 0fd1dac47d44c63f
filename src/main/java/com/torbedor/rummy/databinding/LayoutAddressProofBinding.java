/*
 * Binds the views of the layout_address_proof layout to a KYCViewModel. Each view the binding uses
 * is kept as a public final field, and the model is held in mViewModel. The static inflate and
 * bind methods ask ViewDataBinding to build the binding for that layout, so callers receive the
 * concrete subclass. That subclass's setViewModel stores the model and schedules a pass that
 * copies model values into these views. Callers therefore inflate or bind first and then set the
 * view model; until then getViewModel returns null.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.profile.kyc.KYCViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.TorbeDorImageView;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

/**
 * Abstract so that only setViewModel and the rebinding logic are left to the subclass; the view
 * references are final and are set once in the constructor.
 */
public abstract class LayoutAddressProofBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout addressProofDocSpinnerContainer;
    @NonNull
    public final ImageView backAddressProof;

    @NonNull
    public final ClickableCbTextView btnBrowseAddressProofDocBack;
    @NonNull
    public final ClickableCbTextView btnBrowseAddressProofDocFront;

    @NonNull
    public final ClickableCbTextView btnClickAddressProofImage;

    @NonNull
    public final ClickableCbTextView buttonAddressProofUpload;

    @NonNull
    public final TorbeDorImageView ivAddressProofDeleteBack;

    @NonNull
    public final TorbeDorImageView ivAddressProofDeleteFront;

    @NonNull
    public final TorbeDorImageView ivAddressProofEditBack;

    @NonNull
    public final TorbeDorImageView ivAddressProofEditFront;

    @NonNull
    public final LinearLayout llAddressProofDocBrowseContainerBack;

    @NonNull
    public final LinearLayout llAddressProofDocBrowseContainerFront;

    @NonNull
    public final LinearLayout llAddressProofEditDeleteContainerBack;

    @NonNull
    public final LinearLayout llAddressProofEditDeleteContainerFront;

    /**
     * Held as a plain View because only its visibility is driven: visible while the model's
     * loading value is true, invisible otherwise.
     */
    @NonNull
    public final View progressKYC;

    /**
     * Receives the model's document-type spinner adapter and item-selected listener whenever the
     * model is set or everything is invalidated.
     */
    @NonNull
    public final AppCompatSpinner stateSpinner;

    @NonNull
    public final TextViewCondensedBold textViewCondensedBold;

    @NonNull
    public final TextViewCondensedRegular tiAddressProofDocNameBack;

    @NonNull
    public final TextViewCondensedRegular tiAddressProofDocNameFront;

    @NonNull
    public final TextViewCondensedRegular tvAddressProofBrowseTitle;

    @NonNull
    public final TextViewCondensedRegular tvAddressProofDocTitle;

    @NonNull
    public final TextViewCondensedRegular tvAddressProofDocumentMessage;

    /**
     * Distinct from tvButtonInfoMessageAddressProof below. This view shows the address-proof map's
     * documentMessage entry and turns invisible when that entry is empty, while the other shows
     * the model's button info message.
     */
    @NonNull
    public final TextViewCondensedRegular tvButtonInfoMessageAddressProo;

    @NonNull
    public final TextViewCondensedRegular tvButtonInfoMessageAddressProof;

    @NonNull
    public final TextViewCondensedRegular tvMessageKYC;

    @NonNull
    public final TextViewCondensedBold tvOrTaxation;

    @NonNull
    public final View view5;

    @NonNull
    public final View viewAfterORText;

    @NonNull
    public final View viewBeforeORText;


    @Bindable
    protected KYCViewModel mViewModel;

    /**
     * _localFieldCount sizes the set of observables the binding watches; the subclass passes 3,
     * one each for the message, the loading value and the address-proof map. The view arguments
     * are stored in the order they are declared.
     */
    protected LayoutAddressProofBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout addressProofDocSpinnerContainer, ImageView backAddressProof
        , ClickableCbTextView btnBrowseAddressProofDocBack, ClickableCbTextView btnBrowseAddressProofDocFront
        , ClickableCbTextView btnClickAddressProofImage, ClickableCbTextView buttonAddressProofUpload
        , TorbeDorImageView ivAddressProofDeleteBack, TorbeDorImageView ivAddressProofDeleteFront
        , TorbeDorImageView ivAddressProofEditBack, TorbeDorImageView ivAddressProofEditFront
        , LinearLayout llAddressProofDocBrowseContainerBack, LinearLayout llAddressProofDocBrowseContainerFront
        , LinearLayout llAddressProofEditDeleteContainerBack, LinearLayout llAddressProofEditDeleteContainerFront
        , View progressKYC, AppCompatSpinner stateSpinner, TextViewCondensedBold textViewCondensedBold
        , TextViewCondensedRegular tiAddressProofDocNameBack, TextViewCondensedRegular tiAddressProofDocNameFront
        , TextViewCondensedRegular tvAddressProofBrowseTitle, TextViewCondensedRegular tvAddressProofDocTitle
        , TextViewCondensedRegular tvAddressProofDocumentMessage, TextViewCondensedRegular tvButtonInfoMessageAddressProo
        , TextViewCondensedRegular tvButtonInfoMessageAddressProof, TextViewCondensedRegular tvMessageKYC
        , TextViewCondensedBold tvOrTaxation, View view5, View viewAfterORText
        , View viewBeforeORText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressProofDocSpinnerContainer = addressProofDocSpinnerContainer;
        this.backAddressProof = backAddressProof;
        this.btnBrowseAddressProofDocBack = btnBrowseAddressProofDocBack;
        this.btnBrowseAddressProofDocFront = btnBrowseAddressProofDocFront;
        this.btnClickAddressProofImage = btnClickAddressProofImage;
        this.buttonAddressProofUpload = buttonAddressProofUpload;
        this.ivAddressProofDeleteBack = ivAddressProofDeleteBack;
        this.ivAddressProofDeleteFront = ivAddressProofDeleteFront;
        this.ivAddressProofEditBack = ivAddressProofEditBack;
        this.ivAddressProofEditFront = ivAddressProofEditFront;
        this.llAddressProofDocBrowseContainerBack = llAddressProofDocBrowseContainerBack;
        this.llAddressProofDocBrowseContainerFront = llAddressProofDocBrowseContainerFront;
        this.llAddressProofEditDeleteContainerBack = llAddressProofEditDeleteContainerBack;
        this.llAddressProofEditDeleteContainerFront = llAddressProofEditDeleteContainerFront;
        this.progressKYC = progressKYC;
        this.stateSpinner = stateSpinner;
        this.textViewCondensedBold = textViewCondensedBold;
        this.tiAddressProofDocNameBack = tiAddressProofDocNameBack;
        this.tiAddressProofDocNameFront = tiAddressProofDocNameFront;
        this.tvAddressProofBrowseTitle = tvAddressProofBrowseTitle;
        this.tvAddressProofDocTitle = tvAddressProofDocTitle;
        this.tvAddressProofDocumentMessage = tvAddressProofDocumentMessage;
        this.tvButtonInfoMessageAddressProo = tvButtonInfoMessageAddressProo;
        this.tvButtonInfoMessageAddressProof = tvButtonInfoMessageAddressProof;
        this.tvMessageKYC = tvMessageKYC;
        this.tvOrTaxation = tvOrTaxation;
        this.view5 = view5;
        this.viewAfterORText = viewAfterORText;
        this.viewBeforeORText = viewBeforeORText;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind. Null is accepted, and
     * the next pass then hands null or default values to every bound view.
     */
    public abstract void setViewModel(@Nullable KYCViewModel viewModel);

    /**
     * Null until setViewModel has been called.
     */
    @Nullable
    public KYCViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated root is also added
     * to root.
     */
    @NonNull
    public static LayoutAddressProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to the binding so adapter calls can be resolved through it;
     * R.layout.layout_address_proof ties the result to this class.
     */
    @NonNull
    @Deprecated
    public static LayoutAddressProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAddressProofBinding>inflateInternal(inflater, R.layout.layout_address_proof, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static LayoutAddressProofBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAddressProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutAddressProofBinding>inflateInternal(inflater, R.layout.layout_address_proof, null, false, component);
    }

    /**
     * Binds an existing view tree instead of inflating one; view must be the root of a
     * layout_address_proof hierarchy.
     */
    public static LayoutAddressProofBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAddressProofBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind method returns a plain ViewDataBinding.
        return (LayoutAddressProofBinding)bind(component, view, R.layout.layout_address_proof);
    }
}
