/*
 * Declares the ten views and two bindable variables of the fragment_detail_notification layout,
 * plus static factories that either inflate that layout or wrap an existing tree of it. Each
 * factory ends in a ViewDataBinding helper that is given R.layout.fragment_detail_notification,
 * and the overloads without a component add DataBindingUtil's default one. Variables are set
 * through abstract setters and read back through getters, which return whatever was last stored,
 * possibly null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

/**
 * Abstract, so a subclass supplies setVariable, the setters and the binding pass.
 */
public abstract class FragmentDetailNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rcvNotify;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvEmtyKitchen;

  @NonNull
  public final TextView tvMarkAsReadAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewRootEmtyCart;

  @NonNull
  public final RelativeLayout viewRootEmtyKitchen;

  @NonNull
  public final RelativeLayout viewRootEmtyShipping;

  @NonNull
  public final CardView viewRootRcv;

  /**
   * Only two variables, viewModels and the click listener. Unlike the two detail-order bindings,
   * this one has no DetailNewItemsOrderViewModel.
   */
  @Bindable
  protected MenuAndOderListViewModel mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores references only. The parameter order must match the subclass call, because four
   * RelativeLayouts and three TextViews repeat their types and a swap would still compile.
   */
  protected FragmentDetailNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RecyclerView rcvNotify,
      RelativeLayout toolbar, TextView tvEmtyKitchen, TextView tvMarkAsReadAll, TextView tvTitle,
      RelativeLayout viewRootEmtyCart, RelativeLayout viewRootEmtyKitchen,
      RelativeLayout viewRootEmtyShipping, CardView viewRootRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcvNotify = rcvNotify;
    this.toolbar = toolbar;
    this.tvEmtyKitchen = tvEmtyKitchen;
    this.tvMarkAsReadAll = tvMarkAsReadAll;
    this.tvTitle = tvTitle;
    this.viewRootEmtyCart = viewRootEmtyCart;
    this.viewRootEmtyKitchen = viewRootEmtyKitchen;
    this.viewRootEmtyShipping = viewRootEmtyShipping;
    this.viewRootRcv = viewRootRcv;
  }

  /**
   * The subclass decides whether setting this triggers a rebind.
   */
  public abstract void setViewModels(@Nullable MenuAndOderListViewModel ViewModels);

  @Nullable
  public MenuAndOderListViewModel getViewModels() {
    return mViewModels;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Adds the default component. With attachToRoot false, the root only supplies layout parameters
   * and the caller attaches the view.
   */
  @NonNull
  public static FragmentDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding, typed to this class.
    return ViewDataBinding.<FragmentDetailNotificationBinding>inflateInternal(inflater, R.layout.fragment_detail_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailNotificationBinding>inflateInternal(inflater, R.layout.fragment_detail_notification, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout.
   */
  public static FragmentDetailNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which the cast narrows to this type.
    return (FragmentDetailNotificationBinding)bind(component, view, R.layout.fragment_detail_notification);
  }
}
