/*
 * Collects a new password twice, then asks for an OTP for the current staff member's phone and
 * moves on to ConfirmOtpFragment with that password. Each field drops whitespace and stops at 32
 * characters. Both fields feed the view model's streams, and the combined validity result flows
 * back through setEnableNext. On Next, the two texts must match before sendOTP runs. Its LiveData
 * result then either posts the navigation event or shows an error toast. onCreate must set
 * viewModel before onViewCreated binds and subscribes to it.
 */
package com.norsano.fnb.staff.features.ui.setting.account.admin

import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentCreatePasswordBinding
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel
import com.norsano.fnb.staff.features.ui.setting.account.confirm.ConfirmOtpFragment
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.postNormal
import java.util.regex.Pattern
import javax.inject.Inject

class CreatePasswordFragment : FnbBaseFragment<FragmentCreatePasswordBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_create_password

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: CreatePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected instance with the one ViewModelProvider keeps for this fragment,
        // so the binding and subscriptions below all share it.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(CreatePasswordViewModel::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideKeyboardOutSide(view)
        binding?.apply {
            viewModel = this@CreatePasswordFragment.viewModel
            ivBack.setOnClickListener {
                onBackPressed()
            }
            tvNext.setOnClickListener {
                sendOTP()
            }
            // Connects edtPassword to edtInput, one of the two streams btnConfirmInput combines.
            this@CreatePasswordFragment.viewModel.edtInput.receiveTextChangesFrom(this.edtPassword)
            this@CreatePasswordFragment.viewModel.edtRePassInput.receiveTextChangesFrom(
                this.edtRePass
            )
            // The whitespace filter runs before LengthFilter, so stripped characters never count
            // toward the 32 limit.
            edtPassword.filters =
                arrayOf<InputFilter>(getEditTextFilter(), InputFilter.LengthFilter(32))
            edtRePass.filters =
                arrayOf<InputFilter>(getEditTextFilter(), InputFilter.LengthFilter(32))

        }
        // Each validity value is pushed into isEnable; addDispose ties the subscription to the
        // base fragment's disposal.
        addDispose(viewModel.btnConfirmInput.subscribe { isEnable ->
            viewModel.setEnableNext(isEnable)
        })
        viewModel.setStaff(config.staff)
    }

    // Drops whitespace characters from the typed input
    private fun getEditTextFilter(): InputFilter {
        return object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // Returning null tells Android to accept the source unchanged; any other return
                // replaces it, so pasting "ab c" becomes "abc".
                var keepOriginal = true
                val sb = StringBuilder(end - start)
                for (i in start until end) {
                    val type = source[i]
                    if (isCharAllowed(type)) {
                        sb.append(type)
                    } else {
                        keepOriginal = false
                    }
                }
                return if (keepOriginal) {
                    null
                } else {
                    // Styled input keeps its spans on the shortened text so that formatting is not
                    // lost.
                    if (source is Spanned) {
                        val sp = SpannableString(sb)
                        TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                        sp
                    } else {
                        sb
                    }
                }

            }

            private fun isCharAllowed(c: Char): Boolean {
                // Tested on a single character, "\\S+$" matches only when that character is not
                // whitespace.
                val PATTERN =
                    "\\S+$"

                val p = Pattern.compile(PATTERN)
                val m = p.matcher(c.toString())
                return m.matches()
            }
        }
    }

    private fun sendOTP() {
        // A mismatch shows a toast and returns before any progress dialog or network request.
        if (binding!!.edtPassword.getTextz() != binding!!.edtRePass.getTextz()) {
            showToast(SPEventToastOrder(R.string.password_not_match))
            return
        }
        showDialogProcess()
        // The fragment is the lifecycle owner, and the progress dialog is hidden for any result,
        // success or failure.
        viewModel.sendOTP(config.staff.phone).observe(this, Observer {
            hiddenDialogProcess()

            val onFailure = it.exceptionOrNull()
            if (onFailure == null) {
                val staffRaw = it.getOrNull()
                // ConfirmOtpFragment receives the typed password under the "PASS_WORD" key.
                postNormal(
                    EventNextHome(
                        ConfirmOtpFragment::class.java,
                        bundleOf("PASS_WORD" to binding!!.edtPassword.getTextz())
                    )
                )
            } else {
                // Only PhoneException gets its own message; every other failure is shown as too
                // many SMS requests.
                when (onFailure) {
                    is LoginByOwnerViewModel.PhoneException -> {
                        showToast(SPEventToastOrder(R.string.validate_phone))
                    }
                    else -> {
                        showToast(SPEventToastOrder(R.string.msg_too_many_request_sms))
                    }
                }
            }
        })
    }
}
