/*
 * Backs the screen where a player types a mobile number or email before logging in or signing up.
 * Each text change is validated according to inputType, where true means mobile and false means
 * email. A valid entry is sent as a UserIdAvailabilityCheckRequest whose result arrives through
 * getUserIdAvailability. The flags isVerified, isVerifiedPassword and checkBoxVisibility, plus the
 * error text in mobileInput, are posted for the view. isMobileChecked links the text-change and
 * focus-loss checks, so a checked ten-digit number is only marked verified on focus loss instead
 * of being sent again. Clicks, debounced by one shared timestamp, clear the field, request an OTP
 * or pass the entry to the password option.
 */
package org.cocos2dx.javascript.login.otpBasedLogin;

import android.app.Application;
import android.content.res.Resources;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.livedata.AbsentLiveData;
import org.cocos2dx.javascript.login.LoginViewModel;
import org.cocos2dx.javascript.login.otpBasedLogin.request.UserIdAvailabilityCheckRequest;
import org.cocos2dx.javascript.login.otpBasedLogin.response.UserIdAvailabilityCheckResponse;
import org.cocos2dx.javascript.manager.TrackingManager;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.model.request.PlayerSendOtpRequest;
import org.cocos2dx.javascript.webapi.model.response.SendOtpData;

public class VerifyPlayerViewModel extends LoginViewModel
{

	public static final String TAG = "VerifyMEViewModel";


	private boolean checkingMobile;
	/**
	 * True once an availability request has been sent for the current ten-digit number;
	 * onMobileChange clears it on every change in mobile mode and whenever the field empties.
	 */
	private boolean isMobileChecked;
	private MutableLiveData<Boolean> checkBoxVisibility;
	private MutableLiveData<Boolean> isPasswordEnable;
	private MutableLiveData<Boolean> isVerified, isVerifiedPassword, isSocial;
	private MutableLiveData<String> facebookObject;
	private final MutableLiveData<UserIdAvailabilityCheckRequest> mMobileAvailReq;
	private final MutableLiveData<PlayerSendOtpRequest> mRequestOtp;
	/**
	 * Last accepted click time, shared by all three onClick branches, so any two accepted clicks
	 * are at least 1000 ms apart.
	 */
	private long mLastClickTime = 0;


	private MutableLiveData<CharSequence> _mobile, _mobileHint;
	private MutableLiveData<String> mobileInput;
	private MutableLiveData<Boolean> inputType;
	private MutableLiveData<String> mobileForUsePassword;

	private final LiveData<ApiResponse<UserIdAvailabilityCheckResponse>> mUserIdAvailability;

	private final LiveData<ApiResponse<SendOtpData>> mDataOTP;

	private MutableLiveData<CharSequence> textLoginKPL;

	private MutableLiveData<String> mApiError;


	public VerifyPlayerViewModel(Application appl)
	{
		super(appl);
		checkBoxVisibility = new MutableLiveData<>(false);
		isPasswordEnable = new MutableLiveData<>(false);
		isVerified = new MutableLiveData<>(false);
		isVerifiedPassword = new MutableLiveData<>(false);
		isSocial = new MutableLiveData<>(false);
		facebookObject = new MutableLiveData<>();
		mRequestOtp = new MutableLiveData<>();
		mMobileAvailReq = new MutableLiveData<>();

		_mobile = new MutableLiveData<>();
		_mobileHint = new MutableLiveData<>();
		mobileInput = new MutableLiveData<>();
		inputType = new MutableLiveData<>();
		mobileForUsePassword = new MutableLiveData<>();

		Resources resources = Common.getLanguageRes();
		textLoginKPL = new MutableLiveData<>(resources.getString(R.string.text_login_signup));

		// Each request posted to mMobileAvailReq triggers mRepo.checkUserIdAvailability while
		// getUserIdAvailability is observed; a null request gives AbsentLiveData.create() instead.
		mUserIdAvailability = Transformations.switchMap(mMobileAvailReq, userIdAvailabilityCheckRequest ->
		{
			if (userIdAvailabilityCheckRequest == null)
			{
				return AbsentLiveData.create();
			} else
			{
				return mRepo.checkUserIdAvailability(userIdAvailabilityCheckRequest);
			}
		});

		mDataOTP = Transformations.switchMap(mRequestOtp, otpRequest ->
		{
			if (otpRequest == null)
			{
				return AbsentLiveData.create();
			} else
			{
				return mRepo.sendRegOTP(otpRequest);
			}
		});

		// Starts as an empty string rather than null.
		mApiError = new MutableLiveData<>("");
	}

