/*
 * Lists two fragment states: empty and default, with no other data.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo

enum class FragmentStatus {
    STATE_EMPTY,
    STATE_DEFAULT
}
