/*
 * Fills one row of a RecyclerView list of special hourly prices from an SPMCartVariantPrice. bind
 * writes the time window, the price per time block and the weekdays that apply into the row's
 * views. It uses formatMinuteToHour for clock text and getDateApplySpecialPrice for the weekday
 * label; an empty label hides the weekday view.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemPriceSpecialPolicyBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCartVariantPrice
import com.norsano.fnb.staff.features.utils.formatMoney

class AddItemByHourSpecialViewHolder(val binding: ItemPriceSpecialPolicyBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Missing specificTime bounds count as minute 0, so a null window shows as two zero times
     * rather than all day.
     */
    fun bind(item: SPMCartVariantPrice, timeBlock: Int, timeUnit: String) {
        // 0 to 1440 minutes covers the whole day
        binding.tvSpecialTime.text = if ((item.specificTime?.fromMinute ?: 0) == 0 && (item.specificTime?.toMinute ?: 0) == 1440) {
            binding.root.context.getString(R.string.sp_title_all_day)
        } else {
            "${formatMinuteToHour(item.specificTime?.fromMinute ?: 0)} - ${formatMinuteToHour(item.specificTime?.toMinute ?: 0)}"
        }

        // For timeBlock 30 and timeUnit "min", the text is the formatted price followed by "/30
        // min".
        binding.tvSpecialTimeMoney.text = "${item.price.formatMoney()}/$timeBlock $timeUnit"
        // An empty label means every day applies, so the row hides the weekday view instead of
        // showing blank text.
        if (getDateApplySpecialPrice(item).isEmpty()) {
            binding.tvDayApply.visibility = View.GONE
        } else {
            binding.tvDayApply.visibility = View.VISIBLE
            binding.tvDayApply.text = getDateApplySpecialPrice(item)
        }
    }

    /**
     * Splits minutes since midnight into hours and remainder, so 90 gives 1 and 30, and 1440 gives
     * 24 and 0, which are passed to the format_hour_minute resource.
     */
    fun formatMinuteToHour(m: Int): String {
        val hours: Int = m / 60
        val minutes: Int = m % 60
        return binding.root.context.getString(R.string.format_hour_minute, hours, minutes)
    }

    fun getDateApplySpecialPrice(item: SPMCartVariantPrice) : String {
        // Starts as the bare unit_date label, which is the result when dayOfWeek is null or empty.
        var text = "${binding.root.context.getString(R.string.unit_date)}"
        // Maps lowercase English day keys to localized names; any other key becomes an empty entry
        // in the joined list.
        val dayOfWeekTemp = item.dayOfWeek?.map { day ->
            when (day) {
                "monday" -> {
                    binding.root.context.getString(R.string.monday)
                }

                "tuesday" -> {
                    binding.root.context.getString(R.string.tuesday)
                }

                "wednesday" -> {
                    binding.root.context.getString(R.string.wednesday)
                }

                "thursday" -> {
                    binding.root.context.getString(R.string.thursday)
                }

                "friday" -> {
                    binding.root.context.getString(R.string.friday)
                }

                "saturday" -> {
                    binding.root.context.getString(R.string.saturday)
                }

                "sunday" -> {
                    binding.root.context.getString(R.string.sunday2)
                }

                else -> {
                    ""
                }
            }
        }

        dayOfWeekTemp?.forEach {
            // Each pass builds the same string: the localized names joined by commas between the
            // unit_date prefix and a closing parenthesis.
            text = dayOfWeekTemp.joinToString(
                separator = ",",
                prefix = binding.root.context.getString(R.string.unit_date),
                postfix = ")"
            )
        }
        // Seven entries count as the whole week and give an empty label; a lone Sunday returns the
        // sunday string alone, without prefix or parenthesis.
        return if (dayOfWeekTemp?.size == 7) {
            ""
        } else if (dayOfWeekTemp?.size == 1 && dayOfWeekTemp.first() ==  binding.root.context.getString(R.string.sunday2)){
            binding.root.context.getString(R.string.sunday)
        }else{
            text
        }
    }
}
