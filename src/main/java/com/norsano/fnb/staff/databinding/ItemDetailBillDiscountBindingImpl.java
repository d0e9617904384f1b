/*
 * Connects a discount row layout to its data: mapBindings finds seven views, the constructor hands
 * them to the parent class, and executeBindings pushes the discount view model and the isGrab flag
 * into three text views through adapter functions. Each setter records which input changed in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those flags and refreshes only the views whose inputs changed. The constructor's
 * invalidateAll call schedules the first full bind.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt;

public class ItemDetailBillDiscountBindingImpl extends ItemDetailBillDiscountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get fixed slots 4 to 6 in the bindings
        // array; slots 0 to 3 hold the root and the three bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.layout_divider_top, 6);
    }

    public ItemDetailBillDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, covering slots 0 through 6 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDetailBillDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root and the bound text views carry the tags mapBindings used to find them; those
        // tags are reset to null once each view is held in a field.
        this.layoutRoot.setTag(null);
        this.tvDiscountReason.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit, which both masks in executeBindings include, so the next
                // pass rebinds all three text views whatever was set before.
                mDirtyFlags = 0x8L;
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
        // Routes a generic variable id to its typed setter. An unknown id returns false so the
        // caller knows nothing was set, and a value of the wrong type fails at the cast.
        if (22 == variableId) {
            setIsGrab((Boolean) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGrab(@Nullable Boolean IsGrab) {
        this.mIsGrab = IsGrab;
        synchronized(this) {
            // Flag 0 marks isGrab. Only the tvSubTitle mask 0xd contains it, so a grab change
            // alone leaves the reason and price views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 marks the view model, and both masks contain it, so a new view model
            // refreshes all three text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero local fields, so no observable is watched and a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isGrab = mIsGrab;
        com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount viewModel = mViewModel;
        // 0xc is the view model bit (0x4) plus the full-invalidate bit (0x8). For example, flags
        // of 0x1 from setIsGrab alone give 0x1 & 0xc = 0, so this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingFilterAdapterKt.setDetailOrderTextDetailItemDiscountReason1(this.tvDiscountReason, viewModel);
            BindingFilterAdapterKt.setDiscountedValue(this.tvPrice, viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xd adds the isGrab bit (0x1), so tvSubTitle is refreshed for any of the three
            // flags; viewModel and isGrab are passed as read, possibly null.
            BindingFilterAdapterKt.setContentDiscount(this.tvSubTitle, viewModel, isGrab);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isGrab
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
