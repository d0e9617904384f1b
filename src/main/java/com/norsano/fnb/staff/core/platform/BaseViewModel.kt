/*
 * Holds the shared screen state that feature ViewModels extend: loading and failure flags, report
 * time filters, and paging and search state that `refresh` and `changeQuery` reset together. `run`
 * moves a suspend request onto IO and hands its result to a callback on Main. `scanIps` finds the
 * device's IPv4 address, takes its first three octets and probes every host in that range on port
 * 9100. It publishes the responding hosts through `ips`, or calls a timeout handler if the scan
 * takes more than ten seconds.
 */
package com.norsano.fnb.staff.core.platform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.host.SPMHost
import com.norsano.fnb.staff.features.utils.common.AppConstant
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.Socket
import java.util.Enumeration
import java.util.concurrent.Semaphore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

abstract class BaseViewModel : ViewModel() {
    enum class StateRefresh { NONE, LOADING, COMPLETE, COMPLETE_FIRST, CHANGE_SEARCH, EMPTY }

    val typeQuickSelectMutual = MutableLiveData<String>()
    var typeQuickSelect: LiveData<String> = typeQuickSelectMutual

    var reportStartTime: Long = 0
    var reportEndTime: Long = 0

    val typeCompareMutual = MutableLiveData<String>(AppConstant.DatePicker.COMPARE_PRE_DAY)
    var typeCompare: LiveData<String> = typeCompareMutual

    val _reportFilterRangeTime = MutableLiveData<String>("")
    val reportFilterRangeTime: LiveData<String>
        get() = _reportFilterRangeTime

    var failure: MutableLiveData<Failure> = MutableLiveData()

    val isLoading = MutableLiveData<Boolean>()

    private val _ips = MutableLiveData<List<SPMHost>>()
    var ips: LiveData<List<SPMHost>> = _ips

    fun showLoading(isShow: Boolean = true) {
        isLoading.value = isShow
    }

    open fun handleFailure(failure: Failure) {
        this.failure.value = failure
    }

    var mQuery = ""
    var mStateRefresh = MutableLiveData(StateRefresh.NONE)
    var mPage = 1

    /**
     * Going back to page 1 before changing the state lets observers reload from the start; a
     * search change is reported as CHANGE_SEARCH instead of LOADING.
     */
    fun refresh(isChangeSearch: Boolean = false) {
        mPage = 1
        mStateRefresh.value = if (isChangeSearch) StateRefresh.CHANGE_SEARCH else StateRefresh.LOADING
    }

    /**
     * Returns true and triggers a refresh only when the query is new or forced; with mQuery "ab",
     * calling with "ab" returns false and leaves the paging state untouched.
     */
    open fun changeQuery(query: String, forceChange: Boolean = false): Boolean {
        if (query != mQuery || forceChange) {
            mQuery = query
            refresh(true)
            return true
        }
        return false
    }

    fun <T> run(request: suspend () -> T, handleValue: (T) -> Unit) {
        // The request runs on IO and the result is handled on Main. Both are cancelled when this
        // ViewModel is cleared.
        val job = viewModelScope.async(Dispatchers.IO) {
            return@async request()
        }
        // Awaiting the IO job here means `handleValue` runs only after `request` has finished.
        viewModelScope.safeLaunch(Dispatchers.Main) {
            handleValue(job.await())
        }
    }

    fun getSubnet(ipAddress: String): String {
        return ipAddress.substring(0, ipAddress.lastIndexOf("."))
    }

    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order; it returns null
     * when there is none or when the enumeration throws.
     */
    fun getLocalIpAddress(): String? {
        try {
            val interfaces: Enumeration<NetworkInterface> =
                NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface = interfaces.nextElement()
                val addresses = networkInterface.getInetAddresses()
                while (addresses.hasMoreElements()) {
                    val address: InetAddress = addresses.nextElement()
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.getHostAddress()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    fun scanIps(handlerTimeOut: () -> Unit) {
        // Does nothing, and never calls `handlerTimeOut`, when no local IPv4 address is found.
        if (getLocalIpAddress() != null) {
            val subnet = getSubnet(getLocalIpAddress()!!)
            viewModelScope.launch {
                try {
                    withTimeout(10_000) {
                        // Only hosts whose probe returned true become SPMHost entries; if the scan
                        // times out, `_ips` keeps its previous value.
                        _ips.value = scanNetwork(subnet)
                            .filter { it.second }
                            .map { SPMHost(it.first) }
                            .toMutableList()
                    }
                } catch (e: Exception) {
                    // An ordinary cancellation, such as the ViewModel being cleared, is rethrown
                    // so the coroutine ends normally; a timeout or any other error goes to the
                    // handler.
                    if (e is CancellationException && e !is TimeoutCancellationException) throw e
                    handlerTimeOut.invoke()
                }
            }
        }
    }

    // Probes every host address of the subnet, at most 100 at a time
    suspend fun scanNetwork(subnet: String): List<Pair<String, Boolean>> = coroutineScope {
        // This blocking semaphore limits the number of sockets open at once; releasing it in
        // `finally` frees the permit even when a probe throws.
        val semaphore = Semaphore(100)
        val ips = (1..254).map { "$subnet.$it" }
        val deferreds = ips.map { ip ->
            async(Dispatchers.IO) {
                semaphore.acquire()
                try {
                    ip to sendRawPrintCommand(ip)
                } catch (e: Exception) {
                    ip to false
                } finally {
                    semaphore.release()
                }
            }
        }
        // The results keep the order of `ips`, one pair per address.
        deferreds.awaitAll()
    }

    // Checks whether the host accepts connections on the raw printing port 9100
    suspend fun sendRawPrintCommand(ip: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // The coroutine timeout and the connect timeout are both one second, so a host
                // that does not answer gives false whichever fires first. No data is written, and
                // `use` closes the socket after the connect.
                withTimeout(1000L) {
                    Socket().use { socket ->
                        val address = InetSocketAddress(ip, 9100)
                        socket.connect(address, 1000)
                        true // kết nối thành công
                    }
                }
                true
            } catch (e: TimeoutCancellationException) {
                println("Timeout khi kết nối đến $ip")
                false
            } catch (e: Exception) {
                println("Lỗi khác khi kết nối đến $ip: ${e.message}")
                false
            }
        }
    }


}
