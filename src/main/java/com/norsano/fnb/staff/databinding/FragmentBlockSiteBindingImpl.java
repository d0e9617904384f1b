/*
 * Fills the block site binding and keeps its included contact layout in step with it. The static
 * tables map the include to slot 1 and three views by id to slots 2 to 4. The constructor casts
 * them into the parent fields, then registers layoutFoot as watched field 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to layoutFoot. As a
 * result, the include is rebound, checked and given a lifecycle owner whenever this binding is.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentBlockSiteBindingImpl extends FragmentBlockSiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array. Include entry 0 means the contact layout sits
        // directly under the root view in slot 0, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_contact"},
            new int[] {1},
            new int[] {R.layout.layout_contact});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_block_site_back, 2);
        sViewsWithIds.put(R.id.textView8, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBlockSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the include, then the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBlockSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.norsano.fnb.staff.databinding.LayoutContactBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.layoutFoot);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 marks a change in layoutFoot.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well keeps a full refresh from leaving the footer's views
        // stale.
        layoutFoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller waiting on this binding
        // also waits for the footer.
        if (layoutFoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include observe lifecycle-aware data with the same owner.
        layoutFoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutFoot, the only watched field.
                return onChangeLayoutFoot((com.norsano.fnb.staff.databinding.LayoutContactBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFoot(com.norsano.fnb.staff.databinding.LayoutContactBinding LayoutFoot, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from layoutFoot marks this binding dirty. Other ids return false and
            // cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so a pass only runs the include's pending
        // bindings.
        executeBindingsOn(layoutFoot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFoot
    flag mapping end*/
}
