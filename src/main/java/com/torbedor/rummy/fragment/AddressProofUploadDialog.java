/*
 * Lets a player pick a proof document type, choose one or two image files, and upload them as one
 * multipart POST. As an alternative, it verifies an Aadhar number through a duplicate check, a
 * consent activity and a server call. Spinner choices decide which file rows and buttons show.
 * Picker and consent results come back through onActivityResult, and the chosen files are held in
 * mFirstDocUri and mSecondDocUri. Network work runs in @Background methods, which hand a case code
 * (1 success, 2 server message, 3 network error) to matching @UiThread methods; the progress bar
 * disables the controls while a request runs.
 */
package com.torbedor.rummy.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torbedor.rummy.KhelActivitiesHandler;
import org.cocos2dx.javascript.KPRApp;
import com.torbedor.rummy.LobbyActivity;
import com.torbedor.rummy.R;
import com.torbedor.rummy.SplashActivity;
import com.torbedor.rummy.customView.KhelButton;
import com.torbedor.rummy.customView.KhelTextView;
import com.torbedor.rummy.khelplayclient.AadharRestClient;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;
import com.torbedor.rummy.khelplayclient.RestClient;
import com.torbedor.rummy.logger.CrashlyticsLogger;
import com.torbedor.rummy.models.AadharCardRequestModel;
import com.torbedor.rummy.models.AadharCardResponseModel;
import com.torbedor.rummy.models.AadharDuplicateRequest;
import com.torbedor.rummy.models.AadharDuplicateResponse;
import com.torbedor.rummy.models.AadharSdkResponse;
import com.torbedor.rummy.models.GenericModel;
import com.torbedor.rummy.models.LoginResponse;
import com.torbedor.rummy.utility.Utils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;

import quagga.com.sdk.activity.ConsentActivity;
import quagga.com.sdk.utils.EnumRequestType;

/**
 * The DOC_STATUS argument chooses between an info-only state and the picker state. Each response
 * method on the UI thread returns early when the view is gone or the app is in the background, so
 * a late result does not touch destroyed views.
 */
@EFragment(R.layout.dialog_addressproof)
public class AddressProofUploadDialog extends AbstractKhelDialogFragment {

    /**
     * While false, setupMainSpinner removes the e_verification_aadhar entry from the main list,
     * and the spinner listener never reveals the Aadhar number layout.
     */
    boolean isAAdharEnable = false;
    /**
     * Main-spinner positions 0 through 3 need only the main row: one file, or a front and a back
     * side for the Aadhar card at position 2. Positions outside that band also ask for a second
     * document through the sub spinner.
     */
    private static final int MIN_POSITION_ADDRESS_WITH_ID = 0;
    private static final int MAX_POSITION_ADDRESS_WITH_ID = 3;
    /**
     * Position 4 pairs with the address-proof list in the sub spinner, and positions 5 and 6 pair
     * with the ID-proof list; validateSpinnerSelection applies this mapping.
     */
    private static final int MAX_POSITION_ID = 4;
    private static final int MIN_POSITION_ADDRESS = 5;
    private static final int MAX_POSITION_ADDRESS = 6;

    /**
     * Selectors for getSelctedDocKey. SELECT_FIRST_DOC has the same value as MAIN_SPINNER, which
     * is how uploadDocuments gets the main document's key.
     */
    private static final int MAIN_SPINNER = 1;
    private static final int SUB_SPINNER = 2;
    private static final int SELECT_FIRST_DOC = 1;
    private static final int SELECT_SECOND_DOC = 3;
    /**
     * Created in onCreateDialog and used later by onResume and setViewsEnabled, so both depend on
     * onCreateDialog having run first.
     */
    Dialog dialog;
    /**
     * Login snapshot written by checkAadharDuplicate and aadharCardInfo. aadharCardInfoResponse
     * edits the one stored by aadharCardInfo and hands it back to the lobby.
     */
    LoginResponse sLoginResponse;

    @ViewById(R.id.btn_close)
    View mBtnClose;
    @ViewById(R.id.rel_main_proof_layout)
    RelativeLayout mMainProofLayout;
    @ViewById(R.id.rel_sub_proof_layout)
    RelativeLayout mSubProofLayout;
    @ViewById(R.id.rel_aadhar_proof_layout)
    RelativeLayout mAadharProofLayout;
    @ViewById(R.id.spinner_mainproof)
    Spinner mMainProofSpinner;
    @ViewById(R.id.spinner_subproof)
    Spinner mSubProofSpinner;
    @ViewById(R.id.btn_main_upload)
    Button mBtnMainDocUpload;
    @ViewById(R.id.btn_sub_upload)
    Button mBtnSubDocUpload;
    @ViewById(R.id.btn_aadhar_verify)
    Button mBtnAadharVerify;
    @ViewById(R.id.txt_upload_filename)
    TextView mTxtFileName;
    @ViewById(R.id.tv_mainspinner_errortxt)
    TextView mTxtMainSpinnerError;
    @ViewById(R.id.tv_subspinner_errortxt)
    TextView mTxtSubSpinnerError;
    @ViewById(R.id.tv_aadhar_errortxt)
    TextView mTxtErrorAadhar;
    @ViewById(R.id.progress_bar)
    View progressBar;
    @ViewById(R.id.tv_proof_requesttxt)
    TextView mTxtInfo;
    @ViewById(R.id.tv_sub_idandAddress)
    TextView mTxtSubDocTitle;
    @ViewById(R.id.edt_aadhar_number)
    EditText mTxtAadharNumber;
    @ViewById(R.id.sv_addessproof)
    ScrollView mSvContainer;

    /**
     * The front or only document. The second URI holds either the Aadhar back side from row 1 or
     * the sub-spinner document from row 2, whichever was picked last, since both rows write the
     * same field.
     */
    Uri mFirstDocUri = null;
    Uri mSecondDocUri = null;

    DocTypeAdapter mMainDocAdapter;
    DocTypeAdapter mSubDocAdapter;

    /**
     * Resource id of the array shown in the sub spinner. It stays -1 until setupSubProofSpinner
     * runs, and getSelctedDocKey for SUB_SPINNER needs it set to a real array.
     */
    int mSelStrArrayID = -1;

    /**
     * Read from the DOC_STATUS argument in onCreateView; initViews uses it to choose the uploaded
     * or the pending layout.
     */
    boolean isDocUploaded;
    @RestService
    AadharRestClient mAadharRestClient;
    @RestService
    RestClient mRestClient;


    /**
     * validateFileType compares these, ignoring case, with the text after the last dot of the
     * picked file's display name.
     */
    String[] validFileExtensions = {"pdf", "jpg", "png", "jpeg"};

    /**
     * Each file row has its own request code so onActivityResult can route the picked URI to the
     * right handler. These codes differ from request code 2, which the Aadhar consent flow uses.
     */
    private static final int REQUEST_CODE_BROWSE_ROW_1_DOC_1 = 9911;
    private static final int REQUEST_CODE_BROWSE_ROW_1_DOC_2 = 9912;
    private static final int REQUEST_CODE_BROWSE_ROW_2_DOC_1 = 9921;


