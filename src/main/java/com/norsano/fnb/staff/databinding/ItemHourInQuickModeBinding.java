/*
 * Declares the binding for the item_hour_in_quick_mode layout: thirteen view handles plus three
 * bindable slots. The slots are a list of SPMDiscount, an SPItemModelView and a click listener. A
 * concrete subclass implements the three setters, and each getter returns only what was last
 * stored in its protected field. The static inflate and bind overloads all use the
 * item_hour_in_quick_mode layout id. The non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which take an explicit component
 * and end in ViewDataBinding.inflateInternal or bind.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;

import java.util.List;

public abstract class ItemHourInQuickModeBinding extends ViewDataBinding {
    /**
     * The note field is an editable text view, next to the read-only tvNote.
     */
    @NonNull
    public final AppCompatEditText edtNote;
    @NonNull
    public final FrameLayout frameImage;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgItemMenu;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgMinus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPlus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEnterNote;
    /**
     * Container view kept as a handle so callers can reach or show and hide it directly.
     */
    @NonNull
    public final LinearLayout lnWeight;
    @NonNull
    public final TextView nameCart;
    @NonNull
    public final TextView priceCart;
    @NonNull
    public final TextView quantity;
    /**
     * Named rootView, and kept apart from the binding root, which ViewDataBinding exposes through
     * getRoot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView unitCart;
    /**
     * May be null or empty. The getter returns the same list reference the setter stored.
     */
    @Bindable
    protected List<SPMDiscount> mDisCounts;
    /**
     * The row's item model, kept here so getViewModel works for any subclass.
     */
    @Bindable
    protected com.norsano.fnb.staff.features.model.order.SPItemModelView mViewModel;
    /**
     * Shared listener slot, and may be null.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ItemHourInQuickModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText edtNote
        , FrameLayout frameImage
        , com.google.android.material.imageview.ShapeableImageView imgItemMenu
        , androidx.appcompat.widget.AppCompatImageView imgMinus
        , androidx.appcompat.widget.AppCompatImageView imgPlus
        , androidx.appcompat.widget.AppCompatImageView ivEnterNote
        , LinearLayout lnWeight
        , TextView nameCart
        , TextView priceCart
        , TextView quantity
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , TextView tvNote
        , TextView unitCart
    ) {
        // Hands the root and local field count to ViewDataBinding before the view handles are
        // assigned. Every handle is final, so a different view needs a new binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtNote = edtNote;
        this.frameImage = frameImage;
        this.imgItemMenu = imgItemMenu;
        this.imgMinus = imgMinus;
        this.imgPlus = imgPlus;
        this.ivEnterNote = ivEnterNote;
        this.lnWeight = lnWeight;
        this.nameCart = nameCart;
        this.priceCart = priceCart;
        this.quantity = quantity;
        this.rootView = rootView;
        this.tvNote = tvNote;
        this.unitCart = unitCart;
    }
    /**
     * A subclass decides whether storing the list also marks the binding dirty.
     */
    public abstract void setDisCounts(@Nullable List<SPMDiscount> DisCounts);
    @Nullable
    public List<SPMDiscount> getDisCounts() {
        return mDisCounts;
    }
    /**
     * The subclass stores the model in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.model.order.SPItemModelView ViewModel);
    @Nullable
    public com.norsano.fnb.staff.features.model.order.SPItemModelView getViewModel() {
        return mViewModel;
    }
    /**
     * The subclass stores the listener in mOnClickListener for getOnClickListener to return.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static ItemHourInQuickModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root. False still lets root supply layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHourInQuickModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHourInQuickModeBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.item_hour_in_quick_mode, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHourInQuickModeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHourInQuickModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must attach the returned
        // view itself.
        return ViewDataBinding.<ItemHourInQuickModeBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.item_hour_in_quick_mode, null, false, component);
    }
    @NonNull
    public static ItemHourInQuickModeBinding bind(@NonNull View view) {
        // Uses the default component for a view that was already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHourInQuickModeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of item_hour_in_quick_mode, because bind
        // resolves the binding from that layout id.
        return (ItemHourInQuickModeBinding)bind(component, view, com.norsano.fnb.staff.R.layout.item_hour_in_quick_mode);
    }
}
