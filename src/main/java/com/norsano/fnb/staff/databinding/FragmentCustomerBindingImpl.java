/*
 * Binds the customer panel of the order screen to a CustomerViewModel and one shared click
 * listener. Four LiveData of the model and the two variables each own a bit in mDirtyFlags.
 * Setters and observers OR in bits and request a rebind, and executeBindings takes and clears
 * them, re-reads only the matching LiveData and drives the views through binding adapters. The
 * customer note is two-way. executeBindings writes customerNote into editTextCustomerNote, and a
 * text watcher installed on the invalidate-all pass sends edits back through the inverse listener.
 * The listener bit touches only click handlers, while the model bit re-reads every LiveData.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentCustomerBindingImpl extends FragmentCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 14 to 17 hold views that have ids but no expressions. Slots 0 to 13 are the
        // expression-bound views found by their binding tags.
        sViewsWithIds.put(R.id.rltPaymentToolbar, 14);
        sViewsWithIds.put(R.id.view_top, 15);
        sViewsWithIds.put(R.id.layoutDetailOrderCustomerInfo, 16);
        sViewsWithIds.put(R.id.divider, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 5 has no id, so the binding keeps it privately. It receives the same visibility value
     * as textViewCustomerNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 7 has no id and receives the loyalty adapter whenever the selected customer changes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private androidx.databinding.InverseBindingListener editTextCustomerNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the note field's text changes. It reads the text as a String and stores it in
        // customerNote.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerNote.getValue()
            //         is viewModel.customerNote.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCustomerNote);
            // localize variables for thread safety
            // viewModel
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerViewModel viewModel = mCustomerViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerNote
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerNote = null;
            // viewModel.customerNote != null
            boolean viewModelCustomerNoteJavaLangObjectNull = false;



            // With no model bound, the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads the LiveData at the moment of the edit, so it writes to whichever model is
                // bound then.
                viewModelCustomerNote = viewModel.getCustomerNote();

                viewModelCustomerNoteJavaLangObjectNull = (viewModelCustomerNote) != (null);
                if (viewModelCustomerNoteJavaLangObjectNull) {




                    // setValue marks customerNote changed, and the 0x68 pass writes the text back.
                    // TextViewBindingAdapter.setText leaves the view alone when its contents are
                    // unchanged, so the cursor and the text are not reset on every keystroke.
                    viewModelCustomerNote.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * invalidate-all bit.
     */
    private long mDirtyFlags = -1L;


    public FragmentCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, slots 0 to 17, one per view the binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observation slots: 0 canChangeGuestNumber, 1
        // numberCustomer, 2 customerSelected and 3 customerNote.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            );
        // Clears the layout's binding tags from every expression-bound view once mapping has used
        // them.
        this.editTextCustomerNote.setTag(null);
        this.imageViewClose.setTag(null);
        this.ivDeleteCustomer.setTag(null);
        this.ivDetailOrderCustomerEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.textViewCustomerNumber.setTag(null);
        this.textViewSaveCustomer.setTag(null);
        this.tvAccumulatedMoney.setTag(null);
        this.tvAccumulatedPoints.setTag(null);
        this.tvClassCard.setTag(null);
        this.tvDetailOrderCustomerName.setTag(null);
        this.tvIdCard.setTag(null);
        // Attaches this binding to the root so a later bind on the same view can find it.
        setRootTag(root);
        // Makes the first pass run every block, including the one-time text-watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask executeBindings tests (0x6f, 0x61, 0x62, 0x64,
                // 0x68, 0x40, 0x50), so all reads and writes run. It is also the only bit that
                // installs the note's text watcher.
                mDirtyFlags = 0x40L;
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
        // 37 is the id of the onClickListener variable and 12 the id of customerViewModel. These
        // are the same ids the setters pass to notifyPropertyChanged. Any other id returns false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setCustomerViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerViewModel) variable);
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
            // 0x10 falls only in the 0x50 mask. Replacing the listener rewires the six click
            // targets without re-reading any LiveData, since 0x10 & 0x6f = 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCustomerViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerViewModel CustomerViewModel) {
        this.mCustomerViewModel = CustomerViewModel;
        synchronized(this) {
            // 0x20 falls in 0x61, 0x62, 0x64 and 0x68. A new model therefore re-reads and
            // re-registers all four LiveData, while the click listeners are left untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerViewModelCanChangeGuestNumber((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCustomerViewModelNumberCustomer((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCustomerViewModelCustomerSelected((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress>) object, fieldId);
            case 3 :
                return onChangeCustomerViewModelCustomerNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomerViewModelCanChangeGuestNumber(androidx.lifecycle.LiveData<java.lang.Boolean> CustomerViewModelCanChangeGuestNumber, int fieldId) {
        // Only fieldId 0 (the whole value changed) sets a bit. Other ids return false and cause no
        // rebind, and the three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerViewModelNumberCustomer(androidx.lifecycle.LiveData<java.lang.Integer> CustomerViewModelNumberCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerViewModelCustomerSelected(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress> CustomerViewModelCustomerSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerViewModelCustomerNote(androidx.lifecycle.MutableLiveData<java.lang.String> CustomerViewModelCustomerNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock. Changes that arrive mid-pass set new bits
            // and cause another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer customerViewModelNumberCustomerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> customerViewModelCanChangeGuestNumber = null;
        androidx.lifecycle.LiveData<java.lang.Integer> customerViewModelNumberCustomer = null;
        boolean customerViewModelCanChangeGuestNumberGetValueBoolean = false;
        java.lang.String customerViewModelCustomerNoteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> customerViewModelCustomerNote = null;
        com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerViewModel customerViewModel = mCustomerViewModel;
        com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress customerViewModelCustomerSelectedGetValue = null;
        java.lang.Boolean customerViewModelCanChangeGuestNumberGetValue = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress> customerViewModelCustomerSelected = null;

        // 0x6f is every bit except the listener bit 0x10, so a listener-only change skips all
        // LiveData reads.
        if ((dirtyFlags & 0x6fL) != 0) {


                // 0x61 is canChangeGuestNumber, model and invalidate all.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (customerViewModel != null) {
                            // read customerViewModel.canChangeGuestNumber
                            customerViewModelCanChangeGuestNumber = customerViewModel.getCanChangeGuestNumber();
                        }
                        // Passing null here unregisters slot 0 from any LiveData observed before.
                        updateLiveDataRegistration(0, customerViewModelCanChangeGuestNumber);


                        if (customerViewModelCanChangeGuestNumber != null) {
                            // read customerViewModel.canChangeGuestNumber.getValue()
                            customerViewModelCanChangeGuestNumberGetValue = customerViewModelCanChangeGuestNumber.getValue();
                        }


                        // read safeUnbox(customerViewModel.canChangeGuestNumber.getValue())
                        customerViewModelCanChangeGuestNumberGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(customerViewModelCanChangeGuestNumberGetValue);



                        // read !(safeUnbox(customerViewModel.canChangeGuestNumber.getValue()))
                        customerViewModelCanChangeGuestNumberGetValueBoolean = !(customerViewModelCanChangeGuestNumberGetValueBoolean);
                }
                // 0x62 is numberCustomer, model and invalidate all. The count stays a boxed
                // Integer, so the adapter can receive null.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (customerViewModel != null) {
                            // read customerViewModel.numberCustomer
                            customerViewModelNumberCustomer = customerViewModel.getNumberCustomer();
                        }
                        updateLiveDataRegistration(1, customerViewModelNumberCustomer);


                        if (customerViewModelNumberCustomer != null) {
                            // read customerViewModel.numberCustomer.getValue()
                            customerViewModelNumberCustomerGetValue = customerViewModelNumberCustomer.getValue();
                        }
                }
                // 0x64 is customerSelected, model and invalidate all. With no selection, the value
                // read here stays null.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (customerViewModel != null) {
                            // read customerViewModel.customerSelected
                            customerViewModelCustomerSelected = customerViewModel.getCustomerSelected();
                        }
                        updateLiveDataRegistration(2, customerViewModelCustomerSelected);


                        if (customerViewModelCustomerSelected != null) {
                            // read customerViewModel.customerSelected.getValue()
                            customerViewModelCustomerSelectedGetValue = customerViewModelCustomerSelected.getValue();
                        }
                }
                // 0x68 is customerNote, model and invalidate all. This is the bit the inverse
                // listener's setValue ends up setting.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (customerViewModel != null) {
                            // read customerViewModel.customerNote
                            customerViewModelCustomerNote = customerViewModel.getCustomerNote();
                        }
                        updateLiveDataRegistration(3, customerViewModelCustomerNote);


                        if (customerViewModelCustomerNote != null) {
                            // read customerViewModel.customerNote.getValue()
                            customerViewModelCustomerNoteGetValue = customerViewModelCustomerNote.getValue();
                        }
                }
        }
        // Pushes the note into the field, which is the forward half of the two-way binding.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCustomerNote, customerViewModelCustomerNoteGetValue);
        }
        // Runs only on an invalidate-all pass, such as the first bind. The watcher wraps the fixed
        // inverse listener, so it never needs replacing when the model or listener changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCustomerNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCustomerNoteandroidTextAttrChanged);
        }
        // 0x50 is the listener bit or invalidate all. One listener, possibly null, is set on all
        // six clickable views, so the handler has to tell them apart by the view it receives.
        if ((dirtyFlags & 0x50L) != 0) {

            this.imageViewClose.setOnClickListener(onClickListener);
            this.ivDeleteCustomer.setOnClickListener(onClickListener);
            this.ivDetailOrderCustomerEdit.setOnClickListener(onClickListener);
            this.textViewCustomerNumber.setOnClickListener(onClickListener);
            this.textViewSaveCustomer.setOnClickListener(onClickListener);
            this.tvDetailOrderCustomerName.setOnClickListener(onClickListener);
        }
        // Seven adapter calls share the selected customer, which is null when no model or
        // selection exists, so each adapter must handle null.
        if ((dirtyFlags & 0x64L) != 0) {

            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerBindingAdapterKt.setDetailOrderCustomerCustomerDelete(this.ivDeleteCustomer, customerViewModelCustomerSelectedGetValue);
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerBindingAdapterKt.setDetailOrderCustomerCustomerLoyalty(this.mboundView7, customerViewModelCustomerSelectedGetValue);
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerBindingAdapterKt.setDetailOrderCustomerCustomerSelected(this.tvAccumulatedMoney, customerViewModelCustomerSelectedGetValue);
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerBindingAdapterKt.setDetailOrderCustomerCustomerSelected(this.tvAccumulatedPoints, customerViewModelCustomerSelectedGetValue);
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerBindingAdapterKt.setDetailOrderCustomerCustomerSelected(this.tvClassCard, customerViewModelCustomerSelectedGetValue);
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerBindingAdapterKt.setDetailOrderCustomerCustomerSelected(this.tvDetailOrderCustomerName, customerViewModelCustomerSelectedGetValue);
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerBindingAdapterKt.setDetailOrderCustomerCustomerSelected(this.tvIdCard, customerViewModelCustomerSelectedGetValue);
        }
        // mboundView5 and textViewCustomerNumber get the same negated flag, so they always share
        // one visibility state.
        if ((dirtyFlags & 0x61L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView5, customerViewModelCanChangeGuestNumberGetValueBoolean);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.textViewCustomerNumber, customerViewModelCanChangeGuestNumberGetValueBoolean);
        }
        // textViewCustomerNumber is also driven by the 0x61 block above, which sets its
        // visibility, while this block sets its count from numberCustomer.
        if ((dirtyFlags & 0x62L) != 0) {

            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerBindingAdapterKt.setDetailOrderCustomerTextCustomerCount(this.textViewCustomerNumber, customerViewModelNumberCustomerGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): customerViewModel.canChangeGuestNumber
        flag 1 (0x2L): customerViewModel.numberCustomer
        flag 2 (0x4L): customerViewModel.customerSelected
        flag 3 (0x8L): customerViewModel.customerNote
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): customerViewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