    /**
     * The row views are looked up by hand in findViews rather than injected, so they are set only
     * after onCreateView has run.
     */
    private LinearLayout containerRow1Doc1;
    private KhelTextView textViewFileNameRow1Doc1;
    private KhelTextView textViewBrowseRow1Doc1;
    private LinearLayout editDelContainerRow1Doc1;

    private LinearLayout containerRow1Doc2;
    private KhelTextView textViewFileNameRow1Doc2;
    private KhelTextView textViewBrowseRow1Doc2;
    private LinearLayout editDelContainerRow1Doc2;

    private LinearLayout containerRow2Doc1;
    private KhelTextView textViewFileNameRow2Doc1;
    private KhelTextView textViewBrowseRow2Doc1;
    private LinearLayout editDelContainerRow2Doc1;

    private LinearLayout uploadButtonContainer;
    private LinearLayout linearLayoutAddharinfoMessage;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.DialogNoBorderBackGround);
        // On Android, window features must be requested before the dialog's content is set, so
        // this comes straight after construction.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.DialogZoomAnimation);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Back is consumed by returning true, so it does not close the dialog; the lobby's
        // reconnect call runs instead. Other keys return false and keep their default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ((LobbyActivity) getActivity()).reconnectServerAvatar();
                    return true;
                }
                return false;
            }
        });

        return dialog;
    }

    /**
     * Stores the flag under DOC_STATUS, the key onCreateView reads. The object returned is the
     * underscore-suffixed subclass, not this class itself.
     */
    public static AddressProofUploadDialog_ newInstance(boolean mDocStatus) {
        Bundle bndl = new Bundle();
        bndl.putBoolean("DOC_STATUS", mDocStatus);
        AddressProofUploadDialog_ fragment = new AddressProofUploadDialog_();
        fragment.setArguments(bndl);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout directly and keeps the root so findViews can wire the row views.
        // getArguments must be non-null here, which newInstance ensures.
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_addressproof, null);
        isDocUploaded = getArguments().getBoolean("DOC_STATUS");

        findViews(rootView);
        return rootView;
    }

    /**
     * One shared listener serves every browse, edit, delete and upload control. Browse and edit
     * share a branch, so editing a row simply opens the picker again for that row.
     */
    private void findViews(View rootView) {
        containerRow1Doc1 = (LinearLayout) rootView.findViewById(R.id.containerRow1Doc1);
        textViewFileNameRow1Doc1 = (KhelTextView) rootView.findViewById(R.id.textViewFileNameRow1Doc1);
        textViewBrowseRow1Doc1 = (KhelTextView) rootView.findViewById(R.id.textViewBrowseRow1Doc1);
        editDelContainerRow1Doc1 = (LinearLayout) rootView.findViewById(R.id.editDelContainerRow1Doc1);
        ImageView imageViewEditRow1Doc1 = (ImageView) rootView.findViewById(R.id.imageViewEditRow1Doc1);
        ImageView imageViewDeleteRow1Doc1 = (ImageView) rootView.findViewById(R.id.imageViewDeleteRow1Doc1);

        containerRow1Doc2 = (LinearLayout) rootView.findViewById(R.id.containerRow1Doc2);
        textViewFileNameRow1Doc2 = (KhelTextView) rootView.findViewById(R.id.textViewFileNameRow1Doc2);
        textViewBrowseRow1Doc2 = (KhelTextView) rootView.findViewById(R.id.textViewBrowseRow1Doc2);
        editDelContainerRow1Doc2 = (LinearLayout) rootView.findViewById(R.id.editDelContainerRow1Doc2);
        ImageView imageViewEditRow1Doc2 = (ImageView) rootView.findViewById(R.id.imageViewEditRow1Doc2);
        ImageView imageViewDeleteRow1Doc2 = (ImageView) rootView.findViewById(R.id.imageViewDeleteRow1Doc2);

        containerRow2Doc1 = (LinearLayout) rootView.findViewById(R.id.containerRow2Doc1);
        textViewFileNameRow2Doc1 = (KhelTextView) rootView.findViewById(R.id.textViewFileNameRow2Doc1);
        textViewBrowseRow2Doc1 = (KhelTextView) rootView.findViewById(R.id.textViewBrowseRow2Doc1);
        editDelContainerRow2Doc1 = (LinearLayout) rootView.findViewById(R.id.editDelContainerRow2Doc1);
        ImageView imageViewEditRow2Doc1 = (ImageView) rootView.findViewById(R.id.imageViewEditRow2Doc1);
        ImageView imageViewDeleteRow2Doc1 = (ImageView) rootView.findViewById(R.id.imageViewDeleteRow2Doc1);

        uploadButtonContainer = (LinearLayout) rootView.findViewById(R.id.uploadButtonContainer);
        linearLayoutAddharinfoMessage = (LinearLayout) rootView.findViewById(R.id.linearLayoutAddharinfoMessage);
        KhelButton buttonUpload = (KhelButton) rootView.findViewById(R.id.buttonUpload);


        DocumentEditDeleteClickListener clickListener = new DocumentEditDeleteClickListener();
        textViewBrowseRow1Doc1.setOnClickListener(clickListener);
        imageViewEditRow1Doc1.setOnClickListener(clickListener);
        imageViewDeleteRow1Doc1.setOnClickListener(clickListener);

        textViewBrowseRow1Doc2.setOnClickListener(clickListener);
        imageViewEditRow1Doc2.setOnClickListener(clickListener);
        imageViewDeleteRow1Doc2.setOnClickListener(clickListener);

        textViewBrowseRow2Doc1.setOnClickListener(clickListener);
        imageViewEditRow2Doc1.setOnClickListener(clickListener);
        imageViewDeleteRow2Doc1.setOnClickListener(clickListener);

        buttonUpload.setOnClickListener(clickListener);
    }

    private class DocumentEditDeleteClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Dispatches on the clicked view's id. The ids not listed fall through and do nothing.
            switch (view.getId()) {
                case R.id.buttonUpload:
                    uploadDocuments();
                    break;
                case R.id.textViewBrowseRow1Doc1:
                case R.id.imageViewEditRow1Doc1:
                    pickFileFromSDCard(REQUEST_CODE_BROWSE_ROW_1_DOC_1);
                    break;
                case R.id.textViewBrowseRow1Doc2:
                case R.id.imageViewEditRow1Doc2:
                    // The back side can be picked only after a front side exists; otherwise a
                    // toast asks for the front first.
                    if (mFirstDocUri != null) {
                        pickFileFromSDCard(REQUEST_CODE_BROWSE_ROW_1_DOC_2);
                    } else {
                        Utils.showToast(getResources().getString(R.string.please_select_front_side));
                    }
                    break;
                case R.id.textViewBrowseRow2Doc1:
                case R.id.imageViewEditRow2Doc1:
                    pickFileFromSDCard(REQUEST_CODE_BROWSE_ROW_2_DOC_1);
                    break;

                case R.id.imageViewDeleteRow1Doc1:
                    handleDeleteRow1Doc1();
                    break;
                case R.id.imageViewDeleteRow1Doc2:
                    handleDeleteRow1Doc2();
                    break;
                case R.id.imageViewDeleteRow2Doc1:
                    handleDeleteRow2Doc1();
                    break;
            }
        }
    }

    /**
     * Clearing the first document also hides the sub-proof layout and the upload button. The
     * button comes back only through validateSpinnerSelection after a new pick.
     */
    private void handleDeleteRow1Doc1() {
        mFirstDocUri = null;
        // position 2 of the main spinner is the Aadhar card, which has a front and a back side
        boolean isAadharSelected = mMainProofSpinner.getSelectedItemPosition() == 2;
        // For Aadhar only the front is cleared and the back-side URI is kept. For other types the
        // second document is dropped as well, since the sub-proof row it came from is being
        // hidden.
        if (isAadharSelected) {
            textViewFileNameRow1Doc1.setText(getResources().getString(R.string.text_front_side));
        } else {
            mSecondDocUri = null;
            textViewFileNameRow1Doc1.setText(getResources().getString(R.string.text_select_file));
        }
        Utils.hideViewByGone(editDelContainerRow1Doc1);
        Utils.showView(textViewBrowseRow1Doc1);

        Utils.hideViewByGone(mSubProofLayout);
        Utils.hideViewByGone(uploadButtonContainer);
    }

    /**
     * Clears only the Aadhar back side and returns row 1's second slot to its browse state. The
     * upload button hides because position 2 needs both sides.
     */
    private void handleDeleteRow1Doc2() {
        mSecondDocUri = null;
        textViewFileNameRow1Doc2.setText(getResources().getString(R.string.text_back_side));
        Utils.hideViewByGone(editDelContainerRow1Doc2);
        Utils.showView(textViewBrowseRow1Doc2);
        Utils.hideViewByGone(uploadButtonContainer);
    }

    /**
     * Clears the sub-spinner document and returns row 2 to its browse state, hiding upload until
     * another file is picked.
     */
    private void handleDeleteRow2Doc1() {
        mSecondDocUri = null;
        textViewFileNameRow2Doc1.setText(getResources().getString(R.string.text_select_file));
        Utils.hideViewByGone(editDelContainerRow2Doc1);
        Utils.showView(textViewBrowseRow2Doc1);
        Utils.hideViewByGone(uploadButtonContainer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the width from a dimension resource and the height to match the parent each time
        // the dialog resumes.
        int width = getActivity().getResources().getDimensionPixelOffset(R.dimen.dialog_referfriend_width);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @AfterViews
    public void initViews() {
        // Already-uploaded players only see the info text, while pending players get the main
        // spinner.
        if (isDocUploaded) {
            setupForDocUploadedState();
        } else {
            setupForDocPendingState();
        }
        mTxtAadharNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Exactly 12 characters starts the background duplicate check under the progress
                // bar. Any other length, such as 11 or 13, shows the error background and disables
                // verify, so editing a checked number turns the button off again.
                if (charSequence.length() == 12) {
                    mTxtAadharNumber.setBackgroundResource(R.drawable.bg_splash_edittxt);
                    showProgressBar();
                    checkAadharDuplicate(charSequence.toString());
                } else {
                    mTxtAadharNumber.setBackgroundResource(R.drawable.bg_splash_edittxt_error);
                    disableButton();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Runs on a background thread and builds the request from the stored login's token and player
     * id. Error code 0 goes to case 1, which enables verify. Code 203 sends the lobby to
     * session-out. Any other code goes to case 2 with the server's message.
     */
    @Background
    public void checkAadharDuplicate(String aadharNumber) {
        sLoginResponse = TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext());
        AadharDuplicateRequest aadharDuplicateRequest = new AadharDuplicateRequest(aadharNumber,
                "www.rummy-portal.example",
                sLoginResponse.getPlayerToken(),
                sLoginResponse.getPlayerLoginInfo().getPlayerId());

        try {
            AadharDuplicateResponse aadharDuplicateResponse = mRestClient.checkAadharDuplicate(aadharDuplicateRequest);
            if (aadharDuplicateResponse.getErrorCode() == 0) {
                aadharDuplicateResponse(1, null);
            } else if (aadharDuplicateResponse.getErrorCode() == 203) {
                ((LobbyActivity) getActivity()).sessionOut(false);
            } else {
                aadharDuplicateResponse(2, aadharDuplicateResponse.getRespMsg());
            }
        } catch (HttpClientErrorException clientError) {
            // A client error whose status text equals the statuscode_403 or statuscode_502 string
            // resource ends the session. Other client errors report case 3.
            if (clientError.getStatusCode().toString().equals(getString(R.string.statuscode_403)) || clientError.getStatusCode().toString().equalsIgnoreCase(getString(R.string.statuscode_502))) {
                sessionOutFromHost();
            } else {
                aadharDuplicateResponse(3, null);
            }
        } catch (HttpServerErrorException serverError) {
            // Server errors use the same rule as client errors: statuscode_403 or statuscode_502
            // ends the session, and anything else is a network error.
            if (serverError.getStatusCode().toString().equals(getString(R.string.statuscode_403)) || serverError.getStatusCode().toString().equals(getString(R.string.statuscode_502))) {
                sessionOutFromHost();
            } else {
                aadharDuplicateResponse(3, null);
            }
        } catch (Exception e) {
            // Any other failure, including a missing login snapshot, is reported as a network
            // error.
            aadharDuplicateResponse(3, null);
        }
    }

    private void sessionOutFromHost() {
        // The host may be the lobby or the splash activity; any other host fails the cast.
        if (getActivity() instanceof LobbyActivity) {
            ((LobbyActivity) getActivity()).sessionOut(true);
        } else {
            ((SplashActivity) getActivity()).sessionOut(true);
        }
    }

    @UiThread
    public void aadharDuplicateResponse(int caseCode, String responseMsg) {
        // Drops late results so that views of a destroyed fragment are never touched. The progress
        // bar is then left as it was.
        if (getView() == null || KhelActivitiesHandler.isAppFromBackground())
            return;
        // Hiding the progress bar re-enables all guarded controls before the outcome is shown.
        hideProgressBar();
        switch (caseCode) {
            case 1:
                enableButton();
                break;
            case 2:
                Utils.showErrorDialog(getActivity(), responseMsg, getActivity().getSupportFragmentManager());
                break;

            case 3:
                Utils.showToastLong(getActivity(), getString(R.string.network_error));
                break;
        }
    }


    void setupForDocPendingState() {
        // Hides the sub layout, Aadhar layout and file name until choices are made, then fills the
        // main spinner.
        mSubProofLayout.setVisibility(View.GONE);
        mAadharProofLayout.setVisibility(View.GONE);
        mTxtFileName.setVisibility(View.GONE);
        setupMainSpinner();
    }

    void setupForDocUploadedState() {
        mSubProofLayout.setVisibility(View.GONE);
        mMainProofLayout.setVisibility(View.GONE);
        // The info text is formatted with the app name, and both picker layouts are hidden, so no
        // new upload can start from this state.
        mTxtInfo.setText(getString(R.string.address_verification_progresstxt, getString(R.string.app_name)));
    }

    @Click(R.id.btn_close)
    void onCloseBtnClicked() {
        ((LobbyActivity) getActivity()).reconnectServerAvatar();
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss();
    }

    private void disableButton() {
        // Both the look and the enabled state change together, so the button cannot appear ready
        // while disabled.
        mBtnAadharVerify.setBackgroundResource(R.drawable.lobby_button3);
        mBtnAadharVerify.setEnabled(false);
        mBtnAadharVerify.setClickable(false);
    }

    private void enableButton() {
        mBtnAadharVerify.setBackgroundResource(R.drawable.sel_btn_yellow);
        mBtnAadharVerify.setEnabled(true);
        mBtnAadharVerify.setClickable(true);

    }

    @Click(R.id.btn_aadhar_verify)
    void aadharId() {
        // The field is parsed as a long and sent on to the background request, which turns it back
        // into a string.
        requestAadharId(Long.parseLong(mTxtAadharNumber.getText().toString()));

    }

    @Background
    public void requestAadharId(long aadharNo) {
        // Token and player id are read from the stored login each time rather than cached on the
        // field, unlike checkAadharDuplicate.
        AadharCardRequestModel requestModel = new AadharCardRequestModel();
        requestModel.setPlayerToken(TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext()).getPlayerToken());
        requestModel.setAadharNumber("" + aadharNo);
        requestModel.setStoreCode("" + TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext()).getPlayerLoginInfo().getPlayerId());
        try {
            // showProgressBar is a @UiThread method, so calling it from this background method
            // posts it to the main thread.
            showProgressBar();
            {

                AadharCardResponseModel responseModel = mRestClient.requestId(requestModel);
                // Error code 203 in the body ends the session. Status 400 or 401 in the body goes
                // to case 2 with the server message. Anything else is case 1, which starts the
                // consent activity.
                if (responseModel.getErrorCode() == 203) {
                    ((LobbyActivity) getActivity()).sessionOut(false);
                } else if (responseModel.getStatusCode() == 400 || responseModel.getStatusCode() == 401) {
                    aadharCardResponse(2, responseModel);
                } else {
                    aadharCardResponse(1, responseModel);
                }
            }
        } catch (HttpClientErrorException exception) {
            // A thrown client error only hides the progress bar. Status text "400" also gets a
            // toast, posted through runOnUiThread because this method runs in the background.
            hideProgressBar();
            if (exception.getStatusCode().toString().equals("400")) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showToastLong(getActivity(), getString(R.string.invalid_aadhar_number));
                    }
                });
            }
        } catch (Exception e) {
            // Any other failure is reported to the UI as a network error.
            hideProgressBar();
            aadharCardResponse(3, null);
        }
    }

    @UiThread
    public void aadharCardResponse(int caseCode, AadharCardResponseModel response) {
        if (getView() == null || KhelActivitiesHandler.isAppFromBackground())
            return;
        // Case 1 needs a non-null response, which the background caller always passes for that
        // code.
        hideProgressBar();
        switch (caseCode) {
            case 1:
                // The response id goes in as gateway_transaction_id along with the OTP eKYC
                // request type; onActivityResult later checks that same type on the returned data.
                Intent intent = new Intent(getActivity(), ConsentActivity.class);
                intent.putExtra("gateway_transaction_id", response.getId());
                intent.putExtra("key_request_type", EnumRequestType.OTP_EKYC.getServiceName());
                // request code 2 is the Aadhar consent flow, handled in onActivityResult
                startActivityForResult(intent, 2);
                break;
            case 2:
                // Case 2 shows the server message from the response body in an error dialog.
                Utils.showErrorDialog(getActivity(), response.getMessage(), getActivity().getSupportFragmentManager());
                break;

            case 3:
                Utils.showToastLong(getActivity(), getString(R.string.network_error));
                break;
        }
    }

    @Background
    public void aadharCardInfo(String requestModel) {
        // Sends the consent activity's result string to the server with the player's token and id.
        // The mapping matches checkAadharDuplicate, except that the 403 and 502 paths hide the
        // progress bar first, because sessionOutFromHost does not.
        sLoginResponse = TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext());
        AadharDuplicateRequest aadharCardRequestModel = new AadharDuplicateRequest((requestModel),
                "www.rummy-portal.example",
                sLoginResponse.getPlayerToken(),
                sLoginResponse.getPlayerLoginInfo().getPlayerId());
        try {
            showProgressBar();

            // Error code 0 is case 1, 203 ends the session, and anything else is case 2 with the
            // server's message.
            AadharDuplicateResponse responseModel = mRestClient.sendAadharInfo(aadharCardRequestModel);
            if (responseModel.getErrorCode() == 0) {
                aadharCardInfoResponse(1, null);
            } else if (responseModel.getErrorCode() == 203) {
                ((LobbyActivity) getActivity()).sessionOut(false);
            } else {
                aadharCardInfoResponse(2, responseModel.getRespMsg());
            }

        } catch (HttpClientErrorException clientError) {
            if (clientError.getStatusCode().toString().equals(getString(R.string.statuscode_403)) || clientError.getStatusCode().toString().equalsIgnoreCase(getString(R.string.statuscode_502))) {
                hideProgressBar();
                sessionOutFromHost();
            } else {
                aadharCardInfoResponse(3, null);
            }
        } catch (HttpServerErrorException serverError) {
            if (serverError.getStatusCode().toString().equals(getString(R.string.statuscode_403)) || serverError.getStatusCode().toString().equals(getString(R.string.statuscode_502))) {
                hideProgressBar();
                sessionOutFromHost();
            } else {
                aadharCardInfoResponse(3, null);
            }
        } catch (Exception e) {
            // Any other failure, such as a missing login snapshot, is a network error.
            aadharCardInfoResponse(3, null);
        }
    }

    @UiThread
    public void aadharCardInfoResponse(int caseCode, String responseMsg) {
        if (getView() == null || KhelActivitiesHandler.isAppFromBackground())
            return;
        hideProgressBar();
        switch (caseCode) {
            case 1:
                // Marks the address VERIFIED on the snapshot saved by aadharCardInfo, hands it to
                // the lobby, opens the withdrawal option, then closes this dialog.
                sLoginResponse.getPlayerLoginInfo().setAddressVerified(LoginResponse.VerificationStatus.VERIFIED.name());
                ((LobbyActivity) getActivity()).restoreLoginResponse(sLoginResponse);
                ((LobbyActivity) getActivity()).onWithDrawalOption();
                Utils.showToast(getActivity(), getActivity().getString(R.string.aadhar_success));
                dismissAllowingStateLoss();
                break;
            case 2:
                // Case 2 shows the server's message in an error dialog and leaves the dialog open
                // for another try.
                Utils.showErrorDialog(getActivity(), responseMsg, getActivity().getSupportFragmentManager());
                break;

            case 3:
                Utils.showToastLong(getActivity(), getString(R.string.network_error));
                break;
        }
    }

    /**
     * Positions outside 0 to 3 need a second document from the sub spinner, so row 2 is reset and
     * hidden until a sub choice is made. Inside that band the upload button appears once the first
     * URI is set, and for Aadhar (position 2) once its back side is set too.
     */
    void validateSpinnerSelection(int position) {
        if (position < MIN_POSITION_ADDRESS_WITH_ID || position > MAX_POSITION_ADDRESS_WITH_ID) {
            {
                mSubProofLayout.setVisibility(View.VISIBLE);
                // Any position outside the band discards the earlier second document and returns
                // row 2 to its browse state. Row 2 stays hidden until the sub spinner gets a real
                // choice.
                mSecondDocUri = null;
                Utils.hideViewByGone(containerRow2Doc1);
                textViewFileNameRow2Doc1.setText(getResources().getString(R.string.text_select_file));
                Utils.hideViewByGone(editDelContainerRow2Doc1);
                Utils.showView(textViewBrowseRow2Doc1);
                scrollToSubDoc();
            }
        } else  {
            // At position 2 with only the front set, nothing appears. At position 1 with a first
            // file set, the upload button shows and the view scrolls to it.
            if (mFirstDocUri != null && (mSecondDocUri != null || position != 2)) {
                Utils.showView(uploadButtonContainer);
                scrollToUploadButton();
            }
        }

        // For example, position 4 fills the sub spinner with address-proof types, while 5 or 6
        // fill it with ID-proof types. Positions 0 to 3 leave the sub spinner unchanged.
        if (position == MAX_POSITION_ID) {
            setupSubProofSpinner(R.array.addressproof_types);
            mTxtSubDocTitle.setText(getString(R.string.select_address_proof));
        } else if (position >= MIN_POSITION_ADDRESS && position <= MAX_POSITION_ADDRESS) {
            setupSubProofSpinner(R.array.idproof_types);
            mTxtSubDocTitle.setText(getString(R.string.select_id_proof));
        }
    }

    void scrollToSubDoc() {
        // post() defers the scroll until after the pending layout pass, so getTop reflects a view
        // that was just made visible.
        mSvContainer.post(new Runnable() {
            @Override
            public void run() {
                mSvContainer.scrollTo(0, mSubProofLayout.getTop());
            }
        });
    }

    /**
     * Scrolls so the Aadhar info message is at the top, using the same deferred post as the other
     * scroll helpers.
     */
    void scrollToAAdhaarInfo() {
        mSvContainer.post(new Runnable() {
            @Override
            public void run() {
                mSvContainer.scrollTo(0, linearLayoutAddharinfoMessage.getTop());
            }
        });
    }

    /**
     * Scrolls to the upload button once layout settles, after the button has been shown.
     */
    void scrollToUploadButton() {
        mSvContainer.post(new Runnable() {
            @Override
            public void run() {
                mSvContainer.scrollTo(0, uploadButtonContainer.getTop());
            }
        });
    }


    @Click(R.id.btn_main_upload)
    void pickMainDoc() {
        // The button's label decides the mode. change_text resets the main choice and rebuilds the
        // main spinner. upload_text only shows an error when no real type is chosen.
        if (mBtnMainDocUpload.getText().toString().equals(getString(R.string.change_text))) {
            mSubProofLayout.setVisibility(View.GONE);
            mMainProofSpinner.setEnabled(true);
            mBtnMainDocUpload.setText(getString(R.string.upload_text));
            mTxtFileName.setText("");
            mTxtFileName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mFirstDocUri = null;
            setupMainSpinner();
        } else if (mBtnMainDocUpload.getText().toString().equals(getString(R.string.upload_text))) {
            if (!isMainSpinnerValidated()) {
                setErrorTxt(mTxtMainSpinnerError, getString(R.string.error_spinner_not_selected));
            }
        }
    }

    @Click(R.id.btn_sub_upload)
    void pickSubDoc() {
        // Shows the sub-spinner error text when the selection is still the count position, meaning
        // no real type is chosen.
        if (!isSubSpinnerValidated())
            setErrorTxt(mTxtSubSpinnerError, getString(R.string.error_spinner_not_selected));
    }

    void pickFileFromSDCard(int reqCode) {
        // Sets the shared flag in Utils before leaving the app for the picker.
        Utils.isGalleryBackground = true;
        // Asks for image content through a chooser. The request code carries which row the result
        // belongs to.
        Intent docPickerIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        docPickerIntent.setType("image/*");
        this.startActivityForResult(Intent.createChooser(docPickerIntent, getResources().getString(R.string.text_complete_action_using)), reqCode);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Only successful picks reach the row handlers. Request code 2 is not in this switch and
        // is handled below on its own.
        if (resultCode == Activity.RESULT_OK) {
            switch (reqCode) {
                case REQUEST_CODE_BROWSE_ROW_1_DOC_1:
                    handleRow1Doc1Selected(data);
                    break;
                case REQUEST_CODE_BROWSE_ROW_1_DOC_2:
                    handleRow1Doc2Selected(data);
                    break;
                case REQUEST_CODE_BROWSE_ROW_2_DOC_1:
                    handleRow2Doc1Selected(data);
                    break;
                default:
                    break;
            }
        }

        // result of the Aadhar consent flow started in aadharCardResponse
        if (reqCode == 2) {
            // Result code 4 from the consent flow means consent was refused, so the consent_denied
            // message is shown.
            if (resultCode == 4) {
                String consentMessage = getActivity().getString(R.string.consent_denied);
                Utils.showErrorDialog(getActivity(), consentMessage, getActivity().getSupportFragmentManager());
            } else if (data != null && data.getStringExtra("key_request_type").equalsIgnoreCase(EnumRequestType.OTP_EKYC.getServiceName())) {
                // A successful consent passes the SDK's result string on to aadharCardInfo, which
                // sends it to the server.
                if (resultCode == Activity.RESULT_OK)
                    aadharCardInfo(data.getStringExtra("ActivityResult"));
                // Result code 1 carries a JSON result whose message field is shown in an error
                // dialog.
                if (resultCode == 1) {
                    String resultMessage = data.getStringExtra("ActivityResult");
                    Gson gson = (new GsonBuilder()).setPrettyPrinting().create();
                    AadharSdkResponse model = gson.fromJson(resultMessage, AadharSdkResponse.class);
                    Utils.showErrorDialog(getActivity(), model.getMessage(), getActivity().getSupportFragmentManager());
                }

            }
        }
    }

    private void handleRow1Doc1Selected(Intent data) {
        // A valid pick stores the URI, shows the file name, then re-runs validateSpinnerSelection
        // for the current position so the sub layout or upload button can appear. A bad extension
        // gets a toast and keeps the earlier URI.
        if (data != null) {
            Uri uriDoc1 = data.getData();
            if (uriDoc1 != null) {
                if (validateFileType(uriDoc1)) {
                    mFirstDocUri = uriDoc1;
                    String fileName = getRealPathFromURI(uriDoc1);
                    textViewFileNameRow1Doc1.setText(fileName);
                    validateSpinnerSelection(mMainProofSpinner.getSelectedItemPosition());
                    Utils.hideViewByGone(textViewBrowseRow1Doc1);
                    Utils.showView(editDelContainerRow1Doc1);
                } else {
                    Utils.showToast(getActivity(), getString(R.string.invalid_file_msg));
                }
            }
        }
    }

    private void handleRow1Doc2Selected(Intent data) {
        // Handles the Aadhar back side. With the front already set, validateSpinnerSelection at
        // position 2 now shows the upload button.
        if (data != null) {
            Uri uriDoc2 = data.getData();
            if (uriDoc2 != null) {
                if (validateFileType(uriDoc2)) {
                    mSecondDocUri = uriDoc2;
                    String fileName = getRealPathFromURI(uriDoc2);
                    textViewFileNameRow1Doc2.setText(fileName);
                    validateSpinnerSelection(mMainProofSpinner.getSelectedItemPosition());
                    Utils.hideViewByGone(textViewBrowseRow1Doc2);
                    Utils.showView(editDelContainerRow1Doc2);
                } else {
                    Utils.showToast(getActivity(), getString(R.string.invalid_file_msg));
                }
            }
        }
    }

    private void handleRow2Doc1Selected(Intent data) {
        // The sub-spinner path needs only this one extra file, so the upload button is shown
        // directly without re-running validateSpinnerSelection.
        if (data != null) {
            Uri uriDoc2 = data.getData();
            if (uriDoc2 != null) {
                if (validateFileType(uriDoc2)) {
                    mSecondDocUri = uriDoc2;
                    String fileName = getRealPathFromURI(uriDoc2);
                    textViewFileNameRow2Doc1.setText(fileName);
                    Utils.hideViewByGone(textViewBrowseRow2Doc1);
                    Utils.showView(editDelContainerRow2Doc1);
                    Utils.showView(uploadButtonContainer);
                    scrollToUploadButton();
                } else {
                    Utils.showToast(getActivity(), getString(R.string.invalid_file_msg));
                }
            }
        }
    }


    private AdapterView.OnItemSelectedListener adressProofSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            switch (adapterView.getId()) {
                case R.id.spinner_mainproof:
                    // Choosing the e-verification entry shows the Aadhar number layout and keeps
                    // verify disabled until a 12-digit duplicate check succeeds.
                    if (isAAdharEnable && adapterView.getSelectedItem().toString().equals(getString(R.string.e_verification_aadhar))) {
                        mAadharProofLayout.setVisibility(View.VISIBLE);
                        disableButton();
                    } else {
                        mAadharProofLayout.setVisibility(View.GONE);
                        mTxtMainSpinnerError.setVisibility(View.INVISIBLE);
                        // A selection whose text equals the hint_spinner string is ignored. Any
                        // real choice resets the rows through setViewsForFirstSpinner.
                        if (!TextUtils.equals(adapterView.getSelectedItem().toString(), getResources().getString(R.string.hint_spinner))) {
                            setViewsForFirstSpinner(i);
                        }
                    }
                    break;
                case R.id.spinner_subproof:
                    if (isAAdharEnable && adapterView.getSelectedItem().toString().equals(getString(R.string.e_verification_aadhar))) {
                        mAadharProofLayout.setVisibility(View.VISIBLE);
                        disableButton();
                    } else {
                        mAadharProofLayout.setVisibility(View.GONE);
                        mTxtSubSpinnerError.setVisibility(View.INVISIBLE);
                        if (!TextUtils.equals(adapterView.getSelectedItem().toString(), getResources().getString(R.string.hint_spinner))) {
                            // A real sub choice only reveals row 2; the file itself is added
                            // through the row's browse control.
                            Utils.showView(containerRow2Doc1);
                            scrollToSubDoc();
                        }
                    }
                    break;

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    private void setViewsForFirstSpinner(int position) {
        // Any new main choice drops both picked documents and hides the sub layout and upload
        // button, so files from an earlier type are not carried over.
        mFirstDocUri = null;
        mSecondDocUri = null;
        mSubProofLayout.setVisibility(View.GONE);
        Utils.hideViewByGone(uploadButtonContainer);


        Utils.showView(textViewBrowseRow1Doc1);
        Utils.hideViewByGone(editDelContainerRow1Doc1);
        // Position 2 is the Aadhar card, which needs both a front and a back file.
        if (position == 2) {
            handleAadharCardViews();
        } else {
            handleOtherDocumentViews();
        }
    }

    private void handleOtherDocumentViews() {
        // Other types use a single file: the second slot is made invisible and the Aadhar message
        // is removed.
        Utils.showView(containerRow1Doc1);
        Utils.hideViewByInvisible(containerRow1Doc2);
        Utils.hideViewByGone(linearLayoutAddharinfoMessage);
        textViewFileNameRow1Doc1.setText(R.string.text_select_file);
    }

    private void handleAadharCardViews() {
        // Shows both slots labeled front and back, resets the back slot to browse, and scrolls to
        // the Aadhar info message.
        Utils.showView(containerRow1Doc1);
        Utils.showView(containerRow1Doc2);
        Utils.showView(linearLayoutAddharinfoMessage);
        textViewFileNameRow1Doc1.setText(R.string.text_front_side);
        textViewFileNameRow1Doc2.setText(R.string.text_back_side);
        Utils.showView(textViewBrowseRow1Doc2);
        Utils.hideViewByGone(editDelContainerRow1Doc2);
       scrollToAAdhaarInfo();
    }


    /**
     * Despite its name, this returns the DISPLAY_NAME column of the first row, not a path. It
     * falls back to the URI path when the query returns no cursor, and to an empty string after
     * logging a SecurityException or when the URI is null.
     */
    String getRealPathFromURI(Uri contentUri) {
        if (contentUri != null) {
            try {
                Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
                if (cursor == null) {
                    return contentUri.getPath();
                } else {
                    try {
                        // The first row is read because the query targets a single item; the
                        // cursor is closed even when reading fails.
                        cursor.moveToFirst();
                        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME);
                        return cursor.getString(idx);
                    } finally {
                        cursor.close();
                    }
                }
            } catch (SecurityException e) {
                CrashlyticsLogger.logException(e);
                return "";
            }
        }
        return "";
    }

    @UiThread
    void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        setViewsEnabled(false);
    }

    @UiThread
    void hideProgressBar() {
        // Re-enables the guarded controls, including the verify button whatever its earlier state,
        // then hides the progress bar.
        setViewsEnabled(true);
        progressBar.setVisibility(View.GONE);
    }

    private void setViewsEnabled(Boolean enable) {
        mMainProofSpinner.setEnabled(enable);
        mSubProofSpinner.setEnabled(enable);
        mBtnMainDocUpload.setEnabled(enable);
        mBtnSubDocUpload.setEnabled(enable);
        mBtnClose.setEnabled(enable);
        // Blocking cancel as well keeps back and cancel from closing the dialog while a request
        // runs.
        dialog.setCancelable(enable);
        mBtnAadharVerify.setEnabled(enable);
        mSvContainer.setEnabled(enable);
    }

    boolean isMainSpinnerValidated() {
        // The spinners start at index getCount() after setSelection, and this treats that index as
        // no choice made.
        return mMainProofSpinner.getSelectedItemPosition() != mMainDocAdapter.getCount();
    }

    boolean isSubSpinnerValidated() {
        return mSubProofSpinner.getSelectedItemPosition() != mSubDocAdapter.getCount();
    }

    void setErrorTxt(TextView textView, String errorStr) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(errorStr);

    }

    String getSelctedDocKey(int num) {
        // Maps a spinner position to the matching entry in a parallel key array. For example,
        // position 3 of doccument_types reads entry 3 of doccument_key, so the two arrays must
        // stay in the same order.
        switch (num) {
            case MAIN_SPINNER:
                return getSelectedDocKey(getDocKeyArrayId(R.array.doccument_types), mMainProofSpinner.getSelectedItemPosition());
            case SUB_SPINNER:
                return getSelectedDocKey(getDocKeyArrayId(mSelStrArrayID), mSubProofSpinner.getSelectedItemPosition());
            default:
                return null;
        }
    }

    private String getSelectedDocKey(int keysResId, int position) {
        // Throws if the position is past the end of the key array or the resource id is -1.
        String[] keysStrArray = getActivity().getResources().getStringArray(keysResId);
        return keysStrArray[position];
    }


    /**
     * The filename and extension are separated by a dot, so the part after the last dot is the extension.
     */
    String getFileExtension(String fileName) {
        // For example, "scan.front.JPG" gives "JPG". A name without a dot comes back whole and
        // then fails the extension check.
        String[] strArr = fileName.split("\\.");
        return strArr[strArr.length - 1];
    }

    /**
     * @param uri the uri to check for matching extensions
     * @return true if the valid extension found
     */
    boolean validateFileType(Uri uri) {
        // The check uses the display name from getRealPathFromURI, so a name lookup that fails
        // returns an empty string and is rejected.
        String fileExtension = getFileExtension(getRealPathFromURI(uri));
        boolean isExtensionValid = false;
        for (String extension : validFileExtensions) {
            if (fileExtension.equalsIgnoreCase(extension)) {
                isExtensionValid = true;
                break;
            }
        }
        return isExtensionValid;
    }

    void showSuccessDialog() {
        // The stored login is marked UPLOADED before the success dialog is shown.
        updateVerificationStatus();
        if (getActivity() != null) {
            // Dialog type 5 gets the upload-success text with the app name. A failure to show it
            // is printed and does not stop the caller from dismissing.
            KhelCustomDialog dialog = KhelCustomDialog.newInstance(5, null, getActivity().getString(R.string.document_upload_successfully, getString(R.string.app_name)), null, false);
            try {
                dialog.show(getActivity().getSupportFragmentManager(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void updateVerificationStatus() {
        LoginResponse loginResponse1 = TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext());
        // Changes the address status on the stored login snapshot and hands it back to the lobby
        // activity.
        loginResponse1.getPlayerLoginInfo().setAddressVerified(LoginResponse.VerificationStatus.UPLOADED.name());
        ((LobbyActivity) getActivity()).restoreLoginResponse(loginResponse1);
    }


    /**
     * Reads the bytes from the inputstream and returns them
     *
     * @param inputStream The inputstream from which the bytes will be read
     * @return the byte array of the inputstream, or null if reading failed
     */
    public byte[] getByteArrayFromInputStream(InputStream inputStream) {
        byte[] byteArray = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Reads in 1024-byte chunks; a 2500-byte file takes reads of 1024, 1024 and 452 bytes
            // before -1 ends the loop.
            byte[] b = new byte[1024];
            int bytesRead = 0;
            while ((bytesRead = inputStream.read(b)) != -1) {
                bos.write(b, 0, bytesRead);
            }
            bos.flush();
            bos.close();
            inputStream.close();
            byteArray = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArray;
    }

    byte[] getCompressedByteArray(InputStream inputStream, Uri uri) {
        // PDFs are sent byte for byte. Images are decoded and re-encoded as JPEG at quality 60, so
        // a PNG also goes out as JPEG data under its original name.
        if (getFileExtension(getRealPathFromURI(uri)).equalsIgnoreCase("pdf")) {
            return getByteArrayFromInputStream(inputStream);
        } else {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A stream that does not decode as a bitmap gives null, which the upload treats as a
            // corrupt file.
            if (bitmap == null) {
                return null;
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            return stream.toByteArray();
        }
    }

    @Background
    public void uploadDocuments() {
        showProgressBar();
        InputStream inputStream1 = getInputStreamFromUri(mFirstDocUri);
        HttpClient httpclient = new DefaultHttpClient();
        // Registers the default SSL socket factory for https on port 443 with this client's scheme
        // registry.
        SSLSocketFactory sslFactory = SSLSocketFactory.getSocketFactory();
        httpclient.getConnectionManager().getSchemeRegistry()
                .register(new Scheme("https", sslFactory, 443));
        HttpPost httppost = new HttpPost("https://api.rummy-portal.example/Weaver/service/rest/uploadPlrDocument");

        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        // BROWSER_COMPATIBLE mode writes the multipart headers in the form web browsers send.
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

        builder.addTextBody("playerId", String.valueOf(TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext()).getPlayerLoginInfo().getPlayerId()));
        builder.addTextBody("playerToken", TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext()).getPlayerToken());
        builder.addTextBody("domainName", "www.rummy-portal.example");
        // The main document's key comes from the main spinner position through getSelctedDocKey.
        builder.addTextBody("docType", getSelctedDocKey(SELECT_FIRST_DOC));
        InputStream inputStream2 = null;
        if (mSecondDocUri != null) {
            inputStream2 = getInputStreamFromUri(mSecondDocUri);
            // A second file under Aadhar is labeled AADHAR_CARD_BACKSIDE. Otherwise its type comes
            // from the sub spinner, which needs mSelStrArrayID set. Each goes in as another
            // docType part after the first.
            boolean aadharOnBackside = mMainProofSpinner.getSelectedItemPosition() == 2 && inputStream2 != null;
            if (aadharOnBackside) {
                builder.addTextBody("docType", "AADHAR_CARD_BACKSIDE");
            } else if (inputStream2 != null) {
                builder.addTextBody("docType", getSelctedDocKey(SUB_SPINNER));
            }
        }


        if (inputStream1 != null) {
            // File names are the player id plus _DOC1 or _DOC2 and the original extension; player
            // 42 with "id.png" gives "42_DOC1.png".
            String fileName1 = TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext()).getPlayerLoginInfo().getPlayerId() + "_DOC1." + getFileExtension(getRealPathFromURI(mFirstDocUri));
            byte[] bytes1 = getCompressedByteArray(inputStream1, mFirstDocUri);
            byte[] bytes2 = inputStream2 != null ? getCompressedByteArray(inputStream2, mSecondDocUri) : null;
            // If either picked file cannot be read or decoded, the upload stops before sending,
            // with a toast and a dismiss.
            if (bytes1 == null || (inputStream2 != null && bytes2 == null)) {
                hideProgressBar();
                showFileCorreuptedToast();
                dismissDialog();
                return;
            }
            ByteArrayBody byteArrayBody1 = new ByteArrayBody(bytes1, fileName1);
            builder.addPart("file1", byteArrayBody1);

            if (inputStream2 != null) {
                String fileName2 = TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext()).getPlayerLoginInfo().getPlayerId() + "_DOC2." + getFileExtension(getRealPathFromURI(mSecondDocUri));
                ByteArrayBody byteArrayBody2 = new ByteArrayBody(bytes2, fileName2);
                builder.addPart("file2", byteArrayBody2);
            }
        }


        HttpResponse responseHttp = null;
        httppost.setEntity(builder.build());
        GenericModel genericResponse = null;
        try {
            // A failed send leaves the response null; the code below turns that into the
            // corrupt-file toast.
            responseHttp = httpclient.execute(httppost);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (responseHttp != null && responseHttp.getStatusLine() != null) {
            // Only an HTTP 200 body is parsed into a GenericModel; other statuses take the same
            // toast-and-dismiss path as a failed send.
            if (responseHttp.getStatusLine().getStatusCode() == 200) {
                String responseString = getContent(responseHttp.getEntity());
                genericResponse = new Gson().fromJson(responseString, GenericModel.class);
            }
        }
        try {
            hideProgressBar();
            if (genericResponse != null) {
                updateResult(genericResponse);
            } else {
                showFileCorreuptedToast();
                dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private InputStream getInputStreamFromUri(Uri uri) {
        // Returns null if the content resolver cannot open the URI. A null first stream means no
        // file parts are added to the request.
        InputStream inputStream = null;
        try {
            inputStream = getActivity().getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    @UiThread
    void dismissDialog() {
        // Wraps the dismiss in a @UiThread method so background code can close the dialog.
        dismissAllowingStateLoss();
    }

    /**
     * Reads the entity line by line and adds a newline after each, so "a\nb" comes back as
     * "a\nb\n". A read error is rethrown as a RuntimeException after the stream is closed.
     */
    String getContent(HttpEntity httpEntity) {
        InputStream inputStream = null;
        StringBuilder sb = null;
        try {
            inputStream = httpEntity.getContent();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            sb = new StringBuilder();
            try {
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line + "\n");
                }

            } catch (IOException e) {
                throw new RuntimeException(e);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @UiThread
    void showFileCorreuptedToast() {
        // Uses the same invalid_file_msg text as a rejected pick, posted to the UI thread.
        Utils.showToast(getActivity(), getString(R.string.invalid_file_msg));
    }

    @UiThread
    public void updateResult(GenericModel responseModel) {
        // Error code 0 shows the success dialog; any other code toasts the server message. Either
        // way the dialog closes, but only while it is still attached to an activity.
        if (responseModel.getmErrorCode() == 0) {
            if (getActivity() != null) {
                showSuccessDialog();
                dismissAllowingStateLoss();
            }
        } else {
            if (getActivity() != null) {
                Utils.showToast(getActivity(), responseModel.getmRespMsg());
                dismissAllowingStateLoss();
            }
        }
    }


    void setupMainSpinner() {
        // Each call builds a fresh adapter, so an earlier selection is lost.
        mMainDocAdapter = new DocTypeAdapter(getActivity(), R.layout.item_spinner_generic, R.id.txt_spinner_item);

        if (isAAdharEnable == false) {
            // The e-verification entry is removed by its text, so the list is one shorter than
            // doccument_types when that entry is present.
            List<String> spinnerCountryList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.doccument_types)));
            spinnerCountryList.remove(getString(R.string.e_verification_aadhar));
            String[] items = new String[spinnerCountryList.size()];
            spinnerCountryList.toArray(items);

            mMainDocAdapter.setDataList(items);
        } else {
            mMainDocAdapter.setDataList(getResources().getStringArray(R.array.doccument_types));
        }

        if (mMainProofSpinner != null) {
            mMainProofSpinner.setAdapter(mMainDocAdapter);
            mMainProofSpinner.setOnItemSelectedListener(adressProofSelectedListener);
            // Starts at index getCount(), which isMainSpinnerValidated reads as no choice made.
            mMainProofSpinner.setSelection(mMainDocAdapter.getCount());
        }

    }

    void setupSubProofSpinner(int arrayId) {
        mSubDocAdapter = new DocTypeAdapter(getActivity(), R.layout.item_spinner_generic, R.id.txt_spinner_item);
        mSubDocAdapter.setDataList(getResources().getStringArray(arrayId));
        // Records which list is shown so getSelctedDocKey can find the matching key array for the
        // sub spinner.
        mSelStrArrayID = arrayId;
        if (mSubProofSpinner != null) {
            mSubProofSpinner.setAdapter(mSubDocAdapter);
            mSubProofSpinner.setOnItemSelectedListener(adressProofSelectedListener);
            // Like the main spinner, this starts at index getCount(), so isSubSpinnerValidated is
            // false until the user picks a type.
            mSubProofSpinner.setSelection(mSubDocAdapter.getCount());
        }
    }

    public static void writeBytesToFile(File file, byte[] bytes) throws IOException {
        BufferedOutputStream bos = null;
        try {
            // Writes the whole array through a buffered stream. Flush and close run in finally,
            // and their own errors are swallowed so they do not hide an exception from the write.
            FileOutputStream fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
        } finally {
            if (bos != null) {
                try {
                    //flush and close the BufferedOutputStream
                    bos.flush();
                    bos.close();
                } catch (Exception e) {
                }
            }
        }
    }

    int getDocKeyArrayId(int spinnerArrayID) {
        // Maps each display array to its parallel key array; any other id gives -1.
        switch (spinnerArrayID) {
            case R.array.idproof_types:
                return R.array.idproof_key;
            case R.array.addressproof_types:
                return R.array.addressproof_key;
            case R.array.doccument_types:
                return R.array.doccument_key;
            default:
                return -1;
        }
    }

}
