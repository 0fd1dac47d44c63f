/*
 * Connects a reset-password layout to a ResetPasswordViewModel in both directions. It watches four
 * LiveData values on the model (input error, input text, loading flag and message) and writes them
 * into the views, and it copies edits of the firstName field back into the model's input LiveData.
 * A new model, a LiveData change or invalidateAll only sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, reads only the model values whose
 * bits are set, and then updates only the views those values feed.
 */
package com.torbedor.rummy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

public class LayoutRequestOtpBindingImpl extends LayoutRequestOtpBinding  {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids of views that have no binding expressions to their slots in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        // Slots 9-13 are views found by id, and slots 0-8 are views found by their binding tags,
        // which together make the 14 slots passed to mapBindings.
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.textInputLayout, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher installed in executeBindings reports an edit of firstName,
        // and copies the field's current text into the model's input LiveData. The edit is dropped
        // if no view model is set or if its input LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mInput.getValue()
            //         is viewModel.mInput.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel.mInput != null
            boolean viewModelInputJavaLangObjectNull = false;
            // viewModel.mInput
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelInput = null;
            // viewModel
            org.cocos2dx.javascript.reset_password.ResetPasswordViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelInputJavaLangObjectNull = (viewModel) != (null);
            if (viewModelInputJavaLangObjectNull) {


                viewModelInput = viewModel.getMInput();

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {




                    // Setting this LiveData notifies its observers, including this binding's
                    // registration on local field 1. That registration marks 0x2, and the next
                    // pass writes the text back into firstName.
                    viewModelInput.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 14-slot array with the views it finds; the private
     * constructor then passes those views on.
     */
    public LayoutRequestOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutRequestOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, ids 0-3, used by updateLiveDataRegistration and
        // onFieldChange. The slots must be passed in the superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (org.cocos2dx.javascript.widget.TorbeDorImageView) bindings[8]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[6]
            , (org.cocos2dx.javascript.widget.EditTextCondensed) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[12]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[11]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[1]
            );
        // Clears the tags mapBindings matched on; setRootTag then tags the root with this binding
        // instead.
        this.close.setTag(null);
        this.errorUser.setTag(null);
        this.firstName.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayoutPass.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.submit.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call narrows it to 0x20 so that the
        // first pass reads every model value and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because one bit is enough: 0x20 lies inside every
                // mask tested in executeBindings (for example 0x20 & 0x31 = 0x20, which is
                // non-zero).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has views to update.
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
        // 6 is the variable id for viewModel, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (6 == variableId) {
            setViewModel((org.cocos2dx.javascript.reset_password.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.cocos2dx.javascript.reset_password.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every per-value mask (0x31, 0x32, 0x34, 0x30 and 0x38), so a new model
            // re-reads and re-registers all four LiveData values. The text watcher is guarded by
            // 0x20 alone, so it is not reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is the input error, 1 the
        // input, 2 loading and 3 the message. Returning true makes the base class request a
        // rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMInputError((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelMInput((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelMLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMInputError(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMInputError, int fieldId) {
        // LiveData reports changes with fieldId 0, so only then is the bit set. Example: a new
        // error sets 0x1; in the next pass only the 0x31 blocks match, because 0x1 & 0x32, 0x34,
        // 0x30 and 0x38 are all 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInput(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMInput, int fieldId) {
        // Bit 0x2 re-reads the input text and rewrites firstName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMLoading, int fieldId) {
        // Bit 0x4 re-reads the loading flag and updates the progress view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMMessage, int fieldId) {
        // Bit 0x8 re-reads the message and passes it to tvMessage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, 0 or false defaults when the view model is null, and those
        // defaults are what reach the views.
        java.lang.CharSequence viewModelMInputErrorGet = null;
        int viewModelMInputErrorIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelMLoadingGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMInput = null;
        org.cocos2dx.javascript.reset_password.ResetPasswordViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable activityGetResourcesGetDrawableViewModelMInputErrorIsEmptyR_drawableRound_rect_corner_greyR_drawableRect_round_cornerViewModelMInputErrorIsEmptyBoxboundView2GetContextGetDrawableR_drawableReset_password_input_error = null;
        java.lang.CharSequence viewModelMInputGet = null;
        int viewModelMLoadingBoxViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMMessageGet = null;

        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMInputError = null;
        boolean viewModelMInputErrorIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMLoadingGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMLoading = null;
        android.graphics.drawable.Drawable activityGetResourcesGetDrawableViewModelMInputErrorIsEmptyR_drawableRound_rect_corner_greyR_drawableRect_round_cornerViewModelMInputErrorIsEmptyBox = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMessage = null;
        android.widget.TextView.OnEditorActionListener editorActionListener = null;

        // 0x3f covers flags 0-5. Every mask below lies within it, so if none of these bits is set,
        // nothing is read and no view changes.
        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mInputError
                            viewModelMInputError = viewModel.getMInputError();
                        }
                        // Registers local field 0 even when the value is null, which drops the
                        // observer on a previous model's LiveData.
                        updateLiveDataRegistration(0, viewModelMInputError);


                        // A null LiveData or null value leaves the error null, and
                        // TextUtils.isEmpty treats null the same as an empty string.
                        if (viewModelMInputError != null) {
                            // read viewModel.mInputError.getValue()
                            viewModelMInputErrorGet = viewModelMInputError.getValue();
                        }
                    // read viewModel.mInputError.getValue().isEmpty()
                    viewModelMInputErrorIsEmpty = android.text.TextUtils.isEmpty(viewModelMInputErrorGet);
                        // Example: an error such as "Too short" makes errorUser VISIBLE, gives
                        // linearLayoutPass rect_round_corner and gives linearLayout2
                        // reset_password_input_error. A null or empty error gives GONE,
                        // round_rect_corner_grey and a null background. The branch bits set here
                        // change only the local copy, not mDirtyFlags.
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelMInputErrorIsEmpty) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // read viewModel.mInputError.getValue().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelMInputErrorIsEmptyViewGONEViewVISIBLE = ((viewModelMInputErrorIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                        // read viewModel.mInputError.getValue().isEmpty() ? @drawable/round_rect_corner_grey : @drawable/rect_round_corner
                        activityGetResourcesGetDrawableViewModelMInputErrorIsEmptyR_drawableRound_rect_corner_greyR_drawableRect_round_cornerViewModelMInputErrorIsEmptyBox = AppCompatResources.getDrawable(linearLayoutPass.getContext(), ((viewModelMInputErrorIsEmpty) ? (R.drawable.round_rect_corner_grey) : (R.drawable.rect_round_corner)));
                        // read viewModel.mInputError.getValue().isEmpty() ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayout2.getContext(), @drawable/reset_password_input_error)
                        activityGetResourcesGetDrawableViewModelMInputErrorIsEmptyR_drawableRound_rect_corner_greyR_drawableRect_round_cornerViewModelMInputErrorIsEmptyBoxboundView2GetContextGetDrawableR_drawableReset_password_input_error = ((viewModelMInputErrorIsEmpty) ? (null) : AppCompatResources.getDrawable(linearLayout2.getContext(), R.drawable.reset_password_input_error));
                }

