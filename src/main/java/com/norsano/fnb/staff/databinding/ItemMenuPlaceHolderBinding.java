/*
 * Binds the item_menu_place_holder layout, exposing its root ConstraintLayout and its order-type
 * TextView as final fields, and offers static factories that either inflate the layout or attach
 * to a view that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which does the
 * work. The class holds no bindable variables, so callers only read the two view fields.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class ItemMenuPlaceHolderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout frameItem;

    @NonNull
    public final TextView tvOrderType;


    /**
     * Subclasses pass in the views already found in the inflated layout. The fields are final, so
     * a binding keeps the same view instances for its whole life.
     */
    protected ItemMenuPlaceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout frameItem, TextView tvOrderType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameItem = frameItem;
        this.tvOrderType = tvOrderType;
    }

    @NonNull
    public static ItemMenuPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is fixed to item_menu_place_holder, and attachToRoot decides whether the
        // inflated root is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_place_holder, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMenuPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null parent with attach set to false returns the root detached, so the caller must add
        // it to a container itself.
        return ViewDataBinding.<ItemMenuPlaceHolderBinding>inflateInternal(inflater, R.layout.item_menu_place_holder, null, false, component);
    }

    public static ItemMenuPlaceHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenuPlaceHolderBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The cast only holds when the view was inflated from item_menu_place_holder, because the
        // lookup is keyed by that layout id.
        return (ItemMenuPlaceHolderBinding) bind(component, view, R.layout.item_menu_place_holder);
    }
}
