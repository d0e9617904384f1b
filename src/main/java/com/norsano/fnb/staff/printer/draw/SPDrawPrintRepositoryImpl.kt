/*
 * Turns each print model into one white bitmap. draw picks the paper width and a set of text sizes
 * from the model and the printer style, then builds a Page. It calls the drawing method for the
 * model's type, and finally renders the page. Each drawing method adds rows top to bottom through
 * Page, reading which optional rows to show from the store setting. That setting is cast to the
 * type matching the model and falls back to a default instance when the cast fails. Store logos
 * are loaded through Glide into a map kept across calls and guarded by locking on the map itself,
 * and updateLanguage swaps the context used for every later string.
 */
package com.norsano.fnb.staff.printer.draw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayKitchenPrint
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayPrint
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayStampPrint
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingModel
import com.norsano.fnb.staff.domain.model.setting_store.get
import com.norsano.fnb.staff.domain.model.setting_store.getDetailSetting
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.formatMoneyNoneCurrency
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.printer.model.SPPrintCash
import com.norsano.fnb.staff.printer.model.SPPrintComboWithItem
import com.norsano.fnb.staff.printer.model.SPPrintEInvoice
import com.norsano.fnb.staff.printer.model.SPPrintHeader
import com.norsano.fnb.staff.printer.model.SPPrintInventory
import com.norsano.fnb.staff.printer.model.SPPrintInvoice
import com.norsano.fnb.staff.printer.model.SPPrintItem
import com.norsano.fnb.staff.printer.model.SPPrintItemChange
import com.norsano.fnb.staff.printer.model.SPPrintLabel
import com.norsano.fnb.staff.printer.model.SPPrintNewCart
import com.norsano.fnb.staff.printer.model.SPPrintWithdraw
import com.norsano.fnb.staff.printer.widget.DrawDynamicWidget
import com.norsano.pos.model.SPPrintModel
import com.norsano.pos.printer.utils.SPPrintUlti
import java.math.BigDecimal
import javax.inject.Inject
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayPrint.Companion as Bill
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayKitchenPrint.Companion as Kitchen
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayStampPrint.Companion as Stamp

/**
 * Draws each print model as one receipt image. The rows are views from DrawDynamicWidget stacked
 * in a vertical LinearLayout of the paper width, which is measured, laid out and drawn on a
 * Canvas. Paper width in dots: K57 383, K76 512, every other receipt style 576; labels 400
 * (50x30 mm) or 600 (75x50 mm, style 1).
 */
class SPDrawPrintRepositoryImpl @Inject constructor(context: Context) : SPDrawPrintRepository {

    companion object {
        /**
         * Values are in bitmap pixels: MARGIN_NORMAL is the blank strip that ends each receipt,
         * and MARGIN_SMALL is the space above and below each image.
         */
        const val MARGIN_HEADER = 10
        const val MARGIN_NORMAL = 20
        const val MARGIN_SMALL = 5
    }

    /**
     * Every string and view is built from this context, so after updateLanguage the next draw
     * takes its texts from the new context's resources.
     */
    private var mContext: Context = context

    // Store logos by address, so each bill does not load the image again.
    private val mCacheImage = HashMap<String, Bitmap>()

    override fun updateLanguage(mLocalContext: Context) {
        mContext = mLocalContext
    }

    override fun clearCacheImage() {
        // Locks on the same map as loadImage, so clearing cannot interleave with a lookup or
        // store.
        synchronized(mCacheImage) { mCacheImage.clear() }
    }

