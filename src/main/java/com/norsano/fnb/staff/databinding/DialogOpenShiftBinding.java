package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

/**
 * Holds typed references to the id-bearing views of R.layout.dialog_open_shift. The fields are
 * final and are assigned once.
 */
public abstract class DialogOpenShiftBinding extends ViewDataBinding {

    /**
     * Parameters follow alphabetical field order. btnCancel, btnConfirm, tvMoney, txtContent and
     * txtTitle all share the TextView type, so a swapped position is not caught by any cast.
     */
    protected DialogOpenShiftBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnCancel, TextView btnConfirm,
            View layoutDivider, TextView tvMoney, TextView txtContent,
            TextView txtTitle) {
        // The count of observable local fields is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.layoutDivider = layoutDivider;
        this.tvMoney = tvMoney;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    public final TextView btnCancel;

    public final TextView btnConfirm;

    public final View layoutDivider;

    public final TextView tvMoney;

    public final TextView txtContent;

    public final TextView txtTitle;

    /**
     * Inflates the view and obtains the root, using the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that the inflated view will be attached to. This will (optionally) be the parent when attachToRoot is true.
     * @param attachToRoot True to have the inflated view attached to the given root.
     * @return The ViewDataBinding corresponding to the inflated view
     */
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogOpenShiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the root, given the data binding component
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that the inflated view will be attached to. This will (optionally) be the parent when attachToRoot is true.
     * @param attachToRoot True to have the inflated view attached to the given root.
     * @param bindingComponent The data binding bindingComponent to be used when inflating the View.
     * @return The ViewDataBinding corresponding to the inflated view
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} which uses the default binding component.
     */
    @NonNull
    @Deprecated
    public static DialogOpenShiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The type argument only casts what inflateInternal builds for dialog_open_shift, so a
        // mismatch fails here.
        return ViewDataBinding.<DialogOpenShiftBinding>inflateInternal(inflater, R.layout.dialog_open_shift, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view and obtains the root, using the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The ViewDataBinding corresponding to the inflated view
     */
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogOpenShiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the root, given the data binding component
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The data binding bindingComponent to be used when inflating the View.
     * @return The ViewDataBinding corresponding to the inflated view
     * @deprecated use {@link #inflate(LayoutInflater)} which uses the default binding component.
     */
    @NonNull
    @Deprecated
    public static DialogOpenShiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Always detached, so the caller adds getRoot() to a parent.
        return ViewDataBinding.<DialogOpenShiftBinding>inflateInternal(inflater, R.layout.dialog_open_shift, null, false, bindingComponent);
    }
    /**
     * Binds the given root View and returns the ViewDataBinding, using the default DataBindingComponent.
     * @param view The root View of the inflated layout.
     * @return The binding for the layout.
     */
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogOpenShiftBinding bind(@NonNull View view) {
        // Binds an already-inflated root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root View and returns the ViewDataBinding, given the data binding component.
     * @param view The root View of the inflated layout.
     * @param bindingComponent The data binding bindingComponent to be used when binding.
     * @return The binding for the layout.
     * @deprecated use {@link #bind(View)} which uses the default binding component.
     */
    @NonNull
    @Deprecated
    public static DialogOpenShiftBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Only the root of a dialog_open_shift layout casts to this type.
        return (DialogOpenShiftBinding)bind(bindingComponent, view, R.layout.dialog_open_shift);
    }
}
