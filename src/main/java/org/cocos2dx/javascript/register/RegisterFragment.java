/*
 * Shows the registration screen and connects its data-bound layout to a RegisterViewModel. It
 * routes the view model's results back to the user. A registration response is handled by the
 * login observer from the base fragment. A non-empty API error opens a dialog whose button
 * dismisses it and runs registration again. The terms sentence gets a clickable span that stacks
 * the terms web page over the content frame. The base class's loader, message and retry hooks are
 * forwarded to the view model.
 */
package org.cocos2dx.javascript.register;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torbedor.rummy.R;
import com.torbedor.rummy.databinding.LayoutRegisterBinding;

import org.cocos2dx.javascript.fragment.FragmentProvider;
import org.cocos2dx.javascript.lobby.item.action.WebAction;
import org.cocos2dx.javascript.login.LoginBaseFragment;
import org.cocos2dx.javascript.splash.AppActivity;

public class RegisterFragment extends LoginBaseFragment {
    public static final String TAG = "RegisterFragment";

    private RegisterViewModel mViewModelRegister;
    private LayoutRegisterBinding mBinding;

    public RegisterFragment() {
    }

    public static RegisterFragment newInstance() {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh the views
        // when their values change.
        mBinding = LayoutRegisterBinding.inflate(inflater);
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment and built through the factory from the static
        // activity's application, so AppActivity.sActivity must already be set when this runs.
        mViewModelRegister = new ViewModelProvider(this, new RegisterViewModel.Factory(AppActivity.sActivity.getApplication())).get(RegisterViewModel.class);
        mBinding.setVm(mViewModelRegister);

        // Observing with the view lifecycle owner stops delivery once the view is destroyed; the
        // extra strings are handed to the base helper.
        mViewModelRegister.getRegisterData().observe(this.getViewLifecycleOwner(),
                getLoginObserver(getString(R.string.text_registration_success), "Default", "Registration"));

        mViewModelRegister.getApiError().observe(getViewLifecycleOwner(), s -> {
            // mApiError starts as an empty string, so its first emission is ignored here and no
            // dialog appears on entry.
            if (TextUtils.isEmpty(s)) {
                return;
            }
            showApiError(s, (dialog, which) -> {
                dialog.dismiss();
                mViewModelRegister.onClick(R.id.register_text_view);
            });
        });

        setTermAndConditionSpan();
    }

    private void setTermAndConditionSpan() {
        TextView tnc = mBinding.tnc;
        SpannableStringBuilder span = new SpannableStringBuilder(getString(R.string.text_register_terms_condition));
        // The string resource must contain "T&C"; the span covers its three characters, e.g.
        // "Accept T&C" gives start 7 and end 10.
        int tncStart = span.toString().indexOf("T&C");
        int tncEnd = tncStart + 3;
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                new WebAction(new FragmentProvider() {
                    @Override
                    public void provide(Fragment f, String tag) {
                        // The page is added rather than replaced and pushed on the back stack, so
                        // back reveals the registration form again; it slides up on entry and
                        // fades out when popped.
                        AppActivity.sActivity.getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.anim_fade_out)
                                .add(R.id.content_frame, f, tag)
                                .addToBackStack(tag)
                                .commit();

                    }
                }, "https://www.cardgame.example/mobile-pages/terms-conditions-mobile-app", "text_tnc").perform();
            }
        }, tncStart, tncEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tnc.setText(span);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        tnc.setMovementMethod(LinkMovementMethod.getInstance());
        tnc.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
    }

    @Override
    protected void showLoader(boolean loading) {
        mViewModelRegister.isLoading().setValue(loading);
    }

    @Override
    protected void showMessage(String msg) {
        mViewModelRegister.getMessage().setValue(msg);
    }

    /**
     * Nothing is stored after registration, unlike the login flow's override.
     */
    @Override
    protected void saveLoginCredentialsInPref() {

    }

    @Override
    protected void doLogin() {
        // A retry request from the base class runs the same registration path as pressing the
        // register button.
        mViewModelRegister.onClick(R.id.register_text_view);
    }

    @Override
    public void onBackPressed() {
        // Back is delegated to the host, which must be an AppActivity or the cast fails.
        AppActivity activity = ((AppActivity) requireActivity());
        activity.parentBackPress();
    }
}
