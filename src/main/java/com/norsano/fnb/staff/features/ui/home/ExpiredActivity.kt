/*
 * Shows the expired screen, whose one action sends the user back to login. updateUI hands the
 * click listener to the data binding.
 */
package com.norsano.fnb.staff.features.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ActivityExpiredBinding
import com.norsano.fnb.staff.features.ui.FnbBaseActivity
import com.norsano.fnb.staff.features.ui.login.LoginActivity

class ExpiredActivity : FnbBaseActivity<ActivityExpiredBinding>() {
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.text_view_return -> {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                // Finishing removes this screen from the back stack, so pressing back from login
                // does not return here.
                finish()
            }
        }
    }
    override fun updateUI(savedInstanceState: Bundle?) {
        binding.setOnClickListener(clickListener)
    }

    override fun getLayoutId(): Int = R.layout.activity_expired
}
