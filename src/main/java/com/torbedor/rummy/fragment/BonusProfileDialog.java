/*
 * Shows a dialog that fetches the player's bonus profile and lists its promo codes under a header
 * row. setupFrag shows the progress bar, attaches the header and adapter, then starts
 * getBonusProfile on a background thread. That call sends the token and player id from the
 * engine's login response and maps the outcome to 1 for success, 2 for a server error message and
 * 3 for a network error. bonusProfileReceived then handles that code on the UI thread. Error code
 * 203, or HTTP 403 or 502, ends the session through the LobbyActivity host.
 */
package com.torbedor.rummy.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.cocos2dx.javascript.KPRApp;
import com.torbedor.rummy.LobbyActivity;
import com.torbedor.rummy.R;
import com.torbedor.rummy.adapter.BonusAdapter;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;
import com.torbedor.rummy.khelplayclient.RestClient;
import com.torbedor.rummy.models.BonusProfileModel;
import com.torbedor.rummy.models.BonusProfileResponseModel;
import com.torbedor.rummy.models.PromoCodeList;
import com.torbedor.rummy.utility.Utils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;

@EFragment(R.layout.dialog_bonus_profile)
public class BonusProfileDialog extends AbstractKhelDialogFragment {

    /**
     * Created in onCreateDialog and resized on every onResume.
     */
    Dialog dialog;
    @ViewById(R.id.lv_bonus)
    ListView mBonusList;
    @ViewById(R.id.progressBar)
    View mProgBar;
    @ViewById(R.id.txt_no_records)
    TextView mTxtNoRecords;
    /**
     * Inflated in code rather than injected, because it is a ListView header row.
     */
    LinearLayout mBonusHeader;
    BonusAdapter mBonusAdapter;
    @RestService
    RestClient mRestClient;
    /**
     * Written by the background call and read later on the UI thread by bonusProfileReceived and
     * filterPromoCodeList.
     */
    BonusProfileResponseModel bonusProfileResponseModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialog = new Dialog(getActivity(), R.style.DialogNoBorderBackGround);

        // The title feature must be requested before the dialog's content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setWindowAnimations(R.style.DialogZoomAnimation);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return dialog;
    }

    @AfterViews
    public void setupFrag() {  mProgBar.setVisibility(View.VISIBLE);
        // The header is added before the adapter is set, the order older ListView versions
        // require.
        setListviewHeader();
        setupAdapter();
        getBonusProfile();

    }

    void setListviewHeader() {
        mBonusHeader = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.profile_bonus_header, null);
        mBonusList.addHeaderView(mBonusHeader);
    }

    void setupAdapter() {
        Utils.log("SetUp"," Adapter");
        mBonusAdapter = new BonusAdapter(getActivity());
        mBonusList.setAdapter(mBonusAdapter);
    }

    @Background
    public void getBonusProfile() {
        try {
           BonusProfileModel bonusProfileModel=new BonusProfileModel(TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext()).getPlayerToken(),TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext()).getPlayerLoginInfo().getPlayerId(),"www.cardgame.example");
            Utils.log("PLAY",String.valueOf(TorbeDorGameEngine.getsLoginResponse(getActivity()).getPlayerLoginInfo().getPlayerId()));

            bonusProfileResponseModel = mRestClient.bonusProfile(bonusProfileModel);
            // Error codes are compared as strings: "0" means success, and the 203 code comes from
            // resources.
            if (bonusProfileResponseModel.getErrorCode().equals("0")){
                Utils.log("Bounux","success");
                bonusProfileReceived(1);
            }else if(bonusProfileResponseModel.getErrorCode().equals(getString(R.string.errorcode_203))) {
                ((LobbyActivity) getActivity()).sessionOut(false);
        }else {
                Utils.log("failded Bounux","failded");
                bonusProfileReceived(2);
        }
        }catch (HttpClientErrorException e) {
            Utils.log("PLAY","Status Code"+e.getStatusCode());
            // A 403 or 502 ends the session. Any other HTTP status is reported as a network
            // error. The session calls require a LobbyActivity host.
            if (e.getStatusCode().toString().equals(getString(R.string.statuscode_403)) || e.getStatusCode().toString().equalsIgnoreCase(getString(R.string.statuscode_502))) {
                ((LobbyActivity) getActivity()).sessionOut(true);
            } else {
                bonusProfileReceived(3);
            }
        } catch (HttpServerErrorException e) {
            //Handle 403 and 502
            if (e.getStatusCode().toString().equals(getString(R.string.statuscode_403)) || (e.getStatusCode().toString().equals(getString(R.string.statuscode_502)))) {
                ((LobbyActivity) getActivity()).sessionOut(true);
            } else {
                bonusProfileReceived(3);
            }
        }

        catch (Exception e){
            // Any other failure, such as a null response or null error code, is reported as a
            // network error.
            bonusProfileReceived(3);
            Utils.log("PLAY" ,e.getMessage());
        }
    }

    @UiThread
    public void bonusProfileReceived(int type) {
        // The view can be gone by the time the background call ends, for example after the dialog
        // is dismissed, so nothing is updated then.
        if (getView()==null){
            return;
        }
        mProgBar.setVisibility(View.INVISIBLE);
        // 1 fills the list, 2 shows the server's response message, and 3 shows a network error
        // toast.
        switch (type) {
            case 1:
                setUpBonusTable();
                break;
            case 2:
                Utils.showErrorDialog(getActivity(), bonusProfileResponseModel.getRespMsg(),getActivity().getSupportFragmentManager());
                break;
            case 3:
                Utils.showToast(getActivity(),getString(R.string.network_error));
                break;

        }
    }

    @Click(R.id.txt_ok)
    void bonusClose() {

        getDialog().dismiss();

    }
    @UiThread
    public void setUpBonusTable(){
        ArrayList<PromoCodeList> promoCodeLists=filterPromoCodeList();
        mBonusAdapter.setDataList(promoCodeLists);
        mProgBar.setVisibility(View.INVISIBLE);
        // An empty filtered list shows the no-records text instead.
        if (promoCodeLists.size()>0){
            mTxtNoRecords.setVisibility(View.GONE);
        }else{
            mTxtNoRecords.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops entries whose visibility, uppercased, equals "HIDE", so "hide" is dropped too. Every
     * entry must have a non-null visibility.
     */
    private ArrayList<PromoCodeList> filterPromoCodeList() {
        List<PromoCodeList> promoCodeLists=bonusProfileResponseModel.getPromoCodeList();
        ArrayList<PromoCodeList> finalList=new ArrayList<>();
        for (PromoCodeList promoCodeList:promoCodeLists){
            if(!TextUtils.equals(promoCodeList.getBonusVisibility().toUpperCase(), "HIDE")){
                finalList.add(promoCodeList);
            }
        }
        return finalList;
    }

    @Override
    public void onResume() {
        // The size is reapplied from dimension resources on each resume, once the dialog's window
        // exists.
        int dialogWidth= getActivity().getResources().getDimensionPixelOffset(R.dimen.dialog_txn_width);
        int dialogHeight= getActivity().getResources().getDimensionPixelOffset(R.dimen.dialog_txn_height);
        dialog.getWindow().setLayout(dialogWidth,dialogHeight);
        super.onResume();
    }
}
