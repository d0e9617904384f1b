/*
 * Keeps the create-password views in step with a CreatePasswordViewModel. setViewModel and the
 * LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only the LiveData whose masks match, and pushes the values
 * to the views. The staff LiveData supplies the phone shown in the username field and the object
 * given to the title adapter. The isEnable LiveData is unboxed and given to the next button's
 * adapter. Every read and write of mDirtyFlags happens under synchronized(this), so bits set by
 * setters and observers are not lost between passes.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentCreatePasswordBindingImpl extends FragmentCreatePasswordBinding   {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 4 to 7 of the bindings array to views that have ids but no expressions.
        // Slots 0 to 3 hold the expression-bound views: the root, the title, the username field
        // and tvNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.edtPassword, 6);
        sViewsWithIds.put(R.id.edtRePass, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the single
     * invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, one slot per view this
        // binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observation slots: slot 0 for staffLive and slot 1 for
        // isEnable, matching the indices given to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags the layout put on the expression-bound views now that mapping no
        // longer needs them.
        this.mboundView0.setTag(null);
        this.textInputUsername.setTag(null);
        this.textScreenTitle.setTag(null);
        this.tvNext.setTag(null);
        // Attaches this binding to the root so a later bind on the same view can find it.
        setRootTag(root);
        // Makes sure the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask executeBindings tests (0xf, 0xd, 0xe), so this one
                // bit forces all reads and view writes. For example, 0x8 & 0xd = 0x8, which is
                // nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the variable id of viewModel, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not handled.
        if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.setting.account.admin.CreatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.account.admin.CreatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in both the staff mask 0xd and the isEnable mask 0xe. Swapping the
            // model therefore re-reads and re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration: 0 for staffLive
                // and 1 for isEnable.
                return onChangeViewModelStaffLive((androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.staff.SPMStaff>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStaffLive(androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.staff.SPMStaff> ViewModelStaffLive, int fieldId) {
        // Only fieldId 0 (the whole value changed) marks the staff bit. Any other id returns false
        // and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnable, int fieldId) {
        // Same rule as for staffLive, but it sets the isEnable bit 0x2.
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
        synchronized(this) {
            // Copies the bits and clears them under the lock. A change that arrives during this
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.staff.SPMStaff> viewModelStaffLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnable = null;
        java.lang.Boolean viewModelIsEnableGetValue = null;
        com.norsano.fnb.staff.features.ui.setting.account.admin.CreatePasswordViewModel viewModel = mViewModel;
        com.norsano.fnb.staff.domain.model.staff.SPMStaff viewModelStaffLiveGetValue = null;
        boolean viewModelIsEnableGetValueBoolean = false;
        java.lang.String viewModelStaffLiveGetValuePhone = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 (staffLive), 0x4 (model) and 0x8 (invalidate all). If only isEnable
                // changed, dirtyFlags is 0x2, 0x2 & 0xd = 0, and the staff reads are skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.staffLive
                            viewModelStaffLive = viewModel.getStaffLive();
                        }
                        // Runs even when the LiveData is null. Registering null drops the observer
                        // left on a previously bound LiveData.
                        updateLiveDataRegistration(0, viewModelStaffLive);


                        if (viewModelStaffLive != null) {
                            // read viewModel.staffLive.getValue()
                            viewModelStaffLiveGetValue = viewModelStaffLive.getValue();
                        }


                        // With no model, no LiveData or no value, the phone stays null. The
                        // username field is then set to null and the title adapter receives null.
                        if (viewModelStaffLiveGetValue != null) {
                            // read viewModel.staffLive.getValue().phone
                            viewModelStaffLiveGetValuePhone = viewModelStaffLiveGetValue.getPhone();
                        }
                }
                // 0xe is 0x2 (isEnable), 0x4 (model) and 0x8 (invalidate all).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEnable
                            viewModelIsEnable = viewModel.isEnable();
                        }
                        // Slot 1 observation is replaced here, and passing null unregisters the
                        // old source.
                        updateLiveDataRegistration(1, viewModelIsEnable);


                        if (viewModelIsEnable != null) {
                            // read viewModel.isEnable.getValue()
                            viewModelIsEnableGetValue = viewModelIsEnable.getValue();
                        }


                        // read safeUnbox(viewModel.isEnable.getValue())
                        viewModelIsEnableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableGetValue);
                }
        }
        // Uses the same mask as the read block above, so the values written here were computed in
        // this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputUsername, viewModelStaffLiveGetValuePhone);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.bindTextTitlePass(this.textScreenTitle, viewModelStaffLiveGetValue);
        }
        // safeUnbox has turned a null Boolean into false, so a missing model or unset isEnable
        // passes false to bindContentOtp.
        if ((dirtyFlags & 0xeL) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.bindContentOtp(this.tvNext, viewModelIsEnableGetValueBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.staffLive
        flag 1 (0x2L): viewModel.isEnable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
