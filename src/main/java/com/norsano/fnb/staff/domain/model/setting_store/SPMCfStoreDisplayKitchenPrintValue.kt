package com.norsano.fnb.staff.domain.model.setting_store

/**
 * Marks an Int holding the id of a kitchen-print display setting entry.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SPMCfStoreDisplayKitchenPrintValue
