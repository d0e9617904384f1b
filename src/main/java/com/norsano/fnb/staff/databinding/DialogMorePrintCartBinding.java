package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

/**
 * Holds typed references to the id-bearing views of R.layout.dialog_more_print_cart. The fields
 * are final and set only in the constructor.
 */
public abstract class DialogMorePrintCartBinding extends ViewDataBinding {

    /**
     * Parameters follow alphabetical field order. A subclass must keep each view in its position,
     * or a same-typed view is stored under the wrong name.
     */
    protected DialogMorePrintCartBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView imgCustomer,
            AppCompatImageView imgTemp, RelativeLayout layoutPrintItem,
            RelativeLayout layoutPrintTemp, LinearLayout spDialogContainer) {
        // The subclass passes 0 observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCustomer = imgCustomer;
        this.imgTemp = imgTemp;
        this.layoutPrintItem = layoutPrintItem;
        this.layoutPrintTemp = layoutPrintTemp;
        this.spDialogContainer = spDialogContainer;
    }

    public final AppCompatImageView imgCustomer;

    public final AppCompatImageView imgTemp;

    public final RelativeLayout layoutPrintItem;

    public final RelativeLayout layoutPrintTemp;

    public final LinearLayout spDialogContainer;

    /**
     * Inflates the view and obtains the root, using the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that the inflated view will be attached to. This will (optionally) be the parent when attachToRoot is true.
     * @param attachToRoot True to have the inflated view attached to the given root.
     * @return The ViewDataBinding corresponding to the inflated view
     */
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogMorePrintCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null when none has been set.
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
    public static DialogMorePrintCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The type argument only casts the result of inflateInternal. It must match the binding
        // created for dialog_more_print_cart.
        return ViewDataBinding.<DialogMorePrintCartBinding>inflateInternal(inflater, R.layout.dialog_more_print_cart, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view and obtains the root, using the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The ViewDataBinding corresponding to the inflated view
     */
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogMorePrintCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with root null and attachToRoot false.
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
    public static DialogMorePrintCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The view is always returned detached, so the caller attaches getRoot() to a parent.
        return ViewDataBinding.<DialogMorePrintCartBinding>inflateInternal(inflater, R.layout.dialog_more_print_cart, null, false, bindingComponent);
    }
    /**
     * Binds the given root View and returns the ViewDataBinding, using the default DataBindingComponent.
     * @param view The root View of the inflated layout.
     * @return The binding for the layout.
     */
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogMorePrintCartBinding bind(@NonNull View view) {
        // Binds an existing root using the default component.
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
    public static DialogMorePrintCartBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view must be the root of a dialog_more_print_cart layout. A root from any other layout
        // makes the cast fail.
        return (DialogMorePrintCartBinding)bind(bindingComponent, view, R.layout.dialog_more_print_cart);
    }
}
