/*
 * Declares typed references to ten views of the fragment_print_inventory layout and two bindable
 * variables: a View.OnClickListener and a PrintInventoryViewModel. The views include a toolbar
 * ConstraintLayout with a back icon and title, three option texts (txtPrintInternal,
 * txtPrintServer, txtWifiLan) and a NonSwipeViewPager. Static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that call ViewDataBinding
 * with R.layout.fragment_print_inventory. A concrete subclass supplies the constructor arguments
 * and implements both setters, so it decides whether a new value triggers a rebind.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryViewModel;
import com.norsano.fnb.staff.features.utils.widget.NonSwipeViewPager;

public abstract class FragmentPrintInventoryBinding extends ViewDataBinding {
  /**
   * dividerVertical and dividerVertical1 are typed as plain View, so only generic View operations
   * are available on them.
   */
  public final View dividerVertical;

  public final View dividerVertical1;

  public final AppCompatImageView ivPrintSettingBack;

  public final View lineHeader;

  public final TextView textScreenTitle;

  public final ConstraintLayout toolbar;

  public final TextView txtPrintInternal;

  public final TextView txtPrintServer;

  public final TextView txtWifiLan;

  /**
   * The pager is the project's NonSwipeViewPager rather than the platform ViewPager, so code that
   * reaches the pages must go through this type.
   */
  public final NonSwipeViewPager viewPager;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected PrintInventoryViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass the views in exactly
   * this order, since the assignments below are positional.
   */
  protected FragmentPrintInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerVertical, View dividerVertical1, AppCompatImageView ivPrintSettingBack,
      View lineHeader, TextView textScreenTitle, ConstraintLayout toolbar,
      TextView txtPrintInternal, TextView txtPrintServer, TextView txtWifiLan,
      NonSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerVertical = dividerVertical;
    this.dividerVertical1 = dividerVertical1;
    this.ivPrintSettingBack = ivPrintSettingBack;
    this.lineHeader = lineHeader;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
    this.txtPrintInternal = txtPrintInternal;
    this.txtPrintServer = txtPrintServer;
    this.txtWifiLan = txtWifiLan;
    this.viewPager = viewPager;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(PrintInventoryViewModel viewModel);

  public PrintInventoryViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentPrintInventoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload is deprecated but is
    // still the path every inflate takes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintInventoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPrintInventoryBinding>inflateInternal(inflater, R.layout.fragment_print_inventory, root, attachToRoot, component);
  }

  public static FragmentPrintInventoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintInventoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy, which the caller must
    // add to a parent itself.
    return ViewDataBinding.<FragmentPrintInventoryBinding>inflateInternal(inflater, R.layout.fragment_print_inventory, null, false, component);
  }

  public static FragmentPrintInventoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintInventoryBinding bind(View view, Object component) {
    // The view is expected to be the root of a fragment_print_inventory layout, since the result
    // is cast to this binding type.
    return (FragmentPrintInventoryBinding)bind(component, view, R.layout.fragment_print_inventory);
  }
}
