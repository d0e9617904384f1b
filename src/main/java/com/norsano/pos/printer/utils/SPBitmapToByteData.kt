package com.norsano.pos.printer.utils

import android.graphics.Bitmap
import com.norsano.pos.model.SPPrintColorSetting
import java.io.ByteArrayOutputStream

/**
 * Turns a bitmap into printer image commands: an ESC/POS raster image (GS v 0) for receipt
 * printers and a TSPL BITMAP command for label printers. A pixel is dark when its weighted
 * luminance is below the setting's brightness threshold, as in SPPrintUlti.
 */
object SPBitmapToByteData {

    /**
     * GS v 0 m xL xH yL yH, then the rows, 8 dots a byte, high bit first. style is the printer's
     * style code (SPPrintUlti.STYLE_*); every style prints the image at normal density (m = 0).
     */
    @JvmStatic
    fun rasterBmpToSendData(bitmap: Bitmap, style: Int, setting: SPPrintColorSetting): ByteArray {
        val bytesPerRow = (bitmap.width + 7) / 8
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x1D, 0x76, 0x30, 0x00,
            (bytesPerRow and 0xFF).toByte(), (bytesPerRow shr 8 and 0xFF).toByte(),
            (bitmap.height and 0xFF).toByte(), (bitmap.height shr 8 and 0xFF).toByte()))
        out.write(pack(bitmap, setting, darkBit = true))
        return out.toByteArray()
    }

    /**
     * TSPL "BITMAP x,y,widthBytes,height,mode," followed by the rows and CR LF. In TSPL a 0 bit
     * prints a dot, so dark pixels are the cleared bits. mode 0 overwrites the buffer.
     */
    @JvmStatic
    fun bitmap(x: Int, y: Int, mode: Int, bitmap: Bitmap, setting: SPPrintColorSetting): ByteArray {
        val out = ByteArrayOutputStream()
        out.write("BITMAP $x,$y,${(bitmap.width + 7) / 8},${bitmap.height},$mode,".toByteArray(Charsets.US_ASCII))
        out.write(pack(bitmap, setting, darkBit = false))
        out.write("\r\n".toByteArray(Charsets.US_ASCII))
        return out.toByteArray()
    }

    private fun pack(bitmap: Bitmap, setting: SPPrintColorSetting, darkBit: Boolean): ByteArray {
        val bytesPerRow = (bitmap.width + 7) / 8
        val data = ByteArray(bytesPerRow * bitmap.height)
        val sum = (setting.redRatio + setting.greenRatio + setting.blueRatio).toFloat()
        val threshold = 255 - setting.brightness * 255 / 100
        val row = IntArray(bitmap.width)
        for (y in 0 until bitmap.height) {
            bitmap.getPixels(row, 0, bitmap.width, 0, y, bitmap.width, 1)
            for (x in 0 until bitmap.width) {
                val c = row[x]
                val lum = ((c shr 16 and 0xFF) * setting.redRatio + (c shr 8 and 0xFF) * setting.greenRatio +
                        (c and 0xFF) * setting.blueRatio) / sum
                // Transparent pixels count as paper.
                val dark = (c ushr 24) != 0 && lum < threshold
                if (dark == darkBit) {
                    val i = y * bytesPerRow + x / 8
                    data[i] = (data[i].toInt() or (0x80 shr (x % 8))).toByte()
                }
            }
            // Padding dots past the width stay paper in both encodings.
            if (!darkBit) for (x in bitmap.width until bytesPerRow * 8) {
                val i = y * bytesPerRow + x / 8
                data[i] = (data[i].toInt() or (0x80 shr (x % 8))).toByte()
            }
        }
        return data
    }
}
