/*
 * Hosts the Cocos2d-x game surface and the native screens around it. onCreate wires the SDK
 * wrappers, view models, LiveData observers and the lobby drawer, and each lifecycle callback is
 * forwarded to SDKWrapper and JsBridge. Static methods let the script side call in through the
 * shared instance sActivity. Version-control data flows from VersionControlViewModel into
 * Preferences, the script bridge and a per-server WelcomePlayerViewModel, whose success starts the
 * mini-profile request that fills the drawer header. Add cash runs a location or stored-state step
 * and a transaction check before AddCashWebViewFragment is shown. Static callers depend on
 * onCreate having assigned sActivity, which happens only for the task root.
 */
package org.cocos2dx.javascript.splash;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.clevertap.android.sdk.CTInboxListener;
import com.clevertap.android.sdk.CTInboxStyleConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.torbedor.rummy.R;
import com.torbedor.rummy.databinding.ItemDrawerProfileBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.KPRApp;
import org.cocos2dx.javascript.KprActivity;
import org.cocos2dx.javascript.KprAlertDialog;
import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.addcash.AddCashViewModel;
import org.cocos2dx.javascript.addcash.AddCashWebViewFragment;
import org.cocos2dx.javascript.bridge.JsBridge;
import org.cocos2dx.javascript.dagger.CocosCTData;
import org.cocos2dx.javascript.dagger.CocosCTDataComponent;
import org.cocos2dx.javascript.dagger.DaggerCocosCTDataComponent;
import org.cocos2dx.javascript.firebase.DeepLinkHandler;
import org.cocos2dx.javascript.fragment.CocosLoaderFragment;
import org.cocos2dx.javascript.fragment.FragmentProvider;
import org.cocos2dx.javascript.fragment.IFragmentProvider;
import org.cocos2dx.javascript.lobby.DrawerProfileViewModel;
import org.cocos2dx.javascript.lobby.LobbyDrawerExpandableListAdapter;
import org.cocos2dx.javascript.lobby.LobbyParser;
import org.cocos2dx.javascript.lobby.item.DrawerItem;
import org.cocos2dx.javascript.lobby.item.GroupItem;
import org.cocos2dx.javascript.lobby.item.action.Action;
import org.cocos2dx.javascript.local.data.ObservableBooleanSharedPreference;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.location.LocationPermissionManager;
import org.cocos2dx.javascript.location.LocationTracker;
import org.cocos2dx.javascript.login.FingerprintRegistration;
import org.cocos2dx.javascript.login.LoginFragment;
import org.cocos2dx.javascript.manager.AppsflyerManager;
import org.cocos2dx.javascript.manager.TrackingManager;
import org.cocos2dx.javascript.permission.PermissionResultCallback;
import org.cocos2dx.javascript.profile.ProfileFragment;
import org.cocos2dx.javascript.profile.ProfileViewModel;
import org.cocos2dx.javascript.splash.update_fragment.UpdateFragment;
import org.cocos2dx.javascript.viewmodel.BackPressConsumer;
import org.cocos2dx.javascript.viewmodel.WelcomePlayerViewModel;
import org.cocos2dx.javascript.webapi.ApiErrorResponse;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.ApiSuccessResponse;
import org.cocos2dx.javascript.webapi.model.request.CheckValidTransactionRequest;
import org.cocos2dx.javascript.webapi.model.request.ProfileRequest;
import org.cocos2dx.javascript.webapi.model.response.App;
import org.cocos2dx.javascript.webapi.model.response.CheckValidTransactionResponse;
import org.cocos2dx.javascript.webapi.model.response.LoginData;
import org.cocos2dx.javascript.webapi.model.response.MiniProfileResponse;
import org.cocos2dx.javascript.webapi.model.response.Player;
import org.cocos2dx.javascript.webapi.model.response.ReferFriendResponse;
import org.cocos2dx.javascript.webapi.model.response.WelcomePlayer;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Implements CTInboxListener so that once CleverTap reports its inbox ready, inboxDidInitialize
 * can attach the inbox click handler.
 */
public class AppActivity extends KprActivity implements CTInboxListener {
	public static final String TAG = "AppActivity";

	/**
	 * Shared instance used by every static entry point and by many instance methods in place of
	 * this. It is assigned only after the task-root check in onCreate, so it stays null until a
	 * root instance has been created.
	 */
	public static AppActivity sActivity;
	private Gson mGson;
	/**
	 * Set to true in onCreate and cleared by requestPermissions; isForceResume hands it to the
	 * base activity.
	 */
	private boolean mForceResume;

	/**
	 * Filled by component.inject and then set again from the same component in onCreate;
	 * requestPermissions serialises it and sends it to the script side.
	 */
	@Inject
	CocosCTData cocosCTData;

	private WelcomePlayerViewModel mWelcomePlayerViewModel;
	private BackPressConsumer mBackPressConsumer;
	private IFragmentProvider mFragmentProvider;
	private LocationTracker mLocationTracker;
	private LocationPermissionManager mPermissionManager;
	private Observer<String> mStateObserver;
	 /**
	  * mState is the state passed to AddCashWebViewFragment. It comes from the location observer
	  * or from login data and is emptied after each opening. sAmount and sBonus hold deep-link
	  * values set by handleAddCashDeeplink.
	  */
	 private String mState, sAmount, sBonus;
	private DrawerProfileViewModel mProfileViewModel;
	private AddCashViewModel addCashViewModel;
	/**
	 * Decides whether handleDeepLink acts on a non-game link at once or stores it. It is false
	 * until the script side reports the lobby.
	 */
	private boolean isLobbyVisible;
	/**
	 * Built with this at construction, so every instance, root or not, has its own handler.
	 */
	private DeepLinkHandler mDeepLinkHandler = new DeepLinkHandler(this);
	private VersionControlViewModel mVersionControlViewModel;
	/**
	 * Never placed in a layout; it only carries the click listener set in inboxDidInitialize, and
	 * openAppInboxButton fires it with performClick.
	 */
	Button appInboxButton;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// The theme is applied before super.onCreate so the window and views the base activity
		// creates use it.
		setTheme(R.style.KprBaseTheme_FullScreen);
		super.onCreate(savedInstanceState);

		appInboxButton = new Button(this);

		// The listener is registered before initializeInbox so the initialisation callback reaches
		// this activity.
		if (KPRApp.cleverTapDefaultInstance != null) {
			KPRApp.cleverTapDefaultInstance.setCTNotificationInboxListener(this);
			KPRApp.cleverTapDefaultInstance.initializeInbox();
		}

		CocosCTDataComponent component = DaggerCocosCTDataComponent.create();
		component.inject(this);
		cocosCTData = component.getCocosCTData();

		// A non-root instance stops here. It keeps the injected data and the inbox listener, but
		// sets up no view models, observers, drawer or sActivity.
		if (!isTaskRoot()) {
			return;
		}

		mForceResume = true;

		SDKWrapper.getInstance().init(this);

		AppsflyerManager.INSTANCE.setUpAppsflyer();
		AppActivity.sActivity = this;
		mGson = new Gson();

		mVersionControlViewModel = new ViewModelProvider(this).get(VersionControlViewModel.class);
		JsBridge.writeApplicationUrls(AppActivity.sActivity);
		// Handles a deep link from the launching intent. Because isLobbyVisible is still false,
		// any link that is not a game link is only stored at this point.
		readIntentData(getIntent());

