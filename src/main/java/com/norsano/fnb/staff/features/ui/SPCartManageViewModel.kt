/*
 * Keeps the cart that a staff device is editing and turns it into saved, merged, split and paid
 * carts and completed orders. Store settings, payment methods, service fees, taxes and shipping
 * methods are loaded through use cases. Their results go to small handler objects that call back
 * into the handle methods here and fill the fields. Two carts are kept side by side: mRawCart
 * holds the last saved state and mCart is the working copy the screens edit, and the save, merge,
 * split and payment methods compare the two to decide what to print and which status to write.
 * Printing goes through SPPrintProvider, either locally or by flagging the cart for a host device,
 * and changes are announced through EventBus events.
 */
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
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.isChannel
import com.norsano.fnb.staff.features.utils.logErr
import java.math.BigDecimal
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamDeviceNotification
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateNotification
import com.norsano.fnb.staff.domain.model.setting_store.SPMKitchenSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMShiftManagementRaw
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingModel
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingOrder
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingQrOrder
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingSell
import com.norsano.fnb.staff.features.event.SPEventChangeSettingMergeCart
import com.norsano.fnb.staff.features.event.SPEventChangeSettingOrderMultiTable
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.addSettingNotificationCart
import com.norsano.fnb.staff.features.utils.event.EventHideNotification
import com.norsano.fnb.staff.features.utils.event.EventUpdateSettingNotification
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.cart.SPMCartVersion
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.addProduct
import com.norsano.fnb.staff.features.model.order.addProductFromQuickMode
import android.graphics.Bitmap
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelivery
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.features.utils.checkStoreHaiXom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.os.Bundle
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderCombo
import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee
import com.norsano.fnb.staff.domain.model.order.SPMOrderShipment
import com.norsano.fnb.staff.domain.model.order.SPMOrderTable
import com.norsano.fnb.staff.domain.model.order.SPMOrderTax
import com.norsano.fnb.staff.domain.model.parameter.order.SPMLoyalty
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import java.util.UUID
import kotlinx.coroutines.delay
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.printer.model.SPPrintItem
import com.norsano.fnb.staff.core.platform.safeLaunch
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamMarkAsPaid
import java.util.ArrayList
import com.norsano.fnb.staff.data.entity.e_invoice.SPTaxFilterResponse
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.model.order.updateModelView
import com.norsano.fnb.staff.features.model.order.updateModelViewSplit
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoicePartnerResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoiceSerieResponse
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomer
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerAddresses
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerModel
import kotlin.jvm.internal.Ref

