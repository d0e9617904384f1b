/*
 * Implements the payment method dialog binding. Two variables feed one dirty-bit mask: 0x1 for the
 * count item, 0x2 for the click listener and 0x4 for a full invalidation. setVariable routes ids
 * 10 and 37 to the two setters. Each setter stores its value, sets its bit, notifies observers
 * with the same id and schedules a rebind. executeBindings then applies the listener to the close
 * icon only when bit 0x2 or 0x4 is set.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class DialogPaymentMethodBindingImpl extends DialogPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so these ids use 1 to 6 in the parent's argument order.
        sViewsWithIds.put(R.id.cbMorePaymentMethod, 1);
        sViewsWithIds.put(R.id.ivPaymentMethodDialogClose, 2);
        sViewsWithIds.put(R.id.rvPaymentMethod, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
        sViewsWithIds.put(R.id.viewMorePayment, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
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
                // Sets 0x4, the bit that stands for all variables, which the 0x6 mask in
                // executeBindings catches so the listener is reapplied.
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
        // The same ids are passed to notifyPropertyChanged in each setter, so setVariable and the
        // setters report the same property.
        if (10 == variableId) {
            setCountItem((java.lang.Object) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids leave every field unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountItem(@Nullable java.lang.Object CountItem) {
        this.mCountItem = CountItem;
        synchronized(this) {
            // OR-ing keeps bits already pending; for example, setting the listener and then the
            // count item leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Schedules the pass that runs executeBindings; the stored value is only read during that
        // pass.
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is the one the 0x6 mask in executeBindings checks, so a listener change
            // reaches the close icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
            // Takes and zeroes the flags under the lock, so a setter running during this pass sets
            // its bit again for the next one.
            mDirtyFlags = 0;
        }
        // Read after the reset, so a listener set just before this pass is the one applied.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The mask 0x6 is 0x2 plus 0x4: with dirty 0x1, after only setCountItem, the result is 0
        // and the close icon is left alone; with 0x2 or 0x4 the listener, even null, is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivPaymentMethodDialogClose.setOnClickListener(onClickListener);
        }
    }


}
