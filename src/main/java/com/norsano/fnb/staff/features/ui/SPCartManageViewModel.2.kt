package com.norsano.fnb.staff.features.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norsano.fnb.staff.domain.interactor.usecase.booking.SPBookingAddReferenceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetKitchenGroupByCartIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.combo.SPGetComboByListIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerFilterUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerInsertUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPGetCustomerByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPGetCustomerByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPGetEInvoicePartnerUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPGetEInvoiceSeriesUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPGetEInvoiceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPGetTaxFilterUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPInsertEInvoiceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPSaveOrDeleteEInvoiceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemByListIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPCartOrderCreateUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPGetOrderPrintPaidUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPGetOrderPrintUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderCreateUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SpOrderMarkAsPaidUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.payment_method.SPGetAllPaymentMethodSettingsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.payment_method.SPGetAllPaymentMethodUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.service_fee.SPGetServiceFeeUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.shipment.SPShippingInfoUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.stock.SPDecreaseStockUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.tax.SPGetTaxFeeUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderMapper
import com.norsano.fnb.staff.domain.model.setting_store.SPMServiceFee
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingInventorySheet
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingVibrate
import com.norsano.fnb.staff.domain.model.setting_store.SPMTaxFee
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class SPCartManageViewModel @Inject constructor(
    var mSPMethodUseCase: SPGetAllPaymentMethodUseCase,
    var mSPPrintProvider: SPPrintProvider,
    var spGetItemByListIdUseCase: SPGetItemByListIdUseCase,
    var mSPOrderCreateUseCase: SPOrderCreateUseCase,
    var mSPCartOrderCreateUseCase: SPCartOrderCreateUseCase,
    var mUpdateStock: SPDecreaseStockUseCase,
    val syncRepository: SPSyncRepository,
    val cartRepository: SPCartRepository,
    var mConfigRepository: SPConfigRepository,
    val getServiceFeeUseCase: SPGetServiceFeeUseCase,
    val getTaxFeeUseCase: SPGetTaxFeeUseCase,
    val shippingInfoUseCase: SPShippingInfoUseCase,
    var gson: Gson,
    var context: Context,
    val markAsPaidUseCase: SpOrderMarkAsPaidUseCase,
    var mDiscountManager: SPDiscountManager,
    val bookingAddReference: SPBookingAddReferenceUseCase,
    var mGetCustomerInfo: SPGetCustomerByIdUseCase,
    val getKitchenGroupUseCase: SPGetKitchenGroupByCartIdUseCase,
    val orderWithObjectRepository: SPOrderWithObjectRepository,
    val orderParamMapper: SPParamOrderMapper,
    val repository: SPOrderWithObjectRepository,
    val config: SPConfigRepository,
    val spSaveOrDeleteEInvoiceUseCase: SPSaveOrDeleteEInvoiceUseCase,
    val spGetEInvoiceUseCase: SPGetEInvoiceUseCase,
    val insertUseCase: SPCustomerInsertUseCase,
    val getCustomerUseCase: SPCustomerFilterUseCase,
    val getTaxFilterUseCase: SPGetTaxFilterUseCase,
    val getCustomerByIdsUseCase: SPGetCustomerByIdsUseCase,
    val getEInvoicePartnerUseCase: SPGetEInvoicePartnerUseCase,
    val getEInvoiceSeriesUseCase: SPGetEInvoiceSeriesUseCase,
    var insertEInvoiceUseCase: SPInsertEInvoiceUseCase,
    var mSPMethodSettingsUseCase: SPGetAllPaymentMethodSettingsUseCase,
    val getCombosUseCase: SPGetComboByListIdUseCase,
    val spGetOrderPrintPaidUseCase: SPGetOrderPrintPaidUseCase,
    val spGetOrderPrintUseCase: SPGetOrderPrintUseCase
) {
    enum class STATE_CART {
        none,
        save,
        change_table,
        payment
    }


    // Both are null until a cart or table is chosen, so every read needs a null check.
    var spmCart: SPMCart? = null
    var cartItemTable: SPMCartItemTable? = null

    // These flags are nullable Booleans, so null is a third state separate from false. Callers
    // must handle null rather than treat it as either value.
    var mIsModeManageTable: Boolean? = null
    var mIsModeDiscountReason: Boolean? = null

    var mInventorySheet: SPMStoreSettingInventorySheet? = null

    var enableQrOrder: Boolean = false
    var isEnableQuickAdd: Boolean = false
    var isAutoMergeQrOrder: Boolean = false
    var isEnableMergeMultiCart: Boolean = false
    var isEnableOrdersMultiTable: Boolean = false
    var isEnableShiftManage: Boolean = false
    var isHasKeyEnableShift: Boolean = false
    var mIsStateSaveTemp: Boolean = false

    var isInCart: Boolean = false
    var isShowMoney: Boolean = false
    var isShowDetailCash: Boolean = false
    var mIsHasChange = false
    var isEnableOrdersPerTable: Boolean = false
    var isEnableKitchenSetting: Boolean = false

    // keyIntent and typeBill have no default value. Any read before assignment throws, so they
    // must be set before first use.
    lateinit var keyIntent: String
    lateinit var typeBill: String

    // vibSetting is lateinit like the fields above, so it must be assigned before the first read
    // or it throws.
    lateinit var vibSetting: SPMStoreSettingVibrate

    // These lists start empty rather than null, so they can be iterated before any fee, tax or
    // shipping data is loaded.
    var mServiceFees: List<SPMServiceFee> = ArrayList()
    var mTaxFee: List<SPMTaxFee> = ArrayList()
    var mShippingInfo: List<SPMShippingMethod> = ArrayList()

    // Both carts are lateinit, so reading either one before it is assigned throws
    // UninitializedPropertyAccessException. No default cart exists to fall back on.
    lateinit var mCart: SPCartModelView
    lateinit var mRawCart: SPCartModelView

    // The state starts at none and stays there until code assigns another value.
    var mState: STATE_CART = STATE_CART.none
    // A fresh MutableLiveData holds null until a value is set or posted. Observers must not assume
    // a list is already present.
    var mListMethod: MutableLiveData<List<SPMOrderPaymentMethod>> = MutableLiveData()
    // This list starts empty, so iterating before the groups are loaded simply does nothing.
    var kitchenGroup: List<SPMKitchenGroup> = ArrayList()
}