@Singleton
open class SPCartManageViewModel @Inject constructor(
    val mDataProvider: DataProvider,
    val mStoreSettingUseCase: SPGetAllStoreSettingUseCase,
    val mSPGetStoreSettingRemoteUseCase: SPGetStoreSettingRemoteUseCase,
    val sharedPreferences: SharedPreferences,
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
    private val spParamOrderPaymentMapper: SPParamOrderPaymentMapper,
    val markAsPaidUseCase: SpOrderMarkAsPaidUseCase,
    var mDiscountManager: SPDiscountManager,
    val mReferenceManager: SPReferenceManager,
    val bookingAddReference: SPBookingAddReferenceUseCase,
    var mGetCustomerInfo: SPGetCustomerByIdUseCase,
    val getKitchenGroupUseCase: SPGetKitchenGroupByCartIdUseCase,
    val orderWithObjectRepository: SPOrderWithObjectRepository,
    val orderParamMapper: SPParamOrderMapper,
    val repository: SPOrderWithObjectRepository,
    val config: SPConfigRepository,
    private val referenceManager: SPReferenceManager,
    val spSaveOrDeleteEInvoiceUseCase: SPSaveOrDeleteEInvoiceUseCase,
    val spGetEInvoiceUseCase: SPGetEInvoiceUseCase,
    val insertUseCase: SPCustomerInsertUseCase,
    val getCustomerUseCase: SPCustomerFilterUseCase,
    val getTaxFilterUseCase: SPGetTaxFilterUseCase,
    private val spUpdateTokenUseCase: SPUpdateTokenUseCase,
    private val getCartByIdUseCase: SPGetCartByIdsUseCase,
    private var getItemsUseCase: SPGetItemByIdsUseCase,
    private val getItemDefaultUseCase: SPGetItemDefaultUseCase,
    val getCustomerByIdsUseCase: SPGetCustomerByIdsUseCase,
    val getEInvoicePartnerUseCase: SPGetEInvoicePartnerUseCase,
    val getEInvoiceSeriesUseCase: SPGetEInvoiceSeriesUseCase,
    var insertEInvoiceUseCase: SPInsertEInvoiceUseCase,
    var mSPMethodSettingsUseCase: SPGetAllPaymentMethodSettingsUseCase,
    val getCombosUseCase: SPGetComboByListIdUseCase,
    val spGetOrderPrintPaidUseCase: SPGetOrderPrintPaidUseCase,
    val spGetOrderPrintUseCase: SPGetOrderPrintUseCase
) {
    // The dine type constants match the literal strings that the methods below compare against,
    // such as "dine_in" and "take_away" in getCurrentCode, setTableSpecialId and
    // isEnableVibSetting.
    companion object {
        const val TAKE_AWAY = "take_away"
        const val DINE_IN = "dine_in"
        const val NOT_SET_TABLE = ""
        /**
         * Builds a short code from the last five digits of the client time, prefixed by the dine type
         */
        @JvmStatic
        internal fun getCurrentCode(dineType: String): String {
            val time = getClientTime().toString()
            val code = time.substring(time.length - 5)
            // The code is the last five characters of the client time string. For example, a time
            // ending in 98765 gives E98765 for dine_in, T98765 for take_away and D98765 for any
            // other type, such as shipping.
            return when (dineType) {
                "dine_in" -> String.format("E%s", code)
                "take_away" -> String.format("T%s", code)
                else -> String.format("D%s", code)
            }
        }
    }

    var keyIntent: String = "TYPE_CREATE_ORDER"
    var typeBill: String = DINE_IN

    var cartSelects: MutableList<SPMCart> = mutableListOf()
    // This flag reflects only whether the store's shift_management setting is enabled.
    // isEnableShiftManage can also be true when a cash id is saved in preferences. handleGetStore
    // recomputes both flags on every settings load.
    var isHasKeyEnableShift: Boolean = false
    var isEnableShiftManage: Boolean = false

    var spmCart: SPMCart? = null
    var order : SPMOrderBase? = null

    // This default of true holds until a sell_setting is loaded; after that handleGetStore copies
    // orders_per_table from the first sell setting.
    var isEnableOrdersPerTable: Boolean = true

    // The default of true lasts only until the first settings load. handleGetStore sets this flag
    // to false when no kitchen_setting entry exists.
    var isEnableKitchenSetting: Boolean = true

    // The nullable flags here have three states. Null is distinct from false, so readers must
    // handle the case where the mode has not been set yet.
    // These flags are nullable Booleans, so null is a third state separate from false. Callers
    // must handle null rather than treat it as either value.
    var mIsModeManageTable: Boolean? = null
    var mIsModeDiscountReason: Boolean? = null
    // The edit methods (addProduct, updateModelView, checkSplitModelView, updateModelViewSplit,
    // updateImmediateDiscount) set this flag to true. setCart without isKeepData and resetState
    // clear it again.
    var mIsHasChange = false

    // No method shown here assigns this value, so the defaults of SPMStoreSettingVibrate decide
    // isEnableVibSetting and hasSettingVib until the value is replaced from outside.
    var vibSetting = SPMStoreSettingVibrate()
    // handleGetStore fills this from the inventory_sheet setting. When it is null, saveCart treats
    // both of its reprint options as false and passes a default SPMStoreSettingInventorySheet to
    // printInventory.
    var mInventorySheet: SPMStoreSettingInventorySheet? = null
    var mEInvoiceSetting: SPMStoreSettingEInvoice? = null

    // Both flags come from the shift management setting and default to true when that setting is
    // missing. printCash shows money when isShowMoney is set or when the cash record is marked as
    // handed.
    var isShowMoney: Boolean = true
    var isShowDetailCash: Boolean = true

    // These default to empty lists. Until they are assigned, code iterating them behaves as if no
    // service fees, taxes or shipping methods exist.
    // These lists start empty rather than null, so they can be iterated before any fee, tax or
    // shipping data is loaded.
    var mServiceFees: List<SPMServiceFee> = ArrayList()
    var mTaxFee: List<SPMTaxFee> = ArrayList()
    var mShippingInfo: List<SPMShippingMethod> = ArrayList()

    // setCart copies isStateCustom into this flag on a full reset. After mergeCart or mergeCarts,
    // the flag decides whether a fresh cart is started or the merged cart becomes the current one.
    var mIsStateSaveTemp: Boolean = false

    // mServiceFees and mTaxFee must be declared above this line. Property initializers run top to
    // bottom, and getCurrentCart filters both lists, so they would still be null here if they were
    // declared later. At construction mIsModeManageTable is null, so the first cart gets the
    // take_away id.
    var mCart: SPCartModelView = getCurrentCart()

    // handleGetStore compares an incoming notification setting with this value using !=, so
    // notification handling and token work run only when the setting has changed. Because the
    // value starts as null, the first load always triggers that work.
    var mNotificationSetting: SPMStoreSettingNotification? = null

    // mRawCart and mCart each call getCurrentCart, so each starts with its own random clientId
    // until setCart replaces them.
    var mRawCart: SPCartModelView = getCurrentCart()

    // Starts at none. The other STATE_CART values mark which cart flow (save, change_table,
    // payment) is currently active.
    // The state starts at none and stays there until code assigns another value.
    var mState: STATE_CART = STATE_CART.none

    // handleGetStore fills this from the default_items setting and leaves it unchanged when that
    // key is missing.
    var mItemDefaultSetting: SPMStoreSettingItemDefault? = null

    // QR ordering counts as enabled whenever a qr_order entry exists in the store settings,
    // whatever its contents.
    var enableQrOrder: Boolean = false

    // This flag is true only when the qr_order setting's mergeCart value is exactly true. A null
    // value leaves it false.
    var isAutoMergeQrOrder: Boolean = false

    // chooseTableAndSaveIfNeed saves the cart only in the save and change_table states, leaves the
    // payment state untouched, and resets any other state to none. setCart and resetState always
    // return the state to none.
    enum class STATE_CART {
        none, save, change_table, payment
    }

    // handleGetMethodSuccess replaces this list, putting methods with primaryMethod == 1 at the
    // end. It starts as an empty list, so observers see no methods before the first load.
    var mListMethod: MutableLiveData<List<SPMOrderPaymentMethod>> = MutableLiveData(ArrayList())

    var kitchenGroup: List<SPMKitchenGroup> = ArrayList()
    // updateReceiptNumber fills this field. The order-building methods use it as the payment
    // receipt number, as the PAY_NOW cart name and in the DEPO-n- deposit prefixes. If it is not
    // refreshed first, those values repeat the previous receipt or stay empty.
    var mReceiptNumber: String = ""

    var cartItemTable: SPMCartItemTable? = null
    // handleGetStore sets this from order_setting.merge_order and mirrors the value into
    // AppPreferences.isMergeCarts.
    var isEnableMergeMultiCart: Boolean = false
    // handleGetStore overwrites this from sell_setting, and it sends
    // SPEventChangeSettingOrderMultiTable first when the value differs.
    var isEnableOrdersMultiTable: Boolean = false
    var isInCart: Boolean = false
    //region Variables
    var isEnableQuickAdd: Boolean = false
    // This holds the last customer id for which getEInvoiceRemote started a request. Asking again
    // for the same id does nothing, and the handle is not called.
    var mQueryTax: String = ""
    // This holds the last phone number that filterCustomers searched for. Repeating the same phone
    // skips the request and leaves the handle uncalled.
    var mQuery: String = ""
    // getCurrentCart clears this cache, so every new cart starts without a customer.
    // getCustomerInfo reads it when the id matches, and the order builders copy it into the
    // order's mCustomer.
    var mCustomerCache: SPMCustomerWithAddress? = null

    // Starts the five loads in this order, but nothing here waits between them. Each result
    // reaches its own handler whenever its use case reports back.
    fun updateData() {
        getDataSetting()
        getDataMethod()
        getServiceFee()
        getTaxes()
        getShippingInfo()
    }

    // Runs the same loads as updateData except shipping, so mShippingInfo keeps whatever list it
    // already held.
    fun updateDataNoShipping() {
        getDataSetting()
        getDataMethod()
        getServiceFee()
        getTaxes()
    }

    // A successful result goes straight to handleGetStore. A failure goes to a handler object that
    // receives this view model.
    fun getDataSetting() {
        mStoreSettingUseCase.invoke(UseCase.None()) {
            it.either(SPCartManageViewModelGetDataSettingFailure(this), ::handleGetStore)
        }
    }

    fun getSettingOffline() {
        mSPGetStoreSettingRemoteUseCase.invoke("") {
            it.either(SPCartManageViewModelGetSettingOfflineFailure(this), SPCartManageViewModelGetSettingOfflineResult(this))
        }
    }

    fun getServiceFee() {
        getServiceFeeUseCase.invoke(UseCase.None()) {
            it.either(SPCartManageViewModelGetServiceFeeFailure(this), SPCartManageViewModelGetServiceFeeResult(this))
        }
    }

    fun getTaxes() {
        getTaxFeeUseCase.invoke(UseCase.None()) {
            it.either(SPCartManageViewModelGetTaxesFailureHandler(this), SPCartManageViewModelGetTaxesHandler(this))
        }
    }

    // The use case is given the item client ids, and its result goes to a handler object built
    // with this view model. handleGetTaxItem is the method here that takes a List<SPMItem> and
    // copies item tax rates onto the cart lines.
    fun getTaxItems(ids: List<String>) {
        getItemsUseCase.invoke(ids) {
            it.either(SPCartManageViewModelGetTaxItemsFailureHandler(this), SPCartManageViewModelGetTaxItemsHandler(this))
        }
    }

    // Works like getTaxItems but for combos. handleGetTaxCombo is the method here that accepts a
    // List<SPMCombo> and copies combo tax onto the cart combos.
    fun getTaxCombos(ids: List<String>) {
        getCombosUseCase.invoke(ids) {
            it.either(SPCartManageViewModelGetTaxCombosFailureHandler(this), SPCartManageViewModelGetTaxCombosHandler(this))
        }
    }

    fun getShippingInfo() {
        shippingInfoUseCase.invoke(UseCase.None()) {
            it.either(SPCartManageViewModelGetShippingInfoFailure(this), SPCartManageViewModelGetShippingInfoHandler(this))
        }
    }

    // Keeps only active fees. A new cart, or any cart that is not approved, gets those fees
    // applied to both the raw and the working cart. Saved, approved carts keep the fees they
    // already had.
    internal fun handleGetServiceFee(list: List<SPMServiceFee>) {
        mServiceFees = list.filter { it.active }

        val serviceFeeAdd: MutableList<SPMCartServiceFee>

        // An empty status marks a cart that has never been saved. Only such carts take the store
        // fees here, and only when mCart allows tax and fee changes. The one exception is the
        // empty case, which clears the fees regardless of that flag.
        if (mRawCart.status == "") {
            if (mServiceFees.isNullOrEmpty()) {
                mRawCart.serviceFee = ArrayList()
                mCart.serviceFee = ArrayList()
            } else if (mCart.isCanChangeTaxAndFee) {
                serviceFeeAdd = mServiceFees!!.map { fee ->
                    SPMCartServiceFee(fee)
                }.toMutableList()
                // The raw cart and the working cart receive the same list instance here, so adding
                // or removing a fee through either cart affects both.
                mRawCart.serviceFee = serviceFeeAdd
                mCart.serviceFee = serviceFeeAdd
            }

            // Event 49 is posted for every unsaved cart, including when isCanChangeTaxAndFee
            // blocked the update above.
            EventBus.getDefault().post(SPEventSyncMessage(49))
        }


        // An unapproved cart always gets the full active fee list, whatever its status. This
        // overrides the result of the branch above.
        if (mCart.cartApprove == false) {
            val serviceFeeApprove: List<SPMServiceFee> = mServiceFees ?: emptyList()
            val serviceFeeAddApprove: MutableList<SPMCartServiceFee>

            serviceFeeAddApprove = serviceFeeApprove.map { fee ->
                SPMCartServiceFee(fee)
            }.toMutableList()

            mRawCart.serviceFee = serviceFeeAddApprove
            mCart.serviceFee = serviceFeeAddApprove
        }
    }

    // For each fetched item with a positive tax, the tax is copied onto the first line in each
    // cart whose rawData.clientId matches. Items with zero or negative tax leave the cart lines
    // unchanged. Fetched items with no matching line are skipped.
    internal fun handleGetTaxItem(list: List<SPMItem>) {
        for (item in list) {
            if (item.tax > BigDecimal.ZERO) {
                val targetRawItem =
                    mRawCart.items.firstOrNull { it.rawData.clientId == item.clientId }
                targetRawItem?.tax = item.tax
                val targetItem = mCart.items.firstOrNull { it.rawData.clientId == item.clientId }
                targetItem?.tax = item.tax
            }
        }
    }

    // Works like handleGetTaxItem but for combos, comparing the combo tax as a Double. The tax is
    // written onto the combo's rawData, not onto the cart combo itself.
    internal fun handleGetTaxCombo(list: List<SPMCombo>) {
        for (combo in list) {
            if (combo.tax > 0.0) {
                val targetRawItem =
                    mRawCart.combos.firstOrNull { it.rawData.clientId == combo.clientId }
                targetRawItem?.rawData?.tax = combo.tax
                val targetItem = mCart.combos.firstOrNull { it.rawData.clientId == combo.clientId }
                targetItem?.rawData?.tax = combo.tax
            }
        }
    }

    internal fun handleGetTaxFee(list: List<SPMTaxFee>) {

        // A missing or empty type is changed to "percentage" on the SPMTaxFee objects passed in.
        // This happens before filtering, so inactive fees are changed as well.
        list.onEach {
            if (it.type.isNullOrEmpty()) {
                it.type = "percentage"
            }
        }

        mTaxFee = list.filter { it.active }

        val taxFeeAdd: MutableList<SPMCartTaxFee>

        if (mRawCart.status == "") {
            if (mTaxFee.isNullOrEmpty()) {
                mRawCart.taxes = ArrayList()
                mCart.taxes = ArrayList()
            } else if (mCart.isCanChangeTaxAndFee) {
                taxFeeAdd = mTaxFee!!.map { fee ->
                    SPMCartTaxFee(fee)
                }.toMutableList()
                // The raw cart gets its own ArrayList filled with the same SPMCartTaxFee objects
                // that mCart holds. The two lists can be changed separately, but the fee objects
                // are shared. Service fees work differently: there the two carts share one list.
                mRawCart.taxes = ArrayList()
                (mRawCart.taxes as ArrayList).addAll(taxFeeAdd)

                mCart.taxes = taxFeeAdd
            }
            // Event 48 is sent for every unsaved cart, mirroring event 49 for service fees.
            EventBus.getDefault().post(SPEventSyncMessage(48))
        }


        // As with service fees, an unapproved cart is reset to all active taxes, and this also
        // applies to carts that were already saved.
        if (mCart.cartApprove == false) {
            val taxFeeApprove: List<SPMTaxFee> = mTaxFee ?: emptyList()
            val taxFeeAddApprove: MutableList<SPMCartTaxFee>

            taxFeeAddApprove = taxFeeApprove.map { fee ->
                SPMCartTaxFee(fee)
            }.toMutableList()

            mRawCart.taxes = taxFeeAddApprove
            mCart.taxes = taxFeeAddApprove
        }
    }

    internal fun handleGetShippingInfo(list: List<SPMShippingMethod>) {
        // Methods are sorted by their type string, so the order getShippingDelivery returns
        // follows that sort rather than the server's order.
        val sortedList = list.sortedBy { it.type }

        mShippingInfo = sortedList
        // This event goes through greenrobot's EventBus directly, not through the app's EventBus
        // wrapper used elsewhere. Its payload is the first method whose type is a channel, or null
        // when none is.
        org.greenrobot.eventbus.EventBus.getDefault()
            .post(EventUpdate(EventUpdate.DELIVERY_CHANGE,
                mShippingInfo?.firstOrNull { it.type.isChannel() }))
    }

    // Failures are logged only; no state changes and no caller is told.
    internal fun handleFailure(failure: Failure) {
        logErr(failure.toString())
    }
    //endregion
    //region Method
    fun handleGetStore(spStoreList: List<SPMStoreSetting>) {
        // Every sell_setting entry is collected, but only the first one is read below. Entries
        // whose value is not an SPMStoreSettingSell are skipped.
        val spStoreSettingSell = mutableListOf<SPMStoreSettingModel?>()
        spStoreList.forEach { spStore ->
            when (spStore.settingKey) {
                "sell_setting" -> {
                    if (spStore.spStoreValueModel is SPMStoreSettingSell) {
                        spStoreSettingSell.add(spStore.spStoreValueModel)
                    }
                }
            }
        }
        val shiftManagementSetting = spStoreList.find { it.settingKey == "shift_management" }?.spStoreValueModel as? SPMShiftManagementRaw

        // Shift management counts as enabled when the setting enables it. Otherwise it counts as
        // enabled when preferences hold a non-empty pref_cash_id, so an open cash session keeps
        // the shift screens active.
        isEnableShiftManage = if (shiftManagementSetting?.isEnable() == true) {
            true
        } else {
            sharedPreferences.getString("pref_cash_id", "").isNullOrEmpty().not()
        }
        isHasKeyEnableShift = shiftManagementSetting?.isEnable() ?: false
        isShowMoney = shiftManagementSetting?.showExpectedMoney ?: true
        isShowDetailCash = shiftManagementSetting?.showShiftDetail ?: true
        EventBus.getDefault().send(SPEventSyncMessage(40))

        val mKitchenSettings = spStoreList.find { it.settingKey == "kitchen_setting" }?.spStoreValueModel as? SPMKitchenSetting
        // If no kitchen_setting entry exists, kitchen handling is switched off rather than keeping
        // its previous value.
        isEnableKitchenSetting = mKitchenSettings?.active ?: false
        EventBus.getDefault().post(SPEventSyncMessage(52))

        // chỉ dùng phần tử đầu tiên
        if (spStoreSettingSell.isNotEmpty()) {

            // mIsModeManageTable starts as null, so the first load always counts as a change and
            // sends event 18. Later loads send it only when table_manage actually flips.
            if (mIsModeManageTable != (spStoreSettingSell[0] as SPMStoreSettingSell).table_manage) {
                mIsModeManageTable = (spStoreSettingSell[0] as SPMStoreSettingSell).table_manage
                EventBus.getDefault().send(SPEventSyncMessage(18))
            }

            mIsModeDiscountReason = (spStoreSettingSell[0] as SPMStoreSettingSell).discount_reason
            isEnableQuickAdd = (spStoreSettingSell[0] as SPMStoreSettingSell).quick_add
            isEnableOrdersPerTable = (spStoreSettingSell[0] as SPMStoreSettingSell).orders_per_table
            // This must be compared before the assignment below overwrites the field, or a change would never
            // be detected.
            if(isEnableOrdersMultiTable != (spStoreSettingSell[0] as SPMStoreSettingSell).orders_multi_table) {
                EventBus.getDefault().send(SPEventChangeSettingOrderMultiTable())
            }
            isEnableOrdersMultiTable = (spStoreSettingSell[0] as SPMStoreSettingSell).orders_multi_table
            // The served-status option is stored globally in AppPreferences, not on this view
            // model, so other components read it from there.
            AppPreferences.itemServedStatus = (spStoreSettingSell[0] as SPMStoreSettingSell).item_served_status
            Log.v("KGM", "isEnableQuickAdd ${this.isEnableQuickAdd}")
        }

        // The stored preference is compared before it is overwritten, so
        // SPEventChangeSettingMergeCart is sent only when merge_order differs from the last saved
        // value.
        spStoreList.find { it.settingKey == "order_setting" }?.let { orderSetting ->
            if (AppPreferences.isMergeCarts != (orderSetting.spStoreValueModel as SPMStoreSettingOrder).merge_order) {
                EventBus.getDefault().send(SPEventChangeSettingMergeCart())
            }
            this.isEnableMergeMultiCart = (orderSetting.spStoreValueModel as SPMStoreSettingOrder).merge_order
            AppPreferences.isMergeCarts = this.isEnableMergeMultiCart
        }

        // The setting value is cast directly to SPMStoreSettingEInvoice, and event 62 is sent each
        // time the key is present.
        spStoreList.find { it.settingKey == "einvoice" }?.let { einvoiceSetting ->
            this.mEInvoiceSetting = einvoiceSetting.spStoreValueModel as SPMStoreSettingEInvoice
            EventBus.getDefault().send(SPEventSyncMessage(62))
        }

        spStoreList.find { it.settingKey == "default_items" }?.let { defaultItemSetting ->
            this.mItemDefaultSetting = defaultItemSetting.spStoreValueModel as SPMStoreSettingItemDefault
        }

        // printForEachKitchen is copied into AppPreferences, with false used when the sheet has no
        // value.
        spStoreList.find { it.settingKey == "inventory_sheet" }?.let { inventorySetting ->
            this.mInventorySheet = inventorySetting.spStoreValueModel as SPMStoreSettingInventorySheet
            AppPreferences.printForEachKitchenInventory = mInventorySheet?.printForEachKitchen ?: false
        }

        // The list is searched twice for qr_order: once to turn QR ordering on and once to read
        // its merge option. Event 57 below is sent on every call, whether or not QR ordering is
        // present.
        this.enableQrOrder = spStoreList.find { it.settingKey == "qr_order" } != null
        spStoreList.find { it.settingKey == "qr_order" }?.let { qrOrderSetting ->
            this.isAutoMergeQrOrder = (qrOrderSetting.spStoreValueModel as SPMStoreSettingQrOrder).mergeCart == true
        }
        EventBus.getDefault().send(SPEventSyncMessage(57))

        spStoreList.find { it.settingKey == "notification_setting" }?.let {
            if (mNotificationSetting != (it.spStoreValueModel as SPMStoreSettingNotification)) {
                mNotificationSetting = it.spStoreValueModel as SPMStoreSettingNotification
                // A disabled setting hides the notification UI and asks it to refresh, without
                // touching the device token.
                if (mNotificationSetting?.enable == false) {
                    EventBus.getDefault().post(EventHideNotification(false))
                    EventBus.getDefault().post(EventUpdateSettingNotification())
                } else {
                    // When notifications are enabled, this block is passed to updateToken, which
                    // forwards it to UpdateTokenCallback after a token is fetched. Nothing here
                    // runs the block directly.
                    updateToken {
                        val settings = mNotificationSetting?.settings
                        // The setting list holds types that are allowed both by the store for
                        // staff devices and by the local preference. settingOnline holds every
                        // type the store enables for staff, whatever the local choice.
                        val setting = arrayListOf<String>()
                        val settingOnline = arrayListOf<String>()
                        val cart = settings?.find { it.key == "cart" }
                        val orderPlacement = settings?.find { it.key == "shipping" }
                        val kitchenNotification = settings?.find { it.key == "kitchen_receipt" }
                        val orderNotification = settings?.find { it.key == "order" }

                        if (cart?.device?.contains("staff") == true) {
                            setting.addSettingNotificationCart()
                            settingOnline.add("cart")
                        }
                        if (orderPlacement?.device?.contains("staff") == true) {
                            // A type that the user had switched off locally stays off. For
                            // example, with settingDelivery false, shipment-cart is added only to
                            // settingOnline.
                            if (AppPreferences.settingDelivery) {
                                setting.add("shipment-cart")
                            }
                            settingOnline.add("shipment-cart")
                        }
                        if (kitchenNotification?.device?.contains("staff") == true) {
                            if (AppPreferences.settingKitchen) {
                                setting.add("kitchen-receipt")
                            }
                            settingOnline.add("kitchen-receipt")
                        }
                        if (orderNotification?.device?.contains("staff") == true) {
                            if (AppPreferences.settingOrder) {
                                setting.add("order")
                            }
                            settingOnline.add("order")
                        }
                        // The notification UI is hidden when the store enables no notification
                        // type for staff devices.
                        EventBus.getDefault().post(EventHideNotification(settingOnline.isEmpty()))
                        // Passing the combined list back rewrites the AppPreferences flags, so the
                        // local state becomes the intersection of the previous local choices and
                        // what the store allows.
                        setSettingNotificationLocal(setting) {}
                    }
                }
            }
        }
    }

    // Compares the store's setting_offline flag with the current connection mode. Event 19 is
    // sent, carrying the flag as text, only when they disagree.
    fun handleStoreSettingOffline(list: List<SPMStoreSetting>) {

        list.find { it.settingKey == "sell_setting" }?.let {
            if (it.spStoreValueModel is SPMStoreSettingSell) {

                val isSettingOffline = (it.spStoreValueModel as SPMStoreSettingSell).setting_offline
                // The event is sent when the flag and host mode disagree. For example,
                // setting_offline true while modeConnect is not host_pc sends it, and
                // setting_offline false while modeConnect is host_pc sends it too. Matching pairs
                // send nothing.
                if (isSettingOffline && AppPreferences.modeConnect != "host_pc" || !isSettingOffline && AppPreferences.modeConnect == "host_pc") {
                    EventBus.getDefault().post(SPEventSyncMessage(19, listOf(isSettingOffline.toString())))
                }
            }
        }
    }

    // Fetches the Firebase Cloud Messaging token and registers it through spUpdateTokenUseCase.
    // UpdateTokenCallback receives the token and the handle.
    fun updateToken(handle: () -> Unit) {
        try {
            // An unsuccessful token task is ignored, so the handle is not passed on and the
            // settings block in handleGetStore does not run.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    val spParamDeviceNotification = SPParamUpdateNotification(device = SPParamDeviceNotification(
                        token, 0, null))
                    spUpdateTokenUseCase.invoke(spParamDeviceNotification, UpdateTokenCallback(this, token, handle))
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    //endregion

    fun setSettingNotificationLocal(setting: MutableList<String>, handle: () -> Unit) {
        val enable = mNotificationSetting?.enable == true
        // When the store setting is disabled or missing, an empty list is used. All four
        // store-enabled checks below then become false.
        val settings = when {
            enable -> mNotificationSetting?.settings
            else -> mutableListOf()
        }
        val cartNotifyStore = settings?.firstOrNull { item ->
            item.key == "cart"
        }?.device?.contains("staff") == true
        val shipmentNotifyStore = settings?.firstOrNull { item ->
            item.key == "shipping"
        }?.device?.contains("staff") == true
        val kitchenNotifyStore = settings?.firstOrNull { item ->
            item.key == "kitchen_receipt"
        }?.device?.contains("staff") == true
        val orderNotifyStore = settings?.firstOrNull { item ->
            item.key == "order"
        }?.device?.contains("staff") == true

        AppPreferences.apply {
            settingCartAtStore = setting.contains("at-store-cart")
            settingCartChannel = setting.contains("channel-cart")
            settingCartChangeItem = setting.contains("change-item-cart")
            settingCartDelete = setting.contains("cancel-cart")
            settingDelivery = setting.contains("shipment-cart")
            settingKitchen = setting.contains("kitchen-receipt")
            settingOrder = setting.contains("order")
            // The cart switch counts as on only when all four cart sub-types (at-store, channel,
            // change-item and cancel) are present in the list.
            settingCart = settingCartAtStore && settingCartChannel && settingCartChangeItem && settingCartDelete
            // With the store setting enabled, settingAll is false if any type that the store
            // enables for staff is off locally. For example, kitchen off locally while
            // kitchen_receipt lists staff gives false, but kitchen off while the store does not
            // list staff for it still gives true.
            if (mNotificationSetting?.enable == true) {
                settingAll = when {
                    (!settingCart && cartNotifyStore) -> false
                    (!settingDelivery && shipmentNotifyStore) -> false
                    (!settingKitchen && kitchenNotifyStore) -> false
                    (!settingOrder && orderNotifyStore) -> false
                    else -> true
                }
            } else {
                // With the store setting disabled, settingAll is true only when all four local
                // type flags are on.
                settingAll = when {
                    (!settingCart) -> false
                    (!settingDelivery) -> false
                    (!settingKitchen) -> false
                    (!settingOrder) -> false
                    else -> true
                }
            }
        }
        handle.invoke()
    }

    // Results go to a forwarding handler built with this view model. A failure is ignored without
    // logging.
    fun getDataMethod() {
        mSPMethodUseCase.invoke(true) {
            it.either(GetDataMethodFailureIgnoreHandler, GetDataMethodForwardHandler(this))
        }
    }

    fun getDataMethod(cartManageViewModelOrder: MutableLiveData<SPCartManageViewModel>) {
        // A failed fetch is ignored, and the caller's LiveData is only set after a successful one,
        // with the methods sorted by orderNumber. setValue must run on the main thread.
        mSPMethodUseCase.invoke(true) {
            it.either(GetDataMethodSecondFailureIgnoreHandler, GetDataMethodSortHandler(this, cartManageViewModelOrder))
        }
    }

    // sortedBy on the Boolean primaryMethod == 1 is a stable sort that puts false before true.
    // Non-primary methods keep their order and primary ones move to the end. For example, [A
    // primary, B, C] becomes [B, C, A].
    internal fun handleGetMethodSuccess(result: List<SPMOrderPaymentMethod>) {
        mListMethod.value =
            result.sortedBy { it.primaryMethod == 1 }.toMutableList()
        // The ids list holds payment types, not client ids. It is used only to check whether a
        // KBank card or QR method is present.
        val ids = result.map { it.type }
        // Settings are fetched only if a KBank card or QR method is present, for the client ids of
        // methods flagged isKBank. The result shows or hides the KBank menu.
        if (ids.contains(ConstantUI.KBANK_CARD) || ids.contains(ConstantUI.KBANK_QR)){
            val methodNote = result.filter { it.isKBank }
            val listClientId = methodNote.map { it.clientId }
            mSPMethodSettingsUseCase(listClientId, SPCartManageViewModelHandleGetMethodSuccessHandler)
        }
    }

    // Builds a fresh, empty working cart. It also clears mCustomerCache, so any call here,
    // including the field initializers and createNewCart, drops the cached customer.
    internal fun getCurrentCart(): SPCartModelView {
        mCustomerCache = null
        // The code always uses the take_away prefix, so a new cart is named T plus five digits
        // even in table mode, until setTableSpecialId or setDineInSelect renames it.
        val currentCode = getCurrentCode("take_away")
        // In table management mode the new cart has no table id. Otherwise it is attached to the
        // special take_away id.
        val id = when {
            mIsModeManageTable == true -> ""
            else -> "take_away"
        }
        // Fees and taxes are filtered for active ones again, and each is wrapped in a new cart fee
        // object per call, so every new cart gets its own fee instances.
        val serviceFees = mServiceFees.filter { item -> item.active }.map { item ->
            SPMCartServiceFee(item)
        }.toMutableList()

        val taxFees = mTaxFee.filter { item -> item.active }.map { item -> SPMCartTaxFee(item) }
            .toMutableList()
        // The cart gets a new random clientId, the current cashier name and the default discounts
        // from mDiscountManager.
        return SPCartModelView(
                currentCode,
                id,
                "",
                serviceFees,
                taxFees,
                clientId = getRandomId(),
                cashierName = mConfigRepository.cashierName,
                mListDiscount = mDiscountManager.getDiscountDefault(),
                null
        )
    }

    // Replaces both carts with a fresh one as a non-temporary cart. Any unsaved edits in mCart are
    // discarded and the state returns to none.
    fun createNewCart() {
        setCart(getCurrentCart(), false)
    }

    // Adds a product to the working cart through the quick-mode or regular extension and marks the
    // cart as changed. Nothing is saved until saveCart runs.
    fun addProduct(
        item: ModelView,
        items: List<SPItemModelView> = emptyList(),
        isQuickMode: Boolean = false
    ) {
        mIsHasChange = true
        if (isQuickMode) {
            mCart.addProductFromQuickMode(
                    item,
                    items
            )
        } else {
            mCart.addProduct(
                    item,
                    items
            )
        }
    }

    /**
     * Được sử dụng để set lại giỏ hàng
     * Nếu không muốn set lại giỏ hàng, có thể sử dụng isKeepData = true
     * Giá trị isStateCustom = true khi lưu tạm giỏ hàng
     * */
    fun setCart(
        cartNew: SPCartModelView,
        isStateCustom: Boolean,
        isKeepData: Boolean = false
    ) {
        // The syncCart path is used only for carts that have already been saved. It folds the new
        // data into mCart using the old raw cart, so the user's pending edits survive. Unsaved
        // carts always take the full reset path.
        if (isKeepData && mCart.status != "") {
            mCart.syncCart(
                    mRawCart,
                    cartNew,
                    isKeepData
            )
            // The raw cart is replaced only after the sync, because syncCart still needs the
            // previous mRawCart as its baseline.
            mRawCart = cartNew
        } else {
            handleSetCart(cartNew, isStateCustom, isKeepData)
        }
        // The state always returns to none, even when data is kept, so an unfinished save or table
        // change is abandoned.
        mState = STATE_CART.none
        // With isKeepData true, the temporary-save flag and the change flag stay as they were,
        // because the user's edits are still in mCart.
        if (!isKeepData) {
            mIsStateSaveTemp = isStateCustom
            mIsHasChange = false
        }
    }

    // Sets the raw cart and derives a new working cart from it. The new working cart's version
    // names the current user, so later saves record who made the edit.
    private fun handleSetCart(
        cart: SPCartModelView,
        isSaveTemp: Boolean,
        isKeepData: Boolean = false
    ) {
        mRawCart = cart
        mCart = cart.createNew()
        mCart.mCurrentVersion = SPMCartVersion(
                author = mConfigRepository.fullName,
                authorId = mConfigRepository.userId
        )
        // mIsUseRawData is copied from the raw cart only on a full reset. An unsaved cart passed
        // with isKeepData keeps the value that createNew produced.
        if (!isKeepData) {
            mCart.mIsUseRawData = mRawCart.mIsUseRawData
        }
    }

    // Applies the first table's ids and names to the working cart, keeps the whole list in tables,
    // and switches to dine_in. Depending on the state, it then saves.
    fun chooseTableAndSaveIfNeed(tables: MutableList<SPMCartItemTable>) {
        // An empty table list falls back to a default SPMCartItemTable, so the cart takes that
        // object's ids and names instead of failing.
        val table = tables.firstOrNull() ?: SPMCartItemTable()
        mCart.apply {
            mTableId = table.tableId
            mTableName = table.tableName
            mAreaName = table.areaName
            mAreaId = table.areaId
            this.tables = tables
            dineType = "dine_in"
        }
        when {
            // Only the save and change_table states save the cart here. The toast differs so the
            // staff see whether an order was created or moved.
            mState == STATE_CART.save || mState == STATE_CART.change_table -> {
                if (mState == STATE_CART.save) {
                    EventBus.getDefault()
                        .send(SPEventToastOrder(R.string.sp_toast_create_order))
                } else {
                    // In this branch the state is already change_table, and keeping it there makes
                    // saveCart print a change-table slip when printChangeTable is on.
                    mState = STATE_CART.change_table
                    EventBus.getDefault()
                        .send(SPEventToastOrder(R.string.sp_toast_change_table_order))
                }
                saveCart()
            }
            // During payment only the table fields change; the payment flow saves the cart itself
            // later.
            mState == STATE_CART.payment -> {
            }
            else -> mState = STATE_CART.none
        }
    }

    // The three setters below differ only in the dine type passed to setTableSpecialId, which
    // clears the table fields, renames the cart and resets the guest count.
    fun setDefaultDelivery() {
        setTableSpecialId("shipping")
    }

    fun setDefaultTakeAway() {
        setTableSpecialId("take_away")
    }

    fun setDefaultDineIn() {
        setTableSpecialId("dine_in")
    }

    // Applies the tables like chooseTableAndSaveIfNeed but always saves. Any state other than save
    // becomes change_table, so saveCart may print a change-table slip.
    fun mergeTable(tables: MutableList<SPMCartItemTable>) {
        val table = tables.firstOrNull() ?: SPMCartItemTable()
        mCart.apply {
            mTableId = table.tableId
            mTableName = table.tableName
            mAreaName = table.areaName
            mAreaId = table.areaId
            dineType = "dine_in"
            this.tables = tables
        }
        if (mState == STATE_CART.save) {
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.sp_toast_create_order, false))
        } else {
            mState = STATE_CART.change_table
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.sp_toast_change_table_order, false))
        }
        saveCart()
    }

    // The caller chooses the state. Save shows the save-success toast; any other state shows the
    // change-table toast. The cart is then saved with default options.
    fun mergeTables(tables: MutableList<SPMCartItemTable>, state: STATE_CART) {
        val table = tables.firstOrNull() ?: SPMCartItemTable()
        mCart.apply {
            mTableId = table.tableId
            mTableName = table.tableName
            mAreaName = table.areaName
            mAreaId = table.areaId
            dineType = "dine_in"
            this.tables = tables
        }
        this.mState = state
        if (state == STATE_CART.save) {
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.save_order_success, false))
        } else {
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.sp_toast_change_table_order, false))
        }
        saveCart()
    }

    // Marks the raw cart for host printing: request time, the host flag, the stamp flag and a
    // per-item host flag based on each item's kitchen. It then writes the cart through the data
    // provider so the host can see the request.
    private fun printCartByServer() {
        mRawCart.printRequestTime = getClientTime()
        mRawCart.printByHost = true
        mRawCart.printStampByHost = mSPPrintProvider.isPrintStampByHost()
        mRawCart.items.forEach { item ->
            item.mPrintByHost = mSPPrintProvider.isPrintKitchenByHost(item.rawData.kitchenId)
        }
        mDataProvider.updateCart(mRawCart)
    }

    // Marks the raw cart for a host-printed check sheet with the current time and writes it
    // through the data provider.
    private fun printCartInventoryByServer() {
        mRawCart.printCheckSheetTime = getClientTime()
        mRawCart.printCheckSheet = true
        mDataProvider.updateCart(mRawCart)
    }

    // Unlike printCartByServer, this changes only mCart and writes nothing. The flags take effect
    // when the working cart is saved later.
    private fun printOnlineCartByServer() {
        mCart.printStampByHost = mSPPrintProvider.isPrintStampByHost()
        mCart.items.forEach { item ->
            item.mPrintByHost = mSPPrintProvider.isPrintKitchenByHost(item.rawData.kitchenId)
        }
        // The request time and host flag are set only when at least one item will be printed by
        // the host. Otherwise any earlier values on mCart stay as they are.
        if (mCart.items.any { it.mPrintByHost }) {
            mCart.printRequestTime = getClientTime()
            mCart.printByHost = true
        }
    }

    // Prints a temporary bill for mCart, supplying customer data when the cart has a customer. The
    // result handler receives the optional printHandler.
    internal fun printTempOrder(
        context: Context,
        printHandler: ((bills: List<SPPrintBill>) -> Unit)? = null
    ) {

        // Each discount's discounted value is logged before printing.
        mCart.mListDiscount.forEach { it ->
            LogUtil.error("Customer ${it.mDiscountedValue}")
        }

        if (mCart.isDelivery()) {
            // For delivery carts without a customerId, mCustomerCache is still passed.
            // Non-delivery carts without a customerId print with no customer.
            if (mCart.customerId.isNotEmpty()) {
                getCustomerInfo(mCart.customerId) { customer ->
                    mSPPrintProvider.printTempOrder(
                        mCart,
                        context,
                        customer,
                        PrintTempOrderDeliveryFetchedCustomerResultHandler(printHandler)
                    )
                }
            } else {
                mSPPrintProvider.printTempOrder(
                    mCart,
                    context,
                    mCustomerCache,
                    PrintTempOrderDeliveryCachedCustomerResultHandler(printHandler)
                )
            }
        } else {
            if (mCart.customerId.isNotEmpty()) {
                getCustomerInfo(mCart.customerId) { customer ->
                    mSPPrintProvider.printTempOrder(
                        mCart,
                        context,
                        customer,
                        PrintTempOrderNonDeliveryFetchedCustomerResultHandler(printHandler)
                    )
                }
            } else {
                mSPPrintProvider.printTempOrder(
                    mCart, context, null,
                    PrintTempOrderNonDeliveryNoCustomerResultHandler(printHandler)
                )
            }
        }
    }

    // Prints a temporary bill, optionally with a payment QR code. The QR fields are set on mCart
    // before the printer reads it.
    fun printTempOrder(
        context: Context,
        qrCode: Bitmap?,
        qrCodeContent: String? = null,
        bankAccountContent: String? = null,
        typePayment: String? = null,
        printHandler: ((bills: List<SPPrintBill>) -> Unit)? = null
    ) {
        // The QR code, its content, the bank account text and the payment type are set only when a
        // bitmap is given. Otherwise values from an earlier call stay on mCart.
        if (qrCode != null) {
            mCart.qrCode = qrCode
            mCart.bankAccountContent = bankAccountContent
            mCart.typePayment = typePayment
            mCart.qrCodeContent = qrCodeContent
        }
        // There are three cases. A customer id with no cache fetches the customer first. No
        // customer id prints without one. A customer id with a cache passes mCustomerCache
        // directly, without the id comparison that getCustomerInfo makes.
        if (mCart.customerId.isNotEmpty() && mCustomerCache == null) {
            getCustomerInfo(mCart.customerId) { customer ->
                mSPPrintProvider.printTempOrder(
                    mCart, context, customer,
                    PrintTempOrderFetchedCustomerResultHandler(printHandler)
                )
            }
        } else if(mCart.customerId.isEmpty()) {
            mSPPrintProvider.printTempOrder(
                mCart, context, null,
                PrintTempOrderNoCustomerResultHandler(printHandler)
            )
        } else {
            mSPPrintProvider.printTempOrder(
                mCart, context, mCustomerCache,
                PrintTempOrderCachedCustomerResultHandler(printHandler)
            )
        }
    }

    // Works out print data from the difference between mCart and mRawCart and sets the cart's
    // status. It then creates or replaces the cart in the database and prints kitchen, inventory,
    // change-table and delivery slips. By default it ends by starting a fresh cart.
    internal fun saveCart(
        isNeedPrint: Boolean = true,
        isCreateNew: Boolean = true,
        isPrintTemp: Boolean = false,
        printBills: List<SPPrintBill> = mutableListOf(),
        isSplit: Boolean = false,
        cartApprove: Boolean = true,
        cartSplit: SPCartModelView? = null
    ) {
        // isNeedPrint false forces local printing for this save, whatever the host setting. Stamp
        // and check-sheet host flags are still read from the provider.
        val isPrintByHost = if (isNeedPrint) mSPPrintProvider.isPrintByHost() else false
        val isPrintStampByHost = mSPPrintProvider.isPrintStampByHost()
        val isPrintCheckSheetByHost = mSPPrintProvider.isPrintInventoryByHost()
        // Without a connection the working cart is marked as not synced before being written.
        if (!SPApplication.hasConnect(context)) {
            mCart.isNotSynced = true
        }
        var dataPrintChangeTable: InforItemPrint? = null
        // The change-table slip data is prepared only while the state is change_table and the
        // printer settings ask for change-table slips. The version verb is also set to edit_table
        // so the saved version records a table move.
        if (mState == STATE_CART.change_table && mSPPrintProvider.mPrintModelView.printChangeTable) {
            mCart.mCurrentVersion.verb = "edit_table"
            dataPrintChangeTable = mSPPrintProvider.updateCartData(
                mCart.items,
                mCart,
                isPrintByHost,
                SPPrintProvider.PrintStatus.STATUS_CHANGE_TABLE
            )
        }
        // Approved carts use updateCartData and unapproved carts use updateCartNotApproveData.
        // Both compare mCart's items to produce the kitchen items and labels for this save.
        val dataPrint = if (cartApprove)
            mSPPrintProvider.updateCartData(
                mCart.items, mCart, isPrintByHost,
                printLabelByHost = isPrintStampByHost
            ) else {
            mSPPrintProvider.updateCartNotApproveData(
                mCart.items,
                mCart,
                isPrintByHost,
                printLabelByHost = isPrintStampByHost
            )
        }
        val mIsPrintAfterUpdateToKitchenPrinter =
            mInventorySheet?.reprintChangeAfterUpdateOrder ?: false
        val dataInventory = mSPPrintProvider.updateCartInventoryData(
            mCart.items,
            mCart,
            isPrintCheckSheetByHost,
            mIsPrintAfterUpdateToKitchenPrinter
        )
        var mIsPrintKitchenAfterUpdateToCheckSheet = false
        // A check sheet is printed automatically in two cases: a first save when
        // printAutoAfterOrder is on, or a later save when item counts changed and
        // reprintAfterUpdateOrder is on.
        if (mRawCart.status.isEmpty() && mInventorySheet?.printAutoAfterOrder == true) {
            mIsPrintKitchenAfterUpdateToCheckSheet = true
        } else if (mCart.isChangeCountItem(mRawCart.items, mRawCart.combos) && mRawCart.status != "") {
            mIsPrintKitchenAfterUpdateToCheckSheet = mInventorySheet?.reprintAfterUpdateOrder ?: false
        }
        val oldDelivery = mRawCart.spShipmentInfo
        val newDelivery = mCart.spShipmentInfo
        // Old shipping values are filled in only when a previous shipment exists, its method id
        // differs from the new one and change slips are enabled. Otherwise they stay "". For
        // example, moving from method A to B with printChangeTable on gives A's name and partner
        // order id.
        val dataDelivery = SPMCartItemDelivery(
            newDelivery?.shippingMethodName ?: "",
            newDelivery?.partnerOrderId ?: "",
            if (oldDelivery == null) {
                ""
            } else if (oldDelivery.shippingMethodId != newDelivery?.shippingMethodId && mSPPrintProvider.mPrintModelView.printChangeTable) {
                oldDelivery.shippingMethodName
            } else {
                ""
            },
            if (oldDelivery == null) {
                ""
            } else if (oldDelivery.shippingMethodId != newDelivery?.shippingMethodId && mSPPrintProvider.mPrintModelView.printChangeTable) {
                oldDelivery.partnerOrderId
            } else {
                ""
            }
        )
        var dataPrintDelivery : InforItemPrint? = null
        // A delivery change slip is prepared only when the method changed as described above. It
        // reuses the change-table print status.
        if(dataDelivery.shipmentMethodNameOld.isNotEmpty()) {
            dataPrintDelivery = mSPPrintProvider.updateCartData(
                mCart.items, mCart, isPrintByHost,
                SPPrintProvider.PrintStatus.STATUS_CHANGE_TABLE)
        }
        // The host print flags come from this save's settings, and the request time is reset to 0
        // so no earlier host print request is carried into the saved cart.
        mCart.printStampByHost = isPrintStampByHost
        mCart.printCheckSheet = isPrintCheckSheetByHost
        mCart.printByHost = isPrintByHost
        mCart.printRequestTime = 0L

        if (mRawCart.status == "") {
            // A first save stores temporary_print when saving for a temporary bill, and created
            // otherwise.
            mCart.status = if(isPrintTemp){"temporary_print"} else {"created"}

            // For new carts, the print data, inventory data, delivery data and printBills are
            // passed to SaveCartHandler together with mCart. The existing-cart branch below does
            // its printing right after the replace call.
            mDataProvider.createCartDatabaseForSave(
                mCart, mRawCart,
                SaveCartHandler(
                    this, dataPrint, mIsPrintKitchenAfterUpdateToCheckSheet,
                    mCart, dataInventory, dataDelivery, printBills
                )
            )
        } else {
            // isKeepStatus is a one-shot flag. When it is set, the current status is kept and the
            // flag is cleared, so the next save recomputes the status.
            if (mCart.isKeepStatus) {
                mCart.isKeepStatus = false
            } else {
                // Examples: a split always stores updated. A temporary print of a waiting_payment
                // cart stores wait_print_pay, and of a created cart stores temporary_print. A
                // plain save keeps waiting_payment, wait_print_pay or temporary_print, and
                // otherwise stores updated.
                var statusTemp = "updated"
                if(!isSplit) {
                    if(isPrintTemp) {
                        statusTemp = if(mRawCart.status == "waiting_payment" || mRawCart.status == "wait_print_pay") {
                            "wait_print_pay"
                        } else {
                            "temporary_print"
                        }
                    } else if(mRawCart.status == "waiting_payment" || mRawCart.status == "wait_print_pay" || mRawCart.status == "temporary_print") {
                        statusTemp = mRawCart.status // keep status
                    }
                }
                mCart.status = statusTemp
            }

            // The raw and working carts go to the data provider together, along with the optional
            // split cart. The print data travels in an ObjectRef so the callback can read it once
            // the cart is replaced.
            mDataProvider.replaceCartForSave(
                mRawCart, mCart, cartSplit = cartSplit,
                handle = SaveCartPrintCallback(
                    Ref.ObjectRef<InforItemPrint>().apply { element = dataPrint }, this, mCart, cartApprove, printBills
                )
            )

            // The check sheet prints only the changed items from dataInventory, together with
            // mCart's combos and table and delivery details.
            if (mIsPrintKitchenAfterUpdateToCheckSheet) {
                mSPPrintProvider.printInventory(
                    mCart.createdOn, mCart.cashierName, mCart.dineType, "",
                    mCart.name, dataInventory.listItemChange, mCart.combos,
                    mCart.mTableName, mCart.mAreaName, mCart.customerCount, mCart.note,
                    deliveryCode = mCart.spShipmentInfo?.partnerOrderId ?: "",
                    deliveryPartnerName = mCart.spShipmentInfo?.shippingMethodName ?: "",
                    tables = mCart.tables,
                    setting = mInventorySheet ?: SPMStoreSettingInventorySheet(),
                    shippingMethodType = null
                )
            }

            // The change-table slip prints when it has changed items or labels. It passes the raw
            // cart's previous table and tables so the slip can show where the order moved from.
            if (!dataPrintChangeTable?.listItemChange.isNullOrEmpty() || dataPrintChangeTable?.listItemLabel?.isNotEmpty() == true) {
                mSPPrintProvider.printKitchen(
                    mCart.dineType, "", mCart.name, dataPrintChangeTable!!.listItemChange,
                    mCart.mTableName, mCart.mAreaName, dataPrintChangeTable!!.listItemLabel,
                    SPPrintProvider.PrintStatus.STATUS_CHANGE_TABLE,
                    oldTable = mRawCart.getDataTable(),
                    vibCardNumber = mCart.vibrateCardNumber,
                    countCustomer = mCart.customerCount,
                    cartNote = mCart.note,
                    deliveryCode = mCart.spShipmentInfo?.partnerOrderId ?: "",
                    deliveryPartnerName = mCart.spShipmentInfo?.shippingMethodName ?: "",
                    tables = mCart.tables, oldTables = mRawCart.getDataTables(), cartConfirm = "", shippingMethodType = null, orderPrint = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", handler = null)
            }

            // The delivery change slip prints with the old partner name and code taken from
            // dataDelivery. The old table fields are null.
            if (!dataPrintDelivery?.listItemChange.isNullOrEmpty() || dataPrintDelivery?.listItemLabel?.isNotEmpty() == true) {
                mSPPrintProvider.printKitchen(
                    mCart.dineType, "", mCart.name, dataPrintDelivery!!.listItemChange,
                    mCart.mTableName, mCart.mAreaName, dataPrintDelivery!!.listItemLabel,
                    SPPrintProvider.PrintStatus.STATUS_CHANGE_TABLE,
                    vibCardNumber = mCart.vibrateCardNumber,
                    countCustomer = mCart.customerCount,
                    cartNote = mCart.note,
                    deliveryCode = mCart.spShipmentInfo?.partnerOrderId ?: "",
                    deliveryPartnerName = mCart.spShipmentInfo?.shippingMethodName ?: "",
                    tables = mCart.tables,
                    oldDeliveryCode = dataDelivery.orderCodeShipmentMethodOld,
                    oldDeliveryPartnerName = dataDelivery.shipmentMethodNameOld,
                    oldTable = null, cartConfirm = "", shippingMethodType = null, orderPrint = null, oldTables = null, handler = null
                )
            }
        }
        // With isCreateNew true (the default), a fresh cart replaces mCart right after saving,
        // which also clears the customer cache.
        if (isCreateNew) {
            createNewCart()
        }
    }

    // Writes the current working cart without changing mRawCart. The copy carries over
    // mCurrentVersion explicitly before genCart builds the stored form against the raw cart. The
    // result handler does nothing.
    fun updateCart() {
        val cartOfFnb = mCart.copy()
        cartOfFnb.mCurrentVersion = mCart.mCurrentVersion
        val cart = cartOfFnb.genCart(rawCart = mRawCart)
        mDataProvider.updateCartDatabase(cart, UpdateCartNoop)
    }

    fun cancelCart() {
        // The SPMCart snapshot is taken before removal, so the handler still has the cart's data
        // after the cart is gone.
        val newCartRemove = mRawCart.genCart()
        LogUtil.error("cancelCart huhu")
        mDataProvider.removeCart(mRawCart, 3, handle = CancelCartPrintOnly(newCartRemove, this))
    }

    // Cancels the raw cart and reports success or failure through cancelSuccess. Shipments for
    // which isAhamoveOrGrabExpress() is true take a separate path.
    fun cancelCart(cancelSuccess: (Pair<Boolean, Failure?>) -> Unit) {
        val newCartRemove = mRawCart.genCart()
        if (newCartRemove.isAhamoveOrGrabExpress()) {
            // For those shipments, the cart is removed only when notCallShip() is true. Otherwise
            // updateCartShipment is called with code 4 instead of removeCart.
            if (newCartRemove.notCallShip()) {
                mDataProvider.removeCart(mRawCart, 3, handle = CancelCartNotifyAndPrint(cancelSuccess, newCartRemove, this))
            } else {
                mDataProvider.updateCartShipment(mRawCart, 4, CancelCartOnSuccess(cancelSuccess, newCartRemove, this))
            }

        } else {
            mDataProvider.removeCart(mRawCart, 3, handle = SPCartManageViewModelCancelCartResultHandler(cancelSuccess, newCartRemove, this))
        }
    }

    // Removes the given cart rather than mRawCart, so carts other than the one being edited can be
    // cancelled.
    fun cancelCartOnline(cart: SPCartModelView, cancelSuccess: (Pair<Boolean, Failure?>) -> Unit) {
        mDataProvider.removeCart(cart, 3, handle = SPCartManageViewModelCancelCartOnlineResultHandler(cancelSuccess, cart, this))
    }

    // Prints kitchen tickets and labels for mCart locally, never by host for the item list. The
    // three flags choose which parts print and which status the ticket shows.
    private fun printCartToCook(printItem: Boolean = false, printLabelAgain: Boolean = false, printAgain: Boolean = false) {
        val infoPrint = mSPPrintProvider.updateCartDataSendKitchen(mCart.items, mCart, false, printLabelByHost = mSPPrintProvider.isPrintStampByHost())
        // When labels print by host, the raw cart gets a stamp time and host flag. printItem
        // undoes those marks below.
        if (mSPPrintProvider.isPrintStampByHost()) {
            mRawCart.printStampTime = getClientTime()
            mRawCart.printStampByHost = true
        }
        // printItem drops the labels and clears the stamp marks; printLabelAgain drops the items.
        // With both set, both lists are empty and nothing prints.
        if (printItem) {
            infoPrint.listItemLabel = mutableListOf()
            mRawCart.printStampTime = 0
            mRawCart.printStampByHost = false
        }
        if (printLabelAgain) {
            infoPrint.listItemChange = mutableListOf()
        }
        if (infoPrint.listItemChange.isNotEmpty() || infoPrint.listItemLabel.isNotEmpty()
        ) mSPPrintProvider.printKitchen(
            mCart.dineType,
            "",
            mCart.nameInfo ?: "",
            items = infoPrint.listItemChange,
            tableName = mCart.mTableName,
            areaName = mCart.mAreaName,
            itemLabel = infoPrint.listItemLabel,
            status = (if (printAgain) SPPrintProvider.PrintStatus.STATUS_PRINT_AGAIN else SPPrintProvider.PrintStatus.STATUS_NEW),
            shippingMethodType = mCart.shippingMethodType,
            vibCardNumber = mCart.vibrateCardNumber,
            countCustomer = mCart.customerCount,
            cartNote = mCart.note,
            deliveryCode = mCart.spShipmentInfo?.partnerOrderId ?: "",
            deliveryPartnerName = mCart.spShipmentInfo?.shippingMethodName ?: "",
            tables = mCart.tables,
            oldTable = null, cartConfirm = "", orderPrint = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null
        )
    }

    // Moves the cart off any real table by clearing table and area ids and names. It sets the dine
    // type, renames the cart with a fresh code unless checkStoreHaiXom() is true, and resets the
    // guest count to 1.
    fun setTableSpecialId(dineType: String) {
        mCart.dineType = dineType
        mCart.mTableId = ""
        mCart.mTableName = ""
        mCart.mAreaId = ""
        mCart.mAreaName = ""
        if (!checkStoreHaiXom()) {
            mCart.name = getCurrentCode(dineType)
        }
        mCart.customerCount = 1
    }

    // Only the dine type and name change here. Table, area and guest count are left as they were.
    fun setDineInSelect() {
        mCart.dineType = "dine_in"
        if (!checkStoreHaiXom()) {
            mCart.name = getCurrentCode("dine_in")
        }
    }

    fun isDelivery(): Boolean {
        return mCart.dineType == "shipping"
    }

    // Merges the working cart into the given target cart. It prints the change-item ticket for
    // mCart first. The raw cart is marked with a MERGE_CART reference to the target, and the data
    // provider writes everything on the main thread.
    suspend fun mergeCart(cart: SPCartModelView) {
        var mergeCart = cart
        // cartTmp keeps the target's pre-merge state for replaceCarts. mergeCart is the same
        // object as cart, so it already includes the merged items when it is used below.
        val cartTmp = cart.createNew()
        cart.printByHost = mSPPrintProvider.isPrintByHost()
        // The ticket is built from mCart, the cart being merged away, so the kitchen sees its
        // items listed under the change-item status.
        val infoPrint =
            mSPPrintProvider.updateCartData(mCart.items, mCart, mSPPrintProvider.isPrintByHost())
        if (infoPrint.listItemChange.isNotEmpty() || infoPrint.listItemLabel.isNotEmpty())
            mSPPrintProvider.printKitchen(
                mCart.dineType,
                items = infoPrint.listItemChange,
                tableName = mCart.mTableName,
                areaName = mCart.mAreaName,
                itemLabel = infoPrint.listItemLabel,
                status = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM,
                vibCardNumber = mCart.vibrateCardNumber,
                countCustomer = mCart.customerCount,
                cartNote = mCart.note,
                deliveryCode = mCart.spShipmentInfo?.partnerOrderId ?: "",
                deliveryPartnerName = mCart.spShipmentInfo?.shippingMethodName ?: "",
                tables = mCart.tables,
                nameInfo = mCart.name,
                orderInfo = "", oldTable = null, cartConfirm = "", shippingMethodType = null, orderPrint = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null
            )
        cart.mergeCart(mCart)
        // The version reference is copied from cart.reference before that reference may be cleared
        // below, so the version keeps the original value.
        cart.mCurrentVersion = SPMCartVersion(
            author = mConfigRepository.fullName,
            authorId = mConfigRepository.userId,
            reference = cart.reference ?: ""
        )

        // When the host prints and mCart still has a create sync that has not completed (status
        // other than 1), the target's reference is cleared.
        if (cart.printByHost) {
            val listSync =
                syncRepository.findById(mConfigRepository.getDBName(), mCart.clientId)
            // A "create" sync that has not completed yet means the cart reference must be cleared
            var haveAddSync = false
            listSync.forEach {
                if (it.action == "create" && it.status != 1) {
                    haveAddSync = true
                }
            }
            if (haveAddSync) {
                cart.reference = ""
            }
        }
        cart.printRequestTime = 0
        EventBus.getDefault().post(SPEventToastOrder(R.string.merge_order_success, false))
        // The merged-away cart records the target's clientId, for example MERGE_CART:abc when the
        // target's id is abc.
        mRawCart.reference = "MERGE_CART:${cart.clientId}"
        // The database write and the switch of current cart happen on the main thread. In
        // temporary-save mode a fresh cart starts; otherwise the merged target becomes both raw
        // and working cart.
        withContext(Dispatchers.Main) {
            mDataProvider.replaceCarts(listOf(mRawCart), mergeCart, cartTmp, 2)
            if (mIsStateSaveTemp) {
                createNewCart()
            }else{
                mRawCart = mergeCart
                mCart = mRawCart.createNew()
            }

        }

    }

    // Merges several carts into cartEnd. It prints the change-item ticket for mCart, folds every
    // other cart into cartEnd and records their ids in its reference. All carts are then replaced
    // in one data provider call.
    suspend fun mergeCarts(carts: List<SPCartModelView>, cartEnd: SPCartModelView) {
        var mergeCart = cartEnd
        val cartTmp = cartEnd.createNew()
        cartEnd.printByHost = mSPPrintProvider.isPrintByHost()
        val infoPrint =
            mSPPrintProvider.updateCartData(mCart.items, mCart, mSPPrintProvider.isPrintByHost())
        if (infoPrint.listItemChange.isNotEmpty() || infoPrint.listItemLabel.isNotEmpty())
            mSPPrintProvider.printKitchen(
                mCart.dineType,
                items = infoPrint.listItemChange,
                tableName = mCart.mTableName,
                areaName = mCart.mAreaName,
                itemLabel = infoPrint.listItemLabel,
                status = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM,
                vibCardNumber = mCart.vibrateCardNumber,
                countCustomer = mCart.customerCount,
                cartNote = mCart.note,
                deliveryCode = mCart.spShipmentInfo?.partnerOrderId ?: "",
                deliveryPartnerName = mCart.spShipmentInfo?.shippingMethodName ?: "",
                tables = mCart.tables,
                nameInfo = mCart.name,
                orderInfo = "", oldTable = null, cartConfirm = "", shippingMethodType = null, orderPrint = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null
            )
        // The reference lists every merged id after MERGE_CART, skipping cartEnd itself. For
        // example, carts a, b and c with cartEnd b give MERGE_CART:a:c.
        cartEnd.reference = "MERGE_CART"
        carts.forEach {
            if (it.clientId != cartEnd.clientId) {
                cartEnd.mergeCarts(it)
                cartEnd.reference = "${cartEnd.reference}:${it.clientId}"
            }
        }
        cartEnd.mCurrentVersion = SPMCartVersion(
            author = mConfigRepository.fullName,
            authorId = mConfigRepository.userId,
            reference = cartEnd.reference ?: ""
        )
        // Money is recalculated once after all carts are folded in, with updateMoney(false).
        cartEnd.updateMoney(false)
        cartEnd.printRequestTime = 0
        EventBus.getDefault().post(SPEventToastOrder(R.string.merge_order_success, false))
        // Only mRawCart is tagged with the end cart's id here. The other merged carts are passed
        // to replaceCarts unchanged.
        mRawCart.reference = "MERGE_CART:${cartEnd.clientId}"
        withContext(Dispatchers.Main) {
            mDataProvider.replaceCarts(carts, cartEnd, cartTmp, 2)
            if (mIsStateSaveTemp) {
                createNewCart()
            }else{
                mRawCart = mergeCart
                mCart = mRawCart.createNew()
            }

        }

    }

    // Merges the working cart into a QR-order cart. The ticket is built with the not-approved
    // variant, and applyMergedCartQrOrder finishes on the main thread with the pre-merge copy.
    suspend fun mergeCartQrOrder(cart: SPCartModelView) {
        val tempCart = cart.copy()
        cart.printByHost = mSPPrintProvider.isPrintByHost()
        cart.printStampByHost = mSPPrintProvider.isPrintStampByHost()

        val tempData = mSPPrintProvider.updateCartNotApproveData(mCart.items, mCart, mSPPrintProvider.isPrintByHost(), printLabelByHost = mSPPrintProvider.isPrintStampByHost())

        if (tempData.listItemChange.isNotEmpty() || tempData.listItemLabel.isNotEmpty()) {
            mSPPrintProvider.printKitchen(
                mCart.dineType,
                nameInfo = mCart.name,
                items = tempData.listItemChange,
                tableName = mCart.mTableName,
                areaName = mCart.mAreaName,
                itemLabel = tempData.listItemLabel,
                status = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM, vibCardNumber = mCart.vibrateCardNumber,
                countCustomer = mCart.customerCount,
                cartNote = mCart.note,
                deliveryCode = mCart.spShipmentInfo?.partnerOrderId ?: "",
                deliveryPartnerName = mCart.spShipmentInfo?.shippingMethodName ?: "", tables = mCart.tables,
                orderInfo = "", oldTable = null, cartConfirm = "", shippingMethodType = null, orderPrint = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null
            )
        }
        // The version reference is set before merging and uses mRawCart's clientId with a MERGE_QR
        // prefix, not the target's id.
        cart.mCurrentVersion = SPMCartVersion(
            author = mConfigRepository.fullName,
            authorId = mConfigRepository.userId,
            reference = "MERGE_QR:" + mRawCart.clientId
        )
        cart.mergeCart(mCart)
        // As in mergeCart, an unfinished create sync for mCart clears the target's reference when
        // the host prints.
        if (cart.printByHost) {
            val listSync = syncRepository.findById(mConfigRepository.getDBName(), mCart.clientId)
            // A pending "create" sync means the order has not reached the server yet
            val isQrOrder = listSync.any {
                it.action == "create" && it.status != 1
            }
            if (isQrOrder) cart.reference = ""
        }
        cart.printRequestTime = 0
        EventBus.getDefault().post(SPEventToastOrder(R.string.merge_order_success, false))
        mRawCart.reference = "MERGE_CART:" + cart.clientId
        withContext(Dispatchers.Main) {
            applyMergedCartQrOrder(cart, tempCart)
        }
    }

    // Discards unsaved edits by rebuilding mCart from mRawCart, then clears the change flag and
    // the state.
    fun resetState() {
        mCart = mRawCart.createNew()
        mIsHasChange = false
        mState = STATE_CART.none
    }

    // The JSON round trip through Gson builds a separate object graph, so createCartSplit and
    // updateMoney work on a copy and mCart is not changed.
    fun getTempSplitCart() = gson.toJson(mCart).let { gson.fromJson(it, SPCartModelView::class.java).createCartSplit().apply { updateMoney() } }
    // Same copy as getTempSplitCart, but money is not recalculated, so the totals stay as
    // createCartSplit leaves them.
    fun getTempSplitCartWithoutUpdateMoney() = gson.toJson(mCart).let { gson.fromJson(it, SPCartModelView::class.java).createCartSplit() }

    suspend fun splitCart() {
        // The split cart comes from mCart itself, not from a copy. Its version records the verb
        // split and mCart's clientId as reference.
        val cartTemp = mCart.createCartSplit()
        cartTemp.mCurrentVersion = SPMCartVersion(
            verb = "split",
            author = mConfigRepository.fullName,
            authorId = mConfigRepository.userId,
            reference = mCart.clientId
        )
        // The host print flag is read before switching to the main thread, and it is passed in a
        // BooleanRef to the action that carries out the split.
        val isByHost = mSPPrintProvider.isPrintByHost()
        withContext(Dispatchers.Main) {
            SplitCartSuspendAction(cartTemp, Ref.BooleanRef().apply { element = isByHost }, this@SPCartManageViewModel).execute()
        }
    }

    suspend fun splitCart(
        orderCode: String = ""
    ) {
        val cartTemp = mCart.createCartSplit()
        cartTemp.mCurrentVersion = SPMCartVersion(
            verb = "split",
            author = mConfigRepository.fullName,
            authorId = mConfigRepository.userId,
            reference = mCart.clientId
        )

        val isByHost = mSPPrintProvider.isPrintByHost()
        // A non-empty orderCode renames the split cart. With an empty one, the name
        // createCartSplit produced is kept.
        if (orderCode.isNotEmpty()) {
            cartTemp.name = orderCode
        }
        withContext(Dispatchers.Main) {
            SplitCartSuspendActionAlt(cartTemp, Ref.BooleanRef().apply { element = isByHost }, this@SPCartManageViewModel).execute()
        }
    }

    // Collects the client ids of all raw cart items and of the items inside combos, and fetches
    // them through spGetItemByListIdUseCase. The HashSet drops duplicates, so an item that appears
    // both alone and in a combo is requested once.
    internal fun getDataProducts(handleSuccess: () -> Unit = {}) {
        val setListItemClientId =
            mRawCart.items.map { item -> item.rawData.clientId }.toHashSet()
        val list = mRawCart.combos.flatMap { it.mItems }.map { it.rawData.clientId }
        setListItemClientId.addAll(list)
        spGetItemByListIdUseCase.invoke(
            setListItemClientId.toList(),
            SPCartManageViewModelGetDataProducts(handleSuccess, this)
        )
    }

    // For each fetched item, refreshes rawData on the matching lines of mCart and of the given
    // cart, both loose items and items inside combos. A kitchenId is filled in only where it is
    // blank.
    internal fun handleGetRawDataProduct(spmItem: List<SPMItem>, cart: SPCartModelView) {
        spmItem.forEach { it1 ->
            mCart.items.forEach {
                if (it.rawData.clientId == it1.clientId) {
                    it.rawData = it1
                    if (it.kitchenId.isNullOrBlank()) {
                        it.kitchenId = it1.kitchenId
                    }
                }
                // This runs for every mCart line on every pass of the outer loop, not only for
                // matches. Lines without a randomId get a key, and the others get a new addedTime
                // once per fetched item. An empty fetch result leaves keys and times untouched.
                if (it.randomId.isEmpty()) {
                    it.generateUniqueKey()
                } else {
                    it.addedTime = getClientTime()
                }
            }
            cart.items.forEach {
                if (it.rawData.clientId == it1.clientId) {
                    it.rawData = it1
                    if (it.kitchenId.isNullOrBlank()) {
                        it.kitchenId = it1.kitchenId
                    }
                }
            }
            mCart.combos.forEach {
                it.mItems.forEach { itemInCombo ->
                    if (itemInCombo.rawData.clientId == it1.clientId) {
                        itemInCombo.rawData = it1
                        if (itemInCombo.kitchenId.isNullOrBlank()) {
                            itemInCombo.kitchenId = it1.kitchenId
                        }
                    }
                }
                // A combo without a clientId gets a generated key. Otherwise its randomId is set
                // to its clientId and addedTime is refreshed, again once per fetched item.
                if (it.clientId.isEmpty()) {
                    it.generateUniqueKey()
                } else {
                    it.randomId = it.clientId
                    it.addedTime = getClientTime()
                }
            }
            cart.combos.forEach { combo ->
                combo.mItems.forEach {
                    if (it.rawData.clientId == it1.clientId) {
                        it.rawData = it1
                        if (it.kitchenId.isNullOrBlank()) {
                            it.kitchenId = it1.kitchenId
                        }
                    }
                }
            }
        }
    }

    // Takes the next receipt number from the reference manager. Call it before building an order
    // so payments and PAY_NOW names use a fresh number.
    fun updateReceiptNumber() {
        mReceiptNumber = mReferenceManager.getReceiptNumber()
    }

    // Builds and returns a completed order from the cart, its payments and any deposits. It
    // returns an empty SPMOrder without doing anything when the cart is already completed or no
    // payment method is given. Saving and printing happen in CreateOrderTask, which runs unless
    // loyalty is used outside the payment screen.
    suspend fun createOrder(
        eInvoice: SPMEInvoice?,
        rawCartModel: SPCartModelView,
        cartModel: SPCartModelView,
        price: BigDecimal,
        priceReceive: BigDecimal,
        methods: List<SPMOrderPaymentMethod>,
        reference: String? = null,
        moneyTip: BigDecimal,
        printOrder: Boolean,
        actContext: Context? = null,
        handleSuccess: (Boolean, String) -> Unit,
        billNumber: String,
        isUseLoyalty: Boolean,
        pointLoyalty: Int,
        nameCardLoyalty: String?,
        clientId: String?,
        fromPayment: Boolean,
        exessMoney: Double,
        debitMoney: BigDecimal?
    ): SPMOrder {
        //Nếu cart đã ở trạng thái thanh toán (vd: designed cart) => không cho phép thanh toán nữa.
        if (cartModel.status == "completed" || methods.isEmpty()) return SPMOrder()
        val printByHost = mSPPrintProvider.isPrintByHost()
        val printStampByHost = mSPPrintProvider.isPrintStampByHost()

        // Kitchen print data is computed from cartModel while it still has its previous status,
        // before the status is set to completed below.
        val printInforItemData = mSPPrintProvider.updateCartData(
            cartModel.items,
            cartModel,
            printByHost,
            printLabelByHost = printStampByHost
        )

        val shipmentOld = rawCartModel.spShipmentInfo
        val shipmentNew = cartModel.spShipmentInfo
        // Old shipping values are kept only when the method id changed and change slips are
        // enabled, as in saveCart.
        val shipInforItemPrint = SPMCartItemDelivery(
            shipmentNew?.shippingMethodName ?: "",
            shipmentNew?.partnerOrderId ?: "",
            (if (shipmentOld != null && shipmentOld.shippingMethodId != shipmentNew?.shippingMethodId
                && mSPPrintProvider.mPrintModelView.printChangeTable
            ) (shipmentOld.shippingMethodName) else ""),
            if (shipmentOld != null && shipmentOld.shippingMethodId != shipmentNew?.shippingMethodId
                && mSPPrintProvider.mPrintModelView.printChangeTable
            ) shipmentOld.partnerOrderId else ""
        )

        val shipInforItemAfterSelectPrint: InforItemPrint? =
            if (shipInforItemPrint.shipmentMethodNameOld.isNotEmpty()) {
                mSPPrintProvider.updateCartData(
                    cartModel.items,
                    cartModel,
                    printByHost,
                    SPPrintProvider.PrintStatus.STATUS_CHANGE_TABLE
                )
            } else {
                null
            }
        // The status is set to completed before the database write, so both branches below store a
        // completed cart.
        cartModel.status = "completed"
        //Nếu trạng thái đang không kết nối thì giảm tồn kho trong kho cục bộ
        lateinit var cart: SPMCart
        // Offline, stock is decreased locally through mUpdateStock before the cart is written.
        if (!SPApplication.instance.hasConnect()) mUpdateStock(cartModel)
        if (rawCartModel.status != "") {
            // Host printing is forced on when items were updated. Otherwise isNeedPrintHost
            // decides from the stored cart's isNeedPrint flag and its create or update syncs.
            if (printByHost) {
                if (!cartModel.hasUpdateItem()) {
                    cartModel.printByHost = isNeedPrintHost(cartModel)
                    if (cartModel.printByHost == false) { //Nếu Host không cần in, nhưng vẫn có thay đổi số lượng cần in!
                        cartModel.printByHost = cartModel.hasUpdateItem()
                    }
                } else cartModel.printByHost = true
            } else
                cartModel.printByHost = false
            cartModel.printStampByHost = printStampByHost
            // For a saved cart, this call returns the SPMCart that the discounts, items, fees and
            // taxes are read from below.
            cart = mDataProvider.replaceCartForPaymentWithoutDoWork(rawCartModel, cartModel)
        } else {
            //PAY NOW
            if (!isEnableVibSetting())
                cartModel.vibrateCardNumber = null
            // A cart paid without being saved first gets reference PAY_NOW and a fresh UUID. It is
            // named with the receipt number unless checkStoreHaiXom() is true.
            cartModel.reference = "PAY_NOW"
            cartModel.clientId = UUID.randomUUID().toString()
            cartModel.printByHost = printByHost
            cartModel.printStampByHost = printStampByHost
            if (!checkStoreHaiXom())
                cartModel.name = mReceiptNumber
            cart =
                cartModel.genCart(
                    receiptNumber = mReceiptNumber,
                    rawCart = rawCartModel
                )
            // The new completed cart is written, followed by a 500 ms pause before the order is
            // built.
            mDataProvider.completeCartNewDatabase(cart)
            delay(500)
        }
        //Tạo order
        val orderId = if (billNumber.isEmpty()) {
            // Without a bill number, a random UUID is used. The same id becomes the order's
            // clientId and the order id on every payment.
            UUID.randomUUID().toString()
        } else {
            billNumber
        }
        // Loyalty discounts are left out of the total. When the price is zero or less, their value
        // is set to the cart total plus the points' value. For example, total 50000 with 10 points
        // at 1000 each gives 60000.
        var totalDiscountOrder = BigDecimal.ZERO

        for (discount in cart.discounts) {
            if (discount.discountType == "loyalty_card") {
                if (price <= BigDecimal.valueOf(0)) {
                    discount.discountedValue =
                        cartModel.totalPrice.add(
                            BigDecimal(
                                (pointLoyalty * AppPreferences.valueSettingLoyalty).toString()
                            )
                        )
                }
            } else
                totalDiscountOrder = totalDiscountOrder.add(discount.discountedValue)
        }
        // Item-level discounts are added through Double. For example, order discounts of 5000 plus
        // item discounts of 2000 and 1000 give a total discount of 8000.
        totalDiscountOrder =
            totalDiscountOrder.add(BigDecimal(cart.items.sumOf { it.itemDiscount?.discountedValue?.toDouble() ?: 0.0 }))
        // The rounded price becomes moneyRounding on every regular payment.
        val priceRounding = FormatUtil.formatMoneyRounding(price)

        val orderPayments = arrayListOf<SPMOrderPayment>()
        val clientTime = getClientTime()
        val orderNumber = orderId
        val note = cartModel.note
        var receiptNumber = mReceiptNumber
        var payment: SPMOrderPayment? = null
        // With one method, that payment records the whole received amount, the tip, the price as
        // money to pay and any debit.
        if (methods.size == 1) {
            payment = SPMOrderPayment(
                payment = methods.first(),
                orderId = orderNumber,
                moneyCollected = priceReceive,
                moneyRounding = priceRounding,
                moneyTip = moneyTip,
                moneyTopay = price,
                note = note,
                receiptNumber = receiptNumber,
                reference = reference ?: "",
                moneyDebit = debitMoney ?: BigDecimal.ZERO
            ).also {
                it.clientTime = clientTime
            }
            orderPayments.add(payment)
        } else {
            // With several methods, each payment's money to pay is collected minus excess. For
            // example, 200000 collected with 20000 excess gives 180000. Only the "cast" type gets
            // the tip.
            methods.forEachIndexed { index, spMOrderPaymentMethod ->
                if (index != 0) {
                    // The first payment keeps the receipt number and later ones get an index
                    // prefix. For example, R10 gives R10, 1-R10 and 2-R10.
                    receiptNumber = "$index-$mReceiptNumber"
                }
                orderPayments.add(
                    SPMOrderPayment(
                        payment = spMOrderPaymentMethod,
                        orderId = orderNumber,
                        moneyCollected = spMOrderPaymentMethod.moneyCollected!!,
                        moneyRounding = priceRounding,
                        moneyTip = if (spMOrderPaymentMethod.type == "cast") moneyTip else BigDecimal.ZERO,
                        moneyTopay = spMOrderPaymentMethod.moneyCollected!!.subtract(
                            spMOrderPaymentMethod.moneyExcess!!
                        ),
                        note = note,
                        receiptNumber = receiptNumber,
                        reference = reference ?: "",
                        moneyDebit = BigDecimal.ZERO
                    ).also { it1 ->
                        it1.clientTime = clientTime
                        // QR payments are recorded as unpaid until confirmed, and the others as
                        // success. The single-method payment above does not set a status here.
                        if (spMOrderPaymentMethod.isPaymentByQr) {
                            it1.paymentStatus = "unpaid"
                        } else {
                            it1.paymentStatus = "success"
                        }
                    })
            }
        }
        cartModel.tableBooking?.bookingCartPayments?.filter { bookingPayment ->
            bookingPayment.depositTableMoney > BigDecimal.ZERO
        }
            ?.forEachIndexed { index, bookingPayment ->
                val paymentMethod = SPMOrderPaymentMethod(
                    clientId = bookingPayment.paymentMethodId,
                    name = bookingPayment.paymentMethodName,
                    type = bookingPayment.paymentMethodType,
                )
                // A booking deposit counts toward money to pay only when there are several
                // methods. depositMoney always holds the full deposit.
                val money =
                    if (methods.size > 1) bookingPayment.depositTableMoney else BigDecimal.ZERO
                val depositPayment = SPMOrderPayment(
                    payment = paymentMethod,
                    orderId = orderNumber,
                    moneyCollected = BigDecimal.ZERO,
                    moneyRounding = BigDecimal.ZERO,
                    moneyTip = BigDecimal.ZERO,
                    moneyTopay = money,
                    note = note,
                    receiptNumber = "",
                    reference = ""
                )
                depositPayment.clientTime = clientTime
                depositPayment.depositMoney = bookingPayment.depositTableMoney
                depositPayment.paymentStatus = "success"
                // Deposits are numbered from 1 after the receipt number. For example, R10 gives
                // DEPO-1-R10 and DEPO-2-R10.
                depositPayment.receiptNumber =
                    "DEPO-${index + 1}-" + mReceiptNumber
                orderPayments.add(depositPayment)
            }

        // Unless time-over pricing is set to apply, the cart's item time-over values are updated
        // before the order copies them.
        if (!AppPreferences.isApplyTimeOver)
            cart.updateItemTimeOver()

        val order = SPMOrder(
            note = cartModel.note,
            deviceId = SPGetInfoDevice.getDeviceId(context),
            cashierName = mConfigRepository.cashierName,
            clientId = orderId,
            dineType = cartModel.dineType,
            discounts = cart.discounts.map { SPMOrderDiscount(it, orderId) }.toList(),
            createdOn = cartModel.createdOn,
            userId = mConfigRepository.userId,
            name = cartModel.name,
            items = cart.items.map { SPMOrderItem(it, orderId, it.clientId ?: UUID.randomUUID().toString()) }.toList(),
            shipment = cartModel.spShipmentInfo?.let { shipmentInfo ->
                if (shipmentInfo.codAmount <= 0.0) {
                    // A COD amount of zero or less is set to 0.0 on the cart's own shipment object
                    // before it is wrapped.
                    shipmentInfo.codAmount = 0.0
                }
                SPMOrderShipment(shipmentInfo)
            },
            table = SPMOrderTable(cartModel.dataTabel, orderId),
            serviceFees = cart.serviceFee.filter { it.isEnable }.map {
                SPMOrderServiceFee(
                    it,
                    orderId,
                    getRandomId()
                )
            },
            taxes = cart.taxes.filter { it.isEnable }.map {
                SPMOrderTax(
                    it,
                    orderId,
                    getRandomId()
                )
            },
            customerId = cartModel.customerId,
            customerCount = cartModel.customerCount,
            status = "completed",
            clientTime = clientTime,
            totalDiscount = totalDiscountOrder,
            totalPrice = price,
            payments = orderPayments,
            orderTime = cartModel.clientTime,
            refunds = arrayListOf(),
            cartId = cartModel.clientId,
            totalItemPrice = cart.items.mapNotNull { it.money }.fold(BigDecimal.ZERO) { total, amount ->
                total.add(amount)
            },
            orderType = if (cart.cartType.isNullOrEmpty()) "at_store" else cart.cartType!!,
            userType = mConfigRepository.userType,
            cashId = mConfigRepository.cashId,
            combos = cart.combos?.map { SPMOrderCombo(it, orderId) },
            isUseLoyalty = isUseLoyalty,
            shippingMethodType = cart.shippingMethodType,
            loyalty = SPMLoyalty(
                clientId = clientId ?: "",
                name = nameCardLoyalty,
                point = pointLoyalty
            ),
            customerInfo = cart.customerInfo,
            tables = cartModel.getTableCart().map {
                SPMOrderTable(
                    SPMCartItemTable(it.areaName, it.areaId, it.tableId, it.tableName),
                    orderId
                )
            }
        )

        // These fields sit outside the constructor and are copied from the cart. The tax map is
        // copied into a new HashMap so later edits to the cart do not change the order.
        order.mCustomer = mCustomerCache
        order.staffName = cartModel.cashierName
        order.depositMoney = cartModel.tableBooking?.depositMoney
        order.isBookingTable = cartModel.tableBooking != null
        order.vibrateCardNumber = cartModel.vibrateCardNumber
        order.mapTaxItem = HashMap(cartModel.mapTaxItem)
        order.setTypeDebit()
        // Any QR payment or use of loyalty leaves the order's financial status unpaid.
        if (methods.any { it.isPaymentByQr } || isUseLoyalty) {
            order.financialStatus = "unpaid"
        }
        order.isWaitUpdateCart = true
        order.cart = cart

        // CreateOrderTask receives every piece of print data and the cart in an ObjectRef.
        val callBack = CreateOrderTask(this, order, eInvoice, printOrder, actContext ?: context, shipInforItemAfterSelectPrint, rawCartModel, cartModel,
            printInforItemData, shipInforItemPrint, handleSuccess, orderNumber, Ref.ObjectRef<SPMCart?>().apply { element = cart })
        // Loyalty orders started outside the payment screen skip the task. Only
        // handleSuccess(false, orderId) runs, on the main thread.
        if (!isUseLoyalty) {
            callBack()
        } else {
            if (fromPayment) {
                callBack()
            } else {
                withContext(Dispatchers.Main) {
                    handleSuccess(false, orderId)
                }
            }
        }
        return order
    }
    // The e-invoice is linked to the order's clientId before both are passed to the insert use
    // case.
    fun insertEInvoice(order: SPMOrder, eInvoice: SPMEInvoice, handle: (SPMInvoicePublished?) -> Unit) {
        eInvoice.orderId = order.clientId
        insertEInvoiceUseCase.invoke(Pair(order, eInvoice), SPCartManageViewModelInsertEInvoiceHandler(handle))
    }

    // Links the receipt number to the table's booking; the result handler is shared and does not
    // report back to the caller.
    internal fun addReference(tableId: String, receiptNumber: String) {
        bookingAddReference.invoke(Pair(tableId, receiptNumber), AddReferenceResult)
    }

    // Prints or opens the cash drawer for the order and prints any shipment change slip. It then
    // prints the kitchen ticket with the bill, or the bill alone when there are no kitchen
    // changes.
    fun setPrintOrder(printOrder: Boolean, order: SPMOrder, actContext: Context, printInfoChangeShipment: InforItemPrint?, rawCartModel: SPCartModelView, cartModel: SPCartModelView, printInfo: InforItemPrint, shipmentInfo: SPMCartItemDelivery, eInvoice: SPMInvoicePublished? = null) {
        var printBill: List<SPPrintBill>? = null
        if (printOrder) {
            printBill = mSPPrintProvider.printOrder(actContext = actContext, order = order, eInvoice = eInvoice)
        } else {
            mSPPrintProvider.openCashWithOutPrint(order = order)
        }
        // The shipment slip prints when either of its lists has entries; a null
        // printInfoChangeShipment skips it.
        if (!(printInfoChangeShipment?.listItemChange.isNullOrEmpty() && printInfoChangeShipment?.listItemLabel.isNullOrEmpty())) {
            mSPPrintProvider.printKitchen(dineType = cartModel.dineType, nameInfo = cartModel.name, items = printInfoChangeShipment!!.listItemChange, tableName = cartModel.mTableName, areaName = cartModel.mAreaName, itemLabel = printInfoChangeShipment.listItemLabel, status = SPPrintProvider.PrintStatus.STATUS_CHANGE_TABLE, vibCardNumber = cartModel.vibrateCardNumber, countCustomer = cartModel.customerCount,cartNote = cartModel.note, deliveryCode = cartModel.spShipmentInfo?.partnerOrderId ?: "", deliveryPartnerName = cartModel.spShipmentInfo?.shippingMethodName ?: "", oldDeliveryCode = shipmentInfo.orderCodeShipmentMethodOld, oldDeliveryPartnerName = shipmentInfo.shipmentMethodNameOld, tables = cartModel.tables, orderInfo = "", oldTable = null, cartConfirm = "", shippingMethodType = null, orderPrint = null, oldTables = null, handler = null)
        }
        // With no kitchen changes, printOderWithOutKitchen receives the bill. That bill is null
        // when printOrder was false.
        if (printInfo.listItemChange.isEmpty() && printInfo.listItemLabel.isEmpty()) {// Trường hợp đơn hàng không có món thay đổi
            mSPPrintProvider.printOderWithOutKitchen(printBill)
        } else {
            // A cart paid without being saved prints a new ticket with the receipt number,
            // defaulting to dine_in when the dine type is empty. A saved cart prints a change-item
            // ticket under its name.
            if (rawCartModel.status == "") {//Trường hợp đơn hàng lưu dưới dạng nháp
                var dineType = "dine_in";
                if (cartModel.dineType.isNotEmpty()) {
                    dineType = cartModel.dineType;
                }
                mSPPrintProvider.printKitchen(dineType = dineType, orderInfo = mReceiptNumber, items = printInfo.listItemChange, tableName = cartModel.mTableName, areaName = cartModel.mAreaName, itemLabel = printInfo.listItemLabel, status = SPPrintProvider.PrintStatus.STATUS_NEW, vibCardNumber = cartModel.vibrateCardNumber, orderPrint = printBill, countCustomer = cartModel.customerCount, cartNote = cartModel.note, deliveryCode = cartModel.spShipmentInfo?.partnerOrderId?:"",deliveryPartnerName = cartModel.spShipmentInfo?.shippingMethodName?:"", tables = cartModel.tables, nameInfo = "", oldTable = null, cartConfirm = "", shippingMethodType = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null )
            } else {//Trường hợp đơn hàng thay đổi món
                mSPPrintProvider.printKitchen(dineType = cartModel.dineType, nameInfo = cartModel.name, items = printInfo.listItemChange, tableName = cartModel.mTableName, areaName = cartModel.mAreaName, itemLabel = printInfo.listItemLabel, status = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM, vibCardNumber = cartModel.vibrateCardNumber, orderPrint = printBill, countCustomer = cartModel.customerCount, cartNote = cartModel.note, deliveryCode = cartModel.spShipmentInfo?.partnerOrderId?:"",deliveryPartnerName = cartModel.spShipmentInfo?.shippingMethodName?:"", tables = cartModel.tables, orderInfo = "", oldTable = null, cartConfirm = "", shippingMethodType = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null )

            }
        }
    }

    // Builds a completed order for a payment whose order id is already known. It signals success
    // on the main thread, then handles the e-invoice and printing. Unlike createOrder, it writes
    // no cart to the database.
    @OptIn(DelicateCoroutinesApi::class)
    suspend fun printOrderWithVnPay(
        rawCartModel: SPCartModelView,
        cartModel: SPCartModelView,
        price: BigDecimal,
        priceReceive: BigDecimal,
        methods: MutableList<SPMOrderPaymentMethod>,
        reference: String,
        moneyTip: BigDecimal,
        printOrder: Boolean,
        actContext: Context,
        orderId: String,
        handleSuccess: () -> Unit,
        isUseLoyalty : Boolean,
        pointLoyalty : Int,
        nameCardLoyalty : String,
        clientId : String,
        eInvoice:SPMEInvoice?
    ): SPMOrder {
        val printByHost = mSPPrintProvider.isPrintByHost()
        val printStampByHost = mSPPrintProvider.isPrintStampByHost()
        // The print data result is not kept, so this method does not print kitchen tickets.
        mSPPrintProvider.updateCartData(cartModel.items, cartModel, printByHost)
        cartModel.status = "completed"
        if (!SPApplication.instance.hasConnect()) {
            mUpdateStock(cartModel)
        }
        if (rawCartModel.status == "") {
            // An unsaved cart gets an empty clientId, the PAY_NOW reference and the receipt number
            // as name. There is no checkStoreHaiXom() exception here.
            cartModel.clientId = ""
            if (!isEnableVibSetting()) {
                cartModel.vibrateCardNumber = null
            }
            cartModel.printByHost = printByHost
            cartModel.printStampByHost = printStampByHost
            cartModel.name = mReceiptNumber
            cartModel.reference = "PAY_NOW"
        } else {
            // The host flag follows the same rules as in createOrder.
            if (printByHost) {
                // Without updated items, ask whether the host still has to print this cart
                if (!cartModel.hasUpdateItem()) {
                    cartModel.printByHost = isNeedPrintHost(cartModel)
                    if (!cartModel.printByHost) {
                        cartModel.printByHost = cartModel.hasUpdateItem()
                    }
                } else {
                    cartModel.printByHost = true
                }
            } else {
                cartModel.printByHost = false
            }
            cartModel.printStampByHost = printStampByHost
        }
        val cart = cartModel.genCart(rawCart = rawCartModel)
        var totalDiscount = BigDecimal.ZERO
        // Discounts are totalled as in createOrder: loyalty discounts are left out and, when the
        // price is not positive, reset to the cart total plus the points' value.
        cart.discounts.forEach {
            if (it.discountType != "loyalty_card") {
                totalDiscount = totalDiscount.add(it.discountedValue)
            } else if (price.compareTo(
                    BigDecimal.valueOf(0)
                ) <= 0
            ) {
                it.discountedValue =
                    cartModel.totalPrice.add(
                        BigDecimal(
                            (pointLoyalty*AppPreferences.valueSettingLoyalty).toString()
                        )
                    )
            }
        }
        val total = totalDiscount
            .add(BigDecimal(cart.items.sumOf { it.itemDiscount?.discountedValue?.toDouble() ?: 0.0}))
        val moneyToPay = price
        val cashierName = mConfigRepository.cashierName
        val clientTime = getClientTime()
        val payments = mutableListOf<SPMOrderPayment>()
        if (methods.size == 1) {
            payments.add(
                SPMOrderPayment(
                    methods.first(),
                    orderId,
                    priceReceive,
                    FormatUtil.formatMoneyRounding(moneyToPay),
                    moneyTip,
                    price,
                    cartModel.note,
                    mReceiptNumber,
                    reference,
                    BigDecimal.ZERO,
                ).apply {
                    this.clientTime = clientTime
                }
            )
        } else {
            // Payments follow the same rules as in createOrder: receipt numbers are prefixed by
            // index after the first, only cast gets the tip, and QR payments are unpaid.
            methods.forEachIndexed { index, m ->
                payments.add(
                    SPMOrderPayment(
                        m,
                        orderId,
                        m.moneyCollected!!,
                        FormatUtil.formatMoneyRounding(moneyToPay),
                        if (m.type == "cast") moneyTip else BigDecimal(0),
                        m.moneyCollected!!.subtract(m.moneyExcess!!),
                        cartModel.note,
                        if (index == 0) mReceiptNumber else "$index-$mReceiptNumber",
                        reference,
                        BigDecimal.ZERO,
                    ).apply {
                        this.clientTime = clientTime
                        paymentStatus = if (m.isPaymentByQr) "unpaid" else "success"
                    }
                )
            }
        }
        // Deposits paid when booking the table are recorded as extra payments
        cartModel.tableBooking?.bookingCartPayments
            ?.filter { it.depositTableMoney > BigDecimal.ZERO }?.withIndex()?.forEach { (index, p) ->
                payments.add(
                    SPMOrderPayment(
                        SPMOrderPaymentMethod(
                            p.paymentMethodId,
                            p.paymentMethodName,
                            type = p.paymentMethodType,
                        ),
                        orderId,
                        BigDecimal.ZERO,
                        BigDecimal.ZERO,
                        BigDecimal.ZERO,
                        if (methods.size > 1) p.depositTableMoney else BigDecimal.ZERO,
                        cartModel.note,
                        "",
                        "",
                    ).apply {
                        this.clientTime = clientTime
                        depositMoney = p.depositTableMoney
                        paymentStatus = "success"
                        receiptNumber = "DEPO-${index + 1}-$mReceiptNumber"
                    }
                )
            }
        // The time-over update is skipped only when AppPreferences.isApplyTimeOver is set.
        if (!AppPreferences.isApplyTimeOver) {
            cart.updateItemTimeOver()
        }
        val order = SPMOrder(
            note = cartModel.note,
            deviceId = SPGetInfoDevice.getDeviceId(context),
            cashierName = cashierName,
            clientId = orderId,
            dineType = cartModel.dineType,
            discounts = cart.discounts.map { SPMOrderDiscount(it, orderId) },
            shipment = cartModel.spShipmentInfo?.let { SPMOrderShipment(it) },
            createdOn = cartModel.createdOn,
            userId= mConfigRepository.userId,
            name = cartModel.name,
            items = cart.items.map { SPMOrderItem(it, orderId, it.clientId?: UUID.randomUUID().toString()) },
            table = SPMOrderTable(cartModel.dataTabel, orderId),
            serviceFees = cart.serviceFee.filter { it.isEnable }
                .map { SPMOrderServiceFee(it, orderId, getRandomId()) },
            taxes = cart.taxes.filter { it.isEnable }
                .map { SPMOrderTax(it, orderId, getRandomId()) },
            customerId = cartModel.customerId,
            customerCount = cartModel.customerCount,
            status = "completed",
            totalDiscount = total,
            totalPrice = price,
            clientTime = getClientTime(),
            payments = payments,
            refunds = mutableListOf(),
            orderTime = cartModel.clientTime,
            cartId = cartModel.clientId,
            totalItemPrice = cart.items.sumOf { it.money ?: BigDecimal.ZERO },
            orderType = cart.cartType?.ifEmpty { "at_store" } ?: "at_store",
            userType = mConfigRepository.userType,
            cashId = mConfigRepository.cashId,
            combos = cart.combos?.map { SPMOrderCombo(it, orderId) },
            shippingMethodType = cart.shippingMethodType,
            isUseLoyalty = isUseLoyalty,
            loyalty = SPMLoyalty(nameCardLoyalty, pointLoyalty, clientId),
            customerInfo = cart.customerInfo,
            tables = cartModel.getTableCart().map {
                SPMOrderTable(
                    SPMCartItemTable(
                        areaName = it.areaName,
                        areaId = it.areaId,
                        tableId = it.tableId,
                        tableName = it.tableName,
                    ), orderId
                )
            },
        ).apply {
            this.mCustomer = mCustomerCache
            this.staffName = cartModel.cashierName
            this.depositMoney = cartModel.tableBooking?.depositMoney
            this.isBookingTable = cartModel.tableBooking != null
            this.vibrateCardNumber = cartModel.vibrateCardNumber
            this.mapTaxItem = HashMap(cartModel.mapTaxItem)
            this.setTypeDebit()
        }
        // handleSuccess is launched on the main thread before any e-invoice or printing work, so
        // the screen may move on while printing is still running.
        GlobalScope.safeLaunch(Dispatchers.Main) { handleSuccess() }
        // The e-invoice path runs only when the provider prints e-invoices and the invoice is to
        // be exported now. Otherwise the order is printed, or the cash drawer opened, at once.
        if (mSPPrintProvider.isPrintEInvoiceOrder() && eInvoice != null && eInvoice.isExportNow()) {
            eInvoice.orderId = order.clientId
            eInvoice.isDelete = true
            // saveOrDeleteEInvoice gives the invoice a new random clientId before it is saved, and
            // the insert below sends it with that new id.
            saveOrDeleteEInvoice(eInvoice)
            insertEInvoiceUseCase.invoke(order to eInvoice, PrintOrderWithVnPayResultHandler(this, printOrder, order, actContext))
        } else {
            setPrintOrderExist(
                printOrder = printOrder,
                actContext = actContext,
                order = order
            )
        }
        return order
    }

    // Creates an order from a cart, marks it paid, and handles the optional e-invoice step.
    suspend fun createOrderWithMarkPaid(
        orderId: String,
        rawCartModel: SPCartModelView,
        cartModel: SPCartModelView,
        price: BigDecimal,
        priceOld: BigDecimal,
        priceReceive: BigDecimal,
        methods: List<SPMOrderPaymentMethod>,
        method: SPMOrderPaymentMethod,
        reference: String,
        moneyTip: BigDecimal,
        printOrder: Boolean = false,
        actContext: Context,
        handleSuccess: (Boolean) -> Unit,
        isUseLoyalty: Boolean,
        pointLoyalty: Int,
        nameCardLoyalty: String,
        clientId: String,
        pointInVnPay: Boolean = false,
        moneyDebit: BigDecimal,
        eInvoice: SPMEInvoice? = null
    ): SPMOrder {
        // Builds the payments and a completed order like createOrder. It then sends a separate
        // payment for the chosen method to markAsPaidUseCase. The cart itself is not written here.
        val paidParam = SPParamMarkAsPaid()

        // The price is rounded once and used as moneyRounding on every payment. The variable is
        // named moneyCollected but holds the rounded price.
        val moneyCollected = FormatUtil.formatMoneyRounding(price)
        val clientTime = getClientTime()
        val orderPayments = ArrayList<SPMOrderPayment>()
        if (methods.size == 1) {
            val paymentMethod = methods.first()
            val orderPayment = SPMOrderPayment(
                paymentMethod,
                orderId,
                priceReceive,
                moneyCollected,
                moneyTip,
                price,
                cartModel.note,
                mReceiptNumber,
                reference,
                moneyDebit
            )
            orderPayment.clientTime = clientTime
            orderPayments.add(orderPayment)
        } else {
            methods.forEachIndexed { index, paymentMethod ->
                val receiveNumber = if (index == 0) mReceiptNumber else "$index-$mReceiptNumber"
                var tip = BigDecimal.ZERO

                if (paymentMethod.type == "cast") {
                    tip = moneyTip
                }

                val moneyValue = paymentMethod.moneyCollected!!.minus(paymentMethod.moneyExcess!!)

                val orderPaymentMulti = SPMOrderPayment(
                    paymentMethod,
                    orderId,
                    paymentMethod.moneyCollected!!,
                    moneyCollected,
                    tip,
                    moneyValue,
                    cartModel.note,
                    receiveNumber,
                    reference,
                    BigDecimal.ZERO
                )
                orderPaymentMulti.clientTime = clientTime
                orderPaymentMulti.paymentStatus =
                    if (paymentMethod.isPaymentByQr) "unpaid" else "success"

                orderPayments.add(orderPaymentMulti)
            }
        }

        // add thông tin payment nếu đã có cọc bàn
        cartModel.tableBooking?.bookingCartPayments?.filter { it.depositTableMoney > BigDecimal.ZERO }
            ?.forEachIndexed { index, bookingCartPayment ->
                val paymentMethod = SPMOrderPaymentMethod(
                    bookingCartPayment.paymentMethodId,
                    bookingCartPayment.paymentMethodName,
                    type = bookingCartPayment.paymentMethodType
                )

                val moneyDepo =
                    if (methods.size > 1) bookingCartPayment.depositTableMoney else BigDecimal.ZERO

                val orderPaymentDepo = SPMOrderPayment(
                    paymentMethod,
                    orderId,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    moneyDepo,
                    cartModel.note,
                    "",
                    ""
                )
                orderPaymentDepo.clientTime = clientTime
                orderPaymentDepo.depositMoney = bookingCartPayment.depositTableMoney
                orderPaymentDepo.paymentStatus = "success"
                orderPaymentDepo.receiptNumber = "DEPO-${index + 1}-$mReceiptNumber"

                orderPayments.add(orderPaymentDepo)
            }

        // The payment sent to markAsPaid is built from the chosen method alone. With several
        // methods it uses that method's collected amount for both received and payable. With one
        // method it uses priceReceive and price.
        val order = SPMOrderPayment(
            method,
            orderId,
            if (methods.size > 1) method.moneyCollected!! else priceReceive,
            moneyCollected,
            moneyTip,
            if (methods.size > 1) method.moneyCollected!! else price,
            cartModel.note,
            mReceiptNumber,
            reference,
            moneyDebit
        )
        order.clientTime = clientTime
        order.paymentStatus =
            if (method.isPaymentByQr) "unpaid" else "success"
        order.totalPrice = price
        // The payment is mapped to its entity form and paired with the order id before the order
        // itself is built.
        paidParam.spParamOrderPayment = spParamOrderPaymentMapper.mapToEntity(order)
        paidParam.clientId = orderId
        cartModel.status = "completed"
        // The cart is only turned into an SPMCart for the order's contents; no database write
        // happens here.
        val cart = cartModel.genCart(rawCart = rawCartModel)
        var totalOrderDiscount = BigDecimal.ZERO
        cart.discounts.forEach {
            if (it.discountType == "loyalty_card") {
                if (price <= BigDecimal.valueOf(0)) {
                    it.discountedValue =
                        cartModel.totalPrice.add(BigDecimal((pointLoyalty * AppPreferences.valueSettingLoyalty).toString()))
                }
            } else {
                totalOrderDiscount = totalOrderDiscount.add(it.discountedValue)
            }
        }

        var itemDiscountTotal = 0.0
        cart.items.forEach {
            itemDiscountTotal += it.itemDiscount?.discountedValue?.toDouble() ?: 0.0
        }
        val totalDiscount = totalOrderDiscount.add(BigDecimal(itemDiscountTotal))

        if (!AppPreferences.isApplyTimeOver) {
            cart.updateItemTimeOver()
        }

        val spmOrder = SPMOrder(
            modifiedOn = 0L,
            note = cartModel.note,
            deviceId = SPGetInfoDevice.getDeviceId(context),
            cashierName = mConfigRepository.cashierName,
            clientId = orderId,
            dineType = cartModel.dineType,
            discounts = cart.discounts.map { SPMOrderDiscount(it, orderId) }.toList(),
            createdOn = cartModel.createdOn,
            userId = mConfigRepository.userId,
            name = cartModel.name,
            items = cart.items.map {
                SPMOrderItem(
                    it,
                    orderId,
                    it.clientId ?: UUID.randomUUID().toString()
                )
            }.toList(),
            shipment = cartModel.spShipmentInfo?.let {
                SPMOrderShipment(it)
            },
            table = SPMOrderTable(cartModel.dataTabel, orderId),
            serviceFees = cart.serviceFee.filter { it.isEnable }.map { SPMOrderServiceFee(it, orderId, getRandomId()) },
            taxes = cart.taxes.filter { it.isEnable }.map { SPMOrderTax(it, orderId, getRandomId()) },
            customerId = cartModel.customerId,
            customerCount = cartModel.customerCount,
            status = "completed",
            clientTime = getClientTime(),
            totalDiscount = totalDiscount,
            totalPrice = price,
            payments = orderPayments,
            orderTime = cartModel.clientTime,
            refunds = ArrayList(),
            cartId = cartModel.clientId,
            totalItemPrice = cart.items.sumOf { it.money ?: BigDecimal.ZERO },
            orderType = if (cart.cartType.isNullOrEmpty()) "at_store" else cart.cartType!!,
            userType = mConfigRepository.userType,
            cashId = mConfigRepository.cashId,
        ).apply {
            combos = cart.combos?.map { SPMOrderCombo(it, orderId) }
            shippingMethodType = cart.shippingMethodType
            this.isUseLoyalty = isUseLoyalty
            loyalty = SPMLoyalty(
                name = nameCardLoyalty,
                point = pointLoyalty,
                clientId = clientId
            )
            customerInfo = cart.customerInfo
        }

        spmOrder.mCustomer = mCustomerCache
        spmOrder.staffName = cartModel.cashierName
        spmOrder.depositMoney = cartModel.tableBooking?.depositMoney
        spmOrder.isBookingTable = cartModel.tableBooking != null
        spmOrder.vibrateCardNumber = cartModel.vibrateCardNumber
        spmOrder.mapTaxItem = HashMap(cartModel.mapTaxItem)
        spmOrder.setTypeDebit()

        // The e-invoice handling matches printOrderWithVnPay. The result handlers do the printing
        // once the insert finishes.
        if (mSPPrintProvider.isPrintEInvoiceOrder() && eInvoice != null && eInvoice.isExportNow()) {
            eInvoice.orderId = spmOrder.clientId
            eInvoice.isDelete = true

            saveOrDeleteEInvoice(eInvoice)
            insertEInvoiceUseCase.invoke(Pair(spmOrder, eInvoice)) {
                it.either(CreateOrderWithMarkPaidFailureHandler(this, printOrder, spmOrder, actContext),
                    CreateOrderWithMarkPaidSuccessHandler(this, printOrder, spmOrder, actContext))
            }
        } else {
            setPrintOrderExist(printOrder, spmOrder, actContext)
        }

        // Marking as paid starts only after printing or the e-invoice request has started, and its
        // result reaches handleSuccess.
        markAsPaidUseCase.invoke(paidParam, CreateOrderWithMarkPaidResultHandler(handleSuccess))

        // Callers receive a default SPMOrder(); the built spmOrder is passed only to the e-invoice
        // and printing steps.
        return SPMOrder()
    }

    // Prints the bill and passes the printed bills on to printOderWithOutKitchen, or opens the
    // cash drawer when printing is off.
    fun setPrintOrderExist(
        printOrder: Boolean,
        order: SPMOrder,
        actContext: Context,
        eInvoice: SPMInvoicePublished? = null
    ) {
        if (printOrder) {
            mSPPrintProvider.printOrder(actContext, order, eInvoice = eInvoice) { list ->
                mSPPrintProvider.printOderWithOutKitchen(list)
            }
        } else {
            mSPPrintProvider.openCashWithOutPrint(order)
        }
    }

    // Completes the cart and builds an order under a new UUID. It sends the order to
    // mSPOrderCreateUseCase and prints right away, without waiting for the create result. It
    // returns the built order, or an empty one when the cart was already completed.
    suspend fun createOrderWithClientId(
        rawCartModel: SPCartModelView,
        cartModel: SPCartModelView,
        price: BigDecimal,
        priceReceive: BigDecimal,
        methods: List<SPMOrderPaymentMethod>,
        reference: String,
        moneyTip: BigDecimal,
        printOrder: Boolean = false,
        actContext: Context,
        handleSuccess: (String, String) -> Unit,
        isUseLoyalty: Boolean,
        pointLoyalty: Int,
        nameCardLoyalty: String,
        clientId: String
    ): SPMOrder {
        if (cartModel.status == "completed") {
            return SPMOrder()
        }
        val isPrintByHost = mSPPrintProvider.isPrintByHost()
        val dataKitchenPrint =
            mSPPrintProvider.updateCartData(cartModel.items, cartModel, isPrintByHost, printLabelByHost = mSPPrintProvider.isPrintStampByHost())
        cartModel.status = "completed"
        if (!SPApplication.getInstance().hasConnect()) {
            mUpdateStock.invoke(cartModel)
        }
        // An unsaved cart gets an empty clientId, the PAY_NOW reference and the receipt number as
        // name, and is written as a completed cart without the delay that createOrder adds.
        val cartComplete = if (rawCartModel.status == "") {
            cartModel.clientId = ""
            if (!isEnableVibSetting()) {
                cartModel.vibrateCardNumber = null
            }
            cartModel.printByHost = isPrintByHost
            cartModel.name = mReceiptNumber
            cartModel.reference = "PAY_NOW"
            cartModel.printStampByHost = mSPPrintProvider.isPrintStampByHost()
            cartModel.genCart(receiptNumber = mReceiptNumber, rawCart = rawCartModel).apply {
                mDataProvider.completeCartNewDatabase(this)
            }
        } else {
            if (isPrintByHost) {
                if (!cartModel.hasUpdateItem()) {
                    cartModel.printByHost = isNeedPrintHost(cartModel)
                    if (!cartModel.printByHost) {
                        cartModel.printByHost = cartModel.hasUpdateItem()
                    }
                } else {
                    cartModel.printByHost = true
                }
            } else {
                cartModel.printByHost = false
            }
            cartModel.printStampByHost = mSPPrintProvider.isPrintStampByHost()
            // A saved cart is replaced through replaceCart here, not the payment-specific replace
            // that createOrder uses.
            mDataProvider.replaceCart(rawCartModel, cartModel)
        }
        var totalDiscount = BigDecimal.ZERO
        cartComplete.discounts.forEach {
            if (it.discountType != "loyalty_card") {
                totalDiscount = totalDiscount.add(it.discountedValue)
            } else {
                // case loyalty reward item free => edit discountedValue with total money
                if (price <= BigDecimal.valueOf(0)) {
                    it.discountedValue = cartModel.totalPrice.add(
                        BigDecimal((pointLoyalty * AppPreferences.getValueSettingLoyalty()).toString())
                    )
                }
            }
        }
        totalDiscount = totalDiscount.add(BigDecimal(cartComplete.items.sumOf {
            it.itemDiscount?.discountedValue?.toDouble() ?: 0.0
        }))

        // One UUID serves as the order's clientId and as the order id on every payment and order
        // line.
        val uuid = UUID.randomUUID().toString()
        val cashCustomer = FormatUtil.formatMoneyRounding(price)
        val clientTime = getClientTime()
        val listPayment = ArrayList<SPMOrderPayment>()

        if (methods.size == 1) {
            val payment = SPMOrderPayment(
                methods.first(),
                uuid,
                priceReceive,
                cashCustomer,
                moneyTip,
                price,
                cartModel.note,
                mReceiptNumber,
                reference,
                BigDecimal.ZERO
            )
            payment.clientTime = clientTime
            listPayment.add(payment)
        } else {
            for ((index, element) in methods.withIndex()) {
                val mReceiptNumberSmall =
                    if (index == 0) mReceiptNumber else "$index-$mReceiptNumber"
                val paymentTemp = SPMOrderPayment(
                    element,
                    uuid,
                    element.moneyCollected!!,
                    cashCustomer,
                    if (element.type == "cast") moneyTip else BigDecimal.ZERO,
                    element.moneyCollected!!.minus(element.moneyExcess!!),
                    cartModel.note,
                    mReceiptNumberSmall,
                    reference,
                    BigDecimal.ZERO
                )
                paymentTemp.clientTime = clientTime
                paymentTemp.paymentStatus =
                    if (element.isPaymentByQr) "unpaid" else "success"
                listPayment.add(paymentTemp)
            }
        }
        // add booking payment to order payment
        cartModel.tableBooking?.bookingCartPayments?.filter {
            it.depositTableMoney > BigDecimal.ZERO
        }?.forEachIndexed { index, bookingPayment ->
            val tempPayment = SPMOrderPayment(SPMOrderPaymentMethod(bookingPayment.paymentMethodId,
                bookingPayment.paymentMethodName,
                type = bookingPayment.paymentMethodType),
                uuid,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                if (methods.size > 1) bookingPayment.depositTableMoney else BigDecimal.ZERO,
                cartModel.note,
                "",
                "").apply {
                this.clientTime = clientTime
                this.depositMoney = bookingPayment.depositTableMoney
                this.paymentStatus = "success"
                this.receiptNumber = "DEPO-${index + 1}-$mReceiptNumber"
            }
            listPayment.add(tempPayment)
        }

        if (!AppPreferences.isApplyTimeOver) {
            cartComplete.updateItemTimeOver()
        }

        val orderBack = SPMOrder(
            0L,
            note = cartModel.note,
            deviceId = SPGetInfoDevice.getDeviceId(context),
            cashierName = mConfigRepository.cashierName,
            clientId = uuid,
            dineType = cartModel.dineType,
            discounts = cartComplete.discounts.map {
                SPMOrderDiscount(
                    it,
                    uuid
                )
            },
            createdOn = cartModel.createdOn,
            userId = mConfigRepository.userId,
            name = cartModel.name,
            items = cartComplete.items.map {
                SPMOrderItem(
                    it, uuid, it.clientId ?: UUID.randomUUID().toString()
                )
            },
            shipment = cartModel.spShipmentInfo?.run {
                SPMOrderShipment(
                    this
                )
            },
            table = SPMOrderTable(cartModel.dataTabel, uuid),
            serviceFees = cartComplete.serviceFee.filter { it.isEnable }.map {
                SPMOrderServiceFee(
                    it, uuid, getRandomId()
                )
            },
            taxes = cartComplete.taxes.filter { it.isEnable }.map {
                SPMOrderTax(
                    it, uuid, getRandomId()
                )
            },
            customerId = cartModel.customerId,
            customerCount = cartModel.customerCount,
            status = "completed",
            clientTime = getClientTime(),
            totalDiscount = totalDiscount,
            totalPrice = price,
            payments = listPayment,
            orderTime = cartModel.clientTime,
            refunds = ArrayList(),
            cartId = cartModel.clientId,
            totalItemPrice = cartComplete.items.mapNotNull { it.money }.fold(BigDecimal.ZERO) { acc, price -> acc + price },
            orderType = cartComplete.cartType?.ifEmpty { "at_store" } ?: "at_store",
            userType = mConfigRepository.userType,
            cashId = mConfigRepository.cashId,
            combos = cartComplete.combos?.map {
                SPMOrderCombo(
                    it, uuid
                )
            },
            shippingMethodType = cartComplete.shippingMethodType,
            isUseLoyalty = isUseLoyalty,
            loyalty = SPMLoyalty(
                name = nameCardLoyalty,
                point = pointLoyalty,
                clientId = clientId
            ),
            customerInfo = cartComplete.customerInfo,
            tables = cartModel.getTableCart().map {
                SPMOrderTable(
                    SPMCartItemTable(
                        it.areaName,
                        it.areaId,
                        it.tableId,
                        it.tableName,
                    ),
                    uuid
                )
            }
        ).apply {
            mCustomer = mCustomerCache
            staffName = cartModel.cashierName
            depositMoney = cartModel.tableBooking?.depositMoney
            isBookingTable = cartModel.tableBooking != null
            vibrateCardNumber = cartModel.vibrateCardNumber
            mapTaxItem = HashMap(cartModel.mapTaxItem)
        }
        orderBack.setTypeDebit()
        // Only QR payments make this order unpaid; using loyalty does not, unlike createOrder.
        if (methods.any { it.isPaymentByQr }) {
            orderBack.financialStatus = "unpaid"
        }
        orderBack.isWaitUpdateCart = true
        // create Order Back
        // A failure reports empty strings; a success also adds the table booking reference.
        mSPOrderCreateUseCase.invoke(orderBack, CreateOrderWithClientIdResultHandler({ id, receipt -> handleSuccess(id ?: "", receipt ?: "") },
            uuid, this, Ref.ObjectRef<SPMCart?>().apply { element = cartComplete }))

        // listKitchenPrint stays null when the order is not printed. In that case, with no kitchen
        // changes, nothing else prints.
        var listKitchenPrint: List<SPPrintBill>? = null
        if (printOrder) {
            listKitchenPrint = mSPPrintProvider.printOrder(actContext, orderBack)
        } else {
            mSPPrintProvider.openCashWithOutPrint(orderBack)
        }

        if (dataKitchenPrint.listItemChange.isEmpty() && dataKitchenPrint.listItemLabel.isEmpty()) {
            listKitchenPrint?.let { mSPPrintProvider.printOderWithOutKitchen(listKitchenPrint) }
        } else {
            // New carts print a STATUS_NEW ticket with the receipt number and dine_in when the
            // dine type is empty. Saved carts print a change-item ticket.
            if (rawCartModel.status == "") {
                mSPPrintProvider.printKitchen(
                    cartModel.dineType.ifEmpty { "dine_in" },
                    mReceiptNumber,
                    items = dataKitchenPrint.listItemChange,
                    tableName = cartModel.mTableName,
                    areaName = cartModel.mAreaName,
                    itemLabel = dataKitchenPrint.listItemLabel,
                    status = SPPrintProvider.PrintStatus.STATUS_NEW,
                    vibCardNumber = cartModel.vibrateCardNumber,
                    orderPrint = listKitchenPrint,
                    countCustomer = cartModel.customerCount,
                    cartNote = cartModel.note,
                    deliveryCode = cartModel.spShipmentInfo?.partnerOrderId ?: "",
                    deliveryPartnerName = cartModel.spShipmentInfo?.shippingMethodName ?: "",
                    tables = cartModel.tables,
                    nameInfo = "", oldTable = null, cartConfirm = "", shippingMethodType = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null
                )
            } else {
                mSPPrintProvider.printKitchen(
                    cartModel.dineType,
                    nameInfo = cartModel.name,
                    items = dataKitchenPrint.listItemChange,
                    tableName = cartModel.mTableName,
                    areaName = cartModel.mAreaName,
                    itemLabel = dataKitchenPrint.listItemLabel,
                    status = SPPrintProvider.PrintStatus.STATUS_CHANGE_ITEM,
                    vibCardNumber = cartModel.vibrateCardNumber,
                    orderPrint = listKitchenPrint,
                    countCustomer = cartModel.customerCount,
                    cartNote = cartModel.note,
                    deliveryCode = cartModel.spShipmentInfo?.partnerOrderId ?: "",
                    deliveryPartnerName = cartModel.spShipmentInfo?.shippingMethodName ?: "",
                    tables = cartModel.tables,
                    orderInfo = "", oldTable = null, cartConfirm = "", shippingMethodType = null, oldDeliveryCode = "", oldDeliveryPartnerName = "", oldTables = null, handler = null
                )
            }
        }
        return orderBack
    }
    private var mIsUseEInvoice = false

    // Decides whether the host still has to print a saved cart. It returns false at once when the
    // stored cart does not need printing, and true when any create or update sync exists for it.
    private suspend fun isNeedPrintHost(cartCache: SPCartModelView): Boolean {
        var isNeed = false
        val cart = cartRepository.findById(mConfigRepository.getDBName(), cartCache.clientId)
        if (!cart.isNeedPrint) {
            return isNeed
        }
        // For split carts, syncs are looked up by the id after the first colon of the reference.
        // For example, SPLIT_CART:abc looks up abc.
        val syncs = if (!cartCache.reference.contains("SPLIT_CART")) {
            syncRepository.findById(mConfigRepository.getDBName(), cartCache.clientId)
        }else{
            syncRepository.findById(mConfigRepository.getDBName(), cartCache.reference.split(":")[1])
        }
        // Any create or update sync makes the result true; other actions, or no syncs, leave it
        // false.
        for (sync in syncs) {
            if (sync.action == "create") {
                isNeed = true
            }
            if (sync.action == "update") {
                isNeed = true
            }
        }
        return isNeed
    }

    // A cached customer with the same clientId is returned at once, on the calling thread.
    // Otherwise the customer is fetched and the success handler receives handleCustomer.
    fun getCustomerInfo(clientId: String, handleCustomer: (SPMCustomerWithAddress) -> Unit) {
        if (mCustomerCache != null && mCustomerCache?.customer?.clientId == clientId){
            handleCustomer.invoke(mCustomerCache!!)
        } else {
            mGetCustomerInfo(clientId) {
                it.either(
                    GetCustomerInfoFailureHandler(this),
                    GetCustomerInfoSuccessHandler(handleCustomer, this)
                )
            }
        }

    }

    // Returns the cart's existing immediate discount, or a new percentage discount for all items
    // named from resources. The new one is not added to the cart here.
    fun getImmediateDiscount(): SPMDiscount {
        val discount = if (mCart.getImmediateDiscount() != null) mCart.getImmediateDiscount()!!
        else {
            SPMDiscount().apply {
                type = "percentage"
                applyFor = "all"
                name = context.getString(R.string.sp_immediate_discount)
            }
        }
        return discount
    }

    // The discount value equals the point count. For example, 25 points give a loyalty_card
    // discount with value 25; conversion to money happens elsewhere.
    fun getImmediateDiscountLoyalty(point: Int): SPMDiscount {
        val discount = SPMDiscount().apply {
            type = "loyalty_card"
            applyFor = "all"
            name = context.getString(R.string.exchange_point)
            pointLoyalty = point
            value = BigDecimal.valueOf(point.toLong())
        }
        return discount
    }

    // Host printing of the raw cart happens only when the provider prints by host, isPrintHost is
    // true and a connection exists. Local kitchen printing through printCartToCook always runs.
    fun printCart(isPrintHost: Boolean = true, printItem: Boolean = false, printLabel: Boolean =  false, printAgain: Boolean = false) {
        if (mSPPrintProvider.isPrintByHost() && isPrintHost) {
            if (SPApplication.instance.hasConnect()) {
                printCartByServer()
            }
        }
        printCartToCook(printItem, printLabel, printAgain)
    }

    // With host inventory printing, the sheet is requested only when connected; offline, nothing
    // prints. Otherwise the sheet is built for local printing and printed at once.
    fun printInventory() {
        if (mSPPrintProvider.isPrintInventoryByHost()) {
            if (SPApplication.instance.hasConnect()) {
                printCartInventoryByServer()
            }
        } else {
            if (mSPPrintProvider.isPrintByHost()) {
            }
            val dataPrint = mSPPrintProvider.updateCartInventoryData(mCart.items, mCart, isPrintHost = false)
            mSPPrintProvider.printInventory(
                mCart.createdOn,
                mCart.cashierName,
                mCart.dineType,
                "",
                mCart.name,
                dataPrint.listItemChange,
                mCart.combos,
                mCart.mTableName,
                mCart.mAreaName,
                mCart.customerCount,
                mCart.note,
                deliveryCode = mCart.spShipmentInfo?.partnerOrderId ?: "",
                deliveryPartnerName = mCart.spShipmentInfo?.shippingMethodName ?: "" ,
                tables = mCart.tables,
                setting = mInventorySheet ?: SPMStoreSettingInventorySheet(),
                shippingMethodType = null
            )
        }
    }

    // Marks the working cart for host printing when connected, then prints locally in every case.
    fun printOnlineCartHost() {
        if (SPApplication.instance.hasConnect()) {
            printOnlineCartByServer()
        }
        printCartToCook(printItem = false, printLabelAgain = false)
    }

    // Applies the discount, marks the cart as changed and recalculates the money with
    // updateMoney(false).
    fun updateImmediateDiscount(discount: SPMDiscount) {
        mCart.updateImmediateDiscount(discount)
        mIsHasChange = true
        mCart.updateMoney(false)
    }
    // Same as the one-argument version, with use passed through to decide how the discount is
    // applied.
    fun updateImmediateDiscount(discount: SPMDiscount, use : Boolean) {
        mCart.updateImmediateDiscount(discount, use)
        mIsHasChange = true
        mCart.updateMoney(false)
    }

    // A null cash record prints nothing. The money amounts are shown when isShowMoney is set or
    // the cash was handed over.
    fun printCash(spmCash: SPMCash?, hasSignal: Boolean = true, isHistory: Boolean = false) {
        if (spmCash == null) return
        mSPPrintProvider.printCash(spmCash, hasSignal, isHistory, isShowMoney.or(spmCash.isHanded))
    }

    fun printWithdraw(spmCash: SPMCashFlow?) {
        if (spmCash == null) return
        mSPPrintProvider.printWithdraw(spmCash)
    }

    // Checks only the printer of type "order".
    fun isConnectPrinter(): Boolean {
        return mSPPrintProvider.isConnectPrint("order")
    }

    // Forwards the change, the configuration repository and the staff to the cart extension, after
    // marking the cart as changed.
    fun updateModelView(item: ModelView, stateUpdate: String, count: BigDecimal, itemFrees: MutableList<SPItemModelView>? = null, currentReferenceId: String?=  null, staffInfo: SPMStaff?){
        mIsHasChange = true
        mCart.updateModelView(item, stateUpdate, count, itemFrees, currentReferenceId, mConfigRepository, staffInfo)
    }

    fun checkSplitModelView(item: ModelView){
        mIsHasChange = true
        mCart.checkSplitModelView(item)
    }

    fun updateModelViewSplit(item: ModelView, stateUpdate: String, count: Int, weight: Double){
        mIsHasChange = true
        mCart.updateModelViewSplit(item, stateUpdate, count, weight)
    }

    // Unlike the other split edits, resetting the split does not mark the cart as changed.
    fun resetSplitCart(){
        mCart.resetSplitCart()
    }

    // Returns every shipping method whose type is not a channel, in the sorted order from
    // handleGetShippingInfo.
    fun getShippingDelivery(): MutableList<SPMShippingMethod> {
        return mShippingInfo.filterNot { it.type.isChannel() }.toMutableList()
    }

    fun getShipping(): SPMShippingMethod? {
        return mShippingInfo.firstOrNull { it.type.isChannel() }
    }

    // Only the dine type flags are checked here; vibSetting.enable is checked by hasSettingVib.
    // For example, a shipping cart always gives false.
    fun isEnableVibSetting(): Boolean {
        return mCart.dineType == "dine_in" && vibSetting.applyForDineType || mCart.dineType == "take_away" && vibSetting.applyForTakeAway
    }

    // A disabled vibration setting gives false for every dine type. Otherwise only dine_in and
    // take_away can be true, each by its own flag.
    fun hasSettingVib(dineType: String): Boolean {
        return if (!vibSetting.enable) {
            false
        } else {
            if (dineType == "dine_in" && vibSetting.applyForDineType) {
                true
            } else {
                dineType == "take_away" && vibSetting.applyForTakeAway
            }
        }
    }

    // A new random clientId replaces any existing one on each call. A null invoice sends a default
    // SPMEInvoice, and success is ignored.
    fun saveOrDeleteEInvoice(eInvoice: SPMEInvoice?) {
        eInvoice?.clientId = UUID.randomUUID().toString()
        spSaveOrDeleteEInvoiceUseCase(eInvoice
                ?: SPMEInvoice()) { it.either(SaveOrDeleteEInvoiceFailureHandler(this)) { } }
    }

    // Failures go to a handler built with this view model; the success handler passes the response
    // to handle.
    fun filterTax(tax: String, handle: (SPTaxFilterResponse) -> Unit) {
        getTaxFilterUseCase(tax) {
            it.either(FilterTaxFailureHandler(this), FilterTaxSuccessHandler(handle))
        }
    }

    /**
     * E-Invoice
     */
    fun getEInvoiceRemote(customerId: String, handle: (eInvoice: SPMEInvoice) -> Unit) {
        // The query field is updated before the request, so repeating the same customer id makes
        // no request even when the earlier one failed.
        if (mQueryTax != customerId) {
            mQueryTax = customerId
            spGetEInvoiceUseCase(customerId) {
                it.either(SPCartManageViewModelGetEInvoiceRemoteFailure(this), SPCartManageViewModelGetEInvoiceRemoteResult(handle))
            }
        }
    }

    /**
     * insert new customer
     */
    fun addNewCustomer(customer: SPMCustomerWithAddress, handle: (customer: SPMCustomerWithAddress?) -> Unit) {
        // On failure the handler gets null and no failure handling runs.
        insertUseCase(SPParamCustomer(mapping(customer)), AddNewCustomerResult(handle))
    }

    /**
     * Converts a customer with its addresses into the request model used to create it
     */
    fun mapping(model: SPMCustomerWithAddress): SPParamCustomerModel {
        // Each address is copied field by field. The request always sends sex as other and a null
        // clientId.
        val customer = model.customer
        val addresses = model.address.map { address ->
            SPParamCustomerAddresses(address.countryCode, address.address, address.districtCode,
                    address.provinceCode, address.clientId, address.zipCode)
        }
        return SPParamCustomerModel(
                birthday = customer.birthday,
                note = customer.note,
                addresses = addresses,
                sex = "other",
                lastName = customer.lastName,
                clientId = null,
                phone = customer.phone,
                firstName = customer.firstName,
                email = customer.email)
    }

    /**
     * filter remote customers by phone
     */
    fun filterCustomers(phone: String, handle: (list: List<SPMCustomerWithAddress>) -> Unit) {
        // Works like getEInvoiceRemote: the same phone twice in a row starts no new search and the
        // handle is not called.
        if (mQuery != phone) {
            mQuery = phone
            getCustomerUseCase(SPParamCustomerFilter(5, query = phone)) {
                it.either(FilterCustomersFailureHandler(this), FilterCustomersSuccessHandler(handle))
            }
        }
    }

    fun printEInvoice() {
        return mSPPrintProvider.printEInvoice()
    }

    // Fetches a single cart by passing a one-element id list; the success handler receives handle.
    fun getCart(id: String, handle: (cart: SPMCart, dineTime: String) -> Unit) {
        getCartByIdUseCase(listOf(id)) {
            it.either(GetCartFailureHandler(this), GetCartSuccessHandler(handle))
        }
    }

    // Default items and combos reach handle as a pair. Failures go to their own handler, and
    // handle is not called.
    fun getListItemDefault(handle: (items: Pair<List<SPMItem>, List<SPMCombo>>) -> Unit) {
        getItemDefaultUseCase(UseCase.None()) {
            it.either(SPCartManageViewModelGetListItemDefaultFailure(this)) { items -> handle(items) }
        }
    }

    fun getCustomers(ids: List<String>, handler: (list: List<SPMCustomerWithAddress>) -> Unit) {
        // An empty id list returns without calling the handler, so callers waiting on it are not
        // resumed.
        if (ids.isEmpty()) {
            return
        }
        // A failure reaches the handler as an empty list, so the caller still goes on.
        getCustomerByIdsUseCase(ids, GetCustomersResultHandler { handler(it.orEmpty()) })
    }

    fun getCustomersForCartMerge(carts: List<SPMCart>, handler: () -> Unit) {
        // The ids list has one entry per cart, so it is empty only when carts is empty, and then
        // the handler runs at once.
        val ids = carts.map { it.customerId }
        if (ids.isEmpty()) {
            handler()
            return
        }
        getCustomerByIdsUseCase(ids, GetCustomersForCartMergeResultHandler(handler, carts))
    }

    // A failure is ignored and the handle is not called. A null partner list reaches the handle as
    // an empty list.
    fun getEInvoicePartner(handle: (list: List<SPEInvoicePartnerResponse>) -> Unit) {
        getEInvoicePartnerUseCase("") {
            when (it) {
                is Either.Left -> {
                }
                is Either.Right -> {
                    handle(it.b.eInvoicePartners ?: listOf())
                }
            }
        }
    }

    // A failure or a null series list leaves the handle uncalled.
    fun getEInvoiceSeries(handle: (list: List<SPEInvoiceSerieResponse>) -> Unit) {
        getEInvoiceSeriesUseCase("") {
            when (it) {
                is Either.Left -> {
                }
                is Either.Right -> {
                    it.b.eInvoiceSeries?.let { list -> handle(list) }
                }
            }
        }
    }

    // Asks for order prints and reports true when any are returned. A failure is logged and
    // reported as null.
    fun checkOrderPaid(handle: (isPaid: Boolean?) -> Unit) {
        spGetOrderPrintUseCase(Unit) {
            when (it) {
                is Either.Left -> {
                    handleFailure(it.a)
                    handle(null)
                }
                is Either.Right -> {
                    handle(it.b.isNotEmpty())
                }
            }
        }
    }

    // Holds the kitchen items and labels for one print. Both fields are vars, so printCartToCook
    // can empty either list before printing.
    class InforItemPrint(var listItemChange: MutableList<SPPrintItem>, var listItemLabel: List<SPPrintItem>)
}
