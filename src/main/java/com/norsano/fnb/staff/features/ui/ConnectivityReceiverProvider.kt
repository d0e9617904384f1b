/*
 * Creates a fresh ConnectivityReceiver on each call; no instance is cached or shared.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.data.service.ConnectivityReceiver

private object ConnectivityReceiverProvider : Function0<ConnectivityReceiver> {
  override fun invoke(): ConnectivityReceiver {
    return ConnectivityReceiver()
  }
}
