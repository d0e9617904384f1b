/*
 * Holds typed handles to the three views of the item_header_demand_debt layout and offers static
 * inflate and bind entry points for it. The class has no bindable variables, so a caller reads or
 * sets the views directly through cbSelected, tvDebit and tvRef. Each non-deprecated overload
 * passes DataBindingUtil.getDefaultComponent() to a deprecated overload that takes an explicit
 * component and the layout id.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderDemandDebtBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cbSelected;
    @NonNull
    public final TextView tvDebit;
    @NonNull
    public final TextView tvRef;

    protected ItemHeaderDemandDebtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView cbSelected
        , TextView tvDebit
        , TextView tvRef
    ) {
        // Passes the local field count to ViewDataBinding and then keeps each view handle in a
        // final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelected = cbSelected;
        this.tvDebit = tvDebit;
        this.tvRef = tvRef;
    }
    @NonNull
    public static ItemHeaderDemandDebtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters. attachToRoot decides whether the new view is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderDemandDebtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHeaderDemandDebtBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.item_header_demand_debt, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHeaderDemandDebtBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderDemandDebtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the row's layout parameters come
        // only from the layout itself.
        return ViewDataBinding.<ItemHeaderDemandDebtBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.item_header_demand_debt, null, false, component);
    }
    @NonNull
    public static ItemHeaderDemandDebtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderDemandDebtBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to ItemHeaderDemandDebtBinding depends on view being the root of
        // item_header_demand_debt, because bind resolves the binding by that layout id.
        return (ItemHeaderDemandDebtBinding)bind(component, view, com.norsano.fnb.staff.R.layout.item_header_demand_debt);
    }
}
