/*
 * Keeps the KYC upload screen in step with a KYCViewModel through a 14-bit dirty mask.
 * setViewModel, invalidateAll and onFieldChange only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock, rereads only the sources whose
 * bits are set, and pushes the results into the views. Each observed LiveData, field or map is
 * registered under a local id whose bit it raises on change, so one update repaints only its own
 * views. The model-replaced and full-rebind bits refresh everything. The three upload rows share
 * showDocumentStatus, which decides their visibilities from one status string.
 */
package com.torbedor.rummy.databinding;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.login.LoginBindingAdapter;
import org.cocos2dx.javascript.profile.kyc.KYCViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.KhelCheckBox;
import org.cocos2dx.javascript.widget.TorbeDorImageView;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

/**
 * Binds the eKYC upload screen (PAN card and address proof on one page) to a KYCViewModel. Each
 * document (taxation, address front, address back) shows its browse row while PENDING, and
 * otherwise its name row: a loader while UPLOADING, the delete icon while SELECTED or UPLOADED,
 * the verified mark once VERIFIED. Dirty bits: 0x1 message, 0x2 mLoading, 0x4 address proof map,
 * 0x8 taxationName, 0x10 taxationDocStatus, 0x20 selfieStatus, 0x40 isToShowPanCard,
 * 0x80 isToShowAddressProof, 0x100 singleDocument, 0x200 hideCheckBox, 0x400 enableSubmitButton,
 * 0x800 spinnerSelection, 0x1000 view model replaced, 0x2000 full rebind.
 */
public class LayoutUploadDocsBindingImpl extends LayoutUploadDocsBinding  {

