package auth

import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.loan2.SessionMapper
import app.login.api.AuthApi
import app.navigation.NavigationCommand
import app.network.api.DashboardApi
import app.ui.bridges.ListenerRegistry
import core.result.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.briverio.core.domain.model.Session
import ru.briverio.lorvarix.RevoApplication
import stubs.server.StubServer

/**
 * Job B4 from the start: the application's own token client (its network graph) signs in on the
 * stand-in server; a call answered 401 gets a new access token by the device token and is sent
 * again; a refused refresh sends the app back to its start. The authorized client refreshes by the
 * refresh token.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceTokenRefreshTest {

    private lateinit var server: StubServer
    private lateinit var app: RevoApplication
    private val commands = mutableListOf<NavigationCommand>()

    @Before
    fun start() {
        server = StubServer.start(0)
        app = ApplicationProvider.getApplicationContext()
        app.getRouter().listeners.add(object : ListenerRegistry.Listener {
            override fun onEvent(navigationCommand: NavigationCommand) { commands += navigationCommand }
        })
    }

    @After
    fun stop() = server.stop()

    private fun <T> api(type: Class<T>): T = app.network.tokenApiClientProvider.get().create(type)

    @Test
    fun unauthorizedCallIsRetriedWithTokenFromDeviceToken() = runBlocking {
        val signedIn = api(AuthApi::class.java).demoLogIn() as Either.Success
        val deviceToken = signedIn.data.children!!.sessionNetwork!!.deviceToken
        app.cryptoProvider.saveSession(session("stale-token", deviceToken))

        val profile = api(DashboardApi::class.java).fetchProfile()

        assertTrue(profile is Either.Success)
        assertNotEquals("stale-token", app.cryptoProvider.getSession()!!.accessToken)
        assertEquals(deviceToken, app.cryptoProvider.getSession()!!.deviceToken)
        assertTrue(commands.isEmpty())
    }

    @Test
    fun refusedRefreshEndsTheSession() = runBlocking {
        app.cryptoProvider.saveSession(session("stale-token", jwtExpiringIn(3600)))

        val profile = api(DashboardApi::class.java).fetchProfile()

        assertTrue(profile is Either.Failure)
        assertEquals("stale-token", app.cryptoProvider.getSession()!!.accessToken)
        assertTrue(commands.single() is NavigationCommand.ActivityNavigation)
    }

    @Test
    fun authorizedClientRefreshesByRefreshToken() = runBlocking {
        val signedIn = api(AuthApi::class.java).demoLogIn() as Either.Success
        val session = SessionMapper.sessionFromNetwork(signedIn.data.children!!.sessionNetwork!!)
        app.cryptoProvider.saveSession(session.copy(accessToken = "stale-token"))

        val client = app.network.authorizedApiClientProvider.get().create(DashboardApi::class.java)

        assertTrue(client.fetchProfile() is Either.Success)
        assertNotEquals("stale-token", app.cryptoProvider.getSession()!!.accessToken)
    }

    private fun session(accessToken: String, deviceToken: String?) =
        Session(null, accessToken, null, null, null, deviceToken, null, null, null, null, null)

    private fun jwtExpiringIn(seconds: Long): String {
        val exp = System.currentTimeMillis() / 1000 + seconds
        val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        return "e30." + Base64.encodeToString("{\"exp\":$exp}".toByteArray(), flags) + ".sig"
    }
}
