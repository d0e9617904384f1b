/*
 * Binds the inventory print-settings screen to a PrintInventoryViewModel and one shared click
 * listener. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits under the lock, clears them, and updates only the views
 * whose inputs changed. The view model's internalConnected LiveData is watched in observer slot 0,
 * so a change in connection state alone sets bit 0 and re-runs the txtDisconnect step. The same
 * listener goes to the paper-size container and to both the connect and disconnect texts.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;

public class FragmentInternalInventoryPrintBindingImpl extends FragmentInternalInventoryPrintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 4 to 7 in the bindings array.
        // Slots 0 to 3 are filled by mapBindings from the layout's own binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvInternalPrintSubContent, 4);
        sViewsWithIds.put(R.id.txt_type_print, 5);
        sViewsWithIds.put(R.id.rbInternalPrint58, 6);
        sViewsWithIds.put(R.id.rbInternalPrint80, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentInternalInventoryPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views: index 0 is the root, 1 to 3 are the bound views,
        // and 4 to 7 are the entries listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInternalInventoryPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, which internalConnected uses. Array indexes match the
        // base class parameters by position, so reordering either side would cast the wrong view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to find the bound views are cleared once the views are held in fields.
        this.linearPrinterPaperSize.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtConnect.setTag(null);
        this.txtDisconnect.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone means a full rebind; each mask in executeBindings includes it, so
                // every view step runs.
                mDirtyFlags = 0x8L;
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
        // 37 and 53 are the same ids the two setters report to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryViewModel) variable);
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
            // Bit 1 only re-runs the listener step; internalConnected is not read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next bind read internalConnected from the new view model and move
            // the slot 0 registration onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInternalConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInternalConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInternalConnected, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Returning true lets the base
        // class schedule a rebind.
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
        synchronized(this) {
            // Reading and zeroing the bits under the lock means a setter called during this bind
            // sets fresh bits that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInternalConnected = null;
        boolean viewModelInternalConnectedGetValue = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean viewModelInternalConnectedGetValueViewModelBoolean = false;
        com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryViewModel viewModel = mViewModel;

        // 0xd covers bits 0, 2 and 3. Example: a LiveData change alone gives 0x1, and 0x1 & 0xd =
        // 0x1, so this block runs, while 0x1 & 0xa = 0 skips the listener step.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.internalConnected
                    viewModelInternalConnected = viewModel.getInternalConnected();
                }
                // This call runs even with null, so a removed or replaced view model stops being
                // observed; a non-null LiveData is watched in slot 0.
                updateLiveDataRegistration(0, viewModelInternalConnected);

                // safeUnbox turns a null value into false. With no view model, no LiveData or no
                // value yet, the negated flag ends up true.
                if (viewModelInternalConnected != null) {
                    // read viewModel.internalConnected.getValue()
                    viewModelInternalConnectedGetValue = ViewDataBinding.safeUnbox(viewModelInternalConnected.getValue());
                }

                // read !(viewModel.internalConnected.getValue())
                viewModelInternalConnectedGetValueViewModelBoolean = !(viewModelInternalConnectedGetValue);
        }
        // 0xa covers bits 1 and 3, so a view model change (0x4) leaves the listeners as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            this.linearPrinterPaperSize.setOnClickListener(onClickListener);
            this.txtConnect.setOnClickListener(onClickListener);
            this.txtDisconnect.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // txtDisconnect receives true when not connected, and false only when
            // internalConnected holds true.
            BindingAdapterKt.bindIsGone(this.txtDisconnect, viewModelInternalConnectedGetValueViewModelBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.internalConnected
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
