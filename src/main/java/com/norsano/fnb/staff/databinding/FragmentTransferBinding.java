/*
 * Holds typed view handles for the fragment_transfer screen plus one bindable
 * TransferManagementViewModel. The constructor stores every view reference once. The subclass
 * fills these from its mapped bindings and implements setViewModels, which is how the model
 * reaches the layout. The included load-more row is exposed as its own ItemLoadMoreBinding rather
 * than as a view. Instances come from the inflate overloads or from bind on an existing tree, and
 * the overloads without a component argument pass DataBindingUtil's default component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.financial.TransferManagementViewModel;

public abstract class FragmentTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final TextInputEditText edtCustomerSearch;

  @NonNull
  public final FrameLayout frameSearch;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivHeaderLeft;

  @NonNull
  public final AppCompatImageView ivHeaderRight;

  @NonNull
  public final ImageView ivVoucherTime;

  @NonNull
  public final LinearLayout llFinancialTitle;

  @NonNull
  public final View lnNoData;

  @NonNull
  public final ItemLoadMoreBinding paging;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rcvFinancial;

  @NonNull
  public final LinearLayout rlFinancialBottom;

  @NonNull
  public final RelativeLayout rlVoucherTime;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvVoucherTime;

  @NonNull
  public final View vFinancial;

  @Bindable
  protected TransferManagementViewModel mViewModels;

  protected FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCreate, TextInputEditText edtCustomerSearch, FrameLayout frameSearch,
      AppCompatImageView ivDelete, AppCompatImageView ivHeaderLeft,
      AppCompatImageView ivHeaderRight, ImageView ivVoucherTime, LinearLayout llFinancialTitle,
      View lnNoData, ItemLoadMoreBinding paging, SwipeRefreshLayout pullToRefresh,
      RecyclerView rcvFinancial, LinearLayout rlFinancialBottom, RelativeLayout rlVoucherTime,
      TextView tvHeaderTitle, TextView tvVoucherTime, View vFinancial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.edtCustomerSearch = edtCustomerSearch;
    this.frameSearch = frameSearch;
    this.ivDelete = ivDelete;
    this.ivHeaderLeft = ivHeaderLeft;
    this.ivHeaderRight = ivHeaderRight;
    this.ivVoucherTime = ivVoucherTime;
    this.llFinancialTitle = llFinancialTitle;
    this.lnNoData = lnNoData;
    this.paging = paging;
    this.pullToRefresh = pullToRefresh;
    this.rcvFinancial = rcvFinancial;
    this.rlFinancialBottom = rlFinancialBottom;
    this.rlVoucherTime = rlVoucherTime;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvVoucherTime = tvVoucherTime;
    this.vFinancial = vFinancial;
  }

  /**
   * Abstract so that the concrete binding can mark the model dirty and schedule a rebind, not just
   * store it.
   */
  public abstract void setViewModels(@Nullable TransferManagementViewModel viewModels);

  @Nullable
  public TransferManagementViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the detached variant below, always with the
    // fragment_transfer layout id.
    return ViewDataBinding.<FragmentTransferBinding>inflateInternal(inflater, R.layout.fragment_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferBinding>inflateInternal(inflater, R.layout.fragment_transfer, null, false, component);
  }

  public static FragmentTransferBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_transfer.
    return (FragmentTransferBinding)bind(component, view, R.layout.fragment_transfer);
  }
}
