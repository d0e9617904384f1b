/*
 * Prints nothing and only reports whether the cash drawer should open; this is true unless the
 * secondary constructor passes false.
 */
package com.norsano.fnb.staff.printer.model

import com.norsano.pos.model.SPPrintModel

class SPOpenCashWithOutPrint() : SPPrintModel() {

    var openCashier: Boolean = true

    constructor(openCashier: Boolean): this(){
        this.openCashier = openCashier
    }

    override fun isNeedOpenDrawer(): Boolean {
        return openCashier
    }

    override fun isPrint(): Boolean {
        return false
    }


}
