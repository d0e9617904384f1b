package com.norsano.fnb.staff.data.entity.menu

/**
 * Display types of a menu: icon or number.
 * */
@Retention(AnnotationRetention.SOURCE)
annotation class SPMenuType {
    /**
     * Values match the backend icon_type strings. The annotation exists only in source.
     */
    companion object {
        const val ICON = "icon"
        const val NUMBER = "number"
    }
}
