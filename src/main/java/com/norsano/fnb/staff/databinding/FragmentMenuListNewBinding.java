/*
 * Declares the views and the two bindable view-model variables of the fragment_menu_list_new
 * layout, along with the static ways to obtain a binding for it. The constructor fills the five
 * view fields once; the view-model fields are written by the subclass's setters. The inflate
 * overloads inflate the layout and bind it in one step, while bind attaches to a view that is
 * already inflated. The overloads that take no component use the default data-binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.MenuListViewModel;

public abstract class FragmentMenuListNewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgEmptyItem;
    @NonNull
    public final ConstraintLayout lnContent;
    @NonNull
    public final RecyclerView rcItem;
    @NonNull
    public final RecyclerView rcMenu;
    @NonNull
    public final TextView txtEmptyItem;
    /**
     * Both fields are view models, of two different types: this one holds a
     * MenuAndOderListViewModel and mViewModel holds a MenuListViewModel.
     */
    @Bindable
    protected MenuAndOderListViewModel mMenuListViewModel;
    @Bindable
    protected MenuListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * in a fixed order from the subclass, which reads them out of its bindings array.
     */
    protected FragmentMenuListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imgEmptyItem, ConstraintLayout lnContent, RecyclerView rcItem,
        RecyclerView rcMenu, TextView txtEmptyItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEmptyItem = imgEmptyItem;
        this.lnContent = lnContent;
        this.rcItem = rcItem;
        this.rcMenu = rcMenu;
        this.txtEmptyItem = txtEmptyItem;
    }

    public abstract void setMenuListViewModel(@Nullable MenuAndOderListViewModel MenuListViewModel);

    @Nullable
    public MenuAndOderListViewModel getMenuListViewModel() {
        return mMenuListViewModel;
    }

    @Nullable
    public MenuListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MenuListViewModel ViewModel);

    @NonNull
    public static FragmentMenuListNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuListNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and then builds the binding for the result.
        return ViewDataBinding.<FragmentMenuListNewBinding>inflateInternal(inflater, R.layout.fragment_menu_list_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMenuListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuListNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<FragmentMenuListNewBinding>inflateInternal(inflater, R.layout.fragment_menu_list_new, null, false, component);
    }
    public static FragmentMenuListNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMenuListNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_menu_list_new.
        return (FragmentMenuListNewBinding)bind(component, view, R.layout.fragment_menu_list_new);
    }
}
