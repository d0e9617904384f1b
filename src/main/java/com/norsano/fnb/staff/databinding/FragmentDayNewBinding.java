/*
 * Holds typed references to the ten views of fragment_day_new: four CheckBoxes, a SwitchCompat and
 * five LinearLayouts. It declares no bindable variables, so the code that owns the binding reads
 * and sets any state on these widgets, such as checked boxes, directly on the public fields.
 * Instances come from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding to build the subclass that fills the fields.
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

public abstract class FragmentDayNewBinding extends ViewDataBinding {
  /**
   * Fields are final and set once; the subclass casts each view from the inflated layout, so a
   * widget type changed in the layout must be changed here as well.
   */
  @NonNull
  public final android.widget.CheckBox chkDayPre;

  @NonNull
  public final android.widget.CheckBox chkToday;

  @NonNull
  public final android.widget.CheckBox chkWeekPre;

  @NonNull
  public final android.widget.CheckBox chkYes;

  @NonNull
  public final android.widget.LinearLayout lnCompare;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchCompare;

  @NonNull
  public final android.widget.LinearLayout lnToday;

  @NonNull
  public final android.widget.LinearLayout lnYesterday;

  @NonNull
  public final android.widget.LinearLayout lnCompareDayPre;

  @NonNull
  public final android.widget.LinearLayout lnCompareWeekPre;

  /**
   * Parameter order matches slots 1 through 10 of the subclass's bindings array; the first four
   * are all CheckBoxes, so swapping two would compile yet wire the wrong box.
   */
  protected FragmentDayNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox chkDayPre,
      android.widget.CheckBox chkToday,
      android.widget.CheckBox chkWeekPre,
      android.widget.CheckBox chkYes,
      android.widget.LinearLayout lnCompare,
      androidx.appcompat.widget.SwitchCompat switchCompare,
      android.widget.LinearLayout lnToday,
      android.widget.LinearLayout lnYesterday,
      android.widget.LinearLayout lnCompareDayPre,
      android.widget.LinearLayout lnCompareWeekPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkDayPre = chkDayPre;
    this.chkToday = chkToday;
    this.chkWeekPre = chkWeekPre;
    this.chkYes = chkYes;
    this.lnCompare = lnCompare;
    this.switchCompare = switchCompare;
    this.lnToday = lnToday;
    this.lnYesterday = lnYesterday;
    this.lnCompareDayPre = lnCompareDayPre;
    this.lnCompareWeekPre = lnCompareWeekPre;
  }

  /**
   * Default-component overload; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDayNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDayNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDayNewBinding>inflateInternal(inflater, R.layout.fragment_day_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and does not attach.
   */
  @NonNull
  public static FragmentDayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDayNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDayNewBinding>inflateInternal(inflater, R.layout.fragment_day_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_day_new, using the default component.
   */
  @NonNull
  public static FragmentDayNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDayNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding class from the layout id; the cast relies on that returning
    // this type.
    return (FragmentDayNewBinding)bind(component, view, R.layout.fragment_day_new);
  }
}
