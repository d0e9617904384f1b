/*
 * Declares the binding for the item_mod_set_new layout, which shows one mod set: a header with a
 * title, a required label, a next icon and a divider line, plus a RecyclerView for its options. It
 * holds one bindable SPMModSet view model. A subclass implements setViewModel to store the value
 * and schedule the views to refresh. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated versions, which name the
 * layout item_mod_set_new.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.modset.SPMModSet;

public abstract class ItemModSetNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout itemModSet;

    @NonNull
    public final View ivLine;

    @NonNull
    public final ConstraintLayout layoutModSetHeader;

    @NonNull
    public final FrameLayout lnModsetName;

    @NonNull
    public final RecyclerView rcModSetOption;

    @NonNull
    public final AppCompatImageView tvNext;

    @NonNull
    public final TextView tvRequired;

    @NonNull
    public final TextView txtTitle;

    /**
     * The subclass's setViewModel writes this field; getViewModel and the binding pass read it. It
     * may be null.
     */
    @Bindable
    protected SPMModSet mViewModel;

    /**
     * Subclasses hand over eight views already located in the inflated layout. Each one is kept in
     * a final field for the life of the binding.
     */
    protected ItemModSetNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemModSet, View ivLine, ConstraintLayout layoutModSetHeader, FrameLayout lnModsetName, RecyclerView rcModSetOption, AppCompatImageView tvNext, TextView tvRequired, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemModSet = itemModSet;
        this.ivLine = ivLine;
        this.layoutModSetHeader = layoutModSetHeader;
        this.lnModsetName = lnModsetName;
        this.rcModSetOption = rcModSetOption;
        this.tvNext = tvNext;
        this.tvRequired = tvRequired;
        this.txtTitle = txtTitle;
    }

    @Nullable
    public SPMModSet getViewModel() {
        return mViewModel;
    }

    /**
     * An implementation has to store the value in mViewModel and flag it dirty, or the header and
     * option views are never refreshed.
     */
    public abstract void setViewModel(@Nullable SPMModSet viewModel);

    @NonNull
    public static ItemModSetNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemModSetNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only uses it for
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_mod_set_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemModSetNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemModSetNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false returns the root detached, so the caller must
        // place it in a container.
        return ViewDataBinding.<ItemModSetNewBinding>inflateInternal(inflater, R.layout.item_mod_set_new, null, false, component);
    }

    public static ItemModSetNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemModSetNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from item_mod_set_new, because the binding is looked
        // up by that layout id.
        return (ItemModSetNewBinding) bind(component, view, R.layout.item_mod_set_new);
    }
}
