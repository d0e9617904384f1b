/*
 * Takes its repositories and config from the worker manager that SPApplication gets injected, so
 * every test uses the same database name and mappers as the app. The tests cover five areas:
 * creating a cart through its use case along with the sync row it queues, a round trip through the
 * cart entity mapper, deposit payments surviving a read and write-back, the kitchen item lookup,
 * and clearing the order tables. Money is compared with BigDecimal.compareTo, because
 * BigDecimal.equals also compares scale. After each test the database is closed and the
 * WorkManager delegate is cleared.
 */
package com.norsano.fnb.staff.data.repository

import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.data.entity.cart.SPCartCustomerInfo
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartCreateUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemVariant

/**
 * The cart repository, sync repository and config as the app's Dagger graph builds them (taken
 * from the cart sync worker that SPApplication gets injected), on the app's own Room database.
 */
@RunWith(RobolectricTestRunner::class)
class CartRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<SPApplication>()
    private val worker = app.mWorkerManage.cartWorker
    /**
     * The database name comes from the config repository, the same source the app's repositories
     * use.
     */
    private val db = worker.configRepository.getDBName()

    @After
    fun close() {
        // Closing the database lets the next test reopen it fresh; setDelegate(null) then clears
        // the WorkManager instance used during the test.
        AppDatabaseApiImpl.forceClose()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * Two portions at a unit price of 45000 give a line total of 90000, which matches the cart's
     * totalPrice below.
     */
    private val pho = SPMCartItem(quantity = 2, money = BigDecimal(90000), itemName = "Pho", clientId = "line-1",
        variant = SPMCartItemVariant("Big", "v1", unitPrice = BigDecimal(45000)))

    @Test
    fun aNewCartSavedThroughItsUseCaseReadsBackAndQueuesTheRowTheCartWorkerPushes() {
        // Offline, so the row waits in the sync table for the workers (startWork pushes nothing).
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // The cart model sets no cashier name. The test expects the created cart to carry "Lan"
        // from this preference.
        worker.sharedPreferences.edit().putString("pref_cashier_name", "Lan").commit()
        val cart = SPMCart(clientId = "cart-1", name = "Table 4", dineType = "dine_in", status = "created", items = listOf(pho),
            table = SPMCartItemTable("Hall", "a1", "t4", "T4"), totalPrice = BigDecimal(90000))

        // The use case receives the same repositories and worker manager the app uses, so saving
        // the cart also queues its sync row.
        val created = runBlocking { SPCartCreateUseCase(worker.cartRepository, worker.configRepository, app.mWorkerManage, worker.syncRepository).run(cart) }
        assertTrue(created.isRight)

        // What SPCartSyncWorker reads for a "create" row
        val back = runBlocking { worker.cartRepository.findById(db, "cart-1") }
        assertEquals(listOf("Table 4", "created", "Lan", "T4"), listOf(back.name, back.status, back.cashierName, back.table.tableName))
        assertEquals(listOf("Pho" to 2), back.items.map { it.itemName to it.quantity })
        // compareTo returning 0 means the values are equal whatever their scale.
        assertEquals(0, BigDecimal(45000).compareTo(back.items[0].variant.unitPrice))
        assertEquals(0, BigDecimal(90000).compareTo(back.totalPrice))

        // What SPWorkerManage reads and hands to the cart worker (type "cart"), action "create"
        val row = runBlocking { worker.syncRepository.getAllAync(db) }.single { it.clientId == "cart-1" }
        // The sync row is expected with type "cart", action "create" and a status of 0.
        assertEquals(listOf<Any>("cart", "create", 0), listOf(row.type, row.action, row.status))
    }

    @Test
    fun theCartEntityMapperKeepsWhatTheAppReadsBack() {
        // The cast to the implementation exposes the mapper, so the test can check the entity
        // conversion on its own.
        val mapper = (worker.cartRepository as SPCartRepositoryImpl).cartEntityMapper
        // This cart fills lists, nested objects, flags and a fractional total of 90000.5, so any
        // field the mapper drops or rounds would show up.
        val cart = SPMCart(clientId = "cart-2", dineType = "take_away", items = listOf(pho), cartType = "qr_order", cartApprove = false,
            discounts = listOf(SPMCartItemDiscount(discountName = "Happy hour", discountValue = BigDecimal(10))),
            serviceFee = listOf(SPMCartServiceFee(percentage = 5.0, name = "Service")),
            tables = listOf(SPMCartItemTable(tableId = "t4"), SPMCartItemTable(tableId = "t5")),
            customerInfo = SPCartCustomerInfo("An", "0901"), isNotSynced = true, cartVersion = 3, totalPrice = BigDecimal("90000.5"))

        // Maps the model to an entity and straight back, touching no database.
        val back = mapper.mapToModel(mapper.mapToEntity(cart))

        assertEquals(cart.items, back.items)
        assertEquals(cart.discounts, back.discounts)
        assertEquals(cart.serviceFee, back.serviceFee)
        assertEquals(cart.tables, back.tables)
        assertEquals(cart.customerInfo, back.customerInfo)
        assertEquals(listOf("qr_order", false, true, 3), listOf(back.cartType, back.cartApprove, back.isNotSynced, back.cartVersion))
        // Here compareTo confirms that the .5 survives the round trip.
        assertEquals(0, cart.totalPrice.compareTo(back.totalPrice))
    }

    // A deposit payment read back keeps its receipt number: two written back with "" would meet in the unique
    // receipt_number index, and the REPLACE update would delete one of them.
    @Test
    fun twoDepositPaymentsOfAnOrderReadAndWrittenBackAreBothKeptWithTheirReceiptNumbers() {
        val payments = app.mWorkerManage.orderWorker.paymentRepository
        // The two deposits belong to the same order but carry distinct receipt numbers.
        val deposits = listOf("pay-1" to "DEPO-1-R0000001", "pay-2" to "DEPO-2-R0000001").map { (id, receipt) ->
            SPMOrderPayment(clientId = id, orderId = "order-1", receiptNumber = receipt, paymentStatus = "success",
                depositMoney = BigDecimal(50000))
        }
        runBlocking { payments.saves(db, deposits) }

        // read and written back unchanged
        runBlocking { payments.updates(db, payments.findAllByOrderIds(db, listOf("order-1"))) }

        // Sorting by clientId removes any dependence on the order in which rows are read back.
        val back = runBlocking { payments.findAllByOrderId(db, "order-1") }
        assertEquals(listOf("pay-1" to "DEPO-1-R0000001", "pay-2" to "DEPO-2-R0000001"),
            back.sortedBy { it.clientId }.map { it.clientId to it.receiptNumber })
    }

    // The kitchen item lookup by id: a stored item reads back, an id with no row gives null.
    @Test
    fun aKitchenItemLookedUpByAnIdWithNoRowGivesNull() {
        // The kitchen item repository is reached through the cart repository implementation, the
        // same instance the app uses.
        val kitchenItems = (worker.cartRepository as SPCartRepositoryImpl).kitchenItemRepository
        runBlocking { kitchenItems.save(db, SPMKitchenItem(clientId = "ki-1", cartId = "cart-1")) }

        assertEquals("cart-1", runBlocking { kitchenItems.getKitchenItemById(db, "ki-1") }?.cartId)
        // When no row has that id, the lookup gives null rather than throwing.
        assertNull(runBlocking { kitchenItems.getKitchenItemById(db, "ki-none") })
    }

    // Clearing the order tables (as SPClearDatabaseUseCase does) clears the order items with their variants.
    @Test
    fun clearingTheOrderTablesLeavesNoOrderItem() {
        val orders = app.mWorkerManage.orderWorker.orderWithObjectRepository
        val items = (orders as SPOrderWithObjectRepositoryImpl).orderItemRepository
        // Reads the raw order item rows through the DAO on the same database name, which makes the
        // check independent of the repository being tested.
        val itemDao = AppDatabaseApiImpl.get(app, db).orderItemDao()
        runBlocking { items.save(db, SPMOrderItem(clientId = "oi-1", orderId = "order-1", itemName = "Pho", quantity = 1,
            itemImmediateDiscount = null, variant = SPMOrderItemVariant("v-1", "order-1", "oi-1", unitPrice = BigDecimal(45000)))) }
        // This precondition shows the item really was stored, so the empty list after clearing
        // means something.
        assertEquals(listOf("oi-1"), runBlocking { itemDao.findAll(0) }.map { it.clientId })

        // Clearing goes through the order repository, as the app's clear use case does.
        runBlocking { orders.clearDatabase(db) }

        assertEquals(emptyList<String>(), runBlocking { itemDao.findAll(0) }.map { it.clientId })
    }
}
