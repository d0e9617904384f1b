/*
 * Shows notifications in a RecyclerView and picks Vietnamese or English text from a language
 * setting in SharedPreferences. Each row is first bound through the view holder. The adapter then
 * sets the header, icon, body and time. It marks the row read or unread from its creation time,
 * the stored realtime timestamp for its category, and whether the current user id appears among
 * its message users. Taps go to one of four callbacks on onItemClick, chosen by notification kind.
 * Items can be replaced all at once or appended at the end.
 */
package com.norsano.fnb.staff.features.ui.notification

import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemNotifyBinding
import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.OnItemNotificationClick
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.ui.toHtml

class NotifyAdapter(
    val mConfigRepository: SPConfigRepository,
    val sharePreference: SharedPreferences
) :
    RecyclerView.Adapter<NotifyViewHolder>() {


    /**
     * Assigning a new list calls notifyDataSetChanged, so every visible row rebinds; appendOrder
     * adds to whichever list is assigned here.
     */
    var items: MutableList<SPMNotification> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * While this is null, taps do nothing, because each callback is invoked through a safe call.
     */
    var onItemClick: OnItemNotificationClick? = null
    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getNotification(position: Int): SPMNotification? {
        return items.getOrNull(position)
    }

    /**
     * Read once when the adapter is built, so a later change to the stored value is not seen here.
     * A missing value means "vi", and any value other than "vi" selects the English fields.
     */
    val language = sharePreference.getString("language", null) ?: "vi"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifyViewHolder {
        return NotifyViewHolder(
            ItemNotifyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * An empty batch refreshes only the last row. Otherwise the insert range starts at the old
     * size: with 10 items and 5 appended, the size becomes 15 and rows 10 to 14 are announced as
     * inserted.
     */
    fun appendOrder(notifications: List<SPMNotification>) {
        if (notifications.isEmpty()) {
            notifyItemChanged(itemCount - 1)
        } else {
            items.addAll(notifications)
            notifyItemRangeInserted(itemCount - notifications.size, notifications.size)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NotifyViewHolder, position: Int) {
        // The click listener below captures this notification and the position it had at bind
        // time.
        val notification = items[position]
        holder.bind(notification)

        holder.binding.rootView.setOnClickListener {
            // Only the first matching branch runs, in the order QR order, cart or delivery, order,
            // kitchen; any other kind is ignored on tap. Null ids and content are passed on as
            // empty strings.
            if (notification.isQrOrder()) {
                if (language == "vi") {
                    onItemClick?.onQrOrderMessageClickListener(
                        it, position,
                        notification.client_id ?: "",
                        notification.object_id ?: "",
                        notification.action,
                        notification.content ?: ""
                    )
                } else {
                    onItemClick?.onQrOrderMessageClickListener(
                        it, position,
                        notification.client_id ?: "",
                        notification.object_id ?: "",
                        notification.action,
                        notification.content_en ?: ""
                    )
                }

            } else if (notification.isCart() || notification.isDelivery()) {
                if (language == "vi") {
                    onItemClick?.onItemCartClickListener(
                        it, position,
                        notification.client_id ?: "",
                        notification.object_id ?: "",
                        notification.content ?: ""
                    )
                } else {
                    onItemClick?.onItemCartClickListener(
                        it, position,
                        notification.client_id ?: "",
                        notification.object_id ?: "",
                        notification.content_en ?: ""
                    )
                }
            } else if (notification.isOrder()) {
                onItemClick?.onItemOrderClickListener(
                    it, position,
                    notification.client_id ?: "",
                    notification.object_id ?: ""
                )
            } else if (notification.isKitchen()) {
                onItemClick?.onItemKitchenClickListener(
                    it, position,
                    notification.client_id ?: "",
                    notification.object_id ?: ""
                )
            }
        }

        if (language == "vi") {
            holder.binding.tvHeader.text = notification.subject
        } else {
            holder.binding.tvHeader.text = notification.subject_en
        }
        setIconTypeNotification(holder.binding.ivImage, notification)
        setContentNotification(holder.binding.tvBody, notification, language)
        setTimeNotification(holder.binding.tvTime, notification)
        // Unknown categories get 0, so the age test can never mark them checked when the creation
        // time is zero or more.
        val timeFb = when (notification.messageCategory) {
            "cart_order" -> AppPreferences.realTimeCartOrderNotification
            "kitchen_receipt" -> AppPreferences.realTimeKitchenNotification
            "shipping" -> AppPreferences.realTimeShippingNotification
            else -> 0L
        }
        Log.d("TAG", "run3231: ${AppPreferences.realTimeCartOrderNotification} ")
        // Checked when older than the stored realtime timestamp, or when the current user is among the message users
        notification.isCheck = (notification.created_on ?: 0) < timeFb ||
                notification.message_users?.map { it.user_id }
                    ?.contains(mConfigRepository.userId) != false
        // Because the membership test is compared with != false, a null message_users list counts
        // as checked. Created_on 100 against a timestamp of 200 is checked whatever the users are.
        // The flag is stored on the model itself.
        if (notification.isCheck) {
            holder.binding.rootView.setBackgroundResource(R.color.white)
        } else {
            holder.binding.rootView.setBackgroundResource(R.color.sp_color_notification)
        }
    }

    fun setIconTypeNotification(view: ImageView, model: SPMNotification?) {
        // A null model or an unrecognised category falls back to the cart icon, the same as
        // cart_order.
        when (model?.messageCategory) {
            "cart_order" -> view.setImageResource(R.drawable.ic_notify_cart)
            "kitchen_receipt" -> view.setImageResource(R.drawable.ic_notify_kitchen)
            "shipping" -> view.setImageResource(R.drawable.ic_notify_delivery)
            else -> view.setImageResource(R.drawable.ic_notify_cart)
        }
    }

    /**
     * Uses the first data entry whose language is "vi", or "en" otherwise; a missing entry becomes
     * an empty string before HTML conversion.
     */
    fun setContentNotification(view: TextView, model: SPMNotification?, language: String) {
        if (language == "vi") {
            val domeString =
                (model?.data?.firstOrNull { it.language == "vi" }?.meta_value ?: "").toHtml()
            // Cuts trailing whitespace by taking a prefix of the styled text as long as its
            // trimmed plain form, which keeps the spans of the converted HTML.
            val strTrim = domeString.toString().trimEnd()
            view.text = domeString?.subSequence(0, strTrim.length)
        } else {
            val domeString =
                (model?.data?.firstOrNull { it.language == "en" }?.meta_value ?: "").toHtml()
            val strTrim = domeString.toString().trimEnd()
            view.text = domeString?.subSequence(0, strTrim.length)
        }
    }

    /**
     * A null model or client_time is formatted as timestamp 0.
     */
    fun setTimeNotification(view: TextView, model: SPMNotification?) {
        view.text = DateTimeUtil.formatTimeStamp(
            model?.client_time ?: 0, AppConstant.DateTime.DD_MM_YYYY_HH_MM
        )
    }

}
