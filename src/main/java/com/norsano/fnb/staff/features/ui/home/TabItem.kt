/*
 * Holds one tab's label and whether the tab is selected, which defaults to false.
 */
package com.norsano.fnb.staff.features.ui.home

data class TabItem (var title: String, var isSelected: Boolean = false)
