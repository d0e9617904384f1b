/*
 * Exposes the views of the fragment_week layout as public final fields: five check boxes, five row
 * RelativeLayouts, five text views, a compare switch and the LinearLayout holding it. Callers get
 * an instance only through the static inflate or bind factories. These hand the fragment_week
 * layout id to the ViewDataBinding machinery and cast its result to this type, and the concrete
 * subclass then passes the views it found up to the constructor. The overloads without a component
 * argument fill in DataBindingUtil's default component, so every path ends in inflateInternal or
 * bind.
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

public abstract class FragmentWeekBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkFourWeek;

  @NonNull
  public final AppCompatCheckBox chkPeriod;

  @NonNull
  public final AppCompatCheckBox chkSevenDay;

  @NonNull
  public final AppCompatCheckBox chkThisWeek;

  @NonNull
  public final AppCompatCheckBox chkThisWeekPre;

  @NonNull
  public final LinearLayout lnCompare;

  @NonNull
  public final RelativeLayout lnFourWeek;

  @NonNull
  public final RelativeLayout lnPeriod;

  @NonNull
  public final RelativeLayout lnSevenDay;

  @NonNull
  public final RelativeLayout lnThisWeek;

  @NonNull
  public final RelativeLayout lnThisWeekPre;

  @NonNull
  public final SwitchCompat switchCompare;

  @NonNull
  public final TextView tvFourWeek;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrev;

  @NonNull
  public final TextView tvSevenDay;

  @NonNull
  public final TextView tvThisWeek;

  /**
   * Each view argument is stored unchanged in the field of the same name. The subclass must pass
   * its lookups in exactly this order, because the types alone cannot tell five check boxes or
   * five row layouts apart.
   */
  protected FragmentWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkFourWeek, AppCompatCheckBox chkPeriod,
      AppCompatCheckBox chkSevenDay, AppCompatCheckBox chkThisWeek,
      AppCompatCheckBox chkThisWeekPre, LinearLayout lnCompare, RelativeLayout lnFourWeek,
      RelativeLayout lnPeriod, RelativeLayout lnSevenDay, RelativeLayout lnThisWeek,
      RelativeLayout lnThisWeekPre, SwitchCompat switchCompare, TextView tvFourWeek,
      TextView tvPeriod, TextView tvPrev, TextView tvSevenDay, TextView tvThisWeek) {
    // The base class keeps the binding component, the root view and the count of observed local
    // fields; the subclass passes zero for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.chkFourWeek = chkFourWeek;
    this.chkPeriod = chkPeriod;
    this.chkSevenDay = chkSevenDay;
    this.chkThisWeek = chkThisWeek;
    this.chkThisWeekPre = chkThisWeekPre;
    this.lnCompare = lnCompare;
    this.lnFourWeek = lnFourWeek;
    this.lnPeriod = lnPeriod;
    this.lnSevenDay = lnSevenDay;
    this.lnThisWeek = lnThisWeek;
    this.lnThisWeekPre = lnThisWeekPre;
    this.switchCompare = switchCompare;
    this.tvFourWeek = tvFourWeek;
    this.tvPeriod = tvPeriod;
    this.tvPrev = tvPrev;
    this.tvSevenDay = tvSevenDay;
    this.tvThisWeek = tvThisWeek;
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the caller's parent for layout parameters and attaches the inflated root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekBinding>inflateInternal(inflater, R.layout.fragment_week, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is left detached for the caller to
    // place.
    return ViewDataBinding.<FragmentWeekBinding>inflateInternal(inflater, R.layout.fragment_week, null, false, component);
  }

  public static FragmentWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated, matching it against the fragment_week layout id,
    // instead of creating new views.
    return (FragmentWeekBinding)bind(component, view, R.layout.fragment_week);
  }
}
