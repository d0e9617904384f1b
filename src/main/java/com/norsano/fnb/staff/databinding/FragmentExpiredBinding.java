/*
 * Binding for fragment_expired that exposes its one identified view, the textViewReturn button,
 * and a bindable click listener. Instances come from the static inflate and bind factories, which
 * pass R.layout.fragment_expired to ViewDataBinding. A subclass implements the listener setter.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class FragmentExpiredBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers can attach behaviour to this button
   * directly.
   */
  @NonNull
  public final Button textViewReturn;

  /**
   * Null until setOnClickListener is called; in the subclass, setVariable with id 37 also reaches
   * it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button textViewReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewReturn = textViewReturn;
  }

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FragmentExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_expired; root supplies layout parameters and becomes the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentExpiredBinding>inflateInternal(inflater, R.layout.fragment_expired, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentExpiredBinding>inflateInternal(inflater, R.layout.fragment_expired, null, false, component);
  }

  public static FragmentExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_expired view and casts the result to this type.
    return (FragmentExpiredBinding)bind(component, view, R.layout.fragment_expired);
  }
}
