/*
 * Concrete binding for the multi-quantity option row: it locates the row's views, then copies the
 * bound SPMModOption into them through binding adapter functions. State is a single dirty-flag
 * word guarded by synchronized(this). The constructor and invalidateAll set the initial bit, and
 * setViewModel sets the option bit. Each requested rebind leads to executeBindings, which takes
 * and clears the flags and refreshes all bound views when either bit is set. The option's name,
 * price and stock status are read once per pass and handed to separate adapters, while the other
 * adapters receive the whole option.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemModSetOptionMultiQuantityBindingImpl extends ItemModSetOptionMultiQuantityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_plus has an id but no binding expression, so mapBindings finds it by id and stores
        // it at slot 9. That is why the constructor casts bindings[9] for imgPlus and never clears
        // its tag.
        sViewsWithIds.put(R.id.img_plus, 9);
    }

    public ItemModSetOptionMultiQuantityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array, with index 0 holding the root view and
        // index 9 holding img_plus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemModSetOptionMultiQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        // setRootTag then records this binding on root, so a later bind on the same view can find
        // it.
        this.cbSelected.setTag(null);
        this.imgMinus.setTag(null);
        this.itemView.setTag(null);
        this.ivDash.setTag(null);
        this.lnInput.setTag(null);
        this.tvOutOfStock.setTag(null);
        this.txtPrice.setTag(null);
        this.txtPriceName.setTag(null);
        this.txtTotalItem.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass, so the row shows content even before setViewModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the initial bit rather than ORing it in. Because executeBindings tests
                // 0x3L, this bit alone refreshes all bound views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this variable is not part of the layout.
        // A value of the wrong type for id 53 fails the cast with ClassCastException.
        if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.item.SPMModOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.item.SPMModOption ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a concurrent pass
            // either sees it now or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for the same id that setVariable accepts, then schedules the pass.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the option object do not trigger a
        // rebind. Call setViewModel again or invalidateAll to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside the lock, so setter calls made during this pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.norsano.fnb.staff.domain.model.item.SPMModOption viewModel = mViewModel;
        int viewModelStatusStock = 0;
        java.math.BigDecimal viewModelPrice = null;

        // 0x3L combines the option bit 0x1 and the initial bit 0x2. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the row is bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null option the locals keep their defaults (name null, price null, stock
                // 0), and those defaults are what the adapters receive.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.statusStock
                    viewModelStatusStock = viewModel.getStatusStock();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These adapters take the whole option rather than single fields. ivDash and lnInput
            // share the same visibility adapter, so they are shown or hidden together.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingModSetAdapterKt.setCheckedModOption(this.cbSelected, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingModSetAdapterKt.setImageMinusEnable(this.imgMinus, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingModSetAdapterKt.setVisiLnInput(this.ivDash, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingModSetAdapterKt.setVisiLnInput(this.lnInput, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setStateOfStockAdd(this.tvOutOfStock, viewModelStatusStock);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTotalPrice(this.txtPrice, viewModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceName, viewModelName);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingModSetAdapterKt.setModQuantity(this.txtTotalItem, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): {generated_in_onCreate}
    flag mapping end*/
}
