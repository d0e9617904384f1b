package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

/**
 * Holds typed references to the id-bearing views of R.layout.dialog_note_sf. Each field is final
 * and is set only in the constructor.
 */
public abstract class DialogNoteSfBinding extends ViewDataBinding {

    /**
     * Views arrive in alphabetical field order, not layout order. Passing two same-typed views in
     * swapped positions would silently store them under the wrong names.
     */
    protected DialogNoteSfBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout rlOrderOnline, TextView tvName,
            TextView tvNote, TextView tvPhone, View view3,
            LinearLayout viewCustomer) {
        // The count of observable local fields is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlOrderOnline = rlOrderOnline;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.tvPhone = tvPhone;
        this.view3 = view3;
        this.viewCustomer = viewCustomer;
    }

    public final RelativeLayout rlOrderOnline;

    public final TextView tvName;

    public final TextView tvNote;

    public final TextView tvPhone;

    public final View view3;

    public final LinearLayout viewCustomer;

    /**
     * Inflates the view and obtains the root, using the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that the inflated view will be attached to. This will (optionally) be the parent when attachToRoot is true.
     * @param attachToRoot True to have the inflated view attached to the given root.
     * @return The ViewDataBinding corresponding to the inflated view
     */
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogNoteSfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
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
    public static DialogNoteSfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal returns the binding for dialog_note_sf. The type argument only casts it,
        // so a mismatch fails here.
        return ViewDataBinding.<DialogNoteSfBinding>inflateInternal(inflater, R.layout.dialog_note_sf, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view and obtains the root, using the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The ViewDataBinding corresponding to the inflated view
     */
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogNoteSfBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing root null and attachToRoot false.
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
    public static DialogNoteSfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Always detached. The caller places getRoot() into a parent and owns that parent.
        return ViewDataBinding.<DialogNoteSfBinding>inflateInternal(inflater, R.layout.dialog_note_sf, null, false, bindingComponent);
    }
    /**
     * Binds the given root View and returns the ViewDataBinding, using the default DataBindingComponent.
     * @param view The root View of the inflated layout.
     * @return The binding for the layout.
     */
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogNoteSfBinding bind(@NonNull View view) {
        // Binds an existing root with the default component.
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
    public static DialogNoteSfBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view must be the root of a dialog_note_sf layout, or the cast fails.
        return (DialogNoteSfBinding)bind(bindingComponent, view, R.layout.dialog_note_sf);
    }
}
