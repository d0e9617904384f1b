/*
 * Holds the typed views of the fragment_detail_shift layout. The layout's views and two included
 * sub-layout bindings are exposed as final fields, and the class keeps two bindable variables: a
 * shift view model and a click listener. Instances come only from the static inflate and bind
 * factories. These pass the layout id to ViewDataBinding, which creates the concrete subclass and
 * fills in the view fields. The variable setters are abstract, so the subclass decides how a new
 * value marks the views for rebinding, while the getters here just return the stored fields.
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

public abstract class FragmentDetailShiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LayoutHideDetailShiftBinding layoutHideShift;

  @NonNull
  public final LayoutDetailShiftManageBinding layoutShiftManage;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCloseShift;

  @NonNull
  public final AppCompatImageView tvPrintAgain;

  @NonNull
  public final TextView tvPrintShift;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Written by the subclass setter and read back by getViewModels; it stays null until a view
   * model is set.
   */
  @Bindable
  protected OpenShiftViewModel mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; the view arguments
   * are stored unchanged, in the order declared.
   */
  protected FragmentDetailShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LayoutHideDetailShiftBinding layoutHideShift,
      LayoutDetailShiftManageBinding layoutShiftManage, ConstraintLayout toolbar,
      TextView tvCloseShift, AppCompatImageView tvPrintAgain, TextView tvPrintShift,
      View viewBottom, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutHideShift = layoutHideShift;
    this.layoutShiftManage = layoutShiftManage;
    this.toolbar = toolbar;
    this.tvCloseShift = tvCloseShift;
    this.tvPrintAgain = tvPrintAgain;
    this.tvPrintShift = tvPrintShift;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Null is accepted; the subclass stores the value and schedules a rebind rather than updating
   * the views at once.
   */
  public abstract void setViewModels(@Nullable OpenShiftViewModel viewModels);

  @Nullable
  public OpenShiftViewModel getViewModels() {
    return mViewModels;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentDetailShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.
    return ViewDataBinding.<FragmentDetailShiftBinding>inflateInternal(inflater, R.layout.fragment_detail_shift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentDetailShiftBinding>inflateInternal(inflater, R.layout.fragment_detail_shift, null, false, component);
  }

  public static FragmentDetailShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from fragment_detail_shift; the result is cast to this
    // binding type.
    return (FragmentDetailShiftBinding)bind(component, view, R.layout.fragment_detail_shift);
  }
}
