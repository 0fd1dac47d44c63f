/*
 * Holds typed references to every view of layout_upload_docs plus a KYCViewModel slot, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind, which creates the concrete subclass.
 * That subclass passes each view to the protected constructor, which stores it in a final field.
 * Callers then hand a KYCViewModel to setViewModel, which the subclass implements, and read it
 * back through getViewModel. The view fields are assigned once at construction and never change
 * after that.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.profile.kyc.KYCViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.KhelCheckBox;
import org.cocos2dx.javascript.widget.TorbeDorImageView;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

/**
 * Abstract because setViewModel is left to the concrete subclass, so instances come only from the
 * inflate and bind factories below and never from direct construction.
 */
public abstract class LayoutUploadDocsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressProofDocSpinnerContainer;

  @NonNull
  public final ImageView addressStatus;

  @NonNull
  public final ImageView backAddressProof;

  @NonNull
  public final TorbeDorImageView btnBrowseAddressProofDocBack;

  @NonNull
  public final TorbeDorImageView btnBrowseAddressProofDocFront;

  @NonNull
  public final TorbeDorImageView btnClickAddressProofImage;

  /**
   * Declared as plain View rather than a specific widget, so callers needing widget methods must
   * cast it. The same holds for the other View-typed fields such as includeLoaderFront,
   * includeLoaderPan, progressKYC and statusHeader.
   */
  @NonNull
  public final View btnVerifiedDoc1;

  @NonNull
  public final View btnVerifiedDoc2;

  @NonNull
  public final View btnVerifiedTax;

  @NonNull
  public final ClickableCbTextView buttonAddressProofUpload;

  @NonNull
  public final KhelCheckBox cbBackImage;

  @NonNull
  public final View includeLoaderBack;

  @NonNull
  public final View includeLoaderFront;

  @NonNull
  public final View includeLoaderPan;

  @NonNull
  public final TorbeDorImageView ivAddressProofDeleteBack;

  @NonNull
  public final TorbeDorImageView ivAddressProofDeleteFront;

  @NonNull
  public final TorbeDorImageView ivAddressProofDoc2Camera;

  @NonNull
  public final TorbeDorImageView ivTaxationCamera;

  @NonNull
  public final TorbeDorImageView ivTaxationDelete;

  @NonNull
  public final TorbeDorImageView ivTaxationUpload;

  @NonNull
  public final LinearLayout llAddressProofDoc1UploadContainer;

  @NonNull
  public final LinearLayout llAddressProofDoc2UploadContainer;

  @NonNull
  public final LinearLayout llAddressProofDocBrowseContainerBack;

  @NonNull
  public final LinearLayout llAddressProofDocBrowseContainerFront;

  @NonNull
  public final LinearLayout llTaxationDocBrowseContainer;

  @NonNull
  public final LinearLayout llTaxationUploadContainer;

  @NonNull
  public final View progressKYC;

  @NonNull
  public final RelativeLayout rlAddressProofDoc1DeleteContainer;

  @NonNull
  public final RelativeLayout rlAddressProofDoc2DeleteContainer;

  @NonNull
  public final RelativeLayout rlTaxDeleteContainer;

  @NonNull
  public final ImageView selfieStatus;

  @NonNull
  public final AppCompatSpinner stateSpinner;

  @NonNull
  public final View statusHeader;

  @NonNull
  public final ConstraintLayout statusHeader2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextViewCondensedBold textViewCondensedBold;

  @NonNull
  public final TextViewCondensedRegular textViewbackImageMsg;

  @NonNull
  public final TextViewCondensedRegular tiAddressProofDocNameBack;

  @NonNull
  public final TextViewCondensedRegular tiAddressProofDocNameFront;

  @NonNull
  public final TextViewCondensedRegular tiTaxationDocNameVerified;

  @NonNull
  public final TextViewCondensedRegular tvAddressProofDoc1Msg;

  @NonNull
  public final TextViewCondensedRegular tvAddressProofDoc2Msg;

  @NonNull
  public final TextViewCondensedRegular tvAddressProofDocTitle;

  @NonNull
  public final TextViewCondensedRegular tvMessageKYC;

  @NonNull
  public final TextViewCondensedRegular tvTaxationMsg;

  @NonNull
  public final View view5;

  @Bindable
  protected KYCViewModel mViewModel;

  /**
   * Views are matched to fields purely by argument position. Swapping two arguments of the same
   * type, such as two TorbeDorImageView or two LinearLayout parameters, still compiles but wires
   * the wrong view to a field.
   */
  protected LayoutUploadDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressProofDocSpinnerContainer, ImageView addressStatus, ImageView backAddressProof,
      TorbeDorImageView btnBrowseAddressProofDocBack, TorbeDorImageView btnBrowseAddressProofDocFront,
      TorbeDorImageView btnClickAddressProofImage, View btnVerifiedDoc1, View btnVerifiedDoc2, View btnVerifiedTax,
      ClickableCbTextView buttonAddressProofUpload, KhelCheckBox cbBackImage, View includeLoaderBack,
      View includeLoaderFront, View includeLoaderPan, TorbeDorImageView ivAddressProofDeleteBack,
      TorbeDorImageView ivAddressProofDeleteFront, TorbeDorImageView ivAddressProofDoc2Camera,
      TorbeDorImageView ivTaxationCamera, TorbeDorImageView ivTaxationDelete, TorbeDorImageView ivTaxationUpload,
      LinearLayout llAddressProofDoc1UploadContainer, LinearLayout llAddressProofDoc2UploadContainer,
      LinearLayout llAddressProofDocBrowseContainerBack, LinearLayout llAddressProofDocBrowseContainerFront,
      LinearLayout llTaxationDocBrowseContainer, LinearLayout llTaxationUploadContainer, View progressKYC,
      RelativeLayout rlAddressProofDoc1DeleteContainer, RelativeLayout rlAddressProofDoc2DeleteContainer,
      RelativeLayout rlTaxDeleteContainer, ImageView selfieStatus, AppCompatSpinner stateSpinner, View statusHeader,
      ConstraintLayout statusHeader2, TextView textView4, TextView textView5,
      TextViewCondensedBold textViewCondensedBold, TextViewCondensedRegular textViewbackImageMsg,
      TextViewCondensedRegular tiAddressProofDocNameBack, TextViewCondensedRegular tiAddressProofDocNameFront,
      TextViewCondensedRegular tiTaxationDocNameVerified, TextViewCondensedRegular tvAddressProofDoc1Msg,
      TextViewCondensedRegular tvAddressProofDoc2Msg, TextViewCondensedRegular tvAddressProofDocTitle,
      TextViewCondensedRegular tvMessageKYC, TextViewCondensedRegular tvTaxationMsg, View view5) {
    // Must run before the field assignments, as Java requires. It hands the binding component, the
    // root view and the local field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressProofDocSpinnerContainer = addressProofDocSpinnerContainer;
    this.addressStatus = addressStatus;
    this.backAddressProof = backAddressProof;
    this.btnBrowseAddressProofDocBack = btnBrowseAddressProofDocBack;
    this.btnBrowseAddressProofDocFront = btnBrowseAddressProofDocFront;
    this.btnClickAddressProofImage = btnClickAddressProofImage;
    this.btnVerifiedDoc1 = btnVerifiedDoc1;
    this.btnVerifiedDoc2 = btnVerifiedDoc2;
    this.btnVerifiedTax = btnVerifiedTax;
    this.buttonAddressProofUpload = buttonAddressProofUpload;
    this.cbBackImage = cbBackImage;
    this.includeLoaderBack = includeLoaderBack;
    this.includeLoaderFront = includeLoaderFront;
    this.includeLoaderPan = includeLoaderPan;
    this.ivAddressProofDeleteBack = ivAddressProofDeleteBack;
    this.ivAddressProofDeleteFront = ivAddressProofDeleteFront;
    this.ivAddressProofDoc2Camera = ivAddressProofDoc2Camera;
    this.ivTaxationCamera = ivTaxationCamera;
    this.ivTaxationDelete = ivTaxationDelete;
    this.ivTaxationUpload = ivTaxationUpload;
    this.llAddressProofDoc1UploadContainer = llAddressProofDoc1UploadContainer;
    this.llAddressProofDoc2UploadContainer = llAddressProofDoc2UploadContainer;
    this.llAddressProofDocBrowseContainerBack = llAddressProofDocBrowseContainerBack;
    this.llAddressProofDocBrowseContainerFront = llAddressProofDocBrowseContainerFront;
    this.llTaxationDocBrowseContainer = llTaxationDocBrowseContainer;
    this.llTaxationUploadContainer = llTaxationUploadContainer;
    this.progressKYC = progressKYC;
    this.rlAddressProofDoc1DeleteContainer = rlAddressProofDoc1DeleteContainer;
    this.rlAddressProofDoc2DeleteContainer = rlAddressProofDoc2DeleteContainer;
    this.rlTaxDeleteContainer = rlTaxDeleteContainer;
    this.selfieStatus = selfieStatus;
    this.stateSpinner = stateSpinner;
    this.statusHeader = statusHeader;
    this.statusHeader2 = statusHeader2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewCondensedBold = textViewCondensedBold;
    this.textViewbackImageMsg = textViewbackImageMsg;
    this.tiAddressProofDocNameBack = tiAddressProofDocNameBack;
    this.tiAddressProofDocNameFront = tiAddressProofDocNameFront;
    this.tiTaxationDocNameVerified = tiTaxationDocNameVerified;
    this.tvAddressProofDoc1Msg = tvAddressProofDoc1Msg;
    this.tvAddressProofDoc2Msg = tvAddressProofDoc2Msg;
    this.tvAddressProofDocTitle = tvAddressProofDocTitle;
    this.tvMessageKYC = tvMessageKYC;
    this.tvTaxationMsg = tvTaxationMsg;
    this.view5 = view5;
  }

  /**
   * Only the subclass decides how the value is stored and when the views refresh, so getViewModel
   * reflects whatever that implementation writes into mViewModel.
   */
  public abstract void setViewModel(@Nullable KYCViewModel viewModel);

  @Nullable
  public KYCViewModel getViewModel() {
    // Returns null until a non-null view model has been stored, for example right after inflate or
    // bind.
    return mViewModel;
  }

  @NonNull
  public static LayoutUploadDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers of this overload never deal with
    // components directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUploadDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the binding still wraps
    // the layout's own root view rather than root itself. With false, root only supplies layout
    // parameters and the caller adds the view later.
    return ViewDataBinding.<LayoutUploadDocsBinding>inflateInternal(inflater, R.layout.layout_upload_docs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUploadDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so this overload forwards to the component variant, which inflates
    // with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUploadDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, LayoutInflater ignores layout_ attributes on the layout's root
    // element. The caller must supply layout parameters when adding binding.getRoot() to a parent.
    return ViewDataBinding.<LayoutUploadDocsBinding>inflateInternal(inflater, R.layout.layout_upload_docs, null, false, component);
  }

  public static LayoutUploadDocsBinding bind(@NonNull View view) {
    // For a view already inflated from layout_upload_docs, for example by an include or
    // setContentView, rather than inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUploadDocsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_upload_docs. A view from a different binding
    // layout yields a binding of another class, and this cast then throws ClassCastException.
    return (LayoutUploadDocsBinding)bind(component, view, R.layout.layout_upload_docs);
  }
}
