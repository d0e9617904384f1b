/*
 * Gathers the app's shared top-level helpers: span-based text styling, view, dialog and status-bar
 * setup, wrappers around the library event bus, error logging to a file on external storage,
 * scale-insensitive BigDecimal comparisons, notification-topic and unread-count bookkeeping, and
 * per-store feature flags. Most helpers are stateless and act only on their receiver. The unread
 * counters are shared values in AppPreferences: updateCount and updateMarkReadCount move the three
 * category counters and then rebuild the total from them. Most store flags look for the current
 * store id in a comma-separated list held by SharedPreferencesHelper. Each registerGreen call
 * needs a matching unregisterGreen on the same object.
 */
package com.norsano.fnb.staff.features.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.ActionMode
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.common.decorator.LinearMarginDecoration
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.extensions.currentLocale
import com.norsano.fnb.staff.core.extensions.formatTime
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.domain.model.store.SPMStore
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPPrintModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.OutputStreamWriter
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

@Suppress("NOTHING_TO_INLINE")
inline fun Any.logErr(msg : String){
    // The log tag is the simple name of the receiver's runtime class, so each caller is tagged
    // with its own class without passing a tag.
    LogUtil.error(javaClass.simpleName, msg )
}

/**
 * Builds the text in two steps. Assigning text1 replaces whatever was shown, and append then adds
 * text2 after it. Each span runs from 0 to its own string's length, so text1 and text2 keep
 * separate colours. The literal suffix " giây" is appended with no span. For example ("Wait ",
 * "30") shows "Wait 30 giây" with only "30" in the second colour.
 */
fun TextView.setMultiTextColor(text1: String, text2: String) {
    val s1 = SpannableString(text1).apply {
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.ebony_clay_dark)),
            0,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.text = s1
    val s2 = SpannableString(text2).apply {
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.monza)),
            0,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.append(s2)
    this.append(" giây")
}

fun TextView.setMultiTextColorBlue(text1: String, text2: String) {
    val s1 = SpannableString(text1).apply {
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.clr_main_dark)),
            0,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.text = s1
    // The space joining the two parts sits inside s2, so it gets the second colour. Nothing is
    // appended after text2.
    val s2 = SpannableString(" " + text2).apply {
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.azure_radiance)),
            0,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.append(s2)
}

fun Fragment.loadStringRes(resId: Int) = getString(resId)

/**
 * Because the function is inline and action is not crossinline, a return inside action can return
 * from the caller. With no connection, the action never runs and only a toast event goes out on
 * the app's own EventBus.
 */
inline fun runFuncWithCheckInternet(action:()->Unit){
    if (!SPApplication.instance.hasConnect()) {
        EventBus.getDefault().send(SPEventToastOrder(R.string.disconnect_netword))
        return
    }else{
        action.invoke()
    }
}

/**
 * crossinline is needed because action runs inside the posted Runnable, which is a separate
 * lambda. The no-argument Handler binds to the calling thread's Looper, so this must be called
 * from a thread that has one, such as the main thread.
 */
inline fun runWithDelay(crossinline action: () -> Unit, milliSecond : Long){
    Handler().postDelayed({
        action()
    }, milliSecond)
}

/**
 * resId is a colour resource that ContextCompat turns into a colour int; passing a colour int
 * directly would be looked up as a resource id.
 */
fun View.setBackgroundColorz(resId: Int) =
    setBackgroundColor(ContextCompat.getColor(context, resId))

fun TextView.setTextColorz(resId: Int) {
    setTextColor(ContextCompat.getColor(context, resId))
}

/**
 * These wrappers use the library's default bus, not the app's own EventBus used above. The
 * receiver has to declare subscriber methods, and each register needs a matching unregister,
 * usually in the mirrored lifecycle callback.
 */
fun Fragment.registerGreen() {
    org.greenrobot.eventbus.EventBus.getDefault().register(this)
}

fun Activity.registerGreen() {
    org.greenrobot.eventbus.EventBus.getDefault().register(this)
}

fun Fragment.unregisterGreen() {
    org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
}

fun Activity.unregisterGreen() {
    org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
}

fun Fragment.postNormal(event: Any) {
    org.greenrobot.eventbus.EventBus.getDefault().post(event)
}

/**
 * A sticky event stays on the bus, and any subscriber registered later receives the last one of
 * its type until it is removed.
 */
fun postSticky(event: Any){
    org.greenrobot.eventbus.EventBus.getDefault().postSticky(event)
}

fun Fragment.removeEvent(event: Any) {
    org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event)
}

/**
 * Clears every sticky event on the default bus, not only those this fragment posted.
 */
fun Fragment.removeAllEvent() {
    org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents()
}

fun removeAllEvent() {
    org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents()
}

/**
 * Any exception thrown while stopping the refresh indicator is logged and dropped, so callers
 * never see it.
 */
