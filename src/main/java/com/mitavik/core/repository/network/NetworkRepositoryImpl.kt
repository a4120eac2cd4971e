package com.mitavik.core.repository.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.mitavik.core.domain.repository.NetworkRepository
import com.mitavik.core.network.status.NetworkStatusCheck

class NetworkRepositoryImpl(context: Context, networkStatusCheck: NetworkStatusCheck) :
    NetworkRepository {

    /**
     * This value is the backing property for our internal status
     */
    private val networkStatusData = MutableLiveData<Boolean>(true)

    /**
     * This value will be the return data for our callers. It does not emit consecutive
     * duplicates and is not exposed as a `MutableLiveData`.
     */
    private val networkStatus = networkStatusData.distinctUntilChanged()

    override fun getNetworkStatus(): LiveData<Boolean> = networkStatus


    init {

        // Override onLost, onUnavailable - then set connected = false
        // Override onAvailable - then set connected = true
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            // network is available for use
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Network callbacks are not delivered on the main thread, so postValue is used
                // instead of setValue.
                networkStatusData.postValue(true)
            }

            // lost network connection
            override fun onLost(network: Network) {
                super.onLost(network)
                networkStatusData.postValue(false)
            }

            // no network could be found
            override fun onUnavailable() {
                super.onUnavailable()
                networkStatusData.postValue(false)
            }
        }
        // Seeds the status from a one-off check before any callback fires. Until the main thread
        // applies this post, observers see the default of true.
        networkStatusData.postValue(networkStatusCheck.isOnline())

        val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // For versions over Nougat, we can use registerDefaultNetworkCallback
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Tracks only the system default network, so onLost means the default network went
            // away.
            systemService.registerDefaultNetworkCallback(networkCallback)
        } else {
            // Callbacks arrive for every network with internet capability, so the status follows
            // the most recent event on any of them.
            systemService.registerNetworkCallback(
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build(), networkCallback
            )
        }

    }

}
