/*
 * Declares the binding for the layout_fee layout: it holds the five inflated views as public final
 * fields and offers static inflate and bind factories that all end in ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_fee. The inflate overloads without a component
 * parameter only add the default binding component and delegate to the deprecated overloads. The
 * concrete subclass supplies the views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class LayoutFeeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCollapse;

    @NonNull
    public final RecyclerView rcvItem;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvItem;

    @NonNull
    public final TextView tvPrice;

    /**
     * The views are stored exactly as passed in; _localFieldCount is the number of observable
     * slots the subclass tracks and goes straight to ViewDataBinding.
     */
    protected LayoutFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivCollapse, RecyclerView rcvItem, ConstraintLayout rootView,
        TextView tvItem, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollapse = ivCollapse;
        this.rcvItem = rcvItem;
        this.rootView = rootView;
        this.tvItem = tvItem;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static LayoutFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // returned root view itself.
        return ViewDataBinding.<LayoutFeeBinding>inflateInternal(inflater, R.layout.layout_fee, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the inflated root gets no parent layout params until it is
        // added somewhere.
        return ViewDataBinding.<LayoutFeeBinding>inflateInternal(inflater, R.layout.layout_fee, null, false, component);
    }

    public static LayoutFeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFeeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_fee.
        return (LayoutFeeBinding)bind(component, view, R.layout.layout_fee);
    }
}