		mLocationTracker = new LocationTracker(this);
		mPermissionManager = new LocationPermissionManager(this);

		// The state observer is created once and attached to the tracker's address LiveData. A
		// valid state arriving there opens add cash, so the tracker's updates drive that flow.
		sActivity.instantiateSTateObserver();
		sActivity.mLocationTracker.getAddress().observe(sActivity, sActivity.mStateObserver);

		mVersionControlViewModel.getVersionControlObservable().observe(this, getVersionCOntrolObserver());

		mProfileViewModel = new ViewModelProvider(this,
				new DrawerProfileViewModel.Factory(getApplication())).get(DrawerProfileViewModel.class);

		// Must run after mProfileViewModel is created, because inflateDrawer binds the drawer
		// header to it.
		setupDrawer();

		sActivity.addCashViewModel = new ViewModelProvider(sActivity).get(AddCashViewModel.class);

		// Any refresh value triggers onPaymentSuccess; the string itself is ignored.
		Observer<String> refreshChipsObserver = ignored -> sActivity.onPaymentSuccess();
		// When true, opens the profile screen and listens on that fragment's view model for a
		// request to move on to add cash.
		Observer<Boolean> updateProfileObserver = shouldShow -> {
			if(shouldShow){
				sActivity.showProfileFragment();
				// The shown ProfileFragment's own view model is the one that reports the saved profile.
				getSupportFragmentManager().executePendingTransactions();
				// Scoping the provider to the fragment returns the instance that fragment uses.
				// The tag lookup finds the fragment only because the pending add was executed just
				// above.
				ProfileViewModel profileViewModel = new ViewModelProvider(getSupportFragmentManager().findFragmentByTag("ProfileFragment"),
						new ProfileViewModel.Factory(sActivity.getApplication(), mFragmentProvider, null))
						.get(ProfileViewModel.class);

				// Runs once per request. It resets the flag, swaps the profile screen for add
				// cash, then removes every observer this activity registered on that LiveData.
				Observer<Boolean> addCashObserver = newData -> {
					if(newData){
						profileViewModel.mutableLiveDataForAddCash.postValue(false);
						closeFragment("ProfileFragment");
						sActivity.showAddCashFragment();
						profileViewModel.mutableLiveDataForAddCash.removeObservers(sActivity);
					}
				};

				profileViewModel.mutableLiveDataForAddCash.observe(this, addCashObserver);
			}
		};

		// Routes the result of the transaction check started in onAddCashClicked(AppActivity) to
		// handleCheckValidTransactionResponse.
		Observer<ApiResponse> transactionObserver =
				response -> sActivity.handleCheckValidTransactionResponse(response);

		sActivity.addCashViewModel.getRefreshChips().observe(sActivity, refreshChipsObserver);
		sActivity.addCashViewModel.getUpdateProfile().observe(sActivity, updateProfileObserver);
		sActivity.addCashViewModel.getLiveDataObservable().observe(sActivity, transactionObserver);

		observeMiniProfile();
		removeWindowBackground();

		// Relabels the fingerprint drawer group whenever the stored flag changes. It casts the
		// adapter that setupDrawer installed above, so it must stay after setupDrawer.
		new ObservableBooleanSharedPreference(Preferences.get().getSharedPrefs(), "fingerprint_registered")
				.observe(this, b -> ((LobbyDrawerExpandableListAdapter)
						this.mListView.getExpandableListAdapter())
						.updateGroupText(b ? "text_disable_fingerprint_drawer" : "text_enable_fingerprint_drawer"));

		// The game surface starts out neither focusable nor clickable; showAddCashFragment applies
		// the same setting.
		setGLSurfaceViewFocusable(false);
		mBackPressConsumer = new ViewModelProvider(this).get(BackPressConsumer.class);

		DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
		// Stores height divided by width under the key as spelled. For example, 1920 by 1080
		// pixels gives 1920 / 1080 ≈ 1.778. The float cast keeps integer division from truncating
		// this to 1.
		Preferences.putFloat("Aspect Ration", (float) displayMetrics.heightPixels / displayMetrics.widthPixels);
	}

	/**
	 * A null intent is ignored. A null data URI is still passed on, and Common.isDeepLink decides
	 * what happens to it.
	 */
	private void readIntentData(Intent data) {
		if (data != null){
			Uri uri = data.getData();
			Log.d("deeplink", String.valueOf(uri));
			handleDeepLink(uri);
		}
	}

	 /**
	  * Game links are handled immediately. Any other deep link is handled only while the lobby is
	  * visible; otherwise it is stored in the handler for later.
	  */
	 public void handleDeepLink(Uri uri){
		 if (Common.isDeepLink(uri)){
			 if(mDeepLinkHandler.isGameLink(uri) || isLobbyVisible){
				 mDeepLinkHandler.handle(uri);
			 }else{
			     mDeepLinkHandler.setDeepLink(uri);
            }
		 }
	 }

	/**
	 * Posted to the UI thread because LiveData.observe must be called on the main thread.
	 */
	private void observeMiniProfile() {
		runOnUiThread(() -> sActivity.mProfileViewModel.getProfileResponse().observe(sActivity, getMiniProfileObserver()));
	}

	/**
	 * An error code of 0 opens add cash. Any other code hides the loader and shows the server
	 * message with an option to open the profile. A failed call hides the loader and toasts its
	 * message, and any other response only hides the loader.
	 */
	private void handleCheckValidTransactionResponse(ApiResponse<CheckValidTransactionResponse> response) {
		if (response instanceof ApiSuccessResponse) {
			ApiSuccessResponse<CheckValidTransactionResponse> successResponse = (ApiSuccessResponse) response;
			if(successResponse.getBody().getErrorCode() == 0){
				sActivity.showAddCashFragment();
			} else {
				JsBridge.hideLoader();
				KprAlertDialog kprAlertDialog =
						new KprAlertDialog.Builder(sActivity, R.style.KprDialogThemeLight)
								.setTitle(R.string.title_message)
								.setMessage(successResponse.getBody().getRespMsg())
								.setPositiveButton(R.string.text_update_profile,
										(dialog, which) -> {
									dialog.dismiss();
									sActivity.showProfileFragment();
								}).setNegativeButton(R.string.text_cancel,
										(dialog, which) -> dialog.dismiss())
								.create();

				kprAlertDialog.show();
			}
		} else if (response instanceof ApiErrorResponse) {
			JsBridge.hideLoader();
			ApiErrorResponse<CheckValidTransactionResponse> errorResponse = (ApiErrorResponse) response;
			Toast.makeText(this, errorResponse.getErrorMessage(), Toast.LENGTH_LONG).show();
		} else{
			JsBridge.hideLoader();
		}
	}

	private void setupDrawer(){

		// Fragment host handed to other screens. provide swaps whatever sits in content_frame,
		// hide removes a fragment by tag, and provideDatePicker shows a bounded date dialog.
		mFragmentProvider = new FragmentProvider() {
			@Override
			public void provideDatePicker(int year, int month, int dayOfMonth, DatePickerDialog.OnDateSetListener listener) {
				DatePickerDialog datePickerDialog = new DatePickerDialog(AppActivity.this);
				datePickerDialog.setOnDateSetListener(listener);

				Calendar c = Calendar.getInstance();
				c.set(year, month, dayOfMonth);
				// Dates run from JsBridge.getFirstDayOfYear up to the current moment, and the
				// dialog opens on the date the caller passed in.
				datePickerDialog.getDatePicker().setMinDate(JsBridge.getFirstDayOfYear());
				datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
				datePickerDialog.getDatePicker().updateDate(year, month, dayOfMonth);
				datePickerDialog.show();
			}

			@Override
			public void provide(Fragment fragment, String tag) {
				FragmentTransaction ft = AppActivity.sActivity.getSupportFragmentManager().beginTransaction();
				// replace clears any fragment already in content_frame, and no back-stack entry is
				// added, so back press does not undo it.
				ft.replace(R.id.content_frame, fragment, tag).commit();
			}

			@Override
			public void hide(String tag) {
				AppActivity.this.closeFragment(tag);
			}
		};

		// The drawer stays locked closed until it is opened in code.
		lockDrawer();
		AppActivity.sActivity.inflateDrawer();
	}

	 /**
	  * Builds the avatar address. It starts from the response's avatarUrl, but when stored login
	  * data holds player info, that player's avatar path is used instead, with ".png" appended if
	  * absent, so "a12" becomes "a12.png". The result is then prefixed with the fixed image base
	  * and pushed to the profile and inbox count.
	  */
	 public Observer<ApiResponse<MiniProfileResponse>> getMiniProfileObserver() {
		return response -> {
			if(response instanceof ApiSuccessResponse){
				MiniProfileResponse miniProfileResponse = ((ApiSuccessResponse<MiniProfileResponse>) response).getBody();
				String imagePath = miniProfileResponse.avatarUrl;
				if (Preferences.getLoginData() != null && Preferences.getLoginData().getPlayerLoginInfo() != null) {
					imagePath = Preferences.getLoginData().getPlayerLoginInfo().getAvatarPath();
					if (!imagePath.contains(".png")) {
						imagePath = imagePath + ".png";
					}
				}
				miniProfileResponse.avatarUrl = "https://cdn.example/web-mobile/static-res/res/avatarImages/" + imagePath;

				AppActivity.sActivity.setProfileData(miniProfileResponse);
				JsBridge.setInboxCount(AppActivity.sActivity, miniProfileResponse.unreadMsgCount);
			}
		};
	}

	 private Observer<Pair<Boolean, ApiResponse<App>>> getPairObserver() {
	 	return pair -> {
                if(pair.first != null && pair.second != null){
					Log.d("Blocked", String.valueOf(pair.first));
                	if (pair.first) {
                		showBlockedState();
					} else {
						Gson gsonConSta = new Gson();
						if (pair.second instanceof ApiSuccessResponse) {
							String rawResponse = gsonConSta.toJson(((ApiSuccessResponse)pair.second).getBody());
							if  (((App)((ApiSuccessResponse)pair.second).getBody()).getErrorCode() == 0) {
								Preferences.putAppData(rawResponse);
								initWelcomePlayerViewModel(((App) ((ApiSuccessResponse) pair.second).getBody()).getRummyData().getRummyEngine2x().getServerUrl());
								doPostVersionControl(((App) ((ApiSuccessResponse) pair.second).getBody()));
							} else {
								Toast.makeText(AppActivity.this, "Error connecting to server.", Toast.LENGTH_SHORT).show();
							}
					} else if (pair.second instanceof ApiErrorResponse) {

						Log.d( "ApiResponse",  ((ApiErrorResponse)pair.second).getErrorMessage());
						App iferr = new App();
						iferr.setErrorCode(-1);
						iferr.setRespMsg(((ApiErrorResponse)pair.second).getErrorMessage());
						JsBridge.sendVersionControlResponse(gsonConSta.toJson(iferr));
					} else {
						Log.d( "ApiResponse",  "ApiEmptyResponse");
					}
                	}
                }
            };

	 }

	 /**
	  * On success, the device-location flag is stored whatever the error code. Code 0 also stores
	  * the raw JSON, starts the welcome-player request for the engine's server URL and runs the
	  * update and banner step. A failed call is turned into an App with code -1 and the error
	  * message, so the script side receives the same JSON shape.
	  */
	 private Observer<ApiResponse<App>> getVersionCOntrolObserver() {
		return response -> {
			Gson gson = new Gson();
			if (response instanceof ApiSuccessResponse) {
				ApiSuccessResponse<App> successResponse = (ApiSuccessResponse<App>) response;
				App body = successResponse.getBody();
				Preferences.setUseDeviceLocation(body.isUseDeviceLocation());
				String rawResponse = gson.toJson(body);
				Log.d("version-data", rawResponse);
				if (body.getErrorCode() == 0) {

					Preferences.putAppData(rawResponse);

					initWelcomePlayerViewModel(successResponse.getBody().getRummyData().getRummyEngine2x().getServerUrl());

					doPostVersionControl(body);
				} else {
					Toast.makeText(AppActivity.this, "Error connecting to server", Toast.LENGTH_SHORT).show();
				}
			} else if (response instanceof ApiErrorResponse) {
				ApiErrorResponse<App> errorResponse = (ApiErrorResponse<App>) response;

				Log.d("ApiResponse", errorResponse.getErrorMessage());
				App app = new App();
				app.setErrorCode(-1);
				app.setRespMsg(errorResponse.getErrorMessage());
				JsBridge.sendVersionControlResponse(gson.toJson(app));
			} else {
				Log.d("ApiResponse", "ApiEmptyResponse");
			}
		};
	}

	 /**
	  * The update screen is shown when an update exists and it is mandatory or
	  * Common.shouldShowUpdatePrompt allows it. In every other case the data goes straight to the
	  * script side; when the update screen is shown, it is not sent from here.
	  */
	 private void doPostVersionControl(App body){
		if(body.getBuildDetails().isUpdateAvailable()){
			if(body.getBuildDetails().isMandatory() || Common.shouldShowUpdatePrompt()) {
				showUpdateFragment(body);
			} else{
				sendVersionControlData(body);
			}
		} else {
			sendVersionControlData(body);
		}

		// Each banner is downloaded only to record its pixel size under a pair of preference keys.
		// The sizes are written asynchronously as each download completes, and onLoadCleared is
		// empty because no bitmap is kept.
		Glide.with(this).asBitmap().load(body.getBannersNew().getCommonLargeBanner()).into(new CustomTarget<Bitmap>() {
			@Override
			public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
				Preferences.putInt("Common Large Height", resource.getHeight());
				Preferences.putInt("Common Large Width", resource.getWidth());
			}

			@Override
			public void onLoadCleared(@Nullable Drawable placeholder) {

			}
		});
		Glide.with(this).asBitmap().load(body.getBannersNew().getCommonSmallBanner()).into(new CustomTarget<Bitmap>() {
			@Override
			public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
				Preferences.putInt("Common Small Height", resource.getHeight());
				Preferences.putInt("Common Small Width", resource.getWidth());
			}

			@Override
			public void onLoadCleared(@Nullable Drawable placeholder) {

			}
		});
		Glide.with(this).asBitmap().load(body.getBannersNew().getLoginLargeBanner()).into(new CustomTarget<Bitmap>() {
			@Override
			public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
				Preferences.putInt("Login Large Height", resource.getHeight());
				Preferences.putInt("Login Large Width", resource.getWidth());
			}

			@Override
			public void onLoadCleared(@Nullable Drawable placeholder) {

			}
		});
		Glide.with(this).asBitmap().load(body.getBannersNew().getLoginSmallBanner()).into(new CustomTarget<Bitmap>() {
			@Override
			public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
				Preferences.putInt("Login Small Height", resource.getHeight());
				Preferences.putInt("Login Small Width", resource.getWidth());
			}

			@Override
			public void onLoadCleared(@Nullable Drawable placeholder) {

			}
		});
		Glide.with(this).asBitmap().load(body.getBannersNew().getRegLargeBanner()).into(new CustomTarget<Bitmap>() {
			@Override
			public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
				Preferences.putInt("Reg Large Height", resource.getHeight());
				Preferences.putInt("Reg Large Width", resource.getWidth());
			}

			@Override
			public void onLoadCleared(@Nullable Drawable placeholder) {

			}
		});
		Glide.with(this).asBitmap().load(body.getBannersNew().getRegSmallBanner()).into(new CustomTarget<Bitmap>() {
			@Override
			public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
				Preferences.putInt("Reg Small Height", resource.getHeight());
				Preferences.putInt("Reg Small Width", resource.getWidth());
			}

			@Override
			public void onLoadCleared(@Nullable Drawable placeholder) {

			}
		});
	}

	/**
	 * Shown through the fragment provider, so it replaces the content of content_frame under the
	 * tag "UpdateFragment".
	 */
	private void showUpdateFragment(App body) {
		UpdateFragment fragment = UpdateFragment.Companion.newInstance(body.getBuildDetails().getUrl(), body.getBuildDetails().isMandatory());
		mFragmentProvider.provide(fragment, "UpdateFragment");
	}

	 /**
	  * Sends the whole App JSON to the script side and stores its login data separately. It uses
	  * mGson, which is assigned only in a root instance's onCreate.
	  */
	 public void sendVersionControlData(App body) {
        JsBridge.sendVersionControlResponse(mGson.toJson(body));
        Preferences.putLoginData(mGson.toJson(body.getLoginData()));
	}

    /**
     * The profile is added on top of mFrameLayout rather than replacing it, with a back-stack
     * entry of the same name. The commit is asynchronous, so callers that need the fragment at
     * once execute pending transactions.
     */
    public void showProfileFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(sActivity.mFrameLayout.getId(), ProfileFragment.newInstance(), "ProfileFragment")
                .addToBackStack("ProfileFragment").commit();
    }

	public IFragmentProvider getFragmentProvider(){
		return mFragmentProvider;
	}

	 /**
	  * Names are copied from the stored login player, and the view model is updated only when that
	  * player exists. The response is saved to preferences in every case.
	  */
	 public void setProfileData(MiniProfileResponse miniProfileResponse) {
		if (Preferences.getLoginData() != null && Preferences.getLoginData().getPlayerLoginInfo() != null) {
			Player player = Preferences.getLoginData().getPlayerLoginInfo();
			miniProfileResponse.userName = player.getUserName();
			miniProfileResponse.userNickName = player.getRummyNickName();
			mProfileViewModel.setData(miniProfileResponse);
			Log.d("avatar", miniProfileResponse.avatarUrl);
		}
		Preferences.putMiniProfile(miniProfileResponse);
	}

	/**
	 * Same name fill as setProfileData, but nothing is saved, and the view model receives the data
	 * even without login info.
	 */
	public void setAvatarNickname(MiniProfileResponse miniProfileResponse) {
		if (Preferences.getLoginData() != null && Preferences.getLoginData().getPlayerLoginInfo() != null) {
			Player player = Preferences.getLoginData().getPlayerLoginInfo();
			miniProfileResponse.userName = player.getUserName();
			miniProfileResponse.userNickName = player.getRummyNickName();
			mProfileViewModel.setData(miniProfileResponse);
			Log.d("avatar", miniProfileResponse.avatarUrl);
		}
		mProfileViewModel.setData(miniProfileResponse);
	}

	 public void initWelcomePlayerViewModel(String serverUrl) {
	 	// Each server URL gets its own WelcomePlayerViewModel (a later call with the same URL
	 	// returns the existing one, which is already observed and is not observed again).
	 	// The URL gets a trailing slash, e.g. "host:8080" becomes "host:8080/".
	 	WelcomePlayerViewModel.Factory factory = WelcomePlayerViewModel.Factory.newInstance(serverUrl + "/");
		mWelcomePlayerViewModel = new ViewModelProvider(this, factory).get(serverUrl, WelcomePlayerViewModel.class);
		if (mWelcomePlayerViewModel.getWelcomePlayerData().hasObservers()) {
			return;
		}
		// A body whose response is "success" gets the stored login data attached, is sent to the
		// script side, and then starts the drawer profile request. Any other body, or a failed
		// call, shows an error dialog, using a default text when the failure message is empty.
		mWelcomePlayerViewModel.getWelcomePlayerData().observe(this, response -> {
			if (response instanceof ApiSuccessResponse) {
				ApiSuccessResponse<WelcomePlayer> successResponse = (ApiSuccessResponse<WelcomePlayer>) response;
				if (TextUtils.equals(successResponse.getBody().getResponse(), "success")) {
					WelcomePlayer body = successResponse.getBody();
					body.setLoginData(Preferences.getLoginData());
					JsBridge.sendWelcomePlayerResponse(new Gson().toJson(body));
					setupDrawerProfile();
				} else {
					showApiErrorDialog("Error in welcoming player.");
				}
			} else if (response instanceof ApiErrorResponse) {
				ApiErrorResponse<WelcomePlayer> errorResponse = (ApiErrorResponse<WelcomePlayer>)response;
				String message = errorResponse.getErrorMessage();
				if (TextUtils.isEmpty(message)) {
					message = "Error in welcoming player.";
				}
				showApiErrorDialog(message);
			}
		});
	}

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);

		// RGB565, no alpha, 16-bit depth, 8-bit stencil
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		// Registers the new surface with SDKWrapper before the base activity receives it.
		SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

		return glSurfaceView;
    }

    @Override
    protected void onResume() {

        super.onResume();
        SDKWrapper.getInstance().onResume();
		JsBridge.onResume();

        // Asks CleverTap for push permission on every resume, but only when its instance exists.
        if (KPRApp.cleverTapDefaultInstance != null) {
            KPRApp.cleverTapDefaultInstance.promptForPushPermission(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
		JsBridge.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
        // The locale flag set by saveLanguageInPref lasts only until this activity is destroyed.
        Preferences.setApplyLocale(false);
    }

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		// Keeps the screen on for as long as the window is attached.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}


    /**
     * Results go to the SDK wrapper, the permission manager and the location tracker. Request code
     * 64206 is also passed to the fragment tagged "login_fragment" when one exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
        mPermissionManager.onActivityResult(requestCode);
		mLocationTracker.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 64206) {
			LoginFragment fragment = (LoginFragment) getSupportFragmentManager()
					.findFragmentByTag("login_fragment");
			if (fragment != null) {
				fragment.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this intent instead of the launching one.
		setIntent(intent);
		SDKWrapper.getInstance().onNewIntent(intent);
		readIntentData(intent);
	}

	@Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    /**
     * A visible add-cash web view receives the press through its view model. Otherwise the script
     * side decides, and it can call back into the static onBackPressed(int).
     */
    @Override
	public void onBackPressed() {
		AddCashWebViewFragment addCashWebViewFragment = (AddCashWebViewFragment) getSupportFragmentManager().findFragmentByTag(AddCashWebViewFragment.Companion.getTAG());
		if (addCashWebViewFragment != null && addCashWebViewFragment.isVisible()) {
			addCashViewModel.getOnActivityBackPress().postValue(true);
		} else {
			JsBridge.passBackPress();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// SDKWrapper is notified before the base class here, and likewise in
		// onRestoreInstanceState, onSaveInstanceState and onStart.
		SDKWrapper.getInstance().onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
		JsBridge.onOrientationChanged();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		SDKWrapper.getInstance().onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		SDKWrapper.getInstance().onStart();
		super.onStart();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		mPermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Cannot be dismissed by tapping outside or pressing back; only the close button dismisses it.
	 */
	private void showAlertDialog(int errorMsg){
		KprAlertDialog kprAlertDialog =
				new KprAlertDialog.Builder(this, R.style.KprDialogThemeLight)
						.setCancelable(false)
						.setTitle(R.string.title_alert)
						.setMessage(errorMsg)
						.setPositiveButton(R.string.text_close,
								(dialog, which) -> dialog.dismiss())
						.create();
		kprAlertDialog.show();
	}

    /**
     * Cannot be cancelled, and its only button finishes the activity.
     */
    private void showBlockedState() {
        KprAlertDialog kprAlertDialog =
                new KprAlertDialog.Builder(this, R.style.KprDialogThemeLight)
                        .setCancelable(false)
                        .setTitle(R.string.error_blocked_jurisdiction_title)
                        .setMessage(R.string.error_blocked_jurisdiction)
                        .setPositiveButton(R.string.text_close,
                                (dialog, which) -> finish())
                        .create();
        kprAlertDialog.show();
    }

	public void lockDrawer(){
		setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	}

	/**
	 * The amount and bonus are kept for the next showAddCashFragment, then the normal add-cash
	 * flow starts.
	 */
	public void handleAddCashDeeplink(String amount, String claimBonus){
		this.sAmount = amount;
		this.sBonus = claimBonus;
		onAddCashClicked();
	}

	/**
	 * Replaces the frame content with the add-cash web view and records a back-stack entry under
	 * its tag. Afterwards mState and the tracked address are reset, so the next add cash needs a
	 * fresh state.
	 */
	public void showAddCashFragment(){
		setGLSurfaceViewFocusable(false);
		sActivity.runOnUiThread(() -> sActivity.getSupportFragmentManager().beginTransaction()
				.replace(sActivity.mFrameLayout.getId(),
						AddCashWebViewFragment.Companion.newInstance(sAmount, sBonus, mState),
						AddCashWebViewFragment.Companion.getTAG()).addToBackStack(AddCashWebViewFragment.Companion.getTAG())
				.commit());
		mState="";
		mLocationTracker.resetAddress();
	}

	/**
	 * Removes the fragment without touching the back stack. commitAllowingStateLoss avoids the
	 * exception a plain commit throws after the state has been saved.
	 */
	public void closeFragment(String fragmentTag) {
		Fragment fragment = sActivity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
		if(null != fragment && fragment.isAdded()) {
			getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
		}
	}

	/**
	 * Pops the back stack down to and including the entry named by the tag. An
	 * IllegalStateException from popping, such as after state is saved, is swallowed.
	 */
	public void closeFragments(String fragmentTag) {
		Fragment fragment = sActivity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
		if(null != fragment && fragment.isAdded()) {
			try {
				sActivity.getSupportFragmentManager().popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			} catch (IllegalStateException e) {
				// ignored
			}
		}
	}

	/**
	 * Requires stored login data with player info. The request goes to mProfileViewModel, whose
	 * profile response is the LiveData observed in observeMiniProfile.
	 */
	public void setupDrawerProfile(){
		runOnUiThread(() -> {
			LoginData loginData = Preferences.getLoginData();
			ProfileRequest request = new ProfileRequest();
			request.playerId = loginData.getPlayerLoginInfo().getPlayerId();
			request.playerToken = loginData.getPlayerToken();
			mProfileViewModel.setRequest(request);
		});
	}

	/**
	 * The header binding gets a lifecycle owner so its LiveData-backed fields refresh. The adapter
	 * captured by the click listener is the same one invalidateDrawer later refills.
	 */
	private void inflateDrawer(){
		final List<GroupItem> sampleDrawer = getGroupItems();

		ItemDrawerProfileBinding binding = DataBindingUtil.inflate( LayoutInflater.from(this),
				R.layout.item_drawer_profile, null, false);
		mListView.addHeaderView(binding.getRoot());
		binding.setViewmodel(mProfileViewModel);
		binding.setLifecycleOwner(this);

		LobbyDrawerExpandableListAdapter mDrawerExpandableListAdapter = new LobbyDrawerExpandableListAdapter(sampleDrawer);

		mListView.setAdapter(mDrawerExpandableListAdapter);

		// A position equal to the list size is consumed with no effect. Expanding a group first
		// collapses any other expanded group, so at most one stays open. For example, with group 1
		// open, tapping 2 selects 2, collapses and deselects 1, then expands 2 and records it.
		ExpandableListView.OnGroupClickListener onGroupClickListener = (parent, v, groupPosition, id) -> {
			if (groupPosition == sampleDrawer.size()) {
				return true;
			}

			if (mListView.isGroupExpanded(groupPosition)) {
				mListView.collapseGroupWithAnimation(groupPosition);
				mDrawerExpandableListAdapter.setItemDeselected(groupPosition);
			} else {
				mDrawerExpandableListAdapter.setItemSelected(groupPosition);
				if (mDrawerExpandableListAdapter.getLastExpanded() != -1 && groupPosition
						!= mDrawerExpandableListAdapter.getLastExpanded()) {
					mListView.collapseGroupWithAnimation(mDrawerExpandableListAdapter.getLastExpanded());
					mDrawerExpandableListAdapter.setItemDeselected(mDrawerExpandableListAdapter.getLastExpanded());
				}
				mListView.expandGroupWithAnimation(groupPosition);

				mDrawerExpandableListAdapter.setExpanded(groupPosition);
			}

			// Groups that are not clickable run their action through handleLobbyDrawerItem, which
			// closes the drawer first.
			if(!mDrawerExpandableListAdapter.getGroup(groupPosition).isClickable()){
				handleLobbyDrawerItem(mDrawerExpandableListAdapter.getGroup(groupPosition).getAction());
			}

			return true;
		};

		mListView.setOnGroupClickListener(onGroupClickListener);
	}

	/**
	 * For an auto-password value of "Y" or "N", the first group's item at index 4 is dropped when
	 * that group has more than four items, and the matching password item is appended. Six items
	 * thus become five plus the new one. Any other value leaves the parsed list as it is.
	 */
	private List<GroupItem> getGroupItems() {
		final List<GroupItem> sampleDrawer = new LobbyParser(getResources()).parse();
		if (Preferences.getLoginData() != null && Preferences.getLoginData().getPlayerLoginInfo() != null && Preferences.getLoginData().getPlayerLoginInfo().getAutoPassword() != null && Preferences.getLoginData().getPlayerLoginInfo().getAutoPassword().equals("Y")) {
			DrawerItem autoPass = new DrawerItem("text_set_password");
			if (sampleDrawer.get(0).getDrawerItems().size() > 4 ) {
				sampleDrawer.get(0).getDrawerItems().remove(4);
			}
			sampleDrawer.get(0).getDrawerItems().add(autoPass);
		} else if (Preferences.getLoginData() != null && Preferences.getLoginData().getPlayerLoginInfo() != null && Preferences.getLoginData().getPlayerLoginInfo().getAutoPassword() != null && Preferences.getLoginData().getPlayerLoginInfo().getAutoPassword().equals("N")) {
			DrawerItem autoPass = new DrawerItem("text_change_password");
			if (sampleDrawer.get(0).getDrawerItems().size() > 4) {
				sampleDrawer.get(0).getDrawerItems().remove(4);
			}
			sampleDrawer.get(0).getDrawerItems().add(autoPass);
		}
		return sampleDrawer;
	}

	public void handleLobbyDrawerItem(Action action){
		closeDrawer();
		action.perform();
	}

	/**
	 * Falls back to the game surface when nothing has focus. requireNonNull throws if the system
	 * service or both views are null.
	 */
	public void hideKeyboard(){
		View view = getCurrentFocus();
		if (view == null) {
			view = getGLSurfaceView();
		}
		InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(getSystemService(Context.INPUT_METHOD_SERVICE));
		inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull(view).getWindowToken(), 0);
	}

	/**
	 * Slides in from below on entry and fades out when popped, over the current frame content.
	 */
	public void  showFingerprintRegistrationFragment() {
		FingerprintRegistration fingerprintRegistration = FingerprintRegistration.newInstance();
		getSupportFragmentManager().beginTransaction()
				.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.anim_fade_out)
				.add(sActivity.mFrameLayout.getId(), fingerprintRegistration,
						"FingerprintRegistration")
				.addToBackStack("FingerprintRegistration").commit();
	}

	/**
	 * Each of these three removals throws NullPointerException when no fragment carries the tag.
	 */
	public void removeProfileFragment(){
		final Fragment fragment = sActivity.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
		sActivity.getSupportFragmentManager().beginTransaction().remove(Objects.requireNonNull(fragment)).commit();
	}

	public void removeSetPasswordFrag(){
		final Fragment fragment = sActivity.getSupportFragmentManager().findFragmentByTag("RegisterSetPasswordFragment");
		sActivity.getSupportFragmentManager().beginTransaction().remove(Objects.requireNonNull(fragment)).commit();
	}

	public void removeChangeNickNameFrag(){
		final Fragment fragment = sActivity.getSupportFragmentManager().findFragmentByTag("ChangeNickNameFragment");
		sActivity.getSupportFragmentManager().beginTransaction().remove(Objects.requireNonNull(fragment)).commit();
	}

    public void onPaymentSuccess() {
		Log.d(TAG, "onPaymentSuccess: refresh chips");
		JsBridge.onAddCashResp();
	}

	public static void saveLanguageInPref(String language) {
		Preferences.setApplyLocale(true);
		Preferences.setLanguage(language);
	}

	public static void handleAutoReadOTP(String otp) {
		JsBridge.handleAutoReadOTP(sActivity, sActivity.mFrameLayout, otp);
	}

    /**
     * A visibility of 0 clears every system UI flag, so both system bars return.
     */
    public  static void showNavigationBar() {
		sActivity.runOnUiThread(() -> sActivity.getWindow().getDecorView().setSystemUiVisibility(0));
	}

	public static void sendDataToCleverTap(String eventName) {
		TrackingManager.sendEvent(eventName);
	}

	public static void PageView(String sScreenName) {
		TrackingManager.sendPageViewEvent(sScreenName);
		// The unread count is sent only when the CleverTap instance is initialised.
		if (KPRApp.cleverTapDefaultInstance != null) {
			JsBridge.newAppInboxArrivedCallback(KPRApp.cleverTapDefaultInstance.getInboxMessageUnreadCount());
		}
	}

	public static void onClevertapMinimizeEvent(String sGameName){
		TrackingManager.sendMinimizeEvent(sGameName);
	}

	public void closeLobbyDrawer() {
		closeDrawer();
	}

	/**
	 * All three settings are applied on the UI thread, so the method can be called from any
	 * thread.
	 */
	public static void setGLSurfaceViewFocusable(boolean focusable){
		sActivity.runOnUiThread(() -> {
			sActivity.getGLSurfaceView().setFocusable(focusable);
			sActivity.getGLSurfaceView().setFocusableInTouchMode(focusable);
			sActivity.getGLSurfaceView().setClickable(focusable);
		});
	}

	public VersionControlViewModel getVersionControlViewModel() {
		return mVersionControlViewModel;
	}

	public WelcomePlayerViewModel getWelcomePlayerViewModel() {
		return mWelcomePlayerViewModel;
	}

	public AddCashViewModel getAddCashViewModel() {
		return addCashViewModel;
	}

	public void openNavigationDrawer(){
		final List<GroupItem> sampleDrawer = new LobbyParser(getResources()).parse();
		if (Preferences.getLoginData() != null && Preferences.getLoginData().getPlayerLoginInfo() != null && Preferences.getLoginData().getPlayerLoginInfo().getAutoPassword() != null && Preferences.getLoginData().getPlayerLoginInfo().getAutoPassword().equals("Y")) {
			DrawerItem autoPass = new DrawerItem("text_set_password");
			if (sampleDrawer.get(0).getDrawerItems().size() > 4 ) {
				sampleDrawer.get(0).getDrawerItems().remove(4);
			}
			sampleDrawer.get(0).getDrawerItems().add(autoPass);
		} else if (Preferences.getLoginData() != null && Preferences.getLoginData().getPlayerLoginInfo() != null && Preferences.getLoginData().getPlayerLoginInfo().getAutoPassword() != null && Preferences.getLoginData().getPlayerLoginInfo().getAutoPassword().equals("N")) {
			DrawerItem autoPass = new DrawerItem("text_change_password");
			if (sampleDrawer.get(0).getDrawerItems().size() > 4) {
				sampleDrawer.get(0).getDrawerItems().remove(4);
			}
			sampleDrawer.get(0).getDrawerItems().add(autoPass);
		}
		// Refreshes the header from the stored mini profile, then rebuilds the drawer items on the
		// UI thread when an adapter is present.
		super.openDrawer();
		setAvatarNickname(Preferences.getMiniProfile());
		if (mListView.getAdapter() != null)
			sActivity.runOnUiThread(() -> invalidateDrawer());
	}

	public void setOrientation(final int orientation) {
		// The orientation is requested only when it differs from the current request.
		if (getRequestedOrientation() != orientation) {
			setRequestedOrientation(orientation);
		}
	}

	public DeepLinkHandler getDeepLinkHandler() {
		return mDeepLinkHandler;
	}

	public void setLobbyVisible(boolean visible){
		isLobbyVisible = visible;
		Log.d("setLobbyVisible", String.valueOf(visible));
	}

	@Override
	public boolean isForceResume() {
		return mForceResume;
	}

	@Override
	public void deeplinkActivated(String link) {
		// The string is parsed and handled under the same rules as an intent deep link.
		handleDeepLink(Uri.parse(link));
	}

	public void removeWindowBackground() {
		// With a null background drawable, the window draws no fill of its own behind its views.
		sActivity.getWindow().setBackgroundDrawable(null);
	}

	public static void changeOrientationH(boolean landMode){
		if (landMode) {
			landscape();
		} else{
			portrait();
		}
	}

	public static void landscape(){
		// The sensor variants allow either landscape (or, below, either portrait) direction,
		// following the device.
		sActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
	}

	public static void portrait(){
		sActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
	}

	public static void getVersionControlData() {
		JsBridge.getVersionControlData(AppActivity.sActivity);
	}

	/**
	 * Marks the lobby hidden, so later non-game deep links are stored, and forces portrait.
	 */
	public static void switchToLogin() {
		sActivity.runOnUiThread(() -> {
			JsBridge.switchToLogin(AppActivity.sActivity);
			sActivity.setLobbyVisible(false);
			portrait();
		});
	}

	public static void welcomePlayer() {
		JsBridge.welcomePlayer(AppActivity.sActivity);
	}

	public static void closeLoginActivity() {
		sActivity.runOnUiThread(() -> JsBridge.closeLoginActivity(AppActivity.sActivity));
	}

	public static void closeApplication() {
		JsBridge.closeApplication(AppActivity.sActivity);
	}

	/**
	 * The static form starts add cash. With device location enabled, a permission grant reruns
	 * checkLocation and the resulting state reaches the state observer. Otherwise the state comes
	 * from login data, and the flow continues at once.
	 */
	public static void onAddCashClicked() {
		sActivity.runOnUiThread(() -> {
			Log.d("jdoe", " onAddCashClicked ");
			if (Preferences.isUserDeviceLocation()) {
				Log.d("jdoe", " useDeviceLocation true");
				sActivity.mPermissionManager.setPermissionResultCallback(new PermissionResultCallback() {
					@Override
					public void onPermissionResult(int requestCode) {
						switch (requestCode) {
							case 9: // granted
								Log.d("jdoe", " PermissionResult SUCCESS");
								sActivity.checkLocation();
								break;
							case 10: // denied
								Log.d("jdoe", " PermissionResult FAILED");
								break;
						}
					}
				});
				sActivity.checkLocation();
			} else {
				Log.d("jdoe", " useDeviceLocation false");
				sActivity.mState = Preferences.getLoginData().getPlayerLoginInfo().getState();
				sActivity.openAddCash();
			}
		});
	}

	/**
	 * Created only once. An empty or null state shows a not-available alert, "invalid" is only
	 * logged, and any other value becomes mState and opens add cash.
	 */
	private void instantiateSTateObserver() {
		Log.d("jdoe", " instantiateSTateObserver ");
		if (mStateObserver == null) {
			mStateObserver = new Observer<String>() {
				@Override
				public void onChanged(String s) {
					Log.d("jdoe", " STateObserver on Change State = " + s);
					if(TextUtils.isEmpty(s))
					{
						showAlertDialog(R.string.msg_current_loc_not_avail);
					}
					else if(!TextUtils.equals(s, "invalid")){
						mState = s;
						openAddCash();
					}
					else {
						Log.d("jdoe", " State value is " + s);
					}
				}
			};
		}
	}

	final void checkLocation() {
		Log.d("jdoe", " checkLocation method");
		// With fine location permission, location updates start and their result arrives through
		// the state observer; otherwise permission is requested, and the callback set in
		// onAddCashClicked handles the answer.
		if (mPermissionManager.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
			Log.d("jdoe", " checkLocation method start Location Update");
			mLocationTracker.startLocationUpdates();
		} else {
			mPermissionManager.requestPermissions();
		}
	}

	private void openAddCash(){
		Log.d("jdoe", " openAddCash ");
		// A landscape request means the game is still showing, so add cash waits for the switch
		// back to portrait.
		if (sActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
			handleAddCashFromGame(1, new Handler(sActivity.getMainLooper()));
		} else {
			onAddCashClicked(sActivity);
		}
	}

	// Waits for the switch back to portrait, up to ten polls, before opening add cash.
	private void handleAddCashFromGame(int count, Handler handler) {
		// count starts at 1, and each poll waits 150 ms. If landscape persists, the call with
		// count 11 proceeds anyway, so the wait lasts at most 10 × 150 = 1500 ms.
		if (count > 10) {
			onAddCashClicked(sActivity);
		} else{
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (sActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
						handleAddCashFromGame(count + 1, handler);
					} else {
						onAddCashClicked(sActivity);
					}
				}
			}, 150);
		}

	}

	/**
	 * Users allowed to add cash go straight to the add-cash screen. Others get the loader and an
	 * empty transaction check, whose answer reaches handleCheckValidTransactionResponse. The
	 * parameter hides the static field; every call shown passes sActivity.
	 */
	public void onAddCashClicked(AppActivity sActivity) {
		if(Preferences.getLoginData().getPlayerLoginInfo().canUserAddCash()){
			sActivity.showAddCashFragment();
		} else {
			JsBridge.showLoader();
			CheckValidTransactionRequest request = new CheckValidTransactionRequest();
			sActivity.getAddCashViewModel().setRequest(request);
		}
	}

    public static void onLanguageSelected(String language) {
		// Sets the language as a Crashlytics custom key, so crash reports carry it.
		FirebaseCrashlytics.getInstance().setCustomKey("Language",language);
		JsBridge.onLanguageSelected(AppActivity.sActivity, language);
	}

	/**
	 * Casts the adapter from inflateDrawer and refills it with freshly built items.
	 */
	public void invalidateDrawer() {
		final List<GroupItem> sampleDrawer = getGroupItems();

		LobbyDrawerExpandableListAdapter mDrawerExpandableListAdapter =
				(LobbyDrawerExpandableListAdapter) mListView.getExpandableListAdapter();
		mDrawerExpandableListAdapter.setData(sampleDrawer);
	}

	public static void openMyProfile() {
		JsBridge.openMyProfile(AppActivity.sActivity);
	}

	public static void showDatePicker(String cutOffTime, String dataset) {
		JsBridge.showDatePicker(AppActivity.sActivity, cutOffTime, dataset);
	}

	public static void requestPermissions() {
		JsBridge.setUrls(AppActivity.sActivity);
		// Clears the force-resume flag before reporting the permission result and sending the
		// CleverTap data JSON.
		AppActivity.sActivity.mForceResume = false;
		JsBridge.sendPermissionResultResponse();
		Log.d("jdoe", "Clevertap Data " + new Gson().toJson(AppActivity.sActivity.cocosCTData));
		JsBridge.sendCleverTapData(new Gson().toJson(AppActivity.sActivity.cocosCTData));
	}

	public static void onClickLobbyMenuButton() {
		JsBridge.onClickLobbyMenuButton(AppActivity.sActivity);
	}

	public static void onFeedbackSubmit(String arg) {
		JsBridge.onFeedbackSubmit(arg);
	}

	public static void onAvatarSelected(String avatarUrl) {
		JsBridge.onAvatarSelected(AppActivity.sActivity, avatarUrl);
	}

	public static void showReportProblemDialog(String subject, String body) {
		Log.d(TAG, subject + "+" + body);
		JsBridge.showReportProblemDialog(AppActivity.sActivity, subject, body);
	}

	public static void openInterfaceHelper() {
		JsBridge.openInterfaceHelper(sActivity.mFragmentProvider);
	}

	public static void openControlsHelper() {
		JsBridge.openControlsHelper(sActivity.mFragmentProvider);
	}

	public static void openGameRules() {
		JsBridge.openGameRules(sActivity.mFragmentProvider);
	}

	public static void openSupportChat() {
		JsBridge.openSupportChat();
	}

	public static void onCallReferFriend(String jsObject) {
		Log.d(TAG, "onReferFriendCall " + jsObject);
		ReferFriendResponse response = new Gson().fromJson(jsObject, ReferFriendResponse.class);
		String message = response.getRespMsg();
		String code = Preferences.getLoginData().getPlayerLoginInfo().getReferFriendCode();
		String message2 = response.getReferralMsg();
		// With respMsg "Join", code "AB12" and referralMsg "Bonus", the shared text is
		// "Join?data=AB12 \nBonus".
		JsBridge.shareReferCode(AppActivity.sActivity, message + "?data=" + code + " \n" + message2);
	}

	public static void ChipsUpdate(String jsObject) {
		Log.d(TAG, "onChipsUpdate " + jsObject);
		// Input that does not parse leaves balance at 0, and that 0 is stored as the cash balance.
		// For example, "125.5" gives 125.5.
		float balance = 0;
		try{
			balance = Float.parseFloat(jsObject);
		} catch(NumberFormatException numberFormatException){
			numberFormatException.printStackTrace();
		}
		Log.d(TAG, "onChipsUpdateFloat " + jsObject);
		MiniProfileResponse miniProfileResponse = Preferences.getMiniProfile();
		Log.d(TAG, "onChipsUpdateFloat-mini1 " + miniProfileResponse.toString());

		miniProfileResponse.cashBalance = balance;
		sActivity.setProfileData(miniProfileResponse);

		Log.d(TAG, "onChipsUpdateFloat-mini2 " + miniProfileResponse.toString());

		AppActivity.sActivity.mProfileViewModel.setCashBalance(balance);
	}

	public static void emailSupport() {
		JsBridge.emailSupport(sActivity);
	}

	public static String fetchHeaderInfo(int unRead) {
		// Updates the inbox count, then returns the stored mini-profile JSON.
		JsBridge.setInboxCount(sActivity, unRead);
		return Preferences.getString("key_mini_profile");
	}

	public static void onLobbyVisible(boolean isVisible){
		// The flag is set before the handler's listener runs, so a handleDeepLink call made from
		// it takes the immediate path.
		sActivity.setLobbyVisible(isVisible);
		sActivity.mDeepLinkHandler.getActivityEventListener().onLobbyVisible();
	}

	public static void showLoader(boolean loader) {
		if(loader){
			// The loader goes through the fragment provider, so showing it replaces the
			// content_frame content, and hiding it removes it by tag.
			sActivity.mFragmentProvider.provide(CocosLoaderFragment.Companion.newInstance(), CocosLoaderFragment.Companion.tag());
		} else{
			sActivity.mFragmentProvider.hide(CocosLoaderFragment.Companion.tag());
		}
	}

	public static String fetchHeaderInfo() {
		return Preferences.getString("key_mini_profile");
	}

	public static void onBackPressed(final int arg) {
		Log.i(TAG, "onBackPressed " + arg);
		// Only an argument of 0 acts; any other value is just logged.
		if(arg == 0) {
			sActivity.handleBackPress();
		}
	}

	// Closes an open drawer; before the welcome data arrives falls back to the default
	// back press; otherwise hands it to an observing consumer or asks to exit.
	private void handleBackPress() {
		// Runs on the UI thread because it touches the drawer and uses setValue, which must be
		// called on the main thread.
		runOnUiThread(() -> {
           if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
               closeLobbyDrawer();
           } else {
               Log.d("jdoe","handleBackPress: mWelcomePlayerViewModel == "+ mWelcomePlayerViewModel);
               if( mWelcomePlayerViewModel == null || mWelcomePlayerViewModel.getWelcomePlayerData().getValue() == null ) {
                   parentBackPress();
               } else {

                   Log.d("jdoe","handleBackPress: mWelcomePlayerViewModel value "+ mWelcomePlayerViewModel.getWelcomePlayerData().getValue());

                   // Only an observer whose lifecycle is at least started counts as active and
                   // receives the press.
                   if (!mBackPressConsumer.getBackPress().hasActiveObservers() && mWelcomePlayerViewModel.getWelcomePlayerData().getValue() != null) {
                       showAppExitDialog();
                   } else {
                       mBackPressConsumer.getBackPress().setValue(true);
                   }
               }
           }
        });
	}

	/**
	 * OK dismisses the dialog and finishes the activity; Cancel only dismisses it.
	 */
	public void
	showAppExitDialog() {
		KprAlertDialog kprAlertDialog =
				new KprAlertDialog.Builder(this)
						.setTitle(R.string.title_message)
						.setMessage(R.string.text_lobby_exit)
						.setPositiveButton(R.string.text_ok, (dialog, which) -> {
							dialog.dismiss();
							finish();
						})
						.setNegativeButton(R.string.text_cancel, (dialog, which) -> dialog.dismiss())
						.create();
		kprAlertDialog.show();
	}

	/**
	 * Calls the base implementation directly, skipping this class's override that hands the press
	 * to the script side.
	 */
	public void parentBackPress() {
		super.onBackPressed();
	}

	public static void startVibration() {
		Log.d(TAG, "vibration start");
		// Vibrates once for 400 ms.
		Vibrator vibrate = (Vibrator)sActivity.getSystemService(Context.VIBRATOR_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// vibrate(long) is deprecated from API 26
			vibrate.vibrate(VibrationEffect.createOneShot(400, VibrationEffect.DEFAULT_AMPLITUDE));
		} else {
			vibrate.vibrate(400);
		}
	}

	public static void openAppInbox() {
		JsBridge.onClickAppInboxButton(sActivity);
	}

	public void openAppInboxButton() {
		// Does nothing useful until inboxDidInitialize has attached the listener.
		appInboxButton.performClick();
	}

	@Override
	public void inboxDidInitialize() {

		// Each click resets the script's unread count to 0, then opens the CleverTap inbox with
		// two tabs and fixed colours, if the instance exists.
		appInboxButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JsBridge.newAppInboxArrivedCallback(0);
				ArrayList<String> tabs = new ArrayList<>();
				tabs.add("OFFERS");
				tabs.add("UPDATES");

				CTInboxStyleConfig styleConfig = new CTInboxStyleConfig();
				styleConfig.setTabs(tabs);
				styleConfig.setTabBackgroundColor("#b69090");
				styleConfig.setSelectedTabIndicatorColor("#FFFFFF");
				styleConfig.setSelectedTabColor("#FFFFFF");
				styleConfig.setUnselectedTabColor("#540002");
				styleConfig.setBackButtonColor("#FFFFFF");
				styleConfig.setNavBarTitleColor("#FFFFFF");
				styleConfig.setNavBarTitle("KPR Inbox");
				styleConfig.setNavBarColor("#540002");
				styleConfig.setInboxBackgroundColor("#FFFFFF");

				if (KPRApp.cleverTapDefaultInstance != null) {
					KPRApp.cleverTapDefaultInstance.showAppInbox(styleConfig);
				}
			}
		});
	}

	@Override
	public void inboxMessagesDidUpdate() {

	}
}
