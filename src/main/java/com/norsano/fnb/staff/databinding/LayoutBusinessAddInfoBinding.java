/*
 * Holds typed references to the views of the layout_business_add_info layout, plus two bindable
 * variables: a click listener and an AddItemByHourViewModel. Their setters are left to a concrete
 * subclass. Every static inflate and bind overload reaches ViewDataBinding, either inflating the
 * layout by its resource id or binding a view tree already inflated from it, and returns the
 * binding typed to this class. Callers obtain a binding first and then set the variables. Views
 * are filled later, in the subclass's rebinding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourViewModel;

public abstract class LayoutBusinessAddInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constaintContent;

  @NonNull
  public final View ivDashInfo;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final RecyclerView rcvPriceSpecial;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvFirstTimeMoney;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final AppCompatImageView tvNextInfo;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvNextTimeMoney;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getOnCLickListener; only the subclass setter writes it, so it stays null until
   * setOnCLickListener or setVariable supplies a listener.
   */
  @Bindable
  protected View.OnClickListener mOnCLickListener;

  /**
   * Returned by getViewModel and read by the subclass on each rebinding pass; null until a view
   * model is set.
   */
  @Bindable
  protected AddItemByHourViewModel mViewModel;

  /**
   * Receives views that are already located, in this fixed parameter order; the subclass fills
   * these arguments from its slot array, so reordering parameters without matching it would assign
   * the wrong view to a field. _localFieldCount tells ViewDataBinding how many observable fields
   * it tracks.
   */
  protected LayoutBusinessAddInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constaintContent, View ivDashInfo, ConstraintLayout layoutInfo,
      RecyclerView rcvPriceSpecial, TextView tvDesc, TextView tvFirstTime,
      TextView tvFirstTimeMoney, TextView tvInfo, AppCompatImageView tvNextInfo,
      TextView tvNextTime, TextView tvNextTimeMoney, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constaintContent = constaintContent;
    this.ivDashInfo = ivDashInfo;
    this.layoutInfo = layoutInfo;
    this.rcvPriceSpecial = rcvPriceSpecial;
    this.tvDesc = tvDesc;
    this.tvFirstTime = tvFirstTime;
    this.tvFirstTimeMoney = tvFirstTimeMoney;
    this.tvInfo = tvInfo;
    this.tvNextInfo = tvNextInfo;
    this.tvNextTime = tvNextTime;
    this.tvNextTimeMoney = tvNextTimeMoney;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract; the concrete binding stores the argument in mOnCLickListener.
   */
  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  @Nullable
  public View.OnClickListener getOnCLickListener() {
    return mOnCLickListener;
  }

  public abstract void setViewModel(@Nullable AddItemByHourViewModel viewModel);

  @Nullable
  public AddItemByHourViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so a component installed through
   * DataBindingUtil.setDefaultComponent applies to this binding.
   */
  @NonNull
  public static LayoutBusinessAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id; ViewDataBinding picks the concrete binding class registered for
    // that layout, which is why the result can be returned as this abstract type.
    return ViewDataBinding.<LayoutBusinessAddInfoBinding>inflateInternal(inflater, R.layout.layout_business_add_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBusinessAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBusinessAddInfoBinding>inflateInternal(inflater, R.layout.layout_business_add_info, null, false, component);
  }

  /**
   * Builds the binding for a view tree already inflated from layout_business_add_info, using the
   * default component.
   */
  public static LayoutBusinessAddInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBusinessAddInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, and the cast relies on the view having
    // come from that layout.
    return (LayoutBusinessAddInfoBinding)bind(component, view, R.layout.layout_business_add_info);
  }
}
