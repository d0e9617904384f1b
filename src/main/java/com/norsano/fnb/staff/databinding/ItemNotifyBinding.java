/*
 * Declares the typed view holder for the item_notify layout. It has final fields for an image, a
 * body container, a RelativeLayout root, and body, header and time texts, plus one bindable
 * SPMNotification. setNotification is abstract and left to the implementing subclass, and
 * getNotification only returns the stored field. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_notify, and bind wraps a view that is already
 * inflated. The shorter forms add DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.notification.SPMNotification;

public abstract class ItemNotifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTime;

  /**
   * Set only through the subclass's setNotification. It reads null before then.
   */
  @Bindable
  protected SPMNotification mNotification;

  /**
   * Keeps the views passed in by the subclass in their matching public final fields.
   */
  protected ItemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, LinearLayout llBody, RelativeLayout rootView, TextView tvBody,
      TextView tvHeader, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llBody = llBody;
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so the subclass decides how a new notification marks the views for rebinding.
   */
  public abstract void setNotification(@Nullable SPMNotification notification);

  @Nullable
  public SPMNotification getNotification() {
    return mNotification;
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot matters only when root is non-null. The call continues to the four-argument
   * overload.
   */
  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.item_notify with the given parent and component, then casts
   * the binding it creates to this type.
   */
  @NonNull
  @Deprecated
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotifyBinding>inflateInternal(inflater, R.layout.item_notify, root, attachToRoot, component);
  }

  /**
   * Same inflation with no parent and no attachment, so the caller places the root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotifyBinding>inflateInternal(inflater, R.layout.item_notify, null, false, component);
  }

  public static ItemNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind looks up the binding for the view using R.layout.item_notify, and the result is cast to
   * this type.
   */
  @Deprecated
  public static ItemNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotifyBinding)bind(component, view, R.layout.item_notify);
  }
}
