/*
 * Declares the views of the item_detail_item_by_hour layout together with three bindable inputs:
 * list count, position and an SPMOrderItem model. The subclass implements the three setters to
 * store a value and schedule a rebind; the getters here only return the stored field. Static
 * factories inflate the layout or wrap a view that already exists.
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
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem;

public abstract class ItemDetailItemByHourBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemRoot;
    @NonNull
    public final AppCompatImageView iv;
    @NonNull
    public final TextView priceCart;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvDiscountReason;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvTimeIn;
    @NonNull
    public final TextView tvTimeOut;
    @NonNull
    public final TextView tvTimeTimeUsed;
    @NonNull
    public final AppCompatImageView viewList;
    /**
     * This field and mPosition are boxed, so they can be null until their setters are called.
     */
    @Bindable
    protected Integer mListCount;
    @Bindable
    protected Integer mPosition;
    /**
     * Holds the last model passed to setModel; it is null until then.
     */
    @Bindable
    protected SPMOrderItem mModel;

    /**
     * The subclass passes the views in this order after mapping; they are never reassigned.
     */
    protected ItemDetailItemByHourBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout itemRoot, AppCompatImageView iv, TextView priceCart,
        TextView tvDetail, TextView tvDiscountReason, TextView tvName, TextView tvNote,
        TextView tvTimeIn, TextView tvTimeOut, TextView tvTimeTimeUsed,
        AppCompatImageView viewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = itemRoot;
        this.iv = iv;
        this.priceCart = priceCart;
        this.tvDetail = tvDetail;
        this.tvDiscountReason = tvDiscountReason;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.tvTimeIn = tvTimeIn;
        this.tvTimeOut = tvTimeOut;
        this.tvTimeTimeUsed = tvTimeTimeUsed;
        this.viewList = viewList;
    }

    /**
     * The implementation stores the count and schedules a rebind; the view is not updated at once.
     */
    public abstract void setListCount(@Nullable Integer listCount);

    @Nullable
    public Integer getListCount() {
        return mListCount;
    }

    /**
     * The implementation stores the position and requests a rebind.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * The implementation stores the model and requests a rebind.
     */
    public abstract void setModel(@Nullable SPMOrderItem model);

    @Nullable
    public SPMOrderItem getModel() {
        return mModel;
    }

    @NonNull
    public static ItemDetailItemByHourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailItemByHourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated row.
        return ViewDataBinding.<ItemDetailItemByHourBinding>inflateInternal(inflater, R.layout.item_detail_item_by_hour, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailItemByHourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailItemByHourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemDetailItemByHourBinding>inflateInternal(inflater, R.layout.item_detail_item_by_hour, null, false, component);
    }

    public static ItemDetailItemByHourBinding bind(@NonNull View view) {
        // The view must be the root of item_detail_item_by_hour.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailItemByHourBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the result of the base-class bind to this type.
        return (ItemDetailItemByHourBinding)bind(component, view, R.layout.item_detail_item_by_hour);
    }
}
