/*
 * Declares the header row binding for item_header_tax_by_item. It holds handles to two text views
 * and a divider, and two bindable slots: a click listener and an SPMOrderPaymentMethod. A concrete
 * subclass implements both setters. The getters only return what those setters stored. The static
 * inflate and bind overloads all lead to ViewDataBinding with the item_header_tax_by_item layout
 * id. The simpler ones pass DataBindingUtil.getDefaultComponent().
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod;

public abstract class ItemHeaderTaxByItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final View vItemPaymentMethodDivider;
    /**
     * Stored in the base class so getOnClickListener works whatever the subclass does with it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected SPMOrderPaymentMethod mViewModel;

    protected ItemHeaderTaxByItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvItemName
        , TextView tvPrice
        , View vItemPaymentMethodDivider
    ) {
        // The three views are assigned here once and never change for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemName = tvItemName;
        this.tvPrice = tvPrice;
        this.vItemPaymentMethodDivider = vItemPaymentMethodDivider;
    }
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        // May return null if no listener was set.
        return mOnClickListener;
    }
    public abstract void setViewModel(@Nullable SPMOrderPaymentMethod ViewModel);
    @Nullable
    public SPMOrderPaymentMethod getViewModel() {
        // Returns null until setViewModel stores a value.
        return mViewModel;
    }
    @NonNull
    public static ItemHeaderTaxByItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderTaxByItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root. False uses root only for layout
        // parameters.
        return ViewDataBinding.<ItemHeaderTaxByItemBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.item_header_tax_by_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHeaderTaxByItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderTaxByItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root view to a container.
        return ViewDataBinding.<ItemHeaderTaxByItemBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.item_header_tax_by_item, null, false, component);
    }
    @NonNull
    public static ItemHeaderTaxByItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderTaxByItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only when view is the root of item_header_tax_by_item, since the cast expects that
        // binding type.
        return (ItemHeaderTaxByItemBinding)bind(component, view, com.norsano.fnb.staff.R.layout.item_header_tax_by_item);
    }
}
