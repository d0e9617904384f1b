/*
 * Exposes four views of item_sample_voucher as public final fields and declares no data variables,
 * so nothing here sets their content. The constructor stores each view exactly as it is passed in.
 * The static inflate and bind overloads reach ViewDataBinding with the item_sample_voucher layout
 * id, and those without a component argument use DataBindingUtil's default component.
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

public abstract class ItemSampleVoucherBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgDelete;

  @NonNull
  public final android.widget.TextView tvSampleName;

  @NonNull
  public final android.widget.CheckBox cbSelected;

  /**
   * The parameter order must match the subclass call, which passes slots 1 to 4 in this same
   * order.
   */
  protected ItemSampleVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constraintRoot,
      androidx.appcompat.widget.AppCompatImageView imgDelete,
      android.widget.TextView tvSampleName,
      android.widget.CheckBox cbSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.imgDelete = imgDelete;
    this.tvSampleName = tvSampleName;
    this.cbSelected = cbSelected;
  }

  @NonNull
  public static ItemSampleVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSampleVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<ItemSampleVoucherBinding>inflateInternal(inflater, R.layout.item_sample_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSampleVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSampleVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<ItemSampleVoucherBinding>inflateInternal(inflater, R.layout.item_sample_voucher, null, false, component);
  }

  @NonNull
  public static ItemSampleVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSampleVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_sample_voucher view rather than inflating a new one.
    return (ItemSampleVoucherBinding)bind(component, view, R.layout.item_sample_voucher);
  }
}
