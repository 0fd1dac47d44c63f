/*
 * Turns inflated views into typed binding objects and maps between layout resource ids, view tag
 * strings and numeric variable ids. The single-view getDataBinder checks the root view's tag
 * against the expected string for the requested layout and builds the matching binding class from
 * the component and the view. getLayoutId maps those same tag strings back to layout ids, so a tag
 * string and its id always refer to the same layout. convertBrIdToString reads names from a lazily
 * built static table. No instance state is kept, so calls can happen in any order.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.torbedor.rummy.R;
import com.torbedor.rummy.databinding.BuildInfoBinding;
import com.torbedor.rummy.databinding.EditDeleteBinding;
import com.torbedor.rummy.databinding.ItemChildDrawerBinding;
import com.torbedor.rummy.databinding.ItemDrawerProfileBinding;
import com.torbedor.rummy.databinding.ItemGroupDrawerBinding;
import com.torbedor.rummy.databinding.ItemImageListBinding;
import com.torbedor.rummy.databinding.LayoutAddressProofBinding;
import com.torbedor.rummy.databinding.LayoutAutoReadOtpBinding;
import com.torbedor.rummy.databinding.LayoutChangeNicknameBinding;
import com.torbedor.rummy.databinding.LayoutForgotResetPassword1Binding;
import com.torbedor.rummy.databinding.LayoutForgotResetPasswordBinding;
import com.torbedor.rummy.databinding.LayoutLoginBinding;
import com.torbedor.rummy.databinding.LayoutLoginGetOtpBinding;
import com.torbedor.rummy.databinding.LayoutLoginVerifyOtpBinding;
import com.torbedor.rummy.databinding.LayoutLoginWithPasswordBinding;
import com.torbedor.rummy.databinding.LayoutProfileBinding;
import com.torbedor.rummy.databinding.LayoutRegisterBinding;
import com.torbedor.rummy.databinding.LayoutRegisterFingerprintBinding;
import com.torbedor.rummy.databinding.LayoutRegisterSetPasswordBinding;
import com.torbedor.rummy.databinding.LayoutReportProblemBinding;
import com.torbedor.rummy.databinding.LayoutRequestOtpBinding;
import com.torbedor.rummy.databinding.LayoutResetPasswordBinding;
import com.torbedor.rummy.databinding.LayoutResetPwdVerifyOtpBinding;
import com.torbedor.rummy.databinding.LayoutSelfieBinding;
import com.torbedor.rummy.databinding.LayoutTaxationBinding;
import com.torbedor.rummy.databinding.LayoutUpdateFragmentBinding;
import com.torbedor.rummy.databinding.LayoutVerifyOtpBinding;
import com.torbedor.rummy.databinding.LayoutVerifyOtpProfileBinding;

/**
 * Extends DataBinderMapper and holds no fields, so one instance can serve any number of lookups.
 * Each of its methods answers from fixed switch tables or the static lookup table below.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Three outcomes are possible: a new binding for a known layout id whose view carries the
   * matching tag, an exception for a known id whose tag is missing or wrong, or null for an id
   * outside the switch. Each call builds a fresh binding object and does not reuse an earlier one.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each case is a separate block, so every case can declare its own local tag variable without
    // clashes. The order of the cases has no effect because the match is made on the integer id.
    switch (layoutId) {
      case R.layout.build_info:{
        // The tag is read from the view that was passed in, and it must be the string named for
        // this layout, the layout name between "layout/" and "_0".
        Object tag = view.getTag();
        // A null tag is rejected before the string comparison, with a RuntimeException that
        // differs from the IllegalArgumentException used for a wrong tag. This lets the two
        // failures be told apart.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so a tag of any type, including a non-String
        // object, is compared without risk of a NullPointerException. For example, a view tagged
        // "layout/build_info_1" fails this test and reaches the throw below.
        if ("layout/build_info_0".equals(tag)) {
          return new BuildInfoBinding(component, view);
        }
        // The message appends the received tag through string concatenation, so a non-String tag
        // shows up through its toString form.
        throw new IllegalArgumentException("The tag for build_info is invalid. Received: " + tag);
      }
      case R.layout.edit_delete:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/edit_delete_0".equals(tag)) {
          return new EditDeleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_delete is invalid. Received: " + tag);
      }
      case R.layout.item_child_drawer:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_child_drawer_0".equals(tag)) {
          return new ItemChildDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_drawer is invalid. Received: " + tag);
      }
      case R.layout.item_drawer_profile:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_drawer_profile_0".equals(tag)) {
          return new ItemDrawerProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_profile is invalid. Received: " + tag);
      }
      case R.layout.layout_address_proof:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_address_proof_0".equals(tag)) {
          return new LayoutAddressProofBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_proof is invalid. Received: " + tag);
      }
      // This case follows the same null-check, compare and construct sequence as the other cases,
      // and only the tag literal and the binding class differ.
      case R.layout.item_group_drawer:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_group_drawer_0".equals(tag)) {
          return new ItemGroupDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_drawer is invalid. Received: " + tag);
      }
      case R.layout.layout_auto_read_otp:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_auto_read_otp_0".equals(tag)) {
          return new LayoutAutoReadOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auto_read_otp is invalid. Received: " + tag);
      }
      case R.layout.item_image_list:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_image_list_0".equals(tag)) {
          return new ItemImageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_list is invalid. Received: " + tag);
      }
      case R.layout.layout_change_nickname:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_change_nickname_0".equals(tag)) {
          return new LayoutChangeNicknameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_change_nickname is invalid. Received: " + tag);
      }
      case R.layout.layout_login_verify_otp:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_login_verify_otp_0".equals(tag)) {
          return new LayoutLoginVerifyOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_verify_otp is invalid. Received: " + tag);
      }
      case R.layout.layout_login:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_login_0".equals(tag)) {
          return new LayoutLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
      }
      case R.layout.layout_taxation:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_taxation_0".equals(tag)) {
          return new LayoutTaxationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_taxation is invalid. Received: " + tag);
      }
      case R.layout.layout_forgot_reset_password:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_forgot_reset_password_0".equals(tag)) {
          return new LayoutForgotResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_forgot_reset_password is invalid. Received: " + tag);
      }
      case R.layout.layout_report_problem:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_report_problem_0".equals(tag)) {
          return new LayoutReportProblemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_problem is invalid. Received: " + tag);
      }
      case R.layout.layout_reset_password:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_reset_password_0".equals(tag)) {
          return new LayoutResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reset_password is invalid. Received: " + tag);
      }
      case R.layout.layout_selfie:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_selfie_0".equals(tag)) {
          return new LayoutSelfieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selfie is invalid. Received: " + tag);
      }
      case R.layout.layout_register_fingerprint:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_register_fingerprint_0".equals(tag)) {
          return new LayoutRegisterFingerprintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_fingerprint is invalid. Received: " + tag);
      }
      case R.layout.layout_register_set_password:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_register_set_password_0".equals(tag)) {
          return new LayoutRegisterSetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_set_password is invalid. Received: " + tag);
      }
      case R.layout.layout_profile:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_profile_0".equals(tag)) {
          return new LayoutProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile is invalid. Received: " + tag);
      }
      case R.layout.layout_verify_otp:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_verify_otp_0".equals(tag)) {
          return new LayoutVerifyOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_otp is invalid. Received: " + tag);
      }
      case R.layout.layout_reset_pwd_verify_otp:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_reset_pwd_verify_otp_0".equals(tag)) {
          return new LayoutResetPwdVerifyOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reset_pwd_verify_otp is invalid. Received: " + tag);
      }
      case R.layout.layout_login_with_password:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_login_with_password_0".equals(tag)) {
          return new LayoutLoginWithPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_with_password is invalid. Received: " + tag);
      }
      // The tag for this layout ends in "_1_0", the layout's own "_1" followed by the shared "_0".
      // The exact match keeps it apart from layout_forgot_reset_password, whose tag is
      // "layout/layout_forgot_reset_password_0".
      case R.layout.layout_forgot_reset_password_1:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_forgot_reset_password_1_0".equals(tag)) {
          return new LayoutForgotResetPassword1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_forgot_reset_password_1 is invalid. Received: " + tag);
      }
      case R.layout.layout_register:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_register_0".equals(tag)) {
          return new LayoutRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register is invalid. Received: " + tag);
      }
      case R.layout.layout_update_fragment:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_update_fragment_0".equals(tag)) {
          return new LayoutUpdateFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_fragment is invalid. Received: " + tag);
      }
      case R.layout.layout_request_otp:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_request_otp_0".equals(tag)) {
          return new LayoutRequestOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_request_otp is invalid. Received: " + tag);
      }
      case R.layout.layout_verify_otp_profile:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_verify_otp_profile_0".equals(tag)) {
          return new LayoutVerifyOtpProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_otp_profile is invalid. Received: " + tag);
      }
      case R.layout.layout_login_get_otp:{
        Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_login_get_otp_0".equals(tag)) {
          return new LayoutLoginGetOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_get_otp is invalid. Received: " + tag);
      }
    }
    // Only layout ids missing from the switch get here, and they yield null instead of an
    // exception. A known id with a bad tag never reaches this line, because every case returns or
    // throws.
    return null;
  }

  /**
   * This variant for several root views returns null for every input, so none of the layouts here
   * is resolved through an array of views.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
	return null;
  }

  /**
   * Inverse of the single-view getDataBinder. For example, "layout/build_info_0" returns
   * R.layout.build_info, and passing that id back with a view tagged by the same string builds a
   * BuildInfoBinding. The twenty-eight tag strings here match the twenty-eight cases there one for
   * one.
   */
  public  int getLayoutId(String tag) {
    // A null tag is answered with 0 before the switch, because a switch on a null String would
    // throw a NullPointerException. Android never assigns 0 as a resource id, so 0 can serve as
    // the not-found result.
    if (tag == null) {
      return 0;
    }
    // A string switch matches whole strings exactly and is case-sensitive. A tag with extra spaces
    // or a different suffix, such as "layout/layout_login_1", falls through to the final return.
    switch (tag) {
      case "layout/layout_address_proof_0": {
        return R.layout.layout_address_proof;
      }
      case "layout/layout_selfie_0": {
        return R.layout.layout_selfie;
      }
      case "layout/layout_taxation_0": {
        return R.layout.layout_taxation;
      }
      case "layout/item_group_drawer_0": {
        return R.layout.item_group_drawer;
      }
      case "layout/layout_login_verify_otp_0": {
        return R.layout.layout_login_verify_otp;
      }
      case "layout/layout_report_problem_0": {
        return R.layout.layout_report_problem;
      }
      case "layout/layout_forgot_reset_password_0": {
        return R.layout.layout_forgot_reset_password;
      }
      case "layout/layout_reset_password_0": {
        return R.layout.layout_reset_password;
      }
      case "layout/layout_change_nickname_0": {
        return R.layout.layout_change_nickname;
      }
      case "layout/layout_register_0": {
        return R.layout.layout_register;
      }
      case "layout/edit_delete_0": {
        return R.layout.edit_delete;
      }
      case "layout/layout_verify_otp_0": {
        return R.layout.layout_verify_otp;
      }
      case "layout/layout_login_get_otp_0": {
        return R.layout.layout_login_get_otp;
      }
      case "layout/item_child_drawer_0": {
        return R.layout.item_child_drawer;
      }
      case "layout/layout_auto_read_otp_0": {
        return R.layout.layout_auto_read_otp;
      }
      case "layout/build_info_0": {
        return R.layout.build_info;
      }
      case "layout/layout_update_fragment_0": {
        return R.layout.layout_update_fragment;
      }
      case "layout/item_image_list_0": {
        return R.layout.item_image_list;
      }
      case "layout/layout_reset_pwd_verify_otp_0": {
        return R.layout.layout_reset_pwd_verify_otp;
      }
      case "layout/item_drawer_profile_0": {
        return R.layout.item_drawer_profile;
      }
      case "layout/layout_register_fingerprint_0": {
        return R.layout.layout_register_fingerprint;
      }
      case "layout/layout_register_set_password_0": {
        return R.layout.layout_register_set_password;
      }
      case "layout/layout_profile_0": {
        return R.layout.layout_profile;
      }
      case "layout/layout_request_otp_0": {
        return R.layout.layout_request_otp;
      }
      case "layout/layout_login_with_password_0": {
        return R.layout.layout_login_with_password;
      }
      case "layout/layout_login_0": {
        return R.layout.layout_login;
      }
      case "layout/layout_verify_otp_profile_0": {
        return R.layout.layout_verify_otp_profile;
      }
      // Kept apart from "layout/layout_forgot_reset_password_0" only by the "_1" in the middle, so
      // the two tags lead to two different layout ids.
      case "layout/layout_forgot_reset_password_1_0": {
        return R.layout.layout_forgot_reset_password_1;
      }
    }
    // Any non-null tag that matches none of the cases also gives 0, the same result as a null tag,
    // so callers cannot tell the two cases apart from the return value.
    return 0;
  }

  /**
   * Returns the name stored for the given id, or null for any id never put in the table, because
   * SparseArray.get returns null for a missing key. For example, 7 gives "viewModel" and 9 gives
   * null.
   */
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Being a nested static holder class, its static initializer runs only when sKeys is first used,
   * which happens on the first call to convertBrIdToString. The table is then filled once for the
   * life of the class loader.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps the int keys unboxed, which suits the small, dense range 0 to 8 filled
     * below. The field is final, but the array itself can still be changed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // Key 0 stands for "_all". This is the only entry whose name begins with an underscore,
      // which sets it apart from the ordinary variable names that follow.
      sKeys.put(0, "_all");
    sKeys.put(0, "_all");
      // Keys 1 through 8 each hold exactly one name, and any later put with the same key would
      // replace the earlier value. The names viewmodel, vm, view_model and viewModel are different
      // strings stored under different ids (2, 4, 5 and 7), so a lookup by one never returns
      // another.
      sKeys.put(1, "drawerItem");
      sKeys.put(2, "viewmodel");
      sKeys.put(3, "groupItem");
      sKeys.put(4, "vm");
      sKeys.put(5, "view_model");
      sKeys.put(6, "clickable");
      sKeys.put(7, "viewModel");
      // Key 8 is the highest id filled, so any id above 8 or below 0 makes convertBrIdToString
      // return null.
      sKeys.put(8, "source");
    }
  }
}
