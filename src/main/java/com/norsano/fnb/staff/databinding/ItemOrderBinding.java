package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase;

/**
 * Abstract holder for the views of item_order. The Impl subclass maps the views and writes the
 * order into them.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPaymentMethodName;
    @NonNull
    public final TextView tvReference;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusDebt;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTotalPrice;
    /**
     * Written only by setOrderBase in the subclass. It stays null until a value is set.
     */
    @Bindable
    protected SPMOrderBase mOrderBase;

    /**
     * Constructor
     */
    protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout rootView, TextView tvName, TextView tvPaymentMethodName,
                               TextView tvReference, TextView tvStatus, TextView tvStatusDebt, TextView tvTime,
                               TextView tvTotalPrice){
        // The view fields are final and non-null. The subclass must pass views already taken from
        // the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);

        this.rootView = rootView;
        this.tvName = tvName;
        this.tvPaymentMethodName = tvPaymentMethodName;
        this.tvReference = tvReference;
        this.tvStatus = tvStatus;
        this.tvStatusDebt = tvStatusDebt;
        this.tvTime = tvTime;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * set Order Base
     */
    public abstract void setOrderBase(@Nullable SPMOrderBase orderBase);

    /**
     * Get Order Base
     */
    @Nullable
    public SPMOrderBase getOrderBase() {
        return mOrderBase;
    }

    /**
     * Inflates a view and binds to it data.
     * @param layoutInflater LayoutInflater object
     * @return Binding ItemOrderBinding
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The default component may be null if none was registered with DataBindingUtil.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, component);

    }

    /**
     * Inflates a view and binds to it data.
     * @param layoutInflater LayoutInflater object
     * @param component DataBindingComponent
     * @return Binding ItemOrderBinding
     */
    @NonNull
    @Deprecated
    public static ItemOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToParent false inflates the view without layout params taken
        // from a parent.
        return inflate(layoutInflater, null, false, component);

    }

    /**
     * Inflates a view and binds to it data.
     * @param layoutInflater LayoutInflater object
     * @param parent ViewGroup
     * @param attachToParent Attach to Parent
     * @return Binding ItemOrderBinding
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // This overload only adds the default component before delegating.
        return inflate(layoutInflater, parent, attachToParent, component);
    }

    /**
     * Inflates a view and binds to it data.
     * @param layoutInflater LayoutInflater object
     * @param attachToParent Attach to Parent
     * @param component DataBindingComponent
     * @return Binding ItemOrderBinding
     */
    @NonNull
    @Deprecated
    public static ItemOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast is unchecked. It holds only because the layout id is fixed to item_order, whose
        // binding is this type.
        @SuppressWarnings("unchecked") ItemOrderBinding binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_order, parent, attachToParent, component);
        return binding;
    }

    /**
     * Bind data to view.
     * @param view View
     * @return Binding ItemOrderBinding
     */
    @NonNull
    public static ItemOrderBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);

    }

    /**
     * Bind data to view.
     * @param view View
     * @param component DataBindingComponent
     * @return Binding ItemOrderBinding
     */
    @NonNull
    @Deprecated
    public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_order layout. Binding any other view does
        // not give this type.
        return (ItemOrderBinding) bind(component, view, R.layout.item_order);
    }
}
