/*
 * Groups unrelated helpers used across the app: wrappers that run a block or swallow its
 * exceptions, Gson parsing into generic types, Glide image loading into an ImageView, clocks in
 * epoch seconds, view hit testing, avatar initials and PNG-to-Base64 encoding. The functions share
 * no state. Each Glide helper starts its own request bound to the view's context and shows the
 * same default thumbnail while loading and on error. The time helpers read the system clock afresh
 * on each call.
 */
package com.norsano.fnb.staff.core.extensions

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.R
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.util.UUID

inline fun notDebugMode(block: () -> Unit) {
    block()
}

/**
 * Catches only Exception, so Errors still propagate; a failure is logged at debug level with its
 * message and the caller carries on. Because the function is inline, a return inside block returns
 * from the calling function.
 */
inline fun justTry(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Log.d("TAG", "justTry: ${e.message} ")
    }
}

/**
 * BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than the long
 * binary expansion that the BigDecimal(double) constructor gives.
 */
fun Double.toBigDecimal(): BigDecimal {
    val decimal = BigDecimal.valueOf(this)
    return decimal
}

/**
 * The anonymous TypeToken subclass keeps the full reified type, so generic targets such as
 * List<Foo> parse into the right element type instead of being lost to erasure.
 */
inline fun <reified T> Gson.fromJson(json: String): T {
    val type = object : TypeToken<T>() {}.type
    return this.fromJson(json, type)
}

/**
 * Same parsing as fromJson above under another name; malformed JSON makes Gson throw.
 */
inline fun <reified T> Gson.fromJsonByString(data: String): T {
    val gSon = this.fromJson<T>(data, object : TypeToken<T>() {}.type)
    return gSon
}

/**
 * isCache picks between Glide's ALL and NONE disk cache strategies; the rest of the request is
 * identical, decoding as ARGB_8888 for full colour with alpha.
 */
fun ImageView.loadImageUrl(url: String, isCache: Boolean = true) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (isCache) {
            Glide.with(context).load(url)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.thumnail_default)
                        .error(R.drawable.thumnail_default)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(this)
        } else {
            Glide.with(context).load(url)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.thumnail_default)
                        .error(R.drawable.thumnail_default)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .into(this)
        }
    }
}

/**
 * On API 23 and up the resource id goes straight to Glide; below that the drawable and the default
 * thumbnail are first resolved through AppCompatResources and ContextCompat and the Drawable
 * objects are passed instead. isCache only adds DiskCacheStrategy.ALL; otherwise Glide's default
 * disk caching applies.
 */
fun ImageView.loadImageId(idDrawable: Int, isCache: Boolean = true) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (isCache) {
            Glide.with(context).load(idDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.thumnail_default)
                        .error(R.drawable.thumnail_default)
                )
                .into(this)
        } else {
            Glide.with(context).load(idDrawable)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.thumnail_default)
                        .error(R.drawable.thumnail_default)
                )
                .into(this)
        }
    } else {
        if (isCache) {
            val resource = AppCompatResources.getDrawable(context, idDrawable)
            Glide.with(context).load(resource)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions()
                        .placeholder(
                            ContextCompat.getDrawable(context, R.drawable.thumnail_default)
                        )
                        .error(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.thumnail_default
                            )
                        )
                )
                .into(this)
        } else {
            val resource = AppCompatResources.getDrawable(context, idDrawable)
            Glide.with(context).load(resource)
                .apply(
                    RequestOptions()
                        .placeholder(
                            ContextCompat.getDrawable(context, R.drawable.thumnail_default)
                        )
                        .error(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.thumnail_default
                            )
                        )
                )
                .into(this)
        }
    }
}

/**
 * Same branching as loadImageId, plus centerCrop so the image fills the view's bounds and any
 * overflow is cropped.
 */
