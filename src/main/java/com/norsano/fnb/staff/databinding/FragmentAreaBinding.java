/*
 * Defines the binding for the area layout: the area and table lists, content, total and error
 * panels, the no-area image, two total text views and the binding of the included rating layout.
 * One bindable AreaViewModel variable is held in mAreaViewModels. Setting it is left abstract, so
 * the subclass decides how a new model is stored and when views refresh; the getter only reads the
 * field. Each static inflate and bind overload ends in ViewDataBinding with the fragment_area
 * resource.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.home.area.AreaViewModel;

public abstract class FragmentAreaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView areaRv;

  @NonNull
  public final AppCompatImageView imgNoArea;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutErr;

  @NonNull
  public final LinearLayout layoutTotal;

  /**
   * This field is a nested binding for the included layout rather than a view, so its updates run
   * through that binding, which the subclass forwards to.
   */
  @NonNull
  public final LayoutEvaluteUserBinding ratingBar;

  @NonNull
  public final RecyclerView tableRv;

  @NonNull
  public final TextView totalOrder;

  @NonNull
  public final TextView totalTable;

  /**
   * Read by the subclass's executeBindings to reach the totalOrder and totalTable LiveData; it may
   * be null, and then no LiveData is read.
   */
  @Bindable
  protected AreaViewModel mAreaViewModels;

  /**
   * Stores the views and the included binding in declaration order; the subclass passes a local
   * field count of 3, one slot each for the included binding and the two LiveData values.
   */
  protected FragmentAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView areaRv, AppCompatImageView imgNoArea, RelativeLayout layoutContent,
      ConstraintLayout layoutErr, LinearLayout layoutTotal, LayoutEvaluteUserBinding ratingBar,
      RecyclerView tableRv, TextView totalOrder, TextView totalTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaRv = areaRv;
    this.imgNoArea = imgNoArea;
    this.layoutContent = layoutContent;
    this.layoutErr = layoutErr;
    this.layoutTotal = layoutTotal;
    this.ratingBar = ratingBar;
    this.tableRv = tableRv;
    this.totalOrder = totalOrder;
    this.totalTable = totalTable;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies binding id 3 and requests a rebind, so
   * the totals update on the next pass rather than at once.
   */
  public abstract void setAreaViewModels(@Nullable AreaViewModel areaViewModels);

  @Nullable
  public AreaViewModel getAreaViewModels() {
    return mAreaViewModels;
  }

  /**
   * Inflates with the default binding component and, when attachToRoot is true, adds the result to
   * root.
   */
  @NonNull
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaBinding>inflateInternal(inflater, R.layout.fragment_area, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the component overload, which passes null and false to
   * inflateInternal.
   */
  @NonNull
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaBinding>inflateInternal(inflater, R.layout.fragment_area, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_area instead of creating a new one.
   */
  public static FragmentAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout resource is of this type.
    return (FragmentAreaBinding)bind(component, view, R.layout.fragment_area);
  }
}
