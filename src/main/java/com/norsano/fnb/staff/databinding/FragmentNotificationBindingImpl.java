/*
 * Concrete binding for the notification layout: it locates the views, hands them to the abstract
 * parent and keeps one dirty-flag word that decides what executeBindings must redo. Slots 0 to 6
 * of the bindings array hold the root and the six views whose tags the constructor clears, and
 * slots 7 to 22 hold the id-mapped views. Setting the click listener sets bit 0x1 and requests a
 * rebind; executeBindings then snapshots and clears the flags under the lock and attaches that one
 * listener to ivBack, ivSetting, rlCart, rlDelivery, rlKitchen and tvMarkAsReadAll. The view model
 * is only stored and plays no part in executeBindings.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for views found by id; numbering starts at 7 because slots 0 to 6 are taken
     * by the root and the six listener views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.frameTotalCart, 9);
        sViewsWithIds.put(R.id.ivSttCart, 10);
        sViewsWithIds.put(R.id.tvCartCount, 11);
        sViewsWithIds.put(R.id.iv1, 12);
        sViewsWithIds.put(R.id.frameTotalDelivery, 13);
        sViewsWithIds.put(R.id.ivSttDelivery, 14);
        sViewsWithIds.put(R.id.tvDeliveryCount, 15);
        sViewsWithIds.put(R.id.iv2, 16);
        sViewsWithIds.put(R.id.frameTotalKitchen, 17);
        sViewsWithIds.put(R.id.ivSttKitchen, 18);
        sViewsWithIds.put(R.id.tvKitchenCount, 19);
        sViewsWithIds.put(R.id.view_root_rcv, 20);
        sViewsWithIds.put(R.id.rcvNotify, 21);
        sViewsWithIds.put(R.id.view_root_emty, 22);
    }
    /**
     * Root LinearLayout from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The initial all-bits value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the bindings array length, covering slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent constructor's parameter order; slots 1 to 6 go to
        // ivBack, ivSetting, rlCart, rlDelivery, rlKitchen and tvMarkAsReadAll, the views that
        // later receive the listener.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[20]
            );
        // Tags are cleared only on the root and the six views from slots 1 to 6.
        this.ivBack.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCart.setTag(null);
        this.rlDelivery.setTag(null);
        this.rlKitchen.setTag(null);
        this.tvMarkAsReadAll.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first executeBindings pass applies the listener, even while it is still
        // null, before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x4 alone already passes the 0x5 test in
                // executeBindings, so a pending listener change from bit 0x1 is still applied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, such as 0x1 from a listener change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37: onClickListener variable, 55: viewModels variable
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else {
            // Unmatched ids leave variableSet false, so the caller can tell that the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The bit is set inside the lock, so a concurrent executeBindings either sees it in
            // its snapshot or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks of the listener change under id 37 before the
        // rebind is scheduled.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModels) {
        // Only stores the reference: no dirty bit, no notification and no rebind, and
        // executeBindings never reads it.
        this.mViewModels = ViewModels;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter that runs afterwards adds bits
        // that trigger another pass instead of being wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so all six views get the same listener even if the setter runs
        // during this pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x1: listener changed, 0x4: full rebind requested
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setOnClickListener alone, dirtyFlags is 0x1 and 0x1 & 0x5 = 0x1, so
            // all six views are updated; with flags of 0 no view is touched.
            this.ivBack.setOnClickListener(onClickListener);
            this.ivSetting.setOnClickListener(onClickListener);
            this.rlCart.setOnClickListener(onClickListener);
            this.rlDelivery.setOnClickListener(onClickListener);
            this.rlKitchen.setOnClickListener(onClickListener);
            this.tvMarkAsReadAll.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never requests a
        // rebind.
        return false;
    }
}
