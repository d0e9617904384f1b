/*
 * Describes one chosen modifier option and renders it as text in several formats for printing.
 * Every renderer starts from the name and shows the quantity only when it is above 1. They differ
 * in whether modSetName and the money-formatted unitPrice are included.
 */
package com.norsano.fnb.staff.printer.model

import com.norsano.fnb.staff.features.utils.formatMoneyPrint
import java.math.BigDecimal

data class SPPrintModOption(
    val name: String = "",
    val quantity: Int = 0,
    val modSetName: String,
    val unitPrice: BigDecimal,
    val modSetId: String = ""
) {
    /**
     * Produces "modSetName - name", with " x3" appended when quantity is 3.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        if (builder.isNotEmpty()) {
            builder.append("\n")
        }

        builder.append(modSetName).append(" - ").append(name)

        if (quantity > 1) {
            builder.append(" x$quantity")
        }

        return builder.toString()
    }

    /**
     * Writes into the caller's builder instead of returning a string, so several options can share
     * one buffer; the price is left out.
     */
    fun getDetail(builder: StringBuilder) {

        builder.append(name)

        if (quantity > 1) {
            builder.append(" (x").append(quantity).append(")")
        }


    }

    /**
     * Unlike getPrint, this always appends the price, even when it is zero.
     */
    fun getDetail(): String{
        val builder = StringBuilder()

        builder.append(name)

        if (quantity > 1) {
            builder.append(" (x").append(quantity).append(")")
        }

        builder.append(" - ").append(unitPrice.formatMoneyPrint())

        return builder.toString()
    }

    fun getPrint(): String {
        val builder = StringBuilder()
        builder.append(modSetName)
        builder.append(" ").append(name)
        if (quantity > 1) {
            builder.append(" x").append(quantity)
        }



        // A zero or negative price is omitted, so free options print only the set name, the name
        // and the quantity.
        if (unitPrice > 0.toBigDecimal()) {
            builder.append(" - ")
                .append(unitPrice.formatMoneyPrint())
        }

        return builder.toString()
    }

    /**
     * Quantity is never shown here. When a positive price is shown, the trailing space after name
     * plus " - " leaves two spaces before the dash.
     */
    fun getDetailModOptionNew(isShowUnitPrice: Boolean): String {
        val builder = StringBuilder()
        if(isShowUnitPrice) {
            builder.append("+ $modSetName: $name ")
            if (unitPrice > 0.toBigDecimal()) {
                builder.append(" - ${unitPrice.formatMoneyPrint()}")
            }
        }else{
            builder.append("+ $modSetName: $name")
        }

        return builder.toString()
    }
}
