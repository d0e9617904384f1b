/*
 * Provides the typed handle for the fragment_open_shift layout: seven view references fixed at
 * construction plus two bindable variables, an OpenShiftViewModel and a click listener, whose
 * setters are abstract and left to a subclass. Callers get an instance from the static inflate or
 * bind methods, which pass R.layout.fragment_open_shift to ViewDataBinding. The shorter overloads
 * first supply DataBindingUtil's default component. The getters return the stored variables
 * unchanged.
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
import com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel;

public abstract class FragmentOpenShiftBinding extends ViewDataBinding {
  @Bindable
  protected OpenShiftViewModel mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final AppCompatImageView ivBack;

  public final ConstraintLayout toolbar;

  public final TextView tvMoney;

  public final TextView tvOpenShift;

  public final TextView tvShiftHistory;

  public final TextView txtContent;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View viewTop;

  /**
   * Parameters arrive in alphabetical field order; a subclass must pass its views in exactly this
   * sequence, since the four TextViews could be swapped without a compile error.
   */
  protected FragmentOpenShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, ConstraintLayout toolbar, TextView tvMoney, TextView tvOpenShift,
      TextView tvShiftHistory, TextView txtContent, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvMoney = tvMoney;
    this.tvOpenShift = tvOpenShift;
    this.tvShiftHistory = tvShiftHistory;
    this.txtContent = txtContent;
    this.viewTop = viewTop;
  }

  /**
   * Abstract: whether storing the view model also marks bindings dirty depends on the subclass.
   */
  public abstract void setViewModels(OpenShiftViewModel viewModels);

  public OpenShiftViewModel getViewModels() {
    return mViewModels;
  }

  /**
   * Abstract: whether storing the listener also schedules a rebind depends on the subclass.
   */
  public abstract void setOnClickListener(View.OnClickListener OnClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static FragmentOpenShiftBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenShiftBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // unattached.
    return ViewDataBinding.<FragmentOpenShiftBinding>inflateInternal(inflater, R.layout.fragment_open_shift, root, attachToRoot, component);
  }

  public static FragmentOpenShiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenShiftBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters and must be
    // attached by the caller.
    return ViewDataBinding.<FragmentOpenShiftBinding>inflateInternal(inflater, R.layout.fragment_open_shift, null, false, component);
  }

  public static FragmentOpenShiftBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenShiftBinding bind(View view, Object component) {
    // Binds an existing view hierarchy instead of inflating one; the cast ties the result to this
    // layout.
    return (FragmentOpenShiftBinding)bind(component, view, R.layout.fragment_open_shift);
  }
}
