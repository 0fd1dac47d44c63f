/*
 * Screen for viewing and editing the player's profile, driven by ProfileViewModel through data
 * binding. onActivityCreated builds the view model with a FragmentProvider so the model can ask
 * this fragment to open child screens or a date picker, then wires LiveData observers for states,
 * the ban notice, review status, the KYC prompt, API errors and field edits. onResume asks for
 * state codes and the profile each time the fragment comes back to the foreground. Child
 * verification and address-cancel screens report back through onActivityResult using target
 * request codes, which update the cached profile or the review flag.
 */
package org.cocos2dx.javascript.profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torbedor.rummy.R;
import com.torbedor.rummy.databinding.LayoutProfileBinding;

import java.util.Calendar;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.fragment.FragmentProvider;
import org.cocos2dx.javascript.fragment.KprFragment;
import org.cocos2dx.javascript.location.BannedStateDialog;
import org.cocos2dx.javascript.profile.kyc.KYCMessageDialog;
import org.cocos2dx.javascript.profile.kyc.SelfieFragment;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.viewmodel.Clickable;
import org.cocos2dx.javascript.webapi.model.response.Profile;
import org.cocos2dx.lib.Utils;

public class ProfileFragment extends KprFragment implements Clickable {

    public static final String TAG = "ProfileFragment";
    public static final String KEY_FIELD_VERIFIED = "key_field_verified";

    /**
     * Target request codes given to child fragments so onActivityResult can tell which one
     * finished.
     */
    private static final int REQUEST_CODE_EMAIL_VERIFICATION = 322;
    private static final int REQUEST_CODE_MOBILE_VERIFICATION = 323;
    private static final int REQUEST_CODE_CANCEL_ADDRESS_REQUEST = 324;

    private LayoutProfileBinding profileBinding;
    /**
     * Runs the navigation-bar loop; started in onActivityCreated and quit in onStop.
     */
    private HandlerThread mHandlerThread;
    private ArrayAdapter<String> mStateSpinnerAdapter;

    private ProfileViewModel mProfileViewModel;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without the container; the fragment framework attaches the returned root
        // itself.
        profileBinding = LayoutProfileBinding.inflate(inflater);
        // Binds to the view's lifecycle so LiveData used by the layout stops updating once the
        // view is destroyed.
        profileBinding.setLifecycleOwner(getViewLifecycleOwner());
        return profileBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.d(TAG, "onActivityCreated");

        AppActivity.setGLSurfaceViewFocusable(false);

        mHandlerThread = new HandlerThread("HandlerThread");
        mHandlerThread.start();

