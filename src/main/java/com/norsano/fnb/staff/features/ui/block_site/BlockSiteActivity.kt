/*
 * Shows a blocked-site screen whose back control opens the login screen.
 */
package com.norsano.fnb.staff.features.ui.block_site

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ActivityBlockSiteBinding
import com.norsano.fnb.staff.features.ui.FnbBaseActivity
import com.norsano.fnb.staff.features.ui.login.LoginActivity

class BlockSiteActivity : FnbBaseActivity<ActivityBlockSiteBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_block_site
    }

    override fun updateUI(savedInstanceState: Bundle?) {
        binding.tvBlockSiteBack.setOnClickListener(clickListener)
    }

    private val clickListener = View.OnClickListener { v: View ->
        when (v.id) {
            R.id.tv_block_site_back -> {
                val intent = Intent(this, LoginActivity::class.java)
                // With CLEAR_TOP and SINGLE_TOP together, if a LoginActivity is already in the
                // task, the activities above it, this one included, are finished. That existing
                // instance then gets the intent in onNewIntent instead of being recreated.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }
    }
}
