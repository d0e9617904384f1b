/*
 * Concrete filter binding: it locates every view of the filter layout, including three included
 * section layouts, and keeps them in step with the view model and click listener. Setters record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * the bits, applies only the groups whose bits are set, and runs the child bindings. Lifecycle
 * owner, invalidation and pending-binding checks are all passed on to the three children, so the
 * parent and children act as one binding.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in the bindings array; the container in slot 2 holds the three includes,
        // which land in slots 4, 5 and 6 in the same order as the names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"item_filter_payment_method", "item_filter_cashier", "item_filter_customer"},
            new int[] {4, 5, 6},
            new int[] {com.norsano.fnb.staff.R.layout.item_filter_payment_method,
                com.norsano.fnb.staff.R.layout.item_filter_cashier,
                com.norsano.fnb.staff.R.layout.item_filter_customer});
        // Views that are not bound but are referenced by id map to slots 7 to 13, after the tagged
        // views and includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.viewTop, 7);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvTitleTimePayment, 8);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.rcvTimePayment, 9);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvStatusOrder, 10);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.rcvStatusOrder, 11);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvDineType, 12);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.rcvDineType, 13);
    }
    /**
     * Slot 2 is the container of the three includes; it is kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three included bindings that onFieldChange handles as ids
        // 0, 1 and 2. Slot 0 is the root toolbar, slot 1 the back icon and slot 3 the filter text.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.norsano.fnb.staff.databinding.ItemFilterCashierBinding) bindings[5]
            , (com.norsano.fnb.staff.databinding.ItemFilterCustomerBinding) bindings[6]
            , (com.norsano.fnb.staff.databinding.ItemFilterPaymentMethodBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, once they are
        // resolved.
        this.ivBack.setTag(null);
        // Registers each included binding as a child of this one, so the three children are linked
        // to the parent binding.
        setContainedBinding(this.layoutCashier);
        setContainedBinding(this.layoutCustomer);
        setContainedBinding(this.layoutPaymentMethod);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views receive the listener
        // and view model even when neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 stands for a full rebind; executeBindings masks with 0x30 and 0x28, and
                // both masks include it, so every group is applied.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, because their own flags decide what they redraw
        // when executeBindingsOn runs them.
        layoutPaymentMethod.invalidateAll();
        layoutCashier.invalidateAll();
        layoutCustomer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags are read under the lock used by every writer, so a setter running on another
            // thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPaymentMethod.hasPendingBindings()) {
            return true;
        }
        if (layoutCashier.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones that the setters pass to notifyPropertyChanged; an unknown id
        // returns false and leaves state untouched.
        if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterViewModel) variable);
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
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x8 makes only the view model group run on the next bind; the listener group is
            // skipped.
            mDirtyFlags |= 0x8L;
        }
        // Observers are told about the change before the rebind is queued; the rebind itself runs
        // later, not inside this call.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData bound inside the included sections follows
        // the fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPaymentMethod.setLifecycleOwner(lifecycleOwner);
        layoutCashier.setLifecycleOwner(lifecycleOwner);
        layoutCustomer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order the fields were registered, not the constructor's order:
        // 0 payment method, 1 customer, 2 cashier. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPaymentMethod((com.norsano.fnb.staff.databinding.ItemFilterPaymentMethodBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCustomer((com.norsano.fnb.staff.databinding.ItemFilterCustomerBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCashier((com.norsano.fnb.staff.databinding.ItemFilterCashierBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPaymentMethod(com.norsano.fnb.staff.databinding.ItemFilterPaymentMethodBinding LayoutPaymentMethod, int fieldId) {
        // Only fieldId 0 sets the bit; returning true tells the base class that the change needs a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustomer(com.norsano.fnb.staff.databinding.ItemFilterCustomerBinding LayoutCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCashier(com.norsano.fnb.staff.databinding.ItemFilterCashierBinding LayoutCashier, int fieldId) {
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
        synchronized(this) {
            // Taking a copy of the flags and zeroing them in one locked step means a setter that
            // runs during this pass sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterViewModel viewModels = mViewModels;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener the flags are 0x10, and 0x10 & 0x30 is non-zero, so
        // the listener goes to all five targets, while 0x10 & 0x28 is zero, so the view model is
        // not pushed again.
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.layoutCashier.setOnClickListener(onClickListener);
            this.layoutCustomer.setOnClickListener(onClickListener);
            this.layoutPaymentMethod.setOnClickListener(onClickListener);
            this.tvFilter.setOnClickListener(onClickListener);
        }
        // A null view model is passed on as it is; the children receive whatever is currently
        // stored.
        if ((dirtyFlags & 0x28L) != 0) {
            this.layoutCashier.setFilterViewModel(viewModels);
            this.layoutCustomer.setFilterViewModel(viewModels);
            this.layoutPaymentMethod.setFilterViewModel(viewModels);
        }
        // The children bind after receiving the new variables, so they render the current values
        // in the same pass.
        executeBindingsOn(layoutPaymentMethod);
        executeBindingsOn(layoutCashier);
        executeBindingsOn(layoutCustomer);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x20 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPaymentMethod
        flag 1 (0x2L): layoutCustomer
        flag 2 (0x4L): layoutCashier
        flag 3 (0x8L): viewModels
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
