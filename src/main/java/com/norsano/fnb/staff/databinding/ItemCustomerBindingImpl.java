/*
 * Implements the item_customer binding. Each setter records a value, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later reads those bits to decide which views to refresh. Name
 * and phone come from the customer, the address text and its visibility come from the address, and
 * the click listener goes onto the root layout. invalidateAll marks every variable dirty at once,
 * and the constructor calls it so the first pass fills all views. The flag word is read and
 * written only while synchronized on the binding, so setters and a binding pass never overwrite
 * each other's bits.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemCustomerBindingImpl extends ItemCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to slots 4 to 7 of the bindings
        // array. Slots 0 to 3 hold the views that do carry expressions, which the constructor
        // reads as root, name, phone and address.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_select, 4);
        sViewsWithIds.put(R.id.ivColor, 5);
        sViewsWithIds.put(R.id.tvNameAva, 6);
        sViewsWithIds.put(R.id.lnRight, 7);
    }

    public ItemCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 slots, one per view this binding
        // knows, before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the mapping tags on the bound views and tags the root with this binding;
        // invalidateAll then schedules the first full bind.
        this.lnRoot.setTag(null);
        this.textViewCustomerAddress.setTag(null);
        this.textViewCustomerName.setTag(null);
        this.textViewCustomerPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit. Every mask tested in executeBindings (0x9, 0xa,
                // 0xc) includes it, so this one bit refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. There are no child bindings,
            // so only the flag word is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 2 and 37 are the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell this layout has no such variable.
        if (11 == variableId) {
            setCustomer((com.norsano.fnb.staff.domain.model.customer.SPMCustomer) variable);
        }
        else if (2 == variableId) {
            setAddress((com.norsano.fnb.staff.domain.model.customer.SPMCustomerAddress) variable);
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
    public void setCustomer(@Nullable com.norsano.fnb.staff.domain.model.customer.SPMCustomer Customer) {
        // The field is written before the bit is set under the lock, so a pass that later reads
        // bit 0x1 under the same lock also sees the new customer.
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this property, then schedules the rebind instead of updating views
        // at once; the same pattern repeats in the two setters below.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable com.norsano.fnb.staff.domain.model.customer.SPMCustomerAddress Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter called after this point sets fresh
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.customer.SPMCustomer customer = mCustomer;
        java.lang.String customerPhone = null;
        com.norsano.fnb.staff.domain.model.customer.SPMCustomerAddress address = mAddress;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String customerLastNameAndFirstName = null;
        java.lang.String addressString = null;
        int addressVisibility = 0;

        // 0x9 is customer or invalidateAll. For example, setAddress alone leaves the flags at 0x2;
        // 0x2 & 0x9 is 0, so name and phone are neither recomputed nor rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
                java.lang.String customerLastName = null;
                java.lang.String customerFirstName = null;

                // Reads all three values when a customer is set. The name is then built as
                // lastName, a space and firstName, so lastName Tran and firstName An give Tran An.
                if (customer != null) {
                    // read customer.phone
                    customerPhone = customer.getPhone();
                    // read customer.lastName
                    customerLastName = customer.getLastName();
                    // read customer.firstName
                    customerFirstName = customer.getFirstName();
                }

                // read (customer.lastName) + (" ")
                customerLastName = (customerLastName) + (" ");
                // read ((customer.lastName) + (" ")) + (customer.firstName)
                customerLastNameAndFirstName = (customerLastName) + (customerFirstName);
        }
        // 0xa is address or invalidateAll. The address text is the address object's toString,
        // computed only when one of those bits is set.
        if ((dirtyFlags & 0xaL) != 0) {

                if (address != null) {
                    // read address.toString()
                    addressString = address.toString();
                }

                // read address.toString().empty
                boolean addressToStringEmpty = false;
            // Records the outcome in the local flags, with bit 0x20 for empty text and bit 0x10
            // for non-empty text, matching the flag map at the end of the class.
            if((dirtyFlags & 0xaL) != 0) {
                // A null address leaves addressString null and the empty flag false, so the view
                // stays VISIBLE with null text. Only an empty string selects GONE.
                if(addressString != null) {
                        addressToStringEmpty = addressString.isEmpty();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(addressToStringEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

                // read address.toString().empty ? View.GONE : View.VISIBLE
                addressVisibility = ((addressToStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0xc is listener or invalidateAll, so the root's listener is replaced only when it
        // changed or all views were invalidated. Passing null clears it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.lnRoot.setOnClickListener(onClickListener);
        }
        // Text and visibility are applied together, so an address that becomes empty both clears
        // and hides the row's address line.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustomerAddress, addressString);
            this.textViewCustomerAddress.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustomerName, customerLastNameAndFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustomerPhone, customerPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): address
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): address.toString() not empty
        flag 5 (0x20L): address.toString() empty
    flag mapping end*/
}
