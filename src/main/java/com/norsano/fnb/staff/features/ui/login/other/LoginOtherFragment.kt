/*
 * Offers alternative login methods. The password option navigates to LoginByAdminFragment, and the
 * code option navigates to PhoneFragment with IS_FIREBASE set to true plus the extra "loginOther"
 * argument. Each navigation is posted as EventNextActive when the host is ActiveDeviceActivity and
 * as EventNextLogin otherwise, so the same fragment serves both flows.
 */
package com.norsano.fnb.staff.features.ui.login.other

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentLoginOtherBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.login.login_by_admin.LoginByAdminFragment
import com.norsano.fnb.staff.features.ui.login.phone.PhoneFragment
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.utils.event.EventNextActive
import com.norsano.fnb.staff.features.utils.event.EventNextLogin
import com.norsano.fnb.staff.features.utils.postNormal

class LoginOtherFragment : FnbBaseFragment<FragmentLoginOtherBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            tvOtherLoginMethodBack.setOnClickListener {
                onBackPressed()
            }
            layoutLoginByPassword.setOnClickListener {
                if (activity is ActiveDeviceActivity) {
                    postNormal(EventNextActive(LoginByAdminFragment::class.java))
                } else {
                    postNormal(EventNextLogin(LoginByAdminFragment::class.java))
                }
            }
            layoutLoginByCode.setOnClickListener {
                if (activity is ActiveDeviceActivity) {
                    postNormal(EventNextActive(PhoneFragment::class.java, bundleOf("IS_FIREBASE" to true), "loginOther"))
                } else {
                    postNormal(EventNextLogin(PhoneFragment::class.java, bundleOf("IS_FIREBASE" to true), "loginOther"))
                }
            }

            // The top back icon opens the host-change dialog from the base fragment, whereas
            // tvOtherLoginMethodBack performs an ordinary back press.
            imgBack.setOnClickListener {
                showDialogChangeHost()
            }
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_login_other
}
