/*
 * Declares the view references and bindable variables for the print label screen: a toolbar with
 * back icon and title, two tab labels, a divider, a header line and a NonSwipeViewPager. The
 * bindable variables are a PrintLabelViewModel and a click listener. The inflate and bind
 * factories all resolve to R.layout.fragment_print_label, and a concrete subclass supplies the
 * setters that record each variable and schedule a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelViewModel;
import com.norsano.fnb.staff.features.utils.widget.NonSwipeViewPager;

public abstract class FragmentPrintLabelBinding extends ViewDataBinding {
  @NonNull
  public final View dividerVertical1;

  @NonNull
  public final AppCompatImageView ivPrintSettingBack;

  @NonNull
  public final View lineHeader;

  @NonNull
  public final TextView textScreenTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtPrintServer;

  @NonNull
  public final TextView txtWifiLan;

  @NonNull
  public final NonSwipeViewPager viewPager;

  /**
   * Written only through the subclass setters; the getter returns whatever was last set, including
   * null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Holds the view model the subclass reads its tab-selection LiveData from; it may be null before
   * one is set.
   */
  @Bindable
  protected PrintLabelViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout. _localFieldCount tells the base class how
   * many observable slots the subclass will register.
   */
  protected FragmentPrintLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerVertical1, AppCompatImageView ivPrintSettingBack, View lineHeader,
      TextView textScreenTitle, ConstraintLayout toolbar, TextView txtPrintServer,
      TextView txtWifiLan, NonSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerVertical1 = dividerVertical1;
    this.ivPrintSettingBack = ivPrintSettingBack;
    this.lineHeader = lineHeader;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
    this.txtPrintServer = txtPrintServer;
    this.txtWifiLan = txtWifiLan;
    this.viewPager = viewPager;
  }

  /**
   * The implementation records the listener and requests a rebind, after which it is attached to
   * both tab labels.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable PrintLabelViewModel ViewModel);

  @Nullable
  public PrintLabelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrintLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual LayoutInflater rule: true adds the inflated view to root,
    // while false only uses root for layout parameters.
    return ViewDataBinding.<FragmentPrintLabelBinding>inflateInternal(inflater, R.layout.fragment_print_label, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrintLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentPrintLabelBinding>inflateInternal(inflater, R.layout.fragment_print_label, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPrintLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type, so the view must come from fragment_print_label.
    return (FragmentPrintLabelBinding)bind(component, view, R.layout.fragment_print_label);
  }
}
