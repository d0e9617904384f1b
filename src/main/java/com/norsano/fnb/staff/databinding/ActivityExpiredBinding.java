/*
 * Typed handle for the activity_expired layout. It exposes the text_view_return TextView as
 * textViewReturn and one bindable variable, onClickListener. The getter reads the protected
 * mOnClickListener field, while the setter is abstract and implemented by the concrete binding,
 * which stores the value and schedules the view update. The static inflate and bind overloads fill
 * in the default component when none is given and build the binding for R.layout.activity_expired
 * through ViewDataBinding.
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

public abstract class ActivityExpiredBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewReturn;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ActivityExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewReturn = textViewReturn;
  }

  /**
   * Implementations store the listener and schedule a rebind, and the listener reaches
   * textViewReturn only when the bindings next execute.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    // Returns the stored value even if the bindings have not yet applied it to the view.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and follows LayoutInflater's meaning of attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpiredBinding>inflateInternal(inflater, R.layout.activity_expired, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no root to supply layout parameters.
    return ViewDataBinding.<ActivityExpiredBinding>inflateInternal(inflater, R.layout.activity_expired, null, false, component);
  }

  @NonNull
  public static ActivityExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by layout id and casts it to this type.
    return (ActivityExpiredBinding)bind(component, view, R.layout.activity_expired);
  }
}
