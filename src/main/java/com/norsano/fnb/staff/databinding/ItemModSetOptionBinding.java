/*
 * Declares the binding for the item_mod_set_option layout, one selectable mod option with check
 * and radio selectors, minus and plus buttons, a quantity count, a name, a price and an
 * out-of-stock label. Two bindable inputs feed it: a click listener shared by several controls,
 * and the SPMModOption view model. A subclass implements both setters, storing the value and
 * scheduling a refresh. The static inflate and bind overloads supply DataBindingUtil's default
 * component and forward to the deprecated versions that name the layout.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.item.SPMModOption;

public abstract class ItemModSetOptionBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCheckBox cbSelected;

    @NonNull
    public final AppCompatImageView imgMinus;

    @NonNull
    public final AppCompatImageView imgPlus;

    @NonNull
    public final ConstraintLayout itemView;

    @NonNull
    public final AppCompatImageView ivDash;

    @NonNull
    public final LinearLayout lnInput;

    @NonNull
    public final MaterialRadioButton rbSelected;

    @NonNull
    public final TextView tvOutOfStock;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtPriceName;

    @NonNull
    public final TextView txtTotalItem;

    /**
     * The subclass's setOnClickListener writes this field, and the binding pass attaches the same
     * instance to the controls. Null is allowed.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * This holds the option whose name, price and stock status are shown. It may be null.
     */
    @Bindable
    protected SPMModOption mViewModel;

    /**
     * Subclasses pass in eleven views already located in the inflated layout, and each one is kept
     * in a final field.
     */
    protected ItemModSetOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox cbSelected, AppCompatImageView imgMinus, AppCompatImageView imgPlus, ConstraintLayout itemView, AppCompatImageView ivDash, LinearLayout lnInput, MaterialRadioButton rbSelected, TextView tvOutOfStock, TextView txtPrice, TextView txtPriceName, TextView txtTotalItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelected = cbSelected;
        this.imgMinus = imgMinus;
        this.imgPlus = imgPlus;
        this.itemView = itemView;
        this.ivDash = ivDash;
        this.lnInput = lnInput;
        this.rbSelected = rbSelected;
        this.tvOutOfStock = tvOutOfStock;
        this.txtPrice = txtPrice;
        this.txtPriceName = txtPriceName;
        this.txtTotalItem = txtTotalItem;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * An implementation has to store the listener in mOnClickListener and flag it dirty, or the
     * controls keep the old listener.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public SPMModOption getViewModel() {
        return mViewModel;
    }

    /**
     * An implementation has to store the option in mViewModel and flag it dirty, or the name,
     * price and stock views are not refreshed.
     */
    public abstract void setViewModel(@Nullable SPMModOption viewModel);

    @NonNull
    public static ItemModSetOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemModSetOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_mod_set_option, root, attachToRoot, component);
    }

    @NonNull
    public static ItemModSetOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemModSetOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false returns the root detached, so the caller must add
        // it to a container.
        return ViewDataBinding.<ItemModSetOptionBinding>inflateInternal(inflater, R.layout.item_mod_set_option, null, false, component);
    }

    public static ItemModSetOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemModSetOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from item_mod_set_option, because the binding is
        // looked up by that layout id.
        return (ItemModSetOptionBinding) bind(component, view, R.layout.item_mod_set_option);
    }
}
