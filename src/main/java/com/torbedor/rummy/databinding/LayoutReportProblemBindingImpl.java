/*
 * Keeps the views of a problem-report form in step with a ReportProblemViewModel, using one
 * bitmask of dirty flags to limit each pass to the parts that changed. LiveData change callbacks
 * arrive through onFieldChange and each sets one bit. setViewModel sets 0x200 and invalidateAll
 * sets 0x400, and every bind section tests a mask that contains both of those bits.
 * executeBindings takes and clears the mask under the lock, re-reads only the flagged properties,
 * re-registers their observers and then writes to the views. The comments field is two-way: a text
 * watcher sends typed text back into the view model's comments LiveData. An included edit_delete
 * binding shares this binding's lifecycle owner, invalidation and bind passes.
 */
package com.torbedor.rummy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torbedor.rummy.R;

/**
 * Slots 0–21 hold the views found by mapBindings; the constructor casts each slot to its typed
 * field.
 */
public class LayoutReportProblemBindingImpl extends LayoutReportProblemBinding  {

    /**
     * Describes one include: the container in slot 1 holds the edit_delete layout, whose binding
     * is stored in slot 17.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, so mapBindings can still place them in slots
     * 18–21 for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 must match the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The three arrays run in parallel: include tag, target slot and layout resource for each
        // included layout under slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"edit_delete"},
            new int[] {17},
            new int[] {R.layout.edit_delete});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view8, 18);
        sViewsWithIds.put(R.id.textViewRupeeForadian, 19);
        sViewsWithIds.put(R.id.linearLayout, 20);
        sViewsWithIds.put(R.id.imageView4, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final org.cocos2dx.javascript.widget.TextViewCondensedRegular mboundView3;
    @NonNull
    private final org.cocos2dx.javascript.widget.TextViewCondensedRegular mboundView4;
    @NonNull
    private final org.cocos2dx.javascript.widget.TextViewCondensedRegular mboundView8;
    // listeners
    private androidx.databinding.InverseBindingListener editTextCondensedandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comments.value
            String viewModelCommentsValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCondensed);
            // viewModel
            org.cocos2dx.javascript.report_problem.ReportProblemViewModel viewModel = mViewModel;
            // viewModel.comments
            androidx.lifecycle.MutableLiveData<CharSequence> viewModelComments = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comments != null
            boolean viewModelCommentsJavaLangObjectNull = false;

            // mViewModel is read once into a local so that both null checks and the write use the
            // same instance.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComments = viewModel.getComments();

                viewModelCommentsJavaLangObjectNull = (viewModelComments) != (null);
                if (viewModelCommentsJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds here because the text
                    // watcher fires there. The new value then comes back through
                    // onChangeViewModelComments as bit 0x100.
                    viewModelComments.setValue(((CharSequence) (viewModelCommentsValue)));
                }
            }
        }
    };


    /**
     * mapBindings walks the inflated tree and fills a 22-entry array using view tags plus the
     * include and id tables above.
     */
    public LayoutReportProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 is the number of observed fields, matching the local field ids 0–8 handled in
     * onFieldChange. Superclass arguments must follow the declared field order, so slot numbers
     * here are tied to the tables in the static block.
     */
    private LayoutReportProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[14]
            , (org.cocos2dx.javascript.widget.TorbeDorImageView) bindings[2]
            , (com.torbedor.rummy.databinding.EditDeleteBinding) bindings[17]
            , (org.cocos2dx.javascript.widget.EditTextCondensed) bindings[11]
            , (org.cocos2dx.javascript.widget.EditTextCondensed) bindings[13]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[19]
            , (android.view.View) bindings[18]
            );
        // Tags were only needed to locate views during mapBindings, so they are cleared on every
        // bound view.
        this.browse.setTag(null);
        this.close.setTag(null);
        // Links the included binding to this one as its parent so that the two share binding
        // passes.
        setContainedBinding(this.editDelete);
        this.editTextCondensed.setTag(null);
        this.editTextCondensed3.setTag(null);
        this.errComment.setTag(null);
        this.l7.setTag(null);
        this.l8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[8];
        this.mboundView8.setTag(null);
        this.reset.setTag(null);
        this.stateSpinner.setTag(null);
        this.submit.setTag(null);
        this.textInputLayout7.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Requests the first full bind. Until that pass runs, the views show only their layout
        // defaults.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it in. This drops nothing, because every section of
     * executeBindings tests a mask containing 0x400, so all sections run on the next pass. The
     * included binding is invalidated as well.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        editDelete.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's mask or the included binding's state is
     * non-empty.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editDelete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 6, the view model, belongs to this layout. Any other id returns false so
     * the caller can tell the variable was not applied. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((org.cocos2dx.javascript.report_problem.ReportProblemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every section mask, such as 0x601 and 0x620, so a new view model
     * re-reads and re-registers every property. notifyPropertyChanged(6) informs observers of the
     * binding itself, and then a rebind is scheduled.
     */
    public void setViewModel(@Nullable org.cocos2dx.javascript.report_problem.ReportProblemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Passes the owner on so that LiveData inside the included layout is observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        editDelete.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets dirty bit
     * 1<<n. For example, comments uses slot 8 and bit 0x100. Returning true makes the base class
     * schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCommentsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSpinnerError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelImageName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBrowseButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEditDelete((com.torbedor.rummy.databinding.EditDeleteBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSpinnerListener((androidx.lifecycle.MutableLiveData<android.widget.AdapterView.OnItemSelectedListener>) object, fieldId);
            case 6 :
                return onChangeViewModelSelection((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelAdapter((androidx.lifecycle.MutableLiveData<android.widget.ArrayAdapter<java.lang.String>>) object, fieldId);
            case 8 :
                return onChangeViewModelComments((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks the bit. The same pattern covers bits 0x1
     * (showCommentsError) through 0x100 (comments) in the handlers below.
     */
    private boolean onChangeViewModelShowCommentsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCommentsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSpinnerError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSpinnerError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrowseButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBrowseButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditDelete(com.torbedor.rummy.databinding.EditDeleteBinding EditDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpinnerListener(androidx.lifecycle.MutableLiveData<android.widget.AdapterView.OnItemSelectedListener> ViewModelSpinnerListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelection(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.MutableLiveData<android.widget.ArrayAdapter<java.lang.String>> ViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComments(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pass has two phases. First, each property whose bit, 0x200 or 0x400 is set gets read and
     * re-registered. Then each view whose inputs changed gets written, so a single LiveData change
     * such as selection (0x40) touches only the spinner.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives during the pass
            // sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowCommentsErrorJavaLangObjectNullViewModelShowCommentsErrorGetValue = null;
        java.lang.String viewModelGameName = null;
        android.graphics.drawable.Drawable viewModelShowCommentsErrorDbAndroidDrawableDrawableRectRoundCornerRedJavaLangObjectNull = null;
        android.graphics.drawable.Drawable viewModelShowCommentsErrorDbAndroidDrawableDrawableRectRoundCornerErrorViewModelShowCommentsErrorDbAndroidDrawableDrawableRectRoundCorner1 = null;
        java.lang.String viewModelTableId = null;
        android.graphics.drawable.Drawable viewModelShowSpinnerErrorDbAndroidDrawableDrawableRectRoundCornerRedJavaLangObjectNull = null;
        // A local copy makes the whole pass use one view model even if setViewModel runs
        // concurrently.
        org.cocos2dx.javascript.report_problem.ReportProblemViewModel viewModel = mViewModel;
        int viewModelShowSpinnerErrorVISIBLEViewModelShowSpinnerErrorGONE = 0;
        android.widget.AdapterView.OnItemSelectedListener viewModelSpinnerListenerValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSpinnerError = null;
        java.lang.String viewModelBrowseButtonTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCommentsError = null;
        java.lang.Integer viewModelSelectionGetValue = null;
        android.widget.ArrayAdapter viewModelAdapterValue = null;
        boolean viewModelBrowseButtonTextJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<android.widget.AdapterView.OnItemSelectedListener> viewModelSpinnerListener = null;
        int viewModelSelectionGetValueInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageName = null;
        int viewModelBrowseButtonTextVISIBLEViewModelBrowseButtonTextGONE = 0;
        androidx.lifecycle.MutableLiveData<android.widget.ArrayAdapter<java.lang.String>> viewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelection = null;
        int viewModelShowCommentsErrorVISIBLEViewModelShowCommentsErrorGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBrowseButtonText = null;
        android.graphics.drawable.Drawable viewModelShowSpinnerErrorDbAndroidDrawableDrawableRectRoundCornerErrorViewModelShowSpinnerErrorDbAndroidDrawableDrawableRectRoundCorner1 = null;
        java.lang.Boolean viewModelShowSpinnerErrorGetValue = null;
        java.lang.CharSequence viewModelCommentsValue = null;
        boolean viewModelShowSpinnerErrorJavaLangObjectNullViewModelShowSpinnerErrorGetValue = false;
        java.lang.String viewModelImageNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelComments = null;
        java.lang.Boolean viewModelShowCommentsErrorGetValue = null;

        // 0x601 is 0x400 (full invalidate), 0x200 (new view model) and 0x1 (showCommentsError
        // changed).
        if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showCommentsError
                    viewModelShowCommentsError = viewModel.getShowCommentsError();
                }
            // This call also runs when the LiveData is null. That removes the observer left from a
            // previous view model, so an old instance can no longer trigger rebinds.
            updateLiveDataRegistration(0, viewModelShowCommentsError);


                if (viewModelShowCommentsError != null) {
                    // read viewModel.showCommentsError.getValue()
                    viewModelShowCommentsErrorGetValue = viewModelShowCommentsError.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCommentsError.getValue())
                viewModelShowCommentsErrorJavaLangObjectNullViewModelShowCommentsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCommentsErrorGetValue);
                // These bits record which branch was taken, and only in the local copy.
                // mDirtyFlags is not affected.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelShowCommentsErrorJavaLangObjectNullViewModelShowCommentsErrorGetValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
            // safeUnbox turns a null Boolean into false. With no view model or an unset value, the
            // comment error label is GONE, the comment box uses rect_round_corner and l8 has no
            // background.
            viewModelShowCommentsErrorVISIBLEViewModelShowCommentsErrorGONE = ((viewModelShowCommentsErrorJavaLangObjectNullViewModelShowCommentsErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewModel.showCommentsError.getValue() ? @drawable/rect_round_corner_error : @drawable/rect_round_corner
                viewModelShowCommentsErrorDbAndroidDrawableDrawableRectRoundCornerErrorViewModelShowCommentsErrorDbAndroidDrawableDrawableRectRoundCorner1 = ((viewModelShowCommentsErrorJavaLangObjectNullViewModelShowCommentsErrorGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.rect_round_corner_error)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.rect_round_corner)));

                // read viewModel.showCommentsError.getValue() ? @drawable/rect_round_corner_red : null
                viewModelShowCommentsErrorDbAndroidDrawableDrawableRectRoundCornerRedJavaLangObjectNull = ((viewModelShowCommentsErrorJavaLangObjectNullViewModelShowCommentsErrorGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(l8.getContext(), R.drawable.rect_round_corner_red)) : (null));
            }
        // Same steps as the comments error section, driven by bit 0x2. The result sets the
        // backgrounds of l7 and textInputLayout7 and the visibility of the spinner error label
        // mboundView8.
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSpinnerError
                    viewModelShowSpinnerError = viewModel.getShowSpinnerError();
                }
            updateLiveDataRegistration(1, viewModelShowSpinnerError);


                if (viewModelShowSpinnerError != null) {
                    // read viewModel.showSpinnerError.getValue()
                    viewModelShowSpinnerErrorGetValue = viewModelShowSpinnerError.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSpinnerError.getValue())
                viewModelShowSpinnerErrorJavaLangObjectNullViewModelShowSpinnerErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSpinnerErrorGetValue);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelShowSpinnerErrorJavaLangObjectNullViewModelShowSpinnerErrorGetValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModel.showSpinnerError.getValue() ? @drawable/rect_round_corner_red : null
                viewModelShowSpinnerErrorDbAndroidDrawableDrawableRectRoundCornerRedJavaLangObjectNull = ((viewModelShowSpinnerErrorJavaLangObjectNullViewModelShowSpinnerErrorGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(l7.getContext(), R.drawable.rect_round_corner_red)) : (null));

                // read viewModel.showSpinnerError.getValue() ? @drawable/rect_round_corner_error : @drawable/rect_round_corner
                viewModelShowSpinnerErrorDbAndroidDrawableDrawableRectRoundCornerErrorViewModelShowSpinnerErrorDbAndroidDrawableDrawableRectRoundCorner1 = ((viewModelShowSpinnerErrorJavaLangObjectNullViewModelShowSpinnerErrorGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(textInputLayout7.getContext(), R.drawable.rect_round_corner_error)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(textInputLayout7.getContext(), R.drawable.rect_round_corner)));
            // True gives VISIBLE; false or null gives GONE, which also removes the label's space
            // from the layout.
            viewModelShowSpinnerErrorVISIBLEViewModelShowSpinnerErrorGONE = ((viewModelShowSpinnerErrorJavaLangObjectNullViewModelShowSpinnerErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // imageName is shown in editTextCondensed3. A null LiveData or value passes null text to
        // the adapter.
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageName
                    viewModelImageName = viewModel.getImageName();
                }
            updateLiveDataRegistration(2, viewModelImageName);


                if (viewModelImageName != null) {
                    // read viewModel.imageName.getValue()
                    viewModelImageNameValue = viewModelImageName.getValue();
                }
            }
        // Visibility for the included edit_delete root is derived from whether browseButtonText is
        // empty.
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.browseButtonText
                    viewModelBrowseButtonText = viewModel.getBrowseButtonText();
                }
            updateLiveDataRegistration(3, viewModelBrowseButtonText);


                if (viewModelBrowseButtonText != null) {
                    // read viewModel.browseButtonText.getValue()
                    viewModelBrowseButtonTextValue = viewModelBrowseButtonText.getValue();
                }


                // read TextUtils.isEmpty(viewModel.browseButtonText.getValue())
                viewModelBrowseButtonTextJavaLangObjectNull = android.text.TextUtils.isEmpty(viewModelBrowseButtonTextValue);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelBrowseButtonTextJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            // TextUtils.isEmpty treats null and "" alike. For example, a null value gives VISIBLE
            // and "abc" gives GONE.
            viewModelBrowseButtonTextVISIBLEViewModelBrowseButtonTextGONE = ((viewModelBrowseButtonTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // gameName and tableId are plain getters, not LiveData, and are never registered. They
        // refresh only on a new view model or a full invalidate, so later changes to them do not
        // reach mboundView3 or mboundView4.
        if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gameName
                    viewModelGameName = viewModel.getGameName();
                    // read viewModel.tableId
                    viewModelTableId = viewModel.getTableId();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spinnerListener
                    viewModelSpinnerListener = viewModel.getSpinnerListener();
                }
            updateLiveDataRegistration(5, viewModelSpinnerListener);


                if (viewModelSpinnerListener != null) {
                    // read viewModel.spinnerListener.getValue()
                    viewModelSpinnerListenerValue = viewModelSpinnerListener.getValue();
                }
        }
        // safeUnbox maps a null Integer to 0, so an unset selection becomes index 0.
        if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selection
                    viewModelSelection = viewModel.getSelection();
                }
            updateLiveDataRegistration(6, viewModelSelection);


                if (viewModelSelection != null) {
                    // read viewModel.selection.getValue()
                    viewModelSelectionGetValue = viewModelSelection.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selection.getValue())
                viewModelSelectionGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectionGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            updateLiveDataRegistration(7, viewModelAdapter);


                if (viewModelAdapter != null) {
                    // read viewModel.adapter.getValue()
                    viewModelAdapterValue = viewModelAdapter.getValue();
                }
        }
        // 0x700 is 0x400, 0x200 and bit 0x100 for comments. The same mask gates the setText call
        // on editTextCondensed further down.
        if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.comments
                    viewModelComments = viewModel.getComments();
                }
            updateLiveDataRegistration(8, viewModelComments);


                if (viewModelComments != null) {
                    // read viewModel.comments.getValue()
                    viewModelCommentsValue = viewModelComments.getValue();
                }
        }
        // The click handlers, the view model handed to the included layout and the two static
        // labels depend only on the view model itself. They are rebound only on 0x200 or 0x400.
        if ((dirtyFlags & 0x600L) != 0) {

            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.browse, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.close, viewModel);
            this.editDelete.setClickable(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTableId);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.reset, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.submit, viewModel);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The visibility goes on the included layout's root view, so it applies to the whole
            // edit_delete block.
            this.editDelete.getRoot().setVisibility(viewModelBrowseButtonTextVISIBLEViewModelBrowseButtonTextGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCondensed, viewModelCommentsValue);
        }
        // The text watcher is attached only on a full invalidate, in practice the first pass.
        // setViewModel does not set 0x400, but the listener reads mViewModel each time it fires,
        // so it follows a new view model without being attached again.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCondensed, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCondensedandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCondensed3, viewModelImageNameValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.errComment.setVisibility(viewModelShowCommentsErrorVISIBLEViewModelShowCommentsErrorGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.l8, viewModelShowCommentsErrorDbAndroidDrawableDrawableRectRoundCornerRedJavaLangObjectNull);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, viewModelShowCommentsErrorDbAndroidDrawableDrawableRectRoundCornerErrorViewModelShowCommentsErrorDbAndroidDrawableDrawableRectRoundCorner1);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.l7, viewModelShowSpinnerErrorDbAndroidDrawableDrawableRectRoundCornerRedJavaLangObjectNull);
            this.mboundView8.setVisibility(viewModelShowSpinnerErrorVISIBLEViewModelShowSpinnerErrorGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textInputLayout7, viewModelShowSpinnerErrorDbAndroidDrawableDrawableRectRoundCornerErrorViewModelShowSpinnerErrorDbAndroidDrawableDrawableRectRoundCorner1);
        }
        // The adapter is written before the selection, so the index set below refers to the items
        // of the adapter just installed. For example, index 0 selects the first string of the new
        // adapter.
        if ((dirtyFlags & 0x680L) != 0) {

            org.cocos2dx.javascript.login.LoginBindingAdapter.setAdapter(this.stateSpinner, viewModelAdapterValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            org.cocos2dx.javascript.login.LoginBindingAdapter.setSelection(this.stateSpinner, viewModelSelectionGetValueInt0);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            org.cocos2dx.javascript.login.LoginBindingAdapter.setItemSelectedListener(this.stateSpinner, viewModelSpinnerListenerValue);
        }
        // Runs the included binding's pending work inside this same pass, after this binding's own
        // view updates.
        executeBindingsOn(editDelete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
