/*
 * Binds the update screen's views to an app-update view model, whose six LiveData values plus its
 * build details drive a status text, a progress bar, an install button, two prompt buttons, a
 * not-now button and a message text. Setting the view model, invalidating, or a change in any
 * observed LiveData ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, re-reads only the inputs whose bits are set, and pushes the
 * results to the views. Within a pass, higher bits OR'd into a local copy record which side of
 * each condition was taken, so values behind a short-circuited && are fetched only when needed.
 * Every read and write of mDirtyFlags is synchronized on the instance.
 */
package com.torbedor.rummy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.binding.LobbyDrawerBindingAdapter;
import org.cocos2dx.javascript.login.LoginBindingAdapter;

/**
 * View fields such as install, mand, progressBar and result, and mViewModel, are inherited from
 * the superclass; this class adds the root view and the dirty-flag bookkeeping that decides what
 * each pass recomputes.
 */
public class LayoutUpdateFragmentBindingImpl extends LayoutUpdateFragmentBinding  {

    /**
     * Null because no included layout needs its own binding here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array; slots 0 to 7 hold the root and the seven views with expressions, whose tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_wrapper, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.textViewCondensedBold2, 10);
        sViewsWithIds.put(R.id.imageView14, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutUpdateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the array mapBindings fills, covering slots 0 to 12 as read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutUpdateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching the LiveData slots 0 to 5 handled
        // in onFieldChange; each view is cast out of its array slot in the order the superclass
        // constructor takes them.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[4]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[3]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[2]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[7]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[10]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[1]
            );
        // Each bound view's tag is cleared once mapBindings has located it, and setRootTag then
        // tags the root with this binding.
        this.install.setTag(null);
        this.mand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nonMand.setTag(null);
        this.notNow.setTag(null);
        this.progressBar.setTag(null);
        this.result.setTag(null);
        this.textViewCondensedRegular9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass evaluates every expression; this replaces the
        // all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit and every mask tested in executeBindings
                // contains it, so the next pass recomputes all views; plain assignment is enough
                // because it covers any pending bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a field change, a new view model or invalidation has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: viewModel
        if (6 == variableId) {
            setViewModel((org.cocos2dx.javascript.splash.update_fragment.AppUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.cocos2dx.javascript.splash.update_fragment.AppUpdateViewModel ViewModel) {
        // Null is accepted; the next pass then registers null in every LiveData slot and the views
        // fall back to unboxed defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 marks every expression that depends on the model; the views change only when
            // executeBindings runs, not inside this call.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each LiveData was registered under by
        // updateLiveDataRegistration; slot n maps to bit 1 << n, so slot 0 gives 0x1 and slot 5
        // gives 0x20. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDownloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableInstall((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasUpdateFile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDownloadComplete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDownloadProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDownloadStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDownloadStatus, int fieldId) {
        // fieldId 0 signals a change to the LiveData's value as a whole; only then is the bit set
        // and true returned, telling the base class a rebind is needed. The other five handlers
        // follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDownloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableInstall(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableInstall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasUpdateFile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasUpdateFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadComplete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDownloadComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDownloadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x20 are the six LiveData slots, 0x40 the view model and 0x80 full invalidation,
     * so a mask such as 0xc1 reads as slot 0 changed, model replaced, or everything invalid. Bits
     * from 0x100 upward exist only in the local copy and record branch outcomes within this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while the pass runs sets a fresh
        // bit in mDirtyFlags and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against a single view model even if setViewModel is
        // called meanwhile.
        org.cocos2dx.javascript.splash.update_fragment.AppUpdateViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDownloadStatus = null;
        java.lang.String viewModelDownloadStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDownloading = null;
        java.lang.Boolean boxViewModelIsDownloading = null;
        boolean viewModelIsDownloadingBool = false;
        int viewModelIsDownloadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableInstall = null;
        java.lang.Boolean boxViewModelEnableInstall = null;
        boolean viewModelEnableInstallBool = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasUpdateFile = null;
        java.lang.Boolean boxViewModelHasUpdateFile = null;
        boolean viewModelHasUpdateFileBool = false;
        int viewModelHasUpdateFileViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDownloadProgress = null;
        java.lang.Integer boxViewModelDownloadProgress = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadProgressGetValue = 0;
        org.cocos2dx.javascript.webapi.model.response.BuildDetails viewModelBuildDetails = null;
        java.lang.String viewModelBuildDetailsGetMessage = null;
        boolean viewModelBuildDetailsMandatory = false;
        boolean viewModelBuildDetailsMandatoryNotDownloading = false;
        boolean viewModelBuildDetailsNotMandatoryNotDownloading = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDownloadComplete = null;
        java.lang.Boolean boxViewModelDownloadComplete = null;
        boolean viewModelDownloadNotComplete = false;
        boolean viewModelMandatoryNotDownloadingNotComplete = false;
        boolean viewModelNotMandatoryNotDownloadingNotComplete = false;
        boolean viewModelNoUpdateFile = false;
        boolean viewModelMandVisible = false;
        boolean viewModelNonMandVisible = false;
        int viewModelMandViewVISIBLEViewGONE = 0;
        int viewModelNonMandViewVISIBLEViewGONE = 0;

        // 0xff covers every input bit; each nested block below tests its own subset.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDownloadStatus()
                    viewModelDownloadStatus = viewModel.getDownloadStatus();
                }
                // Registering the current LiveData in slot 0 keeps onFieldChange informed; with a
                // null view model the slot is registered with null, so an earlier LiveData no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelDownloadStatus);


                if (viewModelDownloadStatus != null) {
                    // read viewModel.getDownloadStatus().getValue()
                    viewModelDownloadStatusGetValue = viewModelDownloadStatus.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDownloading()
                    viewModelIsDownloading = viewModel.isDownloading();
                }
                updateLiveDataRegistration(1, viewModelIsDownloading);


                if (viewModelIsDownloading != null) {
                    // read viewModel.isDownloading().getValue()
                    boxViewModelIsDownloading = viewModelIsDownloading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDownloading().getValue())
                viewModelIsDownloadingBool = androidx.databinding.ViewDataBinding.safeUnbox(boxViewModelIsDownloading);
            // 0x200 records isDownloading true and 0x100 false; safeUnbox turns a null value into
            // false, so a null isDownloading value hides the progress bar.
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelIsDownloadingBool) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDownloading().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsDownloadingViewVISIBLEViewGONE = ((viewModelIsDownloadingBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEnableInstall()
                    viewModelEnableInstall = viewModel.getEnableInstall();
                }
                updateLiveDataRegistration(2, viewModelEnableInstall);


                if (viewModelEnableInstall != null) {
                    // read viewModel.getEnableInstall().getValue()
                    boxViewModelEnableInstall = viewModelEnableInstall.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEnableInstall().getValue())
                viewModelEnableInstallBool = androidx.databinding.ViewDataBinding.safeUnbox(boxViewModelEnableInstall);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHasUpdateFile()
                    viewModelHasUpdateFile = viewModel.getHasUpdateFile();
                }
                updateLiveDataRegistration(3, viewModelHasUpdateFile);


                if (viewModelHasUpdateFile != null) {
                    // read viewModel.getHasUpdateFile().getValue()
                    boxViewModelHasUpdateFile = viewModelHasUpdateFile.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasUpdateFile().getValue())
                viewModelHasUpdateFileBool = androidx.databinding.ViewDataBinding.safeUnbox(boxViewModelHasUpdateFile);
            // 0x2000 records hasUpdateFile true and 0x1000 false; the resulting VISIBLE or GONE
            // goes to the install button.
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelHasUpdateFileBool) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasUpdateFile().getValue()) ? View.VISIBLE : View.GONE
                viewModelHasUpdateFileViewVISIBLEViewGONE = ((viewModelHasUpdateFileBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 is the progress slot 0x20 plus the model and invalidation bits; a null progress
            // value unboxes to 0.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDownloadProgress()
                    viewModelDownloadProgress = viewModel.getDownloadProgress();
                }
                updateLiveDataRegistration(5, viewModelDownloadProgress);


                if (viewModelDownloadProgress != null) {
                    // read viewModel.getDownloadProgress().getValue()
                    boxViewModelDownloadProgress = viewModelDownloadProgress.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDownloadProgress().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(boxViewModelDownloadProgress);
            }
            // 0xda joins the isDownloading, hasUpdateFile and downloadComplete slots with the
            // model and invalidation bits, every input of the prompt-button visibility.
            // buildDetails is a plain getter with no LiveData registration, so it is re-read only
            // when one of these bits is set.
            if ((dirtyFlags & 0xdaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBuildDetails()
                    viewModelBuildDetails = viewModel.getBuildDetails();
                }


                // The message is fetched only on 0xc0, a new model or invalidation, matching the
                // block that sets the message text.
                if ((dirtyFlags & 0xc0L) != 0 && viewModelBuildDetails != null) {
                    // read viewModel.getBuildDetails().getMessage()
                    viewModelBuildDetailsGetMessage = viewModelBuildDetails.getMessage();
                }
                if (viewModelBuildDetails != null) {
                    // read viewModel.getBuildDetails().isMandatory()
                    viewModelBuildDetailsMandatory = viewModelBuildDetails.isMandatory();
                }
                // Mandatory is recorded as 0x2000000 when true and 0x10000 when false, and these
                // two bits form the mask tested by the next block; with a null buildDetails,
                // mandatory stays false.
                if((dirtyFlags & 0xdaL) != 0) {
                    if(viewModelBuildDetailsMandatory) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2010000L) != 0) {

                // isDownloading is read again because the 0xc2 block may have been skipped: if
                // only hasUpdateFile changed (0x8), 0xda is set but 0xc2 is not, yet both
                // visibility chains still need isDownloading. Either mandatory outcome sets one
                // bit of 0x2010000, so this read happens on every 0xda pass.
                if (viewModel != null) {
                    // read viewModel.isDownloading()
                    viewModelIsDownloading = viewModel.isDownloading();
                }
                updateLiveDataRegistration(1, viewModelIsDownloading);


                if (viewModelIsDownloading != null) {
                    // read viewModel.isDownloading().getValue()
                    boxViewModelIsDownloading = viewModelIsDownloading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDownloading().getValue())
                viewModelIsDownloadingBool = androidx.databinding.ViewDataBinding.safeUnbox(boxViewModelIsDownloading);
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelIsDownloadingBool) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Computed only on the mandatory branch; the block below forces it to false when the
            // build is not mandatory.
            if((dirtyFlags & 0x2000000L) != 0) {
                // read !viewModel.isDownloading() (only when the build is mandatory)
                viewModelBuildDetailsMandatoryNotDownloading = !viewModelIsDownloadingBool;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdaL) != 0) {

                // read viewModel.buildDetails.mandatory && !viewModel.isDownloading()
                if(!viewModelBuildDetailsMandatory) {
                    viewModelBuildDetailsMandatoryNotDownloading = false;
                }
                // read !viewModel.buildDetails.mandatory && !viewModel.isDownloading()
                viewModelBuildDetailsNotMandatoryNotDownloading = !(viewModelBuildDetailsMandatory || viewModelIsDownloadingBool);
            // 0x8000 marks mandatory-and-not-downloading true and 0x80000 marks
            // not-mandatory-and-not-downloading true; together, as 0x88000, they gate the
            // downloadComplete read that follows.
            if((dirtyFlags & 0xdaL) != 0) {
                if(viewModelBuildDetailsMandatoryNotDownloading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdaL) != 0) {
                if(viewModelBuildDetailsNotMandatoryNotDownloading) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x88000L) != 0) {

                // Reached only while one chain is still true, so downloadComplete is fetched only
                // when it can affect visibility; when neither chain holds, slot 4 keeps its
                // previous registration.
                if (viewModel != null) {
                    // read viewModel.getDownloadComplete()
                    viewModelDownloadComplete = viewModel.getDownloadComplete();
                }
                updateLiveDataRegistration(4, viewModelDownloadComplete);


                if (viewModelDownloadComplete != null) {
                    // read viewModel.getDownloadComplete().getValue()
                    boxViewModelDownloadComplete = viewModelDownloadComplete.getValue();
                }
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDownloadComplete().getValue()))
                viewModelDownloadNotComplete = !androidx.databinding.ViewDataBinding.safeUnbox(boxViewModelDownloadComplete);
        }
        // batch finished
        if ((dirtyFlags & 0xdaL) != 0) {

                // read viewModel.buildDetails.mandatory && !viewModel.isDownloading() && !viewModel.downloadComplete
                viewModelMandatoryNotDownloadingNotComplete = ((viewModelBuildDetailsMandatoryNotDownloading) ? (viewModelDownloadNotComplete) : (false));
                // read !viewModel.buildDetails.mandatory && !viewModel.isDownloading() && !viewModel.downloadComplete
                viewModelNotMandatoryNotDownloadingNotComplete = ((viewModelBuildDetailsNotMandatoryNotDownloading) ? (viewModelDownloadNotComplete) : (false));
            // 0x800 and 0x800000 record the two chains still true after downloadComplete, and
            // their union 0x800800 gates the hasUpdateFile read next.
            if((dirtyFlags & 0xdaL) != 0) {
                if(viewModelMandatoryNotDownloadingNotComplete) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdaL) != 0) {
                if(viewModelNotMandatoryNotDownloadingNotComplete) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800800L) != 0) {

                // Re-read for the same reason as isDownloading above: the 0xc8 block may not have
                // run when, for example, only downloadComplete (0x10) changed.
                if (viewModel != null) {
                    // read viewModel.getHasUpdateFile()
                    viewModelHasUpdateFile = viewModel.getHasUpdateFile();
                }
                updateLiveDataRegistration(3, viewModelHasUpdateFile);


                if (viewModelHasUpdateFile != null) {
                    // read viewModel.getHasUpdateFile().getValue()
                    boxViewModelHasUpdateFile = viewModelHasUpdateFile.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasUpdateFile().getValue())
                viewModelHasUpdateFileBool = androidx.databinding.ViewDataBinding.safeUnbox(boxViewModelHasUpdateFile);
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelHasUpdateFileBool) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasUpdateFile().getValue()))
                viewModelNoUpdateFile = !viewModelHasUpdateFileBool;
        }
        // batch finished
        if ((dirtyFlags & 0xdaL) != 0) {

                // read viewModel.buildDetails.mandatory && !viewModel.isDownloading() && !viewModel.downloadComplete && !viewModel.hasUpdateFile
                viewModelMandVisible = ((viewModelMandatoryNotDownloadingNotComplete) ? (viewModelNoUpdateFile) : (false));
                // read !viewModel.buildDetails.mandatory && !viewModel.isDownloading() && !viewModel.downloadComplete && !viewModel.hasUpdateFile
                viewModelNonMandVisible = ((viewModelNotMandatoryNotDownloadingNotComplete) ? (viewModelNoUpdateFile) : (false));
            // With a null view model every value unboxes to false, so mandatory is false and each
            // step of the non-mandatory chain passes: nonMand and notNow end up VISIBLE and mand
            // GONE.
            if((dirtyFlags & 0xdaL) != 0) {
                if(viewModelMandVisible) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xdaL) != 0) {
                if(viewModelNonMandVisible) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // Example: mandatory true, not downloading, download not complete and no update
                // file gives mandVisible true, so mand is VISIBLE while nonMand and notNow are
                // GONE; with mandatory false the three swap. Downloading, complete or
                // hasUpdateFile being true hides all three.
                viewModelMandViewVISIBLEViewGONE = ((viewModelMandVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelNonMandViewVISIBLEViewGONE = ((viewModelNonMandVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Click handlers are bound to the current view model only when it is replaced or
            // everything is invalidated; a null model is passed through unchanged.
            LoginBindingAdapter.onClick(this.install, viewModel);
            LoginBindingAdapter.onClick(this.mand, viewModel);
            LoginBindingAdapter.onClick(this.nonMand, viewModel);
            LoginBindingAdapter.onClick(this.notNow, viewModel);
            // The message text comes from buildDetails and is null when either the model or its
            // buildDetails is null.
            LobbyDrawerBindingAdapter.setText(this.textViewCondensedRegular9, viewModelBuildDetailsGetMessage);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Enabled state follows enableInstall, while visibility follows hasUpdateFile in the
            // next block, so the button can show yet stay disabled.
            this.install.setEnabled(viewModelEnableInstallBool);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.install.setVisibility(viewModelHasUpdateFileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdaL) != 0) {

            // notNow shares nonMand's visibility value, so both appear together and only for a
            // non-mandatory update.
            this.mand.setVisibility(viewModelMandViewVISIBLEViewGONE);
            this.nonMand.setVisibility(viewModelNonMandViewVISIBLEViewGONE);
            this.notNow.setVisibility(viewModelNonMandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Progress is pushed only when the progress slot, the model or invalidation is dirty,
            // so other changes leave the bar's value untouched.
            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadProgressGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The bar is shown only while isDownloading holds true.
            this.progressBar.setVisibility(viewModelIsDownloadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The status text mirrors downloadStatus and is null when the model or the LiveData
            // value is null.
            LobbyDrawerBindingAdapter.setText(this.result, viewModelDownloadStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
