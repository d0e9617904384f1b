/*
 * Binds the fragment_detail_shift layout to a shift view model and a click listener. The
 * constructor maps the inflated views into an eleven-slot array, passes them to the parent and
 * marks everything dirty. After that, the setters and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, reads the current cash value from
 * the view model, and updates only the views whose bits are set. It then runs pending bindings on
 * the two included layouts, which are given the same view model, listener and lifecycle owner.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentDetailShiftBindingImpl extends FragmentDetailShiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0 includes the hide layout, stored at slot 8; the scroll view
        // at slot 5 includes the manage layout, stored at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_hide_detail_shift"},
            new int[] {8},
            new int[] {R.layout.layout_hide_detail_shift});
        sIncludes.setIncludes(5, 
            new String[] {"layout_detail_shift_manage"},
            new int[] {7},
            new int[] {R.layout.layout_detail_shift_manage});
        // viewTop and viewBottom are found by id only, with no bound expression, and go to slots 9
        // and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTop, 9);
        sViewsWithIds.put(R.id.viewBottom, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView5;

    public FragmentDetailShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array of eleven entries, which the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDetailShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields, matching the three cases of onFieldChange: ids 0 and 1
        // are the included bindings and id 2 is the cash LiveData.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.norsano.fnb.staff.databinding.LayoutHideDetailShiftBinding) bindings[8]
            , (com.norsano.fnb.staff.databinding.LayoutDetailShiftManageBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views are
        // held in fields.
        this.ivBack.setTag(null);
        // Registers each included binding as a child of this one, so that its changes are reported
        // back here.
        setContainedBinding(this.layoutHideShift);
        setContainedBinding(this.layoutShiftManage);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.core.widget.NestedScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        this.tvCloseShift.setTag(null);
        this.tvPrintAgain.setTag(null);
        this.tvPrintShift.setTag(null);
        // Ties the root view to this binding so it can be found again from that view.
        setRootTag(root);
        // Must come last, because invalidateAll calls into the included bindings, which have to be
        // assigned by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 0x20 falls inside every mask that
                // executeBindings tests, so it forces a full pass and replaces the starting value
                // of all ones.
                mDirtyFlags = 0x20L;
        }
        layoutShiftManage.invalidateAll();
        layoutHideShift.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts as pending here, since
        // executeBindings ends by running theirs.
        if (layoutShiftManage.hasPendingBindings()) {
            return true;
        }
        if (layoutHideShift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 55 goes to the view model setter and id 37 to the listener setter; any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x8 matches masks 0x2c and 0x28 but not 0x30, so a new view model re-reads the
            // cash value and reaches the includes without setting the listeners again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x10 falls only in mask 0x30, so a new listener only sets the five click targets
            // again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutShiftManage.setLifecycleOwner(lifecycleOwner);
        layoutHideShift.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the source was registered under; returning true means the
        // change was recorded and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShiftManage((com.norsano.fnb.staff.databinding.LayoutDetailShiftManageBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHideShift((com.norsano.fnb.staff.databinding.LayoutHideDetailShiftBinding) object, fieldId);
            case 2 :
                return onChangeViewModelsSpmCashLive((androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.cash.SPMCash>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutShiftManage(com.norsano.fnb.staff.databinding.LayoutDetailShiftManageBinding LayoutShiftManage, int fieldId) {
        // Only fieldId 0 is acted on; any other field id from the child returns false and sets no
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHideShift(com.norsano.fnb.staff.databinding.LayoutHideDetailShiftBinding LayoutHideShift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsSpmCashLive(androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.cash.SPMCash> ViewModelsSpmCashLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies inside 0x2c, so a new cash value re-runs the cash read and
                    // updates the three views that depend on it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and reset under the lock, so a setter that runs during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel viewModels = mViewModels;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.cash.SPMCash> viewModelsSpmCashLive = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean viewModelsSpmCashIsHanded = false;
        boolean viewModelsSpmCashIsHandedNot = false;
        com.norsano.fnb.staff.domain.model.cash.SPMCash viewModelsSpmCashGetValue = null;

        // 0x2c is view model (0x8), cash LiveData (0x4) and full invalidate (0x20).
        if ((dirtyFlags & 0x2cL) != 0) {



                // With no view model the LiveData stays null, and the value and isHanded keep
                // their defaults of null and false.
                if (viewModels != null) {
                    // read viewModels.spmCashLive
                    viewModelsSpmCashLive = viewModels.getSpmCashLive();
                }
                // Called on every pass so that slot 2 follows the current view model's LiveData;
                // passing null drops the registration.
                updateLiveDataRegistration(2, viewModelsSpmCashLive);


                if (viewModelsSpmCashLive != null) {
                    // read viewModels.spmCashLive.getValue()
                    viewModelsSpmCashGetValue = viewModelsSpmCashLive.getValue();
                }


                if (viewModelsSpmCashGetValue != null) {
                    // read viewModels.spmCashLive.getValue().isHanded()
                    viewModelsSpmCashIsHanded = viewModelsSpmCashGetValue.isHanded();
                }


                // read !viewModels.spmCashLive.getValue().isHanded()
                viewModelsSpmCashIsHandedNot = !(viewModelsSpmCashIsHanded);
        }
        // 0x30 is listener (0x10) plus full invalidate (0x20); one listener is shared by the back
        // button, the included manage layout and three buttons.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivBack.setOnClickListener(onClickListener);
            this.layoutShiftManage.setOnClickListener(onClickListener);
            this.tvCloseShift.setOnClickListener(onClickListener);
            this.tvPrintAgain.setOnClickListener(onClickListener);
            this.tvPrintShift.setOnClickListener(onClickListener);
        }
        // 0x28 is view model (0x8) plus full invalidate (0x20); both includes receive the same,
        // possibly null, view model.
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutHideShift.setViewModels(viewModels);
            this.layoutShiftManage.setViewModels(viewModels);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The adapters receive the SPMCash value itself, which is null when there is no view
            // model or no value yet.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setTitleDetailCash(this.mboundView2, viewModelsSpmCashGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setButtonDetailCash(this.tvCloseShift, viewModelsSpmCashGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvPrintAgain, viewModelsSpmCashIsHandedNot);
        }
        // The children are bound after their variables were set above, so they see this pass's
        // values.
        executeBindingsOn(layoutShiftManage);
        executeBindingsOn(layoutHideShift);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutShiftManage
        flag 1 (0x2L): layoutHideShift
        flag 2 (0x4L): viewModels.spmCashLive
        flag 3 (0x8L): viewModels
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
