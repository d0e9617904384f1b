/*
 * Binds a takeaway-detail screen's views to a DetailTakeawayViewModel and a click listener, in
 * both directions for the two edit fields. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views whose mask matches. The note, type and titleOrder LiveData are observed
 * through local field slots 0 to 2, and onFieldChange turns their callbacks back into flag bits.
 * Text typed into note and orderTitle flows back through the two InverseBindingListener fields
 * into the same LiveData.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.norsano.fnb.staff.BR;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.detail_takaeway.DetailTakeawayViewModel;

public class FragmentDetailTakeawayBindingImpl extends FragmentDetailTakeawayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 5 to 10 of the array
        // filled by mapBindings; slot 0 holds the root and slots 1 to 4 the expression-bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.view_area_footer, 9);
        sViewsWithIds.put(R.id.layout_save, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener noteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to takeawayViewModel.note
            String textString = TextViewBindingAdapter.getTextString(note);
            DetailTakeawayViewModel takeawayViewModel = mTakeawayViewModel;
            if (takeawayViewModel != null) {
                MutableLiveData<String> takeawayViewModelNote = takeawayViewModel.getNote();
                if (takeawayViewModelNote != null) {
                    // setValue wakes the note observer and sets flag 0x1, so the next pass writes
                    // the same string back to the view; TextViewBindingAdapter.setText skips
                    // unchanged text, so typing does not loop.
                    takeawayViewModelNote.setValue(textString);
                }
            }
        }
    };
    /**
     * Mirrors the note listener for orderTitle, writing into titleOrder, whose change sets flag
     * 0x4 and rewrites the same text on the next pass.
     */
    private InverseBindingListener orderTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to takeawayViewModel.titleOrder
            String textString = TextViewBindingAdapter.getTextString(orderTitle);
            DetailTakeawayViewModel takeawayViewModel = mTakeawayViewModel;
            if (takeawayViewModel != null) {
                MutableLiveData<String> takeawayViewModelTitleOrder = takeawayViewModel.getTitleOrder();
                if (takeawayViewModelTitleOrder != null) {
                    takeawayViewModelTitleOrder.setValue(textString);
                }
            }
        }
    };

    public FragmentDetailTakeawayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an 11-slot array, slots 0 to 10, holding the root, the tagged bound
        // views and the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTakeawayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[5]
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers from the root and the four bound views
        // once they have been found.
        this.mboundView0.setTag(null);
        this.note.setTag(null);
        this.orderTitle.setTag(null);
        this.tvDetailTakeAwayPayment.setTag(null);
        this.tvDetailTakeAwaySave.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x40, so the first
        // pass runs every block and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask in executeBindings, for
                // example 0x49 and 0x50; it is also the only bit that attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter called before the first pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter; any other id returns false, telling
        // the caller the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException in the cast.
        if (50 == variableId) {
            setTakeawayViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.create_order.detail_takaeway.DetailTakeawayViewModel) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTakeawayViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.create_order.detail_takaeway.DetailTakeawayViewModel TakeawayViewModel) {
        this.mTakeawayViewModel = TakeawayViewModel;
        synchronized(this) {
            // Flag 0x8 falls in masks 0x48, 0x49, 0x4a and 0x4c, so a new view model reloads the
            // hint, both texts and the type-driven buttons, and the three LiveData registrations
            // move to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Flag 0x10 reaches only the 0x50 block, so changing the listener rebinds just the two
            // buttons' click handlers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for note, 1 for type and
        // 2 for titleOrder; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTakeawayViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTakeawayViewModelType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTakeawayViewModelTitleOrder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTakeawayViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> TakeawayViewModelNote, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; only then is bit 0x1 set and true
        // returned, which lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTakeawayViewModelType(androidx.lifecycle.MutableLiveData<java.lang.String> TakeawayViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTakeawayViewModelTitleOrder(androidx.lifecycle.MutableLiveData<java.lang.String> TakeawayViewModelTitleOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String takeawayViewModelNoteJavaLangStringValue = null;
        java.lang.String takeawayViewModelTypeJavaLangStringValue = null;
        java.lang.String takeawayViewModelCartManageViewModelMCartGetName = null;
        java.lang.String takeawayViewModelTitleOrderJavaLangStringValue = null;
        com.norsano.fnb.staff.features.ui.menu_category_list.create_order.detail_takaeway.DetailTakeawayViewModel takeawayViewModel = mTakeawayViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> takeawayViewModelNote = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> takeawayViewModelType = null;
        com.norsano.fnb.staff.features.model.order.SPCartModelView takeawayViewModelCartManageViewModelMCart = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.ui.SPCartManageViewModel takeawayViewModelCartManageViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> takeawayViewModelTitleOrder = null;

        // 0x4f combines bits 0x1, 0x2, 0x4, 0x8 and 0x40, that is, everything that needs view
        // model data; a change of only the click listener (0x10) skips these reads.
        if ((dirtyFlags & 0x4fL) != 0) {


            // The hint chain is read only when the view model changes or on a full refresh; the
            // cart is not observed here, so a later change to its name appears only after one of
            // those. Any null link leaves the hint null.
            if ((dirtyFlags & 0x48L) != 0) {
                    if (takeawayViewModel != null) {
                        // read takeawayViewModel.cartManageViewModel
                        takeawayViewModelCartManageViewModel = takeawayViewModel.getCartManageViewModel();
                    }


                    if (takeawayViewModelCartManageViewModel != null) {
                        // read takeawayViewModel.cartManageViewModel.mCart
                        takeawayViewModelCartManageViewModelMCart = takeawayViewModelCartManageViewModel.getMCart();
                    }


                    if (takeawayViewModelCartManageViewModelMCart != null) {
                        // read takeawayViewModel.cartManageViewModel.mCart.getName()
                        takeawayViewModelCartManageViewModelMCartGetName = takeawayViewModelCartManageViewModelMCart.getName();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {


                    if (takeawayViewModel != null) {
                        // read takeawayViewModel.note
                        takeawayViewModelNote = takeawayViewModel.getNote();
                    }
                    // Registering slot 0 with the current LiveData starts observing it; passing
                    // null when there is no view model drops the earlier observation, so an old
                    // model no longer marks this binding dirty.
                    updateLiveDataRegistration(0, takeawayViewModelNote);


                    if (takeawayViewModelNote != null) {
                        // read takeawayViewModel.note.getValue()
                        takeawayViewModelNoteJavaLangStringValue = takeawayViewModelNote.getValue();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {


                    if (takeawayViewModel != null) {
                        // read takeawayViewModel.type
                        takeawayViewModelType = takeawayViewModel.getType();
                    }
                    updateLiveDataRegistration(1, takeawayViewModelType);


                    if (takeawayViewModelType != null) {
                        // read takeawayViewModel.type.getValue()
                        takeawayViewModelTypeJavaLangStringValue = takeawayViewModelType.getValue();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {


                    if (takeawayViewModel != null) {
                        // read takeawayViewModel.titleOrder
                        takeawayViewModelTitleOrder = takeawayViewModel.getTitleOrder();
                    }
                    updateLiveDataRegistration(2, takeawayViewModelTitleOrder);


                    if (takeawayViewModelTitleOrder != null) {
                        // read takeawayViewModel.titleOrder.getValue()
                        takeawayViewModelTitleOrderJavaLangStringValue = takeawayViewModelTitleOrder.getValue();
                    }
            }
        }
        // Example: a note edit sets only 0x1. That bit matches 0x49 but not 0x48, 0x4a, 0x4c or
        // 0x50, so only the note text is rewritten.
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, takeawayViewModelNoteJavaLangStringValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers are attached only on a full-refresh pass. Only the inverse listener is
            // passed, with the other callbacks null, so each text change just runs the write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.note, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, orderTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The cart name becomes the hint, while titleOrder below supplies the actual text.
            this.orderTitle.setHint(takeawayViewModelCartManageViewModelMCartGetName);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTitle, takeawayViewModelTitleOrderJavaLangStringValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Both buttons take their visibility and background from the type string; a null type,
            // from a missing view model or value, is passed to the adapters as null.
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.detail_takaeway.DetailTakeawayBindingAdapterKt.setDetailTakeAwayPaymentButtomVisible(this.tvDetailTakeAwayPayment, takeawayViewModelTypeJavaLangStringValue);
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.detail_takaeway.DetailTakeawayBindingAdapterKt.setDetailTakeAwaySaveButtonBackground(this.tvDetailTakeAwaySave, takeawayViewModelTypeJavaLangStringValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Both buttons get the same listener, so the handler receives either view and must
            // tell them apart itself; a null listener clears both click handlers.
            this.tvDetailTakeAwayPayment.setOnClickListener(onClickListener);
            this.tvDetailTakeAwaySave.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): takeawayViewModel.note
        flag 1 (0x2L): takeawayViewModel.type
        flag 2 (0x4L): takeawayViewModel.titleOrder
        flag 3 (0x8L): takeawayViewModel
        flag 4 (0x10L): onClickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
