package com.norsano.fnb.staff.printer

import android.os.Looper
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemVariant
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.printer.model.SPPrintItem
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintAgainData
import kotlinx.coroutines.runBlocking
import com.norsano.fnb.staff.worker.SPWorkerManage
import com.norsano.pos.model.SPMPrintInternal
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.model.genCopy
import com.norsano.pos.printer.utils.SPPrintUlti
import com.norsano.standin.printer.PrinterStandIn
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.math.BigDecimal

/**
 * The print job through the app's own provider (SPApplication's SPPrintProvider) on the signed-in app:
 * the store's print settings and kitchens pulled from the backend stand-in and the LAN printers saved
 * from the printer screens are loaded when the provider starts; then what is printed reaches the LAN
 * printer stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintProviderTest {
    private val app get() = StandInSession.app
    private val provider get() = app.mSPPrintProvider
    private lateinit var home: HomeActivity
    private var port = 0
    private var serverPort = 0

    @Before
    fun start() {
        serverPort = StandInSession.start()
        home = StandInSession.openHome()
        port = PrinterStandIn.start(0)
    }

    @After
    fun stop() {
        PrinterStandIn.stop()
        StandInSession.stop()
    }

    /** The store's settings and kitchens as the version check pulls them, and LAN printers saved as the printer screens save them. */
    private fun printers(vararg printers: Pair<String, Int>) {
        val db = app.workerManage.configRepository.getDBName()
        app.workerManage.startCheckVersion()
        // the check's end reloads the app's printing (event 11); the printers below are saved and loaded after it
        StandInSession.waitFor("the store's print settings, the check ended") { app.workerManage.mWorkState == SPWorkerManage.WorkState.WORK_NONE &&
            app.workerManage.versionWorker.storeSettingRepository.findById(db, "setting-stamp").settingKey.isNotEmpty() }
        var saved = 0
        printers.forEach { (applyFor, style) ->
            provider.insertOrUpdatePrintUseCase(SPMPrintWifi("LAN $applyFor", "127.0.0.1", port).apply { this.applyFor = applyFor; this.style = style }) { saved++ }
        }
        until("the printers saved") { saved == printers.size }
        // The app starts (or reloads) its printing here.
        provider.initValue(app)
        until("the printers and settings loaded") { provider.mStoreSetting != null && runCatching { provider.mPrintLabelSetting }.isSuccess &&
            provider.mKitchens.value?.any { it.clientId == "kitchen-1" } == true && provider.mPrintModelView.printInfoMap.keys.containsAll(printers.map { it.first }) }
    }

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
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

    /** The byte that follows the columns of each ESC * 24-dot band. */
    private fun afterBands(b: ByteArray): List<Byte> {
        val after = mutableListOf<Byte>()
        var i = 0
        while (i + 5 < b.size) {
            if (b[i] != 0x1B.toByte() || b[i + 1] != 0x2A.toByte() || b[i + 2] != 0x21.toByte()) { i++; continue }
            i += 5 + 3 * ((b[i + 3].toInt() and 0xFF) + 256 * (b[i + 4].toInt() and 0xFF))
            after += b.getOrElse(i) { 0 }
        }
        return after
    }

    @Test
    fun receiptKitchenTicketAndDrawerKickReachTheLanPrinter() {
        // A counter printer (Xprinter style) and the printer of the store's kitchen
        printers("order" to SPPrintUlti.STYLE_XPRINTER, "kitchen-1" to SPPrintUlti.STYLE_K80)

        val order = SPMOrder(clientId = "order-1", name = "HD0001", dineType = "take_away", totalPrice = BigDecimal(50000),
            items = listOf(SPMOrderItem(itemName = "Iced coffee", quantity = 2, clientId = "oi-1", itemImmediateDiscount = null, variant = SPMOrderItemVariant(unitPrice = BigDecimal(25000)))))
        // GS V 66 1 ends an Xprinter receipt.
        val receipt = printed(byteArrayOf(0x1D, 0x56, 0x42, 0x01)) {
            provider.printOrder(app, order) { provider.printOderWithOutKitchen(it) }
        }
        assertTrue(darkBytes(receipt, raster = true) > 100)

        // GS V A 16 ends a K80 ticket drawn in ESC * bands.
        val ticket = printed(byteArrayOf(0x1D, 0x56, 0x41, 0x10)) {
            provider.printKitchen(dineType = order.dineType, orderInfo = order.name, nameInfo = order.name, items = order.items.map { SPPrintItem(it, order).apply { kitchenId = "kitchen-1" } },
                tableName = "", areaName = "", itemLabel = null, status = SPPrintProvider.PrintStatus.STATUS_NEW, oldTable = null, cartConfirm = "",
                shippingMethodType = null, vibCardNumber = null, orderPrint = null, countCustomer = 1, cartNote = "", deliveryCode = "",
                deliveryPartnerName = "", oldDeliveryCode = "", oldDeliveryPartnerName = "", tables = null, oldTables = null, handler = null)
        }
        assertTrue(darkBytes(ticket, raster = false) > 100)
        // a line feed after each 24-dot band moves the paper down to the next one
        assertEquals(setOf(0x0A.toByte()), afterBands(ticket).toSet())

        // ESC p 0: the drawer kick, alone.
        val kick = byteArrayOf(0x1B, 0x70, 0x00, 0x32, 0xFA.toByte())
        assertEquals(kick.toList(), printed(kick) { provider.openCashDrawer() }.toList())
    }

    @Test
    fun aReceiptSentWhileTheVersionChecksEndReloadsThePrintersReachesThePrinter() {
        printers("order" to SPPrintUlti.STYLE_XPRINTER)
        val order = SPMOrder(clientId = "order-2", name = "HD0002", dineType = "take_away", totalPrice = BigDecimal(25000),
            items = listOf(SPMOrderItem(itemName = "Iced coffee", quantity = 1, clientId = "oi-2", itemImmediateDiscount = null, variant = SPMOrderItemVariant(unitPrice = BigDecimal(25000)))))
        // The check's end (event 11, as SPCheckVersionWorker posts it) starts reloading the printers; the receipt follows at once
        printed(byteArrayOf(0x1D, 0x56, 0x42, 0x01)) {
            EventBus.getDefault().post(SPEventSyncMessage(11))
            provider.printOrder(app, order) { provider.printOderWithOutKitchen(it) }
        }
    }

    @Test
    fun aSavedOrdersKitchenTicketAndDrinkLabelsReachTheKitchenAndLabelPrinters() {
        // The printer of the store's kitchen (kitchen-1) and a label printer
        printers("kitchen-1" to SPPrintUlti.STYLE_K80, "label" to SPPrintUlti.STYLE_K80)
        // A take-away order of two iced coffees (the seed's drink of kitchen-1, labelled), saved as CreateOrderFragment saves it
        val coffee = SPMItem(clientId = "item-1", name = "Iced coffee", itemType = "normal", kitchenId = "kitchen-1", printStamp = true,
            variants = listOf(SPMVariant(clientId = "var-1", name = "Regular", price = BigDecimal(25000), priceType = "fixed")))
        home.viewModel.cartManageViewModel.keyIntent = "TYPE_CREATE_ORDER"
        home.viewModel.newCart(null, "take_away") {}
        home.addProduct(SPItemModelView(coffee, mCount = BigDecimal(2)), emptyList(), false)
        PrinterStandIn.clear()
        home.viewModel.saveCart(home, true)

        // GS V A 16 ends the K80 kitchen ticket; a label is a TSC job: one per cup
        val cut = byteArrayOf(0x1D, 0x56, 0x41, 0x10)
        val text = { String(PrinterStandIn.received(), Charsets.ISO_8859_1) }
        until("the ticket and two labels") { text().contains(String(cut, Charsets.ISO_8859_1)) && Regex("PRINT 1").findAll(text()).count() == 2 }
        assertTrue(darkBytes(PrinterStandIn.received(), raster = false) > 100)
    }

    @Test
    fun aPrintSettingChangedOnTheDeviceIsTakenByTheServerAsTheStoresSetting() {
        printers()
        // "print a provisional bill" switched off on the printer settings screen
        provider.updatePrintTemOrder(false)
        val setting = { JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$serverPort/admin/store_settings.json").build())
            .execute().use { it.body!!.string() }).asJsonObject["store_settings"].asJsonArray.map { it.asJsonObject }.filter { it["setting_key"].asString == "printer_setting" } }
        StandInSession.waitFor("the setting taken") { setting().singleOrNull()?.let { JsonParser.parseString(it["setting_value"].asString).asJsonObject["receipt_temp"].asBoolean } == false }
    }

    @Test
    fun aCartChangedOnAnotherTillPrintsOnTheHostOnlyTheItemsOfTheKitchensItPrintsFor() {
        val server = { method: String, path: String, json: String -> OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$serverPort/admin/$path.json")
            .method(method, json.toRequestBody("application/json".toMediaType())).build()).execute().close() }
        // a second kitchen, its spring rolls and another till's open cart, on the back office before this device pulls them
        server("POST", "kitchens", """{"kitchen":{"client_id":"kitchen-2","kitchen_name":"Cold kitchen","primary":false,"print_number":1,"quantity":0}}""")
        server("POST", "items", """{"item":{"client_id":"item-9","name":"Spring rolls","item_type":"normal","stock_type":"none","channels":["at_store"],"kitchen_id":"kitchen-2",
            "category":{"client_id":"cat-2","name":"Mains"},"variants":[{"client_id":"var-9","name":"Plate","price":30000,"price_type":"fixed","order_number":1}]}}""")
        server("POST", "carts", """{"cart":{"client_id":"cart-t2","name":"T2","dine_type":"take_away","status":"created","device_id":"till-2"}}""")
        // this device prints kitchen-1's tickets for the other tills (host); kitchen-2's printer and a counter printer are on the same LAN address
        var saved = false
        provider.insertOrUpdatePrintUseCase(SPMPrintWifi("LAN kitchen-1", "127.0.0.1", port, isHost = true).apply { applyFor = "kitchen-1"; style = SPPrintUlti.STYLE_K80 }) { saved = true }
        until("the host printer saved") { saved }
        printers("kitchen-2" to SPPrintUlti.STYLE_K80, "order" to SPPrintUlti.STYLE_XPRINTER)

        // the other till adds a beef pho (kitchen-1) and spring rolls (kitchen-2) to its cart, to be printed
        val line = { id: String, item: String, name: String, price: Int -> """{"client_id":"$id","item_id":"$item","item_name":"$name","item_type":"normal","quantity":1,"money":$price,"print":true,
            "variant":{"item_variant_id":"var-${item.last()}","item_variant_name":"Regular","unit_price":$price,"raw_price":$price,"price_type":"fixed"}}""" }
        PrinterStandIn.clear()
        server("PUT", "carts/cart-t2", """{"cart":{"print":true,"items":[${line("l-1", "item-3", "Beef pho", 55000)},${line("l-2", "item-9", "Spring rolls", 30000)}]}}""")
        app.workerManage.startCheckVersion()
        val cut = String(byteArrayOf(0x1D, 0x56, 0x41, 0x10), Charsets.ISO_8859_1)
        val text = { String(PrinterStandIn.received(), Charsets.ISO_8859_1) }
        until("the host's kitchen ticket") { text().contains(cut) }
        // a drawer kick, sent to the same printer, goes out once the ticket job has ended
        val kick = String(byteArrayOf(0x1B, 0x70, 0x00, 0x32, 0xFA.toByte()), Charsets.ISO_8859_1)
        provider.openCashDrawer()
        until("the drawer kick after the ticket job") { text().endsWith(kick) }
        // one K80 ticket: kitchen-1's; kitchen-2's item is left to its own till
        assertEquals(1, text().split(cut).size - 1)
    }

    @Test
    fun aReceiptThatFailedOnTwoPrintersIsKeptOnceForEachPrinter() {
        // one receipt failed on the counter printer and on kitchen-1's, then on the counter printer again, as the failed-print messages hand them on
        val bill = SPPrintBill(depositMoney = null, isBookingTable = false, vibCardNumber = null)
        val failed = { applyFor: String -> SPMPrintAgainData(printer = SPMPrintWifi("LAN $applyFor", "127.0.0.1", port).apply { this.applyFor = applyFor }, data = bill) }
        runBlocking {
            home.insertPrintErrorsUseCase.run(listOf(failed("order"), failed("kitchen-1")))
            home.insertPrintErrorsUseCase.run(listOf(failed("order")))
        }
        val kept = runBlocking { provider.getPrintErrorUseCase.run("") }.value
        assertEquals(listOf("LAN kitchen-1", "LAN order"), kept.map { (it.printer as SPMPrintWifi).name }.sorted())
    }

    @Test
    fun aCopyOfTheInternalPrinterKeepsItsSettingsAndLeavesTheSourceAlone() {
        val internal = SPMPrintInternal(name = "Built-in").apply { applyFor = "order" }
        val copy = internal.genCopy().apply { name = "Copy" }
        assertEquals("Built-in" to "order", internal.name to copy.applyFor)
    }
}
