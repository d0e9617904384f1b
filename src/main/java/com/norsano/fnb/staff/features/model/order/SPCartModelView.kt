/*
 * Holds an order cart and does its money, merge, split and change-log work. A cart is built from a
 * stored SPMCart or from a new order code, then edited through its items, combos and discounts.
 * updateMoney or getMoneyWithoutFeeShip recalculates it and fills the cached totals, sizes and
 * item lists that the display methods read afterwards. Merging folds another cart's booking,
 * discounts and products into this one, and splitting copies the checked rows into a new cart,
 * with reference strings linking the two carts. The compare methods check this cart against its
 * raw saved copy and return SPMCartVersionLog entries, and genCart converts the model back into an
 * SPMCart.
 */
package com.norsano.fnb.staff.features.model.order

import android.graphics.Bitmap
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.data.entity.booking.SPMCartTableBooking
import com.norsano.fnb.staff.data.entity.cart.SPCartCustomerInfo
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintCountEntity
import com.norsano.fnb.staff.domain.model.cart.SPMCartCancel
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipment
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartVersion
import com.norsano.fnb.staff.domain.model.cart.SPCartStatus
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import java.math.BigDecimal
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.item.SPMItem
import kotlin.math.roundToLong
import com.norsano.fnb.staff.data.entity.booking.SPMBookingCartPayment
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.model.order.resetFreeDiscount
import java.util.UUID
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.cart.genToCart
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.utils.logErr
import kotlin.math.max
import android.content.Context
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import android.util.Log
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.SPCalculatorUtil
import com.norsano.fnb.staff.features.utils.getDiscount
import com.norsano.fnb.staff.features.utils.getValueAfterDiscount
import com.norsano.fnb.staff.data.util.Constant.ShippingType
import com.norsano.fnb.staff.features.utils.getCartNameGrab
import java.util.HashMap
import com.norsano.fnb.staff.data.util.Constant
import com.google.gson.Gson
import com.norsano.fnb.staff.domain.model.cart.SPMCartShipmentVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMCartTableVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMCartUpdateTimeItemVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMCartVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMDirectDiscountVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMCartDiscountVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFeeVersionLog
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxVersionLog
import com.norsano.fnb.staff.features.utils.getCartNameByPartnerOrderId

/**
 * Only primary-constructor properties pass through copy(); body properties get their defaults in a
 * copy, and lateinit ones stay unset until assigned.
 */
