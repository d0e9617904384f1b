/*
 * Binds one row of the quick-mode item layout, with fourteen views, to a view model and a click
 * listener. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock. It then reapplies only
 * the groups of views whose inputs changed. Text, image, note and weight-row visibility come from
 * the view model, and four views share the one listener.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemHourInQuickModeBindingImpl extends ItemHourInQuickModeBinding  {

    /**
     * No included sub-layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 13 of the bindings array; mapBindings finds these views by id
     * rather than by binding tag, because no expression writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameImage, 9);
        sViewsWithIds.put(R.id.price_cart, 10);
        sViewsWithIds.put(R.id.img_minus, 11);
        sViewsWithIds.put(R.id.img_plus, 12);
        sViewsWithIds.put(R.id.quantity, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemHourInQuickModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-slot array, slots 0 to 8 from
        // binding tags and 9 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHourInQuickModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding observes no observable objects; each slot is
        // cast to the view type the base class expects, and slot 7 is held here because the base
        // class has no field for it.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the layout's own tag
        // values do not stay on the views.
        this.edtNote.setTag(null);
        this.imgItemMenu.setTag(null);
        this.ivEnterNote.setTag(null);
        this.lnWeight.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameCart.setTag(null);
        this.rootView.setTag(null);
        this.tvNote.setTag(null);
        this.unitCart.setTag(null);
        // Ties root to this binding so a later bind on the same view can return this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 0x8 is in both masks 0xc and 0xa, so a
                // full invalidate rewrites the view-model views and the listeners.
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
        // Dispatches by variable id; 37 and 53 are the same ids the listener and view-model
        // setters pass to notifyPropertyChanged.
        if (14 == variableId) {
            setDisCounts((java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount>) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.model.order.SPItemModelView) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisCounts(@Nullable java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount> DisCounts) {
        // Only stores the list: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
        this.mDisCounts = DisCounts;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Sets bit 0x2, which only mask 0xa checks, so a new listener reattaches the click
            // handlers without rereading the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.model.order.SPItemModelView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: setViewModel alone leaves flags at 0x4; 0x4 & 0xc is nonzero, so the text
            // and visibility block runs, while 0x4 & 0xa is 0, so listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so no field change ever schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step; a setter that runs after this sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean notViewModelIsWeightType = false;
        java.lang.String onClickListenerCountFormat = null;
        com.norsano.fnb.staff.features.model.order.SPItemModelView viewModel = mViewModel;
        com.norsano.fnb.staff.domain.model.item.SPMItem viewModelRawData = null;
        boolean notViewModelIsSelectNote = false;
        java.lang.String onClickListenerRawDataName = null;
        java.lang.String onClickListenerUnitName = null;

        // With a null viewModel both booleans stay false and all texts stay null, so the views get
        // null text and bindIsGone gets true for both the note icon and the weight row.
        if ((dirtyFlags & 0xcL) != 0) {
                boolean viewModelIsWeightType = false;
                boolean viewModelIsSelectNote = false;

                if (viewModel != null) {
                    // read viewModel.isWeightType()
                    viewModelIsWeightType = viewModel.isWeightType();
                    // read viewModel.isSelectNote()
                    viewModelIsSelectNote = viewModel.isSelectNote();
                    // read viewModel.countFormat
                    onClickListenerCountFormat = viewModel.getCountFormat();
                    // read viewModel.rawData
                    viewModelRawData = viewModel.getRawData();
                    // read viewModel.unitName
                    onClickListenerUnitName = viewModel.getUnitName();
                }

                // read !viewModel.isWeightType()
                notViewModelIsWeightType = !viewModelIsWeightType;
                // read !viewModel.isSelectNote()
                notViewModelIsSelectNote = !viewModelIsSelectNote;

                // rawData may be null even when viewModel is not, so the name falls back to null.
                if (viewModelRawData != null) {
                    // read viewModel.rawData.getName()
                    onClickListenerRawDataName = viewModelRawData.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingQuickModeAdapterKt.setNoteQuickMode(this.edtNote, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingQuickModeAdapterKt.setImageItemQuickMode(this.imgItemMenu, viewModel);
            // bindIsGone receives the negated flag: for example, isSelectNote() true gives false
            // here.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.ivEnterNote, java.lang.Boolean.valueOf(notViewModelIsSelectNote));
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.lnWeight, java.lang.Boolean.valueOf(notViewModelIsWeightType));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, onClickListenerCountFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCart, onClickListenerRawDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitCart, onClickListenerUnitName);
        }
        // Mask 0xa covers the listener bit and the full-invalidate bit; a null listener is passed
        // on as is to all four views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivEnterNote.setOnClickListener(onClickListener);
            this.lnWeight.setOnClickListener(onClickListener);
            this.rootView.setOnClickListener(onClickListener);
            this.tvNote.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): disCounts
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
