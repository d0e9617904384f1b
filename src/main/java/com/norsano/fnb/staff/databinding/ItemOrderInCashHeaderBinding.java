package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.order.SPMOrder;

/**
 * Abstract holder for the two TextViews of item_order_in_cash_header. The Impl subclass binds only
 * tvAmount.
 */
public abstract class ItemOrderInCashHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCode;
    /**
     * Written only by setOrder in the subclass. It is null until a value is set.
     */
    @Bindable
    protected SPMOrder mOrder;

    /**
     * Constructor
     */
    protected ItemOrderInCashHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView tvAmount, TextView tvCode){
        // Both view fields are final. The subclass must pass non-null views from the inflated
        // layout.
        super(_bindingComponent, _root, _localFieldCount);

        this.tvAmount = tvAmount;
        this.tvCode = tvCode;
    }

    /**
     * set Order
     */
    public abstract void setOrder(@Nullable SPMOrder Order);

    /**
     * Get Order
     */
    @Nullable
    public SPMOrder getOrder() {
        return mOrder;
    }

    /**
     * Inflates a view and binds to it data.
     * @param layoutInflater LayoutInflater object
     * @return Binding ItemOrderInCashHeaderBinding
     */
    @NonNull
    public static ItemOrderInCashHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The default component may be null when none is registered.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, component);

    }

    /**
     * Inflates a view and binds to it data.
     * @param layoutInflater LayoutInflater object
     * @param component DataBindingComponent
     * @return Binding ItemOrderInCashHeaderBinding
     */
    @NonNull
    @Deprecated
    public static ItemOrderInCashHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent, the view gets no parent layout params and is not attached.
        return inflate(layoutInflater, null, false, component);

    }

    /**
     * Inflates a view and binds to it data.
     * @param layoutInflater LayoutInflater object
     * @param parent ViewGroup
     * @param attachToParent Attach to Parent
     * @return Binding ItemOrderInCashHeaderBinding
     */
    @NonNull
    public static ItemOrderInCashHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // This overload only supplies the default component.
        return inflate(layoutInflater, parent, attachToParent, component);
    }

    /**
     * Inflates a view and binds to it data.
     * @param layoutInflater LayoutInflater object
     * @param attachToParent Attach to Parent
     * @param component DataBindingComponent
     * @return Binding ItemOrderInCashHeaderBinding
     */
    @NonNull
    @Deprecated
    public static ItemOrderInCashHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The unchecked cast holds because the layout id is fixed to item_order_in_cash_header.
        @SuppressWarnings("unchecked") ItemOrderInCashHeaderBinding binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_order_in_cash_header, parent, attachToParent, component);
        return binding;
    }

    /**
     * Bind data to view.
     * @param view View
     * @return Binding ItemOrderInCashHeaderBinding
     */
    @NonNull
    public static ItemOrderInCashHeaderBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);

    }

    /**
     * Bind data to view.
     * @param view View
     * @param component DataBindingComponent
     * @return Binding ItemOrderInCashHeaderBinding
     */
    @NonNull
    @Deprecated
    public static ItemOrderInCashHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_order_in_cash_header layout.
        return (ItemOrderInCashHeaderBinding) bind(component, view, R.layout.item_order_in_cash_header);
    }
}
