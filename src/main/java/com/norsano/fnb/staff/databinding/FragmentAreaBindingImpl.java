/*
 * Binds the area layout's two total text views to the totalOrder and totalTable LiveData of an
 * AreaViewModel, and forwards lifecycle, invalidation, pending checks and execution to the
 * included rating-bar binding. Setters and change callbacks only OR bits into mDirtyFlags under a
 * lock. executeBindings later takes and clears the mask, re-reads only the parts whose bits are
 * set, re-points LiveData observer slots 1 and 2 and writes the text. Slot 0 is for the included
 * binding, whose bit triggers no text update here.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAreaBindingImpl extends FragmentAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all; the included layout_evalute_user sits inside slot 1, the inner
        // ConstraintLayout, and its binding is put at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_evalute_user"},
            new int[] {4},
            new int[] {com.norsano.fnb.staff.R.layout.layout_evalute_user});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 are found by id; slots 2 and 3, the total text views, have no entry in
        // this id map.
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.layout_content, 5);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.area_rv, 6);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.table_rv, 7);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.layout_total, 8);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.layout_err, 9);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.img_no_area, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root, the inner layout, the two totals, the included binding and
        // the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0, 1 and 2, the ids onFieldChange
        // switches on.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.norsano.fnb.staff.databinding.LayoutEvaluteUserBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the included one, which invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below also forward to.
        setContainedBinding(this.ratingBar);
        // The text views' tags are cleared after mapping, as for the root and the inner layout
        // above.
        this.totalOrder.setTag(null);
        this.totalTable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh flag; both masks tested in executeBindings, 0x1a and
                // 0x1c, contain it, so the first pass writes both totals.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated directly, since its own bit 0x1 here sets off no
        // work in executeBindings.
        ratingBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so a check on this binding covers both.
        if (ratingBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only binding id 3, areaViewModels, is accepted; any other id leaves the binding
        // untouched and returns false.
        if (3 == variableId) {
            setAreaViewModels((com.norsano.fnb.staff.features.ui.home.area.AreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaViewModels(@Nullable com.norsano.fnb.staff.features.ui.home.area.AreaViewModel AreaViewModels) {
        this.mAreaViewModels = AreaViewModels;
        synchronized(this) {
            // 0x8 lies in both 0x1a and 0x1c, so the next pass fetches both LiveData again from
            // the new model.
            mDirtyFlags |= 0x8L;
        }
        // 3 is the binding id of areaViewModels
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that it follows the same lifecycle as this
        // one.
        ratingBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot tells which source changed: 0 is the included binding, 1 the totalOrder
        // LiveData, 2 the totalTable LiveData; true reports that a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeRatingBar((com.norsano.fnb.staff.databinding.LayoutEvaluteUserBinding) object, fieldId);
            case 1 :
                return onChangeAreaViewModelsTotalOrder((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAreaViewModelsTotalTable((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeRatingBar(com.norsano.fnb.staff.databinding.LayoutEvaluteUserBinding RatingBar, int fieldId) {
        // Sets 0x1, which none of the masks in executeBindings test, so such a change writes no
        // text here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreaViewModelsTotalOrder(androidx.lifecycle.LiveData<java.lang.String> AreaViewModelsTotalOrder, int fieldId) {
        // A value change comes in with fieldId 0 and sets 0x2, which lies only in 0x1a, so only
        // totalOrder is read again and rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreaViewModelsTotalTable(androidx.lifecycle.LiveData<java.lang.String> AreaViewModelsTotalTable, int fieldId) {
        // 0x4 lies only in 0x1c, so only totalTable is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so flags raised during this pass stay
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String areaViewModelsTotalOrderGetValue = null;
        java.lang.String areaViewModelsTotalTableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> areaViewModelsTotalOrder = null;
        com.norsano.fnb.staff.features.ui.home.area.AreaViewModel areaViewModels = mAreaViewModels;
        androidx.lifecycle.LiveData<java.lang.String> areaViewModelsTotalTable = null;

        // 0x1e covers bits 1 to 4, every flag but the rating-bar one; for example a lone 0x4
        // passes this test and 0x1c but not 0x1a, so totalOrder is left alone.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                if (areaViewModels != null) {
                    // read areaViewModels.totalOrder
                    areaViewModelsTotalOrder = areaViewModels.getTotalOrder();
                }
                // Runs even when the model is null, re-pointing observer slot 1 at the current
                // LiveData, or at null when there is no model.
                updateLiveDataRegistration(1, areaViewModelsTotalOrder);

                // With no model or no LiveData, the text value stays null.
                if (areaViewModelsTotalOrder != null) {
                    // read areaViewModels.totalOrder.getValue()
                    areaViewModelsTotalOrderGetValue = areaViewModelsTotalOrder.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (areaViewModels != null) {
                    // read areaViewModels.totalTable
                    areaViewModelsTotalTable = areaViewModels.getTotalTable();
                }
                // Same handling for totalTable, which uses observer slot 2.
                updateLiveDataRegistration(2, areaViewModelsTotalTable);

                if (areaViewModelsTotalTable != null) {
                    // read areaViewModels.totalTable.getValue()
                    areaViewModelsTotalTableGetValue = areaViewModelsTotalTable.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Each text is written only when its own bit, the model bit or the full-refresh bit
            // was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalOrder, areaViewModelsTotalOrderGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTable, areaViewModelsTotalTableGetValue);
        }
        // The included binding runs its own pending bindings last, after both totals.
        executeBindingsOn(ratingBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingBar
        flag 1 (0x2L): areaViewModels.totalOrder
        flag 2 (0x4L): areaViewModels.totalTable
        flag 3 (0x8L): areaViewModels
        flag 4 (0x10L): null
    flag mapping end*/
}
