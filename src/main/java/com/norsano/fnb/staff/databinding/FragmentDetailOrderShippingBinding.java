/*
 * Declares the typed view handles and the single bindable view-model variable for the
 * fragment_detail_order_shipping layout, and leaves setViewModels abstract for a concrete
 * subclass. Instances come only from the static inflate and bind methods. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those
 * either inflate this layout id through ViewDataBinding.inflateInternal or cast the binding found
 * for an existing view. All view fields are final and set once in the constructor, in parameter
 * order.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

public abstract class FragmentDetailOrderShippingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cartRv;

  @NonNull
  public final FrameLayout frameToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDetailOrderImmediateDiscount;

  @NonNull
  public final AppCompatImageView ivPrint;

  @NonNull
  public final LinearLayout layoutDiscount;

  /**
   * Unlike in the grab layout binding, the footer here is a plain LinearLayout rather than an
   * included binding, so its child views are not available as fields of this class.
   */
  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout spDialogContainer;

  @NonNull
  public final AppCompatImageView spIconError;

  @NonNull
  public final TextView spSyncCart;

  @NonNull
  public final RelativeLayout spViewCartError;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalMoneyDiscount;

  @NonNull
  public final TextView tvCashierName;

  @NonNull
  public final TextView tvDetailOrderImmediateDiscount;

  @NonNull
  public final View viewTop;

  /**
   * This is the only bindable variable: unlike the grab binding, this class declares no click
   * listener variable.
   */
  @Bindable
  protected MenuAndOderListViewModel mViewModels;

  /**
   * _localFieldCount is handed to the base class as the number of observable sources a subclass
   * may register. Each view argument is stored unchanged, so the argument order must match the
   * layout's views.
   */
  protected FragmentDetailOrderShippingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cartRv, FrameLayout frameToolbar, AppCompatImageView ivBack,
      AppCompatImageView ivDetailOrderImmediateDiscount, AppCompatImageView ivPrint,
      LinearLayout layoutDiscount, LinearLayout layoutFooter, RelativeLayout spDialogContainer,
      AppCompatImageView spIconError, TextView spSyncCart, RelativeLayout spViewCartError,
      TextView title, TextView totalMoney, TextView totalMoneyDiscount, TextView tvCashierName,
      TextView tvDetailOrderImmediateDiscount, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartRv = cartRv;
    this.frameToolbar = frameToolbar;
    this.ivBack = ivBack;
    this.ivDetailOrderImmediateDiscount = ivDetailOrderImmediateDiscount;
    this.ivPrint = ivPrint;
    this.layoutDiscount = layoutDiscount;
    this.layoutFooter = layoutFooter;
    this.spDialogContainer = spDialogContainer;
    this.spIconError = spIconError;
    this.spSyncCart = spSyncCart;
    this.spViewCartError = spViewCartError;
    this.title = title;
    this.totalMoney = totalMoney;
    this.totalMoneyDiscount = totalMoneyDiscount;
    this.tvCashierName = tvCashierName;
    this.tvDetailOrderImmediateDiscount = tvDetailOrderImmediateDiscount;
    this.viewTop = viewTop;
  }

  /**
   * getViewModels returns mViewModels, so a subclass's setter has to store the value there for the
   * getter to reflect it.
   */
  public abstract void setViewModels(@Nullable MenuAndOderListViewModel viewModels);

  @Nullable
  public MenuAndOderListViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static FragmentDetailOrderShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailOrderShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With root null it is only
    // inflated.
    return ViewDataBinding.<FragmentDetailOrderShippingBinding>inflateInternal(inflater, R.layout.fragment_detail_order_shipping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailOrderShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailOrderShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentDetailOrderShippingBinding>inflateInternal(inflater, R.layout.fragment_detail_order_shipping, null, false, component);
  }

  public static FragmentDetailOrderShippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailOrderShippingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (FragmentDetailOrderShippingBinding)bind(component, view, R.layout.fragment_detail_order_shipping);
  }
}
