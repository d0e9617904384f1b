/*
 * Typed handle on the district row layout. It exposes the root FrameLayout and one bindable
 * SPMDistrict, whose abstract setter the concrete subclass implements to schedule a rebind.
 * Instances come from inflate, which builds R.layout.item_district, or from bind on a view already
 * inflated from that layout. The overloads without a component use the default binding component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.receiver.SPMDistrict;

public abstract class ItemDistrictBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameDistrict;

  /**
   * Written only by setViewModel in the subclass; getViewModel returns it as last set, possibly
   * null.
   */
  @Bindable
  protected SPMDistrict mViewModel;

  protected ItemDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameDistrict) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameDistrict = frameDistrict;
  }

  /**
   * The value is stored at once, but the row text changes only when the pending bindings run.
   */
  public abstract void setViewModel(@Nullable SPMDistrict viewModel);

  @Nullable
  public SPMDistrict getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_district into root and returns the binding made for it.
    return ViewDataBinding.<ItemDistrictBinding>inflateInternal(inflater, R.layout.item_district, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemDistrictBinding>inflateInternal(inflater, R.layout.item_district, null, false, component);
  }

  public static ItemDistrictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDistrictBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under the item_district layout id.
    return (ItemDistrictBinding)bind(component, view, R.layout.item_district);
  }
}
