/*
 * Concrete binding for the add-quick-item layout that maps each view id to a slot of a 22-entry
 * array and casts every slot into the parent's view fields. The public constructor runs
 * mapBindings over the root, and the private one wires the views, clears the root's tag, tags root
 * and schedules a rebind. The dirty mask has one flag, which stands for a full refresh.
 * executeBindings only clears that mask, so a rebind changes no views and merely ends the pending
 * state.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentAddQuickItemBindingImpl extends FragmentAddQuickItemBinding  {

    /**
     * Null because the layout includes no nested layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets its slot in the bindings array; slot 0, the root, has no id entry, and
        // slots 1 to 21 match the casts in the private constructor. A new view needs a new id
        // entry, a new slot and a larger array size in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.viewTop, 2);
        sViewsWithIds.put(R.id.tvTitleItemName, 3);
        sViewsWithIds.put(R.id.edtItemName, 4);
        sViewsWithIds.put(R.id.tvErrorItemName, 5);
        sViewsWithIds.put(R.id.tvTitleItemPrice, 6);
        sViewsWithIds.put(R.id.edtItemPrice, 7);
        sViewsWithIds.put(R.id.tvTitleItemTax, 8);
        sViewsWithIds.put(R.id.edtItemTax, 9);
        sViewsWithIds.put(R.id.tvTaxSuggest1, 10);
        sViewsWithIds.put(R.id.tvTaxSuggest2, 11);
        sViewsWithIds.put(R.id.tvTaxSuggest3, 12);
        sViewsWithIds.put(R.id.viewMid, 13);
        sViewsWithIds.put(R.id.cbSaveItem, 14);
        sViewsWithIds.put(R.id.tvCbSaveItem, 15);
        sViewsWithIds.put(R.id.spViewKitchen, 16);
        sViewsWithIds.put(R.id.tvKitchen, 17);
        sViewsWithIds.put(R.id.lnNote, 18);
        sViewsWithIds.put(R.id.tvNote, 19);
        sViewsWithIds.put(R.id.viewBot, 20);
        sViewsWithIds.put(R.id.btnSave, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddQuickItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is the root slot 0 plus the 21 id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAddQuickItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[2]
            );
        // The root ConstraintLayout comes from slot 0, and its tag is cleared before setRootTag
        // tags root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind, so the initial pending state is cleared once executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag of this layout, mapped to null below, which stands for a
                // full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work only while a flag is set; executeBindings zeroes the mask, after which
            // this returns false.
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
        synchronized(this) {
            // Nothing is bound to expressions here, so clearing the mask under the lock is the
            // whole of a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