    override fun draw(model: SPPrintModel, widthModel: Int, printDisplaySetting: SPMStoreSettingModel): Bitmap {
        // Labels ignore the receipt style: widthModel 1 selects the 600-dot label and any other
        // value the 400-dot one.
        val width = when {
            model is SPPrintLabel -> if (widthModel == 1) 600 else 400
            widthModel == SPPrintUlti.STYLE_K57 -> 383
            widthModel == SPPrintUlti.STYLE_K76 -> 512
            else -> 576
        }
        val config = when {
            // K57 receipts (383) and 400-dot labels take the smallest set of sizes, STYLE_K80_2 at
            // 576 takes the largest, and everything else, including K76 and 600-dot labels, takes
            // the middle set.
            width <= 400 -> PrintConfig(20f, 18f, 26f, 32f)
            widthModel == SPPrintUlti.STYLE_K80_2 -> PrintConfig(28f, 24f, 34f, 44f)
            else -> PrintConfig(24f, 20f, 30f, 40f)
        }
        val page = Page(mContext, width, config)
        // Each branch casts the setting to its own type; a setting of another type is replaced by
        // a freshly built default, so the show() checks then read default values.
        when (model) {
            is SPPrintBill -> drawBill(page, model, printDisplaySetting as? SPMStoreSettingDisplayPrint ?: SPMStoreSettingDisplayPrint())
            is SPPrintNewCart -> drawKitchen(page, model, printDisplaySetting as? SPMStoreSettingDisplayKitchenPrint ?: SPMStoreSettingDisplayKitchenPrint())
            is SPPrintItemChange -> drawKitchen(page, model, printDisplaySetting as? SPMStoreSettingDisplayKitchenPrint ?: SPMStoreSettingDisplayKitchenPrint())
            is SPPrintInventory -> drawInventory(page, model)
            is SPPrintLabel -> drawLabel(page, model, printDisplaySetting as? SPMStoreSettingDisplayStampPrint ?: SPMStoreSettingDisplayStampPrint(), widthModel != 1)
            is SPPrintCash -> drawCash(page, model)
            is SPPrintWithdraw -> drawWithdraw(page, model)
            is SPPrintInvoice -> drawInvoice(page, model)
            is SPPrintEInvoice -> {
                // An e-invoice model prints only this title and, when present, the recipient.
                page.center(mContext.getString(R.string.sp_print_label_e_invoice), config.SIZE_TEXT_LARGE, Typeface.BOLD)
                model.recipient?.let { page.center(it) }
            }
            // A model that only opens the drawer prints a blank strip.
            else -> page.space(MARGIN_NORMAL)
        }
        return page.render()
    }

