/*
 * Concrete binding for the customer search row: it locates the row's eight views, records which
 * inputs changed in a bit mask, and on each rebind pushes only the affected values into the views.
 * A setter writes its field, ORs in its flag, notifies observers and requests a rebind.
 * executeBindings then takes and clears the mask under the object lock and refreshes the click
 * target, the customer texts, or both. The mask is shared between the setters and the binding
 * pass, which is why every read and write of it is synchronized.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemCustomerSearchBindingImpl extends ItemCustomerSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go to slots 5 to 7 of the bindings array;
        // slots 0 to 4 hold the root and the four text views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameSelect, 5);
        sViewsWithIds.put(R.id.ivColor, 6);
        sViewsWithIds.put(R.id.lnRight, 7);
    }

    public ItemCustomerSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight slots before the private constructor runs, so the
        // super call can cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCustomerSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the views that were located through them.
        this.lnRoot.setTag(null);
        this.textViewCustomerAddress.setTag(null);
        this.textViewCustomerName.setTag(null);
        this.textViewCustomerPhone.setTag(null);
        this.tvNameAva.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view returns it
        // instead of building another.
        setRootTag(root);
        // Schedules the first full pass so the row shows its values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0x4 alone refreshes everything because both masks tested in executeBindings,
            // 0x6 and 0x5, contain it; it also replaces the all-ones start value of the field.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 and 53 are the ids the two setters also pass to notifyPropertyChanged; any other id
        // stores nothing and returns false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // Example: from a clear mask this gives 0x1, which passes the 0x5 test but not 0x6, so the
        // next pass resets only the click listener and leaves the texts alone.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first; the views update later in executeBindings, not
        // inside this call.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress ViewModel) {
        this.mViewModel = ViewModel;
        // 0x2 passes only the 0x6 test, so a new customer refreshes the four text views and the
        // address visibility but not the listener.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the customer object never mark this
        // binding dirty; setViewModel must be called again to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset in one locked step, so a setter running during this pass leaves its
        // flag for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress viewModel = mViewModel;
        boolean viewModelAddressZIsEmpty = false;
        java.lang.String viewModelAddressZ = null;
        int viewModelAddressZIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null customer leaves the address null, so its emptiness stays false.
                if (viewModel != null) {
                    // read viewModel.addressZ
                    viewModelAddressZ = viewModel.getAddressZ();
                }


                // Example: a null address keeps the field VISIBLE, any text of length zero makes
                // it GONE, and any other text keeps it VISIBLE.
                if (viewModelAddressZ != null) {
                    // read viewModel.addressZ.isEmpty()
                    viewModelAddressZIsEmpty = viewModelAddressZ.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelAddressZIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.addressZ.isEmpty() ? View.GONE : View.VISIBLE
                viewModelAddressZIsEmptyViewGONEViewVISIBLE = ((viewModelAddressZIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs on a listener change or a full invalidate; a null listener is passed on unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            this.lnRoot.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each adapter receives the whole customer object, null included; the visibility call
            // comes right after the address adapter, so the GONE rule is what the field ends with.
            com.norsano.fnb.staff.features.ui.list_customer.ListCustomerBindingAdapterKt.setItemCustomerAddress(this.textViewCustomerAddress, viewModel);
            this.textViewCustomerAddress.setVisibility(viewModelAddressZIsEmptyViewGONEViewVISIBLE);
            com.norsano.fnb.staff.features.ui.list_customer.ListCustomerBindingAdapterKt.setItemCustomerName(this.textViewCustomerName, viewModel);
            com.norsano.fnb.staff.features.ui.list_customer.ListCustomerBindingAdapterKt.setItemCustomerPhone(this.textViewCustomerPhone, viewModel);
            com.norsano.fnb.staff.features.ui.list_customer.ListCustomerBindingAdapterKt.setItemCustomerNameAva(this.tvNameAva, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.addressZ.isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.addressZ.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
