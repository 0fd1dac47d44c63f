/*
 * Subclass of AddressProofUploadDialog that binds its views, creates its REST clients and decides
 * which thread each base method runs on, using the AndroidAnnotations runtime. onCreate installs a
 * per-instance notifier so init_ can register the fragment as a listener and build RestClient_ and
 * AadharRestClient_. onViewCreated then fires that notifier: onViewChanged looks up every view
 * field, attaches click handlers and calls the base initViews. Result and progress methods are
 * posted to the main thread through UiThreadExecutor, and the duplicate check, Aadhaar and upload
 * calls run through BackgroundExecutor. onDestroyView clears every view field so the next view
 * hierarchy is bound fresh.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.torbedor.rummy.R;
import com.torbedor.rummy.khelplayclient.AadharRestClient_;
import com.torbedor.rummy.khelplayclient.RestClient_;
import com.torbedor.rummy.models.AadharCardResponseModel;
import com.torbedor.rummy.models.GenericModel;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressProofUploadDialog_
    extends AddressProofUploadDialog
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered during onCreate and notifies them once the content view
     * exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the global notifier makes the registration inside init_ attach to this
        // instance's notifier. init_ runs before super.onCreate, so the REST clients already exist
        // when the base onCreate runs. Restoring the previous notifier stops later registrations
        // from landing here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only if the base class returns no view. attachToRoot is false
        // because the fragment machinery attaches the returned view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.dialog_addressproof, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // References are cleared only after super.onDestroyView, so base teardown code still sees
        // the bound views.
        super.onDestroyView();
        contentView_ = null;
        mMainProofSpinner = null;
        mSubProofSpinner = null;
        progressBar = null;
        mMainProofLayout = null;
        mSubProofLayout = null;
        mAadharProofLayout = null;
        mTxtFileName = null;
        mBtnMainDocUpload = null;
        mBtnSubDocUpload = null;
        mTxtInfo = null;
        mTxtMainSpinnerError = null;
        mTxtSubSpinnerError = null;
        mTxtSubDocTitle = null;
        mTxtAadharNumber = null;
        mTxtErrorAadhar = null;
        mSvContainer = null;
        mBtnClose = null;
        mBtnAadharVerify = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both clients are built with the activity as context, so the fragment must be attached
        // when onCreate runs.
        mRestClient = new RestClient_(getActivity());
        mAadharRestClient = new AadharRestClient_(getActivity());
    }

    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super.onViewCreated runs before the notification, so code in the base onViewCreated sees
        // the view fields still unbound. They are first filled in onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the layout lacks the id. Click handlers below are attached
        // only to buttons that were found.
        mMainProofSpinner = ((Spinner) hasViews.internalFindViewById(R.id.spinner_mainproof));
        mSubProofSpinner = ((Spinner) hasViews.internalFindViewById(R.id.spinner_subproof));
        progressBar = ((View) hasViews.internalFindViewById(R.id.progress_bar));
        mMainProofLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.rel_main_proof_layout));
        mSubProofLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.rel_sub_proof_layout));
        mAadharProofLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.rel_aadhar_proof_layout));
        mTxtFileName = ((TextView) hasViews.internalFindViewById(R.id.txt_upload_filename));
        mBtnMainDocUpload = ((Button) hasViews.internalFindViewById(R.id.btn_main_upload));
        mBtnSubDocUpload = ((Button) hasViews.internalFindViewById(R.id.btn_sub_upload));
        mTxtInfo = ((TextView) hasViews.internalFindViewById(R.id.tv_proof_requesttxt));
        mTxtMainSpinnerError = ((TextView) hasViews.internalFindViewById(R.id.tv_mainspinner_errortxt));
        mTxtSubSpinnerError = ((TextView) hasViews.internalFindViewById(R.id.tv_subspinner_errortxt));
        mTxtSubDocTitle = ((TextView) hasViews.internalFindViewById(R.id.tv_sub_idandAddress));
        mTxtAadharNumber = ((EditText) hasViews.internalFindViewById(R.id.edt_aadhar_number));
        mTxtErrorAadhar = ((TextView) hasViews.internalFindViewById(R.id.tv_aadhar_errortxt));
        mSvContainer = ((ScrollView) hasViews.internalFindViewById(R.id.sv_addessproof));
        mBtnClose = hasViews.internalFindViewById(R.id.btn_close);
        mBtnAadharVerify = ((Button) hasViews.internalFindViewById(R.id.btn_aadhar_verify));
        if (mBtnClose!= null) {
            mBtnClose.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    onCloseBtnClicked();
                }

            });
        }
        if (mBtnAadharVerify!= null) {
            mBtnAadharVerify.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    aadharId();
                }

            });
        }
        if (mBtnMainDocUpload!= null) {
            mBtnMainDocUpload.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    pickMainDoc();
                }

            });
        }
        if (mBtnSubDocUpload!= null) {
            mBtnSubDocUpload.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(android.view.View view) {
                    pickSubDoc();
                }

            });
        }
        // initViews runs last, after every field is bound and every click handler is attached.
        initViews();
    }

    public void aadharDuplicateResponse(final int msgid, final String respToken) {
        // Callers may be on any thread; the base method is handed to the main thread through
        // UiThreadExecutor with no delay, because it touches views.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                AddressProofUploadDialog_.super.aadharDuplicateResponse(msgid, respToken);
            }

        }, 0);
    }

    public void aadharCardResponse(final int DuplicateID, final AadharCardResponseModel aadharCardResponse) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                AddressProofUploadDialog_.super.aadharCardResponse(DuplicateID, aadharCardResponse);
            }

        }, 0);
    }

    public void aadharCardInfoResponse(final int msgId, final String respToken) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                AddressProofUploadDialog_.super.aadharCardInfoResponse(msgId, respToken);
            }

        }, 0);
    }

    /**
     * The progress, dismiss, toast and result methods below follow the same pattern: the base
     * method runs on the main thread no matter which thread calls the override.
     */
    void showProgressBar() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                AddressProofUploadDialog_.super.showProgressBar();
            }

        }, 0);
    }

    void hideProgressBar() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                AddressProofUploadDialog_.super.hideProgressBar();
            }

        }, 0);
    }

    void dismissDialog() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                AddressProofUploadDialog_.super.dismissDialog();
            }

        }, 0);
    }

    void showFileCorreuptedToast() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                AddressProofUploadDialog_.super.showFileCorreuptedToast();
            }

        }, 0);
    }

    public void updateResult(final GenericModel genericModel) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                AddressProofUploadDialog_.super.updateResult(genericModel);
            }

        }, 0);
    }

    public void checkAadharDuplicate(final String mAadharNumber) {
        // The base duplicate check runs on a BackgroundExecutor worker, keeping network work off
        // the main thread. Any Throwable is passed to the default uncaught-exception handler
        // instead of escaping the task.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    AddressProofUploadDialog_.super.checkAadharDuplicate(mAadharNumber);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * The base Aadhaar id request, with its latency argument, runs on a background worker with the
     * same error forwarding.
     */
    public void requestAadharId(final long Latency) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    AddressProofUploadDialog_.super.requestAadharId(Latency);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * The card-info request for the given token runs in the background; its result comes back
     * through aadharCardInfoResponse, which is posted to the main thread.
     */
    public void aadharCardInfo(final String reqToken) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    AddressProofUploadDialog_.super.aadharCardInfo(reqToken);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * The document upload runs in the background; its result reaches the views through
     * updateResult on the main thread.
     */
    public void uploadDocuments() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    AddressProofUploadDialog_.super.uploadDocuments();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Builder returned by builder(); it collects fragment arguments before build.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, AddressProofUploadDialog>
    {


        @Override
        public AddressProofUploadDialog build() {
            // build always creates this subclass rather than the base dialog, so the view binding
            // and threading above apply, and the collected arguments become the fragment's
            // arguments.
            AddressProofUploadDialog_ fragment_ = new AddressProofUploadDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
