package com.norsano.fnb.staff.features.ui.menu_category_list.menu

import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import javax.inject.Inject

/**
 * Holds a flag for whether the menu shows no items; it starts true until setNoMenuItem replaces
 * it.
 */
class MenuListViewModel @Inject constructor() : BaseViewModel() {

    val noMenuItem: MutableLiveData<Boolean> = MutableLiveData(true)

    fun setNoMenuItem(hasChange: Boolean) {
        noMenuItem.value = hasChange
    }
}
