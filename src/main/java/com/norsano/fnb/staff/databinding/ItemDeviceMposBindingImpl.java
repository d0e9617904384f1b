/*
 * Binds one device row for a payment method setting. The name of the model's nested
 * spPaymentMethodSetting goes to tvDeviceNameMpos, the model's settingKey goes to tvPosIdeMPos,
 * and the click listener is set on the root container. Setters mark bit 0x1 for the listener or
 * 0x2 for the model and request a rebind. executeBindings takes and clears the bits under the
 * lock, refreshes the listener on mask 0x5 and the texts on mask 0x6; the 0x4 bit from
 * invalidateAll passes both. The selection image and divider are located by id but not bound here.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class ItemDeviceMposBindingImpl extends ItemDeviceMposBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 hold views found by id; slots 0 to 2 come from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivItemPaymentMethodSelected, 3);
        sViewsWithIds.put(R.id.vItemPaymentMethodDivider, 4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemDeviceMposBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceMposBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are crossed: slot 2 is tvDeviceNameMpos and slot 1 is tvPosIdeMPos, so the
        // casts follow the layout's numbering, not the field order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to find the three tagged views; slots 3 and 4 were
        // found by id and are not cleared.
        this.container.setTag(null);
        this.tvDeviceNameMpos.setTag(null);
        this.tvPosIdeMPos.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks, so the first pass sets the listener and both texts.
                mDirtyFlags = 0x4L;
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
        // 37 goes to the listener and 53 to the model, matching their notifyPropertyChanged ids;
        // any other id returns false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x1 passes only the 0x5 mask, so only the container listener is reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes only the 0x6 mask, so both texts refresh and the listener is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Done in one locked block so that a setter called after this point sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSpPaymentMethodSettingName = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.domain.model.payment.SPPaymentMethodSetting viewModelSpPaymentMethodSetting = null;
        com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting viewModel = mViewModel;
        java.lang.String viewModelSettingKey = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null model leaves both strings null, so both text views are set to null.
                if (viewModel != null) {
                    // read viewModel.spPaymentMethodSetting
                    viewModelSpPaymentMethodSetting = viewModel.getSpPaymentMethodSetting();
                    // read viewModel.settingKey
                    viewModelSettingKey = viewModel.getSettingKey();
                }
                // The name is read only when the nested setting exists; a model without one still
                // shows its settingKey.
                if (viewModelSpPaymentMethodSetting != null) {
                    // read viewModel.spPaymentMethodSetting.name
                    viewModelSpPaymentMethodSettingName = viewModelSpPaymentMethodSetting.getName();
                }
        }

        // Example: after setOnClickListener alone the flags are 0x1; 0x1 & 0x5 is nonzero and 0x1
        // & 0x6 is zero, so this block runs and the text block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceNameMpos, viewModelSpPaymentMethodSettingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosIdeMPos, viewModelSettingKey);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to handle.
        return false;
    }
}
