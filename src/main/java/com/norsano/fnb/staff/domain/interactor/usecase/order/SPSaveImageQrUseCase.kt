/*
 * Caches a QR image in preferences under "pref_image_qr" as a Base64 string of PNG bytes. An empty
 * link clears the cached value. Any other link is downloaded over HttpURLConnection, decoded to a
 * bitmap, encoded as PNG, then Base64-encoded and stored. If the download or decode yields no
 * bitmap, the earlier cached value is left as it was. Right(true) is returned in every case.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPRoleRepository
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject

class SPSaveImageQrUseCase @Inject constructor(val sharedPreferences: SharedPreferences, val roleRepository: SPRoleRepository, val config: SPConfigRepository) : UseCase<Boolean, String>() {

    override suspend fun run(params: String): Either<Failure, Boolean> {
        val qrImageLink = params

        if (qrImageLink.isEmpty()) {
            AppPrefs.set(sharedPreferences, "pref_image_qr", "")
        } else {
            val bitmap = getBitmapFromUrl(qrImageLink)
            // A null bitmap means the download or decode failed, so preferences are not touched.
            if (bitmap != null) {
                val stream = ByteArrayOutputStream()
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()
                // Encode to base 64
                val imageData: String = Base64.encodeToString(byteArray, Base64.DEFAULT)

                // Store bitmap
                AppPrefs.set(sharedPreferences, "pref_image_qr", imageData)
            }
        }

        return Either.Right(true)
    }

    // Get Bitmap from image url
    private fun getBitmapFromUrl(urlImage: String): Bitmap? {
        // Stays null if any step throws, or if decodeStream cannot decode the data.
        var image: Bitmap? = null
        try {
            val imageUrl = URL(urlImage)
            val conn: HttpURLConnection = imageUrl.openConnection() as HttpURLConnection
            // The inner try makes sure the connection is disconnected even when connecting or
            // decoding throws. The outer catch handles a bad URL or a failure to open the
            // connection.
            try {
                conn.connect()
                image = BitmapFactory.decodeStream(conn.inputStream)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return image
    }
}
