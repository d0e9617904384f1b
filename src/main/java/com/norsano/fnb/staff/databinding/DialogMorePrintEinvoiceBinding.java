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
 * Holds typed references to the id-bearing views of R.layout.dialog_more_print_einvoice. All
 * fields are final and are assigned once.
 */
public abstract class DialogMorePrintEinvoiceBinding extends ViewDataBinding {

    /**
     * The order is alphabetical by field name. A subclass must pass views in exactly this order,
     * or a same-typed view ends up in the wrong field.
     */
    protected DialogMorePrintEinvoiceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView imgCustomer,
            RelativeLayout layoutPrintEInvoice, LinearLayout spDialogContainer) {
        // The subclass passes 0 observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCustomer = imgCustomer;
        this.layoutPrintEInvoice = layoutPrintEInvoice;
        this.spDialogContainer = spDialogContainer;
    }

    public final AppCompatImageView imgCustomer;

    public final RelativeLayout layoutPrintEInvoice;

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
    public static DialogMorePrintEinvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which stays null until one is set.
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
    public static DialogMorePrintEinvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal picks the binding by layout id. The type argument only casts it, so it
        // must match dialog_more_print_einvoice.
        return ViewDataBinding.<DialogMorePrintEinvoiceBinding>inflateInternal(inflater, R.layout.dialog_more_print_einvoice, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view and obtains the root, using the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The ViewDataBinding corresponding to the inflated view
     */
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogMorePrintEinvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like inflating with root null and attachToRoot false.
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
    public static DialogMorePrintEinvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The result is always detached, so the caller must add getRoot() to a parent.
        return ViewDataBinding.<DialogMorePrintEinvoiceBinding>inflateInternal(inflater, R.layout.dialog_more_print_einvoice, null, false, bindingComponent);
    }
    /**
     * Binds the given root View and returns the ViewDataBinding, using the default DataBindingComponent.
     * @param view The root View of the inflated layout.
     * @return The binding for the layout.
     */
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogMorePrintEinvoiceBinding bind(@NonNull View view) {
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
    public static DialogMorePrintEinvoiceBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Only the root of a dialog_more_print_einvoice layout casts to this type.
        return (DialogMorePrintEinvoiceBinding)bind(bindingComponent, view, R.layout.dialog_more_print_einvoice);
    }
}
