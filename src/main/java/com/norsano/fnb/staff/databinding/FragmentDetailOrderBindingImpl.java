/*
 * Binds the order-detail layout to a cart view model. Construction maps 31 slots, including two
 * included-layout bindings, and registers those as children. The listener and view-model setters
 * set bits in mDirtyFlags and schedule a rebind, and the view model's LiveData is observed through
 * local field 0 so that a new cart value sets its own bit. executeBindings snapshots and clears
 * the bits and walks from the view model down to the cart and its two lists, checking for null at
 * each step. It then pushes the results into views through adapter functions, forwards the
 * listener and view model to the includes, and finally runs the includes' pending bindings.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class FragmentDetailOrderBindingImpl extends FragmentDetailOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 31 entries match the slot count that the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The include inside the slot-0 root container has its binding stored in slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"layout_footer_detail"},
            new int[] {14},
            new int[] {R.layout.layout_footer_detail});
        // The include inside slot 8, the LinearLayout kept as mboundView8, has its binding stored
        // in slot 13.
        sIncludes.setIncludes(8, 
            new String[] {"layout_extra_price_detail"},
            new int[] {13},
            new int[] {R.layout.layout_extra_price_detail});
        // Ids map to slots 15 to 30. Slots 1 to 12, which carry bindings, are found through their
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeaderToolbar, 15);
        sViewsWithIds.put(R.id.edtCartNameHeader, 16);
        sViewsWithIds.put(R.id.ivEditCartName, 17);
        sViewsWithIds.put(R.id.view_top, 18);
        sViewsWithIds.put(R.id.viewCenter, 19);
        sViewsWithIds.put(R.id.viewTwo, 20);
        sViewsWithIds.put(R.id.sp_viewCartError, 21);
        sViewsWithIds.put(R.id.sp_icon_error, 22);
        sViewsWithIds.put(R.id.nestScrollView, 23);
        sViewsWithIds.put(R.id.cart_rv, 24);
        sViewsWithIds.put(R.id.rlDetailPrice, 25);
        sViewsWithIds.put(R.id.viewCard, 26);
        sViewsWithIds.put(R.id.tvTotalPriceTitle, 27);
        sViewsWithIds.put(R.id.rcvDeposit, 28);
        sViewsWithIds.put(R.id.tvMoneyToPayTitle, 29);
        sViewsWithIds.put(R.id.sp_triangle, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * These bound views have no public field. Slot 3 gets the same more-cart adapter as
     * btnMenuMore, and slot 9 gets the empty-items flag.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.view.View mboundView9;

    public FragmentDetailOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentDetailOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers slot 0 for the cart LiveData and slots 1 and 2 for the
        // includes, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.norsano.fnb.staff.databinding.LayoutExtraPriceDetailBinding) bindings[13]
            , (com.norsano.fnb.staff.databinding.LayoutFooterDetailBinding) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (com.norsano.fnb.staff.features.ui.widget.SPViewTriangle) bindings[30]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            );
        // Slots 1 to 12 were located by binding tags; those tags are cleared once mapped.
        this.btnMenuMore.setTag(null);
        this.cartRvNew.setTag(null);
        this.imgTypeDine.setTag(null);
        this.ivBack.setTag(null);
        // Registering each include as contained routes its rebind requests through this binding.
        setContainedBinding(this.layoutExtraPrice);
        setContainedBinding(this.layoutFooter);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.spDialogContainer.setTag(null);
        this.spSyncCart.setTag(null);
        this.textCartName.setTag(null);
        this.tvDineType.setTag(null);
        this.tvMoneyToPay.setTag(null);
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 and schedules the first pass, overwriting the all-ones starting flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask that executeBindings checks (0x61, 0x48, 0x60), so a full
                // invalidate refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so they redo all their views when executeBindingsOn
        // runs them.
        layoutExtraPrice.invalidateAll();
        layoutFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any bit set or if either include reports some.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutExtraPrice.hasPendingBindings()) {
            return true;
        }
        if (layoutFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 37, 13 and 55 select the listener, the new-items view model and the cart view model.
        // Any other id returns false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setDetailNewItemsOrderViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.DetailNewItemsOrderViewModel) variable);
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
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x8 together with 0x40 forms mask 0x48, which reassigns the listener to six
            // targets.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setDetailNewItemsOrderViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.DetailNewItemsOrderViewModel DetailNewItemsOrderViewModel) {
        // Only stored: no dirty bit and no notification, so setting it changes no view.
        this.mDetailNewItemsOrderViewModel = DetailNewItemsOrderViewModel;
    }
    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61 and 0x60. The LiveData is re-read and re-registered, and
            // both includes receive the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the includes can observe LiveData too. LiveData here is
        // observed only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        layoutExtraPrice.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the observable registered in slot localFieldId changes. Returning true
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsCartManageViewModelOrder((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel>) object, fieldId);
            case 1 :
                return onChangeLayoutExtraPrice((com.norsano.fnb.staff.databinding.LayoutExtraPriceDetailBinding) object, fieldId);
            case 2 :
                return onChangeLayoutFooter((com.norsano.fnb.staff.databinding.LayoutFooterDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, which is in mask 0x61, so the cart-derived views are recomputed.
     * Other ids are ignored.
     */
    private boolean onChangeViewModelsCartManageViewModelOrder(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> ViewModelsCartManageViewModelOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the extra-price include reports field id 0. Any other id returns false.
     */
    private boolean onChangeLayoutExtraPrice(com.norsano.fnb.staff.databinding.LayoutExtraPriceDetailBinding LayoutExtraPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same pattern for the footer include, using bit 0x4.
     */
    private boolean onChangeLayoutFooter(com.norsano.fnb.staff.databinding.LayoutFooterDetailBinding LayoutFooter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass sees one listener and one view
        // model.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel viewModels = mViewModels;
        // These defaults stand for a broken chain: null objects, zero sizes, and a flag that is
        // recomputed below.
        androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> viewModelsCartManageViewModelOrder = null;
        int cartManageViewModelItemListSize = 0;
        java.util.List<com.norsano.fnb.staff.features.model.order.SPItemModelView> viewModelsCartManageViewModelOrderMCartItems = null;
        com.norsano.fnb.staff.features.ui.SPCartManageViewModel viewModelsCartManageViewModelOrder1 = null;
        int cartManageViewModelListNewSize = 0;
        java.util.List<com.norsano.fnb.staff.features.model.ModelView> viewModelsCartManageViewModelOrderMCartListNew = null;
        com.norsano.fnb.staff.features.model.order.SPCartModelView viewModelsCartManageViewModelOrderMCart1 = null;
        com.norsano.fnb.staff.features.model.order.SPCartModelView viewModelsCartManageViewModelOrderMCart = null;
        boolean cartManageViewModelItemListIsEmpty = false;

        // 0x61 is the invalidate bit 0x40, the view-model bit 0x20 and the LiveData bit 0x1
        // combined.
        if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModels != null) {
                        // read viewModels.cartManageViewModelOrder
                        viewModelsCartManageViewModelOrder = viewModels.getCartManageViewModelOrder();
                    }
                    // Runs even when the LiveData is null. Passing null drops the slot-0 observer,
                    // and a different LiveData replaces the old registration.
                    updateLiveDataRegistration(0, viewModelsCartManageViewModelOrder);


                    if (viewModelsCartManageViewModelOrder != null) {
                        // read viewModels.cartManageViewModelOrder.getValue()
                        viewModelsCartManageViewModelOrder1 = viewModelsCartManageViewModelOrder.getValue();
                    }


                    // getMCart is read into two locals: the first feeds the item list and the
                    // second feeds listNew.
                    if (viewModelsCartManageViewModelOrder1 != null) {
                        // read viewModels.cartManageViewModelOrder.getValue().getMCart()
                        viewModelsCartManageViewModelOrderMCart1 = viewModelsCartManageViewModelOrder1.getMCart();
                        // read viewModels.cartManageViewModelOrder.getValue().mCart
                        viewModelsCartManageViewModelOrderMCart = viewModelsCartManageViewModelOrder1.getMCart();
                    }


                    if (viewModelsCartManageViewModelOrderMCart1 != null) {
                        // read viewModels.cartManageViewModelOrder.getValue().getMCart().getItems()
                        viewModelsCartManageViewModelOrderMCartItems = viewModelsCartManageViewModelOrderMCart1.getItems();
                    }
                    if (viewModelsCartManageViewModelOrderMCart != null) {
                        // read viewModels.cartManageViewModelOrder.getValue().mCart.listNew
                        viewModelsCartManageViewModelOrderMCartListNew = viewModelsCartManageViewModelOrderMCart.getListNew();
                    }


                    // Example: a cart with 3 items and a null listNew gives item size 3, new size
                    // 0, and an empty flag of false.
                    if (viewModelsCartManageViewModelOrderMCartItems != null) {
                        // read viewModels.cartManageViewModelOrder.getValue().getMCart().getItems().size()
                        cartManageViewModelItemListSize = viewModelsCartManageViewModelOrderMCartItems.size();
                    }
                    if (viewModelsCartManageViewModelOrderMCartListNew != null) {
                        // read viewModels.cartManageViewModelOrder.getValue().mCart.listNew.size()
                        cartManageViewModelListNewSize = viewModelsCartManageViewModelOrderMCartListNew.size();
                    }

                    // a missing item list counts as empty
                    cartManageViewModelItemListIsEmpty = cartManageViewModelItemListSize == 0;
        }
        // 0x48 is the invalidate bit plus the listener bit. A null listener is passed to all six
        // targets as is.
        if ((dirtyFlags & 0x48L) != 0) {
            this.btnMenuMore.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.layoutExtraPrice.setOnClickListener(onClickListener);
            this.layoutFooter.setOnClickListener(onClickListener);
            this.spSyncCart.setOnClickListener(onClickListener);
            this.textCartName.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Seven of these adapters receive the cart value itself, null included. The two sizes
            // and the empty flag are boxed with Integer.valueOf and Boolean.valueOf.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setIsGoneMoreCart(this.btnMenuMore, viewModelsCartManageViewModelOrder1);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGoneRecyc(this.cartRvNew, Integer.valueOf(cartManageViewModelListNewSize));
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setDineType(this.imgTypeDine, viewModelsCartManageViewModelOrder1);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setIsGoneMoreCart(this.mboundView3, viewModelsCartManageViewModelOrder1);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView9, Boolean.valueOf(cartManageViewModelItemListIsEmpty));
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setCartNameDetail(this.textCartName, viewModelsCartManageViewModelOrder1);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setDineType(this.tvDineType, viewModelsCartManageViewModelOrder1);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setMoneyToPay(this.tvMoneyToPay, viewModelsCartManageViewModelOrder1);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTotalPrice(this.tvTotalPrice, viewModelsCartManageViewModelOrder1);
        }
        // Includes get the view model only when it was replaced or everything was invalidated. A
        // LiveData change alone leaves them as they are.
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutExtraPrice.setViewModels(viewModels);
            this.layoutFooter.setViewModels(viewModels);
        }
        // Runs the includes' pending bindings after they received the listener and view model
        // above, so they show the same state in this pass.
        executeBindingsOn(layoutExtraPrice);
        executeBindingsOn(layoutFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
