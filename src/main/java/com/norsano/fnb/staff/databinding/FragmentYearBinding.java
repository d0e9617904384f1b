/*
 * Exposes the views of the fragment_year layout as public final fields: three check boxes with
 * their row layouts and text views, plus a compare switch inside a LinearLayout. Instances come
 * only from the static inflate and bind factories, which pass the fragment_year id to
 * ViewDataBinding and cast the result. The concrete subclass fills the fields through the
 * protected constructor. Overloads lacking a component argument substitute DataBindingUtil's
 * default component, so every path meets in inflateInternal or bind.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class FragmentYearBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chk365;

  @NonNull
  public final AppCompatCheckBox chkThisYear;

  @NonNull
  public final AppCompatCheckBox chkYearPre;

  @NonNull
  public final RelativeLayout ln365;

  @NonNull
  public final LinearLayout lnCompare;

  @NonNull
  public final RelativeLayout lnThisYear;

  @NonNull
  public final RelativeLayout lnYearPre;

  @NonNull
  public final SwitchCompat switchCompare;

  @NonNull
  public final TextView tv365day;

  @NonNull
  public final TextView tvThisYear;

  @NonNull
  public final TextView tvYearPre;

  /**
   * Fields are assigned once here in parameter order. The subclass must pass its lookups in this
   * same order, because three arguments share the check-box type and three the RelativeLayout
   * type.
   */
  protected FragmentYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chk365, AppCompatCheckBox chkThisYear, AppCompatCheckBox chkYearPre,
      RelativeLayout ln365, LinearLayout lnCompare, RelativeLayout lnThisYear,
      RelativeLayout lnYearPre, SwitchCompat switchCompare, TextView tv365day, TextView tvThisYear,
      TextView tvYearPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chk365 = chk365;
    this.chkThisYear = chkThisYear;
    this.chkYearPre = chkYearPre;
    this.ln365 = ln365;
    this.lnCompare = lnCompare;
    this.lnThisYear = lnThisYear;
    this.lnYearPre = lnYearPre;
    this.switchCompare = switchCompare;
    this.tv365day = tv365day;
    this.tvThisYear = tvThisYear;
    this.tvYearPre = tvYearPre;
  }

  @NonNull
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the caller's parent for layout parameters and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYearBinding>inflateInternal(inflater, R.layout.fragment_year, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return ViewDataBinding.<FragmentYearBinding>inflateInternal(inflater, R.layout.fragment_year, null, false, component);
  }

  public static FragmentYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one.
    return (FragmentYearBinding)bind(component, view, R.layout.fragment_year);
  }
}
