/*
 * Wraps the platform NsdManager to browse the local network for DNS-SD services of one type.
 * discoverServices builds a listener that logs lifecycle events, forwards each found service to
 * the caller and reports start or stop failures through onError. The listener is kept in
 * discoveryListener so that stopDiscovery can hand the same instance back to NsdManager. Calls are
 * expected in the order discoverServices, then stopDiscovery.
 */
package com.norsano.fnb.staff.features.ui.home

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class NsdHelper(context: Context) {

    private val nsdManager: NsdManager =
        context.getSystemService(Context.NSD_SERVICE) as NsdManager

    /**
     * Null until discovery is started, and reset to null when NsdManager reports a start or stop
     * failure for this listener.
     */
    private var discoveryListener: NsdManager.DiscoveryListener? = null

    fun discoverServices(
        serviceType: String,
        onServiceFound: (NsdServiceInfo) -> Unit,
        onError: (String?) -> Unit
    ) {
        discoveryListener = object : NsdManager.DiscoveryListener {
            override fun onDiscoveryStarted(serviceType: String) {
                println("Discovery started for: $serviceType")
            }

            // A found service carries only its name and type, so the caller must resolve it
            // separately to get a host and port.
            override fun onServiceFound(serviceInfo: NsdServiceInfo) {
                println("Service found: ${serviceInfo.serviceName} (${serviceInfo.serviceType})")
                onServiceFound(serviceInfo)
            }

            override fun onServiceLost(serviceInfo: NsdServiceInfo) {
                println("Service lost: ${serviceInfo.serviceName}")
            }

            override fun onDiscoveryStopped(serviceType: String) {
                println("Discovery stopped for: $serviceType")
            }

            override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
                onError("Discovery failed: Error code $errorCode")
                // NsdManager has already released this listener instance, so only the stored
                // reference is cleared.
                if (discoveryListener === this) discoveryListener = null
            }

            override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
                onError("Stop discovery failed: Error code $errorCode")
                if (discoveryListener === this) discoveryListener = null
            }
        }

       nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, discoveryListener)
    }

    fun stopDiscovery() {
        discoveryListener?.let {
            nsdManager.stopServiceDiscovery(it)
        }
    }
}
