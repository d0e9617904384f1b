/*
 * Holds view references for the fragment_area_home layout: the area and table lists, the content,
 * total and error panels, the no-area image and the two total text views. Unlike the fragment_area
 * binding in this document, which has a similar set of views, it declares no bindable variable and
 * no included binding. The inflate overloads go through ViewDataBinding.inflateInternal with
 * fragment_area_home, and bind wraps a view already inflated from that layout. The fields are set
 * once through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class FragmentAreaHomeBinding extends ViewDataBinding {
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

  @NonNull
  public final RecyclerView tableRv;

  @NonNull
  public final TextView totalOrder;

  @NonNull
  public final TextView totalTable;

  /**
   * Passes _localFieldCount straight to ViewDataBinding and stores each view in declaration order;
   * every field is final and marked non-null.
   */
  protected FragmentAreaHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView areaRv, AppCompatImageView imgNoArea, RelativeLayout layoutContent,
      ConstraintLayout layoutErr, LinearLayout layoutTotal, RecyclerView tableRv,
      TextView totalOrder, TextView totalTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaRv = areaRv;
    this.imgNoArea = imgNoArea;
    this.layoutContent = layoutContent;
    this.layoutErr = layoutErr;
    this.layoutTotal = layoutTotal;
    this.tableRv = tableRv;
    this.totalOrder = totalOrder;
    this.totalTable = totalTable;
  }

  /**
   * Uses the default binding component; with attachToRoot true the result is also added to root.
   */
  @NonNull
  public static FragmentAreaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload is the only place that inflates the layout relative to a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentAreaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaHomeBinding>inflateInternal(inflater, R.layout.fragment_area_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, since the component overload passes null and false.
   */
  @NonNull
  public static FragmentAreaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaHomeBinding>inflateInternal(inflater, R.layout.fragment_area_home, null, false, component);
  }

  /**
   * Wraps an existing view of fragment_area_home rather than inflating a new one.
   */
  public static FragmentAreaHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout resource is of this type.
    return (FragmentAreaHomeBinding)bind(component, view, R.layout.fragment_area_home);
  }
}
