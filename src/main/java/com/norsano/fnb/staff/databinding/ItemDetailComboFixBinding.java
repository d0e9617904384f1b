/*
 * Holds typed references to the views of the item_detail_combo_fix layout and one bindable
 * SPItemModelView. It offers static factories that inflate that layout or wrap a view that already
 * exists. The subclass supplies the views in order and implements setModel.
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
import com.norsano.fnb.staff.features.model.order.SPItemModelView;

public abstract class ItemDetailComboFixBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameName;
    @NonNull
    public final ConstraintLayout itemRoot;
    @NonNull
    public final RecyclerView rcvModOption;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final AppCompatImageView viewTop;
    /**
     * Written only by the subclass setModel; getModel returns whatever was last stored, possibly
     * null.
     */
    @Bindable
    protected SPItemModelView mModel;

    /**
     * A subclass passes each view here once, right after mapping; the fields are final and never
     * change afterwards.
     */
    protected ItemDetailComboFixBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameName, ConstraintLayout itemRoot, RecyclerView rcvModOption, TextView tvName,
        TextView tvNote, TextView tvQuantity, TextView tvWeight, View viewBottom,
        AppCompatImageView viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameName = frameName;
        this.itemRoot = itemRoot;
        this.rcvModOption = rcvModOption;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.tvQuantity = tvQuantity;
        this.tvWeight = tvWeight;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    /**
     * The implementation stores the model and schedules a rebind instead of updating the views at
     * once.
     */
    public abstract void setModel(@Nullable SPItemModelView model);

    @Nullable
    public SPItemModelView getModel() {
        return mModel;
    }

    @NonNull
    public static ItemDetailComboFixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailComboFixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root. When it is false, root only supplies
        // the layout parameters.
        return ViewDataBinding.<ItemDetailComboFixBinding>inflateInternal(inflater, R.layout.item_detail_combo_fix, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailComboFixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailComboFixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent, so the layout is inflated without layout parameters from a container
        // and is not attached.
        return ViewDataBinding.<ItemDetailComboFixBinding>inflateInternal(inflater, R.layout.item_detail_combo_fix, null, false, component);
    }

    public static ItemDetailComboFixBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_detail_combo_fix layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailComboFixBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base-class bind to this type.
        return (ItemDetailComboFixBinding)bind(component, view, R.layout.item_detail_combo_fix);
    }
}
