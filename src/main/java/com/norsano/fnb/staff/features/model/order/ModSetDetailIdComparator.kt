/*
 * Orders cart item mod options by ascending modSetId, so a sort places options of the same
 * modifier set next to each other.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption

private class ModSetDetailIdComparator: Comparator<SPMCartItemModOption> {

    override fun compare(mod1: SPMCartItemModOption, mod2: SPMCartItemModOption): Int {
        return compareValues(mod1.modSetId, mod2.modSetId)
    }
}
