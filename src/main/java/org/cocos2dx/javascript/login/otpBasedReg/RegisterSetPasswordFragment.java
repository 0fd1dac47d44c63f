/*
 * Screen where a player either sets a password after OTP-based registration or skips that step.
 * onCreateView reads the launch arguments, and onActivityCreated pushes them into
 * RegisterSetPasswordViewModel. The fragment then observes the view model's skip signal and the
 * result of the set-password API call. Both paths end in goToLobby, which sends an analytics event
 * and then either closes this screen or welcomes the player. A clickable terms link and a top
 * banner are set up separately; on some screens the banner swaps between a large and a small image
 * as the keyboard changes the visible height.
 */
package org.cocos2dx.javascript.login.otpBasedReg;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.torbedor.rummy.R;
import com.torbedor.rummy.databinding.LayoutRegisterSetPasswordBinding;

import kotlin.Unit;

import org.cocos2dx.javascript.fragment.FragmentProvider;
import org.cocos2dx.javascript.lobby.item.action.WebAction;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.LoginBaseFragment;
import org.cocos2dx.javascript.login.keyboardSizeListner.KeyboardEventListener;
import org.cocos2dx.javascript.login.otpBasedReg.response.SetPasswordResponse;
import org.cocos2dx.javascript.manager.TrackingManager;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.webapi.ApiErrorResponse;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.ApiSuccessResponse;
import org.cocos2dx.javascript.webapi.model.response.LoginData;

public class RegisterSetPasswordFragment extends LoginBaseFragment {

    public static final String TAG = "RegisterSetPasswordFragment";
    private LayoutRegisterSetPasswordBinding mBinding;
    private RegisterSetPasswordViewModel mViewModelSetPassword;
    String smallBannerUrl;
    String largeBannerUrl;
    int smallBannerHeight;
    int largeBannerHeight;
    float screenAspectRatio;
    private String mobileNumber;
    boolean isReg;
    String isComeFrom;
    String loginVia;
    boolean isKeyboardOpen = false;
    int bigImageHeight = 0;
    int smallImageHeight = 0;
    int middleViewHeight;

    /**
     * onCreateView reads these Bundle values back under the same keys, so renaming a key here
     * means renaming it there too.
     */
    public static RegisterSetPasswordFragment newInstance(String loginVia,  String mobileNumber, boolean isRegister, String isComeFrom) {
        Bundle args = new Bundle();
        args.putString("mobileNumber", mobileNumber);
        args.putBoolean("isReg",isRegister);
        args.putString("loginVia",loginVia);
        args.putString("isComeFrom",isComeFrom);
        RegisterSetPasswordFragment fragment = new RegisterSetPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = LayoutRegisterSetPasswordBinding.inflate(inflater);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // getArguments() must be non-null, which holds when the fragment is built through
        // newInstance; a missing string falls back to "defaultValue" rather than null.
        mobileNumber = getArguments().getString("mobileNumber", "defaultValue");
        isReg = getArguments().getBoolean("isReg",false);
        loginVia = getArguments().getString("loginVia","defaultValue");
        isComeFrom = getArguments().getString("isComeFrom","defaultValue");
        screenAspectRatio = Preferences.getFloat("Aspect Ration", 0);
        return mBinding.getRoot();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The Factory ignores the requested class and always builds a RegisterSetPasswordViewModel
        // from the application of AppActivity.sActivity, which must already be set.
        mViewModelSetPassword = new ViewModelProvider(this, new RegisterSetPasswordViewModel.Factory(AppActivity.sActivity.getApplication())).get(RegisterSetPasswordViewModel.class);

        mBinding.setVm(mViewModelSetPassword);
        mViewModelSetPassword.getEmail().postValue(mobileNumber);
        mViewModelSetPassword.mobileNumber = mobileNumber;
        mViewModelSetPassword.isReg = isReg;
        mViewModelSetPassword.getIsComeFrom().postValue(isComeFrom);
        // gotoLobby starts as false, so this observer also fires once with false when it is
        // registered. The getValue check lets only the skip path's true value proceed, to
        // goToLobby(false), meaning no password was set.
        mViewModelSetPassword.gotoLobby().observe(getViewLifecycleOwner(), event -> {
            if(mViewModelSetPassword.gotoLobby().getValue()){
                goToLobby(false);
            }
        });
        //Set term and condition
        setTermAndConditionSpan();
        mViewModelSetPassword.getSetPasswordResponse().observe(this.getViewLifecycleOwner(), getSetPasswordObserver("Password Successfully Set!"));
    }

