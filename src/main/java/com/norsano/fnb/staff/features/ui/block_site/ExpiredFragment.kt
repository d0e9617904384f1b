package com.norsano.fnb.staff.features.ui.block_site

import android.os.Bundle
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentExpiredBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment

/**
 * "Store expired" page, opened by saveInfo (login, activation) or by a store change instead of
 * saving the store. Nothing of the store was stored, so the return button only goes back to the
 * sign-in screen the user came from.
 */
class ExpiredFragment : FnbBaseFragment<FragmentExpiredBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.textViewReturn?.setOnClickListener { onBackPressed() }
    }

    override fun getLayoutId() = R.layout.fragment_expired
}
