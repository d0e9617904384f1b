/*
 * Lets the user pick a table count of 1, 2 or 3, stored under "pref_table_count". When no count is
 * stored yet, it is seeded from "pref_order_count". The radio buttons are first set from the
 * stored value, then each later user selection writes its value back. Leaving the view posts
 * EventUpdate(4).
 */
package com.norsano.fnb.staff.features.ui.setting.setting_table

import android.os.Bundle
import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.databinding.FragmentSettingTableBinding
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal

class SettingTableFragment : FnbBaseFragment<FragmentSettingTableBinding>() {

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.image_setting_table_back -> {
                popToBackStack()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_table
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs each time the view is destroyed, so it fires even if the user changed nothing.
        postNormal(EventUpdate(4))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setOnClickListener(clickListener)
        var tableCount = AppPrefs.get(sharedPreferences, "pref_table_count", -1) ?: -1 //lấy value
        if (tableCount == -1) {
            // No table count stored yet: fall back to the order count, limited to 3
            val value = AppPrefs.get<Int>(sharedPreferences, "pref_order_count", null) ?: 3
            // Examples: an order count of 5 or 0 gives 3, and 2 stays 2. A negative count is kept
            // here and then reset to 3 by the else branch below.
            if (value == 0 || value > 3) {
                tableCount = 3
            } else {
                tableCount = value
            }
            AppPrefs.set(sharedPreferences, "pref_table_count", tableCount)
        }
        when (tableCount) {
            1 -> binding!!.one.isChecked = true
            2 -> binding!!.two.isChecked = true
            else -> {
                binding!!.three.isChecked = true
                // Any stored value other than 1 or 2, such as a negative or too-large count, is
                // rewritten as 3 so the preference matches the checked button.
                AppPrefs.set(sharedPreferences, "pref_table_count", 3)
            }
        }
        // This is registered after the initial check, so only later user selections write the
        // preference.
        binding!!.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.one -> {
                    AppPrefs.set(sharedPreferences, "pref_table_count", 1)
                }
                R.id.two -> {
                    AppPrefs.set(sharedPreferences, "pref_table_count", 2)
                }
                R.id.three -> {
                    AppPrefs.set(sharedPreferences, "pref_table_count", 3)
                }
            }
        }
    }
}
