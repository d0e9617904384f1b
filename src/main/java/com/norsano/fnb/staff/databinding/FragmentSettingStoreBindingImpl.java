/*
 * Implements the store settings binding, whose only dynamic part is one click listener shared by
 * seven clickable views. The constructor resolves the views, clears their tags, registers itself
 * on the root and calls invalidateAll. setOnClickListener stores the listener, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the mask under the lock and, if either bit
 * is set, reattaches the current listener to all seven views.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentSettingStoreBindingImpl extends FragmentSettingStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTop, 8);
        sViewsWithIds.put(R.id.tvQuickMode, 9);
        sViewsWithIds.put(R.id.tvQuickModeDesc, 10);
        sViewsWithIds.put(R.id.ivQuickMode, 11);
        sViewsWithIds.put(R.id.tvSettingTone, 12);
        sViewsWithIds.put(R.id.tvSettingToneDesc, 13);
        sViewsWithIds.put(R.id.ivGrab, 14);
        sViewsWithIds.put(R.id.tvSettingKitchen, 15);
        sViewsWithIds.put(R.id.tvSettingKitchenDesc, 16);
        sViewsWithIds.put(R.id.tvSettingKitchenDesc2, 17);
        sViewsWithIds.put(R.id.ivKitchen, 18);
        sViewsWithIds.put(R.id.sp_image_open_cash_drawer, 19);
        sViewsWithIds.put(R.id.sp_tv_open_cash_drawer, 20);
        sViewsWithIds.put(R.id.chkSocket, 21);
    }
    /**
     * The layout's root view, kept only so its tag can be cleared; the parent class does not
     * expose it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array size, indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSettingStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved because no view here is bound to LiveData or an
        // observable value.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            );
        this.ivBack.setTag(null);
        this.lnGrab.setTag(null);
        this.lnKitchen.setTag(null);
        this.lnQuickMode.setTag(null);
        this.lnSafeCash.setTag(null);
        this.lnTest.setTag(null);
        // bindings[0] is cast to ConstraintLayout, so the layout's root must be that type or
        // construction throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spOpenDrawerContainer.setTag(null);
        setRootTag(root);
        // Last step, after all fields are set; it sets the refresh flag and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, which mask 0x3 in executeBindings covers, so the
                // next pass reattaches the listener.
                mDirtyFlags = 0x2L;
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
        // 37 is the id setOnClickListener passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the flag, so a pass that sees bit 0x1 also reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields no observer is ever registered, so this has nothing
        // to report.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 is a listener change (0x1) or a full refresh (0x2). The first pass after
        // construction attaches whatever listener is set, passing null if none has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(onClickListener);
            this.lnGrab.setOnClickListener(onClickListener);
            this.lnKitchen.setOnClickListener(onClickListener);
            this.lnQuickMode.setOnClickListener(onClickListener);
            this.lnSafeCash.setOnClickListener(onClickListener);
            this.lnTest.setOnClickListener(onClickListener);
            this.spOpenDrawerContainer.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
