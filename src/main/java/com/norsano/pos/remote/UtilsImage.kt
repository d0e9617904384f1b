package com.norsano.pos.remote

import android.graphics.Bitmap
import com.norsano.pos.model.SPPrintColorSetting
import com.norsano.pos.printer.utils.SPBitmapToByteData

/**
 * Cuts a receipt image into full-width row parts and hands each part, as ESC/POS raster bytes, to
 * onPart, row by row, so a printer with a small buffer gets it in pieces.
 */
object UtilsImage {
    fun splitImage(bitmap: Bitmap, rows: Int, cols: Int, onPart: (ByteArray) -> Unit) {
        val partHeight = (bitmap.height + rows - 1) / rows
        val partWidth = bitmap.width
        for (r in 0 until rows) {
            val top = r * partHeight
            if (top >= bitmap.height) break
            for (c in 0 until cols) {
                val left = c * partWidth
                if (left >= bitmap.width) break
                val part = Bitmap.createBitmap(bitmap, left, top,
                    minOf(partWidth, bitmap.width - left), minOf(partHeight, bitmap.height - top))
                onPart(SPBitmapToByteData.rasterBmpToSendData(part, 0, SPPrintColorSetting()))
            }
        }
    }
}
