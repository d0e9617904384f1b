package com.norsano.fnb.staff.features.ui

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norsano.fnb.staff.domain.interactor.usecase.booking.SPBookingAddReferenceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByIdsUseCase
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
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemByListIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item_default.SPGetItemDefaultUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPUpdateTokenUseCase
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
import com.norsano.fnb.staff.domain.interactor.usecase.store_setting.SPGetAllStoreSettingUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store_setting.SPGetStoreSettingRemoteUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.tax.SPGetTaxFeeUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderMapper
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderPaymentMapper
import com.norsano.fnb.staff.domain.model.setting_store.SPMServiceFee
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingEInvoice
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingInventorySheet
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingItemDefault
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingNotification
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingVibrate
import com.norsano.fnb.staff.domain.model.setting_store.SPMTaxFee
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.DataProvider
import com.norsano.fnb.staff.features.SPReferenceManager
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means one instance holds all the fields below across every cart it handles, so
 * per-order state is not cleared by the framework between orders.
 */
@Singleton
open class SPCartManageViewModel @Inject constructor(
    internal val mDataProvider: DataProvider,
    val mStoreSettingUseCase: SPGetAllStoreSettingUseCase,
    val mSPGetStoreSettingRemoteUseCase: SPGetStoreSettingRemoteUseCase,
    val sharedPreferences: SharedPreferences,
    var mSPMethodUseCase: SPGetAllPaymentMethodUseCase,
    private var mSPPrintProvider: SPPrintProvider,
    private var spGetItemByListIdUseCase: SPGetItemByListIdUseCase,
    private var mSPOrderCreateUseCase: SPOrderCreateUseCase,
    private var mSPCartOrderCreateUseCase: SPCartOrderCreateUseCase,
    private var mUpdateStock: SPDecreaseStockUseCase,
    private val syncRepository: SPSyncRepository,
    private val cartRepository: SPCartRepository,
    private var mConfigRepository: SPConfigRepository,
    private val getServiceFeeUseCase: SPGetServiceFeeUseCase,
    private val getTaxFeeUseCase: SPGetTaxFeeUseCase,
    private val shippingInfoUseCase: SPShippingInfoUseCase,
    private var gson: Gson,
    private var context: Context,
    private val spParamOrderPaymentMapper: SPParamOrderPaymentMapper,
    private val markAsPaidUseCase: SpOrderMarkAsPaidUseCase,
    private var mDiscountManager: SPDiscountManager,
    private val mReferenceManager: SPReferenceManager,
    private val bookingAddReference: SPBookingAddReferenceUseCase,
    private var mGetCustomerInfo: SPGetCustomerByIdUseCase,
    private val getKitchenGroupUseCase: SPGetKitchenGroupByCartIdUseCase,
    private val orderWithObjectRepository: SPOrderWithObjectRepository,
    private val orderParamMapper: SPParamOrderMapper,
    private val repository: SPOrderWithObjectRepository,
    private val config: SPConfigRepository,
    private val referenceManager: SPReferenceManager,
    private val spSaveOrDeleteEInvoiceUseCase: SPSaveOrDeleteEInvoiceUseCase,
    private val spGetEInvoiceUseCase: SPGetEInvoiceUseCase,
    private val insertUseCase: SPCustomerInsertUseCase,
    private val getCustomerUseCase: SPCustomerFilterUseCase,
    private val getTaxFilterUseCase: SPGetTaxFilterUseCase,
    private val spUpdateTokenUseCase: SPUpdateTokenUseCase,
    private val getCartByIdUseCase: SPGetCartByIdsUseCase,
    private var getItemsUseCase: SPGetItemByIdsUseCase,
    private val getItemDefaultUseCase: SPGetItemDefaultUseCase,
    private val getCustomerByIdsUseCase: SPGetCustomerByIdsUseCase,
    private val getEInvoicePartnerUseCase: SPGetEInvoicePartnerUseCase,
    private val getEInvoiceSeriesUseCase: SPGetEInvoiceSeriesUseCase,
    private var insertEInvoiceUseCase: SPInsertEInvoiceUseCase,
    private var mSPMethodSettingsUseCase: SPGetAllPaymentMethodSettingsUseCase,
    private val getCombosUseCase: SPGetComboByListIdUseCase,
    private val spGetOrderPrintPaidUseCase: SPGetOrderPrintPaidUseCase,
    private val spGetOrderPrintUseCase: SPGetOrderPrintUseCase
) {
    // TAKE_AWAY and DINE_IN are the values typeBill is compared against.
    companion object {
        const val TAKE_AWAY = "take_away"
        const val DINE_IN = "dine_in"
        const val NOT_SET_TABLE = ""
    }

    private var keyIntent: String = "TYPE_CREATE_ORDER"
    // Defaults to DINE_IN, one of the two order-type constants in the companion object.
    private var typeBill: String = DINE_IN

    // Mutable list holding the carts currently selected. Because the instance is a singleton,
    // entries remain until they are explicitly removed or the list is replaced.
    private var cartSelects: MutableList<SPMCart> = mutableListOf()
    private var isHasKeyEnableShift = false
    private var isEnableShiftManage = false

    private var spmCart: SPMCart? = null
    private var order: SPMOrderBase? = null

    // Orders per table and the kitchen setting both start enabled. They stay that way until
    // something assigns them.
    private var isEnableOrdersPerTable = true

    private var isEnableKitchenSetting = true

    // The nullable flags here have three states. Null is distinct from false, so readers must
    // handle the case where the mode has not been set yet.
    private var mIsModeManageTable: Boolean? = null
    private var mIsModeDiscountReason: Boolean? = null
    private var mIsHasChange: Boolean = false

    // Unlike the nullable setting fields around it, this setting always has a default instance, so
    // reading it needs no null check.
    private var vibSetting = SPMStoreSettingVibrate()
    private var mInventorySheet: SPMStoreSettingInventorySheet? = null
    private var mEInvoiceSetting: SPMStoreSettingEInvoice? = null

    private var isShowMoney: Boolean = true
    private var isShowDetailCash: Boolean = true

    // These default to empty lists. Until they are assigned, code iterating them behaves as if no
    // service fees, taxes or shipping methods exist.
    private var mServiceFees: List<SPMServiceFee> = listOf()
    private var mTaxFee: List<SPMTaxFee> = listOf()
    private var mShippingInfo: List<SPMShippingMethod> = listOf()

    private var mIsStateSaveTemp = false

    // Property initializers run top to bottom during construction, so getCurrentCart() runs before
    // the properties declared below this line are set. Anything it reads from them is still the
    // JVM default (null or false), not the value written in the declaration.
    private var mCart: SPCartModelView = getCurrentCart()

    private var mNotificationSetting: SPMStoreSettingNotification? = null

    // This is a separate call from the one for mCart, made in the same construction pass and under
    // the same initialization-order limits.
    private var mRawCart: SPCartModelView = getCurrentCart()

    // Starts at none. The other STATE_CART values mark which cart flow (save, change_table,
    // payment) is currently active.
    private var mState: STATE_CART = STATE_CART.none

    private var mItemDefaultSetting: SPMStoreSettingItemDefault? = null

    private var enableQrOrder: Boolean = false

    private var isAutoMergeQrOrder: Boolean = false

    // Lowercase constant names are part of the enum's identity. Renaming them changes name() and
    // valueOf() results for any code that stores or parses them as strings.
    enum class STATE_CART {
        none, save, change_table, payment
    }

    // Seeded with an empty list so the LiveData holds a non-null value before any payment methods
    // are loaded. Observers that attach early receive an empty list rather than nothing.
    private var mListMethod: MutableLiveData<List<SPMOrderPaymentMethod>> = MutableLiveData(ArrayList())

    private var kitchenGroup: List<SPMKitchenGroup> = listOf()
    private var mReceiptNumber: String = ""

    private var cartItemTable: SPMCartItemTable? = null
    private var isEnableMergeMultiCart: Boolean = false
    private var isEnableOrdersMultiTable: Boolean = false
    private var isInCart = false
    private var isEnableQuickAdd: Boolean = false
    private var mQueryTax: String = ""
    private var mQuery: String = ""
    private var mCustomerCache: SPMCustomerWithAddress? = null

}
