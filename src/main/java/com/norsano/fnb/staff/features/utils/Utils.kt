package com.norsano.fnb.staff.features.utils

import android.text.format.DateUtils
import android.util.Patterns
import com.google.gson.Gson
import com.norsano.fnb.staff.BuildConfig
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingTimeReport
import com.norsano.fnb.staff.domain.model.setting_store.SPSettingStatus
import com.norsano.fnb.staff.domain.model.store.SPMStore
import com.norsano.fnb.staff.domain.model.store.SPMStoreBusiness
import com.norsano.fnb.staff.features.ui.payment.adapter.MoneySuggest
import java.util.Calendar
import kotlin.math.ceil

/**
 * App-wide helpers: the signed-in store read from preferences, the report day, input checks and
 * small list helpers. Times are in seconds unless a name says otherwise.
 */
object Utils {

    val nameVersion: String
        get() = BuildConfig.VERSION_NAME

    // The store saved as JSON under "pref_store_info" when it was picked; an empty store if none
    val storeInformation: SPMStore
        get() = try {
            Gson().fromJson(SharedPreferencesHelper.get("pref_store_info", String::class.java), SPMStore::class.java) ?: SPMStore()
        } catch (e: Exception) {
            SPMStore()
        }

    @JvmName("storeInformationValue")
    fun getStoreInformation(): SPMStore = storeInformation

    val storeBusinessInfo: SPMStoreBusiness
        get() = storeInformation.storeBusiness

    /**
     * The store's report-day start ("time_report" setting, e.g. 04:00) in milliseconds after
     * midnight, or 0 when not [usingTimeReport].
     */
    fun getTimeReportSettting(usingTimeReport: Boolean): Long {
        if (!usingTimeReport) return 0L
        val value = storeInformation.storeSettings.firstOrNull { it.settingKey == SPSettingStatus.TIME_REPORT }
            ?.settingValue?.ifEmpty { null } ?: Constant.TIME_REPORT_DEFAULT
        return try {
            val time = Gson().fromJson(value, SPMStoreSettingTimeReport::class.java)
            (time.hourse?.toLongOrNull() ?: 0L) * DateUtils.HOUR_IN_MILLIS + (time.minute?.toLongOrNull() ?: 0L) * DateUtils.MINUTE_IN_MILLIS
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Start and end (seconds) of the report day [dayOffset] days from the current one. With
     * [usingTimeReport] the day starts at the store's report time, and before that time of day the
     * current report day is still yesterday's.
     */
    fun getTimeRangeSelectTimeStamp(dayOffset: Int, usingTimeReport: Boolean): Pair<Long, Long> {
        val offset = getTimeReportSettting(usingTimeReport)
        val begin = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        var start = begin + offset + dayOffset * DateUtils.DAY_IN_MILLIS
        if (System.currentTimeMillis() < begin + offset) start -= DateUtils.DAY_IN_MILLIS
        return start / 1000 to (start + DateUtils.DAY_IN_MILLIS) / 1000 - 1
    }

    fun getStartTime(): Long = getTimeRangeSelectTimeStamp(0, true).first

    fun getEndTimeBySettingStore(): Long = getTimeRangeSelectTimeStamp(0, true).second

    fun <T> chunkArrayList(list: MutableList<T>, size: Int): List<MutableList<T>> = list.chunked(size) { it.toMutableList() }

    fun removeAccent(text: String?): String? = text?.let { UnsignUtils.getUnsign(it) }

    // Vietnamese mobile numbers: 0 or +84, then 3, 5, 7, 8 or 9 and eight more digits
    fun isValidPhoneNew(phone: String?): Boolean =
        phone != null && Regex("^(0|\\+84)[35789][0-9]{8}$").matches(phone.trim())

    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    fun checkIpValid(ip: String?): Boolean {
        val parts = ip?.trim()?.split(".") ?: return false
        return parts.size == 4 && parts.all { it.isNotEmpty() && it.length <= 3 && it.all(Char::isDigit) && it.toInt() <= 255 }
    }

    /**
     * Cash amounts a customer may hand over for [total]: the amount itself and the amount rounded
     * up to each common note (10k to 500k). Unordered, without repeats.
     */
    fun suggestMoney(total: Double): Set<MoneySuggest> {
        if (total <= 0) return emptySet()
        val result = hashSetOf(MoneySuggest(total))
        listOf(10_000.0, 20_000.0, 50_000.0, 100_000.0, 200_000.0, 500_000.0).forEach {
            result.add(MoneySuggest(ceil(total / it) * it))
        }
        return result
    }

    // Header image and its count text colour, picked at random for the wait lists
    fun getRandomBackground(): Pair<Int, Int> = listOf(
        R.drawable.bg_header_1 to R.color.clr_orange,
        R.drawable.bg_header_2 to R.color.clr_green,
        R.drawable.bg_header_3 to R.color.sp_color_blue,
        R.drawable.bg_header_4 to R.color.sp_color_red
    ).random()
}
