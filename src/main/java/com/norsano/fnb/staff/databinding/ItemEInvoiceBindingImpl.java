/*
 * Concrete e-invoice row binding that only locates views. The constructor maps ten slots, passes
 * them to the parent in parameter order and schedules one pass. With no variables and no
 * expressions, executeBindings only clears the dirty flag, so hasPendingBindings is true only
 * until that pass has run.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemEInvoiceBindingImpl extends ItemEInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine views are found by id into slots 1 to 9; slot 0, the root, is found through its
        // binding tag.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvReceipt, 2);
        sViewsWithIds.put(R.id.tvTotalPrice, 3);
        sViewsWithIds.put(R.id.tvInvoiceSeries, 4);
        sViewsWithIds.put(R.id.tvInvoiceNumber, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvPartnerStatus, 7);
        sViewsWithIds.put(R.id.tvPartnerNumber, 8);
        sViewsWithIds.put(R.id.ivLine, 9);
    }

    public ItemEInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one more than the highest index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemEInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException; for example, slot 9 must be an AppCompatImageView.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.viewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for a full refresh, the only kind of change this
                // binding has.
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
        // There is nothing to push into the views, so a pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll assigns 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
