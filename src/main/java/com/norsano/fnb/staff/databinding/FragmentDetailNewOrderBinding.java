/*
 * Declares the fifteen view references and three bindable variables of the
 * fragment_detail_new_order layout, plus static factories that either inflate that layout or wrap
 * an existing view tree of it. Every factory passes R.layout.fragment_detail_new_order to a
 * ViewDataBinding helper, and the overloads without a component add DataBindingUtil's default one.
 * The abstract setters are implemented by the concrete subclass. That subclass also uses the
 * viewModels variable to fill the dineType and subTitle texts, and uses the listener for
 * btnAddCart and ivBack.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.DetailNewItemsOrderViewModel;

/**
 * Abstract, so the concrete subclass supplies setVariable, the setters and executeBindings. The
 * view fields are fixed once the constructor returns.
 */
public abstract class FragmentDetailNewOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddCart;

  @NonNull
  public final RecyclerView cartRv;

  @NonNull
  public final TextView dineType;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnDes;

  @NonNull
  public final RecyclerView rcvDecrease;

  @NonNull
  public final ConstraintLayout spDialogContainer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddMoreItem;

  @NonNull
  public final TextView tvItemRemove;

  @NonNull
  public final TextView tvRemoveMoreItem;

  /**
   * A plain View field; the subclass fills it from the slot mapped to R.id.view.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTop;

  /**
   * The subclass stores this variable without scheduling a rebind, and its binding pass never
   * reads it.
   */
  @Bindable
  protected DetailNewItemsOrderViewModel mDetailNewItemsOrderViewModel;

  /**
   * Typed as MenuAndOderListViewModel here, whereas the item-status binding types viewModels as
   * DetailItemStatusViewModel. setVariable id 55 casts to whichever type its own class declares.
   */
  @Bindable
  protected MenuAndOderListViewModel mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order must match the subclass call, because the types repeat (seven TextViews,
   * three Views, two RecyclerViews) and a swapped argument would still compile.
   */
  protected FragmentDetailNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddCart, RecyclerView cartRv, TextView dineType, AppCompatImageView ivBack,
      LinearLayout lnDes, RecyclerView rcvDecrease, ConstraintLayout spDialogContainer,
      TextView subTitle, TextView tvAdd, TextView tvAddMoreItem, TextView tvItemRemove,
      TextView tvRemoveMoreItem, View view, View viewOne, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCart = btnAddCart;
    this.cartRv = cartRv;
    this.dineType = dineType;
    this.ivBack = ivBack;
    this.lnDes = lnDes;
    this.rcvDecrease = rcvDecrease;
    this.spDialogContainer = spDialogContainer;
    this.subTitle = subTitle;
    this.tvAdd = tvAdd;
    this.tvAddMoreItem = tvAddMoreItem;
    this.tvItemRemove = tvItemRemove;
    this.tvRemoveMoreItem = tvRemoveMoreItem;
    this.view = view;
    this.viewOne = viewOne;
    this.viewTop = viewTop;
  }

  public abstract void setDetailNewItemsOrderViewModel(
      @Nullable DetailNewItemsOrderViewModel DetailNewItemsOrderViewModel);

  @Nullable
  public DetailNewItemsOrderViewModel getDetailNewItemsOrderViewModel() {
    return mDetailNewItemsOrderViewModel;
  }

  /**
   * In the subclass, setting this marks the viewModels bit and schedules a rebind, so dineType and
   * subTitle are recomputed.
   */
  public abstract void setViewModels(@Nullable MenuAndOderListViewModel ViewModels);

  @Nullable
  public MenuAndOderListViewModel getViewModels() {
    return mViewModels;
  }

  /**
   * The subclass passes this listener to both btnAddCart and ivBack on its next binding pass, so
   * null clears their listeners.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Adds the default component. With attachToRoot false, the root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDetailNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding, typed to this class.
    return ViewDataBinding.<FragmentDetailNewOrderBinding>inflateInternal(inflater, R.layout.fragment_detail_new_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailNewOrderBinding>inflateInternal(inflater, R.layout.fragment_detail_new_order, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout instead of creating a new one.
   */
  public static FragmentDetailNewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailNewOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which the cast narrows to this type.
    return (FragmentDetailNewOrderBinding)bind(component, view, R.layout.fragment_detail_new_order);
  }
}
