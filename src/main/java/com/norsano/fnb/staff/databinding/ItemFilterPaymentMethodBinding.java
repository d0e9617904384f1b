/*
 * Gives typed access to the item_filter_payment_method layout. It holds three of the layout's
 * views and two bindable values, a click listener and a FilterViewModel. The static inflate and
 * bind methods create or attach an instance through ViewDataBinding and cast the result to this
 * type. The setters are abstract, so a subclass stores each value in the protected field and
 * schedules a rebind, while the getters just return that field.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterViewModel;

public abstract class ItemFilterPaymentMethodBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and read back both by getOnClickListener and during binding.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    @Bindable
    protected FilterViewModel mFilterViewModel;

    protected ItemFilterPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintPaymentMethod
        , com.google.android.material.imageview.ShapeableImageView ivShape
        , android.widget.TextView tvPaymentMethod
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintPaymentMethod = constraintPaymentMethod;
        this.ivShape = ivShape;
        this.tvPaymentMethod = tvPaymentMethod;
    }

    /**
     * getOnClickListener returns only what an implementation writes into mOnClickListener.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setFilterViewModel(@Nullable FilterViewModel filterViewModel);
    @Nullable
    public FilterViewModel getFilterViewModel() {
        return mFilterViewModel;
    }

    /**
     * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
     * forward to the deprecated overloads, which do the inflating.
     */
    @NonNull
    public static ItemFilterPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is passed as the parent, and attachToRoot decides whether the new view is added to
        // it.
        return (ItemFilterPaymentMethodBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_payment_method, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attaches nothing.
        return (ItemFilterPaymentMethodBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_payment_method, null, false, component);
    }
    public static ItemFilterPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_filter_payment_method instead of inflating a new
        // one.
        return (ItemFilterPaymentMethodBinding)bind(component, view, R.layout.item_filter_payment_method);
    }

    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout constraintPaymentMethod;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivShape;
    @Nullable
    public final android.widget.TextView tvPaymentMethod;
}
