/*
 * An EventBus event bundling the payment information, the SPMPaymentMethodSettingKBank device, and
 * the order and receipt identifiers; all four fields are immutable and non-null.
 */
package com.norsano.fnb.staff.features.event

import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSettingKBank
import com.norsano.fnb.staff.features.ui.payment.PaymentInformation

class SPEventPaymentKBank(val payment : PaymentInformation,
                          val device: SPMPaymentMethodSettingKBank,
                          val orderId: String,
                          val receiptNumber: String): EventBus.Event()
