/*
 * Implements the delivery binding by mapping the inflated views into fields, tracking two LiveData
 * sources of the delivery model, and copying their values and both view models into the views
 * through binding adapters. Each model setter or LiveData change ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears the bits under the object lock and
 * runs only the adapter groups whose mask overlaps them. Bit 0x1 marks a new shipment value, 0x2 a
 * new note value, 0x8 a new screen model, 0x10 a new delivery model and 0x20 a full refresh.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentDeliveryBindingImpl extends FragmentDeliveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.text_screen_title, 13);
        sViewsWithIds.put(R.id.ivClose, 14);
        sViewsWithIds.put(R.id.tvNameNote, 15);
        sViewsWithIds.put(R.id.rltPaymentFoot, 16);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here so its lookup tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 17 is the highest slot index, 16, plus one; a smaller count would leave the id-mapped views
     * out of the array.
     */
    public FragmentDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The index order must follow the superclass constructor's parameter order; for example,
     * bindings[8] becomes edtAddressDetail and bindings[1] becomes tvNumberCustomer. The 2 is the
     * number of LiveData slots that onFieldChange handles.
     */
    private FragmentDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate the bound views, leaving each view's tag free
        // once the fields hold the references.
        this.edtAddressDetail.setTag(null);
        this.edtAutoComplete.setTag(null);
        this.edtAutoCompletePhone.setTag(null);
        this.edtCustomerName.setTag(null);
        this.edtCustomerNameNote.setTag(null);
        this.edtNote.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvContinue.setTag(null);
        this.tvName.setTag(null);
        this.tvNumberCustomer.setTag(null);
        // Attaches this binding to the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, no view shows model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value. 0x20
                // alone overlaps every mask checked in executeBindings, so every adapter group
                // runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment a setter or LiveData change sets a bit until the next
        // executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to its typed setter by numeric id: 37 is the listener, 55 the screen model
     * and 53 the delivery model. Any other id returns false, telling the caller this layout has no
     * such variable. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x8 triggers the enable and address groups (masks 0x28 and 0x38) on the next
            // pass. LiveData subscriptions are untouched because nothing observable is read from
            // the screen model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls within masks 0x31, 0x32 and 0x38. The next pass therefore rereads
            // both LiveData from the new model, moves the observers to them and refreshes the
            // address.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShipment((androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPShipmentInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShipment(androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPShipmentInfo> ViewModelShipment, int fieldId) {
        // LiveData changes arrive with field id 0, meaning the whole value changed; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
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
        // Example: only the note LiveData emits, so dirtyFlags is 0x2. Mask 0x3b matches, 0x31
        // does not and 0x32 does, so only the note is reread and only edtCustomerNameNote gets new
        // text.
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change landing during this pass
        // sets fresh bits and is handled by another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each model field once, so every adapter group in this pass sees the same models.
        com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel viewModels = mViewModels;
        com.norsano.fnb.staff.features.model.order.SPShipmentInfo viewModelShipmentGetValue = null;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPShipmentInfo> viewModelShipment = null;
        java.lang.String viewModelNoteGetValue = null;
        com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryViewModel viewModel = mViewModel;
        java.lang.String viewModelShipmentNote = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelShipmentPhone = null;
        java.lang.String viewModelShipmentName = null;

        if ((dirtyFlags & 0x3bL) != 0) {



                // A null delivery model, null LiveData or null shipment value leaves every derived
                // string null, and the adapters then receive null.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.shipment
                        viewModelShipment = (viewModel != null) ? viewModel.getShipment() : null;
                        // Moves slot 0's observer to the current shipment LiveData and drops the
                        // previous one. With null, it only unregisters.
                        updateLiveDataRegistration(0, viewModelShipment);


                        if (viewModelShipment != null) {
                            // read viewModel.shipment.getValue()
                            viewModelShipmentGetValue = viewModelShipment.getValue();
                        }


                        if (viewModelShipmentGetValue != null) {
                            // read viewModel.shipment.getValue().note
                            viewModelShipmentNote = viewModelShipmentGetValue.getNote();
                            // read viewModel.shipment.getValue().phone
                            viewModelShipmentPhone = viewModelShipmentGetValue.getPhone();
                            // read viewModel.shipment.getValue().name
                            viewModelShipmentName = viewModelShipmentGetValue.getName();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        // read viewModel.note
                        viewModelNote = (viewModel != null) ? viewModel.getNote() : null;
                        // Same re-registration for slot 1, so later note emissions reach
                        // onChangeViewModelNote.
                        updateLiveDataRegistration(1, viewModelNote);


                        if (viewModelNote != null) {
                            // read viewModel.note.getValue()
                            viewModelNoteGetValue = viewModelNote.getValue();
                        }
                }
        }
        // setEnable receives only the screen model, so it reruns only on a new screen model or a
        // full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setEnable(this.edtAddressDetail, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setEnable(this.edtAutoCompletePhone, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setEnable(this.edtCustomerName, viewModels);
        }
        // setAddress depends on both models, hence the mask combines 0x8 and 0x10 with 0x20.
        // Shipment changes alone do not reach it.
        if ((dirtyFlags & 0x38L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setAddress(this.edtAddressDetail, viewModel, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setAddress(this.edtAutoComplete, viewModel, viewModels);
        }
        // Every view here depends only on the shipment value. A shipment change alone (0x1)
        // refreshes them without touching the enable or address state.
        if ((dirtyFlags & 0x31L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setIsGrabOrAhamove(this.edtAutoComplete, viewModelShipmentGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAutoCompletePhone, viewModelShipmentPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCustomerName, viewModelShipmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNote, viewModelShipmentNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setTitle3(this.tvAddress, viewModelShipmentGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setIsGrabOrAhamove(this.tvAddress, viewModelShipmentGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setShipmentInfoConfirm(this.tvContinue, viewModelShipmentGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setTitle2(this.tvName, viewModelShipmentGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingShippingAdapterKt.setTitle1(this.tvNumberCustomer, viewModelShipmentGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCustomerNameNote, viewModelNoteGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
