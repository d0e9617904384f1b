/*
 * Binds the header at the top of the side menu. The staff member's data goes to the layout's data
 * binding, and the avatar is loaded from Gravatar using an MD5 hash of the staff email. If that
 * load fails, a text drawable built from the staff name is shown instead. reloadName and
 * reloadRoleName let the caller update those two labels without a full rebind.
 */
package com.norsano.fnb.staff.features.ui.home.adapter

import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.getAvatarText
import com.norsano.fnb.staff.data.util.MD5Util
import com.norsano.fnb.staff.databinding.ItemLeftMenuHeaderBinding
import com.norsano.fnb.staff.domain.model.menu.SPMenuTopHeader
import com.norsano.fnb.staff.features.utils.GlideApp
import com.norsano.fnb.staff.features.widget.TextDrawable

class MenuTopHeaderViewHolder(val binding: ItemLeftMenuHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(spMenuTopHeader: SPMenuTopHeader) {
        binding.viewModel = spMenuTopHeader
        // With d=404, Gravatar returns an error when the email has no avatar, and Glide then shows
        // the error drawable.
        val url = "https://www.gravatar.com/avatar/${MD5Util.md5Hex(spMenuTopHeader.staffEmail)}?s=204&d=404"
        val name = spMenuTopHeader.staffName.getAvatarText()
        binding.textFirstChar.text = name.uppercase()
        val color = ContextCompat.getColor(itemView.context, R.color.white)
        // Deferred until the image view is laid out, because the text drawable takes its width and
        // height from the view, and both are zero before layout.
        binding.imgAvatarUser.post {
            val defaultAvatar = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                TextDrawable.builder()
                    .beginConfig()
                    .toUpperCase()
                    .useFont(ResourcesCompat.getFont(itemView.context, R.font.roboto_semibold))
                    .textColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.clr_main_dark
                        )
                    )
                    .width(binding.imgAvatarUser.width)
                    .height(binding.imgAvatarUser.height)
                    .fontSize(50)
                    .endConfig()
                    .buildRect(name, color)
            } else {
                TextDrawable.builder().beginConfig()
                    .bold()
                    .toUpperCase()
                    .textColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.clr_main_dark
                        )
                    )
                    .width(binding.imgAvatarUser.width)
                    .height(binding.imgAvatarUser.height)
                    .fontSize(50)
                    .endConfig()
                    .buildRect(name, color)
            }

            // Loaded with the application instance, so the request is not tied to the hosting
            // screen's lifecycle; the image is decoded at 150 by 150.
            GlideApp.with(SPApplication.getInstance())
                .load(url)
                .override(150, 150)
                .error(defaultAvatar)
                .into(binding.imgAvatarUser)
        }
        // Applies the viewModel binding at once instead of on the next frame, so a recycled row
        // does not briefly show the previous staff data.
        binding.executePendingBindings()
    }

    fun reloadName(name: String) {
        binding.txtUserName.text = name
    }

    fun reloadRoleName(name: String) {
        binding.tvRoleName.text = name
    }
}
