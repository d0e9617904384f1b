/*
 * Declares typed handles for the dialog_evaluate_form layout, plus static factories that inflate
 * or bind it. The handles cover a close icon and title, two rows of five star icons, two sets of
 * five rating labels, a comment field, a tag list with its container, a create button, and content
 * and done containers. Every factory ends in inflateInternal or bind with
 * R.layout.dialog_evaluate_form, and the default component is supplied when none is given. The
 * constructor stores each view once the base class has the component, root and local field count.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class DialogEvaluateFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnDone;

  @NonNull
  public final LinearLayout lnTag;

  @NonNull
  public final RecyclerView rclvTag;

  /**
   * star1 to star5 form one group of five icons. starService1 to starService5 below form a second
   * group.
   */
  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star5;

  @NonNull
  public final AppCompatImageView starService1;

  @NonNull
  public final AppCompatImageView starService2;

  @NonNull
  public final AppCompatImageView starService3;

  @NonNull
  public final AppCompatImageView starService4;

  @NonNull
  public final AppCompatImageView starService5;

  /**
   * tvRating1 to tvRating5 and tvRatingService1 to tvRatingService5 are two sets of five labels,
   * numbered like the star icons.
   */
  @NonNull
  public final TextView tvRating1;

  @NonNull
  public final TextView tvRating2;

  @NonNull
  public final TextView tvRating3;

  @NonNull
  public final TextView tvRating4;

  @NonNull
  public final TextView tvRating5;

  @NonNull
  public final TextView tvRatingService1;

  @NonNull
  public final TextView tvRatingService2;

  @NonNull
  public final TextView tvRatingService3;

  @NonNull
  public final TextView tvRatingService4;

  @NonNull
  public final TextView tvRatingService5;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the alphabetical order of the field names, from btnCreate through
   * tvTitle, not the layout order. A subclass must pick its array slots in exactly this order, or
   * views are stored under the wrong fields or fail their casts.
   */
  protected DialogEvaluateFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCreate, EditText edtComment, AppCompatImageView ivClose, LinearLayout lnContent,
      LinearLayout lnDone, LinearLayout lnTag, RecyclerView rclvTag, AppCompatImageView star1,
      AppCompatImageView star2, AppCompatImageView star3, AppCompatImageView star4,
      AppCompatImageView star5, AppCompatImageView starService1, AppCompatImageView starService2,
      AppCompatImageView starService3, AppCompatImageView starService4, AppCompatImageView starService5,
      TextView tvRating1, TextView tvRating2, TextView tvRating3, TextView tvRating4, TextView tvRating5,
      TextView tvRatingService1, TextView tvRatingService2, TextView tvRatingService3,
      TextView tvRatingService4, TextView tvRatingService5, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.edtComment = edtComment;
    this.ivClose = ivClose;
    this.lnContent = lnContent;
    this.lnDone = lnDone;
    this.lnTag = lnTag;
    this.rclvTag = rclvTag;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starService1 = starService1;
    this.starService2 = starService2;
    this.starService3 = starService3;
    this.starService4 = starService4;
    this.starService5 = starService5;
    this.tvRating1 = tvRating1;
    this.tvRating2 = tvRating2;
    this.tvRating3 = tvRating3;
    this.tvRating4 = tvRating4;
    this.tvRating5 = tvRating5;
    this.tvRatingService1 = tvRatingService1;
    this.tvRatingService2 = tvRatingService2;
    this.tvRatingService3 = tvRatingService3;
    this.tvRatingService4 = tvRatingService4;
    this.tvRatingService5 = tvRatingService5;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEvaluateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEvaluateFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root adds the new hierarchy to it. Otherwise root only supplies layout
    // parameters for the inflated top view.
    return ViewDataBinding.<DialogEvaluateFormBinding>inflateInternal(inflater, R.layout.dialog_evaluate_form, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEvaluateFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEvaluateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and must be added to a window or
    // container by the caller.
    return ViewDataBinding.<DialogEvaluateFormBinding>inflateInternal(inflater, R.layout.dialog_evaluate_form, null, false, component);
  }

  public static DialogEvaluateFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEvaluateFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_evaluate_form instead of creating a new one.
    return (DialogEvaluateFormBinding)bind(component, view, R.layout.dialog_evaluate_form);
  }
}