    private fun drawBill(page: Page, bill: SPPrintBill, setting: SPMStoreSettingDisplayPrint) {
        val temp = bill.isTemp
        // Every lookup passes isTemp, the same flag that later hides the payment rows on a
        // temporary bill.
        fun show(key: Int) = setting.get(key, temp)
        val c = page.config
        if (bill.checkLogo && show(Bill.SHOW_LOGO)) loadImage(bill.imageStore)?.let {
            // The logo is copied to ARGB_8888 before gray-scaling and passed half the paper width,
            // for example 288 on 576-dot paper.
            page.image(DrawDynamicWidget.grayScaleLogo(it.copy(Bitmap.Config.ARGB_8888, false), page.width / 2))
        }
        drawHeader(page, bill.header, show(Bill.SHOW_ADDRESS), show(Bill.SHOW_PHONE))
        page.center(bill.getBillHeader(mContext), c.SIZE_TEXT_LARGE, Typeface.BOLD)
        if (bill.orderCode.isNotEmpty()) page.center(mContext.getString(R.string.order_number_, bill.orderCode))
        // A bill split into several copies shows its place, such as "(2/3)"; a single bill shows
        // nothing here.
        if (bill.billNumber > 1) page.center("(${bill.currentNumber}/${bill.billNumber})")
        if (bill.orderName.isNotEmpty()) page.center(bill.orderName, c.SIZE_TEXT_LARGE, Typeface.BOLD)
        if (show(Bill.SHOW_TIME_IN) && bill.timeIn > 0) page.left(mContext.getString(R.string.time_in_business_print, time(bill.timeIn)))
        if (bill.timePrint > 0) page.left(mContext.getString(R.string.time_out_business_print, time(bill.timePrint)))
        if (show(Bill.SHOW_CASHIER)) page.row(mContext.getString(R.string.cashier), bill.cashierName)
        if (show(Bill.SHOW_STAFF_NAME)) page.row(mContext.getString(R.string.staff_title), bill.staffName)
        bill.customer?.customer?.let { page.row(mContext.getString(R.string.customer), "${it.displayName} ${it.phone}".trim()) }
        if (!bill.vibCardNumber.isNullOrEmpty()) page.add(DrawDynamicWidget.textViewCard(mContext, bill.vibCardNumber!!, c.SIZE_TEXT, c.SIZE_TEXT_LARGE))
        page.line()
        val showPrice = show(Bill.SHOW_ITEM_PRICE)
        val amount = mContext.getString(R.string.column_amount)
        // The money column is sized from the largest amount on the bill, formatted, and from the
        // column header; when item prices are hidden, the unit-price column gets zero width.
        val sizeMoney = DrawDynamicWidget.getSizeMoney(bill.maxAmount(), amount, mContext, c.SIZE_TEXT)
        val sizeUnit = if (showPrice) sizeMoney else 0
        page.add(DrawDynamicWidget.bindViewItem(mContext, page.width, c.SIZE_TEXT, c.SIZE_TEXT, mContext.getString(R.string.printout_item),
            mContext.getString(R.string.sl), mContext.getString(R.string.price), amount, sizeMoney, sizeUnit, Typeface.BOLD, Typeface.BOLD, Typeface.BOLD))
        // The stable sort lists items with a startTime first and keeps the order within each
        // group. Items that belong to a combo are left out here, and combos are printed from
        // bill.combo below.
        bill.item.sortedWith(BillNewFirstItemStartTimeComparator()).filter { it.comboId.isNullOrEmpty() }.forEach { item ->
            page.add(DrawDynamicWidget.bindViewItem(mContext, page.width, c.SIZE_TEXT, c.SIZE_TEXT, item.getNameWithVariant(),
                qty(item.quantity), money(item.getLinePrice()), money(item.price), sizeMoney, sizeUnit, Typeface.NORMAL,
                isGift = item.isFreeItem))
            if (item.modOption.isNotEmpty()) page.left(item.getModOptionDetailInBill(show(Bill.SHOW_SPLIT_TOPPING), showPrice), c.SIZE_TEXT_TOPPING)
            if (show(Bill.SHOW_ITEM_NOTE) && item.note.isNotEmpty()) page.left(mContext.getString(R.string.note_in_item_cart, item.note), c.SIZE_TEXT_TOPPING, Typeface.ITALIC)
        }
        // A combo row shows its unit price and line price like an item, marked with "[C]", and its
        // detail text prints underneath.
        bill.combo.forEach { combo ->
            page.add(DrawDynamicWidget.bindViewItem(mContext, page.width, c.SIZE_TEXT, c.SIZE_TEXT, "[C] ${combo.name}",
                combo.quantity.toString(), money(combo.priceUnit), money(combo.price), sizeMoney, sizeUnit, Typeface.NORMAL))
            if (combo.detail.isNotEmpty()) page.left(combo.detail, c.SIZE_TEXT_TOPPING)
            if (show(Bill.SHOW_ITEM_NOTE) && combo.note.isNotEmpty()) page.left(mContext.getString(R.string.note_in_combo_cart, combo.note), c.SIZE_TEXT_TOPPING, Typeface.ITALIC)
        }
        page.line()
        page.row(mContext.getString(R.string.subtotal), money(bill.totalPriceItemAndCombo))
        // With detail turned on and a non-empty list, each discount gets its own row. Otherwise a
        // single total row appears only when the total is non-zero. Fees and taxes below follow
        // the same rule.
        if (show(Bill.SHOW_DISCOUNT_DETAIL) && bill.discounts.isNotEmpty()) {
            bill.discounts.forEach { page.row(it.discountName, "-" + money(it.discountedValue)) }
        } else if (bill.totalDiscount.signum() != 0) page.row(mContext.getString(R.string.discounts), "-" + money(bill.totalDiscount))
        if (show(Bill.SHOW_FEE_DETAIL) && bill.fees.isNotEmpty()) {
            bill.fees.forEach { page.row(it.name ?: "", money(it.feeValue)) }
        } else if (bill.totalFee.signum() != 0) page.row(bill.serviceFeeName.ifEmpty { mContext.getString(R.string.printout_service_fee) }, money(bill.totalFee))
        if (show(Bill.SHOW_TAX_FEE_DETAIL) && bill.taxes.isNotEmpty()) {
            bill.taxes.forEach { page.row(it.name ?: "", money(it.taxedValue)) }
        } else if (bill.totalTax.signum() != 0) page.row(mContext.getString(R.string.total_tax), money(bill.totalTax))
        // A deposit prints only when present and non-zero, and is shown as a deduction.
        bill.depositMoney?.takeIf { it.signum() != 0 }?.let { page.row(mContext.getString(R.string.deposit_money_title), "-" + money(it)) }
        page.row(mContext.getString(R.string.tl), money(bill.totalPay), c.SIZE_TEXT_LARGE, Typeface.BOLD)
        if (!temp && show(Bill.SHOW_RECEIVED_CHANGE) && bill.payments.isNotEmpty()) {
            bill.payments.forEach { page.row(it.paymentMethodName, money(it.moneyCollected)) }
            // Change is the money collected minus the total to pay. Payments of 200000 and 50000
            // against a total of 230000 give 20000, while a zero or negative result prints no row.
            val change = bill.payments.fold(BigDecimal.ZERO) { s, p -> s + p.moneyCollected } - bill.totalPay
            if (change.signum() > 0) page.row(mContext.getString(R.string.excess_money), money(change))
        }
        if (show(Bill.SHOW_NOTE) && bill.note.isNotEmpty()) page.left(mContext.getString(R.string.note_cash, bill.note))
        if (bill.printWifiInfo && bill.wifiName.isNotEmpty()) {
            page.line()
            page.row("Wi-Fi", bill.wifiName)
            page.row(mContext.getString(R.string.password), bill.wifiPass)
        }
        bill.qrCode?.let { page.image(it) }
        // Only footers flagged for display are printed, in their given order.
        bill.footers.filter { it.checkDisplay }.forEach { page.center(it.name) }
        // The closing logo is copied to ARGB_8888 and passed a third of the paper width.
        bill.imageQrLogoInLastBill?.let { page.image(DrawDynamicWidget.scaleLogoLastBill(it.copy(Bitmap.Config.ARGB_8888, false), page.width / 3)) }
        if (bill.noteLogoInLastBill.isNotEmpty()) page.center(bill.noteLogoInLastBill)
        page.space(MARGIN_NORMAL)
    }

