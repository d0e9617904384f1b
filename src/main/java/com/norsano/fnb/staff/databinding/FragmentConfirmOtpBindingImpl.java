/*
 * Binds a ConfirmOtpViewModel to the confirm-OTP layout, keeping one TextView and tvConfirm in
 * step with the view model's staffLive and isEnable LiveData. The constructor maps the inflated
 * views into an eight-slot array, stores them and marks everything dirty. After that, setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. Bit
 * meanings: 0x1 staffLive changed, 0x2 isEnable changed, 0x4 view model replaced, 0x8 full
 * invalidate.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class FragmentConfirmOtpBindingImpl extends FragmentConfirmOtpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 7 are found by view id through this table; slots 0 to 2 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.text_screen_title, 5);
        sViewsWithIds.put(R.id.device_code_view, 6);
        sViewsWithIds.put(R.id.tvResend, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * The initializer sets every bit; the constructor's call to invalidateAll then replaces that
     * with 0x8 alone.
     */
    private long mDirtyFlags = -1L;

    public FragmentConfirmOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7: the root at 0, the two bound TextViews at 1 and 2, and
        // the five ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentConfirmOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which matches the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (com.norsano.fnb.staff.features.utils.widget.OtpCodeView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // The first pass runs even with no view model; bindContentOtp then receives null and
        // bindTextConfirm receives false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 lies inside both masks 0xd and 0xe and so
            // forces both views to rebind by itself.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending work, including the 0x8 left by the constructor
            // before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 53 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged; any other id returns false so the caller knows the variable was
        // not applied.
        if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.setting.account.confirm.ConfirmOtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.account.confirm.ConfirmOtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls in both masks 0xd and 0xe, so a new view model re-reads and re-registers
            // both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 for staffLive, 1 for isEnable. The unchecked casts depend on that pairing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStaffLive((androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.staff.SPMStaff>) object, fieldId);
            case 1:
                return onChangeViewModelIsEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStaffLive(androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.staff.SPMStaff> ViewModelStaffLive, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are copied and cleared under the lock, a change that arrives
            // mid-bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.ui.setting.account.confirm.ConfirmOtpViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnable = null;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.staff.SPMStaff> viewModelStaffLive = null;
        com.norsano.fnb.staff.domain.model.staff.SPMStaff viewModelStaffLiveGetValue = null;
        boolean viewModelIsEnableGetValue = false;

        // 0xf is the union of all four bits, so this outer check passes whenever any flag is set.
        if ((dirtyFlags & 0xfL) != 0) {

                // Example: staffLive emits and sets 0x1. Since 0x1 & 0xd is nonzero, staff is
                // re-read here; since 0x1 & 0xe is zero, isEnable and tvConfirm are left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.staffLive
                        viewModelStaffLive = viewModel.getStaffLive();
                    }
                    // This runs even when viewModelStaffLive is null, so switching to a null view
                    // model stops observing the previous LiveData.
                    updateLiveDataRegistration(0, viewModelStaffLive);

                    if (viewModelStaffLive != null) {
                        // read viewModel.staffLive.getValue()
                        viewModelStaffLiveGetValue = viewModelStaffLive.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnable
                        viewModelIsEnable = viewModel.isEnable();
                    }
                    updateLiveDataRegistration(1, viewModelIsEnable);

                    // read viewModel.isEnable.getValue(), null counts as false
                    viewModelIsEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnable != null ? viewModelIsEnable.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model, a null LiveData, or a LiveData with no value all reach
            // bindContentOtp as null.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.bindContentOtp(this.mboundView1, viewModelStaffLiveGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.bindTextConfirm(this.tvConfirm, viewModelIsEnableGetValue);
        }
    }
}
