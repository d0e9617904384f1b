/*
 * Declares the binding type for the print-inventory host layout. It holds public final references
 * to the switch and three TextViews, the bindable view model and click listener fields, and static
 * factories that inflate or bind the layout. Subclasses supply setViewModel and
 * setOnClickListener, while the getters only return the stored field. The inflate and bind
 * overloads without a component delegate to the ones that take DataBindingUtil's default
 * component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryViewModel;
import com.norsano.fnb.staff.features.widget.SwitchButton;

public abstract class FragmentPrintInventoryHostBinding extends ViewDataBinding {

    @NonNull
    public final SwitchButton switchInQuaMayChu;
    @NonNull
    public final TextView txtConnect;
    @NonNull
    public final TextView txtDisconnect;
    @NonNull
    public final TextView txtPrintServer;
    @Bindable
    protected PrintInventoryViewModel mViewModel;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is handed to
     * ViewDataBinding before the view references are stored.
     */
    protected FragmentPrintInventoryHostBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, com.norsano.fnb.staff.features.widget.SwitchButton switchInQuaMayChu,
                                                android.widget.TextView txtConnect, android.widget.TextView txtDisconnect,
                                                android.widget.TextView txtPrintServer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchInQuaMayChu = switchInQuaMayChu;
        this.txtConnect = txtConnect;
        this.txtDisconnect = txtDisconnect;
        this.txtPrintServer = txtPrintServer;
    }

    public abstract void setViewModel(@Nullable PrintInventoryViewModel viewModel);

    /**
     * Returns whatever the last setViewModel stored, or null if nothing has been set.
     */
    @Nullable
    public PrintInventoryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * With attachToRoot false, the inflated root is not added to root, and root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentPrintInventoryHostBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrintInventoryHostBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_print_inventory_host with the given component
        // and returns the binding attached to it.
        return ViewDataBinding.<FragmentPrintInventoryHostBinding>inflateInternal(inflater,
                R.layout.fragment_print_inventory_host, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrintInventoryHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrintInventoryHostBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and no parent layout
        // parameters.
        return ViewDataBinding.<FragmentPrintInventoryHostBinding>inflateInternal(inflater,
                R.layout.fragment_print_inventory_host, null, false, component);
    }

    @NonNull
    public static FragmentPrintInventoryHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrintInventoryHostBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The inherited static bind resolves the binding for view from the host layout id; the
        // result is cast to this type.
        return (FragmentPrintInventoryHostBinding) bind(component, view, R.layout.fragment_print_inventory_host);
    }
}
