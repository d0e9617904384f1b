/*
 * Implements the notification settings binding by recording what changed in a bitmask and applying
 * only the affected parts in executeBindings. Setting the listener or view model, or a change in
 * one of the view model's four LiveData<Boolean> settings, sets a bit and requests a rebind. The
 * next pass snapshots and clears the mask under the lock and re-reads and re-registers each
 * LiveData whose bit is set. It then hands each value to setSettingTypeNotification for the
 * matching switch image and attaches the one listener to every clickable view. The constructor
 * resolves the views once and ends with invalidateAll, so the first pass applies everything.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.BR;
import com.norsano.fnb.staff.R;

public class FragmentSettingNotificationBindingImpl extends FragmentSettingNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings stores each at the given array
     * index, after indices 0 to 11, which the tagged views use.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.llRoot, 13);
        sViewsWithIds.put(R.id.tvQuickMode, 14);
        sViewsWithIds.put(R.id.lineCart, 15);
        sViewsWithIds.put(R.id.lineShipping, 16);
        sViewsWithIds.put(R.id.lineKitchen, 17);
        sViewsWithIds.put(R.id.lineOrder, 18);
    }
    /**
     * The layout's root view, kept here only so its tag can be cleared; the parent class does not
     * expose it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSettingNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, indices 0 to 18: the twelve tagged views plus the
        // seven id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSettingNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observable slot per settings LiveData, matching local field ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag each bound view carried so mapBindings could find it.
        this.ivBack.setTag(null);
        this.llCart.setTag(null);
        this.llKitchen.setTag(null);
        this.llOrder.setTag(null);
        this.llShipping.setTag(null);
        this.lnQuickMode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAll.setTag(null);
        this.switchDelivery.setTag(null);
        this.switchKichen.setTag(null);
        this.switchOrder.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        // Comes after every field is assigned because it sets the first flag and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing it. 0x40 alone is enough because every
                // mask tested in executeBindings (0x61, 0x62, 0x64, 0x68 and 0x50) contains it, so
                // the next pass re-reads all four settings and reattaches the listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change not yet applied, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 and 55 are the ids the two setters pass to notifyPropertyChanged. Any other id is
        // ignored and reported as false, so a caller can tell this layout has no such variable.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the flag, so a pass that sees bit 0x10 also reads the new
        // listener. 0x10 appears only in mask 0x50, so only the listener block reruns.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModels) {
        // 0x20 is part of each settings mask (0x61 to 0x68), so a new model, or null, makes all
        // four LiveData be fetched and registered again. The listener block is skipped.
        this.mViewModels = ViewModels;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. Returning true
        // asks the base class to schedule a rebind; an unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsSettingAll((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelsSettingOrder((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelsSettingDelivery((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelsSettingKitchen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelsSettingAll(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsSettingAll, int fieldId) {
        // Only BR._all counts as a change. It sets bit 0x1, which mask 0x61 picks up, so only
        // settingAll is read again and only switchAll is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
/**
 * Same pattern for slot 1: bit 0x2, caught by mask 0x62, redraws switchOrder.
 */