// Cart model: compares this cart with its raw version to build version logs, and holds the
// discount, shipment and table checks and the shipping name used in the status line.
data class SPCartModelView constructor(
    var modifiedOn: Long = 0,
    var note: String = "",
    var deviceId: String = "",
    var cashierName: String = "",
    var clientId: String = "",
    var dineType: String = "",
    /* Giảm giá */
    var discounts: List<SPMCartItemDiscount> = listOf(),
    var userId: String = "",
    /* Tên đơn hàng */
    var name: String = "",
    /* Sản phẩm */
    var items: MutableList<SPItemModelView> = mutableListOf(),
    var customerCount: Int = 1,
    /* Trạng thái */
    var status: String = "",
    var dirty: Int = 1,
    val createdOn: Long = getClientTime(),
    var mAreaName: String = "",
    var mTableId: String = "",
    var mAreaId: String = "",
    var mTableName: String = "",
    var isDeleted: Boolean = false,
    var customerId: String = "",
    var stateCancel: Int = -1,
    val mTimePay: Long = getClientTime(),
    var mListDiscount: MutableList<SPMDiscount> = mutableListOf(),
    var clientTime: Long = getClientTime(),
    var serviceFee: List<SPMCartServiceFee> = mutableListOf(),
    /* Thuế */
    var taxes: List<SPMCartTaxFee> = mutableListOf(),
    var printByHost: Boolean = false,
    var printStampByHost: Boolean = false,
    var printStampTime: Long = 0,
    var printRequestTime: Long = 0,
    @SerializedName("reference")
    var reference: String = "",
    var totalPrice: BigDecimal = BigDecimal.ZERO,
    var qrCode: Bitmap? = null,
    var typePayment: String? = null,
    var bankAccountContent: String? = null,
    var qrCodeContent: String? = null,
    /* Thông tin vận chuyển */
    var spShipmentInfo: SPMCartItemShipment? = null,
    var combos: MutableList<SPCartComboModelView> = mutableListOf(),
    var collectionIds: List<String>? = null,
    @SerializedName("table_booking")
    var tableBooking: SPMCartTableBooking? = null,
    var printed: Boolean? = null,
    var shippingMethodType: String? = null,
    var lastVersion: String = "",
    var versions: MutableList<SPMCartVersion> = mutableListOf(),
    var vibrateCardNumber: String? = null,
    var loyaltyIds: String? = null,
    var cartType: String? = null,
    var cartApprove: Boolean? = null,
    var customerInfo: SPCartCustomerInfo? = null,
    var paymentMethodType: String? = null,
    var partnerOrderId: String? = null,
    var isNotSynced: Boolean? = false,
    var cartVersion: Int = 2,
    var tables: List<SPMCartItemTable> = listOf(),
    val discountNotUse: MutableList<String> = mutableListOf(),
    var printCheckSheet: Boolean = false,
    var printCheckSheetTime : Long = 0,
    var areaName: String? = null,
    var tableId: String? = null,
    var areaId: String? = null,
    var tableName: String? = null,
    var numberPrintTempOrder: Int = 0,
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
    var updateBy: String? = null,
    var approveBy: String? = null,
    var trackingCount: Int ? = null,
    var trackingCountRowId: String ? = null,
    var trackingCountUpdateTime: String ? = null,
    var isCartGroup: Boolean? = false,
    var cartGroupId: String ? = "",
    var initTime: Long = 0L,
    @SerializedName("hasOpenSession")
    var hasCashier: Boolean = false,
    @SerializedName("opened_time")
    var openCashierTime: Long = 0L,
    @SerializedName("closed_time")
    var closeCashierTime: Long = 0L,
    @SerializedName("session_id")
    var sessionId: String = "",
    @SerializedName("created_by")
    var createdBy: String = "",
    @SerializedName("deposit_amount")
    var preOrderPrice: BigDecimal? = null,
    @SerializedName("time_pre_order")
    var preOrderTime: Long? = null,
    @SerializedName("takeaway")
    var takeaway: SPMTakeaway? = null,
    @SerializedName("created_by_name")
    var createdByName: String? = null,
    @SerializedName("firebase_id")
    var fireBaseId: String? = null,
    @SerializedName("firebase_folder")
    var fireBaseFolder: String? = null,
    @SerializedName("session_number")
    var sessionNumber: Int? = null,
    @SerializedName("is_pause_session")
    var isPauseSession: Boolean? = null,
    @SerializedName("voucher_code")
    var voucherCode: String? = null,
    @SerializedName("promotion_code")
    var promotionCode: String? = null,
    @SerializedName("order_type")
    var orderType: String? = null,
    @SerializedName("tag_ids")
    var tagIds: List<String>? = null,
    @SerializedName("tag_full_names")
    var tags: String? = null,
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("order_number")
    var orderNumber: String? = null,
    @SerializedName("on_demand")
    var onDemand: SPMOnDemand? = null,
    @SerializedName("order_days_of_week")
    var orderDaysOfWeek: Int? = null,
) : ModelView() {
    var isAddWaitPaymentLogVersion: Boolean = false
    var isAddPostPonePaymentLogVersion: Boolean = false
    var isApplyOverTime = false
    var isKeepStatus: Boolean = false
    var mCancelInfo: SPMCartCancel? = null
    // Set only by mergeProduct for combos. After merging into an existing combo it stays true if
    // that combo had a positive quantity before the merge. Every other combo path resets it to
    // false.
    var mIsUpdateExistingItem = false
    // The combo that mergeProduct last touched, whether it was an existing match that grew or a
    // newly added combo.
    var mItemUpdated: ModelView? = null
    // Room's @Ignore keeps this count out of persistence. The value is the number of rows from the
    // last recalculation, with each combo's checked children counted once per unit of combo
    // quantity.
    @Ignore
    var mSize: Int = 0
    // Item count from the last recalculation. A weighed item counts as 1, and any other item
    // counts as its rawCountQuantity, truncated to Int.
    var totalItem = 0
    var mCurrentVersion: SPMCartVersion = SPMCartVersion()
    var isCanChangeTaxAndFee: Boolean = false
    // When true, getMoneyWithoutFeeShip writes its recalculated discounts back into mListDiscount.
    // The SPMCart constructor sets it to false, and createNew carries it over because copy() does
    // not copy body properties.
    var mIsUseRawData: Boolean = false
    // Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
    // must set it first.
    lateinit var cartPrints: SPCartPrintCountEntity
    //Cancel Grab Food order
    var noteCancelGrab: String = ""
    // Sum of the service fees from the last recalculation. Both money methods reset it to zero and
    // then add each serviceFee entry.
    var mTaxFeeValue: BigDecimal = BigDecimal.ZERO
    // Price of the non-variant items plus the combos before any discount, fee or tax, as computed
    // by the last recalculation.
    var mRawPrice: BigDecimal = BigDecimal.ZERO
    // Same as mRawPrice but leaving out time items, so it covers only the goods and the combos.
    var mRawPriceItemAndCombo: BigDecimal = BigDecimal.ZERO
    // Price of the non-variant time items alone, with no combos included.
    var mRawPriceService: BigDecimal = BigDecimal.ZERO
    // Difference between mRawPrice and the price after the listed discounts, before any immediate
    // discount. It is zero when the cart has no discounts.
    var mDiscountedValue: BigDecimal = BigDecimal.ZERO
    // Order-level tax plus the per-item tax returned by updateItemOption, as computed by the last
    // recalculation.
    var taxValue: BigDecimal = BigDecimal.ZERO

    // Amount taken off by the immediate (manual) discount during the last recalculation.
    var mImmediateValue: BigDecimal = BigDecimal.ZERO

    // The item list that the last recalculation used. In split mode it holds the split copies, not
    // this.items, and hasData and hasDataItemTimeOver read it.
    var mListItemFinal: MutableList<SPItemModelView> = mutableListOf()

    // Handed to SPCalculatorUtil.updateItemOption on each cartVersion 2 recalculation, so it holds
    // whatever per-tax item data that call leaves in it.
    var mapTaxItem: HashMap<String, MutableList<SPTaxItemModelView>> = HashMap()

    // Builds the view model from a stored SPMCart. The old single-table fields are copied into
    // both the nullable and the m-prefixed properties, and the m-prefixed ones use an empty string
    // when the value is null.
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
            .map { SPItemModelView(SPMItem(it), it) }
            .toMutableList(),
        customerCount = cart.customerCount,
        status = cart.status,
        dirty = cart.dirty,
        createdOn = cart.createdOn,
        areaName = cart.table.areaName,
        tableId = cart.table.tableId,
        areaId = cart.table.areaId,
        tableName = cart.table.tableName,
        mAreaName = cart.table.areaName ?: "",
        mTableId = cart.table.tableId ?: "",
        mAreaId = cart.table.areaId ?: "",
        mTableName = cart.table.tableName ?: "",
        isDeleted = cart.isDeleted,
        customerId = cart.customerId,
        combos = cart.combos?.filter {
            // Combos with a quantity of zero or less are dropped, and a null combo list becomes an
            // empty one.
            it.quantity > 0
        }?.map {
            // Each combo model also receives the whole cart, while the item mapping above skips
            // items with a comboId because those rows belong to a combo.
            SPCartComboModelView(it, cart)
        }?.toMutableList() ?: mutableListOf(),
        collectionIds = cart.collectionIds,
        printed = cart.printed,
        shippingMethodType = cart.shippingMethodType,
        vibrateCardNumber = cart.vibrateCardNumber,
        loyaltyIds = cart.loyaltyIds
    ) {
        // The body runs after the primary constructor. genCopyDiscount must run first so that
        // mListDiscount is rebuilt from the discounts copied above. The assignments after it cover
        // fields the constructor call does not pass.
        mIsUseRawData = false
        genCopyDiscount()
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
    var mCancelReason: String? = null

    var return_note: String? = null
    var return_items: ArrayList<SPItemModelView> = ArrayList()
    var return_fee: Double = 0.0

    var wpayLastVersion: SPMCartVersion? = null

    // Compares the status with the CART_WAIT_PAYMENT constant only. isWaitPayment below also
    // accepts "wait_print_pay".
    val isWaitPay: Boolean
        get() {
            return status == SPCartStatus.CART_WAIT_PAYMENT
        }

    var isNeedPrint: Boolean? = null
    var printed_header: String? = null
    var printed_body: String? = null
    var printed_footer: String? = null
    // Matches the literal statuses "temporary_print" and "wait_print_pay".
    val isTemp: Boolean
        get() = status == "temporary_print" || status == "wait_print_pay"
    val isWaitPayPrint: Boolean
        get() = status == SPCartStatus.CART_WAIT_PRINT_PAY

    var invoiceCode = ""

    var userToken: String? = null
    var readyStartTime: Long = 0
    var sentStartTime: Long = 0
    var pharmacyId: String? = ""
    var branchCode: String? = ""
    var branchId: String? = ""
    var receiveBranchId: String? = null
    var sendBranchId: String? = null
    var receiveBranchName: String? = null
    var sendBranchName: String? = null
    var saleOrderId: String? = null
    var countryId: Int? = null
    var regionId: String? = null
    var isValueLogTypeFinish: Boolean = false
    var isValueFinish: Boolean = false
    var waitPayTime : Long? = null
    var isLogFinish: Boolean = false
    var returnId: String? = null

    // A GrabFood cart with printed == false counts as temporary whatever its status is. Any other
    // cart counts only with the temporary-print or wait-print-pay status.
    val isTempOrWaitPayPrint: Boolean
        get() {
            val cartStatus = status ?: ""

            return if (isGrabFood() && printed == false) {
                 true
            } else {
                (cartStatus == SPCartStatus.CART_TEMPORARY_PRINT
                        || cartStatus == SPCartStatus.CART_WAIT_PRINT_PAY)
            }
        }

    // Returns a copy whose lists are rebuilt, so edits to the copy's discounts, items, combos,
    // taxes and fees do not change this cart's lists.
    fun createNew(): SPCartModelView {

        // copy() passes only constructor properties, and its lists would be the same list objects
        // as this cart's. The steps below replace them with new lists.
        val item = copy()

        //new instance
        item.mListDiscount = mListDiscount.map {
            // The discount's copy() does not carry these three values, so they are set again by
            // hand. Without this the copied cart would lose loyalty and quantity state.
            val newDiscount = it.copy()
            newDiscount.loyaltyApply = it.loyaltyApply
            newDiscount.mQuantity = it.mQuantity
            newDiscount.referenceId = it.referenceId
            newDiscount
        }.toMutableList()
        // Body property, so copy() reset it to false and it has to be restored here.
        item.mIsUseRawData = mIsUseRawData
        item.spShipmentInfo = spShipmentInfo

        item.items = items.map {
            // mIsOrdered is passed explicitly so the copy keeps the ordered or new state of the
            // row.
            val modelView = it.copy(mIsOrdered = it.mIsOrdered)
            // The variant is copied too, so a price change on the copy's variant does not reach
            // this cart.
            if (modelView.mVariant != null) {
                val variant = modelView.mVariant!!
                modelView.mVariant = variant.copy()
            }
            // randomId is reassigned because version logs and isChangeCountItem match rows by
            // randomId. Without it the copy would not line up with the original.
            modelView.randomId = it.randomId
            modelView
        }.toMutableList()

        item.combos = combos.map {
            val modelView = it.copy(mIsOrdered = it.mIsOrdered)
            modelView.randomId = it.randomId
            modelView
        }.toMutableList()

        // Taxes and service fees are copied one by one because later steps change their enable
        // state and values.
        item.taxes = taxes.map {
            it.copy()
        }.toMutableList()

        item.serviceFee = serviceFee.map {
            it.copy()
        }.toMutableList()

        return item
    }

    // Delivery fee of the shipment, or null when the cart has no shipment.
    val feeShip: Double?
        get() = spShipmentInfo?.deliveryFee

    // Rebuilds mListDiscount from the serialisable discounts list. It is the reverse of
    // setmListDiscount, and any SPMDiscount state not held in SPMCartItemDiscount is lost.
    fun genCopyDiscount() {
        mListDiscount = discounts.map {
            SPMDiscount(it)
        }.toMutableList()
    }

    fun getmListDiscount(): MutableList<SPMDiscount> = mListDiscount

    // Keeps both discount lists in step: it sets mListDiscount and rebuilds discounts from it.
    // updateDiscount below sets only mListDiscount.
    fun setmListDiscount(value: MutableList<SPMDiscount>) {
        mListDiscount = value
        discounts = value.map { it ->
            SPMCartItemDiscount(it)
        }.toMutableList()
    }

    // Rounds through Double with half-up rounding on ties, for example 12345.5 becomes 12346 and
    // 12345.4 becomes 12345.
    val roundTotalMoney: BigDecimal
        get() {
            val roundDouble = totalPrice.toDouble().roundToLong()
            return BigDecimal(roundDouble)
        }

    // Creates a new cart from an order code. The positional 0L fills modifiedOn, and every other
    // constructor property keeps its default until the body assigns it.
    constructor(currentCode: String,
                dineType: String,
                status: String,
                serviceFees: MutableList<SPMCartServiceFee>,
                taxes: MutableList<SPMCartTaxFee>, clientId: String,
                cashierName: String,
                mListDiscount: MutableList<SPMDiscount> = mutableListOf(),
                vibrateCardNumber: String?): this(0L, vibrateCardNumber = vibrateCardNumber) {
        this.clientId = clientId
        name = currentCode
        this.dineType = dineType
        this.status = status
        this.clientId = UUID.randomUUID().toString()
        serviceFee = serviceFees
        this.cashierName = cashierName
        this.taxes = taxes
        this.mListDiscount = mListDiscount
    }

    // Returns the ordered rows with a non-zero count, combos first. The first sort key returns 3
    // for every element, so the order comes from the later keys: flexible combos (0), other combos
    // (1), then items (4) sorted by unit price.
    fun getListCartOld(): MutableList<ModelView> {
        val listCartOld: MutableList<ModelView> = mutableListOf()
        // Combos count as ordered when mQuantity is non-zero, while items are tested on their
        // BigDecimal count with compareTo, so 0.00 counts as zero.
        val listSPMCartItemCartOld = items.filter { it.mIsOrdered && it.count.compareTo(BigDecimal.ZERO) != 0 }
        val listSPMCartComboCartOld = combos.filter { it.mIsOrdered && it.mQuantity != 0 }
        // apply returns the same list after both addAll calls, so sortedWith sorts combos and
        // items together.
        val lstSorted = listCartOld.apply {
            listCartOld.addAll(listSPMCartComboCartOld)
            listCartOld.addAll(listSPMCartItemCartOld)
        }.sortedWith(compareBy<ModelView> {
            when (it) {
                else -> {
                    return@compareBy 3
                }
            }
        }.thenBy {
            when (it) {
                is SPCartComboModelView -> {
                    return@thenBy if(it.rawData.type == SPMCombo.TYPE_FLEXIBLE) 0 else 1
                }
                else -> {
                    return@thenBy 4
                }
            }
        }.thenBy {
            when (it) {
                is SPItemModelView -> {
                    return@thenBy it.unitPrice
                }
                else -> {}
            }
            // Rows that are not items get a null key. compareBy puts nulls first, but by this key
            // only items are left to compare.
            return@thenBy null
        }).toMutableList()

        return lstSorted
    }

    // Builds the list for reprinting stamps: ordered items with printStamp set, and ordered combos
    // that contain a child item with printStamp.
    fun getPrintAgainCart(): MutableList<ModelView> {
        val listMPrintAgainCart: MutableList<ModelView> = mutableListOf()
        val listSPMCartItemPrintAgainCart = items.filter {
            it.mIsOrdered && it.count.compareTo(BigDecimal.ZERO) != 0 && it.rawData.printStamp
        }
        val listSPMCartComboPrintAgainCart = combos.filter { it.mIsOrdered && it.mQuantity != 0 }
        //Group
        val listSPMCartComboGroupPrintAgainCart = mutableListOf<ModelView>()
        // Combos qualify through their child items, because a combo row has no printStamp flag of
        // its own.
        listSPMCartComboPrintAgainCart.forEach { group ->
            group.mItems.forEach { item ->
                if (item.rawData.printStamp) {
                    listSPMCartComboGroupPrintAgainCart.add(group)
                }
            }
        }

        return listMPrintAgainCart
                .apply {
                    listMPrintAgainCart.addAll(listSPMCartComboGroupPrintAgainCart)
                    listMPrintAgainCart.addAll(listSPMCartItemPrintAgainCart)
                }
                .sortedWith(compareBy<ModelView> {
                    // In this ordering, groups with an empty name come before named groups, and
                    // both come before combos and items, which get key 3.
                    when (it) {
                        is SPCartConfigModelViewGroup -> {
                            if (it.mName.isEmpty()) {
                                return@compareBy 1
                            } else {
                                return@compareBy 2
                            }
                        }
                        else -> {
                            return@compareBy 3
                        }
                    }
                }.thenBy {
                    when (it) {
                        is SPCartComboModelView -> {
                            return@thenBy if (it.rawData.type == SPMCombo.TYPE_FLEXIBLE) 0 else 1
                        }
                        is SPCartConfigModelViewGroup -> {
                            // The second key puts flexible combos first, then other combos and
                            // unnamed groups (1), named groups (2), then items (4). The third key
                            // sorts items by unit price.
                            return@thenBy if (it.mName.isNotEmpty()) 2 else 1
                        }
                        else -> {
                            return@thenBy 4
                        }
                    }
                }
                .thenBy {
                    when (it) {
                        is SPItemModelView -> {
                            return@thenBy it.unitPrice
                        }
                        is SPCartConfigModelViewGroup -> {
                            return@thenBy 5
                        }
                        else -> {}
                    }
                    return@thenBy null
                }).toMutableList()
    }

    // True when any item or combo has a pending quantity change that still leaves it in the cart.
    fun hasChangeItemInCart(): Boolean {
        val listCartChange: MutableList<ModelView> = mutableListOf()
        val listSPMCartItemCartChange = items.filter {
            // A negative change counts only if it does not cancel the ordered quantity: with
            // mRawQuantity 3, an updateCount of -1 leaves 2 and counts, while -3 leaves 0 and does
            // not.
            it.updateCount.compareTo(BigDecimal.ZERO) == 1 || (it.updateCount.toDouble() < 0 && it.updateCount.add(it.mRawQuantity).toDouble() != 0.0)
        }
        // Combos delegate to hasIncrease and hasDecrease rather than repeating the arithmetic used
        // for items.
        val listSPMCartComboCartChange = combos.filter {
            it.hasIncrease() || it.hasDecrease()
        }
        listCartChange.run {
            listCartChange.addAll(listSPMCartComboCartChange)
            listCartChange.addAll(listSPMCartItemCartChange)
        }
        return !listCartChange.isEmpty()
    }

    // Collects the rows whose quantity went up since ordering, combos first. Discount variants and
    // business-by-hour items are left out.
    fun getListCartIncrease(): MutableList<ModelView> {
        val listCartChange: MutableList<ModelView> = mutableListOf()
        val listSPMCartItemCartChange = items.filter {
            val statusUpdate = it.updateCount.compareTo(BigDecimal.ZERO)
            statusUpdate == 1 && !it.isDiscountVariant() && !it.isBusinessByHour()
        }
        val listComboCartChange = combos.filter {
            it.hasIncrease()
        }

        listCartChange.run {
            listCartChange.addAll(listComboCartChange)
            listCartChange.addAll(listSPMCartItemCartChange)
        }
        return listCartChange
    }

    // Collects the rows whose quantity went down but not to zero, combos first. Discount-variant
    // items are left out.
    fun getListCartDecrease(): MutableList<ModelView> {
        val listCartChange: MutableList<ModelView> = mutableListOf()
        val listSPMCartItemCartChange = items.filter {
            it.updateCount.toDouble() < 0 && it.updateCount.add(it.mRawQuantity).toDouble() != 0.0 && !it.isDiscountVariant()
        }
        val listComboCartChange = combos.filter {
            // For combos the ordered quantity is the Int rawQuantity, converted to BigDecimal
            // before the sum.
            it.updateCount.toDouble() < 0 && it.updateCount.add(it.rawQuantity.toBigDecimal()).toDouble() != 0.0
        }

        listCartChange.run {
            listCartChange.addAll(listComboCartChange)
            listCartChange.addAll(listSPMCartItemCartChange)
        }
        return listCartChange
    }

    // Returns the ordered rows that have a count. When no item qualifies, the items fall back as
    // described below, and the combos follow the same rule.
    fun getListItem(): MutableList<ModelView> {
        val lstItem: MutableList<ModelView> = mutableListOf()
        var itemNotNew = items.filter { it.mIsOrdered && it.count.compareTo(BigDecimal.ZERO) != 0 }.toMutableList()
        var comboNotNew =
                combos.filter { it.mIsOrdered && it.count.compareTo(BigDecimal.ZERO) != 0 }.toMutableList()
        if (itemNotNew.isEmpty()){
            // When every item is ordered, including the case of an empty list, the items property
            // itself is returned. Otherwise only the new, unordered items are taken.
            itemNotNew = if (items.all { it.mIsOrdered }) items
            else items.filter { !it.mIsOrdered }.toMutableList()
        }

        // Combos use count here, not mQuantity, to decide whether an ordered combo is still
        // present.
        if (comboNotNew.isEmpty()){
            comboNotNew = if (combos.all{ it.mIsOrdered }) combos
            else combos.filter { !it.mIsOrdered }.toMutableList()
        }
        lstItem.addAll(comboNotNew)
        lstItem.addAll(itemNotNew)
        return lstItem.toMutableList()
    }

    // Returns the rows not yet sent as an order. Flexible combos come first, then other combos,
    // then items. sortedWith is stable, so each group keeps its insertion order.
    fun getListNew(): MutableList<ModelView> {
        val listSPMCartNew = mutableListOf<ModelView>()
        val listSPMCartItemNew = items.filter { !it.mIsOrdered }
        val listSPMCartComboNew = combos.filter { !it.mIsOrdered }
        listSPMCartNew.run {
            listSPMCartNew.addAll(listSPMCartComboNew)
            listSPMCartNew.addAll(listSPMCartItemNew)
        }

        val listSPOrderNew = listSPMCartNew.sortedWith(compareBy<ModelView> {
            when (it) {
                else -> {
                    return@compareBy 3
                }
            }
        }.thenBy {
            when (it) {
                is SPCartComboModelView -> {
                    return@thenBy if(it.rawData.type == SPMCombo.TYPE_FLEXIBLE) 0 else 1
                }
                else -> {
                    return@thenBy 4
                }
            }
        }).toMutableList()
        return listSPOrderNew
    }

    // Folds another cart into this one and then recalculates the totals. mergeCarts does the same
    // merge without setting reference and without calling updateMoney.
    fun mergeCart(cart: SPCartModelView) {
        this.customerCount += cart.customerCount
        // When both carts have a booking, deposits are added and payments are joined; for example
        // 50000 and 20000 give a deposit of 70000. When only the other cart has one, this cart
        // takes that same booking object.
        if (this.tableBooking != null) {
            val bookingCartPayments =
                    this.tableBooking?.bookingCartPayments?.toMutableList()
            this.tableBooking?.depositMoney = (this.tableBooking?.depositMoney
                    ?: BigDecimal.ZERO).plus(cart.tableBooking?.depositMoney
                            ?: BigDecimal.ZERO)
            cart.tableBooking?.bookingCartPayments?.forEach {
                bookingCartPayments?.add(it)
            }
            this.tableBooking?.bookingCartPayments =
                    bookingCartPayments?.toList() ?: listOf<SPMBookingCartPayment>()
        } else {
            if (cart.tableBooking != null) {
                this.tableBooking = cart.tableBooking
            }
        }

        // Free items on the other cart that came from a customer-bound discount are reset first,
        // so they do not carry over to a different customer.
        if (cart.customerId != customerId) {
            cart.mListDiscount.forEach { itDiscount ->
                if (itDiscount.isFreeItem() && itDiscount.isExistDiscountForCustomer()) {
                    // reset items
                    cart.items.forEach { item ->
                        if (item.mFreeDiscount?.discountId == itDiscount.referenceId && !itDiscount.referenceId.isNullOrEmpty()) {
                            item.resetFreeDiscount()
                        }
                    }
                }
            }
        }

        // Discounts are merged before products, so that merged free-item rows find their discounts
        // in mListDiscount.
        mergeDiscount(cart.mListDiscount)

        cart.items.forEach { item ->
            mergeProduct(item, true)
        }

        cart.combos.forEach { combo ->
            mergeProduct(combo, true)
        }
        // Records which cart was merged in, and updateMoney then recalculates discounts, fees and
        // totals for the combined rows.
        this.reference = "MERGE_CART:${cart.clientId}"
        updateMoney(false)
    }
    // Delegates to the genToCart extension with the same arguments.
    fun genCart(
        isPrint: Boolean = false,
        modeSave: Boolean = true,
        receiptNumber: String? = null,
        rawCart: SPCartModelView? = null,
        cartSplit: SPCartModelView? = null,
        isSaveByItemTime: Boolean = false
    ): SPMCart {
        return genToCart(
            isPrint,
            modeSave,
            receiptNumber,
            rawCart,
            cartSplit,
            isSaveByItemTime
        )
    }

    // Backs isSplitEnable. Splitting needs at least two ordered rows that can be split, or one row
    // whose count is more than a single unit.
    private fun isCanSplitCart(): Boolean {
        val listModels = mutableListOf<ModelView>()
        // The eligibility rules match getListItemsSplit: combos with rawQuantity of at least 1,
        // weighed items with at least 0.1, other items with at least 1.
        listModels.addAll(combos.filter { it.rawQuantity >= 1 && it.mIsOrdered })
        listModels.addAll(items.filter {
            it.mIsOrdered && if (it.isWeightType()) {
                it.mRawQuantity >= BigDecimal.valueOf(0.1)
            } else {
                it.mRawQuantity >= BigDecimal.ONE
            }
        })
        if (listModels.size > 1) {
            listModels.sortWith(CanSplitCartComparator())
        }
        val listCart = getListCartOld() // old
        return when {
            listModels.size == 0 -> false
            // With one eligible row, the cart can split only if the first ordered row has more
            // than one unit, for example a count of 2 passes and a count of 1 fails. For a weighed
            // item the limit is 0.1.
            listModels.size == 1 && listModels.count() == 1 -> {
                // The first row here comes from getListCartOld, not from listModels, so its sort
                // order decides which row is checked.
                val firstItem = listCart.firstOrNull()
                if (firstItem is SPItemModelView) {
                    if (firstItem.isWeightType()) {
                        firstItem.count > BigDecimal.valueOf(0.1)
                    } else {
                        firstItem.count > BigDecimal.ONE
                    }
                } else if (firstItem is SPCartComboModelView) {
                    firstItem.count > BigDecimal.ONE
                } else {
                    false
                }
            }
            else -> {
                true
            }
        }
    }

    // Builds a new cart from the items and combos checked for splitting.
    fun createCartSplit(): SPCartModelView {
        val listDiscountIntermediate = mListDiscount.filter {
            // The second clause is true whenever the first is, so this keeps every discount except
            // the apply-for-all ones whose type is not same_price. Split mode in updateMoney
            // applies the same filter.
            return@filter !((it.isApplyForAll() && it.type != "same_price") && (!it.isFreeItem() || it.isApplyForAll()))
        }.map {
            val itDs = it.copy()
            itDs.mQuantity = it.mQuantity
            itDs.referenceId = it.referenceId
            return@map itDs
        }.toMutableList()
        // Only rows the user checked for splitting move to the new cart.
        val listItemsCheck = items.filter { getIt ->
            return@filter getIt.mIsCheckSplit
        }
        // splitProduct receives the matching free discount, looked up by the item's free-discount
        // id, or null when there is none.
        val itemsSplited = listItemsCheck.map { getIt ->
            val itemNotSplited = splitProduct(
                getIt,
                mListDiscount.find { getDi -> getDi.referenceId == getIt.mFreeDiscount?.discountId }
            )
            return@map itemNotSplited
        }
        val listComboCheck = combos.filter { getIt ->
            return@filter getIt.mIsCheckSplit
        }
        val combosSplited = listComboCheck.map { getIt ->
            return@map splitProduct(getIt)
        }.toMutableList()
        // The split takes one guest from this cart when there is more than one. copy() below reads
        // the lowered value, so the new cart gets the same reduced count.
        if (customerCount > 1) {
            customerCount -= 1
        }
        // The new cart gets a fresh client id and a new order code for the same dine type, so
        // equals and hashCode treat it as a different cart.
        val newCartClientId = getRandomId()
        // Taxes and service fees are copied per entry so each cart can change them on its own.
        // createdByName and voucherCode are cleared for the new cart.
        val newCart = copy(
            clientId = newCartClientId,
            name = SPCartManageViewModel.getCurrentCode(dineType),
            items = itemsSplited.toMutableList(),
            status = "created",
            createdOn = getClientTime(),
            mListDiscount = listDiscountIntermediate,
            serviceFee = serviceFee.map { it.copy() }.toMutableList(),
            taxes = taxes.map { it.copy() }.toMutableList(),
            combos = combosSplited,
            createdByName = null,
            voucherCode = null
        )
        // The two reference strings link the carts both ways, and the version logs use them for
        // split entries.
        newCart.reference = "SPLIT_CART:" + clientId
        reference = "SPLIT_RAW_CART:" + newCart.clientId
        newCart.clientTime = getClientTime()
        return newCart
    }

    val isSplitEnable get() = isCanSplitCart()

    // Same merge as mergeCart, but it neither sets reference nor recalculates, so the caller must
    // run updateMoney afterwards.
    fun mergeCarts(cart: SPCartModelView) {
        this.customerCount += cart.customerCount
        if (tableBooking != null) {
            val payments = tableBooking?.bookingCartPayments?.toMutableList()
            tableBooking?.depositMoney =
                (tableBooking?.depositMoney ?: BigDecimal.ZERO).add(cart.tableBooking?.depositMoney ?: BigDecimal.ZERO)
            cart.tableBooking?.bookingCartPayments?.forEach { getIt ->
                payments?.add(getIt)
            }
            tableBooking?.bookingCartPayments = payments?.toList() ?: emptyList()
        } else {
            cart.tableBooking?.let { tableBooking = it }
        }
        // Customer-bound free-item discounts of the other cart are reset when the customers differ.
        if (cart.customerId != this.customerId) {
            cart.mListDiscount.forEach { discount ->
                if (discount.isFreeItem() && discount.isExistDiscountForCustomer()) {
                    cart.items.forEach { getIt ->
                        if (getIt.mFreeDiscount?.discountId == discount.referenceId && !discount.referenceId.isNullOrEmpty()) {
                            getIt.resetFreeDiscount()
                        }
                    }
                }
            }
        }
        mergeDiscount(cart.mListDiscount)
        cart.items.forEach {
            this.mergeProduct(it, true)
        }
        cart.combos.forEach {
            this.mergeProduct(it, true)
        }
    }

    // Adds the other cart's discounts into mListDiscount. Customer-bound discounts are skipped,
    // and an existing equal discount keeps the larger quantity.
    private fun mergeDiscount(discount: MutableList<SPMDiscount>) {
        val listMerge = discount.filter {
            !it.isExistDiscountForCustomer()
        }
        listMerge.forEach { getDi ->
            var isUpdate = false
            for (sp in mListDiscount) {
                // Matching uses SPMDiscount equality, so an equal incoming discount updates the
                // existing entry instead of adding a second one.
                if (sp == getDi) {
                    isUpdate = true
                    if (sp.mQuantity != getDi.mQuantity) {
                        // For example, quantities of 1 here and 2 incoming give 2, not 3.
                        sp.mQuantity = max(sp.mQuantity, getDi.mQuantity)
                    }
                    break
                }
            }
            if (!isUpdate) {
                mListDiscount.add(getDi)
            }
        }
        // Afterwards, discounts with zero quantity are dropped from the whole list, including
        // entries that were already there before the merge.
        mListDiscount.removeAll { it.mQuantity == 0 }
    }

    // Adds an item or combo to this cart, or adds its quantity to an equal row already in the
    // cart. Rows with zero quantity are ignored. The incoming object itself is added when there is
    // no match.
    private fun mergeProduct(item: ModelView, mergeCart: Boolean = false) {
        if (item is SPItemModelView) {
            if (item.count.compareTo(BigDecimal.ZERO) == 0) {
                return
            }
            if (items.isEmpty()) {
                item.apply {
                    mMergeQuantity = item.count
                }
                items.add(item)
            } else {
                var added = false
                for (cartItem in this.items) {
                    // equalsWithFreeItem decides which rows are the same product. Only the first
                    // match receives the quantity.
                    if (cartItem.equalsWithFreeItem(item)) {
                        // Counts add up, for example 2 here plus 3 incoming gives 5. When the
                        // incoming row was ordered, the ordered quantity follows the new total.
                        cartItem.count = cartItem.count.add(item.count)
                        if (item.mIsOrdered) {
                            cartItem.mRawQuantity = cartItem.count
                        }
                        // A plain merge takes over the incoming item discount. A cart merge
                        // instead records how much came in through mMergeQuantity.
                        if (!mergeCart) {
                            if (item.mDiscount != null) {
                                cartItem.mDiscount = item.mDiscount
                            }
                        } else {
                            cartItem.mMergeQuantity = item.count
                        }
                        added = true
                        break
                    }
                }

                // With no equal row, the item is appended as a new row and its whole count is
                // marked as merged.
                if (!added) {
                    item.apply {
                        mMergeQuantity = item.count
                    }
                    items.add(item)
                }
            }
        } else if (item is SPCartComboModelView) {
            // Combos use the Int mQuantity, so a quantity of 0 skips the merge.
            if (item.mQuantity == 0) {
                return
            }
            if (combos.isEmpty()) {
                item.apply {
                    mMergeQuantity = item.mQuantity
                }
                combos.add(item)
            } else {
                mIsUpdateExistingItem = false
                logErr("Merge combo ${combos.size}")
                var itemUpdated: SPCartComboModelView?
                itemUpdated = combos.find { combo -> combo == item }
                if (itemUpdated != null) {
                    logErr("Merge combo ${itemUpdated.mQuantity}")
                    mIsUpdateExistingItem = itemUpdated.mQuantity > 0
                    itemUpdated.mQuantity += item.mQuantity
                    if (item.mIsOrdered) {
                        // An ordered incoming combo also moves rawQuantity to the new total, in
                        // the same way as items do.
                        itemUpdated.rawQuantity = itemUpdated.mQuantity
                    }
                    mItemUpdated = itemUpdated
                    if (mergeCart) {
                        itemUpdated.mMergeQuantity = item.mQuantity
                    }
                    return
                }
                // Reaching this point, mIsUpdateExistingItem is still the false set above, so the
                // combo is appended as a new row.
                if (!mIsUpdateExistingItem) {
                    item.apply {
                        mMergeQuantity = item.mQuantity
                    }
                    combos.add(item)
                }
            }
            mItemUpdated = item
            mIsUpdateExistingItem = false
        }
    }

    // Two carts are equal when their clientId matches. All other fields are ignored, so lists and
    // finds treat a cart and its edited copy as the same cart.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SPCartModelView
        if (clientId != other.clientId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The returned hash uses only clientId, so carts that are equal share a hash code.
        return clientId.hashCode()
    }

    // Returns mSize from the last recalculation. It stays stale until updateMoney or
    // getMoneyWithoutFeeShip runs again.
    fun getTotalItemsInCart(): Int = this.mSize

    // Builds a table record from the m-prefixed single-table fields. getDataTable builds the same
    // values with named arguments.
    val dataTabel get() = SPMCartItemTable(this.mAreaName, this.mAreaId, this.mTableId, this.mTableName)

    // Aligns the cart's discounts with those stored on its items, adds auto discounts from the
    // manager, and fills the target variants and free-item rows.
    fun initDiscount(manager: SPDiscountManager? = null) {
        // Replace each selected discount with the matching one stored on an item, keeping the selected quantity
        this.mListDiscount.toMutableList().forEach sub@{ d ->
            this.items.forEach { v ->
                v.rawData.discounts?.forEach x@{ cartItemDiscount ->
                    if (d.equalDiscount(cartItemDiscount)) {
                        // The outer loop runs over a copy of the list, so removing and adding here
                        // does not break it. return@sub then moves on to the next selected
                        // discount after the first match.
                        this.mListDiscount.removeAll { it.equalDiscount(cartItemDiscount) }
                        cartItemDiscount.mQuantity = d.mQuantity
                        this.mListDiscount.add(cartItemDiscount)
                        return@sub
                    }
                }
            }
        }

        // Channel carts take discounts only from the partner, so auto discounts are not added to
        // them.
        if (!isChannel())
            setRawDiscountAuto(manager)

        // Target variants come from the manager's equal discount when one exists. Free-item
        // discounts are then linked to the variant rows whose free-discount id matches their
        // referenceId.
        this.mListDiscount.forEach { it ->
            manager?.mListDiscount?.firstOrNull { f -> it == f }
                ?.let { f -> it.targetVariants = f.targetVariants }

            if (it.isFreeItem()) {
                it.items = this.items.filter { item ->
                    item.isDiscountVariant() && item.mFreeDiscount?.discountId == it.referenceId
                }.toMutableList()
            }
        }
    }

    // Adds the manager's auto discounts that the user has not switched off, that the cart does not
    // already hold under the same clientId, whose condition is enabled, and that apply to the
    // cart's collections and loyalty ids.
    fun setRawDiscountAuto(manager: SPDiscountManager? = null) {
        manager?.mListDiscount?.filter { f ->
            f.auto && !discountNotUse.contains(f.clientId)
        }?.forEach { dc ->
            val isContains = this.mListDiscount.firstOrNull { d -> d.clientId == dc.clientId }
            if (isContains == null && dc.isEnableCondition && dc.isApplyWithCustomer(
                    collectionIds,
                    loyaltyIds
                )
            ) {
                this.mListDiscount.add(dc)
            }
        }
    }

    // Sets the cart's immediate discount. A zero value removes every entry with an empty clientId.
    // Otherwise the first such entry is updated in place, or the discount is appended when there
    // is none.
    fun updateImmediateDiscount(discount: SPMDiscount) {
        if (discount.value.compareTo(BigDecimal.ZERO) == 0) {
            this.mListDiscount.removeAll { it.clientId.isEmpty() }
        } else {
            // A discount without client id is the immediate one entered on the cart
            if (this.mListDiscount.any { f -> f.clientId.isEmpty() }) {
                this.mListDiscount.first { f -> f.clientId.isEmpty() }.apply {
                    this.value = discount.value
                    this.type = discount.type
                    this.discountReason = discount.discountReason
                }
            } else {
                this.mListDiscount.add(discount)
            }
        }
    }

    // Loyalty redemption: when used with points, it replaces any point-based entry and is put
    // first in the list. Otherwise every loyalty_card entry is removed.
    fun updateImmediateDiscount(discount: SPMDiscount, use: Boolean) {
        if (use && discount.pointLoyalty > 0) {
            mListDiscount.removeAll { it.pointLoyalty > 0 }
            this.mListDiscount.add(0, discount)
        } else {
            this.mListDiscount.removeAll { d -> d.type == "loyalty_card" }
        }
    }

    // Refreshes this cart and its raw copy from a newer saved version while keeping rows not yet
    // ordered. The customer, note and version fields are copied onto both carts.
    fun syncCart(rawCart: SPCartModelView, cartNew: SPCartModelView, isKeepData: Boolean) {
        rawCart.customerCount = cartNew.customerCount
        rawCart.customerId = cartNew.customerId
        rawCart.lastVersion = cartNew.lastVersion
        this.lastVersion = cartNew.lastVersion
        this.vibrateCardNumber = cartNew.vibrateCardNumber
        // The shipment is taken from the newer version only for channel carts.
        if (rawCart.isChannel()) {
            this.spShipmentInfo = cartNew.spShipmentInfo
            rawCart.spShipmentInfo = cartNew.spShipmentInfo
        }

        this.customerCount = cartNew.customerCount
        this.customerId = cartNew.customerId
        this.note = cartNew.note
        rawCart.note = cartNew.note

        // Keep items not yet ordered, drop ordered items whose count went to zero
        val itemImmediately = this.items.filter { f -> !f.mIsOrdered && f.mFreeDiscount == null }
        // Ordered rows whose count went to zero are collected before the lists are replaced, so
        // removeProduct can run on them afterwards.
        val itemOrdered = this.items.filter { f -> f.mIsOrdered && f.count.compareTo(BigDecimal.ZERO) == 0 }
        // apply adds the unordered rows to cartNew's own list, and this.items then points at that
        // same list object, so the two carts share it.
        this.items = cartNew.items.apply { addAll(itemImmediately) }
        itemOrdered.forEach { v ->
            removeProduct(v, isKeepData)
        }

        val comboImmediately = this.combos.filter { f -> !f.mIsOrdered }
        val comboOrdered = this.combos.filter { f -> f.mIsOrdered && f.count.compareTo(BigDecimal.ZERO) == 0 }
        // Combos follow the same rule as items, except that unordered combos are kept even when
        // they carry a free discount.
        this.combos = cartNew.combos.apply { addAll(comboImmediately) }
        comboOrdered.forEach { v ->
            removeProduct(v, isKeepData)
        }
        // The discounts list is replaced first, because genCopyDiscount rebuilds mListDiscount
        // from it and would otherwise reuse the old discounts.
        this.discounts = cartNew.discounts
        this.serviceFee = cartNew.serviceFee
        this.taxes = cartNew.taxes

        this.genCopyDiscount()
    }

    // Reduces this cart to its differences from the raw cart. Unchanged rows are removed, changed
    // rows take the raw ordered quantity, rows only in the raw cart come back with count 0, and
    // rows only here get a raw quantity of 0.
    fun filterChange(rawCartModel: SPCartModelView) {
        rawCartModel.items.forEach { item ->
            var isFilter = false
            this.items.toList().forEach { i ->
                if (item.equalsWithFreeItem(i)) {
                    // Equal ordered quantities mean the row did not change, so every matching row
                    // is removed. Otherwise the row keeps its count and takes the raw quantity,
                    // for example count 3 and raw 2.
                    if (i.mRawQuantity.compareTo(item.mRawQuantity) == 0) {
                        this.items.removeAll { itemModel ->
                            itemModel.equalsWithFreeItem(i)
                        }
                    } else {
                        i.mRawQuantity = item.mRawQuantity
                    }
                    isFilter = true
                }
            }
            // The raw item object itself is zeroed and added, so the raw cart's item also changes.
            if (!isFilter) {
                item.count = BigDecimal.ZERO
                this.items.add(item)
            }
        }

        // Rows with no counterpart in the raw cart are new, and their raw quantity of 0 marks them
        // as added.
        this.items.filter { f ->
            rawCartModel.items.none { it -> it.equalsWithFreeItem(f) }
        }.forEach { ig -> ig.mRawQuantity = BigDecimal.ZERO }
    }

    // Takes the quantities moved to a split cart out of this cart. For example 5 ordered minus 2
    // split leaves 3 for both count and raw quantity, and 5 minus 5 removes the row.
    fun filterSplit(cartSplit: SPCartModelView) {
        cartSplit.items.forEach { item ->
            this.items.toList().forEach { i ->
                if (item.equalsWithFreeItem(i)) {
                    val amount = i.mRawQuantity.subtract(item.mRawQuantity)
                    if (amount.toDouble() <= 0) {
                        this.items.removeAll { itemModel ->
                            itemModel.equalsWithFreeItem(i)
                        }
                    } else {
                        i.count = amount
                        i.mRawQuantity = amount
                    }
                }
            }
        }
    }

    // Returns an empty string without a context. With zero or one table it shows the single area
    // and table name, and with more tables it uses getDisplayTable.
    fun getTextTables(context: Context? = null, isExtend: Boolean = false): String? {
        if (context == null)
            return ""
        return if (this.tables.size <= 1)
            this.mAreaName + " - " + this.mTableName
        else {
            this.getDisplayTable(context)
        }
    }

    fun isTakeAway(): Boolean {
        return this.dineType == "take_away"
    }

    fun isDineIn(): Boolean {
        return this.dineType == "dine_in"
    }

    /**
     * Recalculates discounts, service fees, taxes and the delivery fee, then stores the cart totals.
     * In split mode only the items and combos checked for splitting are counted.
     */
    @Synchronized
    fun updateMoney(mIsModeSplit: Boolean = false) {
        // Free-item discounts are applied to the items before any price is read.
        updateItemFreeWithDiscount()
        // These locals shadow the properties. Later references to items, combos and mListDiscount
        // mean the split copies in split mode, while this.combos and this.mListDiscount still
        // refer to the whole cart.
        var items = items
        var combos = combos
        var mListDiscount = mListDiscount
        if (mIsModeSplit) {
            // Split mode drops discounts that apply to the whole order, except same_price ones,
            // and prices only the checked rows at their split counts.
            mListDiscount = mListDiscount.filter {
                !(it.isApplyForAll() && it.type != "same_price")
            }.toMutableList()
            items = this.items.filter {
                it.mIsCheckSplit
            }.map {
                it.createProductAsNew(it.mCountSplit, false)
            }.toMutableList()
            combos = this.combos.filter {
                it.mIsCheckSplit
            }.map {
                it.createAsNew(it.mCountSplit, false)
            }.toMutableList()
        }

        // The item list used here is kept for hasData and hasDataItemTimeOver, even when it holds
        // split copies.
        mListItemFinal = items
        val finalListItemNonVariant = mListItemFinal.filter {
            !it.isDiscountVariant()
        }
        // Discount variants are left out of this base total. It is the amount the discount
        // conditions in updateDiscount are checked against.
        val mTotalMoneyOriginNoVariant = SPCalculatorUtil.getRawTotalPrice(
            finalListItemNonVariant,
            combos,
            false,
            false,
            true
        )
        // updateDiscount returns the discounts with their values worked out. The cast requires
        // that the returned list is mutable.
        mListDiscount = SPCalculatorUtil.updateDiscount(
            mListItemFinal,
            this.combos,
            mListDiscount,
            collectionIds,
            loyaltyIds,
            mTotalMoneyOriginNoVariant
        ) as MutableList<SPMDiscount>
        Log.d("TAG", "updateMoney123: $mListDiscount")
        // Recalculated discounts are stored only for the full cart. A split preview leaves the
        // cart's own discounts as they were.
        if (!mIsModeSplit) {
            this.mListDiscount = mListDiscount
        }
        // Every item row counts once, and each combo adds its checked children once per unit of
        // quantity. For example, 2 items plus a combo of quantity 3 with 2 checked children gives
        // 2 + 6 = 8.
        val combosItem: MutableList<SPItemModelView> = mutableListOf()
        combosItem.addAll(mListItemFinal)
        combos.forEach {
            repeat(it.mQuantity) { _ ->
                combosItem.addAll(
                    it.mItems.filter {
                        it.mIsCheckCombo
                    })
            }
        }
        mSize = combosItem.size

        val mTotalMoneyOriginNoFeeTax = SPCalculatorUtil.getRawTotalPrice(
            items.filter {
                !it.isDiscountVariant()
            },
            combos
        )
        mRawPrice = mTotalMoneyOriginNoFeeTax
        // Time items are split out, so goods and services can be shown as separate subtotals.
        mRawPriceItemAndCombo = SPCalculatorUtil.getRawTotalPrice(
            items.filter {
                !it.isTimeItem()
            }.filter {
                !it.isDiscountVariant()
            },
            combos
        )
        mRawPriceService = SPCalculatorUtil.getRawTotalPrice(
            items.filter {
                it.isTimeItem()
            }.filter {
                !it.isDiscountVariant()
            },
            emptyList()
        )

        // Only enabled discounts with a clientId, other than same price and free item, are
        // subtracted here. Those two kinds already show in item prices, and immediate discounts
        // follow later. For example, 200000 minus 20000 and 10000 gives 170000 and a discounted
        // value of 30000.
        var mFinal = mTotalMoneyOriginNoFeeTax
        mListDiscount.forEach {
            val value = (if (it.mIsEnable
                && it.clientId?.isNotEmpty() == true
                // bỏ qua same price
                && !it.isSamePriceType()
                && !it.isFreeItem()
            ) it.mDiscountedValue else BigDecimal.ZERO)
            if (value != null) {
                mFinal = mFinal.subtract(value)
            }
        }
        Log.d("TAG", "updateMoney31222222: $mFinal")
        mDiscountedValue = if (this.mListDiscount.isNotEmpty()) {
            mRawPrice.subtract(mFinal)
        } else {
            BigDecimal.ZERO
        }
        // cartVersion 2 works out service fees after the immediate discount. Other versions add
        // service fees first, on the amount after listed discounts, and then apply the immediate
        // discount.
        val isNewVersion = cartVersion == 2
        if (!isNewVersion) {
            mTaxFeeValue = BigDecimal.ZERO
            serviceFee.forEach { taxFee ->
                mTaxFeeValue = mTaxFeeValue.add(taxFee.getServiceFee(mFinal))
            }
            mFinal = mFinal.add(mTaxFeeValue)
        }
        // The immediate discount is the last entry with an empty clientId, and it applies to the
        // running total rather than to the raw price.
        val finalImmediateDiscount = getImmediateDiscount()
        finalImmediateDiscount?.let { immediateDiscount ->
            if (immediateDiscount.type != "loyalty_card") {
                // chỉ tính giảm giảm với giảm thành viên tab ngay
                mImmediateValue = mFinal.getDiscount(immediateDiscount)
                mFinal = mFinal.getValueAfterDiscount(immediateDiscount)
                immediateDiscount.mDiscountedValue = mImmediateValue
            }
        }
        // For example 100 points at a setting of 10 give 1000, which is taken off the total only
        // at the very end, after tax and the shipping fee.
        var mAmountLoyaltyDiscount = BigDecimal.ZERO
        this.mListDiscount.forEach { discount ->
            when (discount.type) {
                "loyalty_card" -> {
                    // giá trị giảm = điểm tích lũy × tỉ lệ quy đổi trong cài đặt
                    discount.mDiscountedValue =
                        BigDecimal(
                            "${
                                discount.pointLoyalty * AppPreferences.getValueSettingLoyalty()
                            }"
                        )
                    mAmountLoyaltyDiscount = discount.mDiscountedValue
                }
            }
        }
        if (isNewVersion) {
            mTaxFeeValue = BigDecimal.ZERO
            serviceFee.forEach { taxFee ->
                mTaxFeeValue = mTaxFeeValue.add(taxFee.getServiceFee(mFinal))
            }

            // The tax below uses mFinal without the service fee, and the service fee is passed in
            // separately.
            val mPriceWithFee = mFinal.add(mTaxFeeValue)

            // thuế tính trên giá trước phí dịch vụ, phí dịch vụ truyền riêng
            taxValue = BigDecimal.ZERO
            taxes.forEach { taxFee ->
                taxValue = taxValue.add(taxFee.getTaxFee(mFinal, mTaxFeeValue))
            }

            // tính thuế cho item
            val mServiceFeeName = serviceFee.firstOrNull()?.name ?: ""
            // Per-item tax is added to the order tax, and the order tax total is also passed in as
            // taxByOrder.
            val mTaxItemValue = SPCalculatorUtil.updateItemOption(
                items = mListItemFinal,
                combos = this.combos,
                listDiscount = this.mListDiscount,
                collectionIds = collectionIds,
                loyaltyIds = loyaltyIds,
                includeTaxItem = includeTaxItem(),
                mapTaxItem = mapTaxItem,
                taxes = taxes,
                priceBeforeTaxServiceFee = mTaxFeeValue,
                nameServiceFee = mServiceFeeName,
                taxByOrder = taxValue
            )
            taxValue = taxValue.add(mTaxItemValue)
            // When the first non-service tax is included in prices, the tax is only reported and
            // not added. For example, 100000 plus 5000 in fees with 8000 of exclusive tax gives
            // 113000, and with inclusive tax the total stays 105000.
            mFinal = when (isIncludeTax(taxes)) {
                true -> mPriceWithFee
                else -> mPriceWithFee.add(taxValue)
            }
        } else {
            // thuế riêng
            taxValue = BigDecimal.ZERO
            taxes.forEach { taxFee ->
                taxValue = taxValue.add(taxFee.getTaxFee(mFinal, BigDecimal.ZERO))
            }

            mFinal = when (isIncludeTax(taxes)) {
                true -> mFinal
                else -> mFinal.add(taxValue)
            }
        }
        Log.d("TAG", "updateMoneyHash: $isNewVersion}")
        Log.d("TAG", "updateMoneyHash: $taxes}")
        Log.d("TAG", "updateMoneyHash: $cartVersion && ${AppPreferences.getCartVersionActive()}")
        // tính toán xong hết tax và fee trước đó rồi mới thêm FeeShip vào
        if (isDelivery()) {
            // Only carts with dine type "shipping" add the delivery fee. Going through toString
            // gives the decimal that the double prints as, rather than its exact binary value.
            spShipmentInfo?.let {
                val feeShip = it.deliveryFee
                Log.d("TAG", "updateMoney31222222: $feeShip :$mFinal")
                mFinal = mFinal.add(BigDecimal(feeShip.toString()))
                Log.d("TAG", "updateMoney312: $feeShip :$mFinal")
            }
        }

        // For example, a weighed item of 1.5 kg plus 3 pieces gives 1 + 3 = 4. The sum is
        // truncated to Int.
        totalItem = combosItem.sumByDouble { it -> if (it.isWeightType()) 1.0 else it.rawCountQuantity.toDouble() }.toInt()
        // The loyalty amount is taken off last, so it does not lower fees, tax or the shipping
        // fee.
        totalPrice = mFinal.subtract(mAmountLoyaltyDiscount)
    }

    // Works out the amount to pay without the shipping fee and returns it instead of storing
    // totalPrice, while updating the same cached fields as updateMoney. isApprove is true unless
    // cartApprove is false, so null counts as approved. @Synchronized locks this cart, as
    // updateMoney does.
    @Synchronized
    fun getMoneyWithoutFeeShip(mIsModeSplit: Boolean = false, isApprove: Boolean = cartApprove != false): BigDecimal {

        var discountedValue: BigDecimal = BigDecimal.ZERO
        var totalMoney: BigDecimal = BigDecimal.ZERO

        // The steps follow updateMoney: free items, optional split copies, base total, then
        // discounts.
        updateItemFreeWithDiscount()
        var mItems = items
        var mCombo = combos
        var mDiscount = mListDiscount


        if (mIsModeSplit) {
            //Discard all discount apply all item
            mDiscount = mDiscount.filter { !(it.isApplyForAll() && it.type != "same_price") }.toMutableList()
            // Split copies here pass true as the second argument of createProductAsNew, while
            // updateMoney passes false.
            mItems = items.filter { it.mIsCheckSplit }.map { it.createProductAsNew(it.mCountSplit, true) }.toMutableList()
            mCombo = combos.filter { it.mIsCheckSplit }.map { it.createAsNew(it.mCountSplit, false) }.toMutableList()
        }

        mListItemFinal = mItems


        //Calculate Discount
        val rawPrice =
            SPCalculatorUtil.getRawTotalPrice(mListItemFinal.filter { !it.isDiscountVariant() }, mCombo)
        // Discount conditions are checked against the whole cart's combos, while the price uses
        // mCombo.
        val result = SPCalculatorUtil.updateDiscount(mListItemFinal, combos, mDiscount, collectionIds, loyaltyIds, rawPrice)

        // Results are stored back only for the full cart and only when the raw-data flag is set.
        if (!mIsModeSplit && mIsUseRawData) {
            mListDiscount = result
        }

        val allItem = mutableListOf<SPItemModelView>()
        allItem.addAll(mListItemFinal)
        mCombo.forEach { cartModel ->
            (0 until cartModel.mQuantity).forEach { _ ->
                allItem.addAll(
                    cartModel.mItems.filter { it.mIsCheckCombo }
                )
            }
        }


        mSize = allItem.size

        mRawPrice =
            SPCalculatorUtil.getRawTotalPrice(mListItemFinal.filter { !it.isDiscountVariant() }, mCombo)
        mRawPriceItemAndCombo =
            SPCalculatorUtil.getRawTotalPrice(mListItemFinal.filter { !it.isTimeItem() }.filter { !it.isDiscountVariant() }, mCombo)
        mRawPriceService =
            SPCalculatorUtil.getRawTotalPrice(mListItemFinal.filter { it.isTimeItem() }.filter { !it.isDiscountVariant() }, listOf())

        // The running total starts from the raw price and loses each qualifying discount in turn,
        // as in updateMoney.
        totalMoney = mRawPrice


        var mmTotalMoney = totalMoney
        result.forEach {
            discountedValue = if (it.mIsEnable && it.clientId.isNotEmpty() && !it.isSamePriceType() && !it.isFreeItem()) {
                it.mDiscountedValue ?: BigDecimal.ZERO
            } else {
                BigDecimal.ZERO
            }

            mmTotalMoney = mmTotalMoney.minus((discountedValue))
        }

        // The check reads the stored mListDiscount, which can differ from result when the results
        // were not stored back.
        mDiscountedValue = if (mListDiscount.isNotEmpty()) {
            mRawPrice.minus(mmTotalMoney)
        } else BigDecimal.ZERO

        totalMoney = mmTotalMoney

        // The version split matches updateMoney: cartVersion 2 computes service fees after the
        // immediate discount, and other versions compute them before it.
        var isService = cartVersion == 2
        if (!isService) {
            mTaxFeeValue = BigDecimal.ZERO
            // Carts that are not approved get no service fee in this branch.
            if (isApprove) {
                serviceFee.forEach {
                    mTaxFeeValue = mTaxFeeValue.plus(
                        it.getServiceFee(totalMoney)
                    )
                }
            }
            totalMoney += mTaxFeeValue
        }

        //Calculator Manual Discount
        val manualItem = getImmediateDiscount()
        manualItem?.apply {
            if (this.type != "loyalty_card") {
                mImmediateValue = totalMoney.getDiscount(this)
                totalMoney = totalMoney.getValueAfterDiscount(this)
                this.mDiscountedValue = mImmediateValue
            }
        }


        // Unlike updateMoney, the loyalty value is taken off here before service fees and tax, so
        // they are worked out on the reduced amount.
        mListDiscount.forEach {
            if (it.type == "loyalty_card") {
                it.mDiscountedValue = BigDecimal(
                    (it.pointLoyalty * AppPreferences.valueSettingLoyalty).toString()
                )
                totalMoney -= it.mDiscountedValue
            }
        }

        //Calculator Tax_fee
        if (isService) {
            mTaxFeeValue = BigDecimal.ZERO
            serviceFee.forEach {
                mTaxFeeValue = mTaxFeeValue.plus(
                    it.getServiceFee(totalMoney)
                )
            }

            // Tax is calculated on the amount before the service fee is added
            val totalBeforeService = totalMoney
            totalMoney = totalMoney.plus(mTaxFeeValue)

            // Calculator tax item
            taxValue = BigDecimal.ZERO
            // Tax is added only for approved carts, and the per-item tax below follows the same
            // rule.
            taxes.forEach {
                if (isApprove)
                    taxValue = taxValue.plus(it.getTaxFee(totalBeforeService, mTaxFeeValue))
            }

            val serviceName = serviceFee.firstOrNull()?.name.orEmpty()

            // The positional arguments follow the named call in updateMoney, but pass result and
            // mListItemFinal.
            val mTaxFee = SPCalculatorUtil.updateItemOption(mListItemFinal, combos, result, collectionIds, loyaltyIds,
                includeTaxItem(), mapTaxItem, taxes, mTaxFeeValue, serviceName, taxValue)
            if (isApprove)
                taxValue = taxValue.plus(mTaxFee)

            // Inclusive tax is only reported. Exclusive tax is added to the amount returned.
            if (!isIncludeTax(taxes)) totalMoney += taxValue
        } else {
            // Calculator tax item
            taxValue = BigDecimal.ZERO
            taxes.forEach {
                if (isApprove)
                    taxValue = taxValue.plus(it.getTaxFee(totalMoney, BigDecimal.ZERO))
            }

            if (!isIncludeTax(taxes)) totalMoney += taxValue
        }


        // Counted in the same way as totalItem in updateMoney: 1 for a weighed item and the raw
        // count for any other.
        var total = 0.0
        allItem.forEach {
            total += if (it.isWeightType()) 1.0 else it.rawCountQuantity.toDouble()
        }


        totalItem = total.toInt()

        return totalMoney
    }

    // The immediate discount is the last entry with an empty clientId. updateImmediateDiscount
    // edits the first such entry, so the two are the same entry only when there is at most one.
    fun getImmediateDiscount(): SPMDiscount? {
        return mListDiscount
            .lastOrNull { it.clientId.isEmpty() }
    }

    // The first non-service tax decides. With no such tax, or a null list, tax counts as exclusive
    // and is added to the total.
    private fun isIncludeTax(taxFee: List<SPMCartTaxFee>?): Boolean {
        return taxFee?.firstOrNull { !it.isServiceFee() }?.isIncludeFee() ?: false
    }

    fun hasUpdateItem(): Boolean {
        items.forEach {
            if (it.hasUpdateItem()) return true
        }
        return false
    }

    // True when a discount with an applyFrom threshold above zero is disabled, which is the case
    // when its condition is not met.
    fun isDiscountErr(): Boolean {
        mListDiscount.forEach {
            if (it.applyFrom > 0 && !it.mIsEnable) return true
        }
        return false
    }

    fun isAhamove() = spShipmentInfo?.shippingMethodType == ShippingType.AHAMOVE
    fun isAhamoveOrGrab() = spShipmentInfo?.shippingMethodType == ShippingType.AHAMOVE ||
            spShipmentInfo?.shippingMethodType == ShippingType.GRAB_EXPRESS

    fun isGrabExpress() = spShipmentInfo?.shippingMethodType == ShippingType.GRAB_EXPRESS
    // Builds "method name - code". Ahamove shows the raw partner order id, Grab Express formats it
    // with getCartNameGrab, and other methods or an empty partner id use the cart name. A null
    // method name shows as "null" in the string.
    fun getNames(): String {
        val billCode =
            if (this.isAhamoveOrGrab()) {
                if (spShipmentInfo?.partnerOrderId.isNullOrEmpty()) name
                else if (isAhamove()) spShipmentInfo?.partnerOrderId
                else spShipmentInfo?.partnerOrderId.getCartNameGrab()
            } else {
                name
            }
        return "${spShipmentInfo?.shippingMethodName} - ${billCode}"
    }

    fun getNamesDetail(): String {
        val namesDetail: String
        if (isAhamoveOrGrab()) {
            val partnerOrderId: String =
                "${if (spShipmentInfo?.partnerOrderId.isNullOrEmpty()) name else spShipmentInfo?.partnerOrderId}"
            // This changes the shipment's stored method name, not just the returned text, so later
            // reads also see "G.Express".
            if (isGrabExpress()) {
                spShipmentInfo?.shippingMethodName = "G.Express"
            }
            namesDetail = "${spShipmentInfo?.shippingMethodName} - $partnerOrderId"

        } else {
            namesDetail = "${spShipmentInfo?.shippingMethodName} - $name"
        }

        return namesDetail
    }

    // True when any row has not been ordered yet, or an ordered row has a pending quantity change
    // while still present.
    fun hasItemChange(): Boolean {
        items.forEach { item ->
            if (!item.mIsOrdered)
                return true

            if (item.updateCount.compareTo(BigDecimal.ZERO) != 0 && item.count.compareTo(BigDecimal.ZERO) != 0)
                return true
        }

        combos.forEach { combo ->
            if (!combo.mIsOrdered)
                return true

            if (combo.updateCount.compareTo(BigDecimal.ZERO) != 0 && combo.mQuantity > 0)
                return true
        }
        return false
    }

    fun updateDiscount(discounts: List<SPMDiscount>) {
        this.mListDiscount = discounts.toMutableList()
    }

    // True when this cart differs from its raw copy in rows, quantities, customer, note, guest
    // count or discounts. A cart with an empty status has never been saved and counts as changed
    // when it has any item or combo.
    fun notEqual(rawCart: SPCartModelView): Boolean {
        if (status.isEmpty()) {
            return items.isNotEmpty() || combos.isNotEmpty()
        }

        // Cheap checks on size and header fields run first, before the rows are matched one by
        // one.
        if (rawCart.items.size != items.size ||
            rawCart.customerId != customerId ||
            rawCart.note != note ||
            rawCart.customerCount != customerCount ||
            rawCart.combos.size != combos.size
        ) {
            return true
        }

        rawCart.items.forEach { rawItem ->
            val i = items.firstOrNull { rawItem == it } ?: return true
            i.apply {
                if (count.compareTo(rawItem.mRawQuantity) != 0) {
                    return true
                }
            }
        }

        if (rawCart.items.none { items.contains(it) }) {
            return true
        }

        rawCart.combos.forEach { rawCombo ->
            val c = combos.firstOrNull { rawCombo == it } ?: return true
            c.apply {
                if (mQuantity != rawCombo.mQuantity) {
                    return true
                }
            }
        }

        if (rawCart.combos.none { combos.contains(it) }) {
            return true
        }

        // discount
        if (mListDiscount.size != rawCart.mListDiscount.size) {
            return true
        }

        // Discounts match by equality and must also keep the same quantity.
        rawCart.mListDiscount.forEach { rawDiscount ->
            val d = mListDiscount.firstOrNull { it == rawDiscount } ?: return true
            if (d.mQuantity != rawDiscount.mQuantity) return true
        }

        return false
    }

    // Returns combos and items together in the order set by ListItemsInCartComparator, for
    // display.
    fun getListItemsInCart(): List<ModelView> {
        val listModels = mutableListOf<ModelView>()
        listModels.addAll(combos)
        listModels.addAll(items)

        if (listModels.size > 1) {
            listModels.sortWith(ListItemsInCartComparator())
        }

        return listModels
    }

    // Lists the rows offered for splitting, using the same eligibility rules as isCanSplitCart.
    fun getListItemsSplit(): List<ModelView> {
        val listModels = mutableListOf<ModelView>()
        listModels.addAll(combos.filter { it.rawQuantity >= 1 && it.mIsOrdered })
        listModels.addAll(items.filter {
            it.mIsOrdered && if (it.isWeightType()) {
                it.mRawQuantity >= BigDecimal.valueOf(0.1)
            } else {
                it.mRawQuantity >= BigDecimal.ONE
            }
        })
        if (listModels.size > 1) {
            listModels.sortWith(ListItemsSplitComparator())
        }

        return listModels
    }

    // Listed discounts plus the immediate discount, from the last recalculation.
    fun getTotalDiscount(): BigDecimal {
        return mDiscountedValue + mImmediateValue
    }

    // Reads mListItemFinal, so it reflects the last recalculation rather than the current items.
    fun hasData(): Boolean {
        return mListItemFinal.isNotEmpty() || combos.isNotEmpty()
    }

    fun hasDataItemTimeOver(): Boolean {
        mListItemFinal.forEach {
            // The local startTime holds the item's endTime. The method returns true when a time
            // item is set to end after the current client time.
            val startTime = it.endTime ?: 0L
            if (startTime > getClientTime() && it.isTimeItem()) {
                return true
            }
        }
        return false
    }

    // Toggles the split check on the split row equal to the given one, ignoring added time, and
    // resets its split count to one unit: 0.1 for weighed items, 1 otherwise.
    fun checkSplitModelView(item: ModelView) {
        getListItemsSplit().forEach {
            if (it is SPItemModelView && item is SPItemModelView && item.equalWithAddedTime(
                    it
                )
            ) {
                it.mIsCheckSplit = !it.mIsCheckSplit
                if (it.isWeightType()) {
                    it.mCountSplit = BigDecimal.valueOf(0.1)
                } else {
                    it.mCountSplit = BigDecimal.ONE
                }
            } else if (it is SPCartComboModelView && item is SPCartComboModelView && item.equalWithAddedTime(
                    it
                )
            ) {
                it.mCountSplit = 1
                it.mIsCheckSplit = !it.mIsCheckSplit
            }
        }
    }

    // Clears the split checks on every row, leaving the split counts as they are.
    fun resetSplitCart() {
        getListItemsInCart().forEach {
            if (it is SPItemModelView) {
                it.mIsCheckSplit = false
            } else if (it is SPCartComboModelView) {
                it.mIsCheckSplit = false
            }
        }
    }

    fun getDataTable(): SPMCartItemTable {
        return SPMCartItemTable(
            areaName = mAreaName,
            areaId = mAreaId,
            tableId = mTableId,
            tableName = mTableName
        )
    }

    // Total price minus the booking deposit, computed in Double. For example 100000 with a deposit
    // of 30000 gives 70000, and a deposit above the total gives 0.
    val totalMoneyToPay: Double get() {
        val totalPrice = this.totalPrice.toDouble()
        val deposit = this.tableBooking?.depositMoney?.toDouble() ?: 0.0
        if (deposit > totalPrice) {
            return 0.0
        }
        return totalPrice - deposit
    }

    // Based on the cart's shippingMethodType field, not on the shipment's. The isAhamove family of
    // methods reads the shipment's field.
    fun isGrabFood(): Boolean {
        return shippingMethodType == Constant.ShippingType.GRAB_FOOD
    }

    fun isShopeeFood(): Boolean {
        return shippingMethodType == Constant.ShippingType.SHOPEE_FOOD
    }

    fun isDelivery(): Boolean {
        return dineType == "shipping"
    }

    fun isChannel(): Boolean {
        return dineType == "channel"
    }

    // Channel carts show the partner's short order id, with the cart name when that id is null.
    val nameInfo: String? get() {
        return if (isChannel()) {
            spShipmentInfo?.partnerShortOrderId ?: name
        } else {
            name
        }
    }

    fun getShortOrderId(): String {
        return spShipmentInfo?.partnerShortOrderId ?: ""
    }

    // False only when the order was accepted automatically and printed is exactly false. A null
    // printed counts as printed.
    fun isHasPrint(): Boolean {
        return spShipmentInfo?.orderAcceptedType != "AUTO" || printed != false
    }

    // True only for a channel cart whose delivery is CREATED, whose preparation is Accepted and
    // whose acceptance type is MANUAL.
    fun isMiddleSomething(): Boolean {
        return if (dineType == "channel") {
            spShipmentInfo?.deliveryStatus == "CREATED" &&
                    spShipmentInfo?.orderPrepareStatus == "Accepted"
                    && spShipmentInfo?.orderAcceptedType == "MANUAL"
        } else {
            false
        }
    }

    fun serviceFeeRaw(): List<SPMCartServiceFee> {
        return serviceFee.filter { it.isEnable }
    }

    // Enabled taxes that are not marked as service fees.
    fun taxRaw(): List<SPMCartTaxFee> {
        return taxes.filter { it.isEnable && it.isServiceFee() == false }
    }

    // True when no tax is enabled or the last computed tax is zero or less.
    fun taxDisplay(): Boolean {
        val isShowTax = taxes.any { it.isEnable }
        return !isShowTax || taxValue <= BigDecimal.ZERO
    }

    fun hasItemStamp(): Boolean {
        items.forEach {
            if (it.rawData.printStamp) return true
        }
        combos.forEach { combo ->
            combo.mItems.forEach {
                if (it.rawData.printStamp) return true
            }
        }
        return false
    }

    fun isOnline(): Boolean {
        return !cartType.isNullOrEmpty() && cartType != "at_store"
    }

    fun isQrOrder(): Boolean {
        return !cartType.isNullOrEmpty() && cartType != "at_store"
    }
    // Shows one area and table name, with the number of extra tables appended when there are more,
    // for example three tables give "Area - Table (+2)".
    val orderName: String
        get() {
            return if (tables.isEmpty() || tables.size == 1) {
                "$mAreaName - $mTableName"
            } else {
                "$mAreaName - $mTableName (+${tables.size - 1})"
            }
        }

    fun includeTaxOrder(): Boolean {
        return taxes.map { item -> item.type }.contains("order")
    }

    fun includeTaxItem(): Boolean {
        return taxes.map { item -> item.type }.contains("item")
    }

    // Accepts "waiting_payment" as well as "wait_print_pay".
    fun isWaitPayment(): Boolean {
        return status == "waiting_payment" || status == "wait_print_pay";
    }

    // Groups the tables by area and joins them, for example X: A1, A2 and Y: B1 give "X - A1, A2,
    // Y - B1". The separator is left out only after the last table of the last area.
    fun getDisplayTable(context: Context): String {
        var tableName = ""
        val mapTables = getMapTables()
        for ((indexArea, itemArea) in mapTables.keys.withIndex()) {
            val isAreaLast = indexArea == mapTables.keys.size - 1
            tableName += "$itemArea - "
            for ((indexTable, itemTable) in mapTables[itemArea]?.withIndex() ?: emptyList()) {
                val isTableLast = indexTable == mapTables[itemArea]?.size?.minus(1)
                val separator = if (isAreaLast && isTableLast == true) {
                    ""
                } else {
                    ", "
                }
                tableName += "${itemTable.tableName}$separator"
            }
        }
        return tableName
    }

    // A LinkedHashMap keeps areas in the order their first table appears. Each table must have a
    // non-null areaName, or the !! throws.
    fun getMapTables(): LinkedHashMap<String, MutableList<SPMCartItemTable>> {
        val mapData = linkedMapOf<String, MutableList<SPMCartItemTable>>()
        tables.forEach { table ->
            if (mapData.containsKey(table.areaName)) {
                mapData[table.areaName!!]!!.add(table)
            } else {
                mapData[table.areaName!!] = mutableListOf(table)
            }
        }
        return mapData
    }

    fun hasMoreTable(): Boolean {
        return tables.size > 1
    }

    // Suffix with the number of extra tables, or empty when there is at most one table.
    fun getDisplaySizeTable(): String {
        return if (hasMoreTable()) {
            " (+${tables.size - 1})"
        } else {
            ""
        }
    }

    // Checks only items, so a cart holding only combos counts as empty here.
    val isEmpty get() = items.isNullOrEmpty()
    // Falls back to the single table from the m-prefixed fields when the tables list is empty, so
    // version logs always have a table list to compare.
    fun getTableCart(): List<SPMCartItemTable> {
        return if (tables.isEmpty()) {
            listOf(getDataTable())
        } else {
            tables
        }
    }

    // Returns new table records with the same four fields, so callers can change them without
    // touching this cart's tables.
    fun getDataTables(): List<SPMCartItemTable> {
        return tables.map { table ->
            SPMCartItemTable(
                areaName = table.areaName,
                areaId = table.areaId,
                tableId = table.tableId,
                tableName = table.tableName
            )
        }
    }

    fun haveDiscountLoyalty(): Boolean {
        return discounts.any { it.discountType == "loyalty_card" }
    }

    /*
     *  So sánh giảm giá
     * */
    fun compareDiscount(
        rawDiscounts: List<SPMCartItemDiscount>,
        gson: Gson
    ): MutableList<SPMCartVersionLog> {
        // Discounts are matched by discountId. Current discounts without a raw match are logged as
        // added, and those whose value or type changed are logged as updated.
        val cartVersionLogs = mutableListOf<SPMCartVersionLog>()
        // Loyalty discounts are left out of this side, but the deletion loop below looks through
        // all current discounts.
        getDiscountNotLoyalty().forEach { curDiscount ->
            val rawDiscount =
                rawDiscounts.firstOrNull { rawDiscount -> rawDiscount.discountId == curDiscount.discountId }
            if (rawDiscount == null) {
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        curDiscount.clientId ?: "",
                        getDiscountTypeLog(curDiscount.discountType, curDiscount.discountId),
                        curDiscount.discountName,
                        "add",
                        getDiscountValueLog(curDiscount, gson),
                        ""
                    )
                )
            } else if (rawDiscount.discountValue != curDiscount.discountValue || rawDiscount.discountType != curDiscount.discountType) {
                // The new value goes in adjustValue and the raw value goes in oldValue.
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        curDiscount.clientId ?: "",
                        getDiscountTypeLog(curDiscount.discountType, curDiscount.discountId),
                        curDiscount.discountName,
                        "update",
                        getDiscountValueLog(curDiscount, gson),
                        getDiscountValueLog(rawDiscount, gson)
                    )
                )
            }
        }
        // A raw discount whose id is missing from the current list is logged as deleted, with only
        // its old value.
        rawDiscounts.forEach { rawDiscount ->
            val curDiscount =
                discounts.firstOrNull { curDiscount -> rawDiscount.discountId == curDiscount.discountId }
            if (curDiscount == null) {
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        rawDiscount.clientId ?: "",
                        getDiscountTypeLog(rawDiscount.discountType, rawDiscount.discountId),
                        rawDiscount.discountName,
                        "deleted",
                        "",
                        getDiscountValueLog(rawDiscount, gson),
                    )
                )
            }
        }
        return cartVersionLogs
    }

    /*
     *  So sánh giá đồng giá, tặng, sự kiện, giảm giá sản phẩm
     * */
    fun compareDiscountItem(
        rawItems: List<SPItemModelView>,
        items: List<SPItemModelView>,
        gson: Gson
    ): MutableList<SPMCartVersionLog> {
        // The items parameter shadows the property, so this method compares whatever two lists it
        // is given. Rows are matched by randomId.
        val cartVersionLogs = mutableListOf<SPMCartVersionLog>()
        items.forEach { curItem ->
            val rawItem = rawItems.firstOrNull { rawItem -> rawItem.randomId == curItem.randomId }
            Log.d("TAG", "compareDiscountItem:${curItem.mVariant} ")
            Log.d("TAG", "compareDiscountItem:${rawItem?.mVariant} ")
            // Same-price is logged when a new row already has it, or when the current row's
            // same-price differs from the raw variant's unit price.
            if ((rawItem == null && curItem.isSamePrice()) || (rawItem != null && curItem.isChangeSamePrice(
                    rawItem.mVariant?.unitPrice
                ))
            ) {
                // The action depends on the same-price state before and after: turned on gives
                // "add", turned off gives "deleted", and a changed price gives "update".
                val action =
                    if (rawItem == null || (!rawItem.isSamePrice() && curItem.isSamePrice())) {
                        "add"
                    } else if (rawItem.isSamePrice() && !curItem.isSamePrice()) {
                        "deleted"
                    } else {
                        "update"
                    }
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        curItem.randomId,
                        "item_same_price",
                        curItem.rawData.name,
                        action,
                        curItem.unitPrice.toString(),
                        rawItem?.unitPrice?.toString() ?: ""
                    )
                )
            }
            // Tặng sản phẩm
            if ((curItem.isGifted() && (rawItem == null || !rawItem.isGifted())) || (!curItem.isGifted() && rawItem != null && rawItem.isGifted())) {
                // Logged when the gift state flips. The action is "add" for a new row and "update"
                // for any existing row, including when the gift is removed.
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        curItem.randomId,
                        "item_free",
                        curItem.rawData.name,
                        if (rawItem == null) "add" else "update",
                    )
                )
            }
            // Giảm giá sản phẩm
            if (curItem.isChangeDiscountItem(rawItem?.mDiscount)
            ) {
                // Without an earlier positive discount the change counts as an add. An existing
                // discount going to zero or below counts as a delete, and anything else as an
                // update.
                val action =
                    if (rawItem == null || rawItem.discountValueItem.compareTo(BigDecimal.ZERO) <= 0)
                        "discount_add"
                    else {
                        if (curItem.discountValueItem.compareTo(BigDecimal.ZERO) <= 0) "discount_delete"
                        else "discount_update"
                    }

                // dataNew holds the current direct discount as JSON, or an empty string when the
                // current discount is not positive. dataOld does the same for the raw row.
                val dataNew =
                    if (curItem.discountValueItem.compareTo(BigDecimal.ZERO) > 0) gson?.toJson(
                        SPMDirectDiscountVersionLog(
                            curItem.discountTypeItem,
                            curItem.discountValueItem,
                            curItem.discountReason
                        )
                    ) else ""
                val dataOld =
                    if (rawItem != null && rawItem.haveDiscountItem()) gson?.toJson(
                        SPMDirectDiscountVersionLog(
                            rawItem.discountTypeItem,
                            rawItem.discountValueItem,
                            rawItem.discountReason
                        )
                    ) else ""
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        curItem.randomId,
                        "item",
                        curItem.rawData.name,
                        action,
                        dataNew,
                        dataOld
                    )
                )
            }
            // Thời gian sự kiện
            if (curItem.isTimeItem() && rawItem != null && rawItem.isTimeItem()) {
                // A time change is logged only when both versions of the row are time items, with
                // null times treated as 0.
                if (curItem.isChangeTime(
                        rawItem.startTime ?: 0,
                        rawItem.endTime ?: 0
                    )
                ) {
                    cartVersionLogs.add(
                        SPMCartVersionLog(
                            curItem.randomId,
                            "item",
                            objectName = curItem.rawData.name,
                            action = "update_time",
                            adjustValue = gson?.toJson(
                                SPMCartUpdateTimeItemVersionLog(
                                    curItem.startTime ?: 0,
                                    curItem.endTime ?: 0
                                )
                            ),
                            oldValue = gson?.toJson(
                                SPMCartUpdateTimeItemVersionLog(
                                    rawItem.startTime ?: 0,
                                    rawItem.endTime ?: 0
                                )
                            )
                        )
                    )
                }
            }
        }
        // Rows that no longer exist produce deletion entries for their same price, gift or item
        // discount, with only old values.
        rawItems.forEach { rawItem ->
            val curItem = items.firstOrNull { curItem -> rawItem.randomId == curItem.randomId }
            if (rawItem.isSamePrice() && curItem == null) {
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        rawItem.randomId,
                        "item_same_price",
                        rawItem.rawData.name,
                        "deleted",
                        oldValue = rawItem.unitPrice.toString()
                    )
                )
            }
            if (rawItem.isGifted() && curItem == null) {
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        rawItem.randomId,
                        "item_free",
                        rawItem.rawData.name,
                        "deleted",
                    )
                )
            }
            // Giảm giá sản phẩm
            if (rawItem.haveDiscountItem() && curItem == null) {
                // The old discount is stored as JSON in oldValue, and the new value is left out
                // because the row is gone.
                cartVersionLogs.add(
                    SPMCartVersionLog(
                        rawItem.randomId,
                        "item",
                        rawItem.rawData.name,
                        "discount_delete",
                        oldValue = gson?.toJson(
                            SPMDirectDiscountVersionLog(
                                rawItem.discountTypeItem,
                                rawItem.discountValueItem,
                                rawItem.discountReason
                            )
                        )
                    )
                )
            }
        }
        return cartVersionLogs
    }

    /*
     *  So sánh table
     * */
    fun compareTable(
        rawTables: List<SPMCartItemTable>,
        gson: Gson
    ): MutableList<SPMCartVersionLog> {
        // Both sides use table lists without empty table ids. A cart that gains its first table
        // gets an "add" entry, and any other difference gets "edit_table".
        val cartVersionLogs = mutableListOf<SPMCartVersionLog>()
        if (rawTables.isEmpty() && getTableCartNotEmpty().isNotEmpty()) {
            cartVersionLogs.add(
                SPMCartVersionLog(
                    clientId,
                    "table",
                    action = "add",
                    adjustValue = gson.toJson(getTableCartNotEmpty()
                        .map { item ->
                            SPMCartTableVersionLog(
                                item.tableName,
                                item.areaName
                            )
                        })
                )
            )
        } else if (isChangeTable(rawTables)) {
            // Removing all tables also lands here, because the sizes differ, and gives an empty
            // new list.
            cartVersionLogs.add(
                SPMCartVersionLog(
                    clientId,
                    "table",
                    action = "edit_table",
                    adjustValue = gson.toJson(getTableCartNotEmpty()
                        .map { item ->
                            SPMCartTableVersionLog(
                                item.tableName,
                                item.areaName
                            )
                        }),
                    oldValue = gson.toJson(rawTables
                        .map { item ->
                            SPMCartTableVersionLog(
                                item.tableName,
                                item.areaName
                            )
                        })
                )
            )
        }
        return cartVersionLogs
    }

    /*
     *  So sánh giao hàng
     * */
    fun compareShipment(
        rawShipment: SPMCartItemShipment?,
        gson: Gson
    ): List<SPMCartVersionLog> {
        // Produces at most one entry: "add" for a new shipment, or "update" when the method id or
        // the delivery fee changed.
        val cartVersionLogs = mutableListOf<SPMCartVersionLog>()
        if (spShipmentInfo == null && rawShipment == null) return emptyList()
        val shippingMethodName = spShipmentInfo?.shippingMethodName ?: ""
        // Fees go through toString for the same decimal conversion used in updateMoney, and a
        // missing fee counts as 0.
        val deliveryFee = BigDecimal((spShipmentInfo?.deliveryFee ?: 0.0).toString())
        val shippingMethodNameOld = rawShipment?.shippingMethodName ?: ""
        val deliveryFeeOld = BigDecimal((rawShipment?.deliveryFee ?: 0.0).toString())
        if (spShipmentInfo != null && rawShipment == null) {
            cartVersionLogs.add(
                SPMCartVersionLog(
                    spShipmentInfo?.clientId ?: "", "shipment",
                    action = "add",
                    adjustValue = gson.toJson(
                        SPMCartShipmentVersionLog(
                            shippingMethodName,
                            deliveryFee
                        )
                    ),
                )
            )
        } else if (isChangeShipment(rawShipment)) {
            // A shipment that was removed (current null, raw present) makes isChangeShipment
            // false, so no entry is written for it.
            cartVersionLogs.add(
                SPMCartVersionLog(
                    spShipmentInfo?.clientId ?: "", "shipment",
                    action = "update",
                    adjustValue = gson.toJson(
                        SPMCartShipmentVersionLog(
                            shippingMethodName,
                            deliveryFee
                        )
                    ),
                    oldValue = gson.toJson(
                        SPMCartShipmentVersionLog(shippingMethodNameOld, deliveryFeeOld)
                    )
                )
            )
        }
        return cartVersionLogs
    }

  // Logs a change of the first non-service tax. Nothing is logged unless both carts have such a
  // tax, and the when takes only the first branch that matches.
  fun compareTax(rawCart: SPCartModelView, gson: Gson): List<SPMCartVersionLog> {
    val versionsLog = mutableListOf<SPMCartVersionLog>()

    val rawCartTax = rawCart.getTaxOrderOrItem()
    val updatedTax = getTaxOrderOrItem()
    if (rawCartTax == null || updatedTax == null) {
      return emptyList()
    }

    when {
      // A raw cart with an empty status was never saved, so an enabled tax counts as newly added.
      rawCart.status == "" && updatedTax.isEnable -> {
        versionsLog.add(
            SPMCartVersionLog(
                null,
                "tax",
                updatedTax.getNameForVersionLog(),
                "add",
                gson.toJson(SPMCartTaxVersionLog(updatedTax.type ?: "percentage", BigDecimal(updatedTax.percentage.toString())))
            )
        )
      }
      // A new rate above zero is an update. For example, going from 8 to 10 is logged as an
      // update, while going from 8 to 0 falls through to the deleted check.
      rawCartTax.percentage != updatedTax.percentage && BigDecimal(
          updatedTax.percentage.toString()
      ) > BigDecimal.ZERO -> {
        versionsLog.add(
            SPMCartVersionLog(
                null,
                "tax",
                updatedTax.getNameForVersionLog(),
                "update",
                gson.toJson(SPMCartTaxVersionLog(updatedTax.type ?: "percentage", BigDecimal(updatedTax.percentage.toString()))),
                gson.toJson(SPMCartTaxVersionLog(rawCartTax.type ?: "percentage", BigDecimal(rawCartTax.percentage.toString())))
            )
        )
      }
      // The deleted entry needs a saved raw cart and a tax that was enabled before and is disabled
      // now.
      rawCartTax.isEnable && !updatedTax.isEnable && rawCart.status != "" -> {
        versionsLog.add(
            SPMCartVersionLog(
                null,
                "tax",
                updatedTax.getNameForVersionLog(),
                "deleted",
                null,
                gson.toJson(SPMCartTaxVersionLog(rawCartTax.type ?: "percentage", BigDecimal(rawCartTax.percentage.toString())))
            )
        )
      }
    }
    return versionsLog
  }

  // Produces one "update_temporary_time" entry for each time item that has no end time yet.
  fun itemServiceLog(gson: Gson): List<SPMCartVersionLog> {
    val versionsLog = mutableListOf<SPMCartVersionLog>()
    // Time items whose end time is not set yet
    this.items.filter {
      it.isTimeItem() && (it.endTime == null || it.endTime == 0L)
    }.forEach {
      // The new and old values are the same JSON, built from the current start and end times.
      versionsLog.add(
          SPMCartVersionLog(
              it.randomId,
              "item",
              it.rawData.name,
              "update_temporary_time",
              gson.toJson(SPMCartUpdateTimeItemVersionLog(it.startTime ?: 0L, it.endTime ?: 0L)),
              gson.toJson(SPMCartUpdateTimeItemVersionLog(it.startTime ?: 0L, it.endTime ?: 0L))
          )
      )
    }
    return versionsLog
  }

  // Same rules as compareTax, applied to the first service fee of each cart.
  fun compareServiceFee(rawCart: SPCartModelView, gson: Gson): List<SPMCartVersionLog> {
    val versionsLog = mutableListOf<SPMCartVersionLog>()

    val rawServiceFee = rawCart.serviceFee.firstOrNull()
    val updatedServiceFee = serviceFee.firstOrNull()
    if (rawServiceFee == null || updatedServiceFee == null) {
      return emptyList()
    }

    when {
      rawCart.status == "" && updatedServiceFee.isEnable -> {
        versionsLog.add(
            SPMCartVersionLog(
                null,
                "service_fee",
                updatedServiceFee.name,
                "add",
                gson.toJson(
                    SPMCartServiceFeeVersionLog(updatedServiceFee.type ?: "percentage", BigDecimal(updatedServiceFee.percentage.toString()))
                )
            )
        )
      }
      // The percentage is compared as a Double, and only a positive new rate is an update. Zero
      // falls through to the deleted check.
      rawServiceFee.percentage != updatedServiceFee.percentage && updatedServiceFee.percentage > 0.0 -> {
        versionsLog.add(
            SPMCartVersionLog(
                null,
                "service_fee",
                updatedServiceFee.name,
                "update",
                gson.toJson(
                    SPMCartServiceFeeVersionLog(updatedServiceFee.type ?: "percentage", BigDecimal(updatedServiceFee.percentage.toString()))
                ),
                gson.toJson(SPMCartServiceFeeVersionLog(rawServiceFee.type ?: "percentage", BigDecimal(rawServiceFee.percentage.toString())))
            )
        )
      }
      // Logs the fee being turned off on a cart that was already saved.
      rawServiceFee.isEnable && !updatedServiceFee.isEnable && rawCart.status != "" -> {
        versionsLog.add(
            SPMCartVersionLog(
                null,
                "service_fee",
                updatedServiceFee.name,
                "deleted",
                null,
                gson.toJson(SPMCartServiceFeeVersionLog(rawServiceFee.type ?: "percentage", BigDecimal(rawServiceFee.percentage.toString())))
            )
        )
      }
    }
    return versionsLog
  }

  // Runs only when the cart goes from not approved to approved. It then logs the acceptance and
  // adds entries for the current tax and service fee when they exist.
  fun compareCartOnline(rawCart: SPCartModelView, gson: Gson): List<SPMCartVersionLog> {
    val versionsLog = mutableListOf<SPMCartVersionLog>()

    // An already approved raw cart, or a cart still not approved, produces an empty list.
    if (rawCart.isApproved() || !isApproved()) {
      return versionsLog
    }

    val updatedTaxFee = getTaxOrderOrItem()
    val updatedServiceFee = serviceFee.firstOrNull()

    versionsLog.add(SPMCartVersionLog(null, "cart_status", action = "accept"))
    if (updatedTaxFee != null) {
      versionsLog.add(
          SPMCartVersionLog(
              null,
              "tax",
              updatedTaxFee.getNameForVersionLog(),
              "add",
              gson.toJson(
                  SPMCartTaxVersionLog(updatedTaxFee.type ?: "percentage", BigDecimal(updatedTaxFee.percentage.toString()))
              )
          )
      )
    }
    if (updatedServiceFee != null) {
      versionsLog.add(
          SPMCartVersionLog(
              null,
              "service_fee",
              updatedServiceFee.name,
              "add",
              gson.toJson(
                  SPMCartServiceFeeVersionLog(updatedServiceFee.type ?: "percentage", BigDecimal(updatedServiceFee.percentage.toString()))
              )
          )
      )
    }

    return versionsLog
  }

  // Entry for the split cart, pointing at the cart it was split from.
  fun cartSplitVersionLog(rawCart: SPCartModelView): List<SPMCartVersionLog> {
    val versionsLog = mutableListOf<SPMCartVersionLog>()
    versionsLog.add(SPMCartVersionLog(rawCart.clientId, "split_cart", rawCart.name))
    return versionsLog
  }

  // Entry for the cart that was split, pointing at the new split cart.
  fun rawCartSplitVersionLog(cartSplit: SPCartModelView): List<SPMCartVersionLog> {
    val versionsLog = mutableListOf<SPMCartVersionLog>()
    versionsLog.add(SPMCartVersionLog(cartSplit.clientId, "split_raw_cart", cartSplit.name))
    return versionsLog
  }

  // An empty discount id marks a direct discount. Types not listed here are logged as
  // discount_percentage.
  private fun getDiscountTypeLog(type: String, discountId: String): String {
    return when {
      discountId.isEmpty() -> "direct_discount"
      type == "percentage" -> "discount_percentage"
      type == "fixed_amount" -> "discount_fixed_amount"
      type == "same_price" -> "discount_same_price"
      type == "free_item" -> "discount_free_item"
      else -> "discount_percentage"
    }
  }

  // Direct discounts log their type, value and reason. Listed discounts log what they apply to and
  // their value.
  private fun getDiscountValueLog(discount: SPMCartItemDiscount, gson: Gson): String {
    return when {
      discount.discountId.isEmpty() ->
        gson.toJson(
            SPMDirectDiscountVersionLog(discount.discountType, discount.discountValue, discount.discountReason.orEmpty())
        )
      else -> {
        gson.toJson(
            SPMCartDiscountVersionLog(
                discount.applyFor,
                discount.discountValue
            )
        )
      }
    }
  }

  // True when the current table set differs from the raw one in size or in table ids. The order of
  // tables does not count.
  fun isChangeTable(rawTables: List<SPMCartItemTable>): Boolean {
    if (rawTables.isEmpty() && getTableCartNotEmpty().isEmpty()) {
      return false
    }
    if (rawTables.size != getTableCartNotEmpty().size) {
      return true
    }
    // Each current table id must appear among the raw tables. Equal sizes make this check enough
    // in both directions unless ids repeat.
    getTableCartNotEmpty().forEach { spmCartItemTable ->
      if (rawTables.none { it.tableId == spmCartItemTable.tableId }) {
        return true
      }
    }
    return false
  }

  fun getTableCartNotEmpty(): List<SPMCartItemTable> {
    return getTableCart().filterTo(mutableListOf()) {
      it.tableId.isNotEmpty()
    }
  }

  // Only a shipment present on both sides can count as changed. Method id and delivery fee are
  // compared, and the fee is compared as a nullable Double.
  fun isChangeShipment(rawShipment: SPMCartItemShipment?): Boolean {
    if (rawShipment == null || spShipmentInfo == null) {
      return false
    }
    return spShipmentInfo?.shippingMethodId != rawShipment.shippingMethodId ||
        spShipmentInfo?.deliveryFee != rawShipment.deliveryFee
  }

  // The tax that compareTax and compareCartOnline compare: the first entry not marked as a service
  // fee.
  fun getTaxOrderOrItem(): SPMCartTaxFee? {
    return taxes.firstOrNull { !it.isServiceFee() }
  }

  // Only an explicit true counts as approved, so a null cartApprove does not.
  fun isApproved(): Boolean {
    return cartApprove == true
  }

  // Returns a new list of the serialisable discounts, excluding loyalty card ones.
  fun getDiscountNotLoyalty(): List<SPMCartItemDiscount> {
    return discounts.filterTo(mutableListOf()) {
      it.discountType != "loyalty_card"
    }
  }

  // Label for status views. Delivery carts use the partner order id or the cart name, channel
  // GrabFood carts use the short id, and other channel carts format it with
  // getCartNameByPartnerOrderId.
  fun getShippingNameInStatus(): String {
    val shippingName = if (isDelivery()) {
      // The Ahamove and Grab Express branch matches getNames: the raw id for Ahamove and the
      // Grab-formatted id for Grab Express.
      if (isAhamoveOrGrab()) {
        if (spShipmentInfo?.partnerOrderId.isNullOrEmpty()) {
          name
        } else {
          if (isAhamove()) {
            spShipmentInfo?.partnerOrderId
          } else {
            spShipmentInfo?.partnerOrderId.getCartNameGrab(
            )
          }
        }
      } else {
        // Other delivery methods show their partner id, and an id longer than 6 characters is
        // shortened; for example "1234567890" becomes "..567890".
        if (spShipmentInfo?.partnerOrderId.isNullOrEmpty()) {
          name
        } else {
          var groupPartnerOrderId = spShipmentInfo?.partnerOrderId ?: ""
          // Long partner ids are shortened to their last 6 characters
          if (groupPartnerOrderId.length > 6) {
            groupPartnerOrderId = "..${
              groupPartnerOrderId.substring(
                  groupPartnerOrderId.length - 6,
                  groupPartnerOrderId.length
              )
            }"
          }
          groupPartnerOrderId
        }
      }
    } else {
      // Cart names that are not delivery use only the partner short id, with an empty string when
      // GrabFood has none.
      if (isGrabFood()) {
        spShipmentInfo?.partnerShortOrderId ?: ""
      } else {
        spShipmentInfo?.partnerShortOrderId.getCartNameByPartnerOrderId()
      }
    }
    // Null from either branch becomes an empty string.
    return shippingName ?: ""
  }

  fun addDiscountNotUse(ids: List<String>) {
    val mldDiscountIds = mListDiscount.map { it.clientId }
  }

    // True when the given items or combos differ from this cart's in size, identity or quantity.
    fun isChangeCountItem(rawItems: MutableList<SPItemModelView>, rawCombos: MutableList<SPCartComboModelView>): Boolean {
        // A difference in size answers at once, before any row lookup.
        if (rawItems.size != items.size || rawCombos.size != combos.size){
            return true
        }
        // Current items are indexed by randomId. Each given item must be found and have an equal
        // count, and the BigDecimal compareTo treats 2 and 2.0 as equal.
        items.associateBy {
            it.randomId
        }.let {
            rawItems.forEach { item ->
                val itemRaw = it[item.randomId] ?: return true
                if (itemRaw.count.compareTo(item.count) != 0) {
                    return true
                }
            }
        }
        // Current combos are indexed by clientId and compared on their Int quantity.
        combos.associateBy {
            it.clientId
        }.let {
            rawCombos.forEach { item ->
                val itemRaw = it[item.clientId] ?: return true
                if (itemRaw.mQuantity.compareTo(item.mQuantity) != 0) {
                    return true
                }
            }
        }
        return false
    }
}
