/*
 * Connects the QR order fragment layout to its abstract base, managing both its own views and the
 * included header binding. The static tables put the include at slot 1 and six id-mapped views at
 * slots 2 to 7 under the root at slot 0, and the private constructor passes those slots to the
 * superclass in that order. Dirty bit 0x1 marks a new view model and 0x2 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * reach the header binding, so the two stay in step. The view model is stored and announced, but
 * executeBindings applies it to no view.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class QrOrderFragmentBindingImpl extends QrOrderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight entries match the bindings array size; the include is declared under the root at
        // index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_header_qr_order"},
            new int[] {1},
            new int[] {R.layout.layout_header_qr_order});
        sViewsWithIds = new SparseIntArray();
        // These six views take slots 2 to 7, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.lnEmpty, 2);
        sViewsWithIds.put(R.id.lnactionMore, 3);
        sViewsWithIds.put(R.id.rcBill, 4);
        sViewsWithIds.put(R.id.rcvArea, 5);
        sViewsWithIds.put(R.id.tvAcceptAll, 6);
        sViewsWithIds.put(R.id.tvCancelAll, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public QrOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root, the include and the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QrOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutHeaderQrOrderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the header as a contained binding ties it to this binding's rebinding.
        setContainedBinding(this.layoutHeaderFilter);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation, kept apart from the view-model bit 0x1;
                // the header is invalidated as well, so both rebind.
                mDirtyFlags = 0x2L;
        }
        layoutHeaderFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header may have pending work even when this binding's flags are zero, so both are
        // checked.
        if (layoutHeaderFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 53 is the only one accepted; any other id returns false and nothing is stored.
        if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.home.qr_order.QrOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.home.qr_order.QrOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing in the bit keeps a pending full invalidation (0x2) in place: after
            // invalidateAll plus this call the flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Id 53 is the same id that setVariable matches, so listeners watching that property are
        // told of the change.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner so that any LiveData it observes follows this
        // fragment's lifecycle.
        layoutHeaderFilter.setLifecycleOwner(lifecycleOwner);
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
            // Whatever bits were set, the flags go to zero here, so hasPendingBindings reports
            // false afterward unless the header still has work.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's own reset, so one
        // executeBindings call covers both.
        executeBindingsOn(layoutHeaderFilter);
    }


}
