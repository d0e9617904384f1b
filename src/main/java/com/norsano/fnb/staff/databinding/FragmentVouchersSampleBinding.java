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
  @NonNull
  public final android.view.View paging;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh;

  protected FragmentVouchersSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View paging,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paging = paging;
    this.pullToRefresh = pullToRefresh;
  }

  @NonNull
  public static FragmentVouchersSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVouchersSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVouchersSampleBinding>inflateInternal(inflater, R.layout.fragment_vouchers_sample, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVouchersSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVouchersSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVouchersSampleBinding>inflateInternal(inflater, R.layout.fragment_vouchers_sample, null, false, component);
  }

  @NonNull
  public static FragmentVouchersSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVouchersSampleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVouchersSampleBinding)bind(component, view, R.layout.fragment_vouchers_sample);
  }
}
