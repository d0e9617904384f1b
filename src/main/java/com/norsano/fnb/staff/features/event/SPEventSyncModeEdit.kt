/*
 * An EventBus event for menu edit sync, carrying an optional isEnable flag, an Int action code,
 * and an untyped value whose meaning depends on that action code.
 */
package com.norsano.fnb.staff.features.event

class SPEventSyncModeEdit(val isEnable: Boolean? = null, var action: Int = 0,
                          val value: Any? = null,): EventBus.Event() {

    /**
     * The action codes run from 1 to 15 without gaps, while action defaults to 0, which matches
     * none of them; action is a var, so it can be set after construction.
     */
    companion object {
        const val ACTION_CHANGE_MENU = 1
        const val ACTION_REQUEST_ADD_ITEM_TO_MENU = 2
        const val ACTION_REMOVE_MENU = 3
        const val ACTION_REMOVE_ITEM_FROM_MENU = 4
        const val ACTION_SORT_ITEM = 5
        const val ACTION_CHANGE_RANGE = 6
        const val ACTION_EDIT_CURRENT = 7
        const val ACTION_ADD_MENU = 8
        const val ACTION_SAVE_CHANGE = 9
        const val ACTION_ADD_CATEGORY = 10
        const val ACTION_CHANGE_CATEGORY = 11
        const val ACTION_CREATE_ITEM = 12
        const val SYNC_ADD_ITEM = 13
        const val SYNC_UPDATE_ITEM = 14
        const val SYNC_EDIT_MENU = 15
    }

}
