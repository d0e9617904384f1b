/*
 * Binds the fragment_other layout: it maps the root LinearLayout and fourteen identified views
 * into the fields of FragmentOtherBinding. It also keeps a dirty flag for rebinds. It has no
 * variables and no observed fields. The constructor's call to invalidateAll is therefore the only
 * thing that marks it dirty until invalidateAll is called again, and executeBindings clears that
 * mark.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class FragmentOtherBindingImpl extends FragmentOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 each match a cast in the private constructor, so adding or reordering an
        // id means changing both places.
        sViewsWithIds.put(R.id.llEnd, 1);
        sViewsWithIds.put(R.id.llStart, 2);
        sViewsWithIds.put(R.id.lnHourEnd, 3);
        sViewsWithIds.put(R.id.lnHourStart, 4);
        sViewsWithIds.put(R.id.rlEnd, 5);
        sViewsWithIds.put(R.id.rlStart, 6);
        sViewsWithIds.put(R.id.tvEndTime, 7);
        sViewsWithIds.put(R.id.tvHourEnd, 8);
        sViewsWithIds.put(R.id.tvHourStart, 9);
        sViewsWithIds.put(R.id.tvMinuteEnd, 10);
        sViewsWithIds.put(R.id.tvMinuteStart, 11);
        sViewsWithIds.put(R.id.tvStartTime, 12);
        sViewsWithIds.put(R.id.tvTitleEnd, 13);
        sViewsWithIds.put(R.id.tvTitleStart, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 for the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root view, which has no id registered in the table above.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be found again from it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this one bit marks the binding dirty, since no setter exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, and again after each
        // later invalidateAll.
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
        // Every variable id is rejected with false, because the layout has no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is reported as not affecting the binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state that invalidateAll started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


}