                // Registers local field 1 and reads the current input text for firstName.
                if ((dirtyFlags & 0x32L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.mInput
                            viewModelMInput = viewModel.getMInput();
                        }
                        updateLiveDataRegistration(1, viewModelMInput);


                        if (viewModelMInput != null) {
                            // read viewModel.mInput.getValue()
                            viewModelMInputGet = viewModelMInput.getValue();
                        }
                }

                // mLoading is read as a field, not through a getter, and is registered as local
                // field 2.
                if ((dirtyFlags & 0x34L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.mLoading
                            viewModelMLoading = viewModel.mLoading;
                        }
                        updateLiveDataRegistration(2, viewModelMLoading);


                        if (viewModelMLoading != null) {
                            // read viewModel.mLoading.getValue()
                            viewModelMLoadingGet = viewModelMLoading.getValue();
                        }
                    // safeUnbox turns a null Boolean into false, so a missing model or unset value
                    // hides the progress view.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLoadingGet);
                        if((dirtyFlags & 0x34L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelMLoadingGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLoadingGet);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mLoading.getValue()) ? View.VISIBLE : View.GONE
                        viewModelMLoadingBoxViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The editor listener is a plain value with no observer, so a change on the model
                // is picked up only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.editorActionListener
                            editorActionListener = viewModel.getEditorActionListener();
                        }
                }

                // mMessage is read as a field and registered as local field 3.
                if ((dirtyFlags & 0x38L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.mMessage
                            viewModelMMessage = viewModel.mMessage;
                        }
                        updateLiveDataRegistration(3, viewModelMMessage);


                        if (viewModelMMessage != null) {
                            // read viewModel.mMessage.getValue()
                            viewModelMMessageGet = viewModelMMessage.getValue();
                        }

                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // close and submit both receive the model itself, and firstName receives the listener
            // read above; when there is no model, these adapters get null.
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.close, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.addOnEditorActionListener(this.firstName, editorActionListener);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.submit, viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The error text and its visibility are set together, so the text is shown only when
            // it is non-empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorUser, viewModelMInputErrorGet);
            this.errorUser.setVisibility(viewModelMInputErrorIsEmptyViewGONEViewVISIBLE);
            // linearLayout2 and linearLayoutPass both follow the same isEmpty result, with each
            // drawable loaded from that view's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayout2, activityGetResourcesGetDrawableViewModelMInputErrorIsEmptyR_drawableRound_rect_corner_greyR_drawableRect_round_cornerViewModelMInputErrorIsEmptyBoxboundView2GetContextGetDrawableR_drawableReset_password_input_error);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayoutPass, activityGetResourcesGetDrawableViewModelMInputErrorIsEmptyR_drawableRound_rect_corner_greyR_drawableRect_round_cornerViewModelMInputErrorIsEmptyBox);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Writing the input here and reading it back in the inverse listener keeps firstName
            // and the input LiveData in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelMInputGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is installed only on a full invalidate. Its last argument is the
            // listener that pushes edits to the model, and the other three callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Shows the progress view only while loading is true.
            this.progress.setVisibility(viewModelMLoadingBoxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Hands the message, which may be null, to the adapter that shows or hides tvMessage.
            org.cocos2dx.javascript.login.LoginBindingAdapter.showHideWithAnimation(this.tvMessage, viewModelMMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mInputError
        flag 1 (0x2L): viewModel.mInput
        flag 2 (0x4L): viewModel.mLoading
        flag 3 (0x8L): viewModel.mMessage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6-13 (0x40L-0x2000L): branches of the conditional expressions
    flag mapping end*/
}
