package com.dranotix.authenticationsdk.internal.networking

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The SDK's internet monitor, registered while its owner is in the foreground. */
@RunWith(RobolectricTestRunner::class)
class InternetMonitorLifecycleObserverTest {

    @Test
    fun `a network lost while the owner is paused is no longer available after it resumes`() {
        val connectivityManager = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSystemService(ConnectivityManager::class.java)
        val monitor = InternetMonitor.SdkNetworkCallback()
        val owner = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        owner.get().lifecycle.addObserver(InternetMonitorLifecycleObserver(monitor, connectivityManager))
        val network = ShadowNetwork.newInstance(1)
        val internet = ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, internet) }
        assertTrue(monitor.isConnectionAvailable())

        owner.pause()
        // the device loses its network while nothing listens: the loss reaches no callback
        shadowOf(connectivityManager).setDefaultNetworkActive(false)
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        owner.resume()

        assertFalse(monitor.isConnectionAvailable())
    }
}
