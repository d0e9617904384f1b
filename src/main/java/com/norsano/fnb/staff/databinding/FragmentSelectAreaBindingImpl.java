/*
 * Keeps the area-selection screen's two total labels in sync with the view model's totalOrder and
 * totalTable LiveData. Setting the view model raises a dirty bit and requests a rebind.
 * executeBindings then reads the view model, registers its two LiveData in local slots 0 and 1,
 * and writes their current values into the labels. When either LiveData emits, onFieldChange marks
 * only that source dirty, so the next pass updates just its label. The dirty mask is shared
 * between callers and the binding pass, so each read and write of it holds the instance lock.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class FragmentSelectAreaBindingImpl extends FragmentSelectAreaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2, the root and the two total labels, are found by tags rather than by id;
        // every view listed here is only captured, never bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameToolbar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.viewTop, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.area_rv, 7);
        sViewsWithIds.put(R.id.table_rv, 8);
        sViewsWithIds.put(R.id.layout_total, 9);
        sViewsWithIds.put(R.id.layout_err, 10);
        sViewsWithIds.put(R.id.img_no_area, 11);
        sViewsWithIds.put(R.id.viewFake, 12);
        sViewsWithIds.put(R.id.frameQuick, 13);
        sViewsWithIds.put(R.id.lnScrollUp, 14);
        sViewsWithIds.put(R.id.ivScrollUp, 15);
        sViewsWithIds.put(R.id.layout_bottom, 16);
        sViewsWithIds.put(R.id.frameSecond, 17);
        sViewsWithIds.put(R.id.layout_confirm, 18);
        sViewsWithIds.put(R.id.tvSizeTableSelect, 19);
        sViewsWithIds.put(R.id.tvNext, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSelectAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 sizes the slot array for indices 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (cz.martinforejt.swipetohidelayout.SwipeToHideLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[5]
            );
        // The root RelativeLayout in slot 0 is kept privately because the parent declares no field
        // for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that located these views during mapping are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.totalOrder.setTag(null);
        this.totalTable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x8 is set; both masks 0xd and 0xe include it, so the
                // next pass rebinds both labels.
                mDirtyFlags = 0x8L;
        }        requestRebind();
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
        // 3 matches the id that setAreaViewModels passes to notifyPropertyChanged; any other id is
        // rejected with false.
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
            // Bit 0x4 is in both 0xd and 0xe, so a new view model causes both LiveData to be read
            // again and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 for totalOrder, 1 for
        // totalTable; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAreaViewModelsTotalOrder((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAreaViewModelsTotalTable((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAreaViewModelsTotalOrder(androidx.lifecycle.LiveData<java.lang.String> AreaViewModelsTotalOrder, int fieldId) {
        // Only field id 0 sets the bit and returns true, which schedules a rebind; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreaViewModelsTotalTable(androidx.lifecycle.LiveData<java.lang.String> AreaViewModelsTotalTable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.ui.home.area.AreaViewModel areaViewModels = mAreaViewModels;
        java.lang.String areaViewModelsTotalOrderGetValue = null;
        java.lang.String areaViewModelsTotalTableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> areaViewModelsTotalOrder = null;
        androidx.lifecycle.LiveData<java.lang.String> areaViewModelsTotalTable = null;

        // Example: totalTable emits and onFieldChange sets 0x2. Then 0x2 & 0xd is zero, so the
        // totalOrder branch is skipped, while 0x2 & 0xe is nonzero, so only totalTable is read and
        // its label set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (areaViewModels != null) {
                        // read areaViewModels.totalOrder
                        areaViewModelsTotalOrder = areaViewModels.getTotalOrder();
                    }
                    // Called even when the LiveData is null, so slot 0 follows the current view
                    // model, including when there is none, and no stale source stays registered.
                    updateLiveDataRegistration(0, areaViewModelsTotalOrder);


                    // With no view model or no LiveData the value stays null, and the label is
                    // then given null text.
                    if (areaViewModelsTotalOrder != null) {
                        // read areaViewModels.totalOrder.getValue()
                        areaViewModelsTotalOrderGetValue = areaViewModelsTotalOrder.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (areaViewModels != null) {
                        // read areaViewModels.totalTable
                        areaViewModelsTotalTable = areaViewModels.getTotalTable();
                    }
                    updateLiveDataRegistration(1, areaViewModelsTotalTable);


                    if (areaViewModelsTotalTable != null) {
                        // read areaViewModels.totalTable.getValue()
                        areaViewModelsTotalTableGetValue = areaViewModelsTotalTable.getValue();
                    }
            }
        }
        // Each label is written only under the same mask as its read above, so it is never
        // overwritten with the null default of a source that was not read.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalOrder, areaViewModelsTotalOrderGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTable, areaViewModelsTotalTableGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): areaViewModels.totalOrder
        flag 1 (0x2L): areaViewModels.totalTable
        flag 2 (0x4L): areaViewModels
        flag 3 (0x8L): null
    flag mapping end*/
}
