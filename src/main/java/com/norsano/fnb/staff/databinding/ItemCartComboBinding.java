/*
 * Gives typed access to ten views of the item_cart_combo layout, among them minus and plus images,
 * a quantity text and a RecyclerView. It also declares four bindable variables: a combo model, a
 * click listener, a position and a list count. The getters here return the stored fields, and the
 * setters are abstract so the implementation decides which changes cause a rebind. Static inflate
 * and bind overloads create the binding from the layout or from an existing tree.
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
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView;

public abstract class ItemCartComboBinding extends ViewDataBinding {

    @Bindable
    protected SPCartComboModelView mViewModels;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    /**
     * The implementation's setter only stores this value and the list count, without marking them
     * dirty, so changing either alone never triggers a view update.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected Integer mListCount;

    public SPCartComboModelView getViewModels() {
        return mViewModels;
    }

    /**
     * Abstract so the implementation can flag the change and request a rebind.
     */
    public abstract void setViewModels(@Nullable SPCartComboModelView viewModels);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable Integer position);

    public Integer getListCount() {
        return mListCount;
    }

    /**
     * Like setPosition, implemented as a plain store with no rebind.
     */
    public abstract void setListCount(@Nullable Integer listCount);

    /**
     * Stores the views passed in by the subclass after it has mapped them; _localFieldCount goes
     * to ViewDataBinding.
     */
    protected ItemCartComboBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgMinus, androidx.appcompat.widget.AppCompatImageView imgPlus, androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , androidx.constraintlayout.widget.ConstraintLayout linearCount, android.widget.TextView nameCart, android.widget.TextView priceCart
        , android.widget.TextView quantity, androidx.recyclerview.widget.RecyclerView rcvItem, android.widget.TextView tvItemChange
        , android.widget.TextView tvNoteCombo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMinus = imgMinus;
        this.imgPlus = imgPlus;
        this.layoutRoot = layoutRoot;
        this.linearCount = linearCount;
        this.nameCart = nameCart;
        this.priceCart = priceCart;
        this.quantity = quantity;
        this.rcvItem = rcvItem;
        this.tvItemChange = tvItemChange;
        this.tvNoteCombo = tvNoteCombo;
    }

    public final androidx.appcompat.widget.AppCompatImageView imgMinus;

    public final androidx.appcompat.widget.AppCompatImageView imgPlus;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public final androidx.constraintlayout.widget.ConstraintLayout linearCount;

    public final android.widget.TextView nameCart;

    public final android.widget.TextView priceCart;

    public final android.widget.TextView quantity;

    public final androidx.recyclerview.widget.RecyclerView rcvItem;

    public final android.widget.TextView tvItemChange;

    public final android.widget.TextView tvNoteCombo;

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated
     * item_cart_combo tree.
     */
    public static ItemCartComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCartComboBinding>inflateInternal(inflater, R.layout.item_cart_combo, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no parent layout parameters.
     */
    public static ItemCartComboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCartComboBinding>inflateInternal(inflater, R.layout.item_cart_combo, null, false, component);
    }

    /**
     * The view is expected to be the root of an item_cart_combo tree.
     */
    public static ItemCartComboBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCartComboBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCartComboBinding)bind(component, view, R.layout.item_cart_combo);
    }
}
