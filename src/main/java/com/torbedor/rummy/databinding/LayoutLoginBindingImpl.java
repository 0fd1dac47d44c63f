/*
 * Binds the login screen's views to a LoginFragmentViewModel. It observes three LiveData values
 * from the model (loading state, message text and the user's entered text) and copies them into
 * the progress view, the message view and the firstName field; edits typed into firstName are
 * written back into the user LiveData. Setters and observer callbacks only set bits in mDirtyFlags
 * under a lock and request a rebind, and executeBindings later applies all pending bits in one
 * pass. The included build-info layout is kept in step through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindingsOn.
 */
package com.torbedor.rummy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

public class LayoutLoginBindingImpl extends LayoutLoginBinding  {

    /**
     * Describes the one included layout: in the 25-slot bindings array, slot 10 contains a
     * build_info layout whose binding is stored at slot 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 12 through 24 of the bindings array, so the constructor can
     * read those views by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the array that mapBindings fills; every index the constructor reads,
        // the largest being 24, must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(10, 
            new String[] {"build_info"},
            new int[] {14},
            new int[] {R.layout.build_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include3, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.layout_image_view, 15);
        sViewsWithIds.put(R.id.banner_image_view, 16);
        sViewsWithIds.put(R.id.layout_buttons, 17);
        sViewsWithIds.put(R.id.textViewLoginToKPL, 18);
        sViewsWithIds.put(R.id.view_mobile_no, 19);
        sViewsWithIds.put(R.id.linearLayoutOr, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.textViewCondensedBold3, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.tnc, 24);
    }
    /**
     * Reverse direction of the firstName text binding: on each text change it reads the current
     * text and stores it in viewModel.user. Writing that LiveData fires the user observer, which
     * marks bit 0x4, and the next pass pushes the same text back into firstName.
     */
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user
            //         is viewModel.user.setValue((java.lang.CharSequence) callbackArg_0)
            // viewModel
            org.cocos2dx.javascript.login.LoginFragmentViewModel viewModel2 = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // TextViewBindingAdapter.getTextString(firstName)
            java.lang.CharSequence viewModelUserGetValue = null;
            // viewModel.user
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelUser_androidArchLifecycleMutableLiveData_java_lang_CharSequence = null;