fun SwipeRefreshLayout.cancelRefresh() {
    try {
        isRefreshing = false
    }catch (e:Exception){
        Log.d("TAG", "justTry: ${e.message} ")
    }
}

/**
 * ColorDrawable(0) is fully transparent, so only the dialog layout's own background shows. The
 * window fills the width and wraps its height. A null window means no layout changes are applied.
 */
fun AlertDialog.initDialog(isCancelable: Boolean = false) {
    this.setCancelable(isCancelable)
    val window = this.window
    window?.apply {
        setBackgroundDrawable(ColorDrawable(0))
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundDrawable(ColorDrawable(0))
    }
}

fun Dialog.initDialog(context: Context, isCancelable: Boolean = false) {
    this.setCancelable(isCancelable)

    val window = this.window

    // The dialog's window is stretched to fill both width and height.
    window?.apply {
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

fun TextView.setHtml(htmlText: String?) {
    // A null input gives empty text. Legacy mode puts blank lines between block elements such as
    // paragraphs.
    text = htmlText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) } ?: ""
}

fun EditText.getTextz(): String {
    // The result is trimmed, so "  ab " gives "ab". A null text gives "".
    return text?.toString()?.trim() ?: ""
}

fun EditText.clearText() {
    editableText.clear()
}

fun EditText.isEmpty(): Boolean {
    // Whitespace-only input counts as empty, because the check runs on the trimmed text.
    if (getTextz().isEmpty()) return true
    return false
}

fun Dialog.makeStatusBarTransparent() {
    // Nothing changes below API 23, because every window call sits inside the inner M check. On 23
    // and above the status bar icons are always set to dark.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                statusBarColor = Color.TRANSPARENT
            }
        }
    }
}


/**
 * From API 21 the window is allowed to draw the status bar background. From API 23 the bar becomes
 * transparent and the content is laid out behind it. isLogin adds LIGHT_STATUS_BAR, which gives
 * dark icons for a light screen.
 */
fun Activity.makeStatusBarTransparent(isLogin: Boolean = false) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.systemUiVisibility = if (isLogin) {
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
                statusBarColor = Color.TRANSPARENT
            }
        }
    }
}

fun View.setMarginTop(marginTop: Int) {
    // The cast fails unless the parent gives this view MarginLayoutParams. Left, right and bottom
    // margins are reset to 0. Setting layoutParams again triggers a new layout.
    val menuLayoutParams = this.layoutParams
        as ViewGroup.MarginLayoutParams
    menuLayoutParams.setMargins(0, marginTop, 0, 0)
    this.layoutParams = menuLayoutParams
}

fun View.setMargin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    val menuLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    menuLayoutParams.setMargins(left, top, right, bottom)
    this.layoutParams = menuLayoutParams
}

fun getPixelsByDimen(dimen: Int): Int {
    // getDimension returns pixels as a float, and toInt truncates, so 12.7px becomes 12.
    return SPApplication.instance.resources.getDimension(dimen).toInt()
}

/**
 * An unset language counts as "vi", so only a stored "en" returns true.
 */
fun FnbBaseFragment<*>.isEnglish():Boolean = sharedPreferences.getString("language","vi").equals("en")

fun FnbBaseFragment<*>.setVietNam(){
    // The choice is stored first so that it survives a restart, and then the locale is applied to
    // the current context.
    AppPrefs.set(sharedPreferences, "language", "vi")
    updateLanguage(requireContext(), "vi")
}

fun FnbBaseFragment<*>.setEnglish(){
    AppPrefs.set(sharedPreferences, "language", "en")
    updateLanguage(requireContext(), "en")
}

/**
 * Relative drawables follow the layout direction, so "start" is on the right in RTL layouts. All
 * other sides are cleared, because 0 means no drawable. Below API 17 the call does nothing.
 */
fun TextView.setDrawableStart(start: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, 0, 0)
    }
}

fun TextView.removeDrawable() {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
}

fun TextView.setDrawableTop(top: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, top, 0, 0)
    }
}

fun TextView.setDrawableEnd(end: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, end, 0)
    }
}

fun TextView.setDrawableBottom(bottom: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,0, bottom)
    }
}

/**
 * attachToRoot is false, so the parent only supplies layout params, and the caller decides where
 * the view is added.
 */
fun ViewGroup.inflateExt(layoutId: Int): View {
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}

private fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL

    val modelLowerCase = model.lowercase(Locale.ENGLISH)
    val manufacturerLowerCase = manufacturer.lowercase(Locale.ENGLISH)

    // If the model already starts with the manufacturer (case-insensitive), the model is used
    // alone. For example manufacturer "acme" and model "Acme X1" give "Acme X1", while "acme" with
    // "X1" gives "Acme X1" as well.
    return if (modelLowerCase.startsWith(manufacturerLowerCase)) {
        capitalize(model)
    } else capitalize(manufacturer) + " " + model
}

/**
 * Only the first character is upper-cased and the rest is kept, so "xY" becomes "XY". Null or
 * empty input gives "".
 */
