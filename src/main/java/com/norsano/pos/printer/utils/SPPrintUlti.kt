/*
 * Turns a bitmap into thermal-printer byte commands, either buffered into an array or sent over a
 * USB bulk endpoint. One path does its own packing: getBitsImageData thresholds each pixel into a
 * BitSet, and the loops pack 24-row bands into three bytes per column, framed by commands
 * assembled with buildPOSCommand. The other path hands the bitmap to SPBitmapToByteData for raster
 * data and wraps it with DataForSendToPrinterPos80 initialize and cut commands. All USB output
 * goes through writeUsb, which needs an open connection and endpoint from the caller.
 */
package com.norsano.pos.printer.utils

import android.graphics.Bitmap
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.util.Log
import com.norsano.pos.model.SPPrintColorSetting
import com.norsano.pos.remote.SPPrinterRemoteImpl
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.BitSet
import kotlin.experimental.or
import net.posprinter.utils.DataForSendToPrinterPos80

class SPPrintUlti {
    companion object {
        /**
         * Style codes; the raster methods take a style Int and pass it unchanged to
         * SPBitmapToByteData.
         */
        const val STYLE_K80 = 0
        const val STYLE_K57 = 1
        const val STYLE_K35 = 2
        const val STYLE_K80_2 = 3
        const val STYLE_XPRINTER = 4
        const val STYLE_XPRINTER2 = 5
        const val STYLE_K76 = 6

        @Throws(IOException::class)
        fun convertBitmapToByteThermal(
            bitmap: Bitmap,
            outputStream: OutputStream?,
            setting: SPPrintColorSetting
        ): ByteArray? {


            // Set bits mark dark pixels, indexed row by row as y * width + x.
            var bitsImageBaseOn = getBitsImageData(bitmap, setting)

            // Width goes out little-endian, so 384 dots gives an LSB of 0x80 and an MSB of 0x01.
            val widthLSB: Byte = (bitmap.width and 0xFF).toByte()
            val widthMSB: Byte = ((bitmap.width shr 8) and 0xFF).toByte()

            val SetBitImageMode: ByteArray =
                buildPOSCommand(SPPrinterRemoteImpl.SELECT_BIT_IMAGE_MODE, 0x21, widthLSB, widthMSB)

            // 24 equals the band step of the loop below; 30 is applied only after the image has
            // been sent.
            val lineHeight: Byte = 24
            val lineHeight2: Byte = 30

            val setPrinterLineHeight: ByteArray =
                buildPOSCommand(SPPrinterRemoteImpl.SET_LINE_SPACING, lineHeight)

            val setPrinterLineHeight2: ByteArray =
                buildPOSCommand(SPPrinterRemoteImpl.SET_LINE_SPACING, lineHeight2)


            // Without a caller stream, bytes collect in a fresh buffer that is returned at the
            // end.
            val out = outputStream ?: ByteArrayOutputStream()

            out.write(SPPrinterRemoteImpl.INITIALIZE_PRINTER)
            out.write(setPrinterLineHeight)

            out.write(SPPrinterRemoteImpl.ALIGN_LEFT)

            for (y in 0 until bitmap.height step 24) {

                // Each column of a 24-dot band is packed into 3 bytes, top dot in the high bit
                val data = ByteArray(bitmap.width * 3)
                var pos = 0
                for (x in 0 until bitmap.width) {
                    for (k in 0..2) {
                        var value: Byte = 0
                        for (j in 0..7) {
                            // Since y is a multiple of 24, this is row y + 8k + j, so y=24, k=1,
                            // j=2 reads row 34; rows past the bitmap's bottom read as white.
                            val index = ((y / 8 + k) * 8 + j) * bitmap.width + x
                            value = (value.or(((if (index < bitsImageBaseOn.length() && bitsImageBaseOn[index]) 1 else 0) shl (7 - j)).toByte()))
                        }
                        data[pos + k] = value
                    }

                    pos += 3
                }

                out.write(SetBitImageMode)
                out.write(data)
                out.write(SPPrinterRemoteImpl.PRINT_AND_FEED_PAPER)

            }

            out.write(setPrinterLineHeight2)

            out.write(SPPrinterRemoteImpl.PRINT_AND_FEED_PAPER)

            out.write(SPPrinterRemoteImpl.CUT_PAPER)
            // A caller-supplied ByteArrayOutputStream also returns its full contents, including
            // anything written before this call; any other stream gets null.
            if (out is ByteArrayOutputStream) {
                val data = out.toByteArray()
                out.flush()
                return data
            }
            return null
        }

        @Throws(IOException::class)
        fun convertBitmapToByteThermalXprinter(
            bitmap: Bitmap,
            style: Int,
            setting: SPPrintColorSetting,
        ): ByteArray {
            // Everything is buffered and returned as one array in this order: initialize, raster
            // data, cut command.
            val mOutputStream = ByteArrayOutputStream()
            val initializePrinter: ByteArray =
                DataForSendToPrinterPos80.initializePrinter()
            mOutputStream.write(initializePrinter)

            Log.d("TAG", "convertBitmapToByteThermalXprinter: ")
            val bitmapToByte = SPBitmapToByteData.rasterBmpToSendData(
                bitmap, style, setting
            )
            mOutputStream.write(bitmapToByte)

            val pager =
                DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 1)
            mOutputStream.write(pager)
            val buffer = mOutputStream.toByteArray()
            return buffer
        }

