/*
 * Declares the binding contract for the area-selection screen: one final field per view the layout
 * exposes, plus a bindable area view model whose setter a generated subclass supplies. The
 * constructor only forwards the component, root and local field count to ViewDataBinding and
 * stores the views in argument order. Every static inflate and bind entry point resolves to the
 * fragment_select_area layout through ViewDataBinding's inflateInternal or bind, so callers get
 * the concrete subclass without naming it.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import cz.martinforejt.swipetohidelayout.SwipeToHideLayout;

public abstract class FragmentSelectAreaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView areaRv;

  @NonNull
  public final FrameLayout frameQuick;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final RelativeLayout frameToolbar;

  @NonNull
  public final AppCompatImageView imgNoArea;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivScrollUp;

  @NonNull
  public final SwipeToHideLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutConfirm;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutErr;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final LinearLayout lnScrollUp;

  @NonNull
  public final RecyclerView tableRv;

  @NonNull
  public final TextView totalOrder;

  @NonNull
  public final TextView totalTable;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSizeTableSelect;

  @NonNull
  public final FrameLayout viewFake;

  @NonNull
  public final View viewTop;

  /**
   * Holds the view model that the subclass reads when it rebinds; getAreaViewModels returns null
   * until setAreaViewModels stores a value.
   */
  @Bindable
  protected AreaViewModel mAreaViewModels;

  /**
   * Views arrive in the same order as the fields, so swapping two arguments of one type, such as
   * the three FrameLayouts or the two RecyclerViews, would put the wrong view in a field without
   * any cast error.
   */
  protected FragmentSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView areaRv, FrameLayout frameQuick, FrameLayout frameSecond,
      RelativeLayout frameToolbar, AppCompatImageView imgNoArea, AppCompatImageView ivBack,
      AppCompatImageView ivScrollUp, SwipeToHideLayout layoutBottom,
      ConstraintLayout layoutConfirm, RelativeLayout layoutContent, ConstraintLayout layoutErr,
      LinearLayout layoutTotal, LinearLayout lnScrollUp, RecyclerView tableRv, TextView totalOrder,
      TextView totalTable, TextView tvNext, TextView tvSizeTableSelect, FrameLayout viewFake,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaRv = areaRv;
    this.frameQuick = frameQuick;
    this.frameSecond = frameSecond;
    this.frameToolbar = frameToolbar;
    this.imgNoArea = imgNoArea;
    this.ivBack = ivBack;
    this.ivScrollUp = ivScrollUp;
    this.layoutBottom = layoutBottom;
    this.layoutConfirm = layoutConfirm;
    this.layoutContent = layoutContent;
    this.layoutErr = layoutErr;
    this.layoutTotal = layoutTotal;
    this.lnScrollUp = lnScrollUp;
    this.tableRv = tableRv;
    this.totalOrder = totalOrder;
    this.totalTable = totalTable;
    this.tvNext = tvNext;
    this.tvSizeTableSelect = tvSizeTableSelect;
    this.viewFake = viewFake;
    this.viewTop = viewTop;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; the getter below only
   * reads the stored field.
   */
  public abstract void setAreaViewModels(@Nullable AreaViewModel areaViewModels);

  @Nullable
  public AreaViewModel getAreaViewModels() {
    return mAreaViewModels;
  }

  @NonNull
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSelectAreaBinding>inflateInternal(inflater, R.layout.fragment_select_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSelectAreaBinding>inflateInternal(inflater, R.layout.fragment_select_area, null, false, component);
  }

  public static FragmentSelectAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the data binding mapper with this layout id; the cast assumes the view was
    // inflated from fragment_select_area.
    return (FragmentSelectAreaBinding)bind(component, view, R.layout.fragment_select_area);
  }
}
