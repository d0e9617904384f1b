/*
 * Gives typed access to three text views of the item_detail_customer_debit layout: debit,
 * reference and time. It declares no bindable variables, so callers set the view contents
 * directly. Static factories inflate the layout or wrap a view that already exists.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class ItemDetailCustomerDebitBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDebit;
    @NonNull
    public final TextView tvRef;
    @NonNull
    public final TextView tvTime;

    /**
     * The views arrive from the subclass after mapping and stay fixed for the life of the binding.
     */
    protected ItemDetailCustomerDebitBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvDebit, TextView tvRef, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDebit = tvDebit;
        this.tvRef = tvRef;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemDetailCustomerDebitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailCustomerDebitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ItemDetailCustomerDebitBinding>inflateInternal(inflater, R.layout.item_detail_customer_debit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailCustomerDebitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailCustomerDebitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemDetailCustomerDebitBinding>inflateInternal(inflater, R.layout.item_detail_customer_debit, null, false, component);
    }

    public static ItemDetailCustomerDebitBinding bind(@NonNull View view) {
        // The view passed in must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailCustomerDebitBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the result of the base-class bind to this type.
        return (ItemDetailCustomerDebitBinding)bind(component, view, R.layout.item_detail_customer_debit);
    }
}
