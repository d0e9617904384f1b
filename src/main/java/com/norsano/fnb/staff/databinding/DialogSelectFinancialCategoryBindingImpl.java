/*
 * Supplies the concrete binding for dialog_select_financial_category. It locates the root
 * LinearLayout and the six id-bearing views in one tree walk and passes them to the abstract
 * parent. It then runs a dirty-flag cycle that has no expressions to apply. Construction marks the
 * binding dirty and requests a rebind, and executeBindings later just clears the flags, so
 * hasPendingBindings reports true only between those two points.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSelectFinancialCategoryBindingImpl extends DialogSelectFinancialCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1 and seven slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.ivClose, 1);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvTitle, 2);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.rlSearch, 3);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.edSearch, 4);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.ivClearSearch, 5);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.rclv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectFinancialCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array in one walk. For example, the view with
        // R.id.edSearch lands in bindings[4] through the table above, and the private constructor
        // casts it to EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelectFinancialCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root's own tag is cleared, and setRootTag then tags the root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single bit 0x1, which is enough to force one
                // rebind. The lock pairs this write with the clearing in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the dirty flags are reset. No view values are written, so after this
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
