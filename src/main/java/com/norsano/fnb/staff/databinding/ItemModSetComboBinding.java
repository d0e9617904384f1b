/*
 * Declares the binding for the item_mod_set_combo layout: a root ConstraintLayout, a TextView for
 * a mod option, and one bindable DetailModSet model. The abstract setModel is left to a subclass,
 * which records the model and schedules a rebind; getModel returns the last value set, which may
 * be null. The static inflate and bind overloads supply DataBindingUtil's default component and
 * forward to the deprecated versions that name the layout.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.model.order.DetailModSet;

public abstract class ItemModSetComboBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final TextView tvModOption;

    /**
     * The subclass's setModel writes this field; getModel and the binding pass read it.
     */
    @Bindable
    protected DetailModSet mModel;

    protected ItemModSetComboBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemRoot, TextView tvModOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = itemRoot;
        this.tvModOption = tvModOption;
    }

    @Nullable
    public DetailModSet getModel() {
        return mModel;
    }

    /**
     * An implementation has to store the value in mModel and mark it dirty, or executeBindings
     * never pushes it to tvModOption.
     */
    public abstract void setModel(@Nullable DetailModSet model);

    @NonNull
    public static ItemModSetComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemModSetComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_mod_set_combo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemModSetComboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemModSetComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false returns the root detached, so the caller must add
        // it to a container.
        return ViewDataBinding.<ItemModSetComboBinding>inflateInternal(inflater, R.layout.item_mod_set_combo, null, false, component);
    }

    public static ItemModSetComboBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemModSetComboBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_mod_set_combo, because the
        // binding is looked up by that layout id.
        return (ItemModSetComboBinding) bind(component, view, R.layout.item_mod_set_combo);
    }
}
