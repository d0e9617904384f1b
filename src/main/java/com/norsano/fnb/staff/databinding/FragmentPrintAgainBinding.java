/*
 * Declares typed references to the views of the fragment_print_again layout and two bindable
 * variables: a MenuAndOderListViewModel and a View.OnClickListener. It also provides static
 * factories that inflate or bind that layout. Overloads without a component pass DataBindingUtil's
 * default component to the overloads that call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_print_again. Subclasses implement the setters and decide how each new value
 * reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

public abstract class FragmentPrintAgainBinding extends ViewDataBinding {
  public final RecyclerView cartRv;

  public final AppCompatImageView ivBack;

  public final ConstraintLayout spDialogContainer;

  public final TextView tvConfirm;

  public final View viewTop;

  /**
   * Holds whatever the subclass setter stored; it is null until a view model is set.
   */
  @Bindable
  protected MenuAndOderListViewModel mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * FragmentPrintAgainBindingImpl passes 0.
   */
  protected FragmentPrintAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cartRv, AppCompatImageView ivBack, ConstraintLayout spDialogContainer,
      TextView tvConfirm, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartRv = cartRv;
    this.ivBack = ivBack;
    this.spDialogContainer = spDialogContainer;
    this.tvConfirm = tvConfirm;
    this.viewTop = viewTop;
  }

  public abstract void setViewModels(MenuAndOderListViewModel viewModels);

  public MenuAndOderListViewModel getViewModels() {
    return mViewModels;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static FragmentPrintAgainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintAgainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed, so every inflate path produces a fragment_print_again hierarchy cast
    // to this type.
    return ViewDataBinding.<FragmentPrintAgainBinding>inflateInternal(inflater, R.layout.fragment_print_again, root, attachToRoot, component);
  }

  public static FragmentPrintAgainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintAgainBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy, which the caller must
    // add to a parent itself.
    return ViewDataBinding.<FragmentPrintAgainBinding>inflateInternal(inflater, R.layout.fragment_print_again, null, false, component);
  }

  public static FragmentPrintAgainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintAgainBinding bind(View view, Object component) {
    // The view is expected to be the root of a fragment_print_again layout, since the result is
    // cast to this binding type.
    return (FragmentPrintAgainBinding)bind(component, view, R.layout.fragment_print_again);
  }
}
