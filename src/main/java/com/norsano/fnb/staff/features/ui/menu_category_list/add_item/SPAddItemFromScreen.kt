/*
 * Constants that identify which list screen opened the add-item flow: the menu list, the search
 * list or the category list.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item

@Retention(AnnotationRetention.SOURCE)
annotation class SPAddItemFromScreen {
    companion object {
        const val MENU_LIST = 1
        const val SEARCH_LIST = 2
        const val CATEGORY_LIST = 3
    }
}
