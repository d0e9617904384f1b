/*
 * Shows the merchants stored in AppPreferences.listMerchant. When one is tapped, it posts a
 * navigation event to StoreListFragment carrying that merchant's serverId under "MERCHANT_ID". The
 * adapter is created lazily once per fragment instance and gets its click listener in onCreate.
 * The RecyclerView wiring and the list assignment happen in onViewCreated, so a recreated view
 * reuses the same adapter and listener. The event type follows the host: EventNextActive inside
 * ActiveDeviceActivity, EventNextLogin otherwise.
 */
package com.norsano.fnb.staff.features.ui.login.merchant

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentMerchantBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.login.merchant.adapter.MerchantAdapter
import com.norsano.fnb.staff.features.ui.login.store_list.StoreListFragment
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.event.EventNextActive
import com.norsano.fnb.staff.features.utils.event.EventNextLogin
import com.norsano.fnb.staff.features.utils.postNormal

class MerchantFragment : FnbBaseFragment<FragmentMerchantBinding>() {

    private val merchantAdapter by lazy {
        MerchantAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        merchantAdapter.onItemClick = object : OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                // The highlight is applied 500 ms later through a new Handler, while the
                // navigation event below is posted immediately. The selection change therefore
                // lands after the next screen has already been requested.
                Handler().postDelayed({
                    merchantAdapter.setSelected(position)
                },500)
                if (activity is ActiveDeviceActivity) {
                    postNormal(EventNextActive(StoreListFragment::class.java, bundleOf("MERCHANT_ID" to merchantAdapter.getMerchantId(position))))
                } else {
                    postNormal(EventNextLogin(StoreListFragment::class.java, bundleOf("MERCHANT_ID" to merchantAdapter.getMerchantId(position))))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            imgBack.setOnClickListener {
                onBackPressed()
            }
            rcvMerchant.setHasFixedSize(true)
            rcvMerchant.adapter = merchantAdapter
        }
        // Assigning items goes through the adapter's setter, which calls notifyDataSetChanged, and
        // this reload happens on every view creation.
        merchantAdapter.items = AppPreferences.listMerchant
    }

    override fun getLayoutId(): Int = R.layout.fragment_merchant
}
