/*
 * Binds a footer layout to a MenuAndOderListViewModel, and three LiveData values from that model
 * drive the action buttons, the bottom background and the cart totals. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, re-reads only the LiveData groups whose bits are set, re-registers observers on them and
 * passes the values to static binding adapter functions. After construction, every read and write
 * of mDirtyFlags happens inside synchronized(this).
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutFooterDetailGrabBindingImpl extends LayoutFooterDetailGrabBinding {

    /**
     * Both tables are null, so the layout has no included layouts and no views looked up by id,
     * and all eight slots come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * These two views are kept privately for executeBindings: mboundView1 gets the
     * scroll-to-bottom background and mboundView2 gets the cart item total.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutFooterDetailGrabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight binding slots, indices 0 to 7, hold the tagged views; the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutFooterDetailGrabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Slot 0, the root LinearLayout, becomes
        // layoutFooter.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared after mapBindings has used them to find the views, and setRootTag then
        // marks root so the binding can be found from it.
        this.frameNegative.setTag(null);
        this.framePositive.setTag(null);
        this.layoutFooter.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.totalMoney.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field assigned; it replaces the all-ones start
        // value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. Every mask in executeBindings (0x2f, 0x2d, 0x2a, 0x29) includes
                // it, so the next pass rebinds all driven views whatever changed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any LiveData change or setViewModels call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 55 and 37 are handled; any other id returns false and is ignored.
        if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModels) {
        // Flag 3 (0x8) is inside all three read masks, so the next pass re-reads and re-observes
        // every LiveData of the new model; notifyPropertyChanged(55) reports the change and
        // requestRebind schedules the pass.
        this.mViewModels = ViewModels;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is cart order, 1 is
        // scroll-to-bottom and 2 is payment permission. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsCartManageViewModelOrder((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelsScrollToBottom((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelsPermissionPayment((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelsCartManageViewModelOrder(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> ViewModelsCartManageViewModelOrder, int fieldId) {
        // Only fieldId 0 counts: it sets flag 0 (0x1) and returns true. Any other id leaves the
        // flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsScrollToBottom(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsScrollToBottom, int fieldId) {
        // Same rule for slot 1, setting flag 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsPermissionPayment(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsPermissionPayment, int fieldId) {
        // Same rule for slot 2, setting flag 2 (0x4).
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
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change that arrives during the pass sets
        // a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false and stay that way when viewModels is null, so any
        // adapter group that runs then receives null or false.
        com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel viewModels = mViewModels;
        java.lang.Boolean viewModelsScrollToBottomGet = null;
        boolean viewModelsPermissionPaymentGetValue = false;
        androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> viewModelsCartManageViewModelOrder = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsPermissionPayment = null;
        java.lang.Boolean viewModelsPermissionPaymentGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelsScrollToBottom = null;
        com.norsano.fnb.staff.features.ui.SPCartManageViewModel viewModelsCartManageViewModelOrderGetValue1 = null;

        // 0x2f is the union of the read masks, bits 0, 1, 2, 3 and 5; bit 4 (the listener) alone
        // triggers no reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x2d = 0x20|0x8|0x4|0x1, so cart order and payment permission are always read
            // together because the button adapters take both. Example: if only permissionPayment
            // fires (0x4), 0x4 & 0x2d is nonzero and both are read, while 0x4 & 0x29 is zero and
            // the total texts are skipped.
            if ((dirtyFlags & 0x2dL) != 0) {
                    if (viewModels != null) {
                        // read viewModels.cartManageViewModelOrder
                        viewModelsCartManageViewModelOrder = viewModels.getCartManageViewModelOrder();
                        // read viewModels.permissionPayment
                        viewModelsPermissionPayment = viewModels.getPermissionPayment();
                    }
                    // Registration runs even with null, so slots 0 and 2 always follow the current
                    // model's LiveData and stop observing a replaced model's.
                    updateLiveDataRegistration(0, viewModelsCartManageViewModelOrder);
                    updateLiveDataRegistration(2, viewModelsPermissionPayment);

                    if (viewModelsCartManageViewModelOrder != null) {
                        // read viewModels.cartManageViewModelOrder.getValue()
                        viewModelsCartManageViewModelOrderGetValue1 = viewModelsCartManageViewModelOrder.getValue();
                    }
                    if (viewModelsPermissionPayment != null) {
                        // read viewModels.permissionPayment.getValue()
                        viewModelsPermissionPaymentGetValue1 = viewModelsPermissionPayment.getValue();
                    }


                    // a missing value counts as false
                    viewModelsPermissionPaymentGetValue = ViewDataBinding.safeUnbox(viewModelsPermissionPaymentGetValue1);
            }
            // 0x2a = 0x20|0x8|0x2, so scroll-to-bottom is read only for its own change, a new
            // model or a full invalidation; 0x2 alone skips the 0x2d block.
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (viewModels != null) {
                        // read viewModels.scrollToBottom
                        viewModelsScrollToBottom = viewModels.getScrollToBottom();
                    }
                    updateLiveDataRegistration(1, viewModelsScrollToBottom);


                    if (viewModelsScrollToBottom != null) {
                        // read viewModels.scrollToBottom.getValue()
                        viewModelsScrollToBottomGet = viewModelsScrollToBottom.getValue();
                    }
            }
        }
        // Uses the same mask as the read step, so each button adapter gets both values from this
        // pass.
        if ((dirtyFlags & 0x2dL) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setNegativeButton(this.frameNegative, viewModelsCartManageViewModelOrderGetValue1, viewModelsPermissionPaymentGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setPositiveButton(this.framePositive, viewModelsCartManageViewModelOrderGetValue1, viewModelsPermissionPaymentGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setNegativeButton(this.tvNegative, viewModelsCartManageViewModelOrderGetValue1, viewModelsPermissionPaymentGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setPositiveButton(this.tvPositive, viewModelsCartManageViewModelOrderGetValue1, viewModelsPermissionPaymentGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setBackgroundBottom(this.mboundView1, viewModelsScrollToBottomGet);
        }
        // 0x29 leaves out the permission bit 0x4 because the item total and price visibility take
        // only the cart order value; the "price" literal is passed to setVisibilityLayout as is.
        if ((dirtyFlags & 0x29L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTotalItemInCart(this.mboundView2, viewModelsCartManageViewModelOrderGetValue1);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setVisibilityLayout(this.totalMoney, viewModelsCartManageViewModelOrderGetValue1, "price");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModels.cartManageViewModelOrder
        flag 1 (0x2L): viewModels.scrollToBottom
        flag 2 (0x4L): viewModels.permissionPayment
        flag 3 (0x8L): viewModels
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