	public LiveData<ApiResponse<UserIdAvailabilityCheckResponse>> getUserIdAvailability()
	{
		return mUserIdAvailability;
	}


	public void sendOtpRequest(PlayerSendOtpRequest mobileNo)
	{
		mRequestOtp.postValue(mobileNo);
	}


	@Override
	public void onClick(int viewId)
	{
		if (viewId == R.id.right_check)
		{

				if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
					return;
				}
				mLastClickTime = SystemClock.elapsedRealtime();
				// setValue, unlike the postValue calls elsewhere, updates at once and must run on
				// the main thread.
				_mobile.setValue("");

		}
		else if (viewId == R.id.linearLayoutGetOtp)
		{

				if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
					return;
				mLastClickTime = SystemClock.elapsedRealtime();
				boolean isMobileType = this.getInputType().getValue();
				// Sends an OTP to the current text as entered, whether mobile or email;
				// sendOtpRequest(String) posts loading before building the request.
				sendOtpRequest(_mobile.getValue().toString());

		}
		else if (viewId == R.id.linearLayoutUsePassword)
		{

				if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
				{
					return;
				}
				mLastClickTime = SystemClock.elapsedRealtime();
				boolean type = this.getInputType().getValue();

				// Hands the current entry to observers of mobileForUsePassword for the password
				// option.
				getMobileForUsePassword().postValue(_mobile.getValue().toString());

		}
	}


	private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener()
	{
		@Override
		public void onFocusChange(View view, boolean hasFocus)
		{
			// Only the field with id first_name is handled; focus changes on other views are
			// ignored.
			if (view.getId() == R.id.first_name)
			{

					if (hasFocus)
					{
						// Gaining focus clears the error text by posting null.
						mobileInput.postValue(null);
					} else
					{
						CharSequence current = _mobile.getValue();
						// Losing focus always runs the mobile-number check, even in email mode; a
						// null value becomes "", which lands in the error branch.
						checkMobileNumber(current != null ? current.toString() : "");
					}

			}
		}
	};


	public View.OnFocusChangeListener getFocusChangeListener()
	{
		return focusChangeListener;
	}


	private void setUserIdAvailabilityRequest(UserIdAvailabilityCheckRequest request)
	{
		// postValue lets the request be handed over from any thread; the switchMap in the
		// constructor then makes the repository call.
		checkingMobile = true;
		mMobileAvailReq.postValue(request);
	}


	public LiveData<ApiResponse<SendOtpData>> getDataOTP()
	{
		return mDataOTP;
	}

	public MutableLiveData<CharSequence> getMobile()
	{
		return _mobile;
	}

	public MutableLiveData<CharSequence> getMobileHint()
	{
		return _mobileHint;
	}


	public MutableLiveData<CharSequence> getTextLoginKPL()
	{
		return textLoginKPL;
	}


	public MutableLiveData<Boolean> isCheckBoxVisible()
	{
		return checkBoxVisibility;
	}

	public MutableLiveData<Boolean> getIsPasswordEnable()
	{
		return isPasswordEnable;
	}

	public MutableLiveData<String> getMobileInput()
	{
		return mobileInput;
	}

	public MutableLiveData<Boolean> getInputType()
	{
		return inputType;
	}


	public MutableLiveData<String> getMobileForUsePassword()
	{
		return mobileForUsePassword;
	}

	private void checkMobileNumber(String mobileNumber){
		// Rejects text that is empty, shorter than 10, or whose first character is below 5.
		// Character.digit gives -1 for a non-digit, so "a123456789" also fails. Because this test
		// comes first, "41234567890" fails here on its leading 4 before the length check.
		if (TextUtils.isEmpty(mobileNumber)
				|| mobileNumber.length() < 10 || Character.digit(mobileNumber.charAt(0), 10) < 5) {
			mobileInput.postValue(getString(R.string.error_mobile_blank_reg_new));
			isVerified.postValue(false);
			isVerifiedPassword.postValue(false);

		}else if(mobileNumber.length() > 10){
			isCheckBoxVisible().postValue(false);
			mobileInput.postValue(getString(R.string.error_mobile_blank_reg_new));
			isVerified.postValue(false);
			isVerifiedPassword.postValue(false);

		}else if(mobileNumber.length() == 10 && !isMobileChecked){
			isLoading().postValue(true);
			checkMobileAvailability(mobileNumber.toString());
			isMobileChecked = true;
			mobileInput.postValue("");
		}else if(mobileNumber.length() == 10 && isMobileChecked){
			isVerified.postValue(true);
			mobileInput.postValue("");
		}
	}
	private void checkEmail(String text){
		// A null text is treated as empty and fails. matches() passes only when the whole
		// text is one address.
		if(!(Patterns.EMAIL_ADDRESS.matcher(text != null? text : "").matches()) ){
			isCheckBoxVisible().postValue(false);
			mobileInput.postValue(getString(R.string.error_email_invalid_message));
			isVerified.postValue(false);
			isVerifiedPassword.postValue(false);
		}else{
			isLoading().postValue(true);
			// The address is sent as the user name through the same availability request the
			// mobile path uses; email mode keeps no checked flag.
			checkMobileAvailability(text.toString());
			mobileInput.postValue("");
		}
	}

	private void checkMobileAvailability(String mobileNumber)
	{
		UserIdAvailabilityCheckRequest request = new UserIdAvailabilityCheckRequest();
		request.setUserName(mobileNumber);
		setUserIdAvailabilityRequest(request);
	}

	public MutableLiveData<Boolean> getIsVerified()
	{
		return isVerified;
	}

	public MutableLiveData<Boolean> getIsVerifiedPassword()
	{
		return isVerifiedPassword;
	}

	public MutableLiveData<Boolean> getIsSocial()
	{
		return isSocial;
	}

	public MutableLiveData<String> getFacebookObject()
	{
		return facebookObject;
	}

	public void onMobileChange(CharSequence charSequence, int start, int end, int count)
	{
		// An empty field resets the checked flag and restores the login/signup heading, even
		// before inputType is known.
		if (charSequence.length() == 0)
		{
			isMobileChecked = false;
			Resources resources = Common.getLanguageRes();
			getTextLoginKPL().postValue(resources.getString(R.string.text_login_signup));
		}
		// No validation runs until inputType has a value.
		if (inputType.getValue() == null)
		{
			return;
		}
		if (inputType.getValue())
		{
			if (charSequence.length() == 10)
			{
				// A new entry is checked again; checkMobileNumber marks it checked once it sends
				// the availability request, and a later focus-loss check then only marks it verified.
				isMobileChecked = false;
				checkMobileNumber(charSequence.toString());
			} else
			{
				// Any length other than 10 clears the checked flag and all verified flags; for
				// example, deleting one digit of a verified number posts isVerified false.
				isMobileChecked = false;
				isCheckBoxVisible().postValue(false);
				isVerified.postValue(false);
				isVerifiedPassword.postValue(false);
			}
		}
		else
		{
			// Every change in email mode is validated, so each keystroke that still forms a valid
			// address sends another availability request.
			checkEmail(charSequence.toString());
		}


	}

	public void sendOtpRequest(String mobileNo)
	{
		// Loading is posted before the request so the view shows progress while the OTP is sent.
		isLoading().postValue(true);
		sendOtpRequest(getPlayerOtpRegRequest(mobileNo));

	}

	private PlayerSendOtpRequest getPlayerOtpRegRequest(String mobileNo)
	{
		PlayerSendOtpRequest request = new PlayerSendOtpRequest();
		request.setMobileNo(mobileNo);
		// Uses the same OTP send type as the builder in VerifyPlayerOtpViewModel.
		request.setSendOtpType("1");
		return request;
	}


	private void pushDataToAnalyticsForInitiated(String tag, String label, boolean isRegister, boolean fromGES)
	{
		// Forwards its arguments unchanged to TrackingManager.sendLoginRegInitiatedEvent.
		TrackingManager.sendLoginRegInitiatedEvent(tag, label, isRegister, fromGES);
	}


	public static class Factory extends ViewModelProvider.AndroidViewModelFactory
	{

		private Application mApp;

		public Factory(Application app)
		{
			super(app);
			mApp = app;
		}


		/**
		 * create ignores modelClass and always returns a new VerifyPlayerViewModel built with the
		 * stored Application.
		 */
		@Override
		public <T extends ViewModel> T create(Class<T> modelClass)
		{
			return (T) new VerifyPlayerViewModel(mApp);
		}
	}
}
