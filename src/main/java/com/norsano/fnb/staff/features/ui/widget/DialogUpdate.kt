/*
 * Full-width update prompt that reads an SPUpdateModelView from its arguments, shows the version
 * and release notes, and sends the user to a store page. onCreate injects dependencies and loads
 * the model. updateUI then lays out the buttons according to model.isCancel and fills in the notes
 * in the language saved in SharedPreferences. Update later sets the shared Constant.updateLater
 * flag and dismisses, while update now opens a store chosen by device manufacturer. With no model
 * the dialog acts as a forced update with empty notes.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogUpdateBinding
import com.norsano.fnb.staff.features.model.SPUpdateModelView
import com.norsano.fnb.staff.features.ui.BaseDialog
import com.norsano.fnb.staff.features.utils.common.Constant
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DialogUpdate : BaseDialog<DialogUpdateBinding>() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var gson: Gson

    private var model: SPUpdateModelView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A missing key or missing arguments leave model null, which updateUI treats as a forced
        // update.
        model = arguments?.getParcelable("SP_UPDATE_MODEL_VIEW")
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun isFullWidth(): Boolean = true

    override fun updateUI(savedInstanceState: Bundle?) {
        // For an optional update, both buttons show with a vertical divider between them.
        // Otherwise only update now shows, and the horizontal divider takes the place of the
        // vertical one.
        if (model?.isCancel == true){
            binding.txtUpdateLater.visibility = View.VISIBLE
            binding.dividerVertical.visibility = View.VISIBLE
            binding.dividerHorizontal.visibility = View.INVISIBLE
            binding.txtUpdateNow.visibility = View.VISIBLE
        }else{
            binding.txtUpdateLater.visibility = View.GONE
            binding.dividerVertical.visibility = View.GONE
            binding.txtUpdateNow.visibility = View.VISIBLE
            binding.dividerHorizontal.visibility = View.VISIBLE
        }
        binding.txtUpdateNow.setOnClickListener(clickListener)
        binding.txtUpdateLater.setOnClickListener(clickListener)
        binding.txtUpdateContent.text =
            resources.getString(R.string.update_content, model?.version)
        try {
            // Any saved language other than "en", including none at all, falls back to the
            // Vietnamese notes.
            val isEn = sharedPreferences.getString("language", "vi") == "en"
            val contentList = if (isEn) model?.content?.en else model?.content?.vi
            // Each line gets its own trailing newline, so ["a","b"] becomes "a\nb\n", and a null
            // list gives an empty string.
            val content = contentList.orEmpty().joinToString(separator = "") { "$it\n" }
            binding.tvContent.text = content
        } catch (ex: Exception) {
            Log.d("TAG", "justTry: ${ex.message} ")
        }
    }

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.txt_update_now -> directAppStore()
            R.id.txt_update_later -> {
                Constant.updateLater = true
                this.dismiss()
            }
        }
    }

    /**
     * Picks the store by Build.MANUFACTURER: one manufacturer gets its own market URI and all
     * others get a Play Store web link. In both paths the intent starts only if
     * queryIntentActivities finds a handler. With no store app the tap does nothing and the dialog
     * stays open; only an exception dismisses it.
     */
    private fun directAppStore() {
        try {
            val brand = Build.MANUFACTURER
            if (brand == "SUNMI") {
                val uri = Uri.parse("market://woyou.market/appDetail?packageName=com.norsano.fnb.staff")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                goToMarket.addCategory(Intent.CATEGORY_DEFAULT)
                if ((activity?.packageManager?.queryIntentActivities(goToMarket, PackageManager.MATCH_DEFAULT_ONLY)?.size
                        ?: 0) > 0
                ) {
                    startActivity(goToMarket)
                }
            } else {
                val goToMarket = Intent(Intent.ACTION_VIEW)
                goToMarket.data = Uri.parse("http://play.google.com/store/apps/details?id=com.norsano.fnb.staff")
                // On API 23 and below the intent also gets FLAG_ACTIVITY_NEW_TASK; newer versions
                // start it with no flags set.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                val intentList = activity?.packageManager?.queryIntentActivities(goToMarket, PackageManager.MATCH_DEFAULT_ONLY)
                if ((intentList?.size ?: 0) >= 1) {
                    startActivity(goToMarket)
                }
            }
        } catch (e: Exception) {
            this.dismiss()
        }
    }
}