    /**
     * The list always holds totalPay, so maxOrNull returns a value and the ZERO fallback is not
     * reached.
     */
    private fun SPPrintBill.maxAmount(): String =
        money((item.map { it.price } + combo.map { it.price } + totalPay).maxOrNull() ?: BigDecimal.ZERO)

    /** Kitchen ticket for a new order (SPPrintNewCart) or a change or cancel (SPPrintItemChange). */
    private fun drawKitchen(page: Page, model: SPPrintModel, setting: SPMStoreSettingDisplayKitchenPrint) {
        // small is true for paper of 400 dots or less and is passed to every setting lookup below.
        val small = page.width <= 400
        fun show(key: Int) = setting.get(key, small)
        // LARGE maps to the large size and SMALL to the topping size; any other value uses the
        // normal size.
        val size = when (setting.getDetailSetting(Kitchen.SIZE_TEXT, small)) {
            Kitchen.LARGE -> page.config.SIZE_TEXT_LARGE
            Kitchen.SMALL -> page.config.SIZE_TEXT_TOPPING
            else -> page.config.SIZE_TEXT
        }
        val c = page.config
        val isNew = model is SPPrintNewCart
        val change = model as? SPPrintItemChange
        val newCart = model as? SPPrintNewCart
        // draw calls this only for SPPrintNewCart and SPPrintItemChange, so when newCart is null,
        // change is not null. The !! reads below depend on that.
        val printerName = newCart?.printerName ?: change!!.printerName
        val items = newCart?.items ?: change!!.items
        val combos = newCart?.mCombos ?: change!!.mCombos
        // Titles are checked in order: new order, then cancel, then a table move (old tables but
        // no items), then reprint, and otherwise update.
        val title = when {
            isNew -> mContext.getString(R.string.printout_new_order).uppercase()
            change!!.isCancel -> mContext.getString(R.string.cancel_kitchen_item).uppercase()
            change.getOldTablesCart().isNotEmpty() && items.isEmpty() -> mContext.getString(R.string.move_table).uppercase()
            change.printAgain -> mContext.getString(R.string.print_again).uppercase()
            else -> mContext.getString(R.string.printout_update_order).uppercase()
        }
        if (show(Kitchen.SHOW_BAR_NAME)) page.center(printerName.ifEmpty { mContext.getString(R.string.sp_kitchen_default_name) }, c.SIZE_TEXT, Typeface.BOLD)
        page.center(title, c.SIZE_TEXT_LARGE, Typeface.BOLD)
        // With linked tables the display table text is used. Otherwise area and table are joined
        // with " - " after empty parts are dropped, so an area with no table name prints the area
        // alone.
        val table = if (newCart?.haveTables() ?: change!!.haveTables()) (newCart?.getDisplayTable() ?: change!!.getDisplayTable(false))
        else listOf(newCart?.areaName ?: change!!.areaName, newCart?.tableName ?: change!!.tableName).filter { it.isNotEmpty() }.joinToString(" - ")
        if (table.isNotEmpty()) page.center(table, c.SIZE_TEXT_HUGE, Typeface.BOLD)
        // For a move, the old table names are joined with the default ", " separator, followed by
        // "->" and the new table.
        change?.getOldTablesCart()?.takeIf { it.isNotEmpty() }?.let { old -> page.center("${old.joinToString { it.tableName }} -> $table") }
        if (show(Kitchen.SHOW_CART_NAME)) (newCart?.nameInfo ?: change!!.nameInfo).takeIf { it.isNotEmpty() }?.let { page.left(it, c.SIZE_TEXT, Typeface.BOLD) }
        newCart?.orderInfo?.takeIf { it.isNotEmpty() }?.let { page.left(it) }
        (newCart?.printNumber ?: change!!.printNumber).takeIf { it.isNotEmpty() }?.let { page.left(mContext.getString(R.string.receipt_number_kitchen, it)) }
        if (show(Kitchen.SHOW_DATE_TIME)) page.left(time(newCart?.timePrint ?: change!!.timePrint))
        if (show(Kitchen.SHOW_STAFF_NAME)) (newCart?.servant ?: change!!.servant).takeIf { it.isNotEmpty() }?.let { page.row(mContext.getString(R.string.staff_title), it) }
        if (show(Kitchen.SHOW_CUSTOMER_COUNT)) (newCart?.countCustomer ?: change!!.countCustomer).takeIf { it > 0 }?.let { page.row(mContext.getString(R.string.title_customer_quantity), it.toString()) }
        // An if is used here instead of ?: because a new cart with no vibrate number must not fall
        // through to change!!, which is null for a new cart.
        if (show(Kitchen.SHOW_VIBRATE_NUMBER)) (if (newCart != null) newCart.vibCardNumber else change!!.vibCardNumber)?.takeIf { it.isNotEmpty() }?.let {
            page.add(DrawDynamicWidget.textViewCard(mContext, it, c.SIZE_TEXT, c.SIZE_TEXT_LARGE))
        }
        page.line()
        // Combo members are removed from the plain item list, because drawCookItems prints them
        // under their combos.
        drawCookItems(page, items.filter { it.comboId.isNullOrEmpty() }.sortedWith(ItemCookComboIdComparator()), combos, size,
            show(Kitchen.SHOW_NOTE_ITEM), show(Kitchen.SHOW_UNIT))
        val cartNote = newCart?.cartNote ?: change!!.cartNote
        if (show(Kitchen.SHOW_NOTE_ORDER) && cartNote.isNotEmpty()) {
            page.line()
            page.left(mContext.getString(R.string.note_cash, cartNote), size, Typeface.ITALIC)
        }
        page.space(MARGIN_NORMAL)
    }

