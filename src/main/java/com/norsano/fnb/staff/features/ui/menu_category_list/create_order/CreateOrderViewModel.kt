/*
 * Injectable ViewModel that only holds a reassignable SPCartManageViewModel.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order

import androidx.lifecycle.ViewModel
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import javax.inject.Inject

class CreateOrderViewModel @Inject constructor(
    var cartManageViewModel: SPCartManageViewModel
) : ViewModel()
