/*
 * Exposes typed references to the eight views of the fragment_customer_debit layout, among them an
 * EditText, a SwipeRefreshLayout and a RecyclerView. It declares no bindable variables, so owning
 * code wires listeners, adapters and text straight onto the public view fields. Instances come
 * from the static inflate and bind methods, which pass the layout id to ViewDataBinding; the
 * subclass it creates fills every field through the protected constructor.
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

public abstract class FragmentCustomerDebitBinding extends ViewDataBinding {
  /**
   * Each field is final and set once; the subclass casts each view out of the inflated layout, so
   * a widget type changed in the layout must be changed here too.
   */
  @NonNull
  public final android.widget.EditText edtCustomerSearch;

  @NonNull
  public final android.widget.FrameLayout frameSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  @NonNull
  public final android.widget.LinearLayout layoutNoData;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvCustomerDebit;

  @NonNull
  public final android.widget.TextView tvSearchNoResult;

  /**
   * Parameters arrive in the order the subclass reads them from its bindings array, slots 1
   * through 8; slot 0 is the root, which the subclass keeps for itself.
   */
  protected FragmentCustomerDebitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edtCustomerSearch,
      android.widget.FrameLayout frameSearch,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivDelete,
      android.widget.LinearLayout layoutNoData,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh,
      androidx.recyclerview.widget.RecyclerView rcvCustomerDebit,
      android.widget.TextView tvSearchNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCustomerSearch = edtCustomerSearch;
    this.frameSearch = frameSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.layoutNoData = layoutNoData;
    this.pullToRefresh = pullToRefresh;
    this.rcvCustomerDebit = rcvCustomerDebit;
    this.tvSearchNoResult = tvSearchNoResult;
  }

  /**
   * Default-component overload; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCustomerDebitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerDebitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerDebitBinding>inflateInternal(inflater, R.layout.fragment_customer_debit, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view.
   */
  @NonNull
  public static FragmentCustomerDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerDebitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerDebitBinding>inflateInternal(inflater, R.layout.fragment_customer_debit, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_customer_debit, using the same default component
   * as inflate.
   */
  @NonNull
  public static FragmentCustomerDebitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerDebitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base picks the binding class by layout id; the cast relies on that lookup returning this
    // type.
    return (FragmentCustomerDebitBinding)bind(component, view, R.layout.fragment_customer_debit);
  }
}
