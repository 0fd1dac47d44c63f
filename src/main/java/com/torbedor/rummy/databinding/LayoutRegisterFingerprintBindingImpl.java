/*
 * Keeps the views of the fingerprint registration layout in step with a FingerprintViewModel.
 * setViewModel and the four LiveData change callbacks each set a bit in mDirtyFlags and ask for a
 * rebind: 0x1 for errorPassword, 0x2 for message, 0x4 for errorUserId, 0x8 for isLoading, 0x10 for
 * a new view model and 0x20 for invalidateAll. executeBindings later takes and clears those bits
 * under the object's lock, re-reads only the view-model values whose bits are set, re-registers
 * their LiveData observers, and then pushes the results into the views. The error texts drive both
 * their message views and the red background of their input rows, and isLoading drives the
 * progress view. The text watchers, header adapter and click handler are attached only when the
 * view model is replaced or everything is invalidated.
 */
package com.torbedor.rummy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.login.LoginBindingAdapter;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public class LayoutRegisterFingerprintBindingImpl extends LayoutRegisterFingerprintBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to slots 10 to 13 of the bindings
     * array, so mapBindings can find them by id; slots 0 to 9 hold the views marked with binding
     * tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.linearLayoutPass, 12);
        sViewsWithIds.put(R.id.textInputLayout, 13);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree from root and fills a 14-slot array, which must cover the
     * highest slot in use, 13.
     */
    public LayoutRegisterFingerprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutRegisterFingerprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching localFieldId 0 to 3 in
        // onFieldChange and the slot numbers given to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (TextViewCondensedRegular) bindings[8]
            , (TextViewCondensedRegular) bindings[5]
            , (EditTextCondensed) bindings[7]
            , (EditTextCondensed) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (ClickableCbTextView) bindings[1]
            , (View) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (TextViewCondensedRegular) bindings[9]
            );
        // The tags were only needed for mapBindings to locate the views; clearing them leaves the
        // views' tags free for other use.
        this.errorPassword.setTag(null);
        this.errorUser.setTag(null);
        this.etPassword.setTag(null);
        this.firstName.setTag(null);
        this.headerRecyclerView.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.loginTextView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        // Links root to this binding, so a later lookup of the binding from root finds this
        // object.
        setRootTag(root);
        // Requests a first full pass so that every view is filled even if no view model is ever
        // set.
        invalidateAll();
    }

    /**
     * Every mask tested in executeBindings includes 0x20, so an invalidate recomputes all five
     * groups of views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x20 already forces every group; this also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (7 == variableId) {
            setViewModel((org.cocos2dx.javascript.login.FingerprintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.cocos2dx.javascript.login.FingerprintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorUserId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorPassword(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorPassword, int fieldId) {
        // fieldId 0 is the report for a new LiveData value; other field ids are ignored. For
        // example, a new errorPassword value sets 0x1, which only the 0x31 mask in executeBindings
        // picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // A new message value sets 0x2, read only by the 0x32 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorUserId(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorUserId, int fieldId) {
        // A new errorUserId value sets 0x4, read only by the 0x34 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A new isLoading value sets 0x8, read only by the 0x38 masks.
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
        // Snapshot and clear under the lock: a change that arrives while this pass runs sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorPasswordGetValue = null;
        org.cocos2dx.javascript.adapter.HeaderAdapter viewModelHeaderAdapter = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorPassword = null;
        boolean viewModelIsLoadingGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorUserId = null;
        android.text.TextWatcher viewModelPasswordWatcher = null;
        android.text.TextWatcher viewModelUserNameWatcher = null;
        boolean viewModelErrorPasswordGetValueViewGONEViewVISIBLE = false;
        java.lang.String viewModelErrorUserIdGetValue = null;
        boolean viewModelErrorUserIdGetValueViewGONEViewVISIBLE = false;
        int viewModelErrorPasswordGetValueViewGONEViewVISIBLEViewGONEViewVISIBLE = 0;
        org.cocos2dx.javascript.login.FingerprintViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelErrorUserIdGetValueRectRoundCornerRedLinearLayout2AndroidDrawableRectRoundCornerRedLinearLayout2GetContext = null;
        int viewModelErrorUserIdGetValueViewGONEViewVISIBLEViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelErrorPasswordGetValueRectRoundCornerRedLinearLayout3AndroidDrawableRectRoundCornerRedLinearLayout3GetContext = null;

        // 0x3f is the union of the six request bits; when none is set nothing is read, and the
        // write phase below is skipped by the same masks.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: errorPassword emits a non-empty text, so 0x1 is set, 0x1 & 0x31 is
                // non-zero, isEmpty is false, and errorPassword becomes VISIBLE with the red
                // background on linearLayout3. An empty or null text, or a null view model, gives
                // GONE and a null background.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorPassword
                            viewModelErrorPassword = viewModel.getErrorPassword();
                        }
                        // Re-registering on each pass makes slot 0 follow the LiveData of the
                        // current view model; passing null when there is no view model drops the
                        // observer.
                        updateLiveDataRegistration(0, viewModelErrorPassword);


                        if (viewModelErrorPassword != null) {
                            // read viewModel.errorPassword.getValue()
                            viewModelErrorPasswordGetValue = viewModelErrorPassword.getValue();
                        }


                        // read TextUtils.isEmpty(viewModel.errorPassword.getValue())
                        viewModelErrorPasswordGetValueViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(viewModelErrorPasswordGetValue);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelErrorPasswordGetValueViewGONEViewVISIBLE) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.errorPassword.getValue()) ? View.GONE : View.VISIBLE
                        viewModelErrorPasswordGetValueViewGONEViewVISIBLEViewGONEViewVISIBLE = ((viewModelErrorPasswordGetValueViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                        // read TextUtils.isEmpty(viewModel.errorPassword.getValue()) ? null : @drawable/rect_round_corner_red
                        viewModelErrorPasswordGetValueRectRoundCornerRedLinearLayout3AndroidDrawableRectRoundCornerRedLinearLayout3GetContext = ((viewModelErrorPasswordGetValueViewGONEViewVISIBLE) ? (android.graphics.drawable.Drawable)(null) : (android.graphics.drawable.Drawable)(androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayout3.getContext(), R.drawable.rect_round_corner_red)));
                }
                // Only a new view model or invalidateAll refreshes the adapter and watchers, so
                // LiveData emissions never re-attach them.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.headerAdapter
                            viewModelHeaderAdapter = viewModel.getHeaderAdapter();
                            // read viewModel.passwordWatcher
                            viewModelPasswordWatcher = viewModel.getPasswordWatcher();
                            // read viewModel.userNameWatcher
                            viewModelUserNameWatcher = viewModel.getUserNameWatcher();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.getMessage();
                        }
                        // Slot 1 observes message; unlike the error texts, its value goes to the
                        // view as it is, null included.
                        updateLiveDataRegistration(1, viewModelMessage);


                        if (viewModelMessage != null) {
                            // read viewModel.message.getValue()
                            viewModelMessageGetValue = viewModelMessage.getValue();
                        }
                }
                // Mirrors the password group for the user id: errorUser and the background of
                // linearLayout2.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorUserId
                            viewModelErrorUserId = viewModel.getErrorUserId();
                        }
                        updateLiveDataRegistration(2, viewModelErrorUserId);


                        if (viewModelErrorUserId != null) {
                            // read viewModel.errorUserId.getValue()
                            viewModelErrorUserIdGetValue = viewModelErrorUserId.getValue();
                        }


                        // read TextUtils.isEmpty(viewModel.errorUserId.getValue())
                        viewModelErrorUserIdGetValueViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(viewModelErrorUserIdGetValue);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelErrorUserIdGetValueViewGONEViewVISIBLE) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.errorUserId.getValue()) ? null : @drawable/rect_round_corner_red
                        viewModelErrorUserIdGetValueRectRoundCornerRedLinearLayout2AndroidDrawableRectRoundCornerRedLinearLayout2GetContext = ((viewModelErrorUserIdGetValueViewGONEViewVISIBLE) ? (android.graphics.drawable.Drawable)(null) : (android.graphics.drawable.Drawable)(androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayout2.getContext(), R.drawable.rect_round_corner_red)));
                        // read TextUtils.isEmpty(viewModel.errorUserId.getValue()) ? View.GONE : View.VISIBLE
                        viewModelErrorUserIdGetValueViewGONEViewVISIBLEViewGONEViewVISIBLE = ((viewModelErrorUserIdGetValueViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Slot 3 observes isLoading.
                        updateLiveDataRegistration(3, viewModelIsLoading);


                        // safeUnbox turns a null Boolean into false, so a missing value or a null
                        // view model gives INVISIBLE, which keeps the progress view's space in the
                        // layout, unlike the GONE used for the error texts.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                        }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelIsLoadingGetValueBoolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read (viewModel.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                        viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Visibility, text and background of the password row are written together, so the
            // message and the red outline always agree.
            this.errorPassword.setVisibility(viewModelErrorPasswordGetValueViewGONEViewVISIBLEViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.errorPassword, viewModelErrorPasswordGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayout3, viewModelErrorPasswordGetValueRectRoundCornerRedLinearLayout3AndroidDrawableRectRoundCornerRedLinearLayout3GetContext);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same watcher objects are handed on each pass in which 0x10 or 0x20 is set; with
            // a null view model null is passed.
            LoginBindingAdapter.onTextChange(this.etPassword, viewModelPasswordWatcher);
            LoginBindingAdapter.onTextChange(this.firstName, viewModelUserNameWatcher);
            LoginBindingAdapter.setHeaderAdapter(this.headerRecyclerView, viewModelHeaderAdapter);
            // The click handler receives the whole view model rather than one of its fields.
            LoginBindingAdapter.onClick(this.loginTextView2, viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.errorUser.setVisibility(viewModelErrorUserIdGetValueViewGONEViewVISIBLEViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.errorUser, viewModelErrorUserIdGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayout2, viewModelErrorUserIdGetValueRectRoundCornerRedLinearLayout2AndroidDrawableRectRoundCornerRedLinearLayout2GetContext);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Only the visibility changes here; the progress view itself comes from slot 10.
            this.progress.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The current message text, possibly null, is passed to showHideWithAnimation on each
            // change of bit 0x2, 0x10 or 0x20.
            LoginBindingAdapter.showHideWithAnimation(this.tvMessage, viewModelMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
