package com.norsano.fnb.staff.printer.draw

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayPrint
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.printer.model.SPPrintItem
import com.norsano.pos.SPPrintHandler
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.model.SPPrintAgainData
import com.norsano.pos.model.SPPrintColorSetting
import com.norsano.pos.model.SPPrintData
import com.norsano.pos.model.SPPrintLogData
import com.norsano.pos.printer.utils.SPPrintUlti
import com.norsano.pos.remote.SPPrinterWifiThermal
import com.norsano.standin.printer.PrinterStandIn
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.math.BigDecimal

/** Receipts drawn by the print engine and sent to a LAN receipt printer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SPDrawPrintRepositoryImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val draw = SPDrawPrintRepositoryImpl(context)

    private fun bill(count: Int) = SPPrintBill(
        orderName = "Table 5",
        item = (1..count).map { SPPrintItem(name = "Item $it", quantity = BigDecimal(2), priceUnit = BigDecimal(25000), price = BigDecimal(50000)) },
        totalPriceItemAndCombo = BigDecimal(50000L * count),
        totalPay = BigDecimal(50000L * count),
        depositMoney = null, isBookingTable = false, vibCardNumber = null
    )

    @Test
    fun billWithTwoItemsIsDrawnAtThePaperWidthAndGrowsWithItsLines() {
        val two = draw.draw(bill(2), SPPrintUlti.STYLE_K80, SPMStoreSettingDisplayPrint())
        val five = draw.draw(bill(5), SPPrintUlti.STYLE_K80, SPMStoreSettingDisplayPrint())
        assertEquals(576, two.width)
        assertTrue(two.height > 100)
        assertTrue(five.height > two.height)
        assertEquals(383, draw.draw(bill(2), SPPrintUlti.STYLE_K57, SPMStoreSettingDisplayPrint()).width)
    }

    @Test
    fun lanPrinterReceivesTheReceiptAsEscPosBytes() {
        val port = PrinterStandIn.start(0)
        try {
            val printer = SPMPrintWifi(name = "Counter", ip = "127.0.0.1", port = port).apply { style = SPPrintUlti.STYLE_K80 }
            val model = bill(2)
            val bitmap = draw.draw(model, printer.style, SPMStoreSettingDisplayPrint())
            val failures = mutableListOf<SPPrintAgainData>()
            val handler = object : SPPrintHandler {
                override var modeFailure = false
                override fun handlerFalse(data: List<SPPrintAgainData>, logs: List<SPPrintLogData>) { failures += data }
                override fun handlerConnectFalse(data: List<SPPrintAgainData>, logs: List<SPPrintLogData>) { failures += data }
                override fun handlerLog(data: List<SPPrintLogData>, time: Long) {}
            }
            SPPrinterWifiThermal(printer).print(
                SPPrintData(bitmap = bitmap, printer = printer, model = model, setting = SPPrintColorSetting()), handler)

            val deadline = System.currentTimeMillis() + 5000
            while (PrinterStandIn.received().size < 8 && System.currentTimeMillis() < deadline) Thread.sleep(50)
            val bytes = PrinterStandIn.received()
            assertTrue(failures.isEmpty())
            // ESC @ first, one 24-dot band per 24 rows of the image, and the cut at the end.
            assertArrayEquals(byteArrayOf(0x1B, 0x40), bytes.copyOfRange(0, 2))
            assertTrue(bytes.size > bitmap.width * 3 * (bitmap.height / 24))
            assertArrayEquals(byteArrayOf(0x1D, 0x56, 0x41, 0x10), bytes.copyOfRange(bytes.size - 4, bytes.size))
        } finally {
            PrinterStandIn.stop()
        }
    }
}
