/*
 * Keeps the address-proof form in step with a KYCViewModel. setViewModel and the three observables
 * it watches (the message LiveData, the loading LiveData and the address-proof ObservableArrayMap)
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads
 * just the model values they cover, and writes visibility, enabled state, text colour and text to
 * the views. The map entries selection, addressFrontName and addressBackName drive a stepwise
 * form: choose a document type, pick the front, then the back, then upload. Each observable keeps
 * a fixed slot (0 message, 1 loading, 2 map), used both by the registration calls and by
 * onFieldChange.
 */
package com.torbedor.rummy.databinding;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.login.LoginBindingAdapter;
import org.cocos2dx.javascript.profile.kyc.KYCViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.TorbeDorImageView;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

/**
 * mDirtyFlags is read and written only inside synchronized(this) blocks, so a change recorded
 * while a rebind is running is not lost.
 */
public class LayoutAddressProofBindingImpl extends LayoutAddressProofBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so sIncludes stays null.
        sIncludes = null;
        // Views that carry an id but no binding expression are listed with the slot mapBindings
        // should put them in. Slots 18 to 29 are filled this way, while slots 0 to 17 hold the
        // root and the views tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressKYC, 18);
        sViewsWithIds.put(R.id.view5, 19);
        sViewsWithIds.put(R.id.textViewCondensedBold, 20);
        sViewsWithIds.put(R.id.tvAddressProofDocumentMessage, 21);
        sViewsWithIds.put(R.id.tvAddressProofDocTitle, 22);
        sViewsWithIds.put(R.id.addressProofDocSpinnerContainer, 23);
        sViewsWithIds.put(R.id.viewBeforeORText, 24);
        sViewsWithIds.put(R.id.tvOrTaxation, 25);
        sViewsWithIds.put(R.id.viewAfterORText, 26);
        sViewsWithIds.put(R.id.tvAddressProofBrowseTitle, 27);
        sViewsWithIds.put(R.id.llAddressProofDocBrowseContainerFront, 28);
        sViewsWithIds.put(R.id.llAddressProofDocBrowseContainerBack, 29);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag bits: 0x1 message, 0x2 mLoading, 0x4 address proof map, 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 30 is the size of the slot array, one slot for each view index from 0 to 29.
     */
    public LayoutAddressProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must agree with sViewsWithIds and the layout's binding tags; for example, slot
     * 23 is the spinner container and slot 2 the spinner. The 3 is the number of watched
     * observables.
     */
    private LayoutAddressProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[23]
            , (ImageView) bindings[1]
            , (ClickableCbTextView) bindings[11]
            , (ClickableCbTextView) bindings[6]
            , (ClickableCbTextView) bindings[3]
            , (ClickableCbTextView) bindings[15]
            , (TorbeDorImageView) bindings[14]
            , (TorbeDorImageView) bindings[9]
            , (TorbeDorImageView) bindings[13]
            , (TorbeDorImageView) bindings[8]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (View) bindings[18]
            , (AppCompatSpinner) bindings[2]
            , (TextViewCondensedBold) bindings[20]
            , (TextViewCondensedRegular) bindings[10]
            , (TextViewCondensedRegular) bindings[5]
            , (TextViewCondensedRegular) bindings[27]
            , (TextViewCondensedRegular) bindings[22]
            , (TextViewCondensedRegular) bindings[21]
            , (TextViewCondensedRegular) bindings[16]
            , (TextViewCondensedRegular) bindings[4]
            , (TextViewCondensedRegular) bindings[17]
            , (TextViewCondensedBold) bindings[25]
            , (View) bindings[19]
            , (View) bindings[26]
            , (View) bindings[24]
        );
        // Clears the tags that mapBindings used to locate each bound view, so the views no longer
        // carry them.
        this.backAddressProof.setTag(null);
        this.btnBrowseAddressProofDocBack.setTag(null);
        this.btnBrowseAddressProofDocFront.setTag(null);
        this.btnClickAddressProofImage.setTag(null);
        this.buttonAddressProofUpload.setTag(null);
        this.ivAddressProofDeleteBack.setTag(null);
        this.ivAddressProofDeleteFront.setTag(null);
        this.ivAddressProofEditBack.setTag(null);
        this.ivAddressProofEditFront.setTag(null);
        this.llAddressProofEditDeleteContainerBack.setTag(null);
        this.llAddressProofEditDeleteContainerFront.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateSpinner.setTag(null);
        this.tiAddressProofDocNameBack.setTag(null);
        this.tiAddressProofDocNameFront.setTag(null);
        this.tvButtonInfoMessageAddressProo.setTag(null);
        this.tvButtonInfoMessageAddressProof.setTag(null);
        this.tvMessageKYC.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Setting 0x10 alone is enough, because each
                // block guarded by 0x1f, 0x19, 0x1a, 0x18 or 0x1c includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, while a pass has been requested but has not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            // Throws ClassCastException if the value given for id 6 is not a KYCViewModel.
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
            // Bit 0x8 makes the next pass re-read every model property, re-register all three
            // observables from the new model, and re-attach the click handlers and the spinner
            // adapter.
            mDirtyFlags |= 0x8L;
        }
        // Reports that bindable property 6 has changed to anyone observing this binding.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the numbers passed to updateLiveDataRegistration and updateRegistration
        // in executeBindings; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableMapAddressProof((ObservableArrayMap<String, String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData<String> ViewModelMessage, int fieldId) {
        // These observables report a change with field id 0; for any other id nothing is marked
        // and false is returned. With only 0x1 set, the next pass updates just tvMessageKYC.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLoading(MutableLiveData<Boolean> ViewModelMLoading, int fieldId) {
        // With only 0x2 set, the next pass updates just progressKYC.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableMapAddressProof(ObservableArrayMap<String, String> ViewModelObservableMapAddressProof, int fieldId) {
        // Bit 0x4 makes the next pass re-read all four map entries, since a change to any key can
        // alter several views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change recorded while this pass runs
        // lands in a fresh mDirtyFlags and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model field is read once, so the whole pass works on one model.
        KYCViewModel viewModel = mViewModel;
        // Locals start as null, false or 0. With a null model every view receives these defaults,
        // and the map entries count as empty text.
        String viewModelMessageGetValue = null;
        MutableLiveData<String> viewModelMessage = null;
        MutableLiveData<Boolean> viewModelMLoading = null;
        int viewModelMLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        Spanned viewModelBtnInfoMessage = null;
        AdapterView.OnItemSelectedListener viewModelDocTypesItemSelectListener = null;
        ArrayAdapter<String> viewModelMDocTypesSpinnerAdapter = null;
        ObservableArrayMap<String, String> viewModelObservableMapAddressProof = null;
        String viewModelObservableMapAddressProofGetValueSelection = null;
        String viewModelObservableMapAddressProofGetValueDocumentMessage = null;
        String viewModelObservableMapAddressProofGetValueAddressFrontName = null;
        String viewModelObservableMapAddressProofGetValueAddressBackName = null;
        boolean viewModelObservableMapAddressProofSelectionIsNotEmpty = false;
        boolean viewModelObservableMapAddressProofAddressFrontNameIsEmpty = false;
        boolean viewModelObservableMapAddressProofAddressFrontNameIsNotEmpty = false;
        boolean viewModelObservableMapAddressProofAddressBackNameIsEmpty = false;
        int viewModelObservableMapAddressProofDocumentMessageIsEmptyINVISIBLEVISIBLE = 0;
        int viewModelObservableMapAddressProofAddressFrontNameIsEmptyVISIBLEGONE = 0;
        int viewModelObservableMapAddressProofAddressFrontNameIsEmptyGONEVISIBLE = 0;
        int viewModelObservableMapAddressProofAddressBackNameIsEmptyVISIBLEGONE = 0;
        int viewModelObservableMapAddressProofAddressBackNameIsEmptyGONEVISIBLE = 0;
        int viewModelObservableMapAddressProofSelectionIsNotEmptyColorBlackColorWhite = 0;
        int viewModelObservableMapAddressProofAddressFrontNameIsNotEmptyColorBlackColorWhite = 0;

        // 0x1f covers the five bits that are set outside this method; bits above 0x10 are set only
        // here, to record which side of a condition was taken.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is message, model or invalidate-all.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.getMessage();
                        }
                        // Registration happens even when the LiveData is null, which drops the
                        // observer left from a previous model.
                        updateLiveDataRegistration(0, viewModelMessage);

                        if (viewModelMessage != null) {
                            // read viewModel.message.getValue()
                            viewModelMessageGetValue = viewModelMessage.getValue();
                        }
                }
                // 0x1a is loading, model or invalidate-all. safeUnbox turns a null loading value
                // into false, so the progress view stays INVISIBLE until the model reports true;
                // INVISIBLE rather than GONE keeps its space in the layout.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mLoading
                            viewModelMLoading = viewModel.getMLoading();
                        }
                        updateLiveDataRegistration(1, viewModelMLoading);

                        // read viewModel.mLoading.getValue()
                        boolean viewModelMLoadingGetValue = safeUnbox(viewModelMLoading != null ? viewModelMLoading.getValue() : null);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelMLoadingGetValue) {
                                dirtyFlags |= 0x1000000L;
                        } else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                        // read viewModel.mLoading.getValue() ? View.VISIBLE : View.INVISIBLE
                        viewModelMLoadingGetValueViewVISIBLEViewINVISIBLE = ((viewModelMLoadingGetValue) ? View.VISIBLE : View.INVISIBLE);
                }
                // 0x18 is model or invalidate-all only. The button info text, the spinner listener
                // and the spinner adapter are read from the model directly and are not watched, so
                // they refresh only when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getBtnInfoMessage()
                            viewModelBtnInfoMessage = viewModel.getBtnInfoMessage();
                            // read viewModel.docTypesItemSelectListener
                            viewModelDocTypesItemSelectListener = viewModel.getDocTypesItemSelectListener();
                            // read viewModel.mDocTypesSpinnerAdapter
                            viewModelMDocTypesSpinnerAdapter = viewModel.getMDocTypesSpinnerAdapter();
                        }
                }
                // 0x1c is map, model or invalidate-all. All four entries are read together so that
                // one map change updates every view that depends on them.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableMapAddressProof
                            viewModelObservableMapAddressProof = viewModel.getObservableMapAddressProof();
                        }
                        // Registering again on every such pass keeps slot 2 pointed at the current
                        // model's map.
                        updateRegistration(2, viewModelObservableMapAddressProof);

                        // A null map leaves all four strings null, which TextUtils.isEmpty treats
                        // as empty, so the form falls back to its starting state.
                        if (viewModelObservableMapAddressProof != null) {
                            viewModelObservableMapAddressProofGetValueSelection = viewModelObservableMapAddressProof.get("selection");
                            viewModelObservableMapAddressProofGetValueDocumentMessage = viewModelObservableMapAddressProof.get("documentMessage");
                            viewModelObservableMapAddressProofGetValueAddressFrontName = viewModelObservableMapAddressProof.get("addressFrontName");
                            viewModelObservableMapAddressProofGetValueAddressBackName = viewModelObservableMapAddressProof.get("addressBackName");
                        }

                        boolean viewModelObservableMapAddressProofSelectionIsEmpty = TextUtils.isEmpty(viewModelObservableMapAddressProofGetValueSelection);
                        boolean viewModelObservableMapAddressProofDocumentMessageIsEmpty = TextUtils.isEmpty(viewModelObservableMapAddressProofGetValueDocumentMessage);
                        viewModelObservableMapAddressProofAddressFrontNameIsEmpty = TextUtils.isEmpty(viewModelObservableMapAddressProofGetValueAddressFrontName);
                        viewModelObservableMapAddressProofAddressBackNameIsEmpty = TextUtils.isEmpty(viewModelObservableMapAddressProofGetValueAddressBackName);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelObservableMapAddressProofDocumentMessageIsEmpty) {
                                dirtyFlags |= 0x4000000L;
                        } else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x4000L) != 0) {
                        if(viewModelObservableMapAddressProofAddressFrontNameIsEmpty) {
                                dirtyFlags |= 0x40L;
                        } else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelObservableMapAddressProofAddressFrontNameIsEmpty) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100000L;
                        } else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelObservableMapAddressProofAddressBackNameIsEmpty) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                        } else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }

                        viewModelObservableMapAddressProofSelectionIsNotEmpty = !viewModelObservableMapAddressProofSelectionIsEmpty;
                        // document message is INVISIBLE when empty, VISIBLE otherwise
                        viewModelObservableMapAddressProofDocumentMessageIsEmptyINVISIBLEVISIBLE = ((viewModelObservableMapAddressProofDocumentMessageIsEmpty) ? View.INVISIBLE : View.VISIBLE);
                        viewModelObservableMapAddressProofAddressFrontNameIsNotEmpty = !viewModelObservableMapAddressProofAddressFrontNameIsEmpty;
                        viewModelObservableMapAddressProofAddressFrontNameIsEmptyGONEVISIBLE = ((viewModelObservableMapAddressProofAddressFrontNameIsEmpty) ? View.GONE : View.VISIBLE);
                        viewModelObservableMapAddressProofAddressFrontNameIsEmptyVISIBLEGONE = ((viewModelObservableMapAddressProofAddressFrontNameIsEmpty) ? View.VISIBLE : View.GONE);
                        viewModelObservableMapAddressProofAddressBackNameIsEmptyVISIBLEGONE = ((viewModelObservableMapAddressProofAddressBackNameIsEmpty) ? View.VISIBLE : View.GONE);
                        viewModelObservableMapAddressProofAddressBackNameIsEmptyGONEVISIBLE = ((viewModelObservableMapAddressProofAddressBackNameIsEmpty) ? View.GONE : View.VISIBLE);
                    // Bit 0x4000 records a non-empty selection and is read again below when
                    // frontAndBackNamesEmpty is computed.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelObservableMapAddressProofSelectionIsNotEmpty) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        } else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelObservableMapAddressProofAddressFrontNameIsNotEmpty) {
                                dirtyFlags |= 0x1000L;
                        } else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // With a non-empty selection, the front browse button is enabled and uses
                        // color_black; with an empty one it is disabled and uses color_white. The
                        // back browse button follows the same rule based on addressFrontName. Each
                        // colour is resolved against that button's own context.
                        viewModelObservableMapAddressProofSelectionIsNotEmptyColorBlackColorWhite = ((viewModelObservableMapAddressProofSelectionIsNotEmpty) ? getColorFromResource(this.btnBrowseAddressProofDocFront, R.color.color_black) : getColorFromResource(this.btnBrowseAddressProofDocFront, R.color.color_white));
                        viewModelObservableMapAddressProofAddressFrontNameIsNotEmptyColorBlackColorWhite = ((viewModelObservableMapAddressProofAddressFrontNameIsNotEmpty) ? getColorFromResource(this.btnBrowseAddressProofDocBack, R.color.color_black) : getColorFromResource(this.btnBrowseAddressProofDocBack, R.color.color_white));
                }
        }
        // Runs when bit 0x200 (front name present) or 0x40 was set above. It re-reads
        // addressBackName and recomputes its emptiness into the same variables the 0x1c block set.
        if ((dirtyFlags & 0x240L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableMapAddressProof
                    viewModelObservableMapAddressProof = viewModel.getObservableMapAddressProof();
                }
                updateRegistration(2, viewModelObservableMapAddressProof);

                if (viewModelObservableMapAddressProof != null) {
                    viewModelObservableMapAddressProofGetValueAddressBackName = viewModelObservableMapAddressProof.get("addressBackName");
                }

                viewModelObservableMapAddressProofAddressBackNameIsEmpty = TextUtils.isEmpty(viewModelObservableMapAddressProofGetValueAddressBackName);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelObservableMapAddressProofAddressBackNameIsEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        boolean frontAndBackNamesEmpty = false;
        // True only when the selection is non-empty (bit 0x4000) and both names are empty. For
        // example, a selection with empty front and back gives true, and as soon as a front name
        // arrives it gives false.
        if ((dirtyFlags & 0x4000L) != 0 && viewModelObservableMapAddressProofAddressFrontNameIsEmpty) {
            frontAndBackNamesEmpty = viewModelObservableMapAddressProofAddressBackNameIsEmpty;
        }
        // upload is enabled only when both the front and back documents are chosen
        boolean uploadEnabled = false;
        // the camera button needs a document type and no documents chosen yet
        boolean clickImageEnabled = false;
        // Example: with a selection, a front name and an empty back name, uploadEnabled is false
        // and clickImageEnabled is false; once both names are set, uploadEnabled is true. Outside
        // a 0x1c pass both stay false, but they are written to the buttons only inside the 0x1c
        // block below.
        if ((dirtyFlags & 0x1cL) != 0) {
            uploadEnabled = !(viewModelObservableMapAddressProofAddressFrontNameIsEmpty || viewModelObservableMapAddressProofAddressBackNameIsEmpty);
            clickImageEnabled = viewModelObservableMapAddressProofSelectionIsNotEmpty ? frontAndBackNamesEmpty : false;
        }

        // Runs only on a model change or invalidate-all. Every click target is wired to the same
        // model through LoginBindingAdapter.onClick, and a null model is passed on as null.
        if ((dirtyFlags & 0x18L) != 0) {

            LoginBindingAdapter.onClick(this.backAddressProof, viewModel);
            LoginBindingAdapter.onClick(this.btnBrowseAddressProofDocBack, viewModel);
            LoginBindingAdapter.onClick(this.btnBrowseAddressProofDocFront, viewModel);
            LoginBindingAdapter.onClick(this.btnClickAddressProofImage, viewModel);
            LoginBindingAdapter.onClick(this.buttonAddressProofUpload, viewModel);
            LoginBindingAdapter.onClick(this.ivAddressProofDeleteBack, viewModel);
            LoginBindingAdapter.onClick(this.ivAddressProofDeleteFront, viewModel);
            LoginBindingAdapter.onClick(this.ivAddressProofEditBack, viewModel);
            LoginBindingAdapter.onClick(this.ivAddressProofEditFront, viewModel);
            LoginBindingAdapter.setAdapter(this.stateSpinner, viewModelMDocTypesSpinnerAdapter);
            LoginBindingAdapter.setItemSelectedListener(this.stateSpinner, viewModelDocTypesItemSelectListener);
            TextViewBindingAdapter.setText(this.tvButtonInfoMessageAddressProof, viewModelBtnInfoMessage);
        }
        // Front and back each swap between a browse button, visible while that name is empty, and
        // an edit/delete container, visible once it is set; GONE is used so the hidden one takes
        // no space. The back browse button is enabled only once the front name exists.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnBrowseAddressProofDocBack.setEnabled(viewModelObservableMapAddressProofAddressFrontNameIsNotEmpty);
            this.btnBrowseAddressProofDocBack.setTextColor(viewModelObservableMapAddressProofAddressFrontNameIsNotEmptyColorBlackColorWhite);
            this.btnBrowseAddressProofDocBack.setVisibility(viewModelObservableMapAddressProofAddressBackNameIsEmptyVISIBLEGONE);
            this.btnBrowseAddressProofDocFront.setEnabled(viewModelObservableMapAddressProofSelectionIsNotEmpty);
            this.btnBrowseAddressProofDocFront.setTextColor(viewModelObservableMapAddressProofSelectionIsNotEmptyColorBlackColorWhite);
            this.btnBrowseAddressProofDocFront.setVisibility(viewModelObservableMapAddressProofAddressFrontNameIsEmptyVISIBLEGONE);
            this.btnClickAddressProofImage.setEnabled(clickImageEnabled);
            this.buttonAddressProofUpload.setEnabled(uploadEnabled);
            this.llAddressProofEditDeleteContainerBack.setVisibility(viewModelObservableMapAddressProofAddressBackNameIsEmptyGONEVISIBLE);
            this.llAddressProofEditDeleteContainerFront.setVisibility(viewModelObservableMapAddressProofAddressFrontNameIsEmptyGONEVISIBLE);
            TextViewBindingAdapter.setText(this.tiAddressProofDocNameBack, viewModelObservableMapAddressProofGetValueAddressBackName);
            TextViewBindingAdapter.setText(this.tiAddressProofDocNameFront, viewModelObservableMapAddressProofGetValueAddressFrontName);
            TextViewBindingAdapter.setText(this.tvButtonInfoMessageAddressProo, viewModelObservableMapAddressProofGetValueDocumentMessage);
            this.tvButtonInfoMessageAddressProo.setVisibility(viewModelObservableMapAddressProofDocumentMessageIsEmptyINVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressKYC.setVisibility(viewModelMLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
        // The message string, which may be null, is passed on every message or model change;
        // LoginBindingAdapter decides how tvMessageKYC is shown or hidden.
        if ((dirtyFlags & 0x19L) != 0) {

            LoginBindingAdapter.showHideWithAnimation(this.tvMessageKYC, viewModelMessageGetValue);
        }
    }

}
