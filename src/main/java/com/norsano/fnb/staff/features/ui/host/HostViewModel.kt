/*
 * Finds hosts on the local network by listening for UDP datagrams on port 12000, parsing each one
 * as JSON into an SPMHost and publishing a de-duplicated list through hosts. checkConnect starts
 * the search in viewModelScope and reads on the IO dispatcher. It switches to Main for each packet
 * so that addHost reads and sets the LiveData value on the main thread. The search stops when an
 * exception ends it or when cancelSearch cancels the stored job. The caller's timeout callback
 * runs when an exception reaches the outer handler.
 */
package com.norsano.fnb.staff.features.ui.host

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.model.host.SPMHost
import java.net.DatagramPacket
import java.net.DatagramSocket
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class HostViewModel @Inject constructor(
    val gson: Gson,
) : BaseViewModel() {

    /**
     * Holds the running search so cancelSearch can stop it; each checkConnect call overwrites it
     * with the new job.
     */
    var jobSearch: Job? = null
    /**
     * Set true when listening starts; the receive loop never clears it, so the loop ends only
     * through an exception from receive or the timeout.
     */
    var isLooping = false

    private val _hosts = MutableLiveData<List<SPMHost>>()
    var hosts: LiveData<List<SPMHost>> = _hosts

    fun checkConnect(handlerTimeOut: () -> Unit) {
        try {
            // Clears the results of any previous search and gives addHost a non-null list to copy.
            _hosts.value = ArrayList()
            jobSearch = viewModelScope.launch {
                try {
                    // Caps the whole search at 10 seconds; when the timeout throws, the outer
                    // catch clears isLooping and calls handlerTimeOut.
                    withTimeout((10000).toLong()) {
                        withContext(Dispatchers.IO) {
                            // Binds local UDP port 12000; with the socket timeout, a receive that
                            // gets no packet for 10 seconds throws, and the inner catch then
                            // closes the socket.
                            val ds = DatagramSocket(12000)
                            ds.soTimeout = 10000
                            try {
                                isLooping = true
                                while (isLooping) {
                                    // A 1000-byte buffer truncates longer datagrams; only
                                    // receivePacket.length bytes are decoded below.
                                    val receiveData = ByteArray(1000)
                                    val receivePacket =
                                        DatagramPacket(receiveData, receiveData.size)
                                    ds.receive(receivePacket)
                                    val sSock =
                                        String(
                                            receivePacket.data,
                                            0,
                                            receivePacket.length,
                                            charset("UTF-8")
                                        )
                                    Log.e("Received", sSock)
                                    // Any parse failure is swallowed, so one malformed packet is
                                    // skipped without ending the search.
                                    withContext(Dispatchers.Main) {
                                        try {
                                            val objSocket = gson.fromJson(sSock, SPMHost::class.java)
                                            addHost(objSocket)
                                        } catch (_: Exception) {
                                        }
                                    }
                                }
                                ds.close()
                            } catch (ex: Exception) {
                                Log.e("lỗi1", ex.toString())
                                isLooping = false
                                ds.close()
                            }
                        }
                    }
                } catch (e: Exception) {
                    isLooping = false
                    handlerTimeOut()
                    Log.e("lỗi2", e.toString())
                }
            }
        } catch (ex: Exception) {
            Log.e("lỗi3", ex.toString())
        }
    }

    fun addHost(item: SPMHost) {
        // Builds a new list of copies so that each update publishes a new instance to observers.
        val listHost =
            hosts.value?.map { it.copy() }?.toMutableList()

        listHost?.let {
            val map = listHost.map { host ->
                host.ipAddress
            }.toMutableList()

            // Hosts are unique by ipAddress: a later packet from an address already in the list is
            // ignored, even if its port or names differ.
            if (!map.contains(item.ipAddress)) {
                // nếu danh sách chưa tồn tại host address này thì add item vào list
                listHost.add(item)
            }
        }

        // If hosts held null, the incoming item is discarded and an empty list is published.
        _hosts.value = listHost ?: mutableListOf()
    }

    fun cancelSearch(){
        // Does nothing if no search has been started.
        jobSearch?.cancel()
    }


}