private fun capitalize(s: String?): String {
    if (s == null || s.isEmpty()) {
        return ""
    }
    val first = s[0]
    return if (Character.isUpperCase(first)) {
        s
    } else {
        Character.toUpperCase(first) + s.substring(1)
    }
}

fun isSunmiSmartPos(): Boolean {
    // An exact, case-sensitive match against one formatted device name. Any difference in spacing
    // or case gives false.
    return getDeviceName() == "SUNMI P1_4G-EU"
}

fun Fragment.isSuniHeight (): Boolean {
    // The height is in pixels, and screens up to 1184 px tall count as true.
    return UIHelper.getScreenHeight(
        requireContext()
    ) <= 1184
}

fun isStoreBlock (store: SPMPackStore) : Boolean{
    // Any status other than 1 counts as blocked.
    return (store.store.status != 1)
}

fun isStoreExpired (store: SPMPackStore): Boolean {
    // endDate is compared in epoch seconds. An endDate one second before the current second
    // already counts as expired.
    return store.store.endDate < System.currentTimeMillis() / 1000
}

/**
 * A null intent or a missing extra both give the default.
 */
fun Intent?.getStringExtraWithDefault(key: String, default: String = "") =
    this?.getStringExtra(key) ?: default

/**
 * reified T passes the element class to ListOfSomething at runtime, which generic type erasure
 * would otherwise hide from Gson.
 */
inline fun <reified T> Gson.toList(json: String): List<T> = fromJson(json,
    ListOfSomething(T::class.java))

inline fun <reified T> Gson.toList(jsonArr: JsonArray): List<T> = fromJson(jsonArr,
    ListOfSomething(T::class.java))

inline fun <reified T> Gson.toList(jsonObject: JsonObject): List<T> = fromJson(jsonObject,
    ListOfSomething(T::class.java))

/**
 * Sets the text (empty when null), clearing focus during the update and restoring it afterwards
 */
fun EditText.updateTextZ(text: String?) {
    // Focus is recorded before clearing, because hasFocus() would already be false after
    // clearFocus().
    val hasFocus = hasFocus()
    if (hasFocus) {
        clearFocus()
    }
    setText(text ?: "")
    if (hasFocus) {
        requestFocus()
    }
}

fun genClientId() : String{
    // Each call returns a new random 36-character UUID string.
    return UUID.randomUUID().toString()
}

/**
 * Collapses any run of whitespace, including tabs and newlines, into one space but doesn't trim:
 * "a \n\t b" becomes "a b". The CharSequence overload below also returns a String.
 */
fun String.removeDoubleSpace() = this.replace("\\s+".toRegex(), " ")

fun CharSequence.removeDoubleSpace() = this.replace("\\s+".toRegex(), " ")

fun TextView.setDrawableColor (color : Int){
    // The colour resource is applied with SRC_IN, so each non-null compound drawable keeps its
    // shape and takes the solid colour.
    this.compoundDrawables.filterNotNull().forEach {
        it.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this.context, color), PorterDuff.Mode.SRC_IN)
    }
}


fun handlerPost(action: () -> Unit){
    // The action is posted to the calling thread's Looper and runs after the current message
    // finishes. On a thread without a Looper it is silently dropped.
    Looper.myLooper()?.let {
        Handler(it).post(Runnable {
            action()
        })
    }
}


/**
 * With the default delay of 0 this behaves like handlerPost.
 */
fun handlerPostDelay(action: () -> Unit, delay: Long = 0){
    Looper.myLooper()?.let {
        Handler(it).postDelayed({
            action()
        },delay)
    }
}


fun TextView.setCustomStyle(style:Int){
    // Only API 24 and above take the one-argument overload. API 23 and below use the context
    // overload.
    if(Build.VERSION.SDK_INT>23){
            setTextAppearance(style)
        }else{
        setTextAppearance(this.context, style)
    }
}

fun String.getFirstName(): String {
    // Returns the last space-separated word, so "Xa Yb Zc" gives "Zc". An empty string gives "",
    // because split always yields at least one element.
    val namePart = this.trim().split(" ")
    return namePart.lastOrNull() ?: this
}

/**
 * Removes the last word only: "Anh An" gives "Anh", and "Xa Yb Zc" gives "Xa Yb".
 */
fun String.getLastName(): String {
    val namePart = this.trim().split(" ")
    // removeSuffix works on the trimmed string, and the second trim drops the space before the
    // removed word. A single word such as "An" gives "".
    return this.trim().removeSuffix(namePart.lastOrNull() ?: this).trim()
}

fun EditText.disableCopyAndPaste () {
    // Returning false from onCreateActionMode stops the selection action mode from starting, so
    // the cut, copy and paste menu never appears.
    this.customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
        }

    }
}

