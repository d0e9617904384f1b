/*
 * Open base model for subclasses to override: every flag query returns false except isPrint,
 * mIsCheck starts true, and genDataAgain returns the same instance.
 */
package com.norsano.pos.model

open class SPPrintModel {
    var mIsCheck = true
    open fun isAllCheck() = false
    open fun isAnyCheck() = false
    open fun isShiftManage() = false
    open fun isNeedOpenDrawer() = false
    open fun isPrint() = true
    open fun genDataAgain(): SPPrintModel? = this
}
