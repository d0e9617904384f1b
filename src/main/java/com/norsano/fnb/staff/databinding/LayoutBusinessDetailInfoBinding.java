/*
 * Holds typed references to the views of layout_business_detail_info and one bindable variable, a
 * DetailItemByHourViewModel whose setter is left to a concrete subclass. The static inflate
 * overloads inflate the layout by resource id through ViewDataBinding. The bind overloads build
 * the binding for a view tree already inflated from it. Either path uses the default component or
 * a given one. The total, dash and linear-layout views are held as fields here alongside the text
 * views that the subclass fills.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service.DetailItemByHourViewModel;

public abstract class LayoutBusinessDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constaintContent;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final View ivDashInfo;

  @NonNull
  public final View ivDashInfoThree;

  @NonNull
  public final View ivDashInfoTwo;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayout lnFirstTime;

  @NonNull
  public final LinearLayout lnNextTime;

  @NonNull
  public final LinearLayout lnTotal;

  @NonNull
  public final RecyclerView rcvDetailPriceSpecial;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvFirstTimeDesc;

  @NonNull
  public final TextView tvFirstTimeMoney;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final AppCompatImageView tvNextInfo;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvNextTimeDesc;

  @NonNull
  public final TextView tvNextTimeMoney;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTotalTimeUsed;

  /**
   * Returned by getViewModel and read by the subclass on each rebinding pass; it stays null until
   * setViewModel or setVariable supplies one.
   */
  @Bindable
  protected DetailItemByHourViewModel mViewModel;

  /**
   * Takes the located views in this fixed parameter order, which the subclass fills from its slot
   * array; changing the order without matching it would store the wrong view in a field.
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding.
   */
  protected LayoutBusinessDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constaintContent, ConstraintLayout constraintInfo,
      View ivDashInfo, View ivDashInfoThree, View ivDashInfoTwo, ConstraintLayout layoutInfo,
      LinearLayout lnFirstTime, LinearLayout lnNextTime, LinearLayout lnTotal,
      RecyclerView rcvDetailPriceSpecial, TextView tvChange, TextView tvDesc,
      TextView tvFirstTime, TextView tvFirstTimeDesc, TextView tvFirstTimeMoney, TextView tvInfo,
      AppCompatImageView tvNextInfo, TextView tvNextTime, TextView tvNextTimeDesc,
      TextView tvNextTimeMoney, TextView tvSubTitle, TextView tvSubTotal, TextView tvTitle,
      TextView tvTotalTime, TextView tvTotalTimeUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constaintContent = constaintContent;
    this.constraintInfo = constraintInfo;
    this.ivDashInfo = ivDashInfo;
    this.ivDashInfoThree = ivDashInfoThree;
    this.ivDashInfoTwo = ivDashInfoTwo;
    this.layoutInfo = layoutInfo;
    this.lnFirstTime = lnFirstTime;
    this.lnNextTime = lnNextTime;
    this.lnTotal = lnTotal;
    this.rcvDetailPriceSpecial = rcvDetailPriceSpecial;
    this.tvChange = tvChange;
    this.tvDesc = tvDesc;
    this.tvFirstTime = tvFirstTime;
    this.tvFirstTimeDesc = tvFirstTimeDesc;
    this.tvFirstTimeMoney = tvFirstTimeMoney;
    this.tvInfo = tvInfo;
    this.tvNextInfo = tvNextInfo;
    this.tvNextTime = tvNextTime;
    this.tvNextTimeDesc = tvNextTimeDesc;
    this.tvNextTimeMoney = tvNextTimeMoney;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTotal = tvSubTotal;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTimeUsed = tvTotalTimeUsed;
  }

  /**
   * Left abstract; the concrete binding stores the argument in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DetailItemByHourViewModel viewModel);

  @Nullable
  public DetailItemByHourViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component so that any component installed through
   * DataBindingUtil.setDefaultComponent applies.
   */
  @NonNull
  public static LayoutBusinessDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding chooses the concrete binding registered for this layout id, which lets the
    // result be typed as this abstract class.
    return ViewDataBinding.<LayoutBusinessDetailInfoBinding>inflateInternal(inflater, R.layout.layout_business_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBusinessDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached and receives no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBusinessDetailInfoBinding>inflateInternal(inflater, R.layout.layout_business_detail_info, null, false, component);
  }

  /**
   * Builds the binding for a view tree that was already inflated from layout_business_detail_info,
   * using the default component.
   */
  public static LayoutBusinessDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBusinessDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class to build, and the cast depends on the view having
    // come from that layout.
    return (LayoutBusinessDetailInfoBinding)bind(component, view, R.layout.layout_business_detail_info);
  }
}
