/*
 * Binds fragment_wait_confirm and accepts one variable, a WaitConfirmViewModel, either directly or
 * through setVariable. Setting it records a dirty bit, notifies property observers and requests a
 * rebind. executeBindings, however, only consumes the flags. No view here reads the view model, so
 * all view setup is left to code that uses the public fields.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class FragmentWaitConfirmBindingImpl extends FragmentWaitConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seventeen ids take slots 1 to 17, in the same order as the casts in the private
        // constructor. For example, loadMore at slot 8 is cast to plain View.
        sViewsWithIds.put(R.id.btnDone, 1);
        sViewsWithIds.put(R.id.btnDoneConfirm, 2);
        sViewsWithIds.put(R.id.btnNo, 3);
        sViewsWithIds.put(R.id.btnPrinAndDone, 4);
        sViewsWithIds.put(R.id.btnPrintAndDoneConfirm, 5);
        sViewsWithIds.put(R.id.btnSkip, 6);
        sViewsWithIds.put(R.id.btnSkipConfirm, 7);
        sViewsWithIds.put(R.id.loadMore, 8);
        sViewsWithIds.put(R.id.rcvWaitConfirm, 9);
        sViewsWithIds.put(R.id.spCbHddt, 10);
        sViewsWithIds.put(R.id.sp_view_e_invoice, 11);
        sViewsWithIds.put(R.id.sp_view_e_invoice_error, 12);
        sViewsWithIds.put(R.id.swipeToRefresh, 13);
        sViewsWithIds.put(R.id.tvContentConfirm, 14);
        sViewsWithIds.put(R.id.tvContentOrder, 15);
        sViewsWithIds.put(R.id.viewEInvoice, 16);
        sViewsWithIds.put(R.id.viewEInvoiceError, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWaitConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0 plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWaitConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared once the root has been found. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass, and bit 0x1 marks a view model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, and again after each setter call, until a pass resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 is accepted, and any other id returns false. A value that is not a
        // WaitConfirmViewModel makes the cast throw ClassCastException.
        if (58 == variableId) {
            setWaitConfirmViewModel((com.norsano.fnb.staff.features.ui.home.pay.order_confirm.WaitConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWaitConfirmViewModel(@Nullable com.norsano.fnb.staff.features.ui.home.pay.order_confirm.WaitConfirmViewModel WaitConfirmViewModel) {
        this.mWaitConfirmViewModel = WaitConfirmViewModel;
        synchronized(this) {
            // ORed in, so a pending full pass survives.
            mDirtyFlags |= 0x1L;
        }
        // Observers for id 58 are notified before the rebind is requested.
        notifyPropertyChanged(58);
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
            // Taken and reset under the lock. The snapshot is not used further, because no view
            // expression depends on it. A pass therefore only clears the pending state that
            // hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


}
