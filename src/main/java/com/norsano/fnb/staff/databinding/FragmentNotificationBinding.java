/*
 * Provides the typed handle for the fragment_notification layout: twenty-two view references fixed
 * at construction plus two bindable variables, a MenuAndOderListViewModel and a click listener,
 * whose setters a subclass supplies. Callers get instances through the static inflate and bind
 * methods, which pass R.layout.fragment_notification to ViewDataBinding. The shorter overloads
 * supply DataBindingUtil's default component first. The getters return the stored variables as-is,
 * so they reflect whatever the subclass setter last stored.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  /**
   * Last view model passed to setViewModels; null until one is set.
   */
  @Bindable
  protected MenuAndOderListViewModel mViewModels;

  /**
   * Last listener passed to setOnClickListener; the subclass attaches this one value to six views,
   * so a handler must tell them apart itself, for example by view id.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Three parallel groups follow for cart, delivery and kitchen, each made of a FrameLayout, a
   * CircleImageView, a count TextView and a RelativeLayout row field.
   */
  public final FrameLayout frameTotalCart;

  public final FrameLayout frameTotalDelivery;

  public final FrameLayout frameTotalKitchen;

  public final AppCompatImageView iv;

  public final AppCompatImageView iv1;

  public final AppCompatImageView iv2;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivSetting;

  public final CircleImageView ivSttCart;

  public final CircleImageView ivSttDelivery;

  public final CircleImageView ivSttKitchen;

  public final RecyclerView rcvNotify;

  public final RelativeLayout rlCart;

  public final RelativeLayout rlDelivery;

  public final RelativeLayout rlKitchen;

  public final RelativeLayout toolbar;

  public final TextView tvCartCount;

  public final TextView tvDeliveryCount;

  public final TextView tvKitchenCount;

  public final TextView tvMarkAsReadAll;

  public final RelativeLayout viewRootEmty;

  public final CardView viewRootRcv;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass must pass its
   * bindings slots in exactly this sequence; swapping two same-typed views, such as two of the
   * count TextViews, would still compile and send each view to the wrong field.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTotalCart, FrameLayout frameTotalDelivery, FrameLayout frameTotalKitchen,
      AppCompatImageView iv, AppCompatImageView iv1, AppCompatImageView iv2,
      AppCompatImageView ivBack, AppCompatImageView ivSetting, CircleImageView ivSttCart,
      CircleImageView ivSttDelivery, CircleImageView ivSttKitchen, RecyclerView rcvNotify,
      RelativeLayout rlCart, RelativeLayout rlDelivery, RelativeLayout rlKitchen,
      RelativeLayout toolbar, TextView tvCartCount, TextView tvDeliveryCount,
      TextView tvKitchenCount, TextView tvMarkAsReadAll, RelativeLayout viewRootEmty,
      CardView viewRootRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTotalCart = frameTotalCart;
    this.frameTotalDelivery = frameTotalDelivery;
    this.frameTotalKitchen = frameTotalKitchen;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.ivSttCart = ivSttCart;
    this.ivSttDelivery = ivSttDelivery;
    this.ivSttKitchen = ivSttKitchen;
    this.rcvNotify = rcvNotify;
    this.rlCart = rlCart;
    this.rlDelivery = rlDelivery;
    this.rlKitchen = rlKitchen;
    this.toolbar = toolbar;
    this.tvCartCount = tvCartCount;
    this.tvDeliveryCount = tvDeliveryCount;
    this.tvKitchenCount = tvKitchenCount;
    this.tvMarkAsReadAll = tvMarkAsReadAll;
    this.viewRootEmty = viewRootEmty;
    this.viewRootRcv = viewRootRcv;
  }

  /**
   * Abstract; the concrete subclass decides whether storing a view model also schedules a rebind.
   */
  public abstract void setViewModels(MenuAndOderListViewModel viewModels);

  public MenuAndOderListViewModel getViewModels() {
    return mViewModels;
  }

  /**
   * Abstract; in the concrete subclass this sets a dirty bit and requests a rebind so the listener
   * reaches the views.
   */
  public abstract void setOnClickListener(View.OnClickListener OnClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Shortcut for the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // left unattached.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  public static FragmentNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no parent layout
    // parameters and must be attached by the caller.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  /**
   * Shortcut for binding an existing view with the default component.
   */
  public static FragmentNotificationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(View view, Object component) {
    // Wraps a view already inflated from fragment_notification; the cast ties the result to this
    // layout.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
