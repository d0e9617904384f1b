package com.norsano.fnb.staff.printer

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntity
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemVariant
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.printer.model.SPPrintItem
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.printer.utils.SPPrintUlti
import com.norsano.standin.printer.PrinterStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.math.BigDecimal

/**
 * The print job through the app's own provider (SPApplication's SPPrintProvider): LAN printers saved
 * from the printer screens are loaded when the provider starts, then a paid order's receipt, the
 * kitchen ticket of its items and the cash-drawer kick reach the LAN printer stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintProviderTest {
    @After
    fun stop() {
        PrinterStandIn.stop()
        AppDatabaseApiImpl.forceClose()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun printed(end: ByteArray, action: () -> Unit): ByteArray {
        PrinterStandIn.clear()
        action()
        until("the printer bytes") { PrinterStandIn.received().let { it.size >= end.size && it.copyOfRange(it.size - end.size, it.size).contentEquals(end) } }
        return PrinterStandIn.received()
    }

    /** Non-zero image bytes in GS v 0 raster blocks ([raster]) or ESC * 24-dot bands. */
    private fun darkBytes(b: ByteArray, raster: Boolean): Int {
        fun u(k: Int) = b[k].toInt() and 0xFF
        var i = 0
        var n = 0
        while (i + 8 < b.size) {
            val len = when {
                raster && u(i) == 0x1D && u(i + 1) == 0x76 && u(i + 2) == 0x30 -> { i += 8; (u(i - 4) + 256 * u(i - 3)) * (u(i - 2) + 256 * u(i - 1)) }
                !raster && u(i) == 0x1B && u(i + 1) == 0x2A && u(i + 2) == 0x21 -> { i += 5; 3 * (u(i - 2) + 256 * u(i - 1)) }
                else -> { i++; continue }
            }
            n += (i until minOf(i + len, b.size)).count { b[it] != 0.toByte() }
            i += len
        }
        return n
    }

    @Test
    fun receiptKitchenTicketAndDrawerKickReachTheLanPrinter() {
        val app = ApplicationProvider.getApplicationContext<SPApplication>()
        val provider = app.mSPPrintProvider
        val port = PrinterStandIn.start(0)
        // Print settings of the store, as the store-setting sync leaves them.
        runBlocking {
            AppDatabaseApiImpl.get(app, "fnb_0_00.db").storeSettingDao().inserts(
                listOf("printer_setting", "printer_display", "display_kitchen_template").map { SPStoreSettingEntity(it, settingKey = it, settingValue = "{}") })
        }
        // A counter printer (Xprinter style) and the default kitchen's printer, saved as the printer screens save them.
        var saved = 0
        listOf("order" to SPPrintUlti.STYLE_XPRINTER, "kitchen" to SPPrintUlti.STYLE_K80).forEach { (applyFor, style) ->
            provider.insertOrUpdatePrintUseCase(SPMPrintWifi("LAN $applyFor", "127.0.0.1", port).apply { this.applyFor = applyFor; this.style = style }) { saved++ }
        }
        until("the printers saved") { saved == 2 }
        // The app starts (or reloads) its printing here.
        provider.initValue(app)
        until("the printers loaded") { provider.mStoreSetting != null && provider.mPrintModelView.printInfoMap.keys.containsAll(listOf("order", "kitchen")) }

        val order = SPMOrder(clientId = "order-1", name = "HD0001", dineType = "take_away", totalPrice = BigDecimal(50000),
            items = listOf(SPMOrderItem(itemName = "Iced coffee", quantity = 2, clientId = "oi-1", itemImmediateDiscount = null, variant = SPMOrderItemVariant(unitPrice = BigDecimal(25000)))))
        // GS V 66 1 ends an Xprinter receipt.
        val receipt = printed(byteArrayOf(0x1D, 0x56, 0x42, 0x01)) {
            provider.printOrder(app, order) { provider.printOderWithOutKitchen(it) }
        }
        assertTrue(darkBytes(receipt, raster = true) > 100)

        // GS V A 16 ends a K80 ticket drawn in ESC * bands.
        val ticket = printed(byteArrayOf(0x1D, 0x56, 0x41, 0x10)) {
            provider.printKitchen(dineType = order.dineType, orderInfo = order.name, nameInfo = order.name, items = order.items.map { SPPrintItem(it, order) },
                tableName = "", areaName = "", itemLabel = null, status = SPPrintProvider.PrintStatus.STATUS_NEW, oldTable = null, cartConfirm = "",
                shippingMethodType = null, vibCardNumber = null, orderPrint = null, countCustomer = 1, cartNote = "", deliveryCode = "",
                deliveryPartnerName = "", oldDeliveryCode = "", oldDeliveryPartnerName = "", tables = null, oldTables = null, handler = null)
        }
        assertTrue(darkBytes(ticket, raster = false) > 100)

        // ESC p 0: the drawer kick, alone.
        val kick = byteArrayOf(0x1B, 0x70, 0x00, 0x32, 0xFA.toByte())
        assertEquals(kick.toList(), printed(kick) { provider.openCashDrawer() }.toList())
    }
}
