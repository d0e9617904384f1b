/*
 * Binds the change-host screen's layout to typed view references, with no data variables or
 * expressions. A static table maps each view ID to a slot index. mapBindings fills a 27-slot array
 * from the root view, and the private constructor hands those slots to the superclass fields while
 * keeping slot 0 as the root ConstraintLayout. The dirty-flag word is the only mutable state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentChangeHostBindingImpl extends FragmentChangeHostBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Indices run from 1 to 26 and slot 0 is
     * left for the root, which is why 27 slots are requested below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.ivBack, 1);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvDialogConfirmSyncTitle, 2);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.divider_header, 3);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.lnModeOnOff, 4);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.spModeOnline, 5);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvOnline, 6);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.ivOnline, 7);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.spModeOffline, 8);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvOffline, 9);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.ivOffline, 10);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.lnContentOnline, 11);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.lnFnb, 12);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.ivFnbDefault, 13);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.lnFnb2, 14);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.ivFnbBusiness, 15);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.lnContentOffline, 16);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvIpAddress, 17);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.edtIp, 18);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvPort, 19);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.edtPort, 20);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvSearch, 21);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvDescConnectOffline1, 22);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvDescConnectOffline2, 23);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvConnect, 24);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.ivFnb2, 25);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvDialogConfirmSyncApplyNow, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves the views once from the root, then delegates to the private constructor with the
     * filled array.
     */
    public FragmentChangeHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentChangeHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable fields. The slots are passed in the superclass parameter order,
        // not index order: ivBack maps to 1, so bindings[1] becomes the AppCompatImageView
        // argument, while bindings[3] is the plain View passed first. A slot cast to the wrong
        // widget type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can store this binding on the root,
        // where later bind calls look it up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the dirty flag ends at 0x1 rather than its
        // all-ones initial value, and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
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

    /**
     * This layout declares no variables, so the argument is not stored for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change notification can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing bindings only resets the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