            // read TextViewBindingAdapter.getTextString(firstName)
            viewModelUserGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel2) != (null);
            // With no model bound, or no user LiveData, the typed text is dropped rather than
            // stored.
            if (viewModelJavaLangObjectNull) {
                // read viewModel.user
                viewModelUser_androidArchLifecycleMutableLiveData_java_lang_CharSequence = viewModel2.getUser();
                // read viewModel.user != null
                viewModelUserJavaLangObjectNull = (viewModelUser_androidArchLifecycleMutableLiveData_java_lang_CharSequence) != (null);
                if (viewModelUserJavaLangObjectNull) {


                    // read viewModel.user.setValue((java.lang.CharSequence) callbackArg_0)
                    viewModelUser_androidArchLifecycleMutableLiveData_java_lang_CharSequence.setValue(((java.lang.CharSequence) (viewModelUserGetValue)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 isLoading, 0x2 message, 0x4 user, 0x8 a new view model, 0x10 full
     * invalidation. It starts at -1 (all bits) and is replaced by 0x10 by the constructor's
     * invalidateAll call; executeBindings resets it to 0. It is only read or written inside
     * synchronized(this).
     */
    private  long mDirtyFlags = -1L;
    /**
     * Binding of the included build_info layout taken from slot 14; invalidation, lifecycle owner,
     * pending checks and execution are all forwarded to it.
     */
    private final com.torbedor.rummy.databinding.BuildInfoBinding buildInfoBinding;

    public LayoutLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 25-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the localFieldIds 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view actually
        // found at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[2]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[5]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[9]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[22]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[18]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[24]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[11]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[19]
            );
        // Clearing the tags that mapBindings used to locate these views frees their tag property
        // for other code.
        this.bottomView.setTag(null);
        this.constraintLayout.setTag(null);
        this.countryCode.setTag(null);
        this.firstName.setTag(null);
        this.linearLayout2.setTag(null);
        this.loginFb.setTag(null);
        this.buildInfoBinding = (com.torbedor.rummy.databinding.BuildInfoBinding) bindings[14];
        // Registers the included binding as a child of this one.
        setContainedBinding(buildInfoBinding);
        this.registerEmailId.setTag(null);
        this.registerEmailTv.setTag(null);
        this.registerLoginFb.setTag(null);
        this.signInButton.setTag(null);
        this.textSignInButton.setTag(null);
        this.tvMessage.setTag(null);
        // Tags the root with this binding, so a lookup of the binding from the root view returns
        // this instance.
        setRootTag(root);
        // Schedules the first full bind; without it no view would be filled until the model or a
        // LiveData value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because 0x10 alone makes every block
                // in executeBindings run.
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        buildInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one whose block turns out to change nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buildInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 6, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((org.cocos2dx.javascript.login.LoginFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.cocos2dx.javascript.login.LoginFragmentViewModel ViewModel) {
        // The field is written before the flag, so the rebind that follows reads the new model; a
        // null model is accepted and leaves the LiveData-based values null on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask tested in executeBindings, so a new model re-reads all
            // three LiveData values and rewires the click handlers.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged(6) tells listeners on this binding that the viewModel property
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included layout, so its LiveData observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        buildInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isLoading, 1 message, 2
        // user. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1; returning true
        // tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Same pattern for the message LiveData, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelUser, int fieldId) {
        // Same pattern for the user LiveData, marking bit 0x4; text written by the inverse
        // listener comes back through here.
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
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.CharSequence viewModelUserGetValue = null;
        org.cocos2dx.javascript.login.LoginFragmentViewModel viewModel = mViewModel;
        int viewModelIsLoadingInt0ViewVISIBLEInt1ViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueInt0 = false;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelUser = null;

        if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= 0x20L;
        }
        // 0x1f covers the five input bits; if none is set, no LiveData is read. For example, a
        // message change alone leaves 0x2, so of the blocks below only the 0x1a one runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers isLoading, a new model or full invalidation. The slot is
            // re-registered on every such pass, so the observer follows whichever LiveData the
            // current model returns.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    // A null model or a null LiveData leaves the value null, and safeUnbox then
                    // gives false, so progress becomes GONE; a stored true gives View.VISIBLE.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLoadingGetValueInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingInt0ViewVISIBLEInt1ViewGONE = ((viewModelIsLoadingGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1a covers message, a new model or full invalidation; with a null model the
            // message passed to showHideWithAnimation stays null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            // Mask 0x1c covers user, a new model or full invalidation; the value read here feeds
            // the setText call below.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    updateLiveDataRegistration(2, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGetValue = viewModelUser.getValue();
                    }
            }
        }
        // Click wiring is redone only when the model changes or on full invalidation, not when a
        // LiveData value changes, so each view receives the current model.
        if ((dirtyFlags & 0x18L) != 0) {

            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.countryCode, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.firstName, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.linearLayout2, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.loginFb, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.registerEmailId, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.registerEmailTv, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.registerLoginFb, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.signInButton, viewModel);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.textSignInButton, viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on every user LiveData change, including changes the inverse listener made from
            // typing in firstName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelUserGetValue);
        }
        // Runs only on full invalidation: the text watcher installs the inverse listener, and the
        // included build-info root is set to 8, View.GONE.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            buildInfoBinding.getRoot().setVisibility(8);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progress.setVisibility(viewModelIsLoadingInt0ViewVISIBLEInt1ViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            org.cocos2dx.javascript.login.LoginBindingAdapter.showHideWithAnimation(this.tvMessage, viewModelMessageGetValue);
        }
        // Runs the included binding's pending work after this layout's own views have been
        // updated.
        executeBindingsOn(buildInfoBinding);
    }
}
