/*
 * Declares the view fields and the single bindable SPMCash variable for
 * R.layout.fragment_detail_cash, and leaves setViewModels to a concrete subclass that records the
 * change and triggers binding. The static inflate and bind factories resolve that layout through
 * ViewDataBinding and cast the result to this type. The overloads without a component fall back to
 * DataBindingUtil's default component.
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
import com.norsano.fnb.staff.domain.model.cash.SPMCash;

public abstract class FragmentDetailCashBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final RecyclerView rcvOtherCash;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView tvTotalOther;
    @NonNull
    public final TextView tvTotalOtherMoney;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewTop;
    /**
     * Holds the current bound value. It is null until setViewModels stores one, and getViewModels
     * returns this same reference.
     */
    @Bindable
    protected SPMCash mViewModels;

    /**
     * Each view field is final and assigned once here, from views the subclass has already
     * located. _localFieldCount tells the base class how many observable fields the subclass
     * tracks.
     */
    protected FragmentDetailCashBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, RecyclerView rcvOtherCash, ConstraintLayout toolbar, TextView tvTotalOther, TextView tvTotalOtherMoney, View viewBottom, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rcvOtherCash = rcvOtherCash;
        this.toolbar = toolbar;
        this.tvTotalOther = tvTotalOther;
        this.tvTotalOtherMoney = tvTotalOtherMoney;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    /**
     * The implementation must store the value in mViewModels for getViewModels to return it.
     */
    public abstract void setViewModels(@Nullable SPMCash viewModels);

    @Nullable
    public SPMCash getViewModels() {
        return mViewModels;
    }

    @NonNull
    public static FragmentDetailCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the binding machinery which layout to inflate. When attachToRoot is
        // false, root only supplies layout parameters.
        return (FragmentDetailCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_cash, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetailCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (FragmentDetailCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_cash, null, false, component);
    }

    public static FragmentDetailCashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailCashBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The layout id selects the binding class that is
        // built for that view.
        return (FragmentDetailCashBinding) bind(component, view, R.layout.fragment_detail_cash);
    }
}
