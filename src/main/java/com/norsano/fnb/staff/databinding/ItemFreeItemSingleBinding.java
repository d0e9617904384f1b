/*
 * Declares the views and bindable variables of a single-select free-item row, plus static
 * factories that inflate or bind the item_free_item_single layout. The constructor only stores the
 * view references it is handed. Setting each variable and writing values into the views is left to
 * a subclass through abstract setters. Factories called without a component fall back to
 * DataBindingUtil's default component.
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

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;

/**
 * The view fields are final and assigned once in the constructor, so a binding instance stays tied
 * to one inflated row.
 */
public abstract class ItemFreeItemSingleBinding extends ViewDataBinding {
    @NonNull
    public final TextView desCart2;
    @NonNull
    public final AppCompatImageView imgMinus;
    @NonNull
    public final AppCompatImageView imgPlus;
    @NonNull
    public final AppCompatImageView ivDash;
    @NonNull
    public final AppCompatImageView ivNext;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ConstraintLayout lnInput;
    @NonNull
    public final TextView nameCart;
    @NonNull
    public final TextView noteCart;
    @NonNull
    public final AppCompatImageView rbSelected;
    @NonNull
    public final TextView tvRawSamePrice;
    @NonNull
    public final TextView txtTotalItem;
    @NonNull
    public final TextView unitCart;
    /**
     * The bindable variables are protected so subclass setters can write them. Each getter returns
     * the last value set, which is null until a setter runs.
     */
    @Bindable
    protected SPMDiscount mDiscountz;
    @Bindable
    protected Boolean mIsDescrease;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected Integer mMaxQuantity;
    @Bindable
    protected Integer mCount;
    @Bindable
    protected SPItemModelView mViewModels;
    /**
     * _localFieldCount is the number of observable fields the binding watches. Each view argument
     * is stored in the field of the same name.
     */
    protected ItemFreeItemSingleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView desCart2, AppCompatImageView imgMinus,
        AppCompatImageView imgPlus, AppCompatImageView ivDash, AppCompatImageView ivNext,
        ConstraintLayout layoutRoot, ConstraintLayout lnInput, TextView nameCart,
        TextView noteCart, AppCompatImageView rbSelected, TextView tvRawSamePrice,
        TextView txtTotalItem, TextView unitCart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desCart2 = desCart2;
        this.imgMinus = imgMinus;
        this.imgPlus = imgPlus;
        this.ivDash = ivDash;
        this.ivNext = ivNext;
        this.layoutRoot = layoutRoot;
        this.lnInput = lnInput;
        this.nameCart = nameCart;
        this.noteCart = noteCart;
        this.rbSelected = rbSelected;
        this.tvRawSamePrice = tvRawSamePrice;
        this.txtTotalItem = txtTotalItem;
        this.unitCart = unitCart;
    }
    /**
     * Each abstract setter is where a subclass records the new value and arranges a rebind; the
     * getter below only reads the stored field.
     */
    public abstract void setDiscountz(@Nullable SPMDiscount Discountz);
    @Nullable
    public SPMDiscount getDiscountz() {
        return mDiscountz;
    }
    public abstract void setIsDescrease(@Nullable Boolean IsDescrease);
    @Nullable
    public Boolean getIsDescrease() {
        return mIsDescrease;
    }
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setMaxQuantity(@Nullable Integer MaxQuantity);
    @Nullable
    public Integer getMaxQuantity() {
        return mMaxQuantity;
    }
    public abstract void setCount(@Nullable Integer Count);
    @Nullable
    public Integer getCount() {
        return mCount;
    }
    public abstract void setViewModels(@Nullable SPItemModelView ViewModels);
    @Nullable
    public SPItemModelView getViewModels() {
        return mViewModels;
    }
    /**
     * When attachToRoot is true the inflated row is added to root. Root is also used for the row's
     * layout parameters.
     */
    @NonNull
    public static ItemFreeItemSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFreeItemSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_free_item_single with the given component and
        // returns the binding created for that layout.
        return ViewDataBinding.<ItemFreeItemSingleBinding>inflateInternal(inflater, R.layout.item_free_item_single, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFreeItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFreeItemSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row detached, without layout
        // parameters taken from a parent.
        return ViewDataBinding.<ItemFreeItemSingleBinding>inflateInternal(inflater, R.layout.item_free_item_single, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemFreeItemSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFreeItemSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call looks up a binding for R.layout.item_free_item_single, and the result
        // is cast to this abstract type.
        return (ItemFreeItemSingleBinding)bind(component, view, R.layout.item_free_item_single);
    }
}