    /** Inventory sheet: the items to make, then the items taken back, each with its quantity. */
    private fun drawInventory(page: Page, model: SPPrintInventory) {
        val c = page.config
        page.center(model.printerName.ifEmpty { mContext.getString(R.string.sp_kitchen_default_name) }, c.SIZE_TEXT, Typeface.BOLD)
        page.center(mContext.getString(R.string.printout_stock_slip).uppercase(), c.SIZE_TEXT_LARGE, Typeface.BOLD)
        val table = if (model.haveTables()) model.getDisplayTable() else listOf(model.areaName, model.tableName).filter { it.isNotEmpty() }.joinToString(" - ")
        if (table.isNotEmpty()) page.center(table, c.SIZE_TEXT_LARGE, Typeface.BOLD)
        if (model.nameInfo.isNotEmpty()) page.left(model.nameInfo, c.SIZE_TEXT, Typeface.BOLD)
        page.left(time(model.timePrint))
        if (model.servant.isNotEmpty()) page.row(mContext.getString(R.string.staff_title), model.servant)
        val comparator = ItemCookInventoryComboIdComparator(ItemCookInventoryStartTimeComparator())
        // Two sections are built: the items to make with no heading, then the cancelled items
        // under an upper-case heading. A section with no items is dropped together with its
        // separator line.
        listOf("" to model.getItemsAdd(), mContext.getString(R.string.title_cancel).uppercase() to model.getItemsCancel()).filter { it.second.isNotEmpty() }.forEach { (head, list) ->
            page.line()
            if (head.isNotEmpty()) page.center(head, c.SIZE_TEXT, Typeface.BOLD)
            // Combo members print getDisplayQuantity, and other items their own quantity.
            list.sortedWith(comparator).forEach { item ->
                val qty = if (item.comboId.isNullOrEmpty()) item.quantity else item.getDisplayQuantity()
                page.row(item.getNameWithVariant() + if (item.unitName.isNotEmpty()) " (${item.unitName})" else "", qty(qty), c.SIZE_TEXT, Typeface.BOLD)
                if (item.modOptionInventory.isNotEmpty()) page.left(item.modOptionInventory, c.SIZE_TEXT_TOPPING)
                if (item.note.isNotEmpty()) page.left(mContext.getString(R.string.note_in_item_cart, item.note), c.SIZE_TEXT_TOPPING, Typeface.ITALIC)
            }
        }
        if (model.cartNote.isNotEmpty()) page.left(mContext.getString(R.string.note_cash, model.cartNote), c.SIZE_TEXT, Typeface.ITALIC)
        page.space(MARGIN_NORMAL)
    }

