/*
 * Declares the binding for the layout_footer_create layout: ten views exposed as public final
 * fields, plus two bindable variables, a shared click listener and a MenuAndOderListViewModel,
 * that the subclass applies to those views. Callers inflate or bind through the static factories
 * and then set the variables. The abstract setters leave it to the concrete subclass to mark the
 * matching dirty bits and schedule a rebind, while the getters here just return the stored fields.
 * The factory overloads without a component parameter add the default component and delegate to
 * the deprecated ones, which pass R.layout.layout_footer_create to ViewDataBinding.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

public abstract class LayoutFooterCreateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCircle;

    @NonNull
    public final LinearLayout layoutFooter;

    @NonNull
    public final LinearLayout llPirce;

    @NonNull
    public final RelativeLayout rlAddItem;

    @NonNull
    public final TextView totalMoney;

    @NonNull
    public final TextView tvAddDiscount;

    @NonNull
    public final TextView tvCreateOrderAddDiscountAmount;

    @NonNull
    public final TextView tvCreateOrderPayment;

    @NonNull
    public final TextView tvCreateOrderSave;

    @NonNull
    public final TextView tvTaxAndFee;

    /**
     * Kept here for the getter; only the subclass setter writes it, so assigning the field
     * directly would skip the rebind and leave the views with the old listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Null until setViewModels is called; the subclass reads its LiveData through this field on
     * each rebind and treats null as no values.
     */
    @Bindable
    protected MenuAndOderListViewModel mViewModels;

    /**
     * The subclass passes six local fields here, one for each LiveData of the view model it
     * observes.
     */
    protected LayoutFooterCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivCircle, LinearLayout layoutFooter, LinearLayout llPirce,
        RelativeLayout rlAddItem, TextView totalMoney, TextView tvAddDiscount,
        TextView tvCreateOrderAddDiscountAmount, TextView tvCreateOrderPayment,
        TextView tvCreateOrderSave, TextView tvTaxAndFee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCircle = ivCircle;
        this.layoutFooter = layoutFooter;
        this.llPirce = llPirce;
        this.rlAddItem = rlAddItem;
        this.totalMoney = totalMoney;
        this.tvAddDiscount = tvAddDiscount;
        this.tvCreateOrderAddDiscountAmount = tvCreateOrderAddDiscountAmount;
        this.tvCreateOrderPayment = tvCreateOrderPayment;
        this.tvCreateOrderSave = tvCreateOrderSave;
        this.tvTaxAndFee = tvTaxAndFee;
    }

    /**
     * Implementations must mark the listener dirty and request a rebind, as the subclass does, so
     * that every clickable view receives the new listener.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Setting a view model makes the next rebind re-read all of its LiveData and move the
     * observers to the new instance.
     */
    public abstract void setViewModels(@Nullable MenuAndOderListViewModel viewModels);

    @Nullable
    public MenuAndOderListViewModel getViewModels() {
        return mViewModels;
    }

    @NonNull
    public static LayoutFooterCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFooterCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFooterCreateBinding>inflateInternal(inflater, R.layout.layout_footer_create, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFooterCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFooterCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutFooterCreateBinding>inflateInternal(inflater, R.layout.layout_footer_create, null, false, component);
    }

    public static LayoutFooterCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFooterCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_footer_create.
        return (LayoutFooterCreateBinding)bind(component, view, R.layout.layout_footer_create);
    }
}
