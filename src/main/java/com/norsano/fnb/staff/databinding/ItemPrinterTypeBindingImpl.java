/*
 * Fills the printer-type row from an SPDataPrintStyle: the ImageView shows a checked or unchecked
 * drawable chosen from isSelected, and the TextView shows getPrinterTypeShow. A long of dirty
 * bits, guarded by synchronized(this), records what changed: setModel sets 0x1 and invalidateAll
 * sets 0x2. Each of these requests a rebind that runs executeBindings, which takes and clears the
 * bits and redraws when either bit is set. The constructor collects its views from mapBindings and
 * ends with invalidateAll, so the first pass always runs.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class ItemPrinterTypeBindingImpl extends ItemPrinterTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // lnType goes to slot 1 of the bindings array, which the constructor passes up as the
        // public lnType field.
        sViewsWithIds.put(R.id.lnType, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPrinterTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots: 0 holds the root ConstraintLayout, 1 holds lnType from the
        // id map, and 2 and 3 hold the ImageView and TextView cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPrinterTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once it has been picked out of the array.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 is dropped; 0x2 alone still
                // falls inside the 0x3 mask in executeBindings, so both views are redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the model untouched and returns false; a non-null value of the wrong
        // type makes the cast throw ClassCastException.
        if (33 == variableId) {
            setModel((com.norsano.fnb.staff.features.ui.setting.print.SPDataPrintStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.SPDataPrintStyle Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits already pending, so a setModel right after invalidateAll leaves 0x3
            // and still needs only one pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 33 that setVariable accepts.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is tracked and this never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a setModel that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.ui.setting.print.SPDataPrintStyle model = mModel;
        // Worked case: after setModel, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the views
        // update. With a null model nothing is written, and the icon and text keep what they last
        // showed.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // isSelected true picks ic_check_printer_type; false picks ic_uncheck_printer_type.
            this.mboundView2.setImageResource(model.isSelected() ? R.drawable.ic_check_printer_type : R.drawable.ic_uncheck_printer_type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, model.getPrinterTypeShow());
        }
    }


}
