/*
 * Boolean checks on an item view: two compare mFreeDiscount's type string, giving false when it is
 * null, and one defers to rawData.
 */
package com.norsano.fnb.staff.features.model.order.ext

import com.norsano.fnb.staff.features.model.order.SPItemModelView

fun SPItemModelView.isDiscountVariant() = this.mFreeDiscount?.type == "discount_variant"
fun SPItemModelView.isTargetVariant() = this.mFreeDiscount?.type == "target_variant"
fun SPItemModelView.isBusinessByHour() = this.rawData.isBusinessByHour()
