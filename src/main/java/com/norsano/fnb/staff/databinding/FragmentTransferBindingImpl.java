/*
 * Links the transfer screen's layout to a TransferManagementViewModel and to the included
 * load-more binding, using dirty flag bits to decide what to refresh. Four events each set their
 * own bit: setting the model, a change in its reportFilterRangeTime LiveData, a change in paging,
 * and a full invalidation. executeBindings copies and clears the bits under the lock, then redoes
 * only the work those bits cover. The LiveData registration is renewed on each relevant pass, so
 * replacing the model moves the observer to the new LiveData.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.financial.TransferManagementViewModel;

public class FragmentTransferBindingImpl extends FragmentTransferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The view in slot 4, rlFinancialBottom, holds the include, and the ItemLoadMoreBinding is
    // placed in slot 6.
    sIncludes.setIncludes(4, 
        new String[] {"item_load_more"},
        new int[] {6},
        new int[] {R.layout.item_load_more});
    sViewsWithIds = new SparseIntArray();
    // Views mapped by id take slots 5 and 7 through 18. Slots 0 to 4 are found by tag instead, so
    // only those views get setTag(null) in the constructor.
    sViewsWithIds.put(R.id.lnNoData, 5);
    sViewsWithIds.put(R.id.ivHeaderLeft, 7);
    sViewsWithIds.put(R.id.ivHeaderRight, 8);
    sViewsWithIds.put(R.id.tvHeaderTitle, 9);
    sViewsWithIds.put(R.id.rlVoucherTime, 10);
    sViewsWithIds.put(R.id.ivVoucherTime, 11);
    sViewsWithIds.put(R.id.frameSearch, 12);
    sViewsWithIds.put(R.id.edtCustomerSearch, 13);
    sViewsWithIds.put(R.id.ivDelete, 14);
    sViewsWithIds.put(R.id.llFinancialTitle, 15);
    sViewsWithIds.put(R.id.rcvFinancial, 16);
    sViewsWithIds.put(R.id.vFinancial, 17);
    sViewsWithIds.put(R.id.btnCreate, 18);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView3;

  private long mDirtyFlags = -1L;
  public FragmentTransferBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentTransferBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field slots: slot 0 for the reportFilterRangeTime LiveData and slot 1 for paging,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (android.widget.FrameLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (android.view.View) bindings[5]
        , (com.norsano.fnb.staff.databinding.ItemLoadMoreBinding) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[17]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    setContainedBinding(this.paging);
    this.pullToRefresh.setTag(null);
    this.rlFinancialBottom.setTag(null);
    this.tvVoucherTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 marks a full invalidation and is also inside the 0xd mask, so the first
        // executeBindings both calls setSwipeColor and reads the model.
        mDirtyFlags = 0x8L;
    }
    paging.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (paging.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (55 == variableId) {
      setViewModels((TransferManagementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModels(@Nullable TransferManagementViewModel ViewModels) {
    // The model is stored before 0x4 is raised, so the next executeBindings reads the new one;
    // notifyPropertyChanged uses the same id that setVariable accepts.
    this.mViewModels = ViewModels;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    paging.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is filled by updateLiveDataRegistration in executeBindings, so the object here is
        // the model's reportFilterRangeTime LiveData.
        return onChangeViewModelsReportFilterRangeTime((LiveData<String>) object, fieldId);
      case 1 :
        return onChangePaging((ItemLoadMoreBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelsReportFilterRangeTime(LiveData<String> ViewModelsReportFilterRangeTime,
      int fieldId) {
    // Returning true tells the base class a rebind is needed, and because 0x1 is inside the 0xd
    // mask, executeBindings re-reads the value.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePaging(ItemLoadMoreBinding Paging, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x2 is outside both masks in executeBindings, so a paging change leads only to
          // executeBindingsOn(paging), with none of this binding's own views refreshed.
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
        // The copy and the reset happen in one locked step, so a change flagged while the rest of
        // this method runs is kept for the next pass rather than lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelsReportFilterRangeTimeGetValue = null;
    com.norsano.fnb.staff.features.ui.financial.TransferManagementViewModel viewModels = mViewModels;
    androidx.lifecycle.LiveData<java.lang.String> viewModelsReportFilterRangeTime = null;

    // 0xd is 0x1 | 0x4 | 0x8, meaning the LiveData changed, the model was replaced, or everything
    // was invalidated. For example, after setViewModels alone the flags are 0x4, and 0x4 & 0xd is
    // 4, so this block runs while the 0x8 block below is skipped.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModels != null) {
          // read viewModels.reportFilterRangeTime
          viewModelsReportFilterRangeTime = viewModels.getReportFilterRangeTime();
        }
        // This call runs even when the model is null; passing null drops any earlier registration,
        // so the old LiveData does not stay observed.
        updateLiveDataRegistration(0, viewModelsReportFilterRangeTime);

        if (viewModelsReportFilterRangeTime != null) {
          // read viewModels.reportFilterRangeTime.getValue()
          viewModelsReportFilterRangeTimeGetValue = viewModelsReportFilterRangeTime.getValue();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only after a full invalidation, since setting the model or a LiveData change never
      // raises 0x8.
      com.norsano.fnb.staff.features.ui.bindingadapter.BindUtils.setSwipeColor(this.pullToRefresh, 1);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Gets a null value when the model or its LiveData is null, and it also receives the model
      // itself.
      com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setFilterHomeWithModel(this.tvVoucherTime, viewModelsReportFilterRangeTimeGetValue, viewModels);
    }
    executeBindingsOn(paging);
  }
}