fun ImageView.setImageTintz (@ColorRes color : Int){
    // color is a resource id, and it is resolved before tinting. SRC_IN keeps the image's alpha
    // shape.
    this.setColorFilter(
        ContextCompat.getColor(context, color),
        android.graphics.PorterDuff.Mode.SRC_IN
    )
}

fun RecyclerView.enableClickListener() {
    // Single taps are confirmed only after the double-tap timeout passes, so performClick on the
    // RecyclerView itself fires slightly after the tap. The touch listener returns the detector's
    // result, and that result decides whether the event is consumed.
    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            performClick()
            return super.onSingleTapConfirmed(e)
        }
    })
    setOnTouchListener { _, event ->
        gestureDetector.onTouchEvent(event)
    }
}

/**
 * Compares against the shipping-type constants. A null receiver matches none and gives false.
 * isChannel accepts three types, and the other checks accept one or two.
 */
fun String?.isGrabOrGoFood(): Boolean {
    return this == Constant.ShippingType.GRAB_FOOD
            || this == Constant.ShippingType.GO_FOOD
}

fun String?.isChannel(): Boolean {
    return this == Constant.ShippingType.GRAB_FOOD
            || this == Constant.ShippingType.SHOPEE_FOOD
            || this == Constant.ShippingType.GO_FOOD
}

fun String?.isAhamove():Boolean {
    return this == Constant.ShippingType.AHAMOVE
}

fun String?.isGrabFood(): Boolean {
    return this == Constant.ShippingType.GRAB_FOOD
}

fun String?.isShopeeFood(): Boolean {
    return this == Constant.ShippingType.SHOPEE_FOOD
}

/**
 * The file is written in the public Downloads folder. FileWriter without append overwrites any
 * file with the same name, and use closes it even on failure.
 */
