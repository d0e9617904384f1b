/*
 * Declares the typed view handles and the two bindable variables for the
 * fragment_detail_order_grab layout, and leaves the variable setters abstract for a concrete
 * subclass to implement. Instances come only from the static inflate and bind methods. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the overloads that take
 * one, and those either inflate this layout id through ViewDataBinding.inflateInternal or cast the
 * binding the library finds for an existing view. Every view field is final and set once in the
 * constructor, so callers can keep references to them for the binding's lifetime.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

public abstract class FragmentDetailOrderGrabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cartRv;

  @NonNull
  public final AppCompatImageView imgTypeDine;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * This is the binding of an included layout, not a view, and its own views are reached through
   * it. The subclass passes it the same view model and click listener as this binding.
   */
  @NonNull
  public final LayoutExtraPriceGrabBinding layoutExtraPrice;

  @NonNull
  public final LayoutFooterDetailGrabBinding layoutFooter;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final ConstraintLayout spDialogContainer;

  @NonNull
  public final TextView textCartName;

  @NonNull
  public final TextView tvDineType;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTwo;

  @Bindable
  protected MenuAndOderListViewModel mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable sources a subclass may register.
   * Each view argument is stored as given, so the argument order must match the field order.
   */
  protected FragmentDetailOrderGrabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cartRv, AppCompatImageView imgTypeDine, AppCompatImageView ivBack,
      AppCompatImageView ivMore, LayoutExtraPriceGrabBinding layoutExtraPrice,
      LayoutFooterDetailGrabBinding layoutFooter, NestedScrollView nestScrollView,
      ConstraintLayout spDialogContainer, TextView textCartName, TextView tvDineType,
      TextView tvMore, View viewCenter, View viewTop, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartRv = cartRv;
    this.imgTypeDine = imgTypeDine;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.layoutExtraPrice = layoutExtraPrice;
    this.layoutFooter = layoutFooter;
    this.nestScrollView = nestScrollView;
    this.spDialogContainer = spDialogContainer;
    this.textCartName = textCartName;
    this.tvDineType = tvDineType;
    this.tvMore = tvMore;
    this.viewCenter = viewCenter;
    this.viewTop = viewTop;
    this.viewTwo = viewTwo;
  }

  public abstract void setViewModels(@Nullable MenuAndOderListViewModel viewModels);

  @Nullable
  public MenuAndOderListViewModel getViewModels() {
    return mViewModels;
  }

  /**
   * Abstract like setViewModels, so the concrete subclass decides how the listener reaches the
   * views. getOnClickListener only reflects the value if the subclass stores it in
   * mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentDetailOrderGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root. With root null it is only inflated.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailOrderGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailOrderGrabBinding>inflateInternal(inflater, R.layout.fragment_detail_order_grab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailOrderGrabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailOrderGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentDetailOrderGrabBinding>inflateInternal(inflater, R.layout.fragment_detail_order_grab, null, false, component);
  }

  public static FragmentDetailOrderGrabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailOrderGrabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (FragmentDetailOrderGrabBinding)bind(component, view, R.layout.fragment_detail_order_grab);
  }
}
