/*
 * Holds typed references to the views of the profile screen layout (R.layout.layout_profile),
 * together with the ProfileViewModel bound to it. Callers get an instance through the static
 * inflate or bind factories, which route through ViewDataBinding and return a concrete subclass.
 * The constructor then fixes every view reference once, in a final field. The view model is
 * attached afterwards through setViewModel, whose body the subclass supplies, and is read back
 * through getViewModel. Widgets can therefore be reached through the public fields without looking
 * them up by id.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.profile.ProfileViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.TorbeDorImageView;
import org.cocos2dx.javascript.widget.TextInputEditTextCr;
import org.cocos2dx.javascript.widget.TextInputLayoutCR;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

/**
 * Abstract, so it cannot be built directly. Instances come only from the factories below, and the
 * subclass supplies what setViewModel does with the model.
 */
public abstract class LayoutProfileBinding extends ViewDataBinding {
  /**
   * address and address1, city and city1, and pincode and pincode1 form two parallel groups of the
   * same input type. Each widget has its own field, so nothing here keeps the values of the two
   * groups in step.
   */
  @NonNull
  public final TextInputEditTextCr address;

  @NonNull
  public final TextInputEditTextCr address1;

  @NonNull
  public final TextViewCondensedBold addressRequestMsg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout c5;

  @NonNull
  public final ConstraintLayout c51;

  @NonNull
  public final TorbeDorImageView calender;

  @NonNull
  public final TextViewCondensedBold cancelAddressRequest;

  @NonNull
  public final TextInputEditTextCr city;

  @NonNull
  public final TextInputEditTextCr city1;

  @NonNull
  public final RelativeLayout corPonAdd;

  @NonNull
  public final View divB;

  @NonNull
  public final View divB1;

  @NonNull
  public final View divReview;

  @NonNull
  public final TextInputEditTextCr dob;

  @NonNull
  public final TextInputEditTextCr emailId;

  @NonNull
  public final TextInputEditTextCr firstName;

  @NonNull
  public final RelativeLayout imageView12;

  @NonNull
  public final ImageView imageView9;

  /**
   * include and include2 are typed as plain View, so their children are not exposed as fields here
   * and have to be reached through the View itself.
   */
  @NonNull
  public final View include;

  @NonNull
  public final View include2;

  @NonNull
  public final TextViewCondensedRegular kycError;

  @NonNull
  public final TextViewCondensedRegular kycInfo;

  @NonNull
  public final TorbeDorImageView kycThumb;

  @NonNull
  public final View kycVerified;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final RelativeLayout l10;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final LinearLayout l41;

  @NonNull
  public final LinearLayout l5;

  @NonNull
  public final LinearLayout l51;

  @NonNull
  public final LinearLayout l6;

  @NonNull
  public final LinearLayout l61;

  @NonNull
  public final LinearLayout l7;

  @NonNull
  public final LinearLayout l71;

  @NonNull
  public final RelativeLayout l8;

  @NonNull
  public final RelativeLayout l9;

  @NonNull
  public final TextInputEditTextCr lastName;

  @NonNull
  public final TextInputEditTextCr mobileNumber;

  @NonNull
  public final View panVerified;

  @NonNull
  public final RelativeLayout panWrapper;

  @NonNull
  public final RelativeLayout permAdd;

  @NonNull
  public final TextInputEditTextCr pincode;

  @NonNull
  public final TextInputEditTextCr pincode1;

  @NonNull
  public final View progress;

  @NonNull
  public final ImageView radioFemale;

  @NonNull
  public final ImageView radioMale;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final AppCompatSpinner stateSpinner;

  @NonNull
  public final TextInputLayoutCR textInputLayout;

  @NonNull
  public final TextInputLayoutCR textInputLayout2;

  @NonNull
  public final TextInputLayoutCR textInputLayout3;

  @NonNull
  public final TextInputLayoutCR textInputLayout4;

  @NonNull
  public final TextInputLayoutCR textInputLayout41;

  @NonNull
  public final TextInputLayoutCR textInputLayout5;

  @NonNull
  public final TextInputLayoutCR textInputLayout51;

  @NonNull
  public final TextInputLayoutCR textInputLayout6;

  @NonNull
  public final TextInputLayoutCR textInputLayout61;

  /**
   * Declared as RelativeLayout, unlike the TextInputLayoutCR fields around it. Only RelativeLayout
   * members are available through it without a cast.
   */
  @NonNull
  public final RelativeLayout textInputLayout7;

