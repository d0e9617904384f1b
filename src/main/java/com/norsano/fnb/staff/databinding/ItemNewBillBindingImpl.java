/*
 * Implements the item_new_bill binding: it finds the layout's views once, keeps a bit set of
 * changed inputs, and on each rebind pushes the SPMCart and click listener into the views through
 * the app's binding adapters. Setters store a value, set a bit under the object lock and request a
 * rebind; executeBindings later takes and clears the bits and refreshes only the views whose
 * inputs changed. The constructor ends in invalidateAll, so the first pass refreshes every bound
 * view.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt;

public class ItemNewBillBindingImpl extends ItemNewBillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the id-bearing views at slots 8 to 15; slots 0 to 7 hold the eight views with bound
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDash, 8);
        sViewsWithIds.put(R.id.viewCenter, 9);
        sViewsWithIds.put(R.id.viewVertical, 10);
        sViewsWithIds.put(R.id.ivMore, 11);
        sViewsWithIds.put(R.id.llTable, 12);
        sViewsWithIds.put(R.id.ivCartError, 13);
        sViewsWithIds.put(R.id.tvTable, 14);
        sViewsWithIds.put(R.id.viewSelect, 15);
    }

    public ItemNewBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemNewBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[10]
            );
        // Clears the tags of the eight bound views once they are mapped; the root's tag is set by
        // setRootTag.
        this.dividerItemBillTop.setTag(null);
        this.imgTag.setTag(null);
        this.lnItem.setTag(null);
        this.tvName.setTag(null);
        this.txtCardName.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTime.setTag(null);
        this.viewDash.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x8 falls in both masks tested
                // in executeBindings, 0xc and 0xa, so every bound view refreshes.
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
        // Unknown ids return false; id 23 needs a non-null Boolean because the cast unboxes it.
        if (23 == variableId) {
            setIsInList((boolean) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.cart.SPMCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInList(boolean IsInList) {
        // No flag bit or rebind follows, and executeBindings reads nothing set here.
        this.mIsInList = IsInList;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x2 & 0xc is 0, so a new listener re-attaches the click handlers without rerunning
            // the cart adapters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.cart.SPMCart ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xa is 0, so a new cart reruns the adapters but leaves the listeners as they
            // are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, edits inside the current SPMCart reach the views only on a later
        // rebind, such as one from setViewModel.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long viewModelClientTime = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during the pass
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.domain.model.cart.SPMCart viewModel = mViewModel;

        // Example: after setViewModel alone the flags are 0x4; 0x4 & 0xc is 4, so the client time
        // is read and the cart views refresh. A null cart leaves the time at 0 and passes null to
        // each adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelClientTime = viewModel.getClientTime();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingOrderAdapterKt.setBackgroundItemViewNew(this.dividerItemBillTop, viewModel);
            BindingOrderAdapterKt.setBackgroundItemViewNew(this.imgTag, viewModel);
            BindingOrderAdapterKt.isOrderOnline(this.tvName, viewModel);
            BindingOrderAdapterKt.setTextNameBillNew(this.txtCardName, viewModel);
            BindingItemByHourAdapterKt.setPriceInDashboard(this.txtPrice, viewModel);
            BindingAdapterKt.setTextTimeItem(this.txtTime, viewModelClientTime);
            BindingOrderAdapterKt.isOrderOnline(this.viewDash, viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.lnItem.setOnClickListener(onClickListener);
            this.txtCardName.setOnClickListener(onClickListener);
        }
    }
    // dirty flags: 0x2 onClickListener, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
