package ru.briverio.profile

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.injection.ProfileFragmentInjectorHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.briverio.common.MainActivity
import ru.briverio.common.MainFlow
import ru.briverio.common.MainTabTest
import ru.briverio.lorvarix.R
import ru.briverio.lorvarix.RevoApplication

/** M2: in Romanian the profile's support entry opens the customer-care hub; its options show, its desk card opens the service desk. */
@RunWith(RobolectricTestRunner::class)
class CustomerCareTest : MainTabTest() {

    @Before
    @After
    fun resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("isZenvirenSDKEnabled" to false))
    }

    @Test
    fun hubShowsOptionsAndOpensServiceDesk() {
        val main = openHub()
        click(main, "Write to support")
        MainFlow.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.MainActivity",
            shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** L1: a question of the hub opens the FAQ screen on its help page. */
    @Test
    fun questionOpensItsFaqPage() {
        val main = openHub()
        click(main, "Payments")
        MainFlow.waitFor { views(main.window.decorView).any { it is WebView && shadowOf(it).lastLoadedUrl == "https://lender.example/support/payments/" } }
    }

    private fun openHub(): MainActivity {
        MainFlow.signIn(server)
        val app = ApplicationProvider.getApplicationContext<RevoApplication>()
        app.getMultiLanguage().setLocale(app, "ro")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("isZenvirenSDKEnabled" to true))
        val main = MainFlow.mainByPin()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_profile
        MainFlow.waitFor { views(main.window.decorView).any { it is TextView && it.text.toString() == "Support chat" } }
        views(main.window.decorView).filterIsInstance<RecyclerView>().forEach { r -> r.adapter?.let { r.scrollToPosition(it.itemCount - 1) } }
        MainFlow.waitFor { views(main.window.decorView).any { it is TextView && it.text.toString() == "Questions and support" } }
        views(main.window.decorView).first { it is TextView && it.text.toString() == "Questions and support" }
            .let { generateSequence(it) { v -> v.parent as? View }.first(View::hasOnClickListeners) }.performClick()
        MainFlow.waitFor { texts(main.window.decorView).containsAll(listOf("Payments", "Purchases", "Write to support")) }
        return main
    }

    private fun click(main: MainActivity, text: String) = nodes(main.window.decorView).first { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null && subtree(n).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun subtree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::subtree)

    private fun nodes(root: View) = views(root).filterIsInstance<ViewRootForTest>().flatMap { subtree(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(root: View) = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
}
