/*
 * Declares the binding for the order-detail layout. It holds public final fields for the layout's
 * views and two included-layout bindings, plus protected @Bindable slots for a cart view model, a
 * click listener and a new-items view model. Each setter is abstract, so a concrete subclass
 * decides which views react, while the getters only return the stored field. Every inflate and
 * bind path ends in ViewDataBinding with R.layout.fragment_detail_order, using either the default
 * component from DataBindingUtil or the one passed in.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.DetailNewItemsOrderViewModel;
import com.norsano.fnb.staff.features.ui.widget.SPViewTriangle;

public abstract class FragmentDetailOrderBinding extends ViewDataBinding {
    /**
     * View fields are set once in the constructor from the mapped layout and never reassigned, so
     * callers can hold them for the binding's whole life.
     */
    @NonNull
    public final TextView btnMenuMore;
    @NonNull
    public final RecyclerView cartRv;
    @NonNull
    public final RecyclerView cartRvNew;
    @NonNull
    public final TextView edtCartNameHeader;
    @NonNull
    public final AppCompatImageView imgTypeDine;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivEditCartName;
    /**
     * Protected so the concrete setters can write it. getViewModels reads it back, and it is null
     * until a setter stores a value.
     */
    @Bindable
    protected MenuAndOderListViewModel mViewModels;
    /**
     * Shared by every view the subclass wires for clicks, so one listener handles them all.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected DetailNewItemsOrderViewModel mDetailNewItemsOrderViewModel;
    /**
     * This field and layoutFooter are bindings of included layouts, not views.
     * FragmentDetailOrderBindingImpl forwards the listener and view model to them.
     */
    @NonNull
    public final LayoutExtraPriceDetailBinding layoutExtraPrice;
    @NonNull
    public final LayoutFooterDetailBinding layoutFooter;
    @NonNull
    public final NestedScrollView nestScrollView;
    @NonNull
    public final RecyclerView rcvDeposit;
    @NonNull
    public final RelativeLayout rlDetailPrice;
    @NonNull
    public final ConstraintLayout spDialogContainer;
    @NonNull
    public final AppCompatImageView spIconError;
    @NonNull
    public final TextView spSyncCart;
    @NonNull
    public final SPViewTriangle spTriangle;
    @NonNull
    public final RelativeLayout spViewCartError;
    @NonNull
    public final TextView textCartName;
    @NonNull
    public final TextView tvDineType;
    @NonNull
    public final TextView tvHeaderToolbar;
    @NonNull
    public final TextView tvMoneyToPay;
    @NonNull
    public final TextView tvMoneyToPayTitle;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvTotalPriceTitle;
    @NonNull
    public final CardView viewCard;
    @NonNull
    public final View viewCenter;
    @NonNull
    public final View viewTop;
    @NonNull
    public final View viewTwo;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
     * The remaining arguments are stored as given in the matching final fields, in parameter
     * order.
     */
    protected FragmentDetailOrderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnMenuMore, RecyclerView cartRv, RecyclerView cartRvNew,
        TextView edtCartNameHeader, AppCompatImageView imgTypeDine, AppCompatImageView ivBack,
        AppCompatImageView ivEditCartName, LayoutExtraPriceDetailBinding layoutExtraPrice,
        LayoutFooterDetailBinding layoutFooter, NestedScrollView nestScrollView,
        RecyclerView rcvDeposit, RelativeLayout rlDetailPrice, ConstraintLayout spDialogContainer,
        AppCompatImageView spIconError, TextView spSyncCart, SPViewTriangle spTriangle,
        RelativeLayout spViewCartError, TextView textCartName, TextView tvDineType,
        TextView tvHeaderToolbar, TextView tvMoneyToPay, TextView tvMoneyToPayTitle,
        TextView tvTotalPrice, TextView tvTotalPriceTitle, CardView viewCard, View viewCenter,
        View viewTop, View viewTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenuMore = btnMenuMore;
        this.cartRv = cartRv;
        this.cartRvNew = cartRvNew;
        this.edtCartNameHeader = edtCartNameHeader;
        this.imgTypeDine = imgTypeDine;
        this.ivBack = ivBack;
        this.ivEditCartName = ivEditCartName;
        this.layoutExtraPrice = layoutExtraPrice;
        this.layoutFooter = layoutFooter;
        this.nestScrollView = nestScrollView;
        this.rcvDeposit = rcvDeposit;
        this.rlDetailPrice = rlDetailPrice;
        this.spDialogContainer = spDialogContainer;
        this.spIconError = spIconError;
        this.spSyncCart = spSyncCart;
        this.spTriangle = spTriangle;
        this.spViewCartError = spViewCartError;
        this.textCartName = textCartName;
        this.tvDineType = tvDineType;
        this.tvHeaderToolbar = tvHeaderToolbar;
        this.tvMoneyToPay = tvMoneyToPay;
        this.tvMoneyToPayTitle = tvMoneyToPayTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceTitle = tvTotalPriceTitle;
        this.viewCard = viewCard;
        this.viewCenter = viewCenter;
        this.viewTop = viewTop;
        this.viewTwo = viewTwo;
    }

    /**
     * Abstract so each subclass chooses whether a new value marks views dirty.
     */
    public abstract void setDetailNewItemsOrderViewModel(
        @Nullable DetailNewItemsOrderViewModel detailNewItemsOrderViewModel);

    /**
     * Returns whatever the last setter stored, or null if none has run.
     */
    @Nullable
    public DetailNewItemsOrderViewModel getDetailNewItemsOrderViewModel() {
        return mDetailNewItemsOrderViewModel;
    }

    public abstract void setViewModels(@Nullable MenuAndOderListViewModel viewModels);

    @Nullable
    public MenuAndOderListViewModel getViewModels() {
        return mViewModels;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated layout is added to root;
     * with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the component as Object. Both paths pass the same layout id
     * to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDetailOrderBinding>inflateInternal(inflater, R.layout.fragment_detail_order, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters and is not
     * attached.
     */
    @NonNull
    public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Because root is null and attachToRoot is false, the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<FragmentDetailOrderBinding>inflateInternal(inflater, R.layout.fragment_detail_order, null, false, component);
    }

    /**
     * For a view already inflated from fragment_detail_order. The binding is built over it with
     * the default component.
     */
    @NonNull
    public static FragmentDetailOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to build for the view. The result is then
        // narrowed to this type.
        return (FragmentDetailOrderBinding)bind(component, view, R.layout.fragment_detail_order);
    }
}
