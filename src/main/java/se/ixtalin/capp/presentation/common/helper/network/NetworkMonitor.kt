/*
 * Tracks whether any internet-capable network is connected and exposes it as a StateFlow, isOnline
 * and NetworkListener callbacks. The init block sets the starting state from the active network,
 * then registers this object so that onAvailable and onLost keep the set of online network handles
 * current. The state turns false only when that set becomes empty.
 */
package se.ixtalin.capp.presentation.common.helper.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty

/**
 * Monitors the device network online/offline status and notifies the listeners when
 * network state changes
 **/
@Singleton
class NetworkMonitor @Inject constructor(
        @ApplicationContext private val context: Context
) : ConnectivityManager.NetworkCallback() {

    private val log: TimberLogger by TimberLoggerProperty(null)

    // Private network online state helpers
    private var _onlineState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    fun isOnline(): Boolean = _onlineState.value

    /**
     * Matches networks with internet over cellular or Wi-Fi; removing NOT_VPN lets VPN networks
     * match too.
     */
    private var currentNetworkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build()

    /**
     * Copy-on-write, so a listener that adds or removes listeners while being notified does not
     * break the loop already in progress.
     */
    private val networkListeners: MutableList<NetworkListener> = CopyOnWriteArrayList()

    /**
     * Holds network handles rather than Network objects; being a set, a handle reported twice is
     * stored once.
     */
    private val onlineNetworks: MutableSet<Long> = mutableSetOf()
    val onlineState: StateFlow<Boolean> = _onlineState.asStateFlow()

    /**
     * Called only from init, before any listener can exist, so it just seeds the set and the flow.
     */
    private fun forceOnline(networkHandle: Long) {
        log.i("Initial online state for network: $networkHandle")
        onlineNetworks += networkHandle
        _onlineState.value = true
        networkListeners.forEach { it.networkAvailable() }
    }

    private fun forceOffline() {
        log.i("Initial network is offline")
        onlineNetworks.clear()
        _onlineState.value = false
        networkListeners.forEach { it.networkUnavailable() }
    }

    fun addNetworkListener(networkListener: NetworkListener) {
        networkListeners += networkListener
        if (isOnline()) {

            networkListener.networkAvailable()
        } else {
            networkListener.networkUnavailable()
        }
    }

    fun removeNetworkListener(networkListener: NetworkListener) {
        networkListeners.remove(networkListener)
    }

    /**
     * Interface definition for a callback to be invoked when network status
     * changed.
     */
    interface NetworkListener {
        fun networkUnavailable() {}
        fun networkAvailable() {}
    }

    /**
     * With Wi-Fi and cellular both online the set holds two handles; losing one leaves one, so the
     * state stays true.
     */
    override fun onLost(network: Network) {
        onlineNetworks.remove(network.networkHandle)
        log.i("Network Connection: Lost ${network.networkHandle}, ${onlineNetworks.size} networks still online")
        if (onlineNetworks.isEmpty()) {
            _onlineState.value = false
            networkListeners.forEach { it.networkUnavailable() }
        }
    }

    /**
     * Notifies every listener even when already online, so listeners can get networkAvailable
     * several times in a row.
     */
    override fun onAvailable(network: Network) {
        onlineNetworks.add(network.networkHandle)
        log.i("Network Connection: Available ${network.networkHandle}, ${onlineNetworks.size} networks now online")
        _onlineState.value = true
        networkListeners.forEach { it.networkAvailable() }
    }

    /**
     * Runs after all the properties above are initialised, which this block relies on; each path
     * ends in forceOnline or forceOffline, so the default true is never seen from outside.
     */
    init {
        // Determine the initial state, since no callback reports the state
        // the connection already had before registering.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A null manager, a null active network or null capabilities all make this chain yield
        // null, so the elvis falls through to forceOffline.
        manager?.let { manager ->
            manager.activeNetwork?.let { activeNetwork ->
                manager.getNetworkCapabilities(activeNetwork)?.let { capabilities ->
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        forceOnline(activeNetwork.networkHandle)
                    } else {
                        forceOffline()
                    }
                }
            }
        } ?: forceOffline()

        // Get notified when networks become available or are lost
        manager?.registerNetworkCallback(currentNetworkRequest, this)
    }
}
