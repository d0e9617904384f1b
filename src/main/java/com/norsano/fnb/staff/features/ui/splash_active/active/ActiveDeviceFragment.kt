/*
 * Collects a device code and asks ActiveDeviceViewModel to activate the device, then routes the
 * result. On success it writes the store, merchant and device-code preferences and moves to the
 * success screen; on failure it shows a toast or moves to the failure screen. The view model and
 * its LiveData observers are set up in onCreate, before any click can fire. Navigation is done by
 * posting EventNextActive events with the target fragment class. A language popup saves the chosen
 * language and refreshes this screen's texts and flag icon in place.
 */
package com.norsano.fnb.staff.features.ui.splash_active.active

import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.failure
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.databinding.FragmentActiveDeviceBinding
import com.norsano.fnb.staff.domain.model.device.SPMActiveDevice
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.login.phone.PhoneFragment
import com.norsano.fnb.staff.features.ui.widget.PopupLanguage
import com.norsano.fnb.staff.features.utils.isEnglish
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.event.EventNextActive
import com.norsano.fnb.staff.features.utils.event.EventUpdate

import javax.inject.Inject

class ActiveDeviceFragment : FnbBaseFragment<FragmentActiveDeviceBinding>() {

    /**
     * Field injection fills this, but onCreate replaces it with the instance from
     * ViewModelProvider, so the one used is scoped to this fragment.
     */
    @Inject
    lateinit var viewModel: ActiveDeviceViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[ActiveDeviceViewModel::class.java]

