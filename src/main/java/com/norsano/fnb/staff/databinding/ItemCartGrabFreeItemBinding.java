/*
 * Declares the views and bindable variables of this cart row, along with the static entry points
 * that create it. The inflate overloads load R.layout.item_cart_grab_free_item, and bind attaches
 * to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the setters, while the getters here
 * read the protected fields those setters write.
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

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

import java.util.List;

public abstract class ItemCartGrabFreeItemBinding extends ViewDataBinding {
    @Bindable
    protected SPItemModelView mViewModels;
    @Bindable
    protected List<SPMDiscount> mDisCounts;
    @Bindable
    protected MenuAndOderListViewModel mMenuViewModel;
    /**
     * Public final view references, assigned once in the constructor from the subclass's bindings
     * array. framePrice is held here but receives no bound values.
     */
    public final TextView desCart2;
    public final FrameLayout framePrice;
    public final AppCompatImageView imgMinus;
    public final AppCompatImageView imgPlus;
    public final ConstraintLayout layoutRoot;
    public final TextView nameCart;
    public final TextView noteCart;
    public final TextView priceCart;
    public final TextView promotionName;
    public final TextView quantity;
    public final TextView tvRawSamePrice;
    public final TextView unitCart;
    public final TextView unitCartNew;
    /**
     * _localFieldCount goes straight to ViewDataBinding. The view parameters must arrive in the
     * same order the subclass casts its bindings slots.
     */
    protected ItemCartGrabFreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView desCart2
        , FrameLayout framePrice
        , AppCompatImageView imgMinus
        , AppCompatImageView imgPlus
        , ConstraintLayout layoutRoot
        , TextView nameCart
        , TextView noteCart
        , TextView priceCart
        , TextView promotionName
        , TextView quantity
        , TextView tvRawSamePrice
        , TextView unitCart
        , TextView unitCartNew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desCart2 = desCart2;
        this.framePrice = framePrice;
        this.imgMinus = imgMinus;
        this.imgPlus = imgPlus;
        this.layoutRoot = layoutRoot;
        this.nameCart = nameCart;
        this.noteCart = noteCart;
        this.priceCart = priceCart;
        this.promotionName = promotionName;
        this.quantity = quantity;
        this.tvRawSamePrice = tvRawSamePrice;
        this.unitCart = unitCart;
        this.unitCartNew = unitCartNew;
    }
    /**
     * The setters are abstract, while each getter returns whatever the last setter stored, or null
     * before any call.
     */
    public abstract void setMenuViewModel(@Nullable MenuAndOderListViewModel MenuViewModel);
    public MenuAndOderListViewModel getMenuViewModel() {
        return mMenuViewModel;
    }
    public abstract void setDisCounts(@Nullable List<SPMDiscount> DisCounts);
    public List<SPMDiscount> getDisCounts() {
        return mDisCounts;
    }
    public abstract void setViewModels(@Nullable SPItemModelView ViewModels);
    public SPItemModelView getViewModels() {
        return mViewModels;
    }
    @NonNull
    public static ItemCartGrabFreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartGrabFreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every other inflate overload delegates here. The cast assumes the inflated layout maps
        // to this binding type.
        return (ItemCartGrabFreeItemBinding)inflateInternal(inflater, R.layout.item_cart_grab_free_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCartGrabFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no parent supplies layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartGrabFreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCartGrabFreeItemBinding)inflateInternal(inflater, R.layout.item_cart_grab_free_item, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCartGrabFreeItemBinding bind(@NonNull View view) {
        // Binds to a view already inflated from item_cart_grab_free_item, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCartGrabFreeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCartGrabFreeItemBinding)bind(bindingComponent, view, R.layout.item_cart_grab_free_item);
    }
}
