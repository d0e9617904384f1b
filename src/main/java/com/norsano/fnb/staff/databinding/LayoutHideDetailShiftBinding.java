/*
 * Declares the binding type for layout_hide_detail_shift. Its only view field is the root
 * ConstraintLayout, and it holds one bindable variable, an OpenShiftViewModel. The getter reads
 * the protected field directly, while the setter is abstract, so the subclass decides how a new
 * value marks the binding dirty. The static inflate and bind overloads all resolve to
 * inflateInternal or ViewDataBinding.bind with this layout id. They fill in the default component
 * when none is given.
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

public abstract class LayoutHideDetailShiftBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * This field is written by the subclass's setter; the getter below only reads it.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel mViewModels;

  protected LayoutHideDetailShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  /**
   * An implementation has to store the value in mViewModels, or getViewModels will not return it.
   */
  public abstract void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel viewModels);

  @Nullable
  public com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static LayoutHideDetailShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHideDetailShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutHideDetailShiftBinding>inflateInternal(inflater, R.layout.layout_hide_detail_shift, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHideDetailShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHideDetailShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is created detached and the caller places it.
    return ViewDataBinding.<LayoutHideDetailShiftBinding>inflateInternal(inflater, R.layout.layout_hide_detail_shift, null, false, component);
  }

  @NonNull
  public static LayoutHideDetailShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHideDetailShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (LayoutHideDetailShiftBinding)bind(component, view, R.layout.layout_hide_detail_shift);
  }
}
