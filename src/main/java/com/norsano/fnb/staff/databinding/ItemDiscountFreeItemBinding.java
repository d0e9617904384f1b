/*
 * Binding type for the item_discount_free_item layout. It holds seven layout views, including a
 * nested RecyclerView, and two bindable values: a click listener and an SPMDiscount. The concrete
 * subclass implements both setters and turns these values into view updates. The static factories
 * inflate or bind the layout through ViewDataBinding helpers, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;

public abstract class ItemDiscountFreeItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cbSelected;
    @NonNull
    public final ConstraintLayout itemView;
    @NonNull
    public final AppCompatImageView ivDashDiscount;
    @NonNull
    public final AppCompatImageView ivNext;
    @NonNull
    public final RecyclerView rcvItem;
    @NonNull
    public final TextView txtDiscountContent;
    @NonNull
    public final TextView txtDiscountName;
    /**
     * Backing field for getOnClickListener. It is set only through the subclass's
     * setOnClickListener, which also schedules a rebind.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    /**
     * Backing field for getViewModel. Its name and expanded state decide the texts, the checked
     * look and whether rcvItem is shown.
     */
    @Bindable
    protected SPMDiscount mViewModel;
    /**
     * Views arrive already cast from the subclass's bindings array, in this parameter order.
     * _localFieldCount is the number of observable fields tracked.
     */
    protected ItemDiscountFreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cbSelected, ConstraintLayout itemView, AppCompatImageView ivDashDiscount, AppCompatImageView ivNext, RecyclerView rcvItem, TextView txtDiscountContent, TextView txtDiscountName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelected = cbSelected;
        this.itemView = itemView;
        this.ivDashDiscount = ivDashDiscount;
        this.ivNext = ivNext;
        this.rcvItem = rcvItem;
        this.txtDiscountContent = txtDiscountContent;
        this.txtDiscountName = txtDiscountName;
    }
    /**
     * Abstract so that the implementation can mark the listener dirty and request a rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    /**
     * Abstract for the same reason: storing the value alone would not refresh the views.
     */
    public abstract void setViewModel(@Nullable SPMDiscount viewModel);
    @Nullable
    public SPMDiscount getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemDiscountFreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, if there is one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscountFreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_discount_free_item under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ItemDiscountFreeItemBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.item_discount_free_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDiscountFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscountFreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attach, so the caller adds the returned root.
        return ViewDataBinding.<ItemDiscountFreeItemBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.item_discount_free_item, null, false, component);
    }
    @NonNull
    public static ItemDiscountFreeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiscountFreeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that has already been inflated from
        // item_discount_free_item.
        return (ItemDiscountFreeItemBinding)bind(component, view, com.norsano.fnb.staff.R.layout.item_discount_free_item);
    }
}
