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
 * Abstract holder for the views of item_order_in_cash. The Impl subclass maps the views and binds
 * only some of them.
 */
public abstract class ItemOrderInCashBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCancelDebit;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvTime;
    /**
     * Written only by setOrder in the subclass. It is null until a value is set.
     */
    @Bindable
    protected SPMOrder mOrder;

    /**
     * Constructor
     */
    protected ItemOrderInCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView tvAmount, TextView tvCancelDebit, TextView tvCode,
                                     TextView tvNote, TextView tvTime){
        // The view fields are final. The subclass must pass non-null views from the inflated
        // layout.
        super(_bindingComponent, _root, _localFieldCount);

        this.tvAmount = tvAmount;
        this.tvCancelDebit = tvCancelDebit;
        this.tvCode = tvCode;
        this.tvNote = tvNote;
        this.tvTime = tvTime;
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
     * @return Binding ItemOrderInCashBinding
     */
    @NonNull
    public static ItemOrderInCashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The default component may be null when none is registered.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, component);

    }

    /**
     * Inflates a view and binds to it data.
     * @param layoutInflater LayoutInflater object
     * @param component DataBindingComponent
     * @return Binding ItemOrderInCashBinding
     */
    @NonNull
    @Deprecated
    public static ItemOrderInCashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent, the inflated view gets no parent layout params and is not attached.
        return inflate(layoutInflater, null, false, component);

    }

    /**
     * Inflates a view and binds to it data.
     * @param layoutInflater LayoutInflater object
     * @param parent ViewGroup
     * @param attachToParent Attach to Parent
     * @return Binding ItemOrderInCashBinding
     */
    @NonNull
    public static ItemOrderInCashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // This overload only supplies the default component.
        return inflate(layoutInflater, parent, attachToParent, component);
    }

    /**
     * Inflates a view and binds to it data.
     * @param layoutInflater LayoutInflater object
     * @param attachToParent Attach to Parent
     * @param component DataBindingComponent
     * @return Binding ItemOrderInCashBinding
     */
    @NonNull
    @Deprecated
    public static ItemOrderInCashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The unchecked cast holds because the layout id is fixed to item_order_in_cash.
        @SuppressWarnings("unchecked") ItemOrderInCashBinding binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_order_in_cash, parent, attachToParent, component);
        return binding;
    }

    /**
     * Bind data to view.
     * @param view View
     * @return Binding ItemOrderInCashBinding
     */
    @NonNull
    public static ItemOrderInCashBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);

    }

    /**
     * Bind data to view.
     * @param view View
     * @param component DataBindingComponent
     * @return Binding ItemOrderInCashBinding
     */
    @NonNull
    @Deprecated
    public static ItemOrderInCashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_order_in_cash layout.
        return (ItemOrderInCashBinding) bind(component, view, R.layout.item_order_in_cash);
    }
}
