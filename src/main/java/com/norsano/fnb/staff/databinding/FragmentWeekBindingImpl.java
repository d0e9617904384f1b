/*
 * Concrete binding for fragment_week that finds the layout's views and feeds them to the parent's
 * fields. The public constructor runs mapBindings over the root with an eighteen-slot array and
 * the id table built in the static block. The private constructor then casts each slot to its view
 * type. The layout declares no variables or expressions, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a single bit and never touches a view.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class FragmentWeekBindingImpl extends FragmentWeekBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; numbering starts at 1 because slot
        // 0 holds the root.
        sViewsWithIds.put(R.id.lnSevenDay, 1);
        sViewsWithIds.put(R.id.chkSevenDay, 2);
        sViewsWithIds.put(R.id.tvSevenDay, 3);
        sViewsWithIds.put(R.id.lnThisWeek, 4);
        sViewsWithIds.put(R.id.tvThisWeek, 5);
        sViewsWithIds.put(R.id.chkThisWeek, 6);
        sViewsWithIds.put(R.id.lnThisWeekPre, 7);
        sViewsWithIds.put(R.id.chkThisWeekPre, 8);
        sViewsWithIds.put(R.id.tvPrev, 9);
        sViewsWithIds.put(R.id.lnCompare, 10);
        sViewsWithIds.put(R.id.switchCompare, 11);
        sViewsWithIds.put(R.id.lnPeriod, 12);
        sViewsWithIds.put(R.id.chkPeriod, 13);
        sViewsWithIds.put(R.id.tvPeriod, 14);
        sViewsWithIds.put(R.id.lnFourWeek, 15);
        sViewsWithIds.put(R.id.chkFourWeek, 16);
        sViewsWithIds.put(R.id.tvFourWeek, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWeekBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the seventeen ids in sViewsWithIds fill slots 1 to 17 and the root fills
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent's parameter order, not slot order; for example
        // chkFourWeek comes first but reads slot 16, the slot its id was put in.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.appcompat.widget.SwitchCompat) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Slot 0 is the root LinearLayout; its tag is cleared after lookup, and setRootTag then
        // records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is outstanding; the check runs under the same lock
            // that guards every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to views, so a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
