/*
 * Implements the QR-order request item binding. It records changed variables as bits in
 * mDirtyFlags and applies only the affected view updates when ViewDataBinding runs
 * executeBindings. Bit 0x2 marks the click listener, 0x4 the SPMQrOrder model, and 0x8 a full
 * invalidation. Each setter stores its value, sets its bit under the object lock, notifies
 * observers and requests a rebind. executeBindings then copies the model's title and creation time
 * into txtPrice and txtTime, and puts the listener on the lnItem row.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemNewRequestQrOrderBindingImpl extends ItemNewRequestQrOrderBinding {

    /**
     * There are no included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, slots 3 to 13. Slots 0 to 2 hold
        // lnItem, txtTime and txtPrice, which mapBindings finds by their binding tags rather than
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDash, 3);
        sViewsWithIds.put(R.id.lnInfoCart, 4);
        sViewsWithIds.put(R.id.viewCenter, 5);
        sViewsWithIds.put(R.id.viewHorizontal, 6);
        sViewsWithIds.put(R.id.tvTable, 7);
        sViewsWithIds.put(R.id.divider_item_bill_top, 8);
        sViewsWithIds.put(R.id.viewDash, 9);
        sViewsWithIds.put(R.id.tvCancel, 10);
        sViewsWithIds.put(R.id.tvAccept, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.tvDetail, 13);
    }

    /**
     * 14 is the size of the bindings array: one slot for each index from 0 to 13 that the private
     * constructor reads.
     */
    public ItemNewRequestQrOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each bindings slot to the type of its field and passes them in the order the base
     * constructor expects. For example, slot 0 is the ConstraintLayout lnItem and slot 1 is
     * txtTime.
     */
    private ItemNewRequestQrOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[6]
            );
        // Clears the tags mapBindings used to find the bound views. It then tags the root with
        // this binding, so a later bind on the same view can find it.
        this.lnItem.setTag(null);
        this.txtPrice.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass, so the views are written even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks in executeBindings: 0x8 & 0xc and 0x8 & 0xa are both
                // non-zero. A full invalidation therefore refreshes the listener and both text
                // views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidation has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends a variable id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type makes the cast throw, and a null for id 23 fails when
        // it is unboxed to boolean.
        if (23 == variableId) {
            setIsInList((boolean) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInList(boolean IsInList) {
        // This setter only stores the value: it sets no dirty bit and requests no rebind.
        // executeBindings never reads mIsInList, so a change here by itself leaves the views as
        // they are.
        this.mIsInList = IsInList;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 selects only the listener branch, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects the title and time branch, through mask 0xc, and leaves the listener
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered: the local field count
        // passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter called during this pass then
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String textTitle = null;
        com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder viewModel = mViewModel;
        java.lang.Long viewModelCreatedOn = null;
        long createdOnLong = 0;

        // Example: after only setViewModel, dirtyFlags is 0x4. 0x4 & 0xc is non-zero, so this
        // block reads the model, while 0x4 & 0xa is zero, so the listener is not reapplied.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model, both textTitle and viewModelCreatedOn stay null.
                if (viewModel != null) {
                    // read viewModel.title
                    textTitle = viewModel.getTitle();
                    // read viewModel.createdOn
                    viewModelCreatedOn = viewModel.getCreatedOn();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreatedOn)
                createdOnLong = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreatedOn);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener clears the row's click handler.
            this.lnItem.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // txtPrice is filled from getTitle(). setTextTimeItem receives 0 when the model or its
            // createdOn is null, because safeUnbox maps null to 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, textTitle);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTimeItem(this.txtTime, createdOnLong);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
