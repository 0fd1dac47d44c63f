/*
 * Holds typed references to the views of the taxation document layout together with the
 * KYCViewModel bound to it, and creates instances from R.layout.layout_taxation. Callers obtain an
 * instance through inflate, which builds the view tree, or bind, which wraps an existing root
 * view. The overloads without a component supply DataBindingUtil's default component and forward
 * to the deprecated ones, which call into ViewDataBinding. A concrete subclass receives the
 * located views in the protected constructor and implements setViewModel, while getViewModel
 * returns mViewModel.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Abstract so callers depend on this type while a subclass supplies setViewModel.
 */
public abstract class LayoutTaxationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backTaxation;

  @NonNull
  public final ClickableCbTextView btnBrowseTaxationDoc;

  @NonNull
  public final ClickableCbTextView buttonSkipTaxationDoc;

  @NonNull
  public final ClickableCbTextView buttonTakeImgOfDoc;

  @NonNull
  public final ClickableCbTextView buttonTaxationUpload;

  @NonNull
  public final TorbeDorImageView ivTaxationDelete;

  @NonNull
  public final TorbeDorImageView ivTaxationEdit;

  @NonNull
  public final LinearLayout llTaxationDocBrowseContainer;

  @NonNull
  public final LinearLayout llTaxationEditDeleteContainer;

  @NonNull
  public final View progressKYC;

  @NonNull
  public final TextViewCondensedBold textViewCondensedBold;

  @NonNull
  public final TextViewCondensedRegular tiTaxationDocName;

  @NonNull
  public final TextViewCondensedRegular tvButtonInfoMessage;

  @NonNull
  public final TextViewCondensedRegular tvMessageKYC;

  @NonNull
  public final TextViewCondensedBold tvOrTaxation;

  @NonNull
  public final TextViewCondensedRegular tvTaxationBrowseTitle;

  @NonNull
  public final TextViewCondensedRegular tvTaxationDocName;

  @NonNull
  public final TextViewCondensedRegular tvTaxationDocTitle;

  @NonNull
  public final TextViewCondensedRegular tvTaxationDocumentMessage;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewAfterORText;

  @NonNull
  public final View viewBeforeORText;

  /**
   * Null until a model is set; getViewModel returns whatever the subclass stores here.
   */
  @Bindable
  protected KYCViewModel mViewModel;

  /**
   * Twenty-two views, each kept in a final field; _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected LayoutTaxationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backTaxation, ClickableCbTextView btnBrowseTaxationDoc,
      ClickableCbTextView buttonSkipTaxationDoc, ClickableCbTextView buttonTakeImgOfDoc,
      ClickableCbTextView buttonTaxationUpload, TorbeDorImageView ivTaxationDelete,
      TorbeDorImageView ivTaxationEdit, LinearLayout llTaxationDocBrowseContainer,
      LinearLayout llTaxationEditDeleteContainer, View progressKYC,
      TextViewCondensedBold textViewCondensedBold, TextViewCondensedRegular tiTaxationDocName,
      TextViewCondensedRegular tvButtonInfoMessage, TextViewCondensedRegular tvMessageKYC,
      TextViewCondensedBold tvOrTaxation, TextViewCondensedRegular tvTaxationBrowseTitle,
      TextViewCondensedRegular tvTaxationDocName, TextViewCondensedRegular tvTaxationDocTitle,
      TextViewCondensedRegular tvTaxationDocumentMessage, View view5, View viewAfterORText,
      View viewBeforeORText) {
    // The base class keeps the component and root and sizes its observer slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTaxation = backTaxation;
    this.btnBrowseTaxationDoc = btnBrowseTaxationDoc;
    this.buttonSkipTaxationDoc = buttonSkipTaxationDoc;
    this.buttonTakeImgOfDoc = buttonTakeImgOfDoc;
    this.buttonTaxationUpload = buttonTaxationUpload;
    this.ivTaxationDelete = ivTaxationDelete;
    this.ivTaxationEdit = ivTaxationEdit;
    this.llTaxationDocBrowseContainer = llTaxationDocBrowseContainer;
    this.llTaxationEditDeleteContainer = llTaxationEditDeleteContainer;
    this.progressKYC = progressKYC;
    this.textViewCondensedBold = textViewCondensedBold;
    this.tiTaxationDocName = tiTaxationDocName;
    this.tvButtonInfoMessage = tvButtonInfoMessage;
    this.tvMessageKYC = tvMessageKYC;
    this.tvOrTaxation = tvOrTaxation;
    this.tvTaxationBrowseTitle = tvTaxationBrowseTitle;
    this.tvTaxationDocName = tvTaxationDocName;
    this.tvTaxationDocTitle = tvTaxationDocTitle;
    this.tvTaxationDocumentMessage = tvTaxationDocumentMessage;
    this.view5 = view5;
    this.viewAfterORText = viewAfterORText;
    this.viewBeforeORText = viewBeforeORText;
  }

  /**
   * Left to a subclass, which decides how the model is stored and when views are rebound; the
   * parameter may be null.
   */
  public abstract void setViewModel(@Nullable KYCViewModel viewModel);

  @Nullable
  public KYCViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the new tree is added
   * to root or only takes layout parameters from it.
   */
  @NonNull
  public static LayoutTaxationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTaxationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All taxation inflate paths end here with R.layout.layout_taxation; the cast to the binding
    // type is unchecked.
    return ViewDataBinding.<LayoutTaxationBinding>inflateInternal(inflater, R.layout.layout_taxation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is a detached tree.
   */
  @NonNull
  public static LayoutTaxationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTaxationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<LayoutTaxationBinding>inflateInternal(inflater, R.layout.layout_taxation, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one inflated elsewhere from layout_taxation.
   */
  public static LayoutTaxationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutTaxationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, and the general result of ViewDataBinding.bind is
    // cast back to it.
    return (LayoutTaxationBinding)bind(component, view, R.layout.layout_taxation);
  }
}
