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
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import java.math.BigDecimal

/**
 * vibrateCardNumber is the only parameter without a default, so every call site must pass it, even
 * if only as null. When createdOn, mTimePay and clientTime are left out, each calls
 * getClientTime() separately, so their values can differ slightly.
 */
class SPCartModelView constructor(
    var modifiedOn: Long = 0,
    var note: String = "",
    var deviceId: String = "",
    var cashierName: String = "",
    var clientId: String = "",
    var dineType: String = "",
    var discounts: List<SPMCartItemDiscount> = listOf(),
    var userId: String = "",
    var name: String = "",
    var items: MutableList<SPItemModelView> = mutableListOf(),
    var customerCount: Int = 1,
    var status: String = "",
    val dirty: Int = 0,
    val createdOn: Long = getClientTime(),
    var mAreaName: String = "",
    var mTableId: String = "",
    var mAreaId: String = "",
    var mTableName: String = "",
    var isDeleted: Boolean = false,
    var customerId: String = "",
    var stateCancel: Int = -1,

    val mTimePay: Long = getClientTime(),

    var mListDiscount: List<SPMDiscount> = mutableListOf(),

    var clientTime: Long = getClientTime(),

    var serviceFee: List<SPMCartServiceFee> = mutableListOf(),

    var taxes: List<SPMCartTaxFee> = mutableListOf(),

    var printByHost: Boolean = false,

    var printStampByHost: Boolean = false,

    var printStampTime: Long = 0,

    var printRequestTime: Long = 0,

    private var reference: String = "",

    private var totalPrice: BigDecimal = BigDecimal.ZERO,

    private var qrCode: Bitmap? = null,

    private var typePayment: String? = null,

    private var bankAccountContent: String? = null,

    private var qrCodeContent: String? = null,

    private var spShipmentInfo: SPMCartItemShipment? = null,

    private var combos: MutableList<SPCartComboModelView> = mutableListOf(),

    private var collectionIds: List<String>? = null,

    private var tableBooking: SPMCartTableBooking? = null,

    private var printed: Boolean? = null,

    private var shippingMethodType: String? = null,

    private var lastVersion: String = "",

    private var versions: List<SPMCartVersion> = listOf(),

    private var vibrateCardNumber: String?,

    private var loyaltyIds: String? = null,

    private var cartType: String? = null,

    private var cartApprove: Boolean? = true,

    private var customerInfo: SPCartCustomerInfo? = null,

    private var paymentMethodType: String? = null,

    private var partnerOrderId: String? = null,

    private var isNotSynced: Boolean? = false,

    private var cartVersion: Int = 2,

    private var tables: List<SPMCartItemTable> = listOf(),

    private val discountNotUse: MutableList<String> = mutableListOf(),

    private var printCheckSheet: Boolean = false,
    private var printCheckSheetTime: Long = 0
) : ModelView() {
    // These fields are not constructor parameters. Every new instance starts them at the values
    // below, and rebuilding a cart through the constructor does not carry them over.
    private var isAddWaitPaymentLogVersion: Boolean = false
    private var isAddPostPonePaymentLogVersion: Boolean = false
    private var isApplyOverTime: Boolean = false
    private var isKeepStatus: Boolean = false
    var mCancelInfo: SPMCartCancel? = null
    private var mIsUpdateExistingItem: Boolean = false
    private var mItemUpdated: ModelView? = null
    private var mSize = 0
    private var numberPrintTempOrder: Int = 0
    private var totalItem: Int = 0
    private var mCurrentVersion: SPMCartVersion = SPMCartVersion()
    private var isCanChangeTaxAndFee: Boolean = true
    private var mIsUseRawData: Boolean = true
    private var cartPrints: SPCartPrintCountEntity = SPCartPrintCountEntity()
    private var noteCancelGrab: String = ""
    // Money amounts use BigDecimal and start at zero rather than null, so they can be summed
    // before any calculation has run.
    private var mTaxFeeValue: BigDecimal = BigDecimal.ZERO
    private var mRawPrice: BigDecimal = BigDecimal.ZERO
    private var mRawPriceItemAndCombo: BigDecimal = BigDecimal.ZERO
    private var mRawPriceService: BigDecimal = BigDecimal.ZERO
    private var mDiscountedValue: BigDecimal = BigDecimal.ZERO
    private var taxValue: BigDecimal = BigDecimal.ZERO

    private var mImmediateValue: BigDecimal = BigDecimal.ZERO

    // This list is separate from items, so changes to one are not reflected in the other.
    private var mListItemFinal: MutableList<SPItemModelView> = mutableListOf()

    private var mapTaxItem: HashMap<String, MutableList<SPTaxItemModelView>> = hashMapOf()

}