        with(viewModel) {
            observe(deviceResponse, ::renderActiveDeviceSuccess)
            // Validation errors arrive as strings: the "fill_device_code" key becomes the
            // localized input prompt, any other text is shown as is, and null becomes an empty
            // toast.
            observe(inputErr) {
                if (it == "fill_device_code") {
                    EventBus.getDefault().send(SPEventToastOrder(text = getString(R.string.acive_device_text_input_code)))
                } else
                    EventBus.getDefault().send(SPEventToastOrder(text = it ?: ""))
            }
            failure(errorResponse, ::handleFailureActiveDevice)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            activeDeviceViewModel = viewModel

            btnLogin.setOnClickListener {

                // Posting defers hiding the keyboard to a later main-loop message instead of
                // running it inside the click.
                Handler().post { hideKeyboard() }
                viewModel.setDeviceCode(binding!!.deviceCodeView.getDeviceCode())
                // The progress dialog is shown only for a non-empty code, but activeDevice runs
                // either way; both result handlers start with hiddenDialogProcess to dismiss it.
                if ((viewModel.device.value)?.isNotEmpty() == true) {
                    showDialogProcess()
                }
                viewModel.activeDevice()
            }
            btnLoginByAdmin.setOnClickListener {
                // Phone login is reached through the same posted navigation event that the result
                // handlers use.
                postNormal(EventNextActive(PhoneFragment::class.java))
            }

            ivChooseLanguage.setOnClickListener {
                showPopupLanguage()
            }

            // The back arrow opens the change-host dialog instead of leaving this screen.
            imgBack.setOnClickListener {
                showDialogChangeHost()
            }

            setImageLanguage()

        }

    }

    private fun setImageLanguage() {
        if (isEnglish()) binding!!.ivChooseLanguage.setImageResource(R.drawable.ic_en)
        else binding!!.ivChooseLanguage.setImageResource(R.drawable.ic_vn)
    }

    private fun showPopupLanguage() {
        // The callback gets the chosen language code, and its work is deferred to a later
        // main-loop message.
        val language = PopupLanguage(requireContext(), isEnglish()) { lang ->
            Handler().post {
                if (currentLanguage() == lang) return@post // chọn lại ngôn ngữ vừa set

                // The preference is saved before the locale is applied. The icon and this screen's
                // texts are then refreshed without recreating the view, and an EventUpdate is
                // posted for other listeners.
                AppPrefs.set(sharedPreferences, "language", lang)
                updateLanguage(requireContext(), lang)
                setImageLanguage()
                updateTextView()
                postNormal(EventUpdate(7))
            }
        }
        language.showPopupWindow(binding!!.ivChooseLanguage)
    }

    /**
     * Rebuilds the text on this screen after a language change, because the views still show
     * strings from the previous locale.
     */
    private fun updateTextView() {
        binding?.apply {

            val ssBuilder = SpannableStringBuilder()
            val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)
            // The bold span covers only the first string, because start1 is 0 on the empty
            // builder; a 12-character bold part is bold over [0, 12). SPAN_INCLUSIVE_EXCLUSIVE
            // keeps the description appended after it plain.
            val start1 = ssBuilder.length
            ssBuilder.append(getString(R.string.acive_device_text_bold))
            ssBuilder.setSpan(boldSpan, start1, ssBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            ssBuilder.append(getString(R.string.acive_device_text_des_set))

            textDes.text = ssBuilder
            textActive.text = getString(R.string.acive_device_text_input_code)
            text.text = getString(R.string.acive_device_text_title)
            btnLogin.setText(R.string.acive_device_btn_active)
        }
    }

    /**
     * The dialog is dismissed first, and then Failure.getTypeError picks the action. Codes 1 and 2
     * show the unreachable-server and unauthorized toasts, while 0, 3 and 5 go to
     * ActiveDeviceFailedFragment. Any other code, or a null failure, does nothing more.
     */
    internal fun handleFailureActiveDevice(failure: Failure?) {
        hiddenDialogProcess()
        if (failure != null) {
            when (Failure.getTypeError(failure)) {
                0 -> {
                    postNormal(EventNextActive(ActiveDeviceFailedFragment::class.java))
                }

                1 -> {
                    EventBus.getDefault().send(SPEventToastOrder(R.string.sp_notice_unreachable_server))
                }

                2 -> {
                    EventBus.getDefault().send(SPEventToastOrder(R.string.sp_notice_unauthorized))
                }

                3 -> {
                    postNormal(EventNextActive(ActiveDeviceFailedFragment::class.java))
                }

                5 -> {
                    postNormal(EventNextActive(ActiveDeviceFailedFragment::class.java))
                }
            }
        }
    }

    /**
     * A null device only dismisses the dialog, and an inactive one shows a failure toast and stays
     * on this screen.
     */
    internal fun renderActiveDeviceSuccess(device: SPMActiveDevice?) {
        hiddenDialogProcess()
        device?.let {
            if (it.active) {
                // The store id and merchant id are each written under two keys, the store id is
                // also kept as the previous store, and the admin-login flag is set to false.
                AppPrefs.set(sharedPreferences, "pref_store_id", it.storeId)
                AppPrefs.set(sharedPreferences, "pref_store_id_host", it.storeId)
                AppPrefs.set(sharedPreferences, "pref_merchant_id", it.merchantId)
                AppPrefs.set(sharedPreferences, "pref_merchant_id_db", it.merchantId)
                AppPrefs.set(sharedPreferences, "pref_order_number", it.orderNumber)

                AppPrefs.set(sharedPreferences, "pref_device_owner_code", it.deviceCode)
                AppPrefs.set(sharedPreferences, "pref_login_by_admin", false)

                AppPrefs.set(sharedPreferences, "pref_previous_store_id", it.storeId)

                // The id just written is read back to build a per-store key, so storeId 42 gives
                // "pref_device_owner_code_42". A stored 0 or a missing key falls back to the plain
                // key already written above.
                val storeId = sharedPreferences.getInt("pref_store_id", 0)
                val subKeyDeviceCode1 = if (storeId != 0) {
                    "pref_device_owner_code_${storeId}"
                } else {
                    "pref_device_owner_code"
                }

                AppPrefs.set(sharedPreferences, subKeyDeviceCode1, it.deviceCode)

                intentLogin()

            } else {
                EventBus.getDefault().send(SPEventToastOrder(text = getString(R.string.sp_active_fail)))
            }
        }
    }

    /**
     * Navigates to the success screen, which counts down before opening login.
     */
    private fun intentLogin() {
        postNormal(EventNextActive(ActiveDeviceSuccessFragment::class.java))
    }

    override fun getLayoutId() = R.layout.fragment_active_device
}
