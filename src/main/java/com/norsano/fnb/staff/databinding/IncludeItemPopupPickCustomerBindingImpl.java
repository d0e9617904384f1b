/*
 * Binds one customer-with-address object to a layout made of a frame and two text views, so that
 * one text shows the customer's display name and the other shows the phone, each with its query
 * matches. setCustomer stores the object, sets dirty bit 0x1 under the lock and requests a rebind.
 * executeBindings later copies and clears the dirty bits, reads the query, the nested customer and
 * both match lists, and hands them to bindText. invalidateAll sets its own bit 0x2, so a pass runs
 * even when no customer has been set.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeItemPopupPickCustomerBindingImpl extends IncludeItemPopupPickCustomerBinding  {

    /**
     * Both tables are null, so no included layouts and no views are located by id alone;
     * mapBindings finds all three views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeItemPopupPickCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a three-slot array indexed by tag number, and the
        // private constructor casts slots 0 to 2 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeItemPopupPickCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // All bits set, so hasPendingBindings reports true from construction until the first
        // executeBindings clears the mask.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each mapped view has its tag cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view so that a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1 bit; executeBindings tests
                // the mask 0x3, so either bit alone still causes a full rebind.
                mDirtyFlags = 0x2L;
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

    /**
     * Only variable id 11 is accepted; any other id returns false, so the caller learns that the
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setCustomer((com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@Nullable com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 11 changed, before the rebind is
        // requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock that the setters use means a setCustomer
            // racing this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // customer
        com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress customer = mCustomer;
        // customer != null
        boolean customerJavaLangObjectNull = false;
        // customer.query
        java.lang.String customerQuery = null;
        // customer.customer
        com.norsano.fnb.staff.domain.model.customer.SPMCustomer customerCustomer = null;
        // customer.customer.phone
        java.lang.String customerCustomerPhone = null;
        // customer.getMatch(false)
        java.util.List<com.norsano.fnb.staff.domain.model.menu.MatchPair> customerGetMatchFalse = null;
        // customer.getMatch(true)
        java.util.List<com.norsano.fnb.staff.domain.model.menu.MatchPair> customerGetMatchTrue = null;
        // customer.customer.displayName
        java.lang.String customerCustomerDisplayName = null;

        // With a null customer every local stays null, so both bindText calls get a null text, a
        // null query and a null match list.
        if ((dirtyFlags & 0x3L) != 0) {

            customerJavaLangObjectNull = (customer) != (null);
            if (customerJavaLangObjectNull) {


                customerQuery = customer.getMQuery();
                customerCustomer = customer.getCustomer();

                // The false list goes with the display name and the true list with the phone, as
                // the two bindText calls below pair them.
                customerGetMatchFalse = customer.getMatch(false);
                customerGetMatchTrue = customer.getMatch(true);

                // If the nested customer is null, name and phone stay null while the query and
                // both match lists are still passed on.
                if (customerCustomer != null) {
                    // read customer.customer.phone
                    customerCustomerPhone = customerCustomer.getPhone();
                    // read customer.customer.displayName
                    customerCustomerDisplayName = customerCustomer.getDisplayName();
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindText(this.mboundView1, customerCustomerDisplayName, customerQuery, customerGetMatchFalse);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindText(this.mboundView2, customerCustomerPhone, customerQuery, customerGetMatchTrue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and no field
        // change triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): null
    flag mapping end*/
}
