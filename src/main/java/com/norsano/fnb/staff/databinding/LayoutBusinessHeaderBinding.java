/*
 * Gives typed access to the views of the layout_business_header layout and holds the
 * DetailItemByHourViewModel that fills them. Callers get an instance from one of the inflate
 * overloads or from bind on an existing view. Each of those paths ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id, and the implementation class for that layout then
 * looks up the views. The public view fields are final and are set once in the constructor. The
 * view model goes in through the abstract setViewModel, which stores it and schedules a rebind;
 * getViewModel only reads the stored field.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service.DetailItemByHourViewModel;

public abstract class LayoutBusinessHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constaintContent;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvFirstTimeMoney;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvNextTimeMoney;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected DetailItemByHourViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view arguments arrive already looked up from the inflated hierarchy.
   */
  protected LayoutBusinessHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constaintContent, TextView tvFirstTime, TextView tvFirstTimeMoney,
      TextView tvNextTime, TextView tvNextTimeMoney, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constaintContent = constaintContent;
    this.tvFirstTime = tvFirstTime;
    this.tvFirstTimeMoney = tvFirstTimeMoney;
    this.tvNextTime = tvNextTime;
    this.tvNextTimeMoney = tvNextTimeMoney;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is allowed; an implementation stores the model in mViewModel and requests a rebind so the
   * views are refreshed from it.
   */
  public abstract void setViewModel(@Nullable DetailItemByHourViewModel viewModel);

  @Nullable
  public DetailItemByHourViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBusinessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutBusinessHeaderBinding>inflateInternal(inflater, R.layout.layout_business_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBusinessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBusinessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // in a view tree itself.
    return ViewDataBinding.<LayoutBusinessHeaderBinding>inflateInternal(inflater, R.layout.layout_business_header, null, false, component);
  }

  public static LayoutBusinessHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBusinessHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's id to ViewDataBinding's bind, which resolves the implementation class
    // for the layout; the result is cast to this type.
    return (LayoutBusinessHeaderBinding)bind(component, view, R.layout.layout_business_header);
  }
}
