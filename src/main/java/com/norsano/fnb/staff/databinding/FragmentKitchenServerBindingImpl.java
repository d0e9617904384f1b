/*
 * Keeps the kitchen server screen's two text views in step with the view model. Whenever the model
 * or its hostConnect LiveData changes, bindIsGone is called on txtConnect with hostConnect and on
 * txtDisconnect with its negation, and both views share one click listener. Setters and the
 * LiveData observer only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes the flags under the lock and applies only the parts they mark. The LiveData is registered
 * in local field 0 during executeBindings, so a new value arrives through onFieldChange and sets
 * bit 0x1.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows txtConnect or txtDisconnect depending on viewModel.hostConnect, and gives both views the
 * same click listener, as the label and inventory print-server pages do.
 */
public class FragmentKitchenServerBindingImpl extends FragmentKitchenServerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so mapBindings finds the two bound views without one. The count 3
        // covers the root and those two.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentKitchenServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKitchenServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData field, hostConnect. Slot 1 is txtConnect and slot 2 txtDisconnect.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags the two bound views were inflated with, as is done for the root.
        this.txtConnect.setTag(null);
        this.txtDisconnect.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings registers the LiveData, runs
        // both bindIsGone calls and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 hostConnect value, 0x2 click listener, 0x4 view model, 0x8 everything.
                mDirtyFlags = 0x8L;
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
        // Id 37 selects the click listener and id 53 the view model. Any other id returns false
        // and changes nothing.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass reattaches the listener without rereading
            // hostConnect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread hostConnect from the new model and move the
            // slot-0 registration to that model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the hostConnect LiveData registered in executeBindings, and the
                // unchecked cast relies on that registration.
                return onChangeViewModelHostConnect((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHostConnect(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHostConnect, int fieldId) {
        switch (fieldId) {
            // A change with fieldId 0 sets bit 0x1. Returning true makes the base class schedule a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other fieldId is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied to locals after the flags are taken, so the whole pass works from
        // one snapshot of listener and model.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHostConnect = null;
        boolean hostConnect = false;

        // 0xd is 0x1 | 0x4 | 0x8: a new hostConnect value, a new view model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.hostConnect
                    viewModelHostConnect = (viewModel != null) ? viewModel.getHostConnect() : null;
                    // Registering null removes the previous observer, so a null model stops
                    // updates. A different LiveData replaces the one held in slot 0.
                    updateLiveDataRegistration(0, viewModelHostConnect);
                    // read viewModel.hostConnect.getValue(), false when null
                    hostConnect = ViewDataBinding.safeUnbox((viewModelHostConnect != null) ? viewModelHostConnect.getValue() : null);

            // For example, hostConnect true passes true for txtConnect and false for
            // txtDisconnect. A null model or a null value gives false for txtConnect and true for
            // txtDisconnect.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.txtConnect, hostConnect);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.txtDisconnect, !hostConnect);
        }
        // 0xa is 0x2 | 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener removes the click handler from both views.
            this.txtConnect.setOnClickListener(onClickListener);
            this.txtDisconnect.setOnClickListener(onClickListener);
        }
    }
}
