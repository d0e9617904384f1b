/*
 * Exposes the five views of the user evaluation layout as public final fields and offers static
 * factories that either inflate that layout or bind an already inflated view. Each factory without
 * an explicit component supplies DataBindingUtil's default component and forwards to a deprecated
 * overload that takes one. That overload does the actual inflate or bind against
 * R.layout.layout_evalute_user. A concrete subclass fills the fields through the protected
 * constructor.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class LayoutEvaluteUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEvaluate;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivForm;

  @NonNull
  public final LinearLayout lnRatingBar;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Receives views already located in the inflated layout; _localFieldCount tells the superclass
   * how many observable fields it must track.
   */
  protected LayoutEvaluteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEvaluate, AppCompatImageView ivClose, AppCompatImageView ivForm,
      LinearLayout lnRatingBar, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEvaluate = btnEvaluate;
    this.ivClose = ivClose;
    this.ivForm = ivForm;
    this.lnRatingBar = lnRatingBar;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static LayoutEvaluteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true, using the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEvaluteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEvaluteUserBinding>inflateInternal(inflater, R.layout.layout_evalute_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEvaluteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEvaluteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and the caller must place
    // the root view itself.
    return ViewDataBinding.<LayoutEvaluteUserBinding>inflateInternal(inflater, R.layout.layout_evalute_user, null, false, component);
  }

  public static LayoutEvaluteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEvaluteUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast relies on that view having been inflated from this layout.
    return (LayoutEvaluteUserBinding)bind(component, view, R.layout.layout_evalute_user);
  }
}
