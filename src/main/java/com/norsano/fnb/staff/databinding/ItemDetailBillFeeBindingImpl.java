/*
 * Fills a fee row. The service-fee view model goes to nameCart through setTextDetail, and its fee
 * value goes to priceCart through setDetailOrderTextTotalRefund. setViewModel marks flag 1 and
 * asks for a rebind. invalidateAll, called from the constructor, marks flag 2 so that the first
 * pass binds both views. executeBindings swaps out the flags under the lock and acts only when one
 * of those two bits is present.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt;

public class ItemDetailBillFeeBindingImpl extends ItemDetailBillFeeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two unbound views get fixed slots, 3 and 4; the root and the two bound text
        // views fill slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.layout_divider_top, 4);
    }

    public ItemDetailBillFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailBillFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot.setTag(null);
        this.nameCart.setTag(null);
        this.priceCart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own still falls inside the 0x6 mask used by executeBindings, so this
                // forces a full bind.
                mDirtyFlags = 0x4L;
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
        // Ids 37 and 53 reach typed setters; any other id returns false and changes nothing.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) lies inside the 0x6 mask, so the next pass rebinds both text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the parent, so there is nothing observed to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running concurrently re-marks its bit for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee viewModel = mViewModel;
        java.math.BigDecimal viewModelFeeValue = null;
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the fee value stays null, and both adapters still run
                // below, receiving null.
                if (viewModel != null) {
                    // read viewModel.feeValue
                    viewModelFeeValue = viewModel.getFeeValue();
                }
        }
        // Same 0x6 test as above: flags of 0x2 or 0x4 both pass, and 0 skips all view updates.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingFilterAdapterKt.setTextDetail(this.nameCart, viewModel);
            BindingFilterAdapterKt.setDetailOrderTextTotalRefund(this.priceCart, viewModelFeeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
