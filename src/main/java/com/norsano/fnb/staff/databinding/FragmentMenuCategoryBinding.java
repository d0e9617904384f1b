/*
 * Declares the binding type for the fragment_menu_category layout: final references to its views,
 * three bindable variables (a MenuAndOderListViewModel, a click listener and a focus-change
 * listener) and static factories. Variables are read through plain getters but written only
 * through abstract setters, so the subclass decides how a new value marks bindings dirty and
 * triggers a rebind. Factories without a component forward to deprecated overloads using
 * DataBindingUtil's default component, which call inflateInternal or bind with
 * R.layout.fragment_menu_category.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

import cz.martinforejt.swipetohidelayout.SwipeToHideLayout;

@SuppressWarnings("deprecation")
public abstract class FragmentMenuCategoryBinding extends ViewDataBinding {
    @Bindable
    protected MenuAndOderListViewModel mViewModel;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected View.OnFocusChangeListener mOnFocusChangeListener;

    /**
     * Each view field is assigned once in the constructor and never checked for null, so a null
     * argument stays null here.
     */
    public final com.google.android.material.textfield.TextInputEditText edtSearchToolbar;
    public final FrameLayout fragmentSearch;
    public final FrameLayout frameQuick;
    public final FrameLayout frameSecond;
    public final AppCompatImageView imgBackToolbar;
    public final AppCompatImageView ivDelete;
    public final AppCompatImageView ivListMenu;
    public final AppCompatImageView ivLogo;
    public final FrameLayout ivSample;
    public final AppCompatImageView ivScrollUp;
    public final AppCompatImageView ivSearch;
    public final AppCompatImageView ivTest;
    public final SwipeToHideLayout layoutBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    public final ConstraintLayout layoutOrder;
    public final androidx.constraintlayout.widget.ConstraintLayout lnAddQuickItem;
    public final LinearLayout lnScrollUp;
    public final ConstraintLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView searchRv;
    public final TextView tvAddQuickItem;
    public final TextView tvAnimation;
    public final TextView tvCount;
    public final TextView tvNext;
    public final TextView tvTitleNoResult;
    public final TextView tvTotalTemp;
    public final ViewPager2 viewPager;
    public final View viewTop;
    public final View viewTotalTemp;
    public final View viewTotalTempBelow;

    /**
     * Parameters follow the field names in alphabetical order, not layout order, so a subclass
     * must pass views exactly in this order; same-typed neighbours such as frameQuick and
     * frameSecond would still compile if swapped.
     */
    protected FragmentMenuCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.textfield.TextInputEditText edtSearchToolbar, FrameLayout fragmentSearch,
            FrameLayout frameQuick, FrameLayout frameSecond, AppCompatImageView imgBackToolbar,
            AppCompatImageView ivDelete, AppCompatImageView ivListMenu, AppCompatImageView ivLogo,
            FrameLayout ivSample, AppCompatImageView ivScrollUp, AppCompatImageView ivSearch,
            AppCompatImageView ivTest, SwipeToHideLayout layoutBottom,
            androidx.constraintlayout.widget.ConstraintLayout layoutContent, ConstraintLayout layoutOrder,
            androidx.constraintlayout.widget.ConstraintLayout lnAddQuickItem, LinearLayout lnScrollUp,
            ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView searchRv, TextView tvAddQuickItem,
            TextView tvAnimation, TextView tvCount, TextView tvNext, TextView tvTitleNoResult, TextView tvTotalTemp,
            ViewPager2 viewPager, View viewTop, View viewTotalTemp, View viewTotalTempBelow) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);    
        this.edtSearchToolbar = edtSearchToolbar;
        this.fragmentSearch = fragmentSearch;
        this.frameQuick = frameQuick;
        this.frameSecond = frameSecond;
        this.imgBackToolbar = imgBackToolbar;
        this.ivDelete = ivDelete;
        this.ivListMenu = ivListMenu;
        this.ivLogo = ivLogo;
        this.ivSample = ivSample;
        this.ivScrollUp = ivScrollUp;
        this.ivSearch = ivSearch;
        this.ivTest = ivTest;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.layoutOrder = layoutOrder;
        this.lnAddQuickItem = lnAddQuickItem;
        this.lnScrollUp = lnScrollUp;
        this.rootView = rootView;
        this.searchRv = searchRv;
        this.tvAddQuickItem = tvAddQuickItem;
        this.tvAnimation = tvAnimation;
        this.tvCount = tvCount;
        this.tvNext = tvNext;
        this.tvTitleNoResult = tvTitleNoResult;
        this.tvTotalTemp = tvTotalTemp;
        this.viewPager = viewPager;
        this.viewTop = viewTop;
        this.viewTotalTemp = viewTotalTemp;
        this.viewTotalTempBelow = viewTotalTempBelow;
    }

    /**
     * Abstract so the subclass can store the value in mViewModel and schedule a rebind;
     * getViewModel returns whatever was last set, or null before any call.
     */
    public abstract void setViewModel(@Nullable MenuAndOderListViewModel viewModel);
    public MenuAndOderListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The listener is only stored and exposed here; whether any view uses it depends on the
     * subclass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setOnFocusChangeListener(@Nullable View.OnFocusChangeListener onFocusChangeListener);
    @Nullable
    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return mOnFocusChangeListener;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * itself.
     */
    @NonNull
    public static FragmentMenuCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMenuCategoryBinding>inflateInternal(inflater, R.layout.fragment_menu_category, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is unattached and gets no parent layout
        // params.
        return ViewDataBinding.<FragmentMenuCategoryBinding>inflateInternal(inflater, R.layout.fragment_menu_category, null, false, component);
    }

    /**
     * Use on a view that already holds fragment_menu_category; the cast in the overload below
     * assumes the binding found for that layout id is this type.
     */
    public static FragmentMenuCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMenuCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMenuCategoryBinding)bind(component, view, R.layout.fragment_menu_category);
    }
}
