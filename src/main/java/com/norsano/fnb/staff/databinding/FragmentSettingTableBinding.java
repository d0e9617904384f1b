/*
 * Abstract binding for the fragment_setting_table layout. It holds final references to the back
 * image, the title, the toolbar and a radio group with three radio buttons, plus one bindable
 * click-listener variable. Every static inflate and bind overload goes through ViewDataBinding
 * with the fragment_setting_table layout id, which picks the concrete binding for that layout. The
 * concrete subclass then puts the listener onto views during its rebind.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class FragmentSettingTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSettingTableBack;

  @NonNull
  public final RadioButton one;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textSettingTableTitle;

  @NonNull
  public final RadioButton three;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final RadioButton two;

  /**
   * Written only through the abstract setter, so the subclass can mark it dirty; reading it here
   * does not trigger a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentSettingTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSettingTableBack, RadioButton one, RadioGroup radioGroup,
      TextView textSettingTableTitle, RadioButton three, FrameLayout toolbar, RadioButton two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSettingTableBack = imageSettingTableBack;
    this.one = one;
    this.radioGroup = radioGroup;
    this.textSettingTableTitle = textSettingTableTitle;
    this.three = three;
    this.toolbar = toolbar;
    this.two = two;
  }

  /**
   * Implementations store the listener, flag it dirty and schedule a rebind instead of touching
   * views directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentSettingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingTableBinding>inflateInternal(inflater, R.layout.fragment_setting_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the returned root itself.
    return ViewDataBinding.<FragmentSettingTableBinding>inflateInternal(inflater, R.layout.fragment_setting_table, null, false, component);
  }

  @NonNull
  public static FragmentSettingTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built for view, so view should be the
    // root inflated from fragment_setting_table for the cast to hold.
    return (FragmentSettingTableBinding)bind(component, view, R.layout.fragment_setting_table);
  }
}
