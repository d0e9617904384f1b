/*
 * Provides the typed handle for the split-order screen. It holds one final field per view the
 * layout exposes, plus two bindable variables, a MenuAndOderListViewModel and a click listener,
 * whose setters a subclass supplies. Callers get an instance through the static inflate or bind
 * methods, and every one of them passes R.layout.fragment_split_order to ViewDataBinding. The
 * overloads without a component argument fill in DataBindingUtil's default component. Once the
 * variables are set, the subclass pushes the values derived from them into these view fields.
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

/**
 * Each view field is final and is assigned exactly once, by the constructor, so the references
 * never change for the life of the binding.
 */
public abstract class FragmentSplitOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView cartRv;

  @NonNull
  public final AppCompatImageView imgErrDiscount;

  @NonNull
  public final AppCompatImageView imgTypeDine;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutTax;

  @NonNull
  public final LinearLayout lnSplit;

  @NonNull
  public final TextView textCartName;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalMoneyDiscount;

  @NonNull
  public final TextView totalPeymentService;

  @NonNull
  public final TextView totalPriceItems;

  @NonNull
  public final TextView tvDineType;

  @NonNull
  public final TextView tvMoneyTax;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewDiscount;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTwo;

  /**
   * Only the subclass setter writes this, and that setter also schedules the rebind that reads it;
   * the getter just returns it.
   */
  @Bindable
  protected MenuAndOderListViewModel mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views must arrive in exactly this order. Many of them share a type (TextView,
   * LinearLayout, View), so a swapped argument would still compile but would bind data to the
   * wrong view.
   */
  protected FragmentSplitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, RecyclerView cartRv, AppCompatImageView imgErrDiscount,
      AppCompatImageView imgTypeDine, AppCompatImageView ivBack, AppCompatImageView ivCircle,
      LinearLayout layoutDiscount, ConstraintLayout layoutFooter, LinearLayout layoutTax,
      LinearLayout lnSplit, TextView textCartName, TextView totalMoney,
      TextView totalMoneyDiscount, TextView totalPeymentService, TextView totalPriceItems,
      TextView tvDineType, TextView tvMoneyTax, TextView tvTitle, View view, View viewBottom,
      View viewCenter, View viewDiscount, View viewTop, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cartRv = cartRv;
    this.imgErrDiscount = imgErrDiscount;
    this.imgTypeDine = imgTypeDine;
    this.ivBack = ivBack;
    this.ivCircle = ivCircle;
    this.layoutDiscount = layoutDiscount;
    this.layoutFooter = layoutFooter;
    this.layoutTax = layoutTax;
    this.lnSplit = lnSplit;
    this.textCartName = textCartName;
    this.totalMoney = totalMoney;
    this.totalMoneyDiscount = totalMoneyDiscount;
    this.totalPeymentService = totalPeymentService;
    this.totalPriceItems = totalPriceItems;
    this.tvDineType = tvDineType;
    this.tvMoneyTax = tvMoneyTax;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewBottom = viewBottom;
    this.viewCenter = viewCenter;
    this.viewDiscount = viewDiscount;
    this.viewTop = viewTop;
    this.viewTwo = viewTwo;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModels(@Nullable MenuAndOderListViewModel viewModels);

  @Nullable
  public MenuAndOderListViewModel getViewModels() {
    // Returns the last value passed to the setter, or null if none has been set yet.
    return mViewModels;
  }

  /**
   * The subclass uses this listener both for the save button and for the discount and tax layouts.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentSplitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and does not
    // add the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the split-order layout id.
    return ViewDataBinding.<FragmentSplitOrderBinding>inflateInternal(inflater, R.layout.fragment_split_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, because the delegate passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitOrderBinding>inflateInternal(inflater, R.layout.fragment_split_order, null, false, component);
  }

  public static FragmentSplitOrderBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_split_order layout, since that layout id is passed
    // to the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the generic type, so the result is cast to this class.
    return (FragmentSplitOrderBinding)bind(component, view, R.layout.fragment_split_order);
  }
}