        // Keeps re-showing the navigation bar every 300 ms while the thread runs
        Handler handler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);

                if (msg.what == 0x22) {
                    AppActivity.showNavigationBar();
                }

                // Rescheduled for every message, whatever its what value, so the single initial
                // send keeps the loop going until quitSafely in onStop ends the looper.
                sendEmptyMessageDelayed(0x22, 300);
            }
        };
        handler.sendEmptyMessage(0x22);

        FragmentProvider fragmentProvider = new FragmentProvider() {
            @Override
            public void provide(Fragment fragment, String tag) {
                // A null fragment is the model's signal to flush pending binding changes to the
                // views right away instead of opening a screen.
                if (fragment == null) {
                    profileBinding.executePendingBindings();
                } else {
                    handleFragmentRequest(fragment, tag);
                }
            }

            @Override
            public void provideDatePicker(int year, int month, int day, DatePickerDialog.OnDateSetListener listener) {
                super.provideDatePicker(year, month, day, listener);

                DatePickerDialog dialog = new DatePickerDialog(AppActivity.getContext(), listener, year, month, day);

                // The calendar starts at now and only its date is replaced, so the max date is the
                // given day at the current time of day; the picker cannot move past the date it
                // opened on.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);

                dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                dialog.show();
            }
        };

        // If building the view model throws NullPointerException, the fragment closes itself and
        // returns before any observer is set, leaving mProfileViewModel null; onStart and onResume
        // check for that.
        try {
            ProfileViewModel.Factory factory = new ProfileViewModel.Factory(requireActivity().getApplication(), fragmentProvider, this);
            ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
            mProfileViewModel = viewModelProvider.get(ProfileViewModel.class);
            mProfileViewModel.setMessage(null); //reset error msg
            // -1 reaches the field-update observer below, which turns editing off, so the screen
            // opens in view mode.
            mProfileViewModel.getFieldUpdateListener().postValue(-1);
        } catch (NullPointerException e) {
            e.printStackTrace();
            AppActivity.sActivity.closeFragment(TAG);
            return;
        }

        profileBinding.setViewModel(mProfileViewModel);

        mProfileViewModel.getStateList().observe(getViewLifecycleOwner(), (states) -> {
            // A new adapter is built for every state list emission and handed back to the model.
            mStateSpinnerAdapter = new ArrayAdapter<>(requireContext(), R.layout.item_state_spinner, R.id.text, states);
            mProfileViewModel.getStateListAdapter().postValue(mStateSpinnerAdapter);
        });

        mProfileViewModel.getShowBannedState().observe(getViewLifecycleOwner(), showBanned -> {
            if (showBanned) {
                BannedStateDialog bannedStateDialog = new BannedStateDialog(getActivity());
                bannedStateDialog.setCloseIconClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {}
                });
                // Together with the empty close-icon listener, this keeps back presses and outside
                // touches from dismissing the ban notice.
                bannedStateDialog.setCancelable(false);
                bannedStateDialog.show();
            }
        });

        mProfileViewModel.getUnderReview().observe(getViewLifecycleOwner(), isUnderReview -> {
            // Changing the state is blocked while the review flag is true; a confirmed address
            // cancel turns it back on.
            View stateView = profileBinding.getRoot().findViewById(R.id.state_spinner);
            stateView.setEnabled(!isUnderReview);
        });

        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };


        // Reapplied on every non-null profile emission, including the repost from
        // setVerificationResult.
        mProfileViewModel.getPlayerProfile().observe(getViewLifecycleOwner(), profile -> {
            if (profile != null) {
                mProfileViewModel.setSpinnerSelection();
            }
        });

        mProfileViewModel.setOnItemSelectedListener(listener);

        mProfileViewModel.getEnableKycPrompt().observe(getViewLifecycleOwner(), this::showKycEnablePrompt);

        mProfileViewModel.getProfileApiError().observe(getViewLifecycleOwner(), error -> {
            // Null or empty values are skipped, so a cleared error shows no dialog.
            if (TextUtils.isEmpty(error)) {
                return;
            }

            // The first button retries by turning loading on and asking for the profile again; the
            // second only closes the dialog.
            Common.showApiErrorDialog(requireContext(), error, (dialog, which) -> {
                dialog.dismiss();
                mProfileViewModel.setLoading(true);
                requestProfile();
            }, (dialog, which) -> dialog.dismiss());
        });

        mProfileViewModel.getFieldUpdateListener().observe(getViewLifecycleOwner(), fieldId -> {
            // Editing turns on when a first- or last-name field reports a change and off on -1;
            // any other field id leaves it unchanged.
            if (fieldId == R.id.first_name || fieldId == R.id.last_name) {
                mProfileViewModel.setEditing(true);
            } else if (fieldId == -1) {
                mProfileViewModel.setEditing(false);
            }
        });
    }

    private void handleFragmentRequest(Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        // The selfie screen replaces the content frame, verification and address-cancel screens
        // are added on top with this fragment as their result target, and anything else is added
        // through the app's main activity.
        if (fragment instanceof SelfieFragment) {
            replaceFragment(fragment, tag);
        } else if (fragment instanceof VerifyOtpFragment) {
            setVerificationFragmentTarget(fragment);
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, fragment, tag)
                    .commit();
        } else if (fragment instanceof CancelAddressRequestFragment) {
            fragment.setTargetFragment(this, REQUEST_CODE_CANCEL_ADDRESS_REQUEST);
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, fragment, tag)
                    .commit();
        } else {
            showFragment(fragment, tag);
        }
    }

    private void showFragment(Fragment fragment, String tag) {
        AppActivity.sActivity.getSupportFragmentManager().beginTransaction()
                .add(R.id.content_frame, fragment, tag)
                .commit();
    }

    private void replaceFragment(Fragment fragment, String tag) {
        AppActivity.sActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment, tag)
                .commit();
    }

    private void setVerificationFragmentTarget(Fragment fragment) {
        if (fragment.getArguments() == null) {
            return;
        }
        // Any field_type other than EMAIL, including a missing one, is treated as mobile
        // verification.
        String type = fragment.getArguments().getString("field_type");
        if (TextUtils.equals(type, "EMAIL")) {
            fragment.setTargetFragment(this, REQUEST_CODE_EMAIL_VERIFICATION);
        } else {
            fragment.setTargetFragment(this, REQUEST_CODE_MOBILE_VERIFICATION);
        }
    }

    /**
     * Posting false on close resets the prompt flag, so the same true value is not shown again
     * when the observer re-subscribes and LiveData replays its latest value.
     */
    private void showKycEnablePrompt(boolean show) {
        if (show && getActivity() != null) {
            KYCMessageDialog dialog = new KYCMessageDialog(getActivity());

            dialog.setTitle(getString(R.string.title_alert));
            dialog.setMessage(getString(R.string.kyc_enable_info));
            dialog.setCloseIconClick(view -> {
                dialog.dismiss();
                mProfileViewModel.getEnableKycPrompt().postValue(false);
            });
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (mProfileViewModel == null) {
            return;
        }
        mProfileViewModel.clearErrors();
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, "onResume");

        if (mProfileViewModel == null) {
            return;
        }

        // Each resume leaves editing mode and asks the model to reload both state codes and the
        // profile.
        mProfileViewModel.setEditing(false);
        requestStateCodes();
        requestProfile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, String.valueOf(requestCode));

        // Result 111 at once launches a second camera capture tagged 112, so the two codes form a
        // two-step capture sequence.
        if (requestCode == 112) {
            Common.showToast("Back Image Captured");
        } else if (requestCode == 111) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 2);
            Common.showToast("Front Image Captured");
            startActivityForResult(cameraIntent, 112);
        } else if (requestCode == REQUEST_CODE_EMAIL_VERIFICATION || requestCode == REQUEST_CODE_MOBILE_VERIFICATION) {
            // Only RESULT_OK marks the field verified; a cancelled verification leaves the profile
            // unchanged.
            if (resultCode == Activity.RESULT_OK) {
                setVerificationResult(requestCode);
            }
        } else if (requestCode == REQUEST_CODE_CANCEL_ADDRESS_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // A confirmed cancel clears the review flag, which re-enables the state spinner
                // through its observer.
                mProfileViewModel.getUnderReview().postValue(false);
            }
        }
    }

    private void setVerificationResult(int requestCode) {
        // Without a loaded profile there is nothing to mark, so the result is dropped.
        if (mProfileViewModel.getPlayerProfile().getValue() == null) {
            return;
        }
        // The verified flags are strings, so the stored value is whatever Common.toString gives
        // for true.
        String result = Common.toString(true);
        Profile profile = mProfileViewModel.getPlayerProfile().getValue();

        switch (requestCode) {
            case REQUEST_CODE_EMAIL_VERIFICATION:
                profile.playerInfoBean.emailVerified = result;
                break;
            case REQUEST_CODE_MOBILE_VERIFICATION:
                profile.playerInfoBean.phoneVerified = result;
                break;
            default:
                break;
        }

        // The same profile object is changed in place and reposted so its observers, including the
        // spinner selection one, run again.
        mProfileViewModel.getPlayerProfile().postValue(profile);
        profileBinding.executePendingBindings();
    }

    private void requestProfile() {
        // Both onResume and the error dialog's retry come through the model's loading flag before
        // the request, so each profile request starts with loading on.
        mProfileViewModel.setLoading(true);
        mProfileViewModel.requestProfile();
    }

    private void requestStateCodes() {
        mProfileViewModel.loadStateData();
    }

    @Override
    public void onStop() {
        super.onStop();

        // quitSafely lets messages already due run but drops delayed ones, which ends the 300 ms
        // reschedule begun in onActivityCreated.
        AppActivity.setGLSurfaceViewFocusable(false);
        mHandlerThread.quitSafely();
        Utils.hideVirtualButton();
        AppActivity.sActivity.hideKeyboard();
    }

    @Override
    public void onBackPressed() {
        // Back press is handled by asking the main activity to remove this screen.
        AppActivity.sActivity.removeProfileFragment();
    }

    // 11: email to verify, 12: mobile to verify
    @Override
    public void onClick(int key) {
        if (key == 11 || key == 12) {
            showToast(key);
        }
    }

    private void showToast(int key) {
        // Key 11 maps to the email message; any other key, in practice 12, maps to the mobile one.
        showToast(key == 11 ? "Update email address" : "Update mobile number");
    }

    private void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