  @NonNull
  public final TextInputLayoutCR textInputLayout8;

  @NonNull
  public final TextInputLayoutCR textInputLayout9;

  @NonNull
  public final TextInputLayoutCR textInputLayoutC1;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextViewCondensedBold textViewCondensedBold;

  @NonNull
  public final TextViewCondensedRegular textViewCondensedRegular3;

  @NonNull
  public final TextViewCondensedRegular textViewCondensedRegular5;

  @NonNull
  public final TextViewCondensedRegular textViewCondensedRegular6;

  @NonNull
  public final TextViewCondensedRegular textViewCondensedRegular7;

  @NonNull
  public final TextViewCondensedRegular textViewCondensedRegular8;

  /**
   * Named like a text view but declared as TextInputEditTextCr, the same type as editable inputs
   * such as pincode and dob.
   */
  @NonNull
  public final TextInputEditTextCr textViewState;

  @NonNull
  public final TextViewCondensedBold textViewUnderReview;

  @NonNull
  public final TextViewCondensedRegular tvMessage;

  @NonNull
  public final ClickableCbTextView updateProfile;

  @NonNull
  public final ClickableCbTextView verifyEmail;

  @NonNull
  public final ClickableCbTextView verifyKyc;

  @NonNull
  public final ClickableCbTextView verifyMobile;

  @NonNull
  public final ClickableCbTextView verifyPan;

  @NonNull
  public final View view5;

  @NonNull
  public final ConstraintLayout wrapperPermAdd;

