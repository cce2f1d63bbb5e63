package app.seon

import androidx.test.core.app.ApplicationProvider
import api.SeonApi
import app.di.providers4.SeonInitRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.briverio.lorvarix.RevoApplication
import stubs.server.StubServer

/**
 * N5: a SEON session collects the device fingerprint, registers it with the server through the
 * app's public client and keeps the guid the server gives as the fingerprint the visits carry.
 */
@RunWith(RobolectricTestRunner::class)
class SeonInitTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun collectedFingerprintIsRegisteredAndItsGuidKept() {
        val app = ApplicationProvider.getApplicationContext<RevoApplication>()
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        val api = app.network.publicApiClientProvider.get().create(SeonApi::class.java)
        val seon = SeonInitializerImpl(app, SeonInitRepository(api), app.getMultiLanguage())

        seon.start("session-1")

        val deadline = System.currentTimeMillis() + 10_000
        while (seon.getFingerprint() == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val report = server.state().visitReports.single()
        assertEquals("/v2/seon/init", report["path"])
        assertTrue(((report["body"] as Map<*, *>)["fingerprint"] as String).contains("session-1"))
        assertTrue(seon.getFingerprint()!!.isNotEmpty())
    }
}