fun writeStringAsFile(fileContents: String?, fileName: String) {
    try {
        val out = FileWriter(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName))
        out.use { it.write(fileContents) }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

fun writeFileError(data: String) {
    // Every call uses this one fixed log path, which deleteFileError also removes.
    val sdcard = File(Environment.getExternalStorageDirectory().toString() + "/.hihi/sapo_error.txt")
    if (!sdcard.exists()) {
        try {
            if (!sdcard.parentFile.exists()) {
                sdcard.parentFile.mkdirs()
            }
            sdcard.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    } else {
        try {
            val size = sdcard.length()
            val sizeKb = size / 1024
            // Integer division truncates, so a 3.9 MB file gives sizeMb 3 and is kept. The file is
            // restarted only once it reaches 4 MB.
            val sizeMb = sizeKb / 1024
            Log.d("TAG", "writeFileError: " + size +"  "+ sizeKb+ "  " + sizeMb)
            // Start a new file once the log grows beyond 3 MB
            if (sizeMb > 3) {
                sdcard.delete()
                if (!sdcard.parentFile.exists()) {
                    sdcard.parentFile.mkdirs()
                }
                sdcard.createNewFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    try {
        // The true flag appends, so each call adds data plus a newline to the end. Closing the
        // writer through use also closes the stream.
        val fOut = FileOutputStream(sdcard, true)
        val myOutWriter = OutputStreamWriter(fOut)
        myOutWriter.use { it.append("$data\n") }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

/**
 * A failed delete is ignored.
 */
fun deleteFileError() {
    val sdcard = File(Environment.getExternalStorageDirectory().toString() + "/.hihi/sapo_error.txt")
    if (sdcard.exists()) {
        try {
            sdcard.delete()
        } catch (e: Exception) {

        }
    }
}

/**
 * Produces "CREATE <time>" or "UPDATE <time>", then the cart JSON on the next line. Any failure
 * during formatting or serialising gives "".
 */
fun getLogsDetailCart(isCreate: Boolean, cart: SPMCart, gson: Gson): String {
    return try {
        val text = StringBuilder()
        val date = clientTime.formatTime(AppConstant.DateTime.HH_MM_DD_MM)
        if (isCreate) {
            text.append("CREATE $date")
        } else {
            text.append("UPDATE $date")
        }
        val json = gson.toJson(cart)
        text.append("\n$json")
        text.toString()
    } catch (e: Exception) {
        ""
    }
}

fun getLogsDetailPrint(type: SPMPrint, model: SPPrintModel, gson: Gson): String {
    return try {
        val date = clientTime.formatTime(AppConstant.DateTime.HH_MM_DD_MM)
        // The line starts with a space, and type is written through its toString.
        var result = " $date $type "
        val json = gson.toJson(model)
        result += "\n$json"
        result
    } catch (e: Exception) {
        ""
    }
}

/**
 * The default margin comes from the _8sdp dimension and is used on all four sides. Each call adds
 * another decoration, so repeated calls stack margins.
 */
fun RecyclerView.addDefaultDecorator(margin: Int = resources.getDimensionPixelOffset(R.dimen._8sdp)) {
    addItemDecoration(LinearMarginDecoration(margin, margin, margin, margin, LinearLayoutManager.VERTICAL))
}

/**
 * compareTo ignores scale, so 1.0 equal 1.00 is true, while BigDecimal.equals would be false. The
 * Int overloads wrap the int in a BigDecimal first.
 */
infix fun BigDecimal.greaterThan(exponent: BigDecimal) = this.compareTo(exponent) == 1
infix fun BigDecimal.greaterThan(exponent: Int) = this > BigDecimal(exponent)
infix fun BigDecimal.equal(exponent: BigDecimal) = this.compareTo(exponent) == 0
infix fun BigDecimal.notEqual(exponent: BigDecimal) = this.compareTo(exponent) != 0
infix fun BigDecimal.equal(exponent: Int) = this.compareTo(BigDecimal(exponent)) == 0
infix fun BigDecimal.lessThan(exponent: BigDecimal) = this.compareTo(exponent) == -1
infix fun BigDecimal.lessThan(exponent: Int) = this < BigDecimal(exponent)

/**
 * Takes the part after the first ";": "k1;r9" gives "r9". Without a ";" the whole string comes
 * back.
 */
fun String.getRealId(): String {
    return this.split(";").getOrNull(1) ?: this
}

fun String.getKitchenId(): String {
    // split always yields an element at index 0, so this returns the text before the first ";", or
    // the whole string if there is none.
    return this.split(";").getOrNull(0) ?: this
}

/**
 * Exact, case-sensitive matches on Build.MODEL. isIminDevice is true for either of the two models.
 */
fun isSwift2(): Boolean {
    return Build.MODEL == "I23M01"

}

fun isM2Pro(): Boolean {
    return Build.MODEL == "M2-Pro"
}

fun isIminDevice(): Boolean {
    return isM2Pro() || isSwift2()
}

fun String?.toParam(): String? {
    // Null, empty or whitespace-only input such as "  " gives null. Any other string is returned
    // unchanged.
    return if (this.isNullOrBlank()) null else this
}

/**
 * Only the exact mode string "host_pc" counts.
 */
fun isConnectHostPc () = AppPreferences.modeConnect == "host_pc"

/**
 * Moves the calendar to the first millisecond of its current day in its own time zone, leaving the
 * date fields as they are.
 */
fun Calendar.setBeginTime() {
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
}


fun String?.getCartNameByPartnerOrderId(): String {
    return try {
        when {
            this.isNullOrEmpty() -> {
                ""
            }

            // Longer ids keep only their last four characters behind "..", so "ABC12345" gives
            // "..2345". Ids of four characters or fewer are returned as they are, and null or
            // empty gives "".
            this.length > 4 -> {
                val start = this.substring(this.length - 4, this.length)
                "..$start"
            }

            else -> {
                this
            }
        }
    } catch (e: Exception) {
        ""
    }
}


fun String?.getCartNameGrab(): String {
    // Only ids longer than 7 characters show their last six: "ABCD123456" gives "..123456".
    // Shorter ids, such as "1234567", give "", not the id.
    return if (!this.isNullOrEmpty() && this.length > 7) {
        val start = this.substring(this.length - 6, this.length)
        "..$start"
    } else ""
}

fun TextView?.setCount(count: Int) {
    // Values up to 98 are shown as digits, and 99 and above show "99+". A null TextView is
    // skipped.
    if (count < 99) {
        this?.text = count.toString()
    } else {
        this?.text = "99+"
    }
}

fun MutableList<String>?.addSettingNotificationAll() {
    // Clearing first means repeated calls never duplicate topics. All eight topics are added,
    // including shipment, kitchen and order.
    this?.clear()
    this?.add("at-store-cart")
    this?.add("channel-cart")
    this?.add("change-item-cart")
    this?.add("cancel-cart")
    this?.add("shipment-cart")
    this?.add("qr-cart")
    this?.add("kitchen-receipt")
    this?.add("order")
}

fun MutableList<String>?.addSettingNotificationCart() {
    // Only the cart topics enabled in AppPreferences are added. Shipment, kitchen and order topics
    // are never added here.
    this?.clear()
    if (AppPreferences.settingCartAtStore) this?.add("at-store-cart")
    if (AppPreferences.settingCartChannel) this?.add("channel-cart")
    if (AppPreferences.settingCartChangeItem) this?.add("change-item-cart")
    if (AppPreferences.settingCartDelete) this?.add("cancel-cart")
    if (AppPreferences.settingQrOrder) this?.add("qr-cart")
}

fun List<String>?.checkSettingNotificationCart(): Boolean {
    // True only when all five cart topics are present, and extra entries don't matter.
    // addAllSettingNotificationCart builds exactly a list that passes.
    if (this.isNullOrEmpty()) return false
    return this.contains("at-store-cart")
            && this.contains("channel-cart")
            && this.contains("change-item-cart")
            && this.contains("cancel-cart")
            && this.contains("qr-cart")
}

fun updateCount(notifications: List<SPMNotification>) {
    // Each counter grows by the number of notifications in its category, and other categories
    // change nothing. The total is rebuilt as the sum rather than adjusted, so it always equals
    // the three counters.
    AppPreferences.notificationUnReadCartCount += notifications.filter { it.messageCategory == "cart_order" }.size
    AppPreferences.notificationUnReadShipmentCount += notifications.filter { it.messageCategory == "shipping" }.size
    AppPreferences.notificationUnReadKitchenCount += notifications.filter { it.messageCategory == "kitchen_receipt" }.size
    AppPreferences.notificationUnReadCount = AppPreferences.notificationUnReadCartCount +
            AppPreferences.notificationUnReadShipmentCount +
            AppPreferences.notificationUnReadKitchenCount
}

fun updateMarkReadCount(notifications: List<SPMNotification>) {
    // The mirror of updateCount: each category's count is subtracted, and the total is again
    // rebuilt from the three counters.
    AppPreferences.notificationUnReadCartCount -= notifications.filter { it.messageCategory == "cart_order" }.size
    AppPreferences.notificationUnReadShipmentCount -= notifications.filter { it.messageCategory == "shipping" }.size
    AppPreferences.notificationUnReadKitchenCount -= notifications.filter { it.messageCategory == "kitchen_receipt" }.size
    AppPreferences.notificationUnReadCount = AppPreferences.notificationUnReadCartCount +
            AppPreferences.notificationUnReadShipmentCount +
            AppPreferences.notificationUnReadKitchenCount
}

/**
 * Rebuilds only the total, for use after a counter has been set directly.
 */
fun updateCountAll() {
    AppPreferences.notificationUnReadCount = AppPreferences.notificationUnReadCartCount +
            AppPreferences.notificationUnReadShipmentCount +
            AppPreferences.notificationUnReadKitchenCount
}

fun String?.goToNotiCart(): Boolean {
    // A membership test on the message type, with a new list built on each call. A null receiver
    // is in no list, so it gives false.
    return this in listOf(
        "create_online_cart",
        "delete_online_cart",
        "approve_online_cart",
        "create_grabfood_cart",
        "approve_grabfood_cart",
        "delete_grabfood_cart",
        "create_cart",
        "delete_cart_item",
        "split_cart",
        "merge_cart",
        "change_cart_table",
        "update_cart_item",
        "create_shipping_error",
        "create_shipping_success",
        "accepted_shipping",
        "cancel_partner_shipping",
        "in_process_shipping",
        "failed_shipping",
        "waiting_payment_cart",
        "cancel_waiting_payment_cart"
    )
}

fun String?.goToQrOrder(): Boolean {
    return this in listOf(
        "create_qr_order_cart",
        "delete_qr_order_cart",
        "approve_qr_order_cart",
        "qr_order_call_staff",
        "completed_qr_order_call_staff",
        "canceled_qr_order_call_staff",
        "qr_order_waiting_payment",
        "completed_qr_order_waiting_payment",
        "canceled_qr_order_waiting_payment",
        "canceled_all_qr_call_staff",
        "completed_all_qr_call_staff",
        "canceled_all_qr_waiting_payment",
        "completed_all_qr_waiting_payment",
        "merge_qr_order_cart"
    )
}

fun String?.goToMessageQrOrder(): Boolean {
    // Every type here also appears in goToQrOrder's list, so a true result here implies a true
    // result there.
    return this in listOf(
        "completed_qr_order_call_staff",
        "canceled_qr_order_call_staff",
        "completed_qr_order_waiting_payment",
        "canceled_qr_order_waiting_payment",
        "canceled_all_qr_call_staff",
        "completed_all_qr_call_staff",
        "canceled_all_qr_waiting_payment",
        "completed_all_qr_waiting_payment"
    )
}

fun String?.goToNotiOrder(): Boolean {
    return this in listOf(
        "create_order",
        "create_shipping_order",
        "delete_order_print",
        "mark_as_paid",
        "cancel_order",
        "refund_order"
    )
}

fun String.formatPhone(): String {
    // Only spaces are removed, not other characters. "912 345 678" becomes the nine characters
    // "912345678", which gets a leading zero: "0912345678".
    val phone = this.replace(" ", "")
    // A 9-digit number missing its leading zero gets it back
    return if (phone.isNotEmpty() && phone[0] != '0' && phone.length == 9) "0$phone" else phone
}

fun String.isPhoneValid(): Boolean {
    // The length check runs before the regex. "0912345678" (10) and "84912345678" (11) pass, while
    // "+84912345678" is 12 characters and is rejected before matching. After the prefix 0, 84 or
    // +84 there must be one of 3, 5, 7, 8 or 9 and then exactly eight digits.
    if (this.length in 10..11) {
        return Regex("((0|84|\\+84)(3|5|7|8|9)[0-9]{8}\$|^\$)").matches(this)
    }
    return false
}

fun MutableList<String>?.addAllSettingNotificationCart() {
    this?.clear()
    this?.add("at-store-cart")
    this?.add("channel-cart")
    this?.add("change-item-cart")
    this?.add("cancel-cart")
    this?.add("qr-cart")
}

/**
 * A null context does nothing. If permission is missing, only a request is made, and the action is
 * not queued. The grant result reaches the Activity's onRequestPermissionsResult under
 * requestCode. A context that isn't an Activity fails the cast, and that exception is swallowed.
 */
fun Context?.checkPermissionForAndroid13Above(type : String,requestCode: Int = 45456,action: () -> Unit) {
    try {
        if (this == null) {
            return
        }
        if (Build.VERSION.SDK_INT >= 33) {
            val checkStoragePermission =
                checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES)
            val checkStoragePermissionVideo =
                checkSelfPermission(android.Manifest.permission.READ_MEDIA_VIDEO)
            // On API 33 and above the action runs only when both image and video access are
            // granted. The request then depends on type: "READ_MEDIA_IMAGES" asks only for images,
            // "READ_MEDIA_VIDEO" only for video, and any other value asks for both.
            if (checkStoragePermission == PackageManager.PERMISSION_GRANTED && checkStoragePermissionVideo == PackageManager.PERMISSION_GRANTED) {
               action.invoke()
            } else {
                if (Build.VERSION.SDK_INT >= 33) {
                    ActivityCompat.requestPermissions(
                        this as Activity, if (type == "READ_MEDIA_IMAGES") arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) else if (type == "READ_MEDIA_VIDEO") arrayOf(
                            Manifest.permission.READ_MEDIA_VIDEO
                        ) else arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO
                        ), requestCode
                    )
                }
            }
        } else {
            val checkStoragePermission =
                checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            if (checkStoragePermission == PackageManager.PERMISSION_GRANTED) {
                action.invoke()
            } else {
                ActivityCompat.requestPermissions(
                    this as Activity, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), requestCode
                )
            }
        }
    } catch (e : Exception){

    }
}

fun enableAhamove (): Boolean {
    // True when the store's district code is in the listed districts or its province is one of the
    // two listed provinces. Codes must match exactly, including hyphens and case.
    val districtCode = SPApplication.instance.infoStore.storeAddress.districtCode
    val provinceCode = SPApplication.instance.infoStore.storeAddress.provinceCode
    return (districtCode in arrayListOf(
        "Thanh-pho-Bac-Ninh",
        "Thi-xa-Tu-Son",
        "Quan-Hong-Bang",
        "Quan-Le-Chan",
        "Quan-Ngo-Quyen",
        "Quan-Hai-An",
        "Quan-Lien-Chieu",
        "Quan-Hai-Chau",
        "Quan-Ngu-Hanh-Son",
        "Quan-Son-Tra",
        "Quan-Thanh-Khe",
        "Quan-Cam-Le",
        "Quan-O-Mon",
        "Quan-Cai-Rang",
        "Quan-Binh-Thuy",
        "Quan-Ninh-Kieu",
        "Thanh-pho-Bien-Hoa",
        "Thi-xa-Di-An",
        "Thi-xa-Thuan-An",
        "Thi-xa-Thu-Dau-Mot",
        "Thanh-pho-Vung-Tau",
        "Thi-xa-Ba-Ria"
    )) || (provinceCode == "Ha-Noi" || provinceCode == "TP-Ho-Chi-Minh")
}

fun checkStoreHaiXom () : Boolean{
    return try {
        // The store id is converted to a string and compared with whole tokens, so "12" doesn't
        // match "123". A space after a comma, as in "1, 12", stops " 12" from matching. Any
        // failure reading either preference gives false.
        SharedPreferencesHelper.get("LIST_STORE_FOR_ORDER_CODE", String::class.java).split(",")
            .contains(
                SharedPreferencesHelper.get(
                    "pref_store_id",
                    Int::class.java
                ).toString()
            )
    } catch (e : Exception){
        false
    }
}

fun checkStoreHaiXomFeatureHideTotalMoney () : Boolean{
    return try {
        SharedPreferencesHelper.get("LIST_STORE_FOR_HIDE_TOTAL_MONEY", String::class.java).split(",")
            .contains(
                SharedPreferencesHelper.get(
                    "pref_store_id",
                    Int::class.java
                ).toString()
            )
    } catch (e : Exception){
        false
    }
}

fun isStoreHaiXomFeatureHidePrintAgain () : Boolean{
    return try {
        // Besides being in the list, the user must lack the timekeeping permission.
        SharedPreferencesHelper.get("LIST_STORE_FOR_HIDE_PRINT_AGAIN", String::class.java).split(",")
            .contains(
                SharedPreferencesHelper.get(
                    "pref_store_id",
                    Int::class.java
                ).toString()
            ) && !SPRoleManage.hasPermission(SPRoleManage.PERMISSION_TIMEKEEPING)
    } catch (e : Exception){
        false
    }
}


fun isStoreHideActionMergeSplit () : Boolean {
    return try {
        // Besides being in the list, the user must lack the payment permission.
        SharedPreferencesHelper.get("LIST_STORE_FOR_HIDE_ACTION_MERGE_SPLIT", String::class.java).split(",")
            .contains(
                SharedPreferencesHelper.get(
                    "pref_store_id",
                    Int::class.java
                ).toString()
            )&& !SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)
    } catch (e : Exception){
        false
    }
}

fun checkStoreHideButtonOpenSafeCash () : Boolean{
    // True only for membership in a fixed list of store ids, with no preference list involved. The
    // same applies to the two other fixed-list checks.
    return SharedPreferencesHelper.get("pref_store_id", Int::class.java) in listOf(42842, 10000017, 8936)
}

fun checkStoreErrorPaymentPermission () : Boolean{
    return SharedPreferencesHelper.get("pref_store_id", Int::class.java) in listOf(15657, 844, 1844)
}

fun isStoreTestLiveGoFood () : Boolean {
    val storeId = SharedPreferencesHelper.get("pref_store_id", Int::class.java)
    val listStores = SharedPreferencesHelper.get("LIST_STORE_FOR_HIDE_GO_FOOD", String::class.java)
    // Unlike the other list checks, an empty list makes this true for every store. It has no try,
    // so a failed read throws to the caller.
    return listStores.isEmpty() || listStores.split(",").contains(storeId.toString())
}

fun isStoreLogPrint (): Boolean {
    return try {
        val storeId = SharedPreferencesHelper.get("pref_store_id", Int::class.java)
        val listStores = SharedPreferencesHelper.get("LIST_STORE_LOG_PRINT", String::class.java)
        listStores.split(",").contains(storeId.toString())
    } catch (e: Exception) {
        false
    }
}

fun isStoreShowHost (): Boolean {
    return try {
        val storeId = SharedPreferencesHelper.get("pref_store_id", Int::class.java)
        val listStores = SharedPreferencesHelper.get("LIST_STORE_FOR_SHOW_HOST", String::class.java)
        listStores.split(",").contains(storeId.toString())
    } catch (e: Exception) {
        false
    }
}

fun isStoreTestLiveHost (): Boolean {
    return try {
        val storeStr = SharedPreferencesHelper.get("pref_store_info", String::class.java)
        // A stored store JSON that is missing or can't be parsed ends in an exception, which gives
        // false.
        val sPMStore = Gson().fromJson<SPMStore>(
            storeStr,
            object : TypeToken<SPMStore>() {}.type
        )
        sPMStore.storePackageId == 2 || sPMStore.storePackageId == 4
    } catch (e: Exception) {
        false
    }
}

fun checkStoreKhongPhanQuyenInTamTinh () : Boolean{
    return SharedPreferencesHelper.get("pref_store_id", Int::class.java) in listOf(35086, 28291, 25991, 36143)
}

fun String.replaceLine(): String {
    return try {
        // Only "\n" is removed, so a "\r" from "\r\n" stays.
        this.replace("\n", "")
    } catch (e: Exception) {
        this
    }
}

/**
 * True when both times fall on the same day, and that day is today
 */
fun areTimesEqual(startTime: Long?, endTime: Long?): Boolean {
    // All three values are epoch seconds. They are compared as day strings, so two times on the
    // same calendar day but at different hours count as equal.
    return startTime != null && endTime != null
            && startTime.getTimeForCompare() == endTime.getTimeForCompare()
            && startTime.getTimeForCompare() == clientTime.getTimeForCompare()
}

fun Long.getTimeForCompare(): String {
    return try {
        val sdf = SimpleDateFormat("dd/MM/yyyy", currentLocale)
        // The value is treated as seconds and multiplied to milliseconds. SimpleDateFormat uses
        // the default time zone, so the day string depends on the device's zone.
        val date = Date(this * 1000)
        sdf.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun String.getReceiptByFlow(): String {
    return try {
        if (this.contains(";")) {
            // Returns the second ";"-separated part: "a;b;c" gives "b". Without a ";" the string
            // is returned unchanged.
            this.split(";")[1]
        } else this
    }catch (e : Exception){
        Log.d("TAG", "justTry212: ${e.message}")
        return this
    }
}
fun SpannableStringBuilder.underlineAndColor(color: Int, block: (SpannableStringBuilder) -> Unit) {
    try {
        // The length is recorded before block runs, so the underline and colour cover only the
        // text block appends. For example "Total: " (length 7) plus an appended "50" gets spans
        // over 7 to 9. color is a colour int, not a resource id.
        val start = length
        block(this).apply {
            val end = length
            setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } catch (e: Exception) {
        Log.d("TAG", "justTry: ${e.message} ")
    }
}

fun getUrlKBank (): String {
    // Returns a fixed application package name.
    return "com.kbankvn.softpos"
}
