/*
 * Gives typed access to the views of the layout_counter_print_internal layout and holds two
 * bindable variables: a click listener and a CounterPrintViewModel. Instances come from the
 * inflate overloads or from bind on an existing view. Each path passes this layout's id to
 * ViewDataBinding, and the implementation class for that layout builds the binding. The view
 * fields are final and are set once in the constructor. The two variables are set through the
 * abstract setters, which store them and schedule a rebind; the getters return the stored fields,
 * which are null until set.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.setting.print.counter_printer.CounterPrintViewModel;

public abstract class LayoutCounterPrintInternalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearPrinterPaperSize;

  @NonNull
  public final MaterialRadioButton rbInternalPrint58;

  @NonNull
  public final MaterialRadioButton rbInternalPrint80;

  @NonNull
  public final TextView tvCounterPrintTabInternalConnect;

  @NonNull
  public final TextView tvCounterPrintTabInternalDisconnect;

  @NonNull
  public final TextView tvInternalPrintSubContent;

  @NonNull
  public final TextView txtTypePrint;

  /**
   * One listener shared by several views of the layout; null until setOnClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Bindable so a new view model can be announced with notifyPropertyChanged; null until set.
   */
  @Bindable
  protected CounterPrintViewModel mViewModel;

  /**
   * The local field count lets the base class size its observer slots before the subclass
   * registers any LiveData.
   */
  protected LayoutCounterPrintInternalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout linearPrinterPaperSize,
      MaterialRadioButton rbInternalPrint58, MaterialRadioButton rbInternalPrint80,
      TextView tvCounterPrintTabInternalConnect, TextView tvCounterPrintTabInternalDisconnect,
      TextView tvInternalPrintSubContent, TextView txtTypePrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearPrinterPaperSize = linearPrinterPaperSize;
    this.rbInternalPrint58 = rbInternalPrint58;
    this.rbInternalPrint80 = rbInternalPrint80;
    this.tvCounterPrintTabInternalConnect = tvCounterPrintTabInternalConnect;
    this.tvCounterPrintTabInternalDisconnect = tvCounterPrintTabInternalDisconnect;
    this.tvInternalPrintSubContent = tvInternalPrintSubContent;
    this.txtTypePrint = txtTypePrint;
  }

  /**
   * Null is allowed; the listener given here replaces the previous one on every view it is wired
   * to.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Null is allowed; an implementation stores the model and requests a rebind so the views follow
   * its values.
   */
  public abstract void setViewModel(@Nullable CounterPrintViewModel viewModel);

  @Nullable
  public CounterPrintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutCounterPrintInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCounterPrintInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutCounterPrintInternalBinding>inflateInternal(inflater, R.layout.layout_counter_print_internal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCounterPrintInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCounterPrintInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // in a view tree.
    return ViewDataBinding.<LayoutCounterPrintInternalBinding>inflateInternal(inflater, R.layout.layout_counter_print_internal, null, false, component);
  }

  public static LayoutCounterPrintInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCounterPrintInternalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the implementation for this layout id through ViewDataBinding's bind and casts the
    // result to this type.
    return (LayoutCounterPrintInternalBinding)bind(component, view, R.layout.layout_counter_print_internal);
  }
}
