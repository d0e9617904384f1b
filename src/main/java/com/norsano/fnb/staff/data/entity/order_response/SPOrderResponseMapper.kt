/*
 * Converts an order response into the SPMOrder domain model by copying its scalar fields and
 * handing each nested part (discounts, items, shipment, tables, fees, taxes, payments, refunds,
 * combos, loyalty) to its own injected mapper. The two mapping methods build the order the same
 * way but differ in a few fields: where the device id comes from, whether free items are flagged,
 * and whether print, debt-list and print-device fields are filled. In both, the cancellation
 * record gets a freshly generated id and the deposit is read from the first payment once the order
 * exists.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.data.entity.order_response.items.SPOrderItemResponseMapper
import com.norsano.fnb.staff.data.entity.order_response.items.SPOrderShipmentResponseMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderCancel
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderComboMapper
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderDetailLoyaltyMapper
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject

/**
 * Holds only injected child mappers and no mutable state, so one instance can map any number of
 * responses; each child mapper handles one nested response type.
 */
class SPOrderResponseMapper @Inject constructor(
    val paymentMapper: SPOrderPaymentResponseMapper,
    val paymentDiscountMapper: SPOrderDiscountResponseMapper,
    val orderServiceFeeMapper: SPOrderServiceFeeResponseMapper,
    val orderTaxMapper: SPOrderTaxResponseMapper,
    val orderTableMapper: SPOrderTableResponseMapper,
    val orderItemMapper: SPOrderItemResponseMapper,
    val orderShipmentMapper: SPOrderShipmentResponseMapper,
    val orderRefundMapper: SPOrderRefundResponseMapper,
    val orderItemImmediateDiscount: SPOrderItemImmediateDiscountResponseMapper,
    val orderParamCombo: SPParamOrderComboMapper,
    val loyaltyMapper: SPParamOrderDetailLoyaltyMapper
) :
    EntityMapper<SPMOrder, SPOrderResponse> {
    /**
     * Nullable strings become "", while refunds, tables and dcrDebts become empty lists; combos,
     * shipment, table, itemDiscount and loyalty stay null when absent. For example, a response
     * with note = null and refunds = null yields note "" and refunds [].
     */
    override fun mapToDomain(entity: SPOrderResponse): SPMOrder {

        // The device id is taken straight from the response here, unlike mapWitPayment, which
        // reads it from the first payment.
        return SPMOrder(
            modifiedOn = entity.modifiedOn,
            note = entity.note ?: "",
            deviceId = entity.deviceId,
            cashierName = entity.cashierName,
            clientId = entity.clientId,
            dineType = entity.dineType,
            discounts = entity.discounts.map { paymentDiscountMapper.mapToDomain(it) },
            itemDiscount = entity.itemDiscount?.let { orderItemImmediateDiscount.mapToDomain(it) },
            createdOn = entity.createdOn.toLong(),
            userId = entity.userId ?: "",
            name = entity.name ?: "",
            items = entity.items.map { orderItem ->
                orderItemMapper.mapToDomain(orderItem).also {
                    // Flags an item as free only when it has a free discount that reports itself
                    // as a free item; an item with no free discount is always marked not free.
                    it.isFreeItem = it.freeDiscount?.isFreeItem() ?: false
                }
            },
            shipment = entity.shipment?.let { orderShipmentMapper.mapToDomain(it) },
            table = entity.table?.let { orderTableMapper.mapToDomain(it) },
            serviceFees = entity.serviceFees.map { orderServiceFeeMapper.mapToDomain(it) },
            taxes = entity.taxes.map { orderTaxMapper.mapToDomain(it) },
            customerId = entity.customerId ?: "",
            customerCount = entity.customerCount,
            status = entity.status,
            financialStatus = entity.financialStatus,
            clientTime = entity.clientTime,
            isNeedPrint = entity.isNeedPrint,
            totalPrice = BigDecimal.valueOf(entity.totalPrice),
            totalItemPrice = BigDecimal.valueOf(entity.totalItemPrice),
            payments = entity.payments.map { paymentMapper.mapToDomain(it) },
            orderTime = entity.orderTime,
            refunds = entity.refunds?.map { orderRefundMapper.mapToDomain(it) } ?: emptyList(),
            cartId = entity.cartId ?: "",
            userType = entity.userType ?: "",
            totalDiscount = BigDecimal.valueOf(entity.totalDiscount),
            orderType = entity.orderType,
            cashId = entity.cashId,
            combos = entity.combos?.map { orderParamCombo.mapToDomain(it) },
            cancelled = entity.cancelled?.let {
                // The cancellation gets a new random clientId on every call, so mapping the same
                // response twice produces two different cancel ids; its createdOn is the cancel's
                // clientTime, not a server timestamp.
                SPMOrderCancel(
                    clientId = getRandomId(),
                    reason = it.reason,
                    createdOn = it.clientTime,
                    userId = it.userId,
                    userType = it.userType,
                    userName = it.userName,
                    fullName = it.fullName,
                    confirmUserId = it.confirmUserId,
                    confirmUserType = it.confirmUserType,
                    confirmUserName = it.confirmUserName,
                    confirmFullName = it.confirmFullName
                )
            },
            staffName = entity.staffName,
            shippingMethodType = entity.shippingMethodType,
            isUseLoyalty = entity.loyalty != null,
            loyalty = entity.loyalty?.let { loyaltyMapper.mapToDomain(it) },
            tables = entity.tables?.map { orderTableMapper.mapToDomain(it) } ?: emptyList(),
            debtStatus = entity.debtStatus,
            printTime = entity.printTime?.toInt() ?: 0,
            deviceNamePrint = entity.deviceNamePrint ?: "",
            startCashId = entity.startCashId,
            dcrDebts = entity.dcrDebts ?: emptyList()
        ).also {
                // Runs after construction because it reads the already-mapped payments; with no
                // payments the deposit stays null.
                it.depositMoney = it.payments.firstOrNull()?.depositMoney
            }
    }
    /**
     * Builds the same order as mapToDomain, with these differences: deviceId comes from the first
     * payment, items are not flagged as free, and isNeedPrint, printTime, deviceNamePrint and
     * dcrDebts are not passed, so they take SPMOrder's constructor defaults.
     */
    fun mapWitPayment(entity: SPOrderResponse): SPMOrder {
        // A response without payments, or whose first payment has a null deviceId, ends up with
        // deviceId "".
        return SPMOrder(
            modifiedOn = entity.modifiedOn,
            note = entity.note ?: "",
            deviceId = getDeviceId(entity) ?: "",
            cashierName = entity.cashierName,
            clientId = entity.clientId,
            dineType = entity.dineType,
            discounts = entity.discounts.map { paymentDiscountMapper.mapToDomain(it) },
            itemDiscount = entity.itemDiscount?.let { orderItemImmediateDiscount.mapToDomain(it) },
            createdOn = entity.createdOn.toLong(),
            userId = entity.userId ?: "",
            name = entity.name ?: "",
            items = entity.items.map { orderItemMapper.mapToDomain(it) },
            shipment = entity.shipment?.let { orderShipmentMapper.mapToDomain(it) },
            table = entity.table?.let { orderTableMapper.mapToDomain(it) },
            serviceFees = entity.serviceFees.map { orderServiceFeeMapper.mapToDomain(it) },
            taxes = entity.taxes.map { orderTaxMapper.mapToDomain(it) },
            customerId = entity.customerId ?: "",
            customerCount = entity.customerCount,
            status = entity.status,
            financialStatus = entity.financialStatus,
            clientTime = entity.clientTime,
            totalPrice = BigDecimal.valueOf(entity.totalPrice),
            totalItemPrice = BigDecimal.valueOf(entity.totalItemPrice),
            payments = entity.payments.map { paymentMapper.mapToDomain(it) },
            orderTime = entity.orderTime,
            refunds = entity.refunds?.map { orderRefundMapper.mapToDomain(it) } ?: emptyList(),
            cartId = entity.cartId ?: "",
            userType = entity.userType ?: "",
            totalDiscount = BigDecimal.valueOf(entity.totalDiscount),
            orderType = entity.orderType,
            cashId = entity.cashId,
            combos = entity.combos?.map { orderParamCombo.mapToDomain(it) },
            cancelled = entity.cancelled?.let {
                // The cancel id is a java.util.UUID string here rather than the value from
                // getRandomId used in mapToDomain.
                SPMOrderCancel(
                    clientId = UUID.randomUUID().toString(),
                    reason = it.reason,
                    createdOn = it.clientTime,
                    userId = it.userId,
                    userType = it.userType,
                    userName = it.userName,
                    fullName = it.fullName,
                    confirmUserId = it.confirmUserId,
                    confirmUserType = it.confirmUserType,
                    confirmUserName = it.confirmUserName,
                    confirmFullName = it.confirmFullName
                )
            },
            staffName = entity.staffName,
            shippingMethodType = entity.shippingMethodType,
            isUseLoyalty = entity.loyalty != null,
            loyalty = entity.loyalty?.let { loyaltyMapper.mapToDomain(it) },
            tables = entity.tables?.map { orderTableMapper.mapToDomain(it) } ?: emptyList(),
            debtStatus = entity.debtStatus,
            startCashId = entity.startCashId
        ).also {
            // Same rule as in mapToDomain: the deposit comes from the first mapped payment and is
            // null when the list is empty.
            it.depositMoney = it.payments.firstOrNull()?.depositMoney
        }
    }

    // Device id of the first payment, or "" when there is no payment
    private fun getDeviceId(entity: SPOrderResponse): String? {
        // Any exception during the lookup is turned into "", so an empty payments list never
        // throws out of this method.
        return try {
            // An empty list throws IndexOutOfBoundsException, which the catch absorbs; a null
            // deviceId on the first payment is returned as is and left for the caller's ?: "" to
            // replace.
            entity.payments[0].deviceId
        } catch (e: Exception) {
            ""
        }
    }

    override fun mapToEntity(model: SPMOrder): SPOrderResponse {
        TODO("not implemented")
    }
}
