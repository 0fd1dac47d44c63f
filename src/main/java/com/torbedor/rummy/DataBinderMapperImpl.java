/*
 * Connects Android data binding to this app's layouts by turning a layout resource id and an
 * inflated root view into the matching generated binding object. A layout id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, and the switch in getDataBinder
 * uses that constant to pick a binding class. Before it builds anything, getDataBinder checks that
 * the view's tag is the exact string recorded for that layout. getLayoutId does the reverse
 * lookup, from a tag string back to a resource id, and convertBrIdToString maps numeric
 * binding-variable ids to their names. All tables are filled in static initializers, so they are
 * complete before any lookup method can read them, and collectDependencies adds the base-adapters
 * mapper from the androidx library.
 */
package com.torbedor.rummy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.databinding.BuildInfoBindingImpl;
import com.torbedor.rummy.databinding.EditDeleteBindingImpl;
import com.torbedor.rummy.databinding.FragmentPaymentWebViewBindingImpl;
import com.torbedor.rummy.databinding.ItemChildDrawerBindingImpl;
import com.torbedor.rummy.databinding.ItemDrawerProfileBindingImpl;
import com.torbedor.rummy.databinding.ItemGroupDrawerBindingImpl;
import com.torbedor.rummy.databinding.ItemImageListBindingImpl;
import com.torbedor.rummy.databinding.LayoutAddressProofBindingImpl;
import com.torbedor.rummy.databinding.LayoutAutoReadOtpBindingImpl;
import com.torbedor.rummy.databinding.LayoutCancelAddressRequestBindingImpl;
import com.torbedor.rummy.databinding.LayoutChangeNicknameBindingImpl;
import com.torbedor.rummy.databinding.LayoutForgotResetPassword1BindingImpl;
import com.torbedor.rummy.databinding.LayoutForgotResetPasswordBindingImpl;
import com.torbedor.rummy.databinding.LayoutLoginBindingImpl;
import com.torbedor.rummy.databinding.LayoutLoginGetOtpBindingImpl;
import com.torbedor.rummy.databinding.LayoutLoginVerifyOtpBindingImpl;
import com.torbedor.rummy.databinding.LayoutLoginWithPasswordBindingImpl;
import com.torbedor.rummy.databinding.LayoutProfileBindingImpl;
import com.torbedor.rummy.databinding.LayoutRegisterBindingImpl;
import com.torbedor.rummy.databinding.LayoutRegisterFingerprintBindingImpl;
import com.torbedor.rummy.databinding.LayoutRegisterSetPasswordBindingImpl;
import com.torbedor.rummy.databinding.LayoutReportProblemBindingImpl;
import com.torbedor.rummy.databinding.LayoutRequestOtpBindingImpl;
import com.torbedor.rummy.databinding.LayoutResetPasswordBindingImpl;
import com.torbedor.rummy.databinding.LayoutResetPwdVerifyOtpBindingImpl;
import com.torbedor.rummy.databinding.LayoutSelfieBindingImpl;
import com.torbedor.rummy.databinding.LayoutTaxationBindingImpl;
import com.torbedor.rummy.databinding.LayoutUpdateFragmentBindingImpl;
import com.torbedor.rummy.databinding.LayoutUploadDocsBindingImpl;
import com.torbedor.rummy.databinding.LayoutVerifyOtpBindingImpl;
import com.torbedor.rummy.databinding.LayoutVerifyOtpProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Read-only mapper with no instance state, because every table is static and final. Adding a
 * layout requires updating four places that must stay in step: a new constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 31 without gaps or repeats. Zero is never used,
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a
   * layout of this module".
   */
  private static final int LAYOUT_BUILDINFO = 1;

  private static final int LAYOUT_EDITDELETE = 2;

  private static final int LAYOUT_FRAGMENTPAYMENTWEBVIEW = 3;

  private static final int LAYOUT_ITEMCHILDDRAWER = 4;

  private static final int LAYOUT_ITEMDRAWERPROFILE = 5;

  private static final int LAYOUT_ITEMGROUPDRAWER = 6;

  private static final int LAYOUT_ITEMIMAGELIST = 7;

  private static final int LAYOUT_LAYOUTADDRESSPROOF = 8;

  private static final int LAYOUT_LAYOUTAUTOREADOTP = 9;

  private static final int LAYOUT_LAYOUTCANCELADDRESSREQUEST = 10;

  private static final int LAYOUT_LAYOUTCHANGENICKNAME = 11;

  private static final int LAYOUT_LAYOUTFORGOTRESETPASSWORD = 12;

  private static final int LAYOUT_LAYOUTFORGOTRESETPASSWORD1 = 13;

  private static final int LAYOUT_LAYOUTLOGIN = 14;

  private static final int LAYOUT_LAYOUTLOGINGETOTP = 15;

  private static final int LAYOUT_LAYOUTLOGINVERIFYOTP = 16;

  private static final int LAYOUT_LAYOUTLOGINWITHPASSWORD = 17;

  private static final int LAYOUT_LAYOUTPROFILE = 18;

  private static final int LAYOUT_LAYOUTREGISTER = 19;

  private static final int LAYOUT_LAYOUTREGISTERFINGERPRINT = 20;

  private static final int LAYOUT_LAYOUTREGISTERSETPASSWORD = 21;

  private static final int LAYOUT_LAYOUTREPORTPROBLEM = 22;

  private static final int LAYOUT_LAYOUTREQUESTOTP = 23;

  private static final int LAYOUT_LAYOUTRESETPASSWORD = 24;

  private static final int LAYOUT_LAYOUTRESETPWDVERIFYOTP = 25;

  private static final int LAYOUT_LAYOUTSELFIE = 26;

  private static final int LAYOUT_LAYOUTTAXATION = 27;

  private static final int LAYOUT_LAYOUTUPDATEFRAGMENT = 28;

  private static final int LAYOUT_LAYOUTUPLOADDOCS = 29;

  private static final int LAYOUT_LAYOUTVERIFYOTP = 30;

  private static final int LAYOUT_LAYOUTVERIFYOTPPROFILE = 31;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 31 matches the 31 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs one layout resource with its local constant. For example, R.layout.build_info
    // maps to 1, so getDataBinder sends that id to the LAYOUT_BUILDINFO case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.build_info, LAYOUT_BUILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_delete, LAYOUT_EDITDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_web_view, LAYOUT_FRAGMENTPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_drawer, LAYOUT_ITEMCHILDDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_profile, LAYOUT_ITEMDRAWERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_drawer, LAYOUT_ITEMGROUPDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_list, LAYOUT_ITEMIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_proof, LAYOUT_LAYOUTADDRESSPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auto_read_otp, LAYOUT_LAYOUTAUTOREADOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_address_request, LAYOUT_LAYOUTCANCELADDRESSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_nickname, LAYOUT_LAYOUTCHANGENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forgot_reset_password, LAYOUT_LAYOUTFORGOTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forgot_reset_password_1, LAYOUT_LAYOUTFORGOTRESETPASSWORD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_get_otp, LAYOUT_LAYOUTLOGINGETOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_verify_otp, LAYOUT_LAYOUTLOGINVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_with_password, LAYOUT_LAYOUTLOGINWITHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile, LAYOUT_LAYOUTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register, LAYOUT_LAYOUTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_fingerprint, LAYOUT_LAYOUTREGISTERFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_set_password, LAYOUT_LAYOUTREGISTERSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_problem, LAYOUT_LAYOUTREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_request_otp, LAYOUT_LAYOUTREQUESTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reset_password, LAYOUT_LAYOUTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reset_pwd_verify_otp, LAYOUT_LAYOUTRESETPWDVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selfie, LAYOUT_LAYOUTSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxation, LAYOUT_LAYOUTTAXATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_fragment, LAYOUT_LAYOUTUPDATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upload_docs, LAYOUT_LAYOUTUPLOADDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_verify_otp, LAYOUT_LAYOUTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_verify_otp_profile, LAYOUT_LAYOUTVERIFYOTPPROFILE);
  }

  /**
   * Builds the binding for a single root view. It converts the resource id to a local constant,
   * requires a non-null tag, and then creates the binding class only when the tag equals the
   * expected string. It returns null when the id is not registered here, and throws when the id is
   * known but the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0, which fails the check below, so the method falls through
    // to return null. This lets a caller move on to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A view from another module's
      // layout is therefore never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a registered layout is reported by throwing rather than returning null.
        // A null result would look the same as "layout not handled here", so the two cases are
        // kept apart.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows the same pattern: compare the tag to one literal, return a new
      // binding on a match, and otherwise throw.
      switch(localizedLayoutId) {
        case  LAYOUT_BUILDINFO: {
          // The literal is the receiver of equals, so a tag of any Object type is handled without
          // a cast, and a non-String tag simply fails the comparison. Worked case: layoutId
          // R.layout.build_info gives 1, and the tag must be "layout/build_info_0" for a
          // BuildInfoBindingImpl to be created.
          if ("layout/build_info_0".equals(tag)) {
            return new BuildInfoBindingImpl(component, view);
          }
          // The thrown message includes the tag that was received, so a mismatch shows which
          // string was found instead of the expected one.
          throw new IllegalArgumentException("The tag for build_info is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITDELETE: {
          if ("layout/edit_delete_0".equals(tag)) {
            return new EditDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTWEBVIEW: {
          if ("layout/fragment_payment_web_view_0".equals(tag)) {
            return new FragmentPaymentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDDRAWER: {
          if ("layout/item_child_drawer_0".equals(tag)) {
            return new ItemChildDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERPROFILE: {
          if ("layout/item_drawer_profile_0".equals(tag)) {
            return new ItemDrawerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPDRAWER: {
          if ("layout/item_group_drawer_0".equals(tag)) {
            return new ItemGroupDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGELIST: {
          if ("layout/item_image_list_0".equals(tag)) {
            return new ItemImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDRESSPROOF: {
          if ("layout/layout_address_proof_0".equals(tag)) {
            return new LayoutAddressProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_address_proof is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTOREADOTP: {
          if ("layout/layout_auto_read_otp_0".equals(tag)) {
            return new LayoutAutoReadOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_auto_read_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCANCELADDRESSREQUEST: {
          if ("layout/layout_cancel_address_request_0".equals(tag)) {
            return new LayoutCancelAddressRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cancel_address_request is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANGENICKNAME: {
          if ("layout/layout_change_nickname_0".equals(tag)) {
            return new LayoutChangeNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_change_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORGOTRESETPASSWORD: {
          if ("layout/layout_forgot_reset_password_0".equals(tag)) {
            return new LayoutForgotResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_forgot_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORGOTRESETPASSWORD1: {
          // Here the layout's own name ends in "_1", and the "_0" suffix is added after it. Giving
          // this layout only "layout/layout_forgot_reset_password_1_0" keeps it from being
          // confused with layout_forgot_reset_password above, whose tag is
          // "layout/layout_forgot_reset_password_0".
          if ("layout/layout_forgot_reset_password_1_0".equals(tag)) {
            return new LayoutForgotResetPassword1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_forgot_reset_password_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGIN: {
          if ("layout/layout_login_0".equals(tag)) {
            return new LayoutLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINGETOTP: {
          if ("layout/layout_login_get_otp_0".equals(tag)) {
            return new LayoutLoginGetOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_get_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINVERIFYOTP: {
          if ("layout/layout_login_verify_otp_0".equals(tag)) {
            return new LayoutLoginVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINWITHPASSWORD: {
          if ("layout/layout_login_with_password_0".equals(tag)) {
            return new LayoutLoginWithPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_with_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILE: {
          if ("layout/layout_profile_0".equals(tag)) {
            return new LayoutProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREGISTER: {
          if ("layout/layout_register_0".equals(tag)) {
            return new LayoutRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREGISTERFINGERPRINT: {
          if ("layout/layout_register_fingerprint_0".equals(tag)) {
            return new LayoutRegisterFingerprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_register_fingerprint is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREGISTERSETPASSWORD: {
          if ("layout/layout_register_set_password_0".equals(tag)) {
            return new LayoutRegisterSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_register_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTPROBLEM: {
          if ("layout/layout_report_problem_0".equals(tag)) {
            return new LayoutReportProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREQUESTOTP: {
          if ("layout/layout_request_otp_0".equals(tag)) {
            return new LayoutRequestOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_request_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESETPASSWORD: {
          if ("layout/layout_reset_password_0".equals(tag)) {
            return new LayoutResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESETPWDVERIFYOTP: {
          if ("layout/layout_reset_pwd_verify_otp_0".equals(tag)) {
            return new LayoutResetPwdVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reset_pwd_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELFIE: {
          if ("layout/layout_selfie_0".equals(tag)) {
            return new LayoutSelfieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selfie is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAXATION: {
          if ("layout/layout_taxation_0".equals(tag)) {
            return new LayoutTaxationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_taxation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPDATEFRAGMENT: {
          if ("layout/layout_update_fragment_0".equals(tag)) {
            return new LayoutUpdateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPLOADDOCS: {
          if ("layout/layout_upload_docs_0".equals(tag)) {
            return new LayoutUploadDocsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upload_docs is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVERIFYOTP: {
          if ("layout/layout_verify_otp_0".equals(tag)) {
            return new LayoutVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_verify_otp is invalid. Received: " + tag);
        }
        // This is the last case, constant 31, which matches the highest value in
        // INTERNAL_LAYOUT_ID_LOOKUP. Every switch case ends in return or throw, so none falls
        // through to the next.
        case  LAYOUT_LAYOUTVERIFYOTPPROFILE: {
          if ("layout/layout_verify_otp_profile_0".equals(tag)) {
            return new LayoutVerifyOtpProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_verify_otp_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id maps to 0, that is, when the layout is not in the table above.
    return null;
  }

  /**
   * Overload for a layout whose root is given as an array of views. It uses the same id lookup and
   * the same tag rule as the single-view version, but checks the tag only on views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table is read. This also avoids indexing
    // views[0] on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other elements of the array are not read by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. A registered id with a non-null tag on views[0] therefore passes
      // through to return null, while a registered id with a null tag still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, using InnerLayoutIdLookup. For
   * example, "layout/layout_login_0" returns R.layout.layout_login. A null tag or an unknown tag
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the map lookup, so a null tag never reaches the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers, so a missing key comes back as null. The ternary turns that
    // into 0 instead of unboxing null, which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id from InnerBrLookup. For example, 6 gives
   * "viewModel" and 0 gives "_all". Ids outside 0 to 9 have no entry, so SparseArray.get returns
   * null for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one dependency: the mapper generated for the androidx
   * data binding base-adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable names keyed by numeric id. As a nested static class, it is
   * initialized the first time sKeys is accessed, which is during the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * It holds 10 entries with keys 0 to 9. The capacity of 10 matches that count, so the
     * SparseArray does not need to grow while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is bound to "_all", kept apart from the named variables that take ids 1 to 9.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "clickable");
      sKeys.put(3, "drawerItem");
      sKeys.put(4, "groupItem");
      sKeys.put(5, "source");
      sKeys.put(6, "viewModel");
      // "viewModel", "view_model" and "viewmodel" are three separate keys with their own ids, 6, 7
      // and 8. A lookup returns whichever spelling was stored for the given number.
      sKeys.put(7, "view_model");
      sKeys.put(8, "viewmodel");
      sKeys.put(9, "vm");
    }
  }

  /**
   * Table from tag strings to layout resource ids, read only by getLayoutId. It is loaded on the
   * first call to that method, following the same lazy nested-class pattern as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 31 up to a table of 32 buckets, with a resize
     * threshold of 24 at the default load factor of 0.75. Putting the 31 entries below therefore
     * causes one resize during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key is "layout/" followed by the layout name and "_0", which is the same literal that
      // getDataBinder expects for that layout. Both places must be changed together, or
      // getLayoutId and getDataBinder will disagree about which tag belongs to which layout.
      sKeys.put("layout/build_info_0", R.layout.build_info);
      sKeys.put("layout/edit_delete_0", R.layout.edit_delete);
      sKeys.put("layout/fragment_payment_web_view_0", R.layout.fragment_payment_web_view);
      sKeys.put("layout/item_child_drawer_0", R.layout.item_child_drawer);
      sKeys.put("layout/item_drawer_profile_0", R.layout.item_drawer_profile);
      sKeys.put("layout/item_group_drawer_0", R.layout.item_group_drawer);
      sKeys.put("layout/item_image_list_0", R.layout.item_image_list);
      sKeys.put("layout/layout_address_proof_0", R.layout.layout_address_proof);
      sKeys.put("layout/layout_auto_read_otp_0", R.layout.layout_auto_read_otp);
      sKeys.put("layout/layout_cancel_address_request_0", R.layout.layout_cancel_address_request);
      sKeys.put("layout/layout_change_nickname_0", R.layout.layout_change_nickname);
      sKeys.put("layout/layout_forgot_reset_password_0", R.layout.layout_forgot_reset_password);
      sKeys.put("layout/layout_forgot_reset_password_1_0", R.layout.layout_forgot_reset_password_1);
      sKeys.put("layout/layout_login_0", R.layout.layout_login);
      sKeys.put("layout/layout_login_get_otp_0", R.layout.layout_login_get_otp);
      sKeys.put("layout/layout_login_verify_otp_0", R.layout.layout_login_verify_otp);
      sKeys.put("layout/layout_login_with_password_0", R.layout.layout_login_with_password);
      sKeys.put("layout/layout_profile_0", R.layout.layout_profile);
      sKeys.put("layout/layout_register_0", R.layout.layout_register);
      sKeys.put("layout/layout_register_fingerprint_0", R.layout.layout_register_fingerprint);
      sKeys.put("layout/layout_register_set_password_0", R.layout.layout_register_set_password);
      sKeys.put("layout/layout_report_problem_0", R.layout.layout_report_problem);
      sKeys.put("layout/layout_request_otp_0", R.layout.layout_request_otp);
      sKeys.put("layout/layout_reset_password_0", R.layout.layout_reset_password);
      sKeys.put("layout/layout_reset_pwd_verify_otp_0", R.layout.layout_reset_pwd_verify_otp);
      sKeys.put("layout/layout_selfie_0", R.layout.layout_selfie);
      sKeys.put("layout/layout_taxation_0", R.layout.layout_taxation);
      sKeys.put("layout/layout_update_fragment_0", R.layout.layout_update_fragment);
      sKeys.put("layout/layout_upload_docs_0", R.layout.layout_upload_docs);
      sKeys.put("layout/layout_verify_otp_0", R.layout.layout_verify_otp);
      // This last entry brings the total to 31, one tag for each local layout constant and each
      // case in getDataBinder's switch.
      sKeys.put("layout/layout_verify_otp_profile_0", R.layout.layout_verify_otp_profile);
    }
  }
}
