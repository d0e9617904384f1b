/*
 * Binds the dialog_switch_restaurant layout, a notice with a title, a content text and two
 * TextViews used as cancel and switch buttons, to final typed fields. The inflate and bind
 * overloads all end in ViewDataBinding calls keyed by R.layout.dialog_switch_restaurant. The ones
 * without a component use DataBindingUtil's default component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogSwitchRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSwitch;

  @NonNull
  public final TextView tvContentNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four views are TextViews, so only argument order separates btnCancel from btnSwitch.
   * Swapping them compiles but attaches the actions to the wrong button.
   */
  protected DialogSwitchRestaurantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnSwitch, TextView tvContentNotice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSwitch = btnSwitch;
    this.tvContentNotice = tvContentNotice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSwitchRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwitchRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchRestaurantBinding>inflateInternal(inflater, R.layout.dialog_switch_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, detached from any hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwitchRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchRestaurantBinding>inflateInternal(inflater, R.layout.dialog_switch_restaurant, null, false, component);
  }

  public static DialogSwitchRestaurantBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result for this layout id to the switch-restaurant binding.
    return (DialogSwitchRestaurantBinding)bind(component, view, R.layout.dialog_switch_restaurant);
  }
}
