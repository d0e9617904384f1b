/*
 * Declares the typed view holder for the fragment_demand_debt layout: final fields for its named
 * views, one bindable debt view model, and static factories that inflate that layout or wrap an
 * existing view tree. The concrete subclass supplies setViewModel and the binding pass. This type
 * only stores the views and returns the last model through getViewModel, which is null until a
 * model is set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.customer_debit.ManagementCustomerDebitViewModel;

public abstract class FragmentDemandDebtBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextInputEditText edtDebtValue;

  @NonNull
  public final TextInputEditText edtDetailFinancialPurchaseType;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnInforDebt;

  @NonNull
  public final LinearLayout lnSave;

  @NonNull
  public final RecyclerView rcvOrderDebit;

  @NonNull
  public final TextInputLayout tilDebtValue;

  @NonNull
  public final TextInputLayout tilDetailFinancialCustomerName;

  @NonNull
  public final TextInputLayout tilOutstandingDebt;

  @NonNull
  public final TextInputEditText tvDetailFinancialCustomerName;

  @NonNull
  public final TextInputEditText tvOutstandingDebt;

  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final View viewTop;

  /**
   * Model the subclass reads when binding; the setter contract allows null.
   */
  @Bindable
  protected ManagementCustomerDebitViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated tree. _localFieldCount sizes the superclass's
   * table of observed sources.
   */
  protected FragmentDemandDebtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, TextInputEditText edtDebtValue,
      TextInputEditText edtDetailFinancialPurchaseType, AppCompatImageView ivBack,
      LinearLayout lnInforDebt, LinearLayout lnSave, RecyclerView rcvOrderDebit,
      TextInputLayout tilDebtValue, TextInputLayout tilDetailFinancialCustomerName,
      TextInputLayout tilOutstandingDebt, TextInputEditText tvDetailFinancialCustomerName,
      TextInputEditText tvOutstandingDebt, TextView tvTitleHeader, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtDebtValue = edtDebtValue;
    this.edtDetailFinancialPurchaseType = edtDetailFinancialPurchaseType;
    this.ivBack = ivBack;
    this.lnInforDebt = lnInforDebt;
    this.lnSave = lnSave;
    this.rcvOrderDebit = rcvOrderDebit;
    this.tilDebtValue = tilDebtValue;
    this.tilDetailFinancialCustomerName = tilDetailFinancialCustomerName;
    this.tilOutstandingDebt = tilOutstandingDebt;
    this.tvDetailFinancialCustomerName = tvDetailFinancialCustomerName;
    this.tvOutstandingDebt = tvOutstandingDebt;
    this.tvTitleHeader = tvTitleHeader;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable ManagementCustomerDebitViewModel viewModel);

  @Nullable
  public ManagementCustomerDebitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root supplies layout parameters even when attachToRoot is false;
   * with true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentDemandDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both parent-taking inflate variants funnel into inflateInternal with the layout id fixed,
   * which is what makes the cast to this type hold.
   */
  @Deprecated
  @NonNull
  public static FragmentDemandDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDemandDebtBinding>inflateInternal(inflater, R.layout.fragment_demand_debt, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached and without container layout
   * parameters.
   */
  @NonNull
  public static FragmentDemandDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDemandDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDemandDebtBinding>inflateInternal(inflater, R.layout.fragment_demand_debt, null, false, component);
  }

  /**
   * The view must be the root of a fragment_demand_debt tree; the layout id passed along selects
   * the binding class for that layout.
   */
  public static FragmentDemandDebtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDemandDebtBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDemandDebtBinding)bind(component, view, R.layout.fragment_demand_debt);
  }
}