fun ImageView.loadImageIdFit(idDrawable: Int, isCache: Boolean = true) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (isCache) {
            Glide.with(context).load(idDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.thumnail_default)
                        .error(R.drawable.thumnail_default)
                )
                .into(this)
        } else {
            Glide.with(context).load(idDrawable)
                .centerCrop()
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.thumnail_default)
                        .error(R.drawable.thumnail_default)
                )
                .into(this)
        }
    } else {
        if (isCache) {
            val resource = AppCompatResources.getDrawable(context, idDrawable)
            Glide.with(context).load(resource)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .apply(
                    RequestOptions()
                        .placeholder(
                            ContextCompat.getDrawable(context, R.drawable.thumnail_default)
                        )
                        .error(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.thumnail_default
                            )
                        )
                )
                .into(this)
        } else {
            val resource = AppCompatResources.getDrawable(context, idDrawable)
            Glide.with(context).load(resource)
                .centerCrop()
                .apply(
                    RequestOptions()
                        .placeholder(
                            ContextCompat.getDrawable(context, R.drawable.thumnail_default)
                        )
                        .error(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.thumnail_default
                            )
                        )
                )
                .into(this)
        }
    }
}

/**
 * override fixes the decoded size at width by height pixels, and RGB_565 uses two bytes per pixel
 * with no alpha, trading quality for memory; caching follows Glide's defaults.
 */
fun ImageView.loadImageUrlCustom(url: String, width: Int, height: Int) {
    Glide.with(context).load(url)
        .apply(
            RequestOptions()
                .placeholder(R.drawable.thumnail_default)
                .error(R.drawable.thumnail_default)
                .override(width, height)
                .format(DecodeFormat.PREFER_RGB_565)
        )
        .into(this)
}

/**
 * Unix time in whole seconds; the millisecond remainder is truncated.
 */
fun getClientTime(): Long {
    return System.currentTimeMillis() / 1000
}

/**
 * Rounds the current second count down to a multiple of 100 by cutting off the last two digits and
 * appending "00", e.g. 12345 becomes 123 and then 12300.
 */
fun getStartTime(): Long {
    val buff = StringBuilder(getClientTime().toString())
    buff.deleteCharAt(buff.length - 1)
    buff.deleteCharAt(buff.length - 1)

    // The unrounded time is returned only if the rebuilt text fails to parse as a number.
    return "${buff}00".toLongOrNull() ?: getClientTime()
}

/**
 * A random UUID in its 36-character hyphenated text form.
 */
fun getRandomId(): String {
    return UUID.randomUUID().toString()
}

/**
 * rawX and rawY must be screen coordinates, such as MotionEvent raw positions, because the bounds
 * are compared in screen space.
 */
fun View.isPointInsideView(rawX: Float, rawY: Float): Boolean {
    // get view absolute position
    val displayRect = Rect()
    val location = IntArray(2)
    this.getDrawingRect(displayRect)
    this.getLocationOnScreen(location)
    // getDrawingRect gives the view's own bounds, shifted by its scroll offset; moving them by the
    // on-screen location puts them in the same space as the raw point. Rect.contains treats the
    // right and bottom edges as outside.
    displayRect.offset(location[0], location[1])

    // return true if raw position is inside the view bounds
    return displayRect.contains(rawX.toInt(), rawY.toInt())
}

/**
 * When "[E]" appears anywhere, the text after the first "]" is used, then at most two characters
 * are kept: "[E] Anna" gives "Anna" and then "An", and a blank string gives "".
 */
fun String.getAvatarText(): String {
    val result = if (contains("[E]")) {
        substringAfter("]").trim()
    } else trim()

    return if (result.length <= 2) result else result.substring(0, 2)
}

/**
 * PNG is lossless, so the quality value 100 has no effect; Base64.DEFAULT inserts line breaks into
 * the output.
 */
fun Bitmap.toBase64(): String {
    val baos = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.PNG, 100, baos)
    return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
}

/**
 * Maps a null time to 0 and passes any other value through unchanged.
 */
fun Long?.ceilTime(): Long = this ?: 0

inline fun debugMode(block: () -> Unit) {
}
