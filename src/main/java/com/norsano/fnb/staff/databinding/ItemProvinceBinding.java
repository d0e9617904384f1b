/*
 * Binds the item_province layout to an SPMProvince value and exposes the layout's frameProvince
 * FrameLayout. The static inflate and bind overloads all go through ViewDataBinding with the
 * item_province layout id, and the overloads without a component supply DataBindingUtil's default
 * component. The value is stored in mViewModel, which getViewModel reads and which is written
 * through the abstract setViewModel that a subclass provides.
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

public abstract class ItemProvinceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameProvince;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected com.norsano.fnb.staff.domain.model.receiver.SPMProvince mViewModel;

  protected ItemProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameProvince = frameProvince;
  }

  public abstract void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.receiver.SPMProvince viewModel);

  @Nullable
  public com.norsano.fnb.staff.domain.model.receiver.SPMProvince getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout params.
    return ViewDataBinding.<ItemProvinceBinding>inflateInternal(inflater, R.layout.item_province, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ItemProvinceBinding>inflateInternal(inflater, R.layout.item_province, null, false, component);
  }

  @NonNull
  public static ItemProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_province view instead of inflating one.
    return (ItemProvinceBinding)bind(component, view, R.layout.item_province);
  }
}
