/*
 * Gives typed access to the item_free_item_multi layout. It holds thirteen of the layout's views
 * and four bindable values: a Boolean mIsLast, a click listener, an SPMDiscount and an
 * SPItemModelView. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding and cast it to this type. The setters are abstract, so a subclass stores each
 * value in its protected field and schedules a rebind, while the getters simply return those
 * fields.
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
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;

public abstract class ItemFreeItemMultiBinding extends ViewDataBinding {
    /**
     * A boxed Boolean, so it can be null as well as true or false. Readers must handle null before
     * unboxing.
     */
    @Bindable
    protected Boolean mIsLast;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * Holds whatever setDiscountz stored, and getDiscountz returns that same reference.
     */
    @Bindable
    protected SPMDiscount mDiscountz;
    @Bindable
    protected SPItemModelView mModel;

    /**
     * The arguments are stored by position, and several share a type: five AppCompatImageViews,
     * four TextViews and two ConstraintLayouts. Passing them in another order would fill the wrong
     * fields with no error.
     */
    protected ItemFreeItemMultiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView cbSelected
        , android.widget.TextView desCart2
        , android.widget.FrameLayout frameName
        , androidx.appcompat.widget.AppCompatImageView imgMinus
        , androidx.appcompat.widget.AppCompatImageView imgPlus
        , androidx.constraintlayout.widget.ConstraintLayout itemView
        , androidx.appcompat.widget.AppCompatImageView ivDash
        , androidx.appcompat.widget.AppCompatImageView ivNext
        , androidx.constraintlayout.widget.ConstraintLayout lnInput
        , android.widget.TextView tvNote
        , android.widget.TextView txtPriceName
        , android.widget.TextView txtTotalItem
        , android.view.View viewMod
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelected = cbSelected;
        this.desCart2 = desCart2;
        this.frameName = frameName;
        this.imgMinus = imgMinus;
        this.imgPlus = imgPlus;
        this.itemView = itemView;
        this.ivDash = ivDash;
        this.ivNext = ivNext;
        this.lnInput = lnInput;
        this.tvNote = tvNote;
        this.txtPriceName = txtPriceName;
        this.txtTotalItem = txtTotalItem;
        this.viewMod = viewMod;
    }

    /**
     * Each getter below returns only its protected field, so an implementation must write that
     * field for the getter to report the new value.
     */
    public abstract void setIsLast(@Nullable Boolean isLast);
    @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setDiscountz(@Nullable SPMDiscount discountz);
    @Nullable
    public SPMDiscount getDiscountz() {
        return mDiscountz;
    }
    public abstract void setModel(@Nullable SPItemModelView model);
    @Nullable
    public SPItemModelView getModel() {
        return mModel;
    }

    /**
     * These overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
     * overloads, which call inflateInternal with R.layout.item_free_item_multi.
     */
    @NonNull
    public static ItemFreeItemMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFreeItemMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is the parent used for inflation, and the view is added to it only when
        // attachToRoot is true.
        return (ItemFreeItemMultiBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_free_item_multi, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFreeItemMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFreeItemMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attaches nothing.
        return (ItemFreeItemMultiBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_free_item_multi, null, false, component);
    }
    public static ItemFreeItemMultiBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFreeItemMultiBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_free_item_multi instead of inflating a new one.
        return (ItemFreeItemMultiBinding)bind(component, view, R.layout.item_free_item_multi);
    }

    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView cbSelected;
    @Nullable
    public final android.widget.TextView desCart2;
    @Nullable
    public final android.widget.FrameLayout frameName;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView imgMinus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPlus;
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout itemView;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView ivDash;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView ivNext;
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout lnInput;
    @Nullable
    public final android.widget.TextView tvNote;
    @Nullable
    public final android.widget.TextView txtPriceName;
    @Nullable
    public final android.widget.TextView txtTotalItem;
    @Nullable
    public final android.view.View viewMod;
}
