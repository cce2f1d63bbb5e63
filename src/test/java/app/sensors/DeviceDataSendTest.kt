package app.sensors

import android.os.Build
import androidx.test.core.app.ApplicationProvider
import app.login.api.AuthApi
import core.result.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.briverio.core.domain.model.Session
import ru.briverio.login.data.source.remote.entity.MobileMetaRequest
import ru.briverio.lorvarix.RevoApplication
import stubs.server.StubServer

/**
 * A4's data side: the device data the collector gathers goes, as the session's mobile meta info, by
 * the app's authorized client to POST /session/meta_info, where the server keeps it for the client.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceDataSendTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun collectedDeviceDataReachesTheServer() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<RevoApplication>()
        val client = server.state().clientByPhone("79001234567")
        val session = server.state().openSession(client)
        app.cryptoProvider.saveSession(Session(null, session.accessToken, null, null, null, session.deviceToken, null, null, null, null, null))
        val api = app.network.authorizedApiClientProvider.get().create(AuthApi::class.java)

        val sent = api.sendMobileMeta(MobileMetaRequest(DeviceDataCollector(app, app.sharedPreferences).collect()))

        assertTrue(sent is Either.Success)
        val device = client.deviceReports.single()["device_info"] as Map<*, *>
        assertEquals(Build.MODEL, device["model"])
        assertEquals(app.sharedPreferences.getString("device_id", null), device["device_id"])
    }
}
