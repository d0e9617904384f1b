/*
 * Gives typed access to the six views of fragment_setting_language and holds one click listener as
 * a bindable variable. Instances come from the static inflate and bind methods. These pass the
 * layout resource to the data binding library, which returns the matching concrete subclass. The
 * listener is written through the abstract setter and read through the getter. The view fields
 * never change after construction.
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

public abstract class FragmentSettingLanguageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgEnglishSelect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgVietnamSelect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout layoutEnglish;

  @NonNull
  public final android.widget.LinearLayout layoutVietnamese;

  @NonNull
  public final android.widget.TextView tvSaveLanguage;

  /**
   * The listener as last stored by the subclass setter. It is nullable, and the getter returns it
   * as is.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The base class receives the root, component and local field count first. The views are then
   * stored in the order the subclass passes them.
   */
  protected FragmentSettingLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgEnglishSelect,
      androidx.appcompat.widget.AppCompatImageView imgVietnamSelect,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      android.widget.LinearLayout layoutEnglish,
      android.widget.LinearLayout layoutVietnamese,
      android.widget.TextView tvSaveLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEnglishSelect = imgEnglishSelect;
    this.imgVietnamSelect = imgVietnamSelect;
    this.ivBack = ivBack;
    this.layoutEnglish = layoutEnglish;
    this.layoutVietnamese = layoutVietnamese;
    this.tvSaveLanguage = tvSaveLanguage;
  }

  /**
   * The concrete subclass decides which views receive this listener. The parameter is nullable.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates with the default binding component. Root gives layout parameters, and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentSettingLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_setting_language with an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingLanguageBinding>inflateInternal(inflater, R.layout.fragment_setting_language, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is not attached and takes no parent layout parameters.
   */
  @NonNull
  public static FragmentSettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingLanguageBinding>inflateInternal(inflater, R.layout.fragment_setting_language, null, false, component);
  }

  /**
   * For a view already inflated from fragment_setting_language.
   */
  @NonNull
  public static FragmentSettingLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the binding class. The cast assumes the view matches that
   * layout.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingLanguageBinding)bind(component, view, R.layout.fragment_setting_language);
  }
}
