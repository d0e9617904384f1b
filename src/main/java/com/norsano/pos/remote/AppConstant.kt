/*
 * Holds shared string constants: three upper-case names and a lower-case inventory value.
 */
package com.norsano.pos.remote

object AppConstant{
    const val KITCHEN = "KITCHEN"
    const val ORDER = "ORDER"
    const val LABEL = "LABEL"

    const val INVENTORY = "inventory"

}