    private fun drawCookItems(page: Page, items: List<SPPrintItem>, combos: List<SPPrintComboWithItem>, size: Float, showNote: Boolean, showUnit: Boolean) {
        val c = page.config
        items.forEach { item ->
            val name = item.getNameWithVariant() + if (showUnit && item.unitName.isNotEmpty()) " (${item.unitName})" else ""
            // The quantity is shown with an "x" and without trailing zeros: 2.000 prints "x2" and
            // 1.50 prints "x1.5".
            page.row(name, "x" + qty(item.quantity), size, Typeface.BOLD)
            if (item.modOptionInventory.isNotEmpty()) page.left(item.modOptionInventory, c.SIZE_TEXT_TOPPING)
            if (showNote && item.note.isNotEmpty()) page.left(mContext.getString(R.string.note_in_item_cart, item.note), c.SIZE_TEXT_TOPPING, Typeface.ITALIC)
        }
        // Combos with quantity 0 are skipped together with their member lines.
        combos.filter { it.quantity != 0 }.forEach { combo ->
            page.row("[C] ${combo.name}", "x${combo.quantity}", size, Typeface.BOLD)
            combo.items.forEach { page.left("  - ${it.getNameWithVariant()} x${qty(it.quantity)}", c.SIZE_TEXT_TOPPING) }
            if (showNote && combo.note.isNotEmpty()) page.left(mContext.getString(R.string.note_in_combo_cart, combo.note), c.SIZE_TEXT_TOPPING, Typeface.ITALIC)
        }
    }

    /** Item label: store, order and position, the item, its toppings, note and price. */
    private fun drawLabel(page: Page, label: SPPrintLabel, setting: SPMStoreSettingDisplayStampPrint, small: Boolean) {
        // draw passes widthModel != 1 as small, so it is true for the 400-dot label.
        fun show(key: Int) = setting.get(key, small)
        val size = when (setting.getDetailSetting(Stamp.SIZE_TEXT, small)) {
            Stamp.LARGE -> page.config.SIZE_TEXT_LARGE
            Stamp.SMALL -> page.config.SIZE_TEXT_TOPPING
            else -> page.config.SIZE_TEXT
        }
        val item = label.item
        if (show(Stamp.SHOW_STORE_NAME) && label.header.storeName.isNotEmpty()) page.center(label.header.storeName, size, Typeface.BOLD)
        // The left side holds the order name and table joined by " - ", and the right side holds
        // the label's index.
        page.row(listOf(label.nameInfo, label.tableName).filter { it.isNotEmpty() }.joinToString(" - "), label.index, size, Typeface.BOLD)
        if (show(Stamp.SHOW_DINE_TYPE) && label.dineType.isNotEmpty()) page.left(label.dineType, page.config.SIZE_TEXT_TOPPING)
        page.left(item.getNameWithVariant(), size, Typeface.BOLD)
        if (show(Stamp.SHOW_TOPPING) && item.modOptionInventory.isNotEmpty()) page.left(item.modOptionInventory, page.config.SIZE_TEXT_TOPPING)
        if (item.note.isNotEmpty()) page.left(item.note, page.config.SIZE_TEXT_TOPPING, Typeface.ITALIC)
        val price = if (show(Stamp.SHOW_UNIT_PRICE)) money(item.getLinePriceLabel()) else ""
        // The bottom row has the time on the left and the price on the right; each is left blank
        // when its setting is off.
        page.row(if (show(Stamp.SHOW_TIME)) time(label.timePrint) else "", price, page.config.SIZE_TEXT_TOPPING)
        if (label.footer.isNotEmpty()) page.center(label.footer, page.config.SIZE_TEXT_TOPPING)
    }

