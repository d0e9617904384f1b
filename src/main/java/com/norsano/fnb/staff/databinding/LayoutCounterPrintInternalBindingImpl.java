/*
 * Implements the internal counter-print binding: it maps the layout's views into fields, observes
 * two Boolean LiveData values on the view model, and applies those values and the click listener
 * to the views. Setters and LiveData callbacks each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears the mask under the instance lock and refreshes only the
 * groups of views whose bits are set. Tab selection drives the root container. Connection state
 * drives the connect and disconnect labels as opposite values. The listener is attached to three
 * views.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class LayoutCounterPrintInternalBindingImpl extends LayoutCounterPrintInternalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 4 to 7 hold views found by id; slots 0 to 3 hold the tagged views: root, paper-size
    // container, disconnect label and connect label.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvInternalPrintSubContent, 4);
    sViewsWithIds.put(R.id.txt_type_print, 5);
    sViewsWithIds.put(R.id.rbInternalPrint58, 6);
    sViewsWithIds.put(R.id.rbInternalPrint80, 7);
  }
  /**
   * The layout's root container, kept here because the base class has no field for it; it is bound
   * to the tab selection value.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

  public LayoutCounterPrintInternalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: four tagged views plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutCounterPrintInternalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: slot 0 observes tabInternalSelected and slot 1 observes internalConnected;
    // each cast must match the slot assigned above.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags used to find these views during mapping; setRootTag then marks the root with
    // this binding.
    this.linearPrinterPaperSize.setTag(null);
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.tvCounterPrintTabInternalConnect.setTag(null);
    this.tvCounterPrintTabInternalDisconnect.setTag(null);
    setRootTag(root);
    // Leaves a full refresh pending so the first pass sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh flag and lies inside every mask tested in executeBindings
        // (0x1b, 0x19, 0x1a and 0x14), so every group of views is redone.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 37 selects the click listener and 53 the view model, matching the ids the setters send to
    // notifyPropertyChanged; any other id returns false.
    if (37 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (53 == variableId) {
      setViewModel((com.norsano.fnb.staff.features.ui.setting.print.counter_printer.CounterPrintViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // Only 0x4 is set, and it lies outside 0x1b, so the next pass rewires the listeners without
      // reading the LiveData values again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.counter_printer.CounterPrintViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies in both 0x19 and 0x1a, so a new view model causes both LiveData values to be read
      // again and their observers re-registered; the listeners are not touched.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by the slot given to updateLiveDataRegistration: 0 for tab selection, 1 for
    // connection state; other slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTabInternalSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelInternalConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTabInternalSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabInternalSelected, int fieldId) {
    // Only a whole-value change (fieldId 0) sets flag 0x1 and returns true so the base class
    // requests a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInternalConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInternalConnected, int fieldId) {
    // Sets 0x2, which lies inside 0x1a but not 0x19, so only the connect and disconnect labels are
    // bound again.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the mask in one locked step means a change made during this pass sets
      // new bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTabInternalSelected = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInternalConnected = null;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    com.norsano.fnb.staff.features.ui.setting.print.counter_printer.CounterPrintViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelInternalConnectedValue = null;
    boolean viewModelInternalConnectedValueBoolean1 = false;
    boolean viewModelInternalConnectedValueBoolean = false;
    boolean viewModelInternalConnectedValueBoolean1View = false;
    java.lang.Boolean viewModelTabInternalSelectedValue = null;
    boolean viewModelTabInternalSelectedValueBoolean1View = false;
    boolean viewModelTabInternalSelectedValueBoolean = false;

    // 0x1b leaves out 0x4, so no LiveData is read when only the listener changed.
    if ((dirtyFlags & 0x1bL) != 0) {


        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tabInternalSelected
                    viewModelTabInternalSelected = viewModel.getTabInternalSelected();
                }
            // Registering a null LiveData as well removes the observer from a previous view model.
            updateLiveDataRegistration(0, viewModelTabInternalSelected);


                // A missing view model or LiveData leaves the value null, and safeUnbox turns null
                // into false; the value passed on is the negation, so it is true when the tab is
                // unselected or unknown and false when the tab is selected.
                if (viewModelTabInternalSelected != null) {
                    // read viewModel.tabInternalSelected.getValue()
                    viewModelTabInternalSelectedValue = viewModelTabInternalSelected.getValue();
                }


                // read !viewModel.tabInternalSelected.getValue()
                viewModelTabInternalSelectedValueBoolean1View = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabInternalSelectedValue);
                // read !viewModel.tabInternalSelected.getValue()
                viewModelTabInternalSelectedValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabInternalSelectedValueBoolean1View);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.internalConnected
                    viewModelInternalConnected = viewModel.getInternalConnected();
                }
            // Registering a null LiveData as well drops the observer left from a previous view
            // model.
            updateLiveDataRegistration(1, viewModelInternalConnected);


                // If connected is true, the connect label receives true and the disconnect label
                // false; a null value unboxes to false and gives the reverse pair.
                if (viewModelInternalConnected != null) {
                    // read viewModel.internalConnected.getValue()
                    viewModelInternalConnectedValue = viewModelInternalConnected.getValue();
                }


                // read viewModel.internalConnected.getValue()
                viewModelInternalConnectedValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInternalConnectedValue);
                // read !viewModel.internalConnected.getValue()
                viewModelInternalConnectedValueBoolean1View = !viewModelInternalConnectedValueBoolean1;
                // read viewModel.internalConnected.getValue()
                viewModelInternalConnectedValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInternalConnectedValue);
        }
    }
    if ((dirtyFlags & 0x1bL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the negated tab selection computed above.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.constraintRoot, viewModelTabInternalSelectedValueBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The two labels always receive opposite values, so exactly one of them is passed
            // true.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvCounterPrintTabInternalConnect, viewModelInternalConnectedValueBoolean);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvCounterPrintTabInternalDisconnect, viewModelInternalConnectedValueBoolean1View);
        }
    }
    // 0x14 is the listener flag or a full refresh; the view model and LiveData flags never reach
    // this block.
    if ((dirtyFlags & 0x14L) != 0) {

        // A single listener instance, possibly null, serves the paper-size container and both
        // labels.
        this.linearPrinterPaperSize.setOnClickListener(onClickListener);
        this.tvCounterPrintTabInternalConnect.setOnClickListener(onClickListener);
        this.tvCounterPrintTabInternalDisconnect.setOnClickListener(onClickListener);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.tabInternalSelected
      flag 1 (0x2L): viewModel.internalConnected
      flag 2 (0x4L): onClickListener
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
