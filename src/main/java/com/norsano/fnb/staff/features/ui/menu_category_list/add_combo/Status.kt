/*
 * Pairs a combo edit step with its fragment state, both defaulted.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo

class Status(var status: EditStatus = EditStatus.COMBO_DETAIL,
             var statusFragment: FragmentStatus = FragmentStatus.STATE_DEFAULT)
