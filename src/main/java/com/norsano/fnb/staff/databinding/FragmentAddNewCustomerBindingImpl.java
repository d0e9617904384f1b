/*
 * Keeps the add-new-customer form's views in step with an AddNewCustomerViewModel's LiveData
 * fields and a single shared click listener. Changes flow in from the model: a LiveData update
 * reaches onFieldChange, which sets one bit in mDirtyFlags and schedules a rebind, and
 * executeBindings then rereads only the dirty fields, re-registers their observation and pushes
 * values into the views through binding adapters. Five text fields also flow back the other way:
 * their text watchers call inverse listeners that write the typed text into the matching LiveData.
 * mDirtyFlags is the shared state, always touched under synchronized(this). The constructor's
 * invalidateAll must run first, because only that full pass registers every LiveData and attaches
 * the text watchers.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.receiver.SPMDistrict;
import com.norsano.fnb.staff.domain.model.receiver.SPMProvince;
import com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerViewModel;

/**
 * The views are superclass fields filled by the constructor's argument order; this class adds the
 * dirty-bit bookkeeping and the view updates.
 */
public class FragmentAddNewCustomerBindingImpl extends FragmentAddNewCustomerBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views that have ids but no bound expressions. Each maps to the slot in the
        // bindings array where mapBindings stores it, here 13 to 15, and the constructor reads
        // those slots back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rltAddNewCustomerToolbar, 13);
        sViewsWithIds.put(R.id.tvNumberCustomer, 14);
        sViewsWithIds.put(R.id.rltAddNewCustomerSave, 15);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    // Inverse Binding Event Handlers

            private androidx.databinding.InverseBindingListener edtAddNewCustomerAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
                // Runs when the address field's text changes, and reads the view's current text
                // first so the value written is what the field holds now.
                @Override
                public void onChange() {
                    // Inverse of viewModel.address.get()
                    //         is viewModel.address.set((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddNewCustomerAddress);
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.address
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
                    // viewModel.address != null
                    boolean viewModelAddressJavaLangObjectNull = false;
                    // viewModel.address.set((java.lang.String) callbackArg_0)
                    java.lang.String viewModelAddressCallbackArg_0 = null;
                    // viewModel
                    com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // With no view model bound, the edit is dropped rather than buffered. The next
                    // rebind after setViewModel replaces the field text with the model's own
                    // value.
                    if (viewModelJavaLangObjectNull) {




                        viewModelAddress = viewModel.getAddress();

                        viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                        // A view model whose address LiveData is null also drops the edit
                        // silently.
                        if (viewModelAddressJavaLangObjectNull) {




                            viewModelAddressCallbackArg_0 = callbackArg_0;
                            // setValue must run on the main thread, which is where text watcher
                            // callbacks arrive. It notifies this binding's own observer, which
                            // sets bit 0x20 and schedules a rebind. That rebind writes the same
                            // text back, and TextViewBindingAdapter.setText leaves the view alone
                            // when the text is unchanged, so the edit does not loop.
                            viewModelAddress.setValue(viewModelAddressCallbackArg_0);
                        }
                    }
                }
            };
            /**
             * Follows the same write-back path as the address listener but for the email field.
             * The echo from the model marks bit 0x8.
             */
            private androidx.databinding.InverseBindingListener edtAddNewCustomerEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.email.get()
                    //         is viewModel.email.set((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddNewCustomerEmail);
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.email.set((java.lang.String) callbackArg_0)
                    java.lang.String viewModelEmailCallbackArg_0 = null;
                    // viewModel.email
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
                    // viewModel
                    com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerViewModel viewModel = mViewModel;
                    // viewModel.email != null
                    boolean viewModelEmailJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelEmail = viewModel.getEmail();

                        viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                        if (viewModelEmailJavaLangObjectNull) {




                            viewModelEmailCallbackArg_0 = callbackArg_0;
                            // As with address, a null model or null email LiveData discards the
                            // typed text.
                            viewModelEmail.setValue(viewModelEmailCallbackArg_0);
                        }
                    }
                }
            };
            /**
             * Same write-back path for the note field. Its echo marks bit 0x80.
             */
            private androidx.databinding.InverseBindingListener edtAddNewCustomerNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.note.get()
                    //         is viewModel.note.set((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddNewCustomerNote);
                    // localize variables for thread safety
                    // viewModel
                    com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerViewModel viewModel = mViewModel;
                    // viewModel.note != null
                    boolean viewModelNoteJavaLangObjectNull = false;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.note
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
                    // viewModel.note.set((java.lang.String) callbackArg_0)
                    java.lang.String viewModelNoteCallbackArg_0 = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelNote = viewModel.getNote();

                        viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                        if (viewModelNoteJavaLangObjectNull) {




                            viewModelNoteCallbackArg_0 = callbackArg_0;
                            // The note text goes into the model unchanged, including an empty
                            // string when the field is cleared.
                            viewModelNote.setValue(viewModelNoteCallbackArg_0);
                        }
                    }
                }
            };
            /**
             * Same write-back path for the phone field. Its echo marks bit 0x10.
             */
            private androidx.databinding.InverseBindingListener edtAddNewCustomerPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.phone.get()
                    //         is viewModel.phone.set((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddNewCustomerPhone);
                    // localize variables for thread safety
                    // viewModel.phone
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerViewModel viewModel = mViewModel;
                    // viewModel.phone.set((java.lang.String) callbackArg_0)
                    java.lang.String viewModelPhoneCallbackArg_0 = null;
                    // viewModel.phone != null
                    boolean viewModelPhoneJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelPhone = viewModel.getPhone();

                        viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                        if (viewModelPhoneJavaLangObjectNull) {




                            viewModelPhoneCallbackArg_0 = callbackArg_0;
                            viewModelPhone.setValue(viewModelPhoneCallbackArg_0);
                        }
                    }
                }
            };
            /**
             * Same write-back path for the full-name field. Its echo marks bit 0x40.
             */
            private androidx.databinding.InverseBindingListener edtFullNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.fullName.get()
                    //         is viewModel.fullName.set((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFullName);
                    // localize variables for thread safety
                    // viewModel.fullName
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.fullName != null
                    boolean viewModelFullNameJavaLangObjectNull = false;
                    // viewModel.fullName.set((java.lang.String) callbackArg_0)
                    java.lang.String viewModelFullNameCallbackArg_0 = null;
                    // viewModel
                    com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerViewModel viewModel = mViewModel;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelFullName = viewModel.getFullName();

                        viewModelFullNameJavaLangObjectNull = (viewModelFullName) != (null);
                        if (viewModelFullNameJavaLangObjectNull) {




                            viewModelFullNameCallbackArg_0 = callbackArg_0;
                            // Because mViewModel is read when the callback fires, these listeners
                            // follow a replaced view model even though the watchers themselves are
                            // attached only once.
                            viewModelFullName.setValue(viewModelFullNameCallbackArg_0);
                        }
                    }
                }
            };
    // field ids



    private static final int LOG_viewModelProvinceSelected = 0;
    /**
     * Each LOG constant is the local field id passed to updateLiveDataRegistration and handed back
     * to onFieldChange. Id n owns dirty bit 1<<n, so LOG_viewModelEmail = 3 owns 0x8 and
     * LOG_viewModelDateOfBirth = 10 owns 0x400. Bit 0x800 belongs to the click listener, 0x1000 to
     * the view model and 0x2000 to full invalidation.
     */
    private static final int LOG_viewModelDistrictsSelected = 1;
    private static final int LOG_viewModelSaveEnable = 2;
    private static final int LOG_viewModelEmail = 3;
    private static final int LOG_viewModelPhone = 4;
    private static final int LOG_viewModelAddress = 5;
    private static final int LOG_viewModelFullName = 6;
    private static final int LOG_viewModelNote = 7;
    private static final int LOG_viewModelIsMen = 8;
    private static final int LOG_viewModelType = 9;
    private static final int LOG_viewModelDateOfBirth = 10;
    // dirty flag
    private  long mDirtyFlags = -1;


    /**
     * mapBindings walks the root hierarchy into a 16-slot array. Slots 0 to 12 hold the views this
     * constructor un-tags, with slot 2 kept here, and slots 13 to 15 come from sViewsWithIds.
     */
    public FragmentAddNewCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable local fields (LOG ids 0 to 10). The casts must follow
        // the superclass constructor's parameter order, which differs from slot order: slot 10 is
        // passed right after the root and slot 12 is fourteenth.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags removes the layout markers mapBindings used to locate these views.
        this.constraintMain.setTag(null);
        this.edtAddNewCustomerAddress.setTag(null);
        this.edtAddNewCustomerCity.setTag(null);
        this.edtAddNewCustomerDateOfBirth.setTag(null);
        this.edtAddNewCustomerDistrict.setTag(null);
        this.edtAddNewCustomerEmail.setTag(null);
        this.edtAddNewCustomerNote.setTag(null);
        this.edtAddNewCustomerPhone.setTag(null);
        this.edtFullName.setTag(null);
        this.gender.setTag(null);
        this.ivPaymentBack.setTag(null);
        // Slot 2 has no superclass field, so it is held here. It shows the title derived from
        // viewModel.type.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAddNewCustomerSave.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2000 and requests the first pass, which
        // registers all eleven LiveData fields and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Bit 0x2000 is contained in every mask executeBindings tests (0x37ff, each 0x3xxx, 0x2800 and
     * 0x2000), so it forces a complete rebind. It assigns rather than ORs because it already
     * covers every other bit. This is the only method that sets 0x2000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is between a recorded change and the executeBindings pass
     * that clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 37 goes to setOnClickListener and 53 to setViewModel. Any other
     * id returns false so the caller knows this layout has no such variable. A value of the wrong
     * type fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is tested only by the 0x2800 block and is excluded from 0x37ff. A new listener is
     * therefore reattached to the six clickable views without rereading any LiveData.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in every 0x3xxx mask, so a new model causes all eleven LiveData fields to be
     * reread, their observation moved to the new instances, and every bound view refreshed. Click
     * listeners and text watchers are not touched. Passing null drops every registration, and the
     * views receive null, or false for save.
     */
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Dispatches on the id under which the LiveData was registered. A handler returning true makes
     * the base class schedule a rebind, while an unknown id returns false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LOG_viewModelProvinceSelected :
                return onChangeViewModelProvinceSelected((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.domain.model.receiver.SPMProvince>) object, fieldId);
            case LOG_viewModelDistrictsSelected :
                return onChangeViewModelDistrictsSelected((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.domain.model.receiver.SPMDistrict>) object, fieldId);
            case LOG_viewModelSaveEnable :
                return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case LOG_viewModelEmail :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case LOG_viewModelPhone :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case LOG_viewModelAddress :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case LOG_viewModelFullName :
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case LOG_viewModelNote :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case LOG_viewModelIsMen :
                return onChangeViewModelIsMen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case LOG_viewModelType :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case LOG_viewModelDateOfBirth :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1. Any other fieldId returns false, so no rebind is scheduled for
     * it.
     */
    private boolean onChangeViewModelProvinceSelected(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.domain.model.receiver.SPMProvince> ViewModelProvinceSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrictsSelected(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.domain.model.receiver.SPMDistrict> ViewModelDistrictsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which later drives only the save button's enabled state.
     */
    private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100, so only the gender view is refreshed on the next pass.
     */
    private boolean onChangeViewModelIsMen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400, so only the date-of-birth field is refreshed on the next pass.
     */
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. A change arriving while views are being
     * updated therefore sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and the model are read once, so every block in this pass uses the same
        // instances.
        android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
        AddNewCustomerViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model or a LiveData is absent: null
        // for most values, false for save.
        SPMProvince viewModelProvinceSelectedValue = null;
        SPMDistrict viewModelDistrictsSelectedValue = null;
        boolean viewModelSaveEnableValue = false;
        String viewModelEmailValue = null;
        String viewModelPhoneValue = null;
        String viewModelAddressValue = null;
        String viewModelFullNameValue = null;
        String viewModelNoteValue = null;
        Boolean viewModelIsMenValue = null;
        String viewModelTypeValue = null;
        Long viewModelDateOfBirthValue = null;

        // Skips every LiveData read when the only dirty bit is 0x800 (listener). Example: flags
        // 0x800 give 0x800 & 0x37ff = 0.
        if ((dirtyFlags & 0x37ffL) != 0) {

                // Province owns bit 0x1, and the mask also fires on a new model (0x1000) or a full
                // invalidate (0x2000). If the flags are just 0x10, only the phone block below
                // runs.
                if ((dirtyFlags & 0x3001L) != 0) {
                    MutableLiveData<SPMProvince> viewModelProvinceSelected = null;
                    if (viewModel != null) {
                        // read viewModel.provinceSelected
                        viewModelProvinceSelected = viewModel.getProvinceSelected();
                    }
                    // Called even with null, which drops the previous registration for this id. A
                    // replaced model's LiveData then stops dirtying this binding.
                    updateLiveDataRegistration(LOG_viewModelProvinceSelected, viewModelProvinceSelected);
                    if (viewModelProvinceSelected != null) {
                        // read viewModel.provinceSelected.value
                        viewModelProvinceSelectedValue = viewModelProvinceSelected.getValue();
                    }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    MutableLiveData<SPMDistrict> viewModelDistrictsSelected = null;
                    if (viewModel != null) {
                        // read viewModel.districtsSelected
                        viewModelDistrictsSelected = viewModel.getDistrictsSelected();
                    }
                    updateLiveDataRegistration(LOG_viewModelDistrictsSelected, viewModelDistrictsSelected);
                    if (viewModelDistrictsSelected != null) {
                        // read viewModel.districtsSelected.value
                        viewModelDistrictsSelectedValue = viewModelDistrictsSelected.getValue();
                    }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    MutableLiveData<Boolean> viewModelSaveEnable = null;
                    if (viewModel != null) {
                        // read viewModel.saveEnable
                        viewModelSaveEnable = viewModel.getSaveEnable();
                    }
                    updateLiveDataRegistration(LOG_viewModelSaveEnable, viewModelSaveEnable);
                    // safeUnbox turns a null LiveData or a null value into false, so the save
                    // adapter always gets a primitive.
                    viewModelSaveEnableValue = ViewDataBinding.safeUnbox(viewModelSaveEnable != null ? viewModelSaveEnable.getValue() : null);
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                    MutableLiveData<String> viewModelEmail = null;
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(LOG_viewModelEmail, viewModelEmail);
                    if (viewModelEmail != null) {
                        viewModelEmailValue = viewModelEmail.getValue();
                    }
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    MutableLiveData<String> viewModelPhone = null;
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(LOG_viewModelPhone, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPhoneValue = viewModelPhone.getValue();
                    }
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                    MutableLiveData<String> viewModelAddress = null;
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(LOG_viewModelAddress, viewModelAddress);
                    if (viewModelAddress != null) {
                        viewModelAddressValue = viewModelAddress.getValue();
                    }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    MutableLiveData<String> viewModelFullName = null;
                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    updateLiveDataRegistration(LOG_viewModelFullName, viewModelFullName);
                    if (viewModelFullName != null) {
                        viewModelFullNameValue = viewModelFullName.getValue();
                    }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    MutableLiveData<String> viewModelNote = null;
                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateLiveDataRegistration(LOG_viewModelNote, viewModelNote);
                    if (viewModelNote != null) {
                        viewModelNoteValue = viewModelNote.getValue();
                    }
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    MutableLiveData<Boolean> viewModelIsMen = null;
                    if (viewModel != null) {
                        // read viewModel.isMen
                        viewModelIsMen = viewModel.isMen();
                    }
                    // isMen stays a nullable Boolean and is passed to setGender as is, so null can
                    // reach that adapter.
                    updateLiveDataRegistration(LOG_viewModelIsMen, viewModelIsMen);
                    if (viewModelIsMen != null) {
                        viewModelIsMenValue = viewModelIsMen.getValue();
                    }
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                    MutableLiveData<String> viewModelType = null;
                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateLiveDataRegistration(LOG_viewModelType, viewModelType);
                    if (viewModelType != null) {
                        viewModelTypeValue = viewModelType.getValue();
                    }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    MutableLiveData<Long> viewModelDateOfBirth = null;
                    if (viewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDateOfBirth = viewModel.getDateOfBirth();
                    }
                    // The date is a nullable Long, and null is forwarded to the date adapter
                    // unchanged.
                    updateLiveDataRegistration(LOG_viewModelDateOfBirth, viewModelDateOfBirth);
                    if (viewModelDateOfBirth != null) {
                        viewModelDateOfBirthValue = viewModelDateOfBirth.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3020L) != 0) {

            // Each view update uses the same mask as its read above, so a view is written only
            // when its value was just read. Text equal to the current contents leaves the field
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddNewCustomerAddress, viewModelAddressValue);
        }
        // The watchers are attached only on full invalidation, so each of the five edit fields
        // gets its inverse listener once per invalidateAll and keeps it across model changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddNewCustomerAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddNewCustomerAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddNewCustomerEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddNewCustomerEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddNewCustomerNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddNewCustomerNoteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddNewCustomerPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddNewCustomerPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFullNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The selected province is displayed on the city field through this adapter.
            com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerBindingAdapterKt.setAddNewCustomerProvince(this.edtAddNewCustomerCity, viewModelProvinceSelectedValue);
        }
        // One shared listener goes on six views, and it receives the clicked View to tell them
        // apart. Passing null clears all six.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.edtAddNewCustomerCity.setOnClickListener(mOnClickListener);
            this.edtAddNewCustomerDateOfBirth.setOnClickListener(mOnClickListener);
            this.edtAddNewCustomerDistrict.setOnClickListener(mOnClickListener);
            this.gender.setOnClickListener(mOnClickListener);
            this.ivPaymentBack.setOnClickListener(mOnClickListener);
            this.tvAddNewCustomerSave.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The adapter receives the raw Long from the model, which may be null.
            com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerBindingAdapterKt.setAddNewCustomerDateOfBirth(this.edtAddNewCustomerDateOfBirth, viewModelDateOfBirthValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The selected district is displayed on the district field, and the value may be null.
            com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerBindingAdapterKt.setAddNewCustomerDistrict(this.edtAddNewCustomerDistrict, viewModelDistrictsSelectedValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Pushes the model's email text into the field, keeping it equal to what the inverse
            // listener last wrote.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddNewCustomerEmail, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddNewCustomerNote, viewModelNoteValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddNewCustomerPhone, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFullName, viewModelFullNameValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The value may be null, which the adapter must tolerate.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setGender(this.gender, viewModelIsMenValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The title text on the slot-2 view is derived from viewModel.type.
            com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerBindingAdapterKt.setAddNewCustomerTitle(this.mboundView2, viewModelTypeValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Receives false when the model, its saveEnable LiveData or that LiveData's value is
            // null.
            com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerBindingAdapterKt.setAddNewCustomerSaveEnable(this.tvAddNewCustomerSave, viewModelSaveEnableValue);
        }
    }
}