    /**
     * No layouts are included into this one, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the constructor casts from those same
     * slot numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no other layout is included here.
        sIncludes = null;
        // Views with an id go to slots 38 to 47, after the root (0) and the tagged views (1 to 37).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressKYC, 38);
        sViewsWithIds.put(R.id.view5, 39);
        sViewsWithIds.put(R.id.textViewCondensedBold, 40);
        sViewsWithIds.put(R.id.statusHeader2, 41);
        sViewsWithIds.put(R.id.statusHeader, 42);
        sViewsWithIds.put(R.id.addressStatus, 43);
        sViewsWithIds.put(R.id.textView4, 44);
        sViewsWithIds.put(R.id.textView5, 45);
        sViewsWithIds.put(R.id.tvAddressProofDoc1Msg, 46);
        sViewsWithIds.put(R.id.tvAddressProofDoc2Msg, 47);
    }
    /**
     * The root from slot 0. It has no bound values, but its tag is cleared like the others.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2000, and
     * since every block's mask includes 0x2000, the first pass binds all views.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree into a 48-slot array: slot 0 for the root, then the
     * tagged views, then the id views. The private constructor casts the slots to typed fields.
     */
    public LayoutUploadDocsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private LayoutUploadDocsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 observed fields, local ids 0 to 11 in the order of the dirty bits above.
        super(bindingComponent, root, 12
            , (RelativeLayout) bindings[14]
            , (ImageView) bindings[43]
            , (ImageView) bindings[1]
            , (TorbeDorImageView) bindings[30]
            , (TorbeDorImageView) bindings[19]
            , (TorbeDorImageView) bindings[18]
            , (View) bindings[23]
            , (View) bindings[34]
            , (View) bindings[11]
            , (ClickableCbTextView) bindings[36]
            , (KhelCheckBox) bindings[25]
            , (View) bindings[35]
            , (View) bindings[24]
            , (View) bindings[12]
            , (TorbeDorImageView) bindings[33]
            , (TorbeDorImageView) bindings[22]
            , (TorbeDorImageView) bindings[29]
            , (TorbeDorImageView) bindings[6]
            , (TorbeDorImageView) bindings[10]
            , (TorbeDorImageView) bindings[7]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (View) bindings[38]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[2]
            , (AppCompatSpinner) bindings[15]
            , (View) bindings[42]
            , (ConstraintLayout) bindings[41]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextViewCondensedBold) bindings[40]
            , (TextViewCondensedRegular) bindings[26]
            , (TextViewCondensedRegular) bindings[32]
            , (TextViewCondensedRegular) bindings[21]
            , (TextViewCondensedRegular) bindings[9]
            , (TextViewCondensedRegular) bindings[46]
            , (TextViewCondensedRegular) bindings[47]
            , (TextViewCondensedRegular) bindings[13]
            , (TextViewCondensedRegular) bindings[37]
            , (TextViewCondensedRegular) bindings[4]
            , (View) bindings[39]
        );
        // Clears the binding tags the layout put on these views, now that mapping has found them.
        this.addressProofDocSpinnerContainer.setTag(null);
        this.backAddressProof.setTag(null);
        this.btnBrowseAddressProofDocBack.setTag(null);
        this.btnBrowseAddressProofDocFront.setTag(null);
        this.btnClickAddressProofImage.setTag(null);
        this.btnVerifiedDoc1.setTag(null);
        this.btnVerifiedDoc2.setTag(null);
        this.btnVerifiedTax.setTag(null);
        this.buttonAddressProofUpload.setTag(null);
        this.cbBackImage.setTag(null);
        this.includeLoaderBack.setTag(null);
        this.includeLoaderFront.setTag(null);
        this.includeLoaderPan.setTag(null);
        this.ivAddressProofDeleteBack.setTag(null);
        this.ivAddressProofDeleteFront.setTag(null);
        this.ivAddressProofDoc2Camera.setTag(null);
        this.ivTaxationCamera.setTag(null);
        this.ivTaxationDelete.setTag(null);
        this.ivTaxationUpload.setTag(null);
        this.llAddressProofDoc1UploadContainer.setTag(null);
        this.llAddressProofDoc2UploadContainer.setTag(null);
        this.llAddressProofDocBrowseContainerBack.setTag(null);
        this.llAddressProofDocBrowseContainerFront.setTag(null);
        this.llTaxationDocBrowseContainer.setTag(null);
        this.llTaxationUploadContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAddressProofDoc1DeleteContainer.setTag(null);
        this.rlAddressProofDoc2DeleteContainer.setTag(null);
        this.rlTaxDeleteContainer.setTag(null);
        this.selfieStatus.setTag(null);
        this.stateSpinner.setTag(null);
        this.textViewbackImageMsg.setTag(null);
        this.tiAddressProofDocNameBack.setTag(null);
        this.tiAddressProofDocNameFront.setTag(null);
        this.tiTaxationDocNameVerified.setTag(null);
        this.tvAddressProofDocTitle.setTag(null);
        this.tvMessageKYC.setTag(null);
        this.tvTaxationMsg.setTag(null);
        // Ties the root view to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than adding to it, because a full rebind covers every
                // field anyway.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings takes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the view model, is known here. Any other id returns false so the
        // caller knows this layout lacks it.
        if (6 == variableId) {
            setViewModel((KYCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KYCViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x1000 makes every block in executeBindings rerun against the new model.
            // That also moves each observer registration onto the new model's sources.
            mDirtyFlags |= 0x1000L;
        }
        // Property id 6 is the same id setVariable accepts for the view model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n is dirty bit 1 << n (see the class comment); fieldId 0 is a change of the
        // whole value.
        if (fieldId != 0) {
            // Returning false reports that nothing was marked, so changes to a sub-property never
            // cause a rebind.
            return false;
        }
        synchronized(this) {
                // For example, local id 10 (enableSubmitButton) sets 1 << 10 = 0x400, so only the
                // submit button's enabled state is bound again.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock. A change that arrives during binding
            // therefore sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a setViewModel during the pass cannot mix two models.
        KYCViewModel viewModel = mViewModel;
        // Every value starts at null, false or 0. With a null model they keep those defaults, so
        // every view shows its empty state.
        String viewModelMessageGetValue = null;
        int progressVisibility = 0;
        Spanned viewModelBtnInfoMessage = null;
        ArrayAdapter<String> viewModelMDocTypesSpinnerAdapter = null;
        AdapterView.OnItemSelectedListener viewModelDocTypesItemSelectListener = null;
        CompoundButton.OnCheckedChangeListener viewModelMCheckChangeListener = null;
        String viewModelTaxationNameGet = null;
        String taxationStatus = null;
        String frontStatus = null;
        String backStatus = null;
        String addressFrontName = null;
        String addressBackName = null;
        boolean selectionIsNotEmpty = false;
        boolean frontNameIsNotEmpty = false;
        boolean selfieVerified = false;
        int panCardVisibility = 0;
        int addressProofVisibility = 0;
        int checkBoxVisibility = 0;
        int backDocumentVisibility = 0;
        boolean singleDocumentChecked = false;
        boolean submitEnabled = false;
        int spinnerSelection = 0;

        // Each block's mask is its field's own bit plus 0x3000. For example, 0x3001 is the message
        // bit 0x1 with the model-replaced and full-rebind bits, so either of those also rereads
        // the message.
        if ((dirtyFlags & 0x3001L) != 0) {
            MutableLiveData<String> viewModelMessage = viewModel != null ? viewModel.getMessage() : null;
            // Registering again on every pass keeps local id 0 observing the current model's
            // message LiveData.
            updateLiveDataRegistration(0, viewModelMessage);
            viewModelMessageGetValue = viewModelMessage != null ? viewModelMessage.getValue() : null;
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            MutableLiveData<Boolean> viewModelMLoading = viewModel != null ? viewModel.getMLoading() : null;
            updateLiveDataRegistration(1, viewModelMLoading);
            // safeUnbox turns a null Boolean into false. INVISIBLE rather than GONE keeps the
            // progress bar's space, so the layout does not shift when it toggles.
            progressVisibility = safeUnbox(viewModelMLoading != null ? viewModelMLoading.getValue() : null) ? View.VISIBLE : View.INVISIBLE;
        }
        // The info text, spinner adapter and listeners are read only when the model itself
        // changes.
        if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
            viewModelBtnInfoMessage = viewModel.getBtnInfoMessage();
            viewModelMDocTypesSpinnerAdapter = viewModel.getMDocTypesSpinnerAdapter();
            viewModelDocTypesItemSelectListener = viewModel.getDocTypesItemSelectListener();
            viewModelMCheckChangeListener = viewModel.getMCheckChangeListener();
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // The whole map is observed under local id 2, so a change to any key rereads all five
            // entries and redraws both address rows.
            ObservableArrayMap<String, String> viewModelObservableMapAddressProof = viewModel != null ? viewModel.getObservableMapAddressProof() : null;
            updateRegistration(2, viewModelObservableMapAddressProof);
            if (viewModelObservableMapAddressProof != null) {
                selectionIsNotEmpty = !TextUtils.isEmpty(viewModelObservableMapAddressProof.get("selection"));
                addressFrontName = viewModelObservableMapAddressProof.get("addressFrontName");
                addressBackName = viewModelObservableMapAddressProof.get("addressBackName");
                frontStatus = viewModelObservableMapAddressProof.get("FRONT_DOC_STATUS");
                backStatus = viewModelObservableMapAddressProof.get("BACK_DOC_STATUS");
            }
            // Set outside the null check, so with no map addressFrontName stays null and the
            // back-page controls stay disabled.
            frontNameIsNotEmpty = !TextUtils.isEmpty(addressFrontName);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            ObservableField<String> viewModelTaxationName = viewModel != null ? viewModel.getTaxationName() : null;
            updateRegistration(3, viewModelTaxationName);
            viewModelTaxationNameGet = viewModelTaxationName != null ? viewModelTaxationName.get() : null;
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            MutableLiveData<String> viewModelTaxationDocStatus = viewModel != null ? viewModel.getTaxationDocStatus() : null;
            updateLiveDataRegistration(4, viewModelTaxationDocStatus);
            taxationStatus = viewModelTaxationDocStatus != null ? viewModelTaxationDocStatus.getValue() : null;
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            MutableLiveData<String> viewModelSelfieStatus = viewModel != null ? viewModel.getSelfieStatus() : null;
            updateLiveDataRegistration(5, viewModelSelfieStatus);
            // Only the exact text "VERIFIED" counts; null or any other status gives the plain
            // selfie icon.
            selfieVerified = TextUtils.equals(viewModelSelfieStatus != null ? viewModelSelfieStatus.getValue() : null, "VERIFIED");
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            MutableLiveData<Boolean> viewModelIsToShowPanCard = viewModel != null ? viewModel.isToShowPanCard() : null;
            updateLiveDataRegistration(6, viewModelIsToShowPanCard);
            // A missing or false value removes the PAN card section with GONE, freeing its space.
            panCardVisibility = safeUnbox(viewModelIsToShowPanCard != null ? viewModelIsToShowPanCard.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        // The address-proof rows follow isToShowAddressProof; the checkbox also hides with
        // hideCheckBox, and the back-page rows with singleDocument.
        if ((dirtyFlags & 0x3380L) != 0) {
            // These three sources feed the same visibilities, so they share one block and one
            // combined mask.
            MutableLiveData<Boolean> viewModelIsToShowAddressProof = viewModel != null ? viewModel.isToShowAddressProof() : null;
            MutableLiveData<Boolean> viewModelSingleDocument = viewModel != null ? viewModel.getSingleDocument() : null;
            MutableLiveData<Boolean> viewModelHideCheckBox = viewModel != null ? viewModel.getHideCheckBox() : null;
            updateLiveDataRegistration(7, viewModelIsToShowAddressProof);
            updateLiveDataRegistration(8, viewModelSingleDocument);
            updateLiveDataRegistration(9, viewModelHideCheckBox);
            boolean showAddressProof = safeUnbox(viewModelIsToShowAddressProof != null ? viewModelIsToShowAddressProof.getValue() : null);
            singleDocumentChecked = safeUnbox(viewModelSingleDocument != null ? viewModelSingleDocument.getValue() : null);
            boolean hideCheckBox = safeUnbox(viewModelHideCheckBox != null ? viewModelHideCheckBox.getValue() : null);
            addressProofVisibility = showAddressProof ? View.VISIBLE : View.GONE;
            // For example, showAddressProof true and hideCheckBox true give a GONE checkbox. If
            // singleDocument is false at the same time, the back-document rows stay VISIBLE.
            checkBoxVisibility = showAddressProof && !hideCheckBox ? View.VISIBLE : View.GONE;
            backDocumentVisibility = showAddressProof && !singleDocumentChecked ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            MutableLiveData<Boolean> viewModelEnableSubmitButton = viewModel != null ? viewModel.getEnableSubmitButton() : null;
            updateLiveDataRegistration(10, viewModelEnableSubmitButton);
            submitEnabled = safeUnbox(viewModelEnableSubmitButton != null ? viewModelEnableSubmitButton.getValue() : null);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            MutableLiveData<Integer> viewModelSpinnerSelection = viewModel != null ? viewModel.getSpinnerSelection() : null;
            updateLiveDataRegistration(11, viewModelSpinnerSelection);
            // safeUnbox turns a null Integer into 0, the first spinner entry.
            spinnerSelection = safeUnbox(viewModelSpinnerSelection != null ? viewModelSpinnerSelection.getValue() : null);
        }

        // Listeners, the adapter and the info text are set only on a model change or a full
        // rebind, so field updates leave them alone. This block runs before the selection block,
        // so on a full rebind the spinner has its adapter before setSelection.
        if ((dirtyFlags & 0x3000L) != 0) {
            LoginBindingAdapter.onClick(this.backAddressProof, viewModel);
            LoginBindingAdapter.onClick(this.btnBrowseAddressProofDocBack, viewModel);
            LoginBindingAdapter.onClick(this.btnBrowseAddressProofDocFront, viewModel);
            LoginBindingAdapter.onClick(this.btnClickAddressProofImage, viewModel);
            LoginBindingAdapter.onClick(this.buttonAddressProofUpload, viewModel);
            LoginBindingAdapter.onClick(this.ivAddressProofDeleteBack, viewModel);
            LoginBindingAdapter.onClick(this.ivAddressProofDeleteFront, viewModel);
            LoginBindingAdapter.onClick(this.ivAddressProofDoc2Camera, viewModel);
            LoginBindingAdapter.onClick(this.ivTaxationCamera, viewModel);
            LoginBindingAdapter.onClick(this.ivTaxationDelete, viewModel);
            LoginBindingAdapter.onClick(this.ivTaxationUpload, viewModel);
            LoginBindingAdapter.onCheckChangeListener(this.cbBackImage, viewModelMCheckChangeListener);
            LoginBindingAdapter.setAdapter(this.stateSpinner, viewModelMDocTypesSpinnerAdapter);
            LoginBindingAdapter.setItemSelectedListener(this.stateSpinner, viewModelDocTypesItemSelectListener);
            TextViewBindingAdapter.setText(this.tvTaxationMsg, viewModelBtnInfoMessage);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // The front page can be taken once a document type is chosen, the back page once the
            // front has a name.
            this.btnClickAddressProofImage.setEnabled(selectionIsNotEmpty);
            this.btnBrowseAddressProofDocFront.setEnabled(selectionIsNotEmpty);
            this.ivAddressProofDoc2Camera.setEnabled(frontNameIsNotEmpty);
            this.btnBrowseAddressProofDocBack.setEnabled(frontNameIsNotEmpty);
            TextViewBindingAdapter.setText(this.tiAddressProofDocNameFront, addressFrontName);
            TextViewBindingAdapter.setText(this.tiAddressProofDocNameBack, addressBackName);
            // The front and back pages use the same status rules, each with its own set of five
            // views.
            showDocumentStatus(frontStatus, this.llAddressProofDocBrowseContainerFront, this.rlAddressProofDoc1DeleteContainer,
                    this.ivAddressProofDeleteFront, this.includeLoaderFront, this.btnVerifiedDoc1);
            showDocumentStatus(backStatus, this.llAddressProofDocBrowseContainerBack, this.rlAddressProofDoc2DeleteContainer,
                    this.ivAddressProofDeleteBack, this.includeLoaderBack, this.btnVerifiedDoc2);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // The PAN name view is refreshed only by its own field or a model change, independent
            // of the document status.
            TextViewBindingAdapter.setText(this.tiTaxationDocNameVerified, viewModelTaxationNameGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // The PAN card uses the same status rules as the address pages.
            showDocumentStatus(taxationStatus, this.llTaxationDocBrowseContainer, this.rlTaxDeleteContainer,
                    this.ivTaxationDelete, this.includeLoaderPan, this.btnVerifiedTax);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.selfieStatus, AppCompatResources.getDrawable(this.selfieStatus.getContext(),
                    selfieVerified ? R.drawable.ic_selfie_correct_tickmark : R.drawable.ic_selfie_white));
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.llTaxationUploadContainer.setVisibility(panCardVisibility);
        }
        if ((dirtyFlags & 0x3380L) != 0) {
            this.tvAddressProofDocTitle.setVisibility(addressProofVisibility);
            this.addressProofDocSpinnerContainer.setVisibility(addressProofVisibility);
            this.llAddressProofDoc1UploadContainer.setVisibility(addressProofVisibility);
            // The checkbox's checked state mirrors singleDocument, the same value that hides the
            // back-document rows above.
            CompoundButtonBindingAdapter.setChecked(this.cbBackImage, singleDocumentChecked);
            this.cbBackImage.setVisibility(checkBoxVisibility);
            this.textViewbackImageMsg.setVisibility(checkBoxVisibility);
            this.llAddressProofDoc2UploadContainer.setVisibility(backDocumentVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.buttonAddressProofUpload.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            LoginBindingAdapter.setSelection(this.stateSpinner, spinnerSelection);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Applies the INVISIBLE or VISIBLE state worked out from mLoading.
            this.progressKYC.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The message view is updated only when the message or the model changes.
            LoginBindingAdapter.showHideWithAnimation(this.tvMessageKYC, viewModelMessageGetValue);
        }
    }

    /**
     * One document's rows for its status (null counts as PENDING): the browse row while PENDING,
     * else the name row with a loader while UPLOADING, the delete icon while SELECTED or UPLOADED,
     * and the verified mark once VERIFIED.
     */
    private static void showDocumentStatus(String status, View browseRow, View nameRow, View delete, View loader,
            View verified) {
        // Null counts as PENDING. For example, "UPLOADING" hides the browse row and shows the name
        // row with only the loader. A status matching none of the names shows the name row with no
        // loader, delete icon or verified mark.
        boolean pending = status == null || TextUtils.equals(status, "PENDING");
        browseRow.setVisibility(pending ? View.VISIBLE : View.GONE);
        nameRow.setVisibility(pending ? View.GONE : View.VISIBLE);
        // SELECTED and UPLOADED both allow deleting; UPLOADING and VERIFIED do not.
        delete.setVisibility(TextUtils.equals(status, "SELECTED") || TextUtils.equals(status, "UPLOADED") ? View.VISIBLE : View.GONE);
        loader.setVisibility(TextUtils.equals(status, "UPLOADING") ? View.VISIBLE : View.GONE);
        verified.setVisibility(TextUtils.equals(status, "VERIFIED") ? View.VISIBLE : View.GONE);
    }
}
