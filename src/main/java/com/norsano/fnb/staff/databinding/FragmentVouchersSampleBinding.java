/*
 * Gives typed access to the views of fragment_vouchers_sample. One of these fields is a nested
 * binding for an included layout rather than a view. No variables are declared, so the class has
 * no setters or getters beyond its fields. Callers get instances from the static inflate and bind
 * methods and then use the final fields directly.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public abstract class FragmentVouchersSampleBinding extends ViewDataBinding {
  /**
   * The binding of the included item layout, not a plain view. Its own views are reached through
   * its fields and its root.
   */
  @NonNull
  public final ItemLoadMoreBinding paging;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final android.widget.TextView tvHeaderTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvFinancial;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  @NonNull
  public final android.widget.EditText edtCustomerSearch;

  @NonNull
  public final android.widget.TextView btnCreate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivHeaderLeft;

  /**
   * The base class receives the root, component and local field count first. Each argument is then
   * stored once, so a subclass must pass them in this order.
   */
  protected FragmentVouchersSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLoadMoreBinding paging,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh,
      android.widget.TextView tvHeaderTitle,
      androidx.recyclerview.widget.RecyclerView rcvFinancial,
      androidx.appcompat.widget.AppCompatImageView ivDelete,
      android.widget.EditText edtCustomerSearch,
      android.widget.TextView btnCreate,
      androidx.appcompat.widget.AppCompatImageView ivHeaderLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paging = paging;
    this.pullToRefresh = pullToRefresh;
    this.tvHeaderTitle = tvHeaderTitle;
    this.rcvFinancial = rcvFinancial;
    this.ivDelete = ivDelete;
    this.edtCustomerSearch = edtCustomerSearch;
    this.btnCreate = btnCreate;
    this.ivHeaderLeft = ivHeaderLeft;
  }

  /**
   * Uses the default component. Root provides layout parameters, and attachToRoot decides whether
   * the new view is added to it.
   */
  @NonNull
  public static FragmentVouchersSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_vouchers_sample with an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentVouchersSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVouchersSampleBinding>inflateInternal(inflater, R.layout.fragment_vouchers_sample, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the new view is not attached.
   */
  @NonNull
  public static FragmentVouchersSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the single-argument form, but with an explicit and possibly null component.
   */
  @Deprecated
  @NonNull
  public static FragmentVouchersSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVouchersSampleBinding>inflateInternal(inflater, R.layout.fragment_vouchers_sample, null, false, component);
  }

  /**
   * For a view already inflated from fragment_vouchers_sample.
   */
  @NonNull
  public static FragmentVouchersSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class. The cast assumes the view matches that layout.
   */
  @Deprecated
  @NonNull
  public static FragmentVouchersSampleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVouchersSampleBinding)bind(component, view, R.layout.fragment_vouchers_sample);
  }
}
