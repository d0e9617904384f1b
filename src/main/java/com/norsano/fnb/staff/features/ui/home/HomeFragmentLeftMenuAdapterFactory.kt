/*
 * Singleton supplier that builds a new LeftMenuAdapter on each call.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.features.ui.home.adapter.LeftMenuAdapter

internal object HomeFragmentLeftMenuAdapterFactory : () -> LeftMenuAdapter {
    override fun invoke(): LeftMenuAdapter {
        return LeftMenuAdapter()
    }
}