        fun convertBitmapToByteThermalXprinterUsb(
            bm: Bitmap,
            mUsbInEndpoint: UsbEndpoint?,
            connection: UsbDeviceConnection?,
            style: Int,
            setting: SPPrintColorSetting,
        ) {


            val initializePrinter: ByteArray =
                DataForSendToPrinterPos80.initializePrinter()
            writeUsb(initializePrinter, mUsbInEndpoint, connection)

            // A 750-row bitmap goes out as strips of 300, 300 and then 150 rows, each in its own
            // USB transfer.
            val maxHeight = 300

            var index = bm

            // A remainder of exactly 300 rows fails this test and is sent by the final call below.
            while (index.height > maxHeight) {

                val item =
                    Bitmap.createBitmap(index, 0, 0, index.width, maxHeight)
                val process =
                    SPBitmapToByteData.rasterBmpToSendData(item, style, setting)

                writeUsb(process, mUsbInEndpoint, connection)

                index =
                    Bitmap.createBitmap(index, 0, maxHeight, index.width, index.height - maxHeight)

            }
            val process =
                SPBitmapToByteData.rasterBmpToSendData(index, style, setting)

            writeUsb(process, mUsbInEndpoint, connection)

            val pager =
                DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 1)
            writeUsb(pager, mUsbInEndpoint, connection)

        }

        fun convertBitmapToByteThermalUsb(
            bitmap: Bitmap,
            endpointBulkOut: UsbEndpoint?,
            connection: UsbDeviceConnection?,
            setting: SPPrintColorSetting,
        ) {
            // Any exception is logged and swallowed, so callers get no signal that a print failed.
            try {
                var bitsImageBaseOn = getBitsImageData(bitmap, setting)

                val widthLSB: Byte = (bitmap.width and 0xFF).toByte()
                val widthMSB: Byte = ((bitmap.width shr 8) and 0xFF).toByte()

                val SetBitImageMode: ByteArray =
                    buildPOSCommand(SPPrinterRemoteImpl.SELECT_BIT_IMAGE_MODE, 0x21, widthLSB, widthMSB)

                val lineHeight: Byte = 24
                val lineHeight2: Byte = 30

                val setPrinterLineHeight: ByteArray =
                    buildPOSCommand(SPPrinterRemoteImpl.SET_LINE_SPACING, lineHeight)

                val setPrinterLineHeight2: ByteArray =
                    buildPOSCommand(SPPrinterRemoteImpl.SET_LINE_SPACING, lineHeight2)


                writeUsb(
                    SPPrinterRemoteImpl.INITIALIZE_PRINTER,
                    endpointBulkOut,
                    connection
                )
                writeUsb(setPrinterLineHeight, endpointBulkOut, connection)
                writeUsb(SPPrinterRemoteImpl.ALIGN_LEFT, endpointBulkOut, connection)

                for (y in 0 until bitmap.height step 24) {
                    // The mode command is sent before this band's bytes are built, but the order
                    // on the wire matches the stream version.
                    writeUsb(SetBitImageMode, endpointBulkOut, connection)

                    // Each column of a 24-dot band is packed into 3 bytes, top dot in the high bit
                    val data = ByteArray(bitmap.width * 3)
                    var pos = 0
                    for (x in 0 until bitmap.width) {
                        for (k in 0..2) {
                            var value: Byte = 0
                            for (j in 0..7) {
                                val index = ((y / 8 + k) * 8 + j) * bitmap.width + x
                                value = (value.or(((if (index < bitsImageBaseOn.length() && bitsImageBaseOn[index]) 1 else 0) shl (7 - j)).toByte()))
                            }
                            data[pos + k] = value
                        }

                        pos += 3
                    }

                    writeUsb(data, endpointBulkOut, connection)
                    writeUsb(SPPrinterRemoteImpl.PRINT_AND_FEED_PAPER, endpointBulkOut, connection)
                }

                writeUsb(setPrinterLineHeight2, endpointBulkOut, connection)

                writeUsb(SPPrinterRemoteImpl.CUT_PAPER, endpointBulkOut, connection)

            } catch (e: Exception) {

                Log.i("PosPrint", "USB catch print " + e)

            }

        }

        /**
         * With a null connection nothing is sent; the bulkTransfer result is ignored, and each
         * array goes in a single call.
         */
        internal fun writeUsb(
            bytes: ByteArray,
            endpointBulkOut: UsbEndpoint?,
            connection: UsbDeviceConnection?
        ) {
            //10000ms timeout
            connection?.bulkTransfer(endpointBulkOut, bytes, bytes.size, 10000)
        }

        /**
         * Returns one bit per pixel, set when the weighted luminance falls below a threshold
         * derived from brightness.
         */
        private fun getBitsImageData(image: Bitmap, setting: SPPrintColorSetting): BitSet {
            val dots = BitSet(image.width * image.height)
            var rRatio = setting.redRatio.toFloat()
            var gRatio = setting.greenRatio.toFloat()
            var bRatio = setting.blueRatio.toFloat()
            // Ratios are normalised to sum to 1, so 1:1:1 gives a third each; if all three are
            // zero the division yields NaN and every lum becomes 0.
            val max = rRatio + gRatio + bRatio + 0F
            rRatio /= max
            gRatio /= max
            bRatio /= max
            var index = 0

            // Brightness 50 puts the threshold near 128, while 100 gives 0 and sets no dots;
            // higher brightness means fewer dark dots.
            var thresHole = 255 - setting.brightness * 255 / 100


            for (i in 0 until image.height) {
                for (j in 0 until image.width) {
                    val color = image.getPixel(j, i)
                    // Alpha is ignored, so a fully transparent pixel with zero RGB counts as
                    // black.
                    val red = color and 0xFF0000 shr 16
                    val green = color and 0x00FF00 shr 8
                    val blue = color and 0x0000FF shr 0
                    // RGB (200, 100, 50) at equal ratios gives 116.
                    val lum = (red * rRatio + green * gRatio + blue * bRatio).toInt()
                    if (lum < thresHole) {
                        dots.set(index)
                    }
                    ++index
                }
            }
            return dots
        }

        /**
         * Concatenates the command prefix with its parameter bytes into one new array.
         */
        private fun buildPOSCommand(cmd: ByteArray, vararg params: Byte): ByteArray {
            val result = ByteArray(cmd.size + params.size)
            System.arraycopy(cmd, 0, result, 0, cmd.size)
            System.arraycopy(params, 0, result, cmd.size, params.size)
            return result
        }
    }
}
