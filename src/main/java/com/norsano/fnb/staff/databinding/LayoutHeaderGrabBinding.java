/*
 * Declares the typed binding for layout_header_grab: nine public view references, a bindable
 * BillViewModel slot, and static factories that inflate or attach that layout. Each factory that
 * takes no component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin.
 * That twin calls the ViewDataBinding helpers and casts the result. A subclass implements
 * setViewModel.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

/**
 * This class holds all View's that use data binding.
 *
 */
public abstract class LayoutHeaderGrabBinding extends ViewDataBinding {

    @NonNull
    public static LayoutHeaderGrabBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeaderGrabBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id tells the library which binding to build for root; the cast narrows the
        // result to this type.
        return (LayoutHeaderGrabBinding)bind(component, root, R.layout.layout_header_grab);
    }

    @NonNull
    public static LayoutHeaderGrabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHeaderGrabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back unattached.
        return (LayoutHeaderGrabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_grab,
    null, false, component);

    }

    @NonNull
    public static LayoutHeaderGrabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHeaderGrabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutHeaderGrabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_grab,
                    root, attachToRoot, component);
    }

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
     * register; the subclass must pass the views in exactly this argument order.
     */
    protected LayoutHeaderGrabBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.constraintlayout.widget.ConstraintLayout constraintPartner
        ,androidx.constraintlayout.widget.ConstraintLayout constraintReceive
        ,androidx.constraintlayout.widget.ConstraintLayout constraintWait
        ,androidx.appcompat.widget.AppCompatImageView ivReceive
        ,androidx.appcompat.widget.AppCompatImageView ivWait
        ,android.widget.TextView tvCountReceive
        ,android.widget.TextView tvCountWait
        ,android.widget.TextView tvReceive
        ,android.widget.TextView tvWaitConfirm
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintPartner = constraintPartner;
        this.constraintReceive = constraintReceive;
        this.constraintWait = constraintWait;
        this.ivReceive = ivReceive;
        this.ivWait = ivWait;
        this.tvCountReceive = tvCountReceive;
        this.tvCountWait = tvCountWait;
        this.tvReceive = tvReceive;
        this.tvWaitConfirm = tvWaitConfirm;
    }

    /**
     * Abstract so the subclass can store the model, mark its own dirty bit and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.home.bill.BillViewModel ViewModel);

    /**
     * Returns the model stored by the last setViewModel call, or null before any call.
     */
    @Nullable public com.norsano.fnb.staff.features.ui.home.bill.BillViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintPartner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintReceive;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintWait;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivReceive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWait;
    @NonNull
    public final android.widget.TextView tvCountReceive;
    @NonNull
    public final android.widget.TextView tvCountWait;
    @NonNull
    public final android.widget.TextView tvReceive;
    @NonNull
    public final android.widget.TextView tvWaitConfirm;
    @Bindable
    @Nullable
    protected com.norsano.fnb.staff.features.ui.home.bill.BillViewModel mViewModel;

}
