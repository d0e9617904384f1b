/*
 * Binding type for the item_discount_code_delivery layout. It holds a checkbox and two text views,
 * declares no bindable variables, and provides static inflate and bind factories. Because no
 * variables are declared, callers set these views directly.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDiscountCodeDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbSelected;
    @NonNull
    public final TextView tvDiscountCode;
    @NonNull
    public final TextView tvDiscounted;
    /**
     * Stores the three views resolved by the concrete binding. _localFieldCount is the number of
     * observable fields it tracks.
     */
    protected ItemDiscountCodeDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox cbSelected, TextView tvDiscountCode, TextView tvDiscounted) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelected = cbSelected;
        this.tvDiscountCode = tvDiscountCode;
        this.tvDiscounted = tvDiscounted;
    }
    @NonNull
    public static ItemDiscountCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, if there is one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscountCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_discount_code_delivery under root, attaching only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemDiscountCodeDeliveryBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.item_discount_code_delivery, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDiscountCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscountCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return ViewDataBinding.<ItemDiscountCodeDeliveryBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.item_discount_code_delivery, null, false, component);
    }
    @NonNull
    public static ItemDiscountCodeDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscountCodeDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_discount_code_delivery.
        return (ItemDiscountCodeDeliveryBinding)bind(component, view, com.norsano.fnb.staff.R.layout.item_discount_code_delivery);
    }
}
