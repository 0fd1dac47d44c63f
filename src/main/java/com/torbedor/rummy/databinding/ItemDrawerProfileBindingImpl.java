/*
 * Binds a drawer profile view model onto a profile header layout: six LiveData values (cash
 * balance, avatar, nick name, loyalty badge, name, loyalty tag) and one click handler. The
 * constructor maps the layout's 19 views into an array, passes the typed views to the superclass
 * and invalidates everything so the first pass fills every view. Setting the view model or a
 * change in an observed LiveData ORs a bit into mDirtyFlags. executeBindings then takes and clears
 * those bits under the lock, re-reads only the values whose bits are set, re-registers LiveData
 * observers and writes the values into the views. Bits 0x1 to 0x20 match local fields 0 to 5, 0x40
 * is the view model and 0x80 is a full invalidation.
 */
package com.torbedor.rummy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbedor.rummy.R;

public class ItemDrawerProfileBindingImpl extends ItemDrawerProfileBinding {

    /**
     * Null because the layout has no included layouts to pass to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 10 to 18 for views that are found by id and get no value
        // written. Slots 0 to 9 hold the ten views that the constructor untags and executeBindings
        // writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintTop, 10);
        sViewsWithIds.put(R.id.profile_img2, 11);
        sViewsWithIds.put(R.id.user_name_label, 12);
        sViewsWithIds.put(R.id.user_nick_name_label, 13);
        sViewsWithIds.put(R.id.loyalty_label_club, 14);
        sViewsWithIds.put(R.id.imageView7, 15);
        sViewsWithIds.put(R.id.imageView8, 16);
        sViewsWithIds.put(R.id.textViewCondensedRegular4, 17);
        sViewsWithIds.put(R.id.add_cash2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDrawerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: ten bound views in slots 0 to 9 plus nine id-only views in slots
        // 10 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemDrawerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one slot per observed LiveData (ids 0 to 5 in
        // onFieldChange). Each cast must match the superclass parameter at that position, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 6
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[8]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[18]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[7]
            , (org.cocos2dx.javascript.widget.ClickableCbTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (org.cocos2dx.javascript.widget.TorbeDorImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (org.cocos2dx.javascript.widget.TextViewRupeeForadian) bindings[5]
            , (org.cocos2dx.javascript.widget.TextViewRupeeForadian) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (org.cocos2dx.javascript.widget.TextViewCondensedBold) bindings[17]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[2]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[12]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[3]
            , (org.cocos2dx.javascript.widget.TextViewCondensedRegular) bindings[13]
            );
        // Each bound view's tag is cleared once its reference is captured, so the views no longer
        // carry the markers mapBindings used to find them.
        this.addCash.setTag(null);
        this.cashBal.setTag(null);
        this.chat.setTag(null);
        this.editProfileImg.setTag(null);
        this.loyaltyImg.setTag(null);
        this.loyaltyLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImg.setTag(null);
        this.userName.setTag(null);
        this.userNickName.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Without this call nothing would be written until a variable or LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough for a full rebind: every mask tested in executeBindings
                // includes 0x80. For example, 0x80 & 0xc1 is non-zero, so every block runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true even before any invalidation, because mDirtyFlags is initialised to
            // all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 8 is accepted. Any other id returns false and leaves the binding
            // unchanged.
            if (8 == variableId) {
                setViewmodel((org.cocos2dx.javascript.lobby.DrawerProfileViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable org.cocos2dx.javascript.lobby.DrawerProfileViewModel Viewmodel) {
        // Bit 0x40 appears in every mask, so a new view model, or null, makes the next pass
        // re-read all six LiveData fields and the click handler.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own property 8, separately from scheduling the view
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot n maps to
        // dirty bit 1 << n. Unknown slots return false and set no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCashBalance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAvatar((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewmodelNickName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelLoyaltyBadge((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelLoyaltyTag((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the cash balance dirty (bit 0x1). Any other fieldId returns false and
     * sets no bit.
     */
    private boolean onChangeViewmodelCashBalance(androidx.lifecycle.LiveData<java.lang.String> ViewmodelCashBalance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, the avatar, maps to bit 0x2 under the same fieldId-0 rule.
     */
    private boolean onChangeViewmodelAvatar(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewmodelAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, the nick name, maps to bit 0x4.
     */
    private boolean onChangeViewmodelNickName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelNickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, the loyalty badge, maps to bit 0x8.
     */
    private boolean onChangeViewmodelLoyaltyBadge(androidx.lifecycle.LiveData<java.lang.String> ViewmodelLoyaltyBadge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, the name, maps to bit 0x10.
     */
    private boolean onChangeViewmodelName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, the loyalty tag, maps to bit 0x20.
     */
    private boolean onChangeViewmodelLoyaltyTag(androidx.lifecycle.LiveData<java.lang.String> ViewmodelLoyaltyTag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets a new bit for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewmodelCashBalance = null;
        org.cocos2dx.javascript.viewmodel.Clickable viewmodelClickable = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewmodelAvatar = null;
        java.lang.String viewmodelCashBalanceGetValue = null;
        java.lang.String viewmodelNickNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelNickName = null;
        java.lang.String viewmodelLoyaltyBadgeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelLoyaltyBadge = null;
        android.graphics.Bitmap viewmodelAvatarGetValue = null;
        java.lang.String viewmodelNameGetValue = null;
        // Reads the view model once, so every value in this pass comes from the same instance even
        // if setViewmodel runs concurrently.
        org.cocos2dx.javascript.lobby.DrawerProfileViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelLoyaltyTagGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelLoyaltyTag = null;

        // 0xff covers all eight bits, so with no bits set the method writes nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 means cash balance, view model or full invalidation. A cash balance change
            // alone sets 0x1, so only this block and the cashBal write below run.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.cashBalance
                            viewmodelCashBalance = viewmodel.cashBalance;
                        }
                        // This runs even when the value is null, so a replaced or cleared view
                        // model leaves no observer on its old LiveData.
                        updateLiveDataRegistration(0, viewmodelCashBalance);


                        // With no LiveData, or an unset one, the value stays null, and null is
                        // written to cashBal.
                        if (viewmodelCashBalance != null) {
                            // read viewmodel.cashBalance.getValue()
                            viewmodelCashBalanceGetValue = viewmodelCashBalance.getValue();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.avatar
                            viewmodelAvatar = viewmodel.avatar;
                        }
                        updateLiveDataRegistration(1, viewmodelAvatar);


                        if (viewmodelAvatar != null) {
                            // read viewmodel.avatar.getValue()
                            viewmodelAvatarGetValue = viewmodelAvatar.getValue();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.nickName
                            viewmodelNickName = viewmodel.nickName;
                        }
                        updateLiveDataRegistration(2, viewmodelNickName);


                        if (viewmodelNickName != null) {
                            // read viewmodel.nickName.getValue()
                            viewmodelNickNameGetValue = viewmodelNickName.getValue();
                        }
            }
            // The click handler is not LiveData. It is re-read only on a view model change or a
            // full invalidation (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.getClickable()
                            viewmodelClickable = viewmodel.getClickable();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.loyaltyBadge
                            viewmodelLoyaltyBadge = viewmodel.loyaltyBadge;
                        }
                        updateLiveDataRegistration(3, viewmodelLoyaltyBadge);


                        if (viewmodelLoyaltyBadge != null) {
                            // read viewmodel.loyaltyBadge.getValue()
                            viewmodelLoyaltyBadgeGetValue = viewmodelLoyaltyBadge.getValue();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.name
                            viewmodelName = viewmodel.name;
                        }
                        updateLiveDataRegistration(4, viewmodelName);


                        if (viewmodelName != null) {
                            // read viewmodel.name.getValue()
                            viewmodelNameGetValue = viewmodelName.getValue();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.loyaltyTag
                            viewmodelLoyaltyTag = viewmodel.loyaltyTag;
                        }
                        updateLiveDataRegistration(5, viewmodelLoyaltyTag);


                        if (viewmodelLoyaltyTag != null) {
                            // read viewmodel.loyaltyTag.getValue()
                            viewmodelLoyaltyTagGetValue = viewmodelLoyaltyTag.getValue();
                        }
            }
        }
        // The one click handler is attached to the add-cash, chat and edit-profile views, so all
        // three follow the same view model swap.
        if ((dirtyFlags & 0xc0L) != 0) {

            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.addCash, viewmodelClickable);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.chat, viewmodelClickable);
            org.cocos2dx.javascript.login.LoginBindingAdapter.onClick(this.editProfileImg, viewmodelClickable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.cashBal.setText(viewmodelCashBalanceGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The badge string is passed to an adapter that sets the loyalty image. A null value
            // is passed through unchanged.
            org.cocos2dx.javascript.binding.LobbyDrawerBindingAdapter.setLoyaltyBadge(this.loyaltyImg, viewmodelLoyaltyBadgeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loyaltyLabel, viewmodelLoyaltyTagGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The avatar bitmap goes to an adapter for the profile image. It is null when there is
            // no view model or no avatar value.
            org.cocos2dx.javascript.binding.LobbyDrawerBindingAdapter.setRoundedImage(this.profileImg, viewmodelAvatarGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewmodelNameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickName, viewmodelNickNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
