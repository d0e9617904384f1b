package com.norsano.fnb.staff.features.model.order

import android.graphics.Bitmap
import com.norsano.fnb.staff.data.entity.booking.SPMCartTableBooking
import com.norsano.fnb.staff.data.entity.cart.SPCartCustomerInfo
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintCountEntity
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartCancel
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipment
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartVersion
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.model.ModelView
import java.math.BigDecimal
import kotlin.math.roundToLong

/**
 * Only primary-constructor properties pass through copy(); body properties get their defaults in a
 * copy, and lateinit ones stay unset until assigned.
 */
data class SPCartModelView(
    val modifiedOn: Long = 0,
    val note: String? = "",
    val deviceId: String? = "",
    val cashierName: String? = "",
    val clientId: String? = "",

    var dineType: String = SPConstant.StringContant.DINE_TYPE_EAT_HERE,
    var discounts: MutableList<SPMCartItemDiscount> = mutableListOf(),
    var userId: String? = "",
    var name: String? = null,
    var items: MutableList<SPItemModelView> = mutableListOf(),
    var customerCount: Int = 1,
    var status: String? = SPE_CART_STATUS.READY,
    var dirty: Int = 1,
    val createdOn: Long = 0,
    var areaName: String? = null,
    var tableId: String? = null,
    var areaId: String? = null,
    var tableName: String? = null,
    var isDeleted: Boolean = false,
    var customerId: String? = "",

    var numberPrintTempOrder: Int = 0,

    var clientTime: Long = 0,
    var printReversalTime : String ? = null,
    var initClientTime: Long = 0,
    var loyaltyApply: Long ? = 0,
    var initCustomerId: String? = "",
    var printedPayment: Boolean = false,
    var addAdditionalVoucher: Boolean = false,
    var sendCancelTime: Long = 0,
    var timeMillisCancelKDS: Long = 0,
    var clientTimeUpdate: String ? = null,
    var finishedReceived: String? = null,
    var finishedCreated: String? = null,
    var sendCancelId: String? = null,
    var kdsActionStatus: String? = null,
    var isCanceled : Boolean = false,

    var combos: MutableList<SPCartComboModelView>,
    var collectionIds: List<String>?,

    var printed: Boolean? = null,

    var shippingMethodType: String? = null,

    var updateBy: String? = null,
    var approveBy: String? = null,
    var vibrateCardNumber: String? = null,
    var loyaltyIds: String? = null,

    var trackingCount: Int ? = null,
    var trackingCountRowId: String ? = null,
    var trackingCountUpdateTime: String ? = null,
    var isCartGroup: Boolean? = false,
    var cartGroupId: String ? = "",
    var initTime: Long = 0L
) : ModelView() {

    // Builds the view from a cart. This is the only constructor shown that assigns the lateinit
    // fields reference, totalPrice, serviceFee, taxes and tables.
    constructor(cart: SPMCart) : this(
        modifiedOn = cart.modifiedOn,
        note = cart.note,
        deviceId = cart.deviceId,
        cashierName = cart.cashierName,
        clientId = cart.clientId,
        dineType = cart.dineType,
        discounts = cart.discounts,
        userId = cart.userId,
        name = cart.name,
        items = cart.items
            .filter { it.comboId.isNullOrEmpty() }
            .map { SPItemModelView(item = SPMItem(it), mCartItem = it) }
            .toMutableList(),
        customerCount = cart.customerCount,
        status = cart.status,
        dirty = cart.dirty,
        createdOn = cart.createdOn,
        areaName = cart.table.areaName,
        tableId = cart.table.tableId,
        areaId = cart.table.areaId,
        tableName = cart.table.tableName,
        isDeleted = cart.isDeleted,
        customerId = cart.customerId,
        combos = cart.combos?.filter {
            // Combos with zero or negative quantity are dropped; a null combo list gives an empty
            // list.
            it.quantity > 0
        }?.map {
            SPCartComboModelView(it, cart)
        }?.toMutableList() ?: mutableListOf(),
        collectionIds = cart.collectionIds,
        printed = cart.printed,
        shippingMethodType = cart.shippingMethodType,
        vibrateCardNumber = cart.vibrateCardNumber,
        loyaltyIds = cart.loyaltyIds
    ) {
        mIsUseRawData = false
        // This must run after the primary constructor has set discounts, because mListDiscount is
        // built from them.
        genCopyDiscount()
        // toMutableList gives this view its own list, so adding or removing fees here leaves the
        // cart's list unchanged.
        serviceFee = cart.serviceFee.toMutableList()
        taxes = cart.taxes.toMutableList()
        clientTime = cart.clientTime
        printByHost = cart.isNeedPrint
        printRequestTime = cart.printRequestTime
        reference = cart.reference
        totalPrice = cart.totalPrice
        spShipmentInfo = cart.shipment
        tableBooking = cart.tableBooking
        cartType = cart.cartType
        cartApprove = cart.cartApprove
        customerInfo = cart.customerInfo
        paymentMethodType = cart.paymentMethodType
        partnerOrderId = cart.partnerOrderId
        cartVersion = cart.cartVersion
        tables = cart.tables
    }

    var allJsonString: String? = null

    var typePayment: String? = null
    var bankAccountContent: String? = null
    var qrCodeContent: String? = null
    var qrCode: Bitmap? = null

    var mCancelInfo: SPMCartCancel? = null
    var mCancelReason: String? = null

    var return_note: String? = null
    var return_items: ArrayList<SPItemModelView> = ArrayList()
    var return_fee: Double = 0.0

    var wpayLastVersion: SPMCartVersion? = null

    val isWaitPay: Boolean
        get() {
            return status == SPE_CART_STATUS.WAIT_PAY
        }

    var isNeedPrint: Boolean? = null
    var printed_header: String? = null
    var printed_body: String? = null
    var printed_footer: String? = null
    val isTemp: Boolean
        get() = status == "temporary_print" || status == "wait_print_pay"
    val isWaitPayPrint: Boolean
        get() = status == SPE_CART_STATUS.WAIT_PAY_PRINT

    var invoiceCode = ""

    var spShipmentInfo: SPMCartItemShipment? = null

    var isAddWaitPaymentLogVersion: Boolean = false
    var isAddPostPonePaymentLogVersion: Boolean = false

    var userToken: String? = null
    var readyStartTime: Long = 0
    var sentStartTime: Long = 0
    // Reading any of these lateinit fields before they are assigned throws
    // UninitializedPropertyAccessException.
    lateinit var reference: String
    lateinit var totalPrice: BigDecimal

    lateinit var serviceFee: MutableList<SPMCartServiceFee>
    lateinit var taxes: MutableList<SPMCartTaxFee>

    private var mListDiscount: MutableList<SPMDiscount> = mutableListOf()

    var isApplyOverTime = false

    var printByHost: Boolean = false
    var printRequestTime: Long = 0
    var pharmacyId: String? = ""
    var branchCode: String? = ""
    var branchId: String? = ""
    var receiveBranchId: String? = null
    var sendBranchId: String? = null
    var receiveBranchName: String? = null
    var sendBranchName: String? = null
    var isKeepStatus: Boolean = false
    var saleOrderId: String? = null
    var customerInfo: SPCartCustomerInfo? = null
    var paymentMethodType: String? = null
    var tableBooking: SPMCartTableBooking? = null
    var countryId: Int? = null
    var cartApprove: Boolean? = null
    var cartType: String? = null
    var partnerOrderId: String? = null
    var regionId: String? = null
    var isValueLogTypeFinish: Boolean = false
    var isValueFinish: Boolean = false
    var cartVersion: Int = 0
    lateinit var tables: List<SPMCartItemTable>
    val discountNotUse: MutableList<String> = mutableListOf()
    var isNotSynced: Boolean? = null
    var printCheckSheet: Boolean = false
    var printCheckSheetTime: Long = 0
    lateinit var mCurrentVersion: SPMCartVersion
    var isCanChangeTaxAndFee: Boolean = false
    var waitPayTime : Long? = null
    var mIsUseRawData: Boolean = false
    var isLogFinish: Boolean = false
    lateinit var lastVersion: String
    lateinit var versions: List<SPMCartVersion>
    lateinit var cartPrints: SPCartPrintCountEntity
    var returnId: String? = null

    //Cancel Grab Food order
    var noteCancelGrab: String = ""

    val isTempOrWaitPayPrint: Boolean
        get() {
            // A null status becomes empty, so it matches neither print status.
            val cartStatus = status ?: ""

            // An unprinted Grab Food order counts as temporary whatever its status. A null printed
            // value does not count as unprinted.
            return if (customerInfo?.orderType == SPConstant.StringContant.GRAB_FOOD_ORDER_TYPE && printed == false) {
                 true
            } else {
                (cartStatus == SPE_CART_STATUS.TEMPORARY_PRINT
                        || cartStatus == SPE_CART_STATUS.WAIT_PAY_PRINT)
            }
        }

    // Only the properties set below carry over besides the constructor fields. Reading taxes or
    // serviceFee throws here if this instance never had them assigned.
    fun createNew(): SPCartModelView {

        // copy() is shallow: discounts and other constructor lists are still shared with this
        // instance.
        val item = copy()

        //new instance
        item.mListDiscount = mListDiscount.map {
            // These fields are set again after copy() so they carry over to the new discount.
            val newDiscount = it.copy()
            newDiscount.loyaltyApply = it.loyaltyApply
            newDiscount.mQuantity = it.mQuantity
            newDiscount.referenceId = it.referenceId
            newDiscount
        }.toMutableList()
        item.mIsUseRawData = mIsUseRawData
        item.spShipmentInfo = spShipmentInfo

        item.items = items.map {
            // randomId is assigned again so the copied row keeps the original's id.
            val modelView = it.copy(mIsOrdered = it.mIsOrdered)
            if (modelView.mVariant != null) {
                // The variant is copied so that edits to the new cart's variant do not change this
                // cart's.
                val variant = modelView.mVariant!!
                modelView.mVariant = variant.copy()
            }
            modelView.randomId = it.randomId
            modelView
        }.toMutableList()

        item.combos = combos.map {
            val modelView = it.copy(mIsOrdered = it.mIsOrdered)
            modelView.randomId = it.randomId
            modelView
        }.toMutableList()

        // Each tax and fee is copied so the two carts do not share entries.
        item.taxes = taxes.map {
            it.copy()
        }.toMutableList()

        item.serviceFee = serviceFee.map {
            it.copy()
        }.toMutableList()

        return item
    }

    val feeShip: Double?
        get() = spShipmentInfo?.deliveryFee

    // Replaces mListDiscount with fresh objects built from discounts, which drops any edits not
    // yet written back.
    fun genCopyDiscount() {
        mListDiscount = discounts.map {
            SPMDiscount(it)
        }.toMutableList()
    }

    // Returns the live list; changes to it do not reach discounts until setmListDiscount is
    // called.
    fun getmListDiscount(): MutableList<SPMDiscount> = mListDiscount

    // Keeps discounts in step with mListDiscount. The given list is stored as is, not copied.
    fun setmListDiscount(value: MutableList<SPMDiscount>) {
        mListDiscount = value
        discounts = value.map { it ->
            it.toSPMCart()
        }.toMutableList()
    }

    val roundTotalMoney: BigDecimal
        get() {
            // roundToLong rounds half toward positive infinity: 12.5 gives 13 and -12.5 gives -12.
            val roundDouble = totalPrice.toDouble().roundToLong()
            return BigDecimal(roundDouble)
        }
}
