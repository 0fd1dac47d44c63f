/*
 * Fragment screen where the user logs in with a username and password that are then kept for
 * fingerprint login. The layout is inflated with data binding, and once the activity exists a
 * FingerprintViewModel is bound to it. Its login data is observed through the base class's login
 * observer. The base class hooks are routed to the view model: loader and message go to its
 * LiveData, and doLogin calls its onClick. saveLoginCredentialsInPref stores the submitted
 * credentials with a registered flag in Preferences.
 */
package org.cocos2dx.javascript.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.torbedor.rummy.databinding.LayoutRegisterFingerprintBinding;

import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.splash.AppActivity;

public class FingerprintRegistration extends LoginBaseFragment {
    public static final String TAG = "FingerprintRegistration";
    private FingerprintViewModel mFingerprintViewModel;
    private LayoutRegisterFingerprintBinding mBinding;

    public static FingerprintRegistration newInstance() {
        Bundle args = new Bundle();

        FingerprintRegistration fragment = new FingerprintRegistration();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = LayoutRegisterFingerprintBinding.inflate(inflater);
        // Bound LiveData expressions update only while a lifecycle owner is set; here the owner is
        // the fragment itself.
        mBinding.setLifecycleOwner(FingerprintRegistration.this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment and built with the application of the static
        // AppActivity.sActivity, so that field must be set before this runs.
        mFingerprintViewModel = new ViewModelProvider(this, new FingerprintViewModel.Factory(AppActivity.sActivity.getApplication())).get(FingerprintViewModel.class);

        mBinding.setViewModel(mFingerprintViewModel);
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed.
        mFingerprintViewModel.getLoginData().observe(getViewLifecycleOwner(), getLoginObserver("Login successful!", "FingerPrint", "Login"));
    }

    @Override
    protected void saveLoginCredentialsInPref() {
        Preferences.putBoolean("fingerprint_registered", true);
        // Stores the values that onClick last copied into username and password. These are what
        // was submitted, not what is currently typed.
        Preferences.putString("fingerprint_username", mFingerprintViewModel.getUsername().getValue());
        Preferences.putString("fingerprint_password", mFingerprintViewModel.getPassword().getValue());
    }

    @Override
    public void showLoader(boolean isLoading) {
        mFingerprintViewModel.isLoading().setValue(isLoading);
    }

    @Override
    public void showMessage(String message) {
        mFingerprintViewModel.getMessage().setValue(message);
    }

    @Override
    protected void doLogin() {
        // FingerprintViewModel.onClick does not read its id, so 0 only fills the parameter.
        mFingerprintViewModel.onClick(0);
    }

    @Override
    public void onBackPressed() {
        AppActivity activity = (AppActivity) requireActivity();
        activity.parentBackPress();
    }
}
