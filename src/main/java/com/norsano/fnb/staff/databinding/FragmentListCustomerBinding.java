/*
 * Abstract binding for fragment_list_customer. It holds ten views as final fields: a search text
 * input, a list frame, back and delete images, two relative layouts, a customer RecyclerView and
 * texts for adding, info and not-found states. It also carries two bindable variables, a click
 * listener and a ListCustomerViewModel. The setters are abstract so the concrete subclass controls
 * how a new value leads to a rebind, while the getters return the protected fields. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.fragment_list_customer, using the
 * default binding component when none is supplied.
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

public abstract class FragmentListCustomerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtCustomerSearch;

  @NonNull
  public final android.widget.FrameLayout frameList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCustomerBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  @NonNull
  public final android.widget.RelativeLayout rltCustomerToolbar;

  @NonNull
  public final android.widget.RelativeLayout rltPaymentFoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCustomerCustomer;

  @NonNull
  public final android.widget.TextView tvCustomerAddNew;

  @NonNull
  public final android.widget.TextView tvInfoAdd;

  @NonNull
  public final android.widget.TextView tvNotFound;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Null until setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.list_customer.ListCustomerViewModel mViewModel;

  /**
   * The argument order must match the subclass's call. Three TextView and two RelativeLayout
   * parameters sit next to each other, so a swap among them compiles and wires the wrong view.
   */
  protected FragmentListCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText edtCustomerSearch,
      android.widget.FrameLayout frameList,
      androidx.appcompat.widget.AppCompatImageView ivCustomerBack,
      androidx.appcompat.widget.AppCompatImageView ivDelete,
      android.widget.RelativeLayout rltCustomerToolbar,
      android.widget.RelativeLayout rltPaymentFoot,
      androidx.recyclerview.widget.RecyclerView rvCustomerCustomer,
      android.widget.TextView tvCustomerAddNew,
      android.widget.TextView tvInfoAdd,
      android.widget.TextView tvNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCustomerSearch = edtCustomerSearch;
    this.frameList = frameList;
    this.ivCustomerBack = ivCustomerBack;
    this.ivDelete = ivDelete;
    this.rltCustomerToolbar = rltCustomerToolbar;
    this.rltPaymentFoot = rltPaymentFoot;
    this.rvCustomerCustomer = rvCustomerCustomer;
    this.tvCustomerAddNew = tvCustomerAddNew;
    this.tvInfoAdd = tvInfoAdd;
    this.tvNotFound = tvNotFound;
  }

  /**
   * A null listener is allowed by the annotation.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * A null model is allowed; getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.list_customer.ListCustomerViewModel viewModel);

  @Nullable
  public com.norsano.fnb.staff.features.ui.list_customer.ListCustomerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives only layout parameters and the view stays outside it.
    return ViewDataBinding.<FragmentListCustomerBinding>inflateInternal(inflater, R.layout.fragment_list_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the result is detached.
    return ViewDataBinding.<FragmentListCustomerBinding>inflateInternal(inflater, R.layout.fragment_list_customer, null, false, component);
  }

  @NonNull
  public static FragmentListCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_list_customer, whose layout id
    // picks the binding class.
    return (FragmentListCustomerBinding)bind(component, view, R.layout.fragment_list_customer);
  }
}
