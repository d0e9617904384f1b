/*
 * Turns text into a QR bitmap with ZXing. Set the size with withSize, then bitmap() encodes the
 * text and paints one pixel per matrix cell.
 */
package com.norsano.fnb.staff.core.qr.android

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws a QR code: QRCode.from(text).withSize(w, h).bitmap(), black modules on white, UTF-8 text.
 */
class QRCode private constructor(private val text: String) {
    /**
     * Used when withSize is never called.
     */
    private var width = 125
    private var height = 125

    fun withSize(width: Int, height: Int) = apply {
        this.width = width
        this.height = height
    }

    fun bitmap(): Bitmap {
        val matrix = QRCodeWriter().encode(
            text, BarcodeFormat.QR_CODE, width, height,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
        )
        // Row-major fill: index i is column i % width and row i / width. For example, on a
        // 125-wide matrix, i = 250 is column 0 of row 2.
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        fun from(text: String) = QRCode(text)
    }
}
