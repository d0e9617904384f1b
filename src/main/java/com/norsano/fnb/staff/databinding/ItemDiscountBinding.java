/*
 * Declares the binding type for the item_discount layout: seven layout views as final fields, one
 * bindable SPMDiscount, and static factories. The concrete subclass supplies setDiscount and the
 * view updates. Every factory hands the layout id to a ViewDataBinding helper, and the overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;

public abstract class ItemDiscountBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameDiscountName;
    @NonNull
    public final TextView textDiscountName;
    @NonNull
    public final AppCompatImageView textViewDelete;
    @NonNull
    public final TextView textViewDiscountCondition;
    @NonNull
    public final TextView textViewDiscountValue;
    @NonNull
    public final TextView tvDiscountCondition;
    @NonNull
    public final AppCompatImageView view2;
    @Bindable
    protected SPMDiscount mDiscount;
    /**
     * The views arrive already resolved from the subclass's bindings array, in this parameter
     * order. _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ItemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameDiscountName, TextView textDiscountName, AppCompatImageView textViewDelete, TextView textViewDiscountCondition, TextView textViewDiscountValue, TextView tvDiscountCondition, AppCompatImageView view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameDiscountName = frameDiscountName;
        this.textDiscountName = textDiscountName;
        this.textViewDelete = textViewDelete;
        this.textViewDiscountCondition = textViewDiscountCondition;
        this.textViewDiscountValue = textViewDiscountValue;
        this.tvDiscountCondition = tvDiscountCondition;
        this.view2 = view2;
    }
    /**
     * Abstract so that the concrete class can both store the value and flag it for rebinding.
     */
    public abstract void setDiscount(@Nullable SPMDiscount discount);
    @Nullable
    public SPMDiscount getDiscount() {
        return mDiscount;
    }
    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, if there is one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_discount under root, attaching it only when attachToRoot is true, and
        // returns the binding typed as this class.
        return ViewDataBinding.<ItemDiscountBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.item_discount, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attach, so the root's layout params are not resolved
        // against any parent.
        return ViewDataBinding.<ItemDiscountBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.item_discount, null, false, component);
    }
    @NonNull
    public static ItemDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscountBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that has already been inflated from the item_discount
        // layout.
        return (ItemDiscountBinding)bind(component, view, com.norsano.fnb.staff.R.layout.item_discount);
    }
}
