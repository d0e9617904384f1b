package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamOrderPayment(
    val note: String = "", //nội dung giao dich
    @SerializedName("payment_method_id")
    val paymentMethodId: String = "",
    @SerializedName("receipt_number")
    val receiptNumber: String = "", // mã hóa đơn
    @SerializedName("money_rounding")
    val moneyRounding: Int = 0, // tiền làm tròn
    @SerializedName("money_tips")
    val moneyTips: Double = 0.0, // tiền tip
    @SerializedName("money_to_pay")
    val moneyToPay: Double = 0.0, // tiền trong hóa đơn
    @SerializedName("payment_status")
    var paymentStatus: String = "", // trạng thái giao dịch
    @SerializedName("money_collected")
    val moneyCollected: Double = 0.0, //tiền khách đưa
    @SerializedName("payment_method_name")
    val paymentMethodName: String = "", // tên phương thức thanh toán
    @SerializedName("client_id")
    val clientId: String = "", // uuid
    @SerializedName("reference_number")
    val referenceNumber: String = "",  // id hóa đơn
    @SerializedName("payment_method_type")
    val paymentMethodType: String? = "",  // kiểu phương thức thanh toán
    @SerializedName("client_time")
    val clientTime: Long = 0,
    @SerializedName("deposit_money")
    val depositMoney: Double? = null,   // cọc
    @SerializedName("money_debit")
    val moneyDebit: Double? = null, // số tiền nợ
    @SerializedName("discount_point")
    var discountPoint: Int? = null,
    @SerializedName("discounted_value")
    val discountVale: Double? = null,
    @SerializedName("total_price")
    val totalPrice: Double? = null,
    @SerializedName("start_cash_id")
    var startCashId: String? = ""
) : ModelEntity()
