/*
 * Gives typed access to the views of the item_detail_demand_debt layout: a selection image plus
 * debit, reference and time text. There are no bindable variables, so the caller fills these views
 * directly. Static factories either inflate the layout or wrap a view that already exists.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class ItemDetailDemandDebtBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cbSelected;
    @NonNull
    public final TextView tvDebit;
    @NonNull
    public final TextView tvRef;
    @NonNull
    public final TextView tvTime;

    /**
     * Each view is supplied once by the subclass and kept in a final field.
     */
    protected ItemDetailDemandDebtBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView cbSelected, TextView tvDebit, TextView tvRef,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelected = cbSelected;
        this.tvDebit = tvDebit;
        this.tvRef = tvRef;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemDetailDemandDebtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailDemandDebtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row joins root; otherwise root only provides layout
        // parameters.
        return ViewDataBinding.<ItemDetailDemandDebtBinding>inflateInternal(inflater, R.layout.item_detail_demand_debt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailDemandDebtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailDemandDebtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is created detached.
        return ViewDataBinding.<ItemDetailDemandDebtBinding>inflateInternal(inflater, R.layout.item_detail_demand_debt, null, false, component);
    }

    public static ItemDetailDemandDebtBinding bind(@NonNull View view) {
        // The view must come from item_detail_demand_debt.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailDemandDebtBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the result of the base-class bind to this type.
        return (ItemDetailDemandDebtBinding)bind(component, view, R.layout.item_detail_demand_debt);
    }
}
