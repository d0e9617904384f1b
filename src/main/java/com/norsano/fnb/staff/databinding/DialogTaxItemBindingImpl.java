/*
 * Wires dialog_tax_item's views and applies the bindable click listener to the close icon. Setters
 * and invalidateAll record pending work as bits in mDirtyFlags under synchronized(this), then
 * request a rebind. executeBindings later takes and clears those bits and pushes the current
 * listener to ivPaymentMethodDialogClose when a relevant bit is set. Bit 0x2 marks a listener
 * change and bit 0x4 marks a full invalidation.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class DialogTaxItemBindingImpl extends DialogTaxItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are located by id. Slot 1, the close icon, has no entry here, and slot 0 is
        // the root, giving the 7 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rltPaymentMethodDialogToolbar, 2);
        sViewsWithIds.put(2131364111, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tv_all_price_tax, 5);
        sViewsWithIds.put(R.id.rvTaxItem, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // all bits set so the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTaxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTaxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.norsano.fnb.staff.features.widget.RecyclerViewWithMaxHeight) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The close icon has no id entry, so mapBindings located it through its tag. Clearing the
        // tag afterwards leaves no binding tag on the view.
        this.ivPaymentMethodDialogClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask that executeBindings checks, so a full invalidation
                // always reapplies the listener.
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
        // Id 10 routes to setCountItem and id 37 to setOnClickListener. Any other id leaves
        // variableSet false, so the caller learns the id was not handled here.
        if (10 == variableId) {
            setCountItem((Integer) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountItem(@Nullable Integer CountItem) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read the count, so this call changes no view.
        this.mCountItem = CountItem;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a pass that runs
            // concurrently either sees it or leaves it set for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners under id 37, the same id that setVariable accepts for
        // this listener.
        notifyPropertyChanged(37);
        // Schedules a pass rather than binding at once, so several setter calls before the next
        // frame collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together, so a setter that runs during the
            // rest of this pass sets its bit again and triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The mask is 0x2 | 0x4. After construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the
        // listener is applied even though it is null at that point. A later setOnClickListener
        // leaves 0x2, and 0x2 & 0x6 = 0x2, so the new listener is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivPaymentMethodDialogClose.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every notification reports no change.
        return false;
    }
}
