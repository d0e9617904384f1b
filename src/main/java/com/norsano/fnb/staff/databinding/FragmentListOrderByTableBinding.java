/*
 * Declares the table-order list layout's views plus two bindable variables: a
 * ListOrderByTableViewModel and a click listener. Their setters are abstract, so a subclass must
 * mark each change dirty and rebind. Views are final fields set once by the constructor. The
 * static inflate and bind overloads resolve to the fragment_list_order_by_table layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.features.ui.home.area.detail.ListOrderByTableViewModel;

public abstract class FragmentListOrderByTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreateOrder;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout lnTable;

  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final LinearLayout rltPaymentFoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalOrder;

  @NonNull
  public final TextView totalTable;

  @NonNull
  public final View viewTop;

  /**
   * Holds the view model whose LiveData the subclass observes. It may be null, in which case the
   * bound texts receive null.
   */
  @Bindable
  protected ListOrderByTableViewModel mViewModels;

  /**
   * The listener the subclass attaches to views on rebind; it may be null.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * The argument order must match the subclass call that casts its bindings slots.
   */
  protected FragmentListOrderByTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCreateOrder, RelativeLayout layoutContent,
      LinearLayout lnTable, RecyclerView orderRv, LinearLayout rltPaymentFoot, Toolbar toolbar,
      TextView totalOrder, TextView totalTable, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateOrder = btnCreateOrder;
    this.layoutContent = layoutContent;
    this.lnTable = lnTable;
    this.orderRv = orderRv;
    this.rltPaymentFoot = rltPaymentFoot;
    this.toolbar = toolbar;
    this.totalOrder = totalOrder;
    this.totalTable = totalTable;
    this.viewTop = viewTop;
  }

  /**
   * Implementations must store the model and schedule a rebind so its LiveData are read and
   * observed.
   */
  public abstract void setViewModels(@Nullable ListOrderByTableViewModel viewModels);

  @Nullable
  public ListOrderByTableViewModel getViewModels() {
    // Returns the last stored model, even before a rebind applies it.
    return mViewModels;
  }

  /**
   * Implementations store the listener and mark it dirty.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentListOrderByTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListOrderByTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_list_order_by_table; root supplies layout params and, when attachToRoot is
    // true, becomes the parent.
    return ViewDataBinding.<FragmentListOrderByTableBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.fragment_list_order_by_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListOrderByTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListOrderByTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentListOrderByTableBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.fragment_list_order_by_table, null, false, component);
  }

  @NonNull
  public static FragmentListOrderByTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListOrderByTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_list_order_by_table for the cast to hold.
    return (FragmentListOrderByTableBinding)bind(component, view, com.norsano.fnb.staff.R.layout.fragment_list_order_by_table);
  }
}