    /** Shift report: cash movements, revenue by kind, non-cash payments, expected and counted cash. */
    private fun drawCash(page: Page, cash: SPPrintCash) {
        val c = page.config
        // Shift reports always show the address and phone.
        drawHeader(page, cash.header, true, true)
        page.center(mContext.getString(if (cash.isComplete) R.string.printout_close_shift_report else R.string.printout_shift_report).uppercase(), c.SIZE_TEXT_LARGE, Typeface.BOLD)
        page.row(mContext.getString(R.string.cashier), cash.cashierName)
        page.row(mContext.getString(R.string.start), time(cash.timeStart))
        if (cash.timeEnd > 0) page.row(mContext.getString(R.string.end), time(cash.timeEnd))
        page.row(mContext.getString(R.string.printout_printed_at), time(cash.timePrint))
        page.line()
        // Every amount in this list prints even when it is zero. The rows indented with two spaces
        // break revenue down by dine-in, take-away and delivery.
        listOf(
            mContext.getString(R.string.enter_money_start_shift_title) to cash.initialMoney,
            mContext.getString(R.string.revenue) to cash.revenueMoney, "  " + mContext.getString(R.string.stay_in) to cash.revenueDineIn,
            "  " + mContext.getString(R.string.take_away) to cash.revenueTakeAway, "  " + mContext.getString(R.string.delivery) to cash.revenueDelivery,
            mContext.getString(R.string.partner_delivery_fee) to cash.partnerFee, mContext.getString(R.string.card_fees) to cash.partnerFeeCard,
            mContext.getString(R.string.tip) to cash.tippedMoney, mContext.getString(R.string.cash_in) to cash.incomeMoney, mContext.getString(R.string.cash_out) to cash.expenseMoney,
            mContext.getString(R.string.printout_non_cash_income) to cash.incomeMoneyNonCash, mContext.getString(R.string.printout_non_cash_expense) to cash.expenseMoneyNonCash,
            mContext.getString(R.string.title_withdraw_money) to cash.withdrawMoney, mContext.getString(R.string.debt_amount) to cash.debitMoney, mContext.getString(R.string.refunds) to cash.refundMoney
        ).forEach { (name, value) -> page.row(name, money(value)) }
        if (cash.listNonCashPayment.isNotEmpty()) {
            page.line()
            cash.listNonCashPayment.forEach { page.row(it.paymentMethodName, money(it.revenue)) }
            page.row(mContext.getString(R.string.printout_non_cash_total), money(cash.totalNonCashOrderPayment), c.SIZE_TEXT, Typeface.BOLD)
        }
        page.line()
        // The counted cash prints only on a closed shift, and the difference only when expected
        // cash is shown as well.
        if (cash.showExpectedMoney) page.row(mContext.getString(R.string.expected_cash), money(cash.expectedMoney), c.SIZE_TEXT, Typeface.BOLD)
        if (cash.isComplete) {
            page.row(mContext.getString(R.string.actual_amount), money(cash.collectedMoney), c.SIZE_TEXT, Typeface.BOLD)
            if (cash.showExpectedMoney) page.row(mContext.getString(R.string.difference), money(cash.diffMoney))
        }
        if (cash.note.isNotEmpty()) page.left(mContext.getString(R.string.note_cash, cash.note))
        page.space(MARGIN_NORMAL)
    }

    private fun drawWithdraw(page: Page, model: SPPrintWithdraw) {
        drawHeader(page, model.header, true, true)
        page.center(mContext.getString(R.string.title_withdraw_money).uppercase(), page.config.SIZE_TEXT_LARGE, Typeface.BOLD)
        page.row(mContext.getString(R.string.time), time(model.time))
        page.row(mContext.getString(R.string.cashier), model.cashierName)
        page.row(mContext.getString(R.string.withdraw_amount), money(model.money), page.config.SIZE_TEXT_LARGE, Typeface.BOLD)
        if (model.note.isNotEmpty()) page.left(mContext.getString(R.string.note_cash, model.note))
        page.space(MARGIN_NORMAL)
    }

    /** Printed copy of an issued e-invoice. */
    private fun drawInvoice(page: Page, invoice: SPPrintInvoice) {
        val c = page.config
        if (invoice.checkLogo) loadImage(invoice.imageStore)?.let {
            page.image(DrawDynamicWidget.grayScaleLogo(it.copy(Bitmap.Config.ARGB_8888, false), page.width / 2))
        }
        drawHeader(page, invoice.header, true, true)
        if (invoice.header.taxNumber.isNotEmpty()) page.center(invoice.header.taxNumber)
        page.center(mContext.getString(R.string.sp_print_label_e_invoice), c.SIZE_TEXT_LARGE, Typeface.BOLD)
        // Rows with an empty value are dropped, and the sign time is shown only when it is
        // positive.
        listOf(mContext.getString(R.string.sp_lable_symbol) to invoice.series, mContext.getString(R.string.einvoice_number) to invoice.receipt,
            mContext.getString(R.string.payment_order_info) to invoice.orderNumber,
            mContext.getString(R.string.sp_label_tax_partner_status2) to (if (invoice.signTime > 0) time(invoice.signTime) else ""),
            mContext.getString(R.string.einvoice_buyer) to invoice.cusName, mContext.getString(R.string.field_tax_code) to invoice.taxRecNo,
            mContext.getString(R.string.dialog_title_address_hddt) to invoice.cusAddress, mContext.getString(R.string.einvoice_lookup) to invoice.reservationCode)
            .filter { it.second.isNotEmpty() }.forEach { page.row(it.first, it.second) }
        page.line()
        invoice.item.forEach {
            page.row(it.itemName, money(it.totalAmount), c.SIZE_TEXT, Typeface.BOLD)
            // The second line shows the quantity, the stock unit and the unit price, such as "2
            // cup x" followed by the formatted price.
            page.left("${qty(it.quantity)} ${it.stockUnitName} x ${money(it.unitPrice)}", c.SIZE_TEXT_TOPPING)
        }
        page.line()
        if (invoice.discount.signum() != 0) page.row(mContext.getString(R.string.einvoice_discount), "-" + money(invoice.discount))
        if (invoice.tax.signum() != 0) page.row(mContext.getString(R.string.total_tax), money(invoice.tax))
        page.row(mContext.getString(R.string.tl), money(invoice.totalPrice), c.SIZE_TEXT_LARGE, Typeface.BOLD)
        page.space(MARGIN_NORMAL)
    }

