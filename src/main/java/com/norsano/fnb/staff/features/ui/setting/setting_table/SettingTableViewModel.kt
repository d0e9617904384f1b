/*
 * Declares an injectable ViewModel with no dependencies, state or methods.
 */
package com.norsano.fnb.staff.features.ui.setting.setting_table

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SettingTableViewModel @Inject constructor(

) : ViewModel()
