/*
 * Abstract binding for the fragment_shift layout. It exposes the back icon, the toolbar, three
 * text actions, two plain views and two included sub-bindings, one for a hide-detail shift section
 * and one for a shift-manage section. It carries two bindable variables, an OpenShiftViewModel and
 * a click listener, whose abstract setters let the concrete subclass forward them into views and
 * the included bindings. Every static inflate and bind overload routes through ViewDataBinding
 * with the fragment_shift layout id.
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
import com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel;

public abstract class FragmentShiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * An included sub-binding rather than a View: it has its own variables and rebind cycle, driven
   * from this outer binding.
   */
  @NonNull
  public final LayoutHideDetailShiftBinding layoutHideShift;

  @NonNull
  public final LayoutShiftManageBinding layoutShiftManage;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCloseShift;

  @NonNull
  public final TextView tvPrintShift;

  @NonNull
  public final TextView tvShiftHistory;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Views of this layout never show it directly; the concrete binding hands it to both included
   * layouts.
   */
  @Bindable
  protected OpenShiftViewModel mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observer slots the base class allocates; the concrete class
   * passes 2, one per included binding.
   */
  protected FragmentShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LayoutHideDetailShiftBinding layoutHideShift,
      LayoutShiftManageBinding layoutShiftManage, ConstraintLayout toolbar, TextView tvCloseShift,
      TextView tvPrintShift, TextView tvShiftHistory, View viewBottom, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutHideShift = layoutHideShift;
    this.layoutShiftManage = layoutShiftManage;
    this.toolbar = toolbar;
    this.tvCloseShift = tvCloseShift;
    this.tvPrintShift = tvPrintShift;
    this.tvShiftHistory = tvShiftHistory;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Implementations mark the view model dirty and schedule a rebind; null is accepted and is
   * passed on to the includes as null.
   */
  public abstract void setViewModels(@Nullable OpenShiftViewModel ViewModels);

  @Nullable
  public OpenShiftViewModel getViewModels() {
    return mViewModels;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentShiftBinding>inflateInternal(inflater, R.layout.fragment_shift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root in a container.
    return ViewDataBinding.<FragmentShiftBinding>inflateInternal(inflater, R.layout.fragment_shift, null, false, component);
  }

  @NonNull
  public static FragmentShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created for view, so view should be the root inflated
    // from fragment_shift for the cast to hold.
    return (FragmentShiftBinding)bind(component, view, R.layout.fragment_shift);
  }
}
