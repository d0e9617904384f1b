/*
 * Declares the typed view handles and the SPMCash model slot for the item_hand_over_bottom layout,
 * plus static inflate and bind entry points for that layout. A concrete subclass supplies setModel
 * and the work that updates the views. getModel only returns what that subclass stored in mModel.
 * The non-deprecated inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which take an explicit component. The deprecated ones in turn end in
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.domain.model.cash.SPMCash;

public abstract class ItemHandOverBottomBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNext;
    @NonNull
    public final TextView tvDiffAmount;
    @NonNull
    public final TextView tvExpectAmount;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewH;
    @Bindable
    protected SPMCash mModel;

    protected ItemHandOverBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemRoot
        , androidx.appcompat.widget.AppCompatImageView ivNext
        , TextView tvDiffAmount
        , TextView tvExpectAmount
        , TextView tvTime
        , View viewH
    ) {
        // _localFieldCount tells the base class how many observable fields to track. Each view
        // handle below is assigned once here and is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = itemRoot;
        this.ivNext = ivNext;
        this.tvDiffAmount = tvDiffAmount;
        this.tvExpectAmount = tvExpectAmount;
        this.tvTime = tvTime;
        this.viewH = viewH;
    }
    public abstract void setModel(@Nullable SPMCash Model);
    @Nullable
    public SPMCash getModel() {
        return mModel;
    }
    @NonNull
    public static ItemHandOverBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHandOverBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHandOverBottomBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.item_hand_over_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHandOverBottomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHandOverBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemHandOverBottomBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.item_hand_over_bottom, null, false, component);
    }
    @NonNull
    public static ItemHandOverBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHandOverBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // bind builds the binding for the given layout id, so the view passed in should be the
        // root of an inflated item_hand_over_bottom.
        return (ItemHandOverBottomBinding)bind(component, view, com.norsano.fnb.staff.R.layout.item_hand_over_bottom);
    }
}
