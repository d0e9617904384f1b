package com.norsano.fnb.staff.printer.draw

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayPrint
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.printer.model.SPPrintItem
import com.norsano.pos.printer.utils.SPPrintUlti
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.math.BigDecimal

/** Receipts drawn by the print engine (PrintProviderTest sends them to a LAN printer). */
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
}
