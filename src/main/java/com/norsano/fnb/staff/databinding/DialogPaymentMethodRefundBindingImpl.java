/*
 * Implements the refund payment method dialog binding. It uses the same variables as the payment
 * method dialog, but the bits are swapped: 0x1 for the click listener, 0x2 for the count item and
 * 0x4 for full invalidation. setVariable sends id 37 to the listener setter and id 10 to the count
 * setter. Each setter sets its bit, notifies observers and schedules a rebind. executeBindings
 * puts the listener on the close icon whenever bit 0x1 or 0x4 is set.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class DialogPaymentMethodRefundBindingImpl extends DialogPaymentMethodRefundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the close image takes 1 and the list 2.
        sViewsWithIds.put(R.id.ivPaymentMethodDialogClose, 1);
        sViewsWithIds.put(R.id.rvPaymentMethod, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPaymentMethodRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 covers the root plus two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPaymentMethodRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means every variable is stale; the 0x5 mask in executeBindings includes
                // it, so the listener is reapplied after a full invalidation.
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
        // Ids match those passed to notifyPropertyChanged, so both paths report the same property.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setCountItem((java.lang.Integer) variable);
        }
        else {
            // Any other id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Here the listener owns bit 0x1, unlike the payment method binding where 0x1 belongs
            // to the count item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        // Schedules a rebind; the listener reaches the view only when executeBindings runs.
        super.requestRebind();
    }

    public void setCountItem(@Nullable java.lang.Integer CountItem) {
        this.mCountItem = CountItem;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask, so a count change alone leaves the views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and zeroes the flags under the lock so concurrent setter bits are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x5 is 0x1 plus 0x4: dirty 0x2 from setCountItem alone gives 0, while 0x1 or 0x4 sets
        // the listener, even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivPaymentMethodDialogClose.setOnClickListener(onClickListener);
        }
    }


}
