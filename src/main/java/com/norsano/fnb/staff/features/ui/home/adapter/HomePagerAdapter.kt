/*
 * Page positions of the home pager tabs, matching the fragment map keys in HomePagerNormalAdapter.
 */
package com.norsano.fnb.staff.features.ui.home.adapter

const val BILL_PAGE_INDEX  = 0
const val AREA_PAGE_INDEX = 1
const val PAY_TICKET_INDEX = 2
const val PAY_PAGE_INDEX = 3
const val QR_ORDER_INDEX = 4