    /**
     * The resource text must contain "T&C": indexOf returns -1 otherwise, and setSpan does not
     * accept a negative start.
     */
    private void setTermAndConditionSpan() {
        TextView tncTv = mBinding.tnc;
        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.text_register_terms_condition));
        int indexOf = ssb.toString().indexOf("T&C");
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                // WebAction gets a provider that adds the resulting fragment over content_frame
                // with a slide-in animation and puts it on the back stack under its name, so Back
                // removes it.
                new WebAction(new FragmentProvider() {
                    @Override
                    public void provide(Fragment frag, String name) {
                        AppActivity.sActivity.getSupportFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(
                                        R.anim.slide_in_up,
                                        0,
                                        0,
                                        R.anim.anim_fade_out)
                                .add(R.id.content_frame, frag, name)
                                .addToBackStack(name)
                                .commit();
                    }
                }, "https://www.portal.example/mobile-pages/terms-conditions-mobile-app", "text_tnc").perform();
            }
        };
        // The span covers exactly the three characters of "T&C"; LinkMovementMethod below is what
        // routes touches to it.
        ssb.setSpan(clickableSpan, indexOf, indexOf + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tncTv.setText(ssb);
        tncTv.setMovementMethod(LinkMovementMethod.getInstance());
        tncTv.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new KeyboardEventListener((AppCompatActivity) getActivity(), open -> {
            if (open) {
                isKeyboardOpen = true;
            } else {
                isKeyboardOpen = false;
            }
            return Unit.INSTANCE;
        });
        smallBannerUrl = Preferences.getAppData().getBannersNew().getRegSmallBanner();
        largeBannerUrl = Preferences.getAppData().getBannersNew().getRegLargeBanner();

        smallBannerHeight = Preferences.getInt("Reg Small Height", 0);
        largeBannerHeight = Preferences.getInt("Reg Large Height", 0);
        // Only when the stored aspect ratio is above 1.7777778 does the screen start with the
        // large banner and adapt to the keyboard; otherwise the small banner is loaded once and
        // never swapped.
        if (screenAspectRatio > 1.7777778) {

            // The tag holds the URL of the banner last loaded, so the layout listener can tell
            // which banner is showing without reloading it.
            mBinding.bannerImageView.setTag(largeBannerUrl);
            Glide.with(getContext())
                    .load(largeBannerUrl)
                    .placeholder(R.drawable.top_banner_big_placeholder)
                    .into(mBinding.bannerImageView);
            // Swap between the large and small banner depending on the space left by the keyboard
            mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    // The listener removes itself before changing margins or banners and re-adds
                    // itself on each exit, so it keeps reacting to later layout passes such as the
                    // keyboard opening or closing.
                    mBinding.constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    bigImageHeight = largeBannerHeight;
                    smallImageHeight = smallBannerHeight;
                    middleViewHeight = mBinding.layoutButtons.getHeight();

                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.layoutButtons.getLayoutParams();
                    int viewMarginTop = layoutParams.topMargin;
                    Rect r = new Rect();
                    mBinding.constraintLayout.getWindowVisibleDisplayFrame(r);
                    int screenHeight = mBinding.constraintLayout.getRootView().getHeight();
                    // The keyboard height is the root height minus the visible frame; for example,
                    // a 2000 px root with a visible frame from 0 to 1200 gives 800.
                    int keypadHeight = screenHeight - (r.bottom - r.top);
                    // A difference strictly between 50 and 200 px changes nothing: the listener
                    // only re-registers and waits for the next pass.
                    if ((keypadHeight < 200 && keypadHeight > 50)) {
                        mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
                        return;
                    }
                    // Example: large banner 600 + buttons 400 + top margin 100 = 1100, and with
                    // 2000 − 800 = 1200 px left this branch applies. If the large banner is not
                    // already showing, it is restored with a 45 dp top margin. The tag checks
                    // prevent a reload of the banner already shown, and the getActivity checks
                    // skip changes once the fragment is detached.
                    if (bigImageHeight + middleViewHeight + viewMarginTop < screenHeight - keypadHeight && getActivity() != null && !mBinding.bannerImageView.getTag().toString().equalsIgnoreCase(largeBannerUrl)) {
                        layoutParams.setMargins(sizeInDp(30), sizeInDp(45), sizeInDp(30), 32);
                        changeLayout(true);
                    } else if ((bigImageHeight + middleViewHeight + viewMarginTop > screenHeight - keypadHeight && getActivity() != null && !mBinding.bannerImageView.getTag().toString().equalsIgnoreCase(smallBannerUrl))) {
                        layoutParams.setMargins(sizeInDp(30), sizeInDp(30), sizeInDp(30), 32);

                        changeLayout(false);
                    }
                    mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
                }
            });
        } else {
            mBinding.bannerImageView.setTag(smallBannerUrl);
            Glide.with(getContext())
                    .load(smallBannerUrl)
                    .placeholder(R.drawable.top_banner_small_placeholder)
                    .into(mBinding.bannerImageView);

        }
    }
    @Override
    protected void showLoader(boolean flag) {
        mViewModelSetPassword.isLoading().setValue(flag);
    }

    @Override
    protected void showMessage(String message) {
        mViewModelSetPassword.getMessage().setValue(message);
    }

    protected void saveLoginCredentialsInPref() {

    }

    @Override
    protected void doLogin() {
        //Click on register component
        mViewModelSetPassword.onClick(R.id.register_text_view);
    }
    /**
     * Coming from "Hem Menu" only removes this fragment; any other origin finishes the activity
     * and ends the process with System.exit(0).
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(isComeFrom) && isComeFrom.equals("Hem Menu")) {
            AppActivity.sActivity.removeSetPasswordFrag();
        } else {
            getActivity().finish();
            System.exit(0);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Passing true loads the large banner and false the small one, with the tag updated to match
     * so the layout listener's checks stay correct.
     */
    public void changeLayout(boolean isSmall) {
        if (isSmall) {
            mBinding.bannerImageView.setTag(largeBannerUrl);
            Glide.with(getContext())
                    .load(largeBannerUrl)
                    .placeholder(R.drawable.top_banner_big_placeholder)
                    .into(mBinding.bannerImageView);
        } else {
            mBinding.bannerImageView.setTag(smallBannerUrl);
            Glide.with(getContext())
                    .load(smallBannerUrl)
                    .placeholder(R.drawable.top_banner_small_placeholder)
                    .into(mBinding.bannerImageView);
        }
    }
    /**
     * isPasswordSet is true after a successful set-password reply and false on skip, and it goes
     * to analytics. Afterwards the "Hem Menu" origin removes this screen, while any other origin
     * continues through doWelcomePlayer.
     */
    private void goToLobby( boolean isPasswordSet) {
        showLoader(true);

        pushDataToAnalyticsForSetPassword(Preferences.getLoginData(), loginVia, isPasswordSet);
        if (!TextUtils.isEmpty(isComeFrom) && isComeFrom.equals("Hem Menu")) {
            showLoader(false);
            AppActivity.sActivity.removeSetPasswordFrag();
        } else {
            doWelcomePlayer();
        }
    }

    private void pushDataToAnalyticsForSetPassword(LoginData data, String loginVia, boolean isPasswordSet) {
        TrackingManager.sendSetPasswordEvent(data, loginVia, isPasswordSet);
    }
    protected Observer<ApiResponse<SetPasswordResponse>> getSetPasswordObserver(String msgToDisplay) {
        // Clears the loader first. A success with error code 0 hides the keyboard, saves the
        // stored login data with auto password "N" and goes to the lobby. A nonzero code shows the
        // server's message, and a null result from alertIfInactive stops here.
        return result -> {
            showLoader(false);
            if (result instanceof ApiSuccessResponse) {
                SetPasswordResponse res = (SetPasswordResponse) alertIfInactive((ApiSuccessResponse)result);
                if(res == null){
                    return;
                }
                if (res.getErrorCode() == 0) {
                    AppActivity.sActivity.hideKeyboard();
                    LoginData loginData = Preferences.getLoginData();
                    loginData.getPlayerLoginInfo().setAutoPassword("N");
                    Preferences.updateLoginData(loginData);
                    goToLobby(true);
                } else {
                    showMessage(res.getRespMsg());
                }
            } else if (result instanceof ApiErrorResponse) {
                ApiErrorResponse error = (ApiErrorResponse)result;
                // An error carrying a throwable is shown as a dialog that its button dismisses; an
                // error without one is shown as a plain message.
                if (error.getThrowable() != null){
                    showApiError(error.getErrorMessage(), (dialog, which) -> dialog.dismiss());
                }else{
                    showMessage(error.getErrorMessage());
                }

            }

        };
    }
    /**
     * Converts a dp value to pixels using the display density, truncated to int; for example, 30
     * dp at density 2.0 gives 60 px.
     */
    public int sizeInDp(int size) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
    }
}
