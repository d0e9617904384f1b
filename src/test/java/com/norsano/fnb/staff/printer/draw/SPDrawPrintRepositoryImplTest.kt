/*
 * Renders bills, shift reports and single lines with SPDrawPrintRepositoryImpl under native
 * Robolectric graphics, and checks the resulting bitmaps. Sizes are checked by width and height
 * alone. Labels are checked by redrawing the expected row with the same DrawDynamicWidget helper
 * the draw code uses, then searching the printout for that exact block of pixels. The locale is
 * switched before each report is drawn, so the labels the test expects are resolved in the same
 * language as the drawing.
 */
package com.norsano.fnb.staff.printer.draw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannedString
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayPrint
import com.norsano.fnb.staff.features.utils.LocaleHelper
import com.norsano.fnb.staff.features.utils.formatMoneyNoneCurrency
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.printer.model.SPPrintCash
import com.norsano.fnb.staff.printer.model.SPPrintItem
import com.norsano.fnb.staff.printer.widget.DrawDynamicWidget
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

    /**
     * Each line is 2 × 25,000 = 50,000, so the totals are 50,000 × count; for example, bill(5)
     * totals 250,000.
     */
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
        // The assertions fix K80 output at 576 pixels wide, and K57 at 383 in the last line.
        // Height is only compared, because it depends on how many lines are drawn.
        assertEquals(576, two.width)
        assertTrue(two.height > 100)
        assertTrue(five.height > two.height)
        assertEquals(383, draw.draw(bill(2), SPPrintUlti.STYLE_K57, SPMStoreSettingDisplayPrint()).width)
    }

    /** Whether this printout holds, pixel for pixel, the row of [label] and [value] as the draw code lays out a K80 row. */
    private fun Bitmap.hasRow(label: String, value: String): Boolean {
        // The expected row is laid out at the printout's full width with text size 24, so only a
        // row drawn with the same width and size can match.
        val row = DrawDynamicWidget.linearLayoutWith2Text(context, width, 24f, label, value, Typeface.NORMAL)
        row.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        row.layout(0, 0, width, row.measuredHeight)
        val h = row.measuredHeight
        // The row is rendered onto a white background, because the printout's empty areas must
        // compare equal pixel for pixel.
        val want = IntArray(width * h).also { Bitmap.createBitmap(width, h, Bitmap.Config.ARGB_8888).apply { Canvas(this).run { drawColor(Color.WHITE); row.draw(this) } }.getPixels(it, 0, width, 0, 0, width, h) }
        val have = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
        // Every vertical offset from 0 to height − h is tried. For example, a 1000-pixel printout
        // and a 40-pixel row give offsets 0..960. The whole width must match exactly, so a row
        // shifted sideways or drawn in other colours is not found.
        return (0..height - h).any { y -> want.indices.all { have[y * width + it] == want[it] } }
    }

    @Test
    fun aShiftReportIsLabelledInTheLanguageOfTheApp() {
        val cash = SPPrintCash(cashierName = "Lan", revenueMoney = BigDecimal(1250000), hasPermission = true, isHistory = false)
        // Setting the locale before each draw means context.getString returns the label in the
        // language just drawn. Both "vi" and "en" must pass.
        listOf("vi", "en").forEach { language ->
            // as SPApplication.updateLanguage applies the language chosen in the app
            LocaleHelper.setLocale(context, language)
            val report = draw.draw(cash, SPPrintUlti.STYLE_K80, SPMStoreSettingDisplayPrint())
            // The revenue value is formatted with formatMoneyNoneCurrency, so the expected text
            // uses the same formatting as the report.
            listOf(R.string.cashier to "Lan", R.string.revenue to BigDecimal(1250000).formatMoneyNoneCurrency()).forEach { (label, value) ->
                assertTrue("$language: ${context.getString(label)}", report.hasRow(context.getString(label), value))
            }
        }
    }

    @Test
    fun aSpannableLineInTheNormalStyleIsNotStruckThrough() {
        val line = DrawDynamicWidget.textViewSpannable(context, SpannedString("Item 1"), 24f, Gravity.START, LinearLayout.LayoutParams(576, 30))
        // The bitwise AND is 0 only when the strike-through flag is unset on the view's paint.
        assertEquals(0, line.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
    }

    @Test
    fun aLogoUnderTheBillThatIsAlreadyItsPrintedSizeIsPrinted() {
        // on K80 the logo under the bill is printed 576 / 3 = 192 dots high
        val logo = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        val plain = draw.draw(bill(1), SPPrintUlti.STYLE_K80, SPMStoreSettingDisplayPrint())
        val withLogo = draw.draw(bill(1).apply { imageQrLogoInLastBill = logo }, SPPrintUlti.STYLE_K80, SPMStoreSettingDisplayPrint())
        // The logo must add at least its own 192 rows; `>=` allows for any spacing drawn around
        // it.
        assertTrue(withLogo.height >= plain.height + 192)
    }
}