    private fun drawHeader(page: Page, header: SPPrintHeader, showAddress: Boolean, showPhone: Boolean) {
        if (header.company.isNotEmpty()) page.center(header.company)
        // storeName is preferred and fullStoreName used when it is empty; when both are empty, no
        // name row is added.
        header.storeName.ifEmpty { header.fullStoreName }.takeIf { it.isNotEmpty() }
            ?.let { page.center(it, page.config.SIZE_TEXT_LARGE, Typeface.BOLD) }
        if (showAddress && header.address.isNotEmpty()) page.center(header.address)
        if (showPhone && header.hotline.isNotEmpty()) page.center(header.hotline)
        if (header.title.isNotEmpty()) page.center(header.title)
    }

    /** The store logo at address, from the cache or loaded once; null when it cannot be loaded. */
    private fun loadImage(address: String): Bitmap? {
        // An empty address returns null without touching the cache.
        if (address.isEmpty()) return null
        // The lock is held only for the lookup and for the store after loading, not during the
        // download.
        synchronized(mCacheImage) { mCacheImage[address]?.let { return it } }
        return try {
            // submit().get() blocks the calling thread until Glide delivers the bitmap. Any
            // exception gives null and caches nothing, so a later receipt tries again.
            Glide.with(mContext.applicationContext).asBitmap().load(address).submit().get()
                .also { synchronized(mCacheImage) { mCacheImage[address] = it } }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Negative values are formatted from their absolute value with a leading "-", so -15000 prints
     * "-" followed by the formatted 15000.
     */
    private fun money(value: BigDecimal): String =
        if (value.signum() < 0) "-" + value.negate().formatMoneyNoneCurrency() else value.formatMoneyNoneCurrency()

    /**
     * toPlainString keeps whole numbers out of exponent form: 10.00 becomes "10" rather than
     * "1E+1", and 0.50 becomes "0.5".
     */
    private fun qty(value: BigDecimal): String = value.stripTrailingZeros().toPlainString()

    private fun time(seconds: Long): String = DateTimeUtil.formatTimeStamp(seconds, "dd/MM/yyyy HH:mm")

    /** The rows of one receipt, stacked top to bottom, and the drawing of them to a bitmap. */
    private class Page(val context: Context, val width: Int, val config: PrintConfig) {
        // Every row is added to this one vertical layout. It is never attached to a window and is
        // only measured, laid out and drawn by render.
        private val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

        fun add(view: View) = root.addView(view)

        // Centred and left rows span the full paper width, so gravity alone decides where the text
        // sits.
        fun center(text: String, size: Float = config.SIZE_TEXT, typeface: Int = Typeface.NORMAL) =
            add(DrawDynamicWidget.textView(context, text, size, Gravity.CENTER_HORIZONTAL, full(), typeFace = typeface))

        fun left(text: String, size: Float = config.SIZE_TEXT, typeface: Int = Typeface.NORMAL) =
            add(DrawDynamicWidget.textView(context, text, size, Gravity.START, full(), typeFace = typeface))

        /** Label on the left, value on the right. */
        fun row(name: String, value: String, size: Float = config.SIZE_TEXT, typeface: Int = Typeface.NORMAL) =
            add(DrawDynamicWidget.linearLayoutWith2Text(context, width, size, name, value, typeface))

        fun line() = add(DrawDynamicWidget.lineViewMaxWidth(context))

        // A blank view as wide as the paper, used for vertical padding.
        fun space(height: Int) = add(View(context).apply { layoutParams = LinearLayout.LayoutParams(width, height) })

        fun image(bitmap: Bitmap) = add(ImageView(context).apply {
            setImageBitmap(bitmap)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { topMargin = MARGIN_SMALL; bottomMargin = MARGIN_SMALL }
            // With a MATCH_PARENT width, adjustViewBounds lets the height follow the bitmap's
            // aspect ratio.
            adjustViewBounds = true
        })

        private fun full() = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        fun render(): Bitmap {
            // The width is exactly the paper width and the height is unspecified, so the layout
            // grows to fit every row.
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            root.layout(0, 0, width, root.measuredHeight)
            // Bitmap.createBitmap rejects a zero height, so a page with no measured height still
            // gives a bitmap 1 pixel tall.
            val bitmap = Bitmap.createBitmap(width, maxOf(1, root.measuredHeight), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // A new ARGB_8888 bitmap starts transparent, so it is painted white first and views
            // without a background print on white.
            canvas.drawColor(Color.WHITE)
            root.draw(canvas)
            return bitmap
        }
    }
}