  /**
   * Protected and never written in this class, so only a subclass or this package can set it.
   * getViewModel reports it as it stands, which is null until then.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Protected on an abstract class, so only a subclass's super call reaches it. Each argument
   * arrives in the same order as the fields, and each reference is stored in its field exactly
   * once. _bindingComponent and _root go to ViewDataBinding, and _localFieldCount tells the base
   * class how many observable fields it tracks listeners for.
   */
  protected LayoutProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditTextCr address, TextInputEditTextCr address1,
      TextViewCondensedBold addressRequestMsg, ImageView back, ConstraintLayout c5,
      ConstraintLayout c51, TorbeDorImageView calender, TextViewCondensedBold cancelAddressRequest,
      TextInputEditTextCr city, TextInputEditTextCr city1, RelativeLayout corPonAdd, View divB,
      View divB1, View divReview, TextInputEditTextCr dob, TextInputEditTextCr emailId,
      TextInputEditTextCr firstName, RelativeLayout imageView12, ImageView imageView9,
      View include, View include2, TextViewCondensedRegular kycError,
      TextViewCondensedRegular kycInfo, TorbeDorImageView kycThumb, View kycVerified, LinearLayout l1,
      RelativeLayout l10, LinearLayout l2, LinearLayout l3, LinearLayout l4, LinearLayout l41,
      LinearLayout l5, LinearLayout l51, LinearLayout l6, LinearLayout l61, LinearLayout l7,
      LinearLayout l71, RelativeLayout l8, RelativeLayout l9, TextInputEditTextCr lastName,
      TextInputEditTextCr mobileNumber, View panVerified, RelativeLayout panWrapper,
      RelativeLayout permAdd, TextInputEditTextCr pincode, TextInputEditTextCr pincode1,
      View progress, ImageView radioFemale, ImageView radioMale, ScrollView scrollView3,
      AppCompatSpinner stateSpinner, TextInputLayoutCR textInputLayout,
      TextInputLayoutCR textInputLayout2, TextInputLayoutCR textInputLayout3,
      TextInputLayoutCR textInputLayout4, TextInputLayoutCR textInputLayout41,
      TextInputLayoutCR textInputLayout5, TextInputLayoutCR textInputLayout51,
      TextInputLayoutCR textInputLayout6, TextInputLayoutCR textInputLayout61,
      RelativeLayout textInputLayout7, TextInputLayoutCR textInputLayout8,
      TextInputLayoutCR textInputLayout9, TextInputLayoutCR textInputLayoutC1, TextView textView7,
      TextViewCondensedBold textViewCondensedBold, TextViewCondensedRegular textViewCondensedRegular3,
      TextViewCondensedRegular textViewCondensedRegular5, TextViewCondensedRegular textViewCondensedRegular6,
      TextViewCondensedRegular textViewCondensedRegular7, TextViewCondensedRegular textViewCondensedRegular8,
      TextInputEditTextCr textViewState, TextViewCondensedBold textViewUnderReview,
      TextViewCondensedRegular tvMessage, ClickableCbTextView updateProfile,
      ClickableCbTextView verifyEmail, ClickableCbTextView verifyKyc,
      ClickableCbTextView verifyMobile, ClickableCbTextView verifyPan, View view5,
      ConstraintLayout wrapperPermAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.address1 = address1;
    this.addressRequestMsg = addressRequestMsg;
    this.back = back;
    this.c5 = c5;
    this.c51 = c51;
    this.calender = calender;
    this.cancelAddressRequest = cancelAddressRequest;
    this.city = city;
    this.city1 = city1;
    this.corPonAdd = corPonAdd;
    this.divB = divB;
    this.divB1 = divB1;
    this.divReview = divReview;
    this.dob = dob;
    this.emailId = emailId;
    this.firstName = firstName;
    this.imageView12 = imageView12;
    this.imageView9 = imageView9;
    this.include = include;
    this.include2 = include2;
    this.kycError = kycError;
    this.kycInfo = kycInfo;
    this.kycThumb = kycThumb;
    this.kycVerified = kycVerified;
    this.l1 = l1;
    this.l10 = l10;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.l41 = l41;
    this.l5 = l5;
    this.l51 = l51;
    this.l6 = l6;
    this.l61 = l61;
    this.l7 = l7;
    this.l71 = l71;
    this.l8 = l8;
    this.l9 = l9;
    this.lastName = lastName;
    this.mobileNumber = mobileNumber;
    this.panVerified = panVerified;
    this.panWrapper = panWrapper;
    this.permAdd = permAdd;
    this.pincode = pincode;
    this.pincode1 = pincode1;
    this.progress = progress;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.scrollView3 = scrollView3;
    this.stateSpinner = stateSpinner;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout41 = textInputLayout41;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout51 = textInputLayout51;
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout61 = textInputLayout61;
    this.textInputLayout7 = textInputLayout7;
    this.textInputLayout8 = textInputLayout8;
    this.textInputLayout9 = textInputLayout9;
    this.textInputLayoutC1 = textInputLayoutC1;
    this.textView7 = textView7;
    this.textViewCondensedBold = textViewCondensedBold;
    this.textViewCondensedRegular3 = textViewCondensedRegular3;
    this.textViewCondensedRegular5 = textViewCondensedRegular5;
    this.textViewCondensedRegular6 = textViewCondensedRegular6;
    this.textViewCondensedRegular7 = textViewCondensedRegular7;
    this.textViewCondensedRegular8 = textViewCondensedRegular8;
    this.textViewState = textViewState;
    this.textViewUnderReview = textViewUnderReview;
    this.tvMessage = tvMessage;
    this.updateProfile = updateProfile;
    this.verifyEmail = verifyEmail;
    this.verifyKyc = verifyKyc;
    this.verifyMobile = verifyMobile;
    this.verifyPan = verifyPan;
    this.view5 = view5;
    this.wrapperPermAdd = wrapperPermAdd;
  }

  /**
   * Accepts null, as the annotation allows. What a call does to the views is defined by the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Returns the field directly with no fallback, so callers must handle null before a model has
   * been set.
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Preferred entry point: it fills in DataBindingUtil's default component and delegates to the
   * four-argument overload. When attachToRoot is false, root only supplies layout parameters and
   * the view is not added to it. When it is true, the inflated view is added to root.
   */
  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload above. It passes R.layout.layout_profile to
   * inflateInternal, which inflates that layout and returns its binding, typed by the explicit
   * generic argument.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileBinding>inflateInternal(inflater, R.layout.layout_profile, root, attachToRoot, component);
  }

  /**
   * For a view that has no parent yet. It delegates with the default component to the two-argument
   * overload below.
   */
  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and no attachment. The layout's root therefore gets no layout
   * parameters resolved against a parent until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileBinding>inflateInternal(inflater, R.layout.layout_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_profile instead of inflating a new one. It
   * delegates with the default component.
   */
  public static LayoutProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls ViewDataBinding's static bind with the layout id and casts the result, because that bind
   * returns the general binding type.
   */
  @Deprecated
  public static LayoutProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfileBinding)bind(component, view, R.layout.layout_profile);
  }
}
