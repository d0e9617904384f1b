package com.norsano.fnb.staff.features.ui.block_site

import android.os.Bundle
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentBlockSiteBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment

/**
 * "Store blocked" page, opened by saveInfo (login, activation) or by a store change instead of
 * saving the store. Nothing of the store was stored, so going back returns to the sign-in screen
 * the user came from; there is no way forward.
 */
class BlockSiteFragment : FnbBaseFragment<FragmentBlockSiteBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvBlockSiteBack?.setOnClickListener { onBackPressed() }
    }

    override fun getLayoutId() = R.layout.fragment_block_site
}
