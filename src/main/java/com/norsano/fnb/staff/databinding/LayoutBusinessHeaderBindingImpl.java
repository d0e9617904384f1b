/*
 * Implements the business header binding: it maps the layout's views into the base fields, tracks
 * pending work in a bit mask, and writes the view model's current item into three text views. A
 * change arrives in one of two ways: through setViewModel, or as a callback from the observed item
 * LiveData. Either way a dirty bit is set and a rebind is requested. executeBindings then reads
 * and clears the mask, re-registers the LiveData observer, and passes the current item value to
 * three adapter functions. mDirtyFlags is the state these paths share, and the methods read and
 * write it under synchronized(this).
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class LayoutBusinessHeaderBindingImpl extends LayoutBusinessHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array: slots 4 to 6 hold views found by id, while
    // slots 0 to 3 hold views the layout marks with binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvFirstTime, 5);
    sViewsWithIds.put(R.id.tvNextTime, 6);
  }

  public LayoutBusinessHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 7 slots, four for tagged views and three for the ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutBusinessHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because a single LiveData, the view model's item, is
    // observed in slot 0; each cast must match its slot, e.g. slot 5 is tvFirstTime and slot 2 is
    // tvFirstTimeMoney.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that the mapping used to find these views; setRootTag then marks the root
    // with this binding.
    this.constaintContent.setTag(null);
    this.tvFirstTimeMoney.setTag(null);
    this.tvNextTimeMoney.setTag(null);
    this.tvSubTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills the views even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh flag and lies inside the 0x7 mask tested in executeBindings, so
        // all three text views are redone.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 53 selects the view model, the same id this class sends in notifyPropertyChanged; any
    // other id returns false so the caller knows this binding has no such variable.
    if (53 == variableId) {
      setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service.DetailItemByHourViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service.DetailItemByHourViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORs in 0x2 instead of replacing the mask, so changes already pending stay queued until
      // executeBindings consumes them.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the item LiveData registered in executeBindings; any other slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItemWithDiscountModelView((androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItemWithDiscountModelView(androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> ViewModelItemWithDiscountModelView, int fieldId) {
    // Only a whole-value change (fieldId 0) sets flag 0x1; returning true makes the base class
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the mask in one locked step means a change made during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service.DetailItemByHourViewModel viewModel = mViewModel;
    com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView viewModelItemWithDiscountModelViewGetValue = null;
    androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> viewModelItemWithDiscountModelView = null;

    // 0x7 covers the item, the view model and the full-refresh flag, so any one of them causes the
    // item to be read again.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemWithDiscountModelView
                    viewModelItemWithDiscountModelView = viewModel.getItemWithDiscountModelView();
                }
        // Runs even when the LiveData is null, so the observer on a previous view model's LiveData
        // is removed when the model changes or is cleared.
        updateLiveDataRegistration(0, viewModelItemWithDiscountModelView);


                // A null view model or LiveData leaves the value null, and the three adapters then
                // receive null.
                if (viewModelItemWithDiscountModelView != null) {
                    // read viewModel.itemWithDiscountModelView.getValue()
                    viewModelItemWithDiscountModelViewGetValue = viewModelItemWithDiscountModelView.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // One item value, possibly null, feeds all three adapters, each paired with its own target
        // view.
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setDetailTimeTemp(this.tvFirstTimeMoney, viewModelItemWithDiscountModelViewGetValue);
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setDetailTotalTimeUsed(this.tvNextTimeMoney, viewModelItemWithDiscountModelViewGetValue);
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setDetailTimeIn(this.tvSubTitle, viewModelItemWithDiscountModelViewGetValue);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.itemWithDiscountModelView
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
