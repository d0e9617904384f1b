/*
 * Holds typed references to the free discount list layout, a RecyclerView and a no-item text, plus
 * a bindable FreeDiscountViewModel and click listener. Instances come from inflate or bind, which
 * look up the fragment_free_discount layout and let the data binding runtime create the concrete
 * subclass. That subclass supplies the views and implements the abstract setters.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.list.FreeDiscountViewModel;

/**
 * The view model and listener fields are protected, so the subclass writes them and callers read
 * them through the getters.
 */
public abstract class FragmentFreeDiscountBinding extends ViewDataBinding {
  @Bindable
  protected FreeDiscountViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final RecyclerView rcvDiscountFreeWithCart;

  public final TextView tvNoItem;

  /**
   * Assigns only the two referenced views; the root container is held by the subclass.
   */
  protected FragmentFreeDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvDiscountFreeWithCart, TextView tvNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvDiscountFreeWithCart = rcvDiscountFreeWithCart;
    this.tvNoItem = tvNoItem;
  }

  public abstract void setViewModel(FreeDiscountViewModel viewModel);

  public FreeDiscountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates under root with the default component; with attachToRoot false the view is created
   * but not added.
   */
  @NonNull
  public static FragmentFreeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeDiscountBinding>inflateInternal(inflater, R.layout.fragment_free_discount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attach; the caller places the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentFreeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeDiscountBinding>inflateInternal(inflater, R.layout.fragment_free_discount, null, false, component);
  }

  public static FragmentFreeDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from the fragment_free_discount layout.
   */
  @Deprecated
  public static FragmentFreeDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFreeDiscountBinding)bind(component, view, R.layout.fragment_free_discount);
  }
}
