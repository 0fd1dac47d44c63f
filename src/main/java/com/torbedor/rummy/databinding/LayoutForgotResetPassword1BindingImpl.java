/*
 * Binds the reset-password form to a ForgotPwdResetPwdViewModel. It observes six LiveData values
 * from the view model and pushes them into two edit fields, their error labels and frames, a
 * message label and a progress view. Two inverse listeners copy typed text back into the password
 * LiveData values. Each LiveData change or setVm call sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits and refreshes only the views whose
 * masks overlap them, finishing with the included build-info binding.
 */
package com.torbedor.rummy.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.login.LoginBindingAdapter;
import org.cocos2dx.javascript.login.forgotPassword.ForgotPwdResetPwdViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public class LayoutForgotResetPassword1BindingImpl extends LayoutForgotResetPassword1Binding
{
    /**
     * Include table for mapBindings, sized for the 20 view slots of this layout; the static block
     * fills it so that slot 9 holds one included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    /**
     * Maps ids of views that have no binding expression to their slot in the mapped view array, so
     * mapBindings can still hand those views to the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener for two-way binding on the password field; it is attached as a text watcher
     * in executeBindings and writes typed text back into the view model.
     */
    private InverseBindingListener passwordandroidTextAttrChanged;
    private InverseBindingListener rePasswordandroidTextAttrChanged;
    /**
     * Bit set of pending work. Bits 0x1 to 0x20 are the six observed LiveData fields (local ids 0
     * to 5 in onFieldChange), 0x40 is a new view model and 0x80 is a full invalidation. Zero means
     * nothing is pending.
     */
    private long mDirtyFlags;
    /**
     * Child binding for the included build-info layout, taken from slot 13 of the mapped array;
     * its invalidation, pending state and lifecycle owner follow this binding.
     */
    private final BuildInfoBinding buildInfoBinding;
    
    static {
        // Slot 9 (the bottom ConstraintLayout) contains one include of build_info, and its binding
        // is placed in slot 13.
        sIncludes.setIncludes(9, new String[] { "build_info" }, new int[] { 13 }, new int[] { R.layout.build_info });
        sViewsWithIds = new SparseIntArray();
        LayoutForgotResetPassword1BindingImpl.sViewsWithIds.put(R.id.include3, 11);
        LayoutForgotResetPassword1BindingImpl.sViewsWithIds.put(R.id.progress, 12);
        LayoutForgotResetPassword1BindingImpl.sViewsWithIds.put(R.id.layout_image_view, 14);
        LayoutForgotResetPassword1BindingImpl.sViewsWithIds.put(R.id.banner_image_view, 15);
        LayoutForgotResetPassword1BindingImpl.sViewsWithIds.put(R.id.layout_buttons, 16);
        LayoutForgotResetPassword1BindingImpl.sViewsWithIds.put(R.id.textViewSetPass, 17);
        LayoutForgotResetPassword1BindingImpl.sViewsWithIds.put(R.id.textViewSetPassword, 18);
        LayoutForgotResetPassword1BindingImpl.sViewsWithIds.put(R.id.tnc, 19);
    }

    private LayoutForgotResetPassword1BindingImpl(final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Passes slots of the mapped view array to the typed view fields of the parent. The 6 is
        // the number of LiveData fields this binding observes, matching ids 0 to 5 in
        // updateLiveDataRegistration.
        super(bindingComponent, view, 6, (ImageView) array[15], (ConstraintLayout) array[9], (ConstraintLayout) array[0], (TextViewCondensedRegular) array[3], (TextViewCondensedRegular) array[6], (View) array[11], (LinearLayout) array[16], (LinearLayout) array[14], (LinearLayout) array[1], (LinearLayout) array[4], (LinearLayout) array[7], (EditTextCondensed) array[2], (View) array[12], (EditTextCondensed) array[5], (ClickableCbTextView) array[8], (TextViewCondensedRegular) array[17], (TextViewCondensedRegular) array[18], (TextViewCondensedRegular) array[19], (TextViewCondensedRegular) array[10]);
        this.passwordandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Reads the current text of the edit field; this runs on each text change once the
                // watcher is attached.
                final String textString = TextViewBindingAdapter.getTextString(LayoutForgotResetPassword1BindingImpl.this.password);
                final ForgotPwdResetPwdViewModel mVm = LayoutForgotResetPassword1BindingImpl.this.mVm;
                boolean b = true;
                // With no view model, or a null password LiveData, the typed text is dropped and
                // nothing else happens.
                if (mVm == null) {
                    b = false;
                }
                if (b) {
                    final androidx.lifecycle.MutableLiveData<CharSequence> password = mVm.getPassword();
                    boolean b2 = true;
                    if (password == null) {
                        b2 = false;
                    }
                    if (b2) {
                        password.setValue(textString);
                    }
                }
            }
        };
        this.rePasswordandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Same flow as the password listener, but for the repeat field, writing into
                // getRePassword.
                final String textString = TextViewBindingAdapter.getTextString(LayoutForgotResetPassword1BindingImpl.this.rePassword);
                final ForgotPwdResetPwdViewModel mVm = LayoutForgotResetPassword1BindingImpl.this.mVm;
                boolean b = true;
                if (mVm == null) {
                    b = false;
                }
                if (b) {
                    final androidx.lifecycle.MutableLiveData<CharSequence> rePassword = mVm.getRePassword();
                    boolean b2 = true;
                    if (rePassword == null) {
                        b2 = false;
                    }
                    if (b2) {
                        rePassword.setValue(textString);
                    }
                }
            }
        };
        // Starts with every bit set so the first state is dirty; invalidateAll below then narrows
        // it to 0x80, which still matches every mask in executeBindings.
        this.mDirtyFlags = -1L;
        // Clears the tags the inflated layout used to mark bound views for mapBindings, so these
        // views carry no binding tag afterwards.
        this.bottomView.setTag((Object)null);
        this.constraintLayout.setTag((Object)null);
        this.errorPassword.setTag((Object)null);
        this.errorRePassword.setTag((Object)null);
        this.linearLayout4.setTag((Object)null);
        this.linearLayout5.setTag((Object)null);
        this.linearLayoutRegister.setTag((Object)null);
        this.buildInfoBinding = (BuildInfoBinding)array[13];
        // Registers the child binding with this one.
        this.setContainedBinding((ViewDataBinding)this.buildInfoBinding);
        this.password.setTag((Object)null);
        this.rePassword.setTag((Object)null);
        this.registerTextView.setTag((Object)null);
        this.tvMessage.setTag((Object)null);
        // Tags the root view with this binding so the binding can later be found from the view.
        this.setRootTag(view);
        // Schedules the first full bind, which also attaches the two text watchers.
        this.invalidateAll();
    }
    
    public LayoutForgotResetPassword1BindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // Walks the inflated view tree once, filling a 20-slot array through sIncludes and
        // sViewsWithIds, and hands the array to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, LayoutForgotResetPassword1BindingImpl.sIncludes, LayoutForgotResetPassword1BindingImpl.sViewsWithIds));
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 0x80. Every mask in
            // executeBindings contains 0x80, so the next pass rebinds all views.
            this.mDirtyFlags = 128L;
        }
        this.buildInfoBinding.invalidateAll();
        // Posts the rebind only after the child has also been invalidated.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are clear, so the pending state now depends only on the included build-info
        // binding.
        if (this.buildInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Variable id 9 is the only one accepted; any other id returns false and its object is
        // ignored.
        if (9 == n) {
            this.setVm((ForgotPwdResetPwdViewModel)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setVm(@Nullable final ForgotPwdResetPwdViewModel mVm) {
        // Stores the view model before setting 0x40 so the rebind reads the new value. A null view
        // model drops all LiveData observers, clears the field texts, hides the error labels,
        // message and progress, and uses the black frames.
        this.mVm = mVm;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that property 9 changed, then posts the rebind.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner viewLifecycleOwner) {
        super.setLifecycleOwner(viewLifecycleOwner);
        // Forwards the owner so LiveData in the included layout is observed under the same
        // lifecycle.
        this.buildInfoBinding.setLifecycleOwner(viewLifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Dispatches by local field id, the same ids given to updateLiveDataRegistration: 0
        // getPasswordInput, 1 getRePassword, 2 getMessage, 3 getPassword, 4 getRePasswordInput, 5
        // isLoading.
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                return this.onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<Boolean>)o, n2);
            }
            case 4: {
                return this.onChangeVmRePasswordInput((androidx.lifecycle.MutableLiveData<String>)o, n2);
            }
            case 3: {
                return this.onChangeVmPassword((androidx.lifecycle.MutableLiveData<CharSequence>)o, n2);
            }
            case 2: {
                return this.onChangeVmMessage((androidx.lifecycle.MutableLiveData<String>)o, n2);
            }
            case 1: {
                return this.onChangeVmRePassword((androidx.lifecycle.MutableLiveData<CharSequence>)o, n2);
            }
            case 0: {
                return this.onChangeVmPasswordInput((androidx.lifecycle.MutableLiveData<String>)o, n2);
            }
        }
    }
    
    private boolean onChangeVmPasswordInput(final MutableLiveData<String> mutableLiveData, final int n) {
        // Only a whole-value change (property id 0) marks the field dirty. Returning true makes
        // the framework schedule a rebind, and false ignores the change.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 is part of mask 0xC1 only, so this change refreshes just the password error
            // label and both frames.
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    private boolean onChangeVmRePassword(final MutableLiveData<CharSequence> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    private boolean onChangeVmMessage(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    
    private boolean onChangeVmPassword(final MutableLiveData<CharSequence> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }
    
    private boolean onChangeVmRePasswordInput(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }
    
    private boolean onChangeVmIsLoading(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x20 appears only in mask 0xE0, so a loading change touches only the progress
            // view.
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }
    
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. Changes that arrive while views are being
        // updated then set new bits and cause another pass instead of being lost.
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ForgotPwdResetPwdViewModel mVm = this.mVm;
        String passwordError = null;
        Drawable passwordBackground = null;
        Drawable rePasswordBackground = null;
        CharSequence rePasswordText = null;
        String message = null;
        CharSequence passwordText = null;
        String rePasswordError = null;
        View.OnFocusChangeListener onFocusChangeListener = null;
        int passwordErrorVisibility = 0;
        int rePasswordErrorVisibility = 0;
        int messageVisibility = 0;
        int progressVisibility = 0;
        // 0xFF covers all eight tracked bits, so values are read from the view model only when at
        // least one bit is set.
        if ((0xFFL & mDirtyFlags) != 0x0L) {
            // Mask 0xC1 is this field's own bit plus a new view model (0x40) and a full
            // invalidation (0x80). The sections below follow the same pattern with 0xC2, 0xC4,
            // 0xC8, 0xD0 and 0xE0.
            final long passwordInputFlags = mDirtyFlags & 0xC1L;
            if (passwordInputFlags != 0x0L) {
                MutableLiveData<String> passwordInput = null;
                if (mVm != null) {
                    passwordInput = mVm.getPasswordInput();
                }
                // Points observation for local id 0 at the current LiveData; passing null when
                // there is no view model stops observing the old one.
                updateLiveDataRegistration(0, passwordInput);
                if (passwordInput != null) {
                    passwordError = passwordInput.getValue();
                }
                // Example: null or "" counts as empty, giving visibility 8 (GONE) and the black
                // frame drawable. Any text, such as "Too short", gives visibility 0 (VISIBLE) and
                // the red frame.
                final boolean empty = TextUtils.isEmpty(passwordError);
                if (passwordInputFlags != 0x0L) {
                    if (empty) {
                        mDirtyFlags |= 0x800L | 0x2000L | 0x200000L;
                    }
                    else {
                        mDirtyFlags |= 0x400L | 0x1000L | 0x100000L;
                    }
                }
                if (empty) {
                    passwordErrorVisibility = 8;
                }
                else {
                    passwordErrorVisibility = 0;
                }
                final Context context = this.linearLayout5.getContext();
                // Both frames, linearLayout5 as well as linearLayout4, are chosen from this same
                // password error value; each drawable is loaded with its own layout's context.
                rePasswordBackground = empty ? AppCompatResources.getDrawable(context, R.drawable.round_rect_corner_black) : AppCompatResources.getDrawable(context, R.drawable.round_rect_corner_red);
                passwordBackground = empty ? AppCompatResources.getDrawable(this.linearLayout4.getContext(), R.drawable.round_rect_corner_black) : AppCompatResources.getDrawable(this.linearLayout4.getContext(), R.drawable.round_rect_corner_red);
            }
            if ((mDirtyFlags & 0xC2L) != 0x0L) {
                MutableLiveData<CharSequence> rePassword = null;
                if (mVm != null) {
                    rePassword = mVm.getRePassword();
                }
                updateLiveDataRegistration(1, rePassword);
                if (rePassword != null) {
                    rePasswordText = rePassword.getValue();
                }
            }
            // The focus listener is not a LiveData, so no change to it is observed; it is read
            // again only for a new view model or a full invalidation.
            if ((mDirtyFlags & 0xC0L) != 0x0L && mVm != null) {
                onFocusChangeListener = mVm.getFocusChangeListener();
            }
            final long messageFlags = mDirtyFlags & 0xC4L;
            if (messageFlags != 0x0L) {
                MutableLiveData<String> messageData = null;
                if (mVm != null) {
                    messageData = mVm.getMessage();
                }
                updateLiveDataRegistration(2, messageData);
                if (messageData != null) {
                    message = messageData.getValue();
                }
                // An empty or null message hides the label (8); any other message shows it (0).
                final boolean empty2 = TextUtils.isEmpty(message);
                if (messageFlags != 0x0L) {
                    long n2;
                    if (empty2) {
                        n2 = 131072L;
                    }
                    else {
                        n2 = 65536L;
                    }
                    mDirtyFlags |= n2;
                }
                if (empty2) {
                    messageVisibility = 8;
                }
                else {
                    messageVisibility = 0;
                }
            }
            if ((mDirtyFlags & 0xC8L) != 0x0L) {
                MutableLiveData<CharSequence> password = null;
                if (mVm != null) {
                    password = mVm.getPassword();
                }
                updateLiveDataRegistration(3, password);
                if (password != null) {
                    passwordText = password.getValue();
                }
            }
            // The repeat error follows the same empty rule as the password error, but drives only
            // its label's text and visibility, with no frame.
            final long rePasswordInputFlags = mDirtyFlags & 0xD0L;
            if (rePasswordInputFlags != 0x0L) {
                final MutableLiveData<String> rePasswordInput = (mVm != null) ? mVm.getRePasswordInput() : null;
                this.updateLiveDataRegistration(4, rePasswordInput);
                if (rePasswordInput != null) {
                    rePasswordError = rePasswordInput.getValue();
                }
                final boolean empty3 = TextUtils.isEmpty(rePasswordError);
                if (rePasswordInputFlags != 0x0L) {
                    long n4;
                    if (empty3) {
                        n4 = 512L;
                    }
                    else {
                        n4 = 256L;
                    }
                    mDirtyFlags |= n4;
                }
                if (empty3) {
                    rePasswordErrorVisibility = 8;
                }
                else {
                    rePasswordErrorVisibility = 0;
                }
            }
            final long loadingFlags = mDirtyFlags & 0xE0L;
            if (loadingFlags != 0x0L) {
                final MutableLiveData<Boolean> isLoading = (mVm != null) ? mVm.isLoading() : null;
                this.updateLiveDataRegistration(5, isLoading);
                // safeUnbox turns a null Boolean into false. With no view model or no value the
                // progress view is hidden (8), and only true shows it (0).
                final boolean loading = ViewDataBinding.safeUnbox((isLoading != null) ? isLoading.getValue() : null);
                if (loadingFlags != 0x0L) {
                    long n7;
                    if (loading) {
                        n7 = 32768L;
                    }
                    else {
                        n7 = 16384L;
                    }
                    mDirtyFlags |= n7;
                }
                if (loading) {
                    progressVisibility = 0;
                }
                else {
                    progressVisibility = 8;
                }
            }
        }
        if ((mDirtyFlags & 0x80L) != 0x0L && (mDirtyFlags & 0x80L) != 0x0L) {
            mDirtyFlags |= 262144L;
        }
        // The view writes below reuse the masks of the reads above, so a view is written only when
        // the values it depends on were recomputed in this pass.
        if ((mDirtyFlags & 0xC1L) != 0x0L) {
            TextViewBindingAdapter.setText(this.errorPassword, passwordError);
            this.errorPassword.setVisibility(passwordErrorVisibility);
            ViewBindingAdapter.setBackground(this.linearLayout4, passwordBackground);
            ViewBindingAdapter.setBackground(this.linearLayout5, rePasswordBackground);
        }
        if ((mDirtyFlags & 0xD0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.errorRePassword, rePasswordError);
            this.errorRePassword.setVisibility(rePasswordErrorVisibility);
        }
        if ((mDirtyFlags & 0xC0L) != 0x0L) {
            // Click targets and focus listeners are set again for each new view model; with a null
            // view model both receive null.
            LoginBindingAdapter.onClick(this.linearLayoutRegister, mVm);
            LoginBindingAdapter.addFocusChangeListener(this.password, onFocusChangeListener);
            LoginBindingAdapter.addFocusChangeListener(this.rePassword, onFocusChangeListener);
            LoginBindingAdapter.onClick(this.registerTextView, mVm);
        }
        if ((mDirtyFlags & 0x80L) != 0x0L) {
            // Runs only on a full invalidation (0x80): it hides the build-info root and attaches
            // the two inverse listeners as text watchers. The listeners look up the current view
            // model on each change, so setVm needs no reattachment.
            this.buildInfoBinding.getRoot().setVisibility(View.GONE);
            TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, this.passwordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.rePassword, null, null, null, this.rePasswordandroidTextAttrChanged);
        }
        if ((mDirtyFlags & 0xC8L) != 0x0L) {
            // Writes the LiveData value into the field, which echoes text the inverse listener
            // stored. TextViewBindingAdapter.setText leaves the field alone when the text is
            // unchanged, which keeps the cursor and stops a write-back loop.
            TextViewBindingAdapter.setText(this.password, passwordText);
        }
        if ((mDirtyFlags & 0xE0L) != 0x0L) {
            this.progress.setVisibility(progressVisibility);
        }
        if ((mDirtyFlags & 0xC2L) != 0x0L) {
            TextViewBindingAdapter.setText(this.rePassword, rePasswordText);
        }
        if ((mDirtyFlags & 0xC4L) != 0x0L) {
            // The message goes to the animation adapter first; its visibility is then set directly
            // from whether it is empty.
            LoginBindingAdapter.showHideWithAnimation(this.tvMessage, message);
            this.tvMessage.setVisibility(messageVisibility);
        }
        // Runs the included binding's pending updates last, in the same pass.
        this.executeBindingsOn((ViewDataBinding)this.buildInfoBinding);
    }
}