; 		private boolean onChangeViewModelsSettingOrder(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsSettingOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
/**
 * Slot 2: bit 0x4, caught by mask 0x64, redraws switchDelivery.
 */
; 		private boolean onChangeViewModelsSettingDelivery(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsSettingDelivery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
/**
 * Slot 3: bit 0x8, caught by mask 0x68, redraws switchKichen.
 */
; 		private boolean onChangeViewModelsSettingKitchen(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsSettingKitchen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
;     @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by another thread during this pass
            // is kept for a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one listener and one view
        // model even if a setter runs meanwhile.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsSettingAll = null;
        java.lang.Boolean viewModelsSettingDeliveryGetValue = null;
        java.lang.Boolean viewModelsSettingAllGetValue = null;
        com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel viewModels = mViewModels;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsSettingDelivery = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsSettingOrder = null;
        java.lang.Boolean viewModelsSettingOrderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsSettingKitchen = null;
        java.lang.Boolean viewModelsSettingKitchenGetValue = null;

        // 0x6f = 0x40 | 0x20 | 0x0f, which is any bit that can affect a setting. A pass triggered
        // only by 0x10 (a listener change) skips every LiveData read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: after setViewModels the mask is 0x20; 0x20 & 0x61 is nonzero, so settingAll
            // is fetched again from the new model.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.settingAll
                        viewModelsSettingAll = viewModels.getSettingAll();
                    }
                    // Runs even when the value is null. Re-registering slot 0 drops the observer
                    // on any previous LiveData and observes the new one, so a replaced or cleared
                    // model stops updating this switch.
                    updateLiveDataRegistration(0, viewModelsSettingAll);


                    // A null model or LiveData leaves the value null, and that null is what the
                    // adapter below receives.
                    if (viewModelsSettingAll != null) {
                        // read viewModels.settingAll.getValue()
                        viewModelsSettingAllGetValue = viewModelsSettingAll.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.settingOrder
                        viewModelsSettingOrder = viewModels.getSettingOrder();
                    }
                    // Slot 1 belongs to settingOrder; it must match the slot that onFieldChange
                    // routes to onChangeViewModelsSettingOrder.
                    updateLiveDataRegistration(1, viewModelsSettingOrder);


                    if (viewModelsSettingOrder != null) {
                        // read viewModels.settingOrder.getValue()
                        viewModelsSettingOrderGetValue = viewModelsSettingOrder.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.settingDelivery
                        viewModelsSettingDelivery = viewModels.getSettingDelivery();
                    }
                    // Slot 2 belongs to settingDelivery, matching case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelsSettingDelivery);


                    if (viewModelsSettingDelivery != null) {
                        // read viewModels.settingDelivery.getValue()
                        viewModelsSettingDeliveryGetValue = viewModelsSettingDelivery.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.settingKitchen
                        viewModelsSettingKitchen = viewModels.getSettingKitchen();
                    }
                    // Slot 3 belongs to settingKitchen, matching case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelsSettingKitchen);


                    if (viewModelsSettingKitchen != null) {
                        // read viewModels.settingKitchen.getValue()
                        viewModelsSettingKitchenGetValue = viewModelsSettingKitchen.getValue();
                    }
            }
        }
        // 0x50 means the listener changed or a full invalidation happened. The same listener,
        // possibly null, goes to every clickable view, so the handler must tell views apart by id.
        if ((dirtyFlags & 0x50L) != 0) {

            this.ivBack.setOnClickListener(onClickListener);
            this.llCart.setOnClickListener(onClickListener);
            this.llKitchen.setOnClickListener(onClickListener);
            this.llOrder.setOnClickListener(onClickListener);
            this.llShipping.setOnClickListener(onClickListener);
            this.lnQuickMode.setOnClickListener(onClickListener);
            this.switchAll.setOnClickListener(onClickListener);
            this.switchDelivery.setOnClickListener(onClickListener);
            this.switchKichen.setOnClickListener(onClickListener);
            this.switchOrder.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
        }
        // Each switch is redrawn under the same mask that read its value, so the adapter never
        // gets a value left null only because it was skipped this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingNotificationAdapterKt.setSettingTypeNotification(this.switchAll, viewModelsSettingAllGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingNotificationAdapterKt.setSettingTypeNotification(this.switchDelivery, viewModelsSettingDeliveryGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingNotificationAdapterKt.setSettingTypeNotification(this.switchKichen, viewModelsSettingKitchenGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingNotificationAdapterKt.setSettingTypeNotification(this.switchOrder, viewModelsSettingOrderGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModels.settingAll
        flag 1 (0x2L): viewModels.settingOrder
        flag 2 (0x4L): viewModels.settingDelivery
        flag 3 (0x8L): viewModels.settingKitchen
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): viewModels
        flag 6 (0x40L): null
    flag mapping end*/
}
