/*
 * Implements the active-device binding: it looks up the layout's views once by ID, then tracks
 * pending work in a bit mask guarded by the instance lock. Setting the view model sets bit 0x1,
 * invalidateAll sets 0x2, and requestRebind later runs executeBindings, which takes and clears the
 * mask. No expression in this layout reads the view model, so a rebind changes no view. It only
 * empties the mask that hasPendingBindings reports on.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class FragmentActiveDeviceBindingImpl extends FragmentActiveDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, so
        // these indices run from 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_code_view, 1);
        sViewsWithIds.put(R.id.ivChooseLanguage, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
        sViewsWithIds.put(R.id.btnLoginByAdmin, 4);
        sViewsWithIds.put(R.id.textDes, 5);
        sViewsWithIds.put(R.id.textActive, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.imgBack, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentActiveDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: the root at index 0 plus the eight mapped views read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentActiveDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norsano.fnb.staff.features.utils.widget.DeviceCodeView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared and setRootTag then records this
        // binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. 0x2 is the invalidate-all bit, so the
                // constructor's call leaves exactly this bit pending for the first pass.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is handled; any other id returns false so the caller can tell the
        // variable was not set.
        if (1 == variableId) {
            setActiveDeviceViewModel((com.norsano.fnb.staff.features.ui.splash_active.active.ActiveDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActiveDeviceViewModel(@Nullable com.norsano.fnb.staff.features.ui.splash_active.active.ActiveDeviceViewModel ActiveDeviceViewModel) {
        this.mActiveDeviceViewModel = ActiveDeviceViewModel;
        synchronized(this) {
            // ORs in bit 0x1 so an earlier 0x2 from invalidateAll stays pending; for example, 0x2
            // | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered (the count passed up is
        // 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask under the lock, so a setter that runs during this pass
            // re-marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


}
