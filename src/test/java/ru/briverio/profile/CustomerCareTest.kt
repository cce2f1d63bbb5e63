package ru.briverio.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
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
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.briverio.common.MainFlow
import ru.briverio.common.MainTabTest
import ru.briverio.lorvarix.R
import ru.briverio.lorvarix.RevoApplication
import servicedesk.ServiceDesk
import stubs.server.State

/** M2, M3: in Romanian the profile's support entry opens the customer-care hub; its options show, its desk card (switched on by the Remote Config server) opens the service desk. */
@RunWith(RobolectricTestRunner::class)
class CustomerCareTest : MainTabTest() {

    @Before
    @After
    fun resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset()
        server.state().deskTickets.clear()
        server.state().remoteConfig["isZenvirenSDKEnabled"] = "true"
    }

    @Test
    fun hubShowsOptionsAndOpensServiceDesk() {
        openDesk()
    }

    /** M3: the desk lists the user's tickets; a message written under "New ticket" opens a ticket that the list then shows. */
    @Test
    fun deskCreatesTicketAndListsIt() {
        val desk = Robolectric.buildActivity(MainActivity::class.java, openDesk()).setup().get()
        click(desk, "New ticket")
        MainFlow.waitFor { views(desk.window.decorView).any { it is EditText } }
        views(desk.window.decorView).filterIsInstance<EditText>().single().setText("My card is blocked")
        click(desk, "Send")
        MainFlow.waitFor { views(desk.window.decorView).let { v -> v.none { it is EditText } && v.any { it is TextView && it.text.toString() == "My card is blocked" } } }
        assertEquals(listOf("My card is blocked"), server.state().deskTickets.map { it.subject() })
    }

    /** M3: a ticket opened from the list shows its messages, the desk's answer among them, and takes a reply, which it then shows. */
    @Test
    fun deskTicketShowsItsMessagesAndTakesAReply() {
        val intent = openDesk()
        val comments = arrayListOf<Map<String, Any>>(
            mapOf("comment_id" to 1001L, "body" to "Where is my refund?", "created_at" to 1L, "author" to mapOf("name" to "Ana")),
            mapOf("comment_id" to 1002L, "body" to "It is on its way", "created_at" to 2L, "author" to mapOf("name" to "Support")),
        )
        server.state().deskTickets.add(State.DeskTicket(1, ServiceDesk.APP_ID, intent.getStringExtra("KEY_ACCOUNT")!!, "Refund", comments))
        val desk = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        click(desk, "Refund")
        MainFlow.waitFor { texts(desk).containsAll(listOf("Where is my refund?", "It is on its way")) }
        views(desk.window.decorView).filterIsInstance<EditText>().single().setText("Thank you")
        click(desk, "Send")
        val thread = listOf("Where is my refund?", "It is on its way", "Thank you")
        MainFlow.waitFor { texts(desk).filter { it in thread } == thread }
        assertEquals(thread, server.state().deskTickets.single().comments().map { it["body"] })
    }

    private fun texts(activity: Activity) =
        views(activity.window.decorView).filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString() }

    /** M3: while the desk's server refuses the list, the list offers Retry, which loads it again. */
    @Test
    fun deskListRetriesAfterAFailure() {
        val intent = openDesk()
        val orgName = server.state().deskApplications.remove(ServiceDesk.APP_ID)!!
        try {
            val desk = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            MainFlow.waitFor { views(desk.window.decorView).any { it is TextView && it.text.toString() == "Retry" } }
            server.state().deskApplications[ServiceDesk.APP_ID] = orgName
            click(desk, "Retry")
            MainFlow.waitFor { views(desk.window.decorView).any { it is TextView && it.text.toString() == "New ticket" } }
        } finally {
            server.state().deskApplications[ServiceDesk.APP_ID] = orgName
        }
    }

    /** M3: the list opens on the tickets stored on the device, without asking the desk's server again. */
    @Test
    fun deskListOpensOnStoredTickets() {
        val intent = openDesk()
        server.state().deskTickets.add(State.DeskTicket(1, ServiceDesk.APP_ID, intent.getStringExtra("KEY_ACCOUNT")!!, "Where is my refund?", ArrayList()))
        val first = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        MainFlow.waitFor { views(first.window.decorView).any { it is TextView && it.text.toString() == "Where is my refund?" } }
        val orgName = server.state().deskApplications.remove(ServiceDesk.APP_ID)!!
        try {
            val again = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            MainFlow.waitFor { views(again.window.decorView).any { it is TextView && it.text.toString() == "Where is my refund?" } }
        } finally {
            server.state().deskApplications[ServiceDesk.APP_ID] = orgName
        }
    }

    /** M3: a message the desk's server refuses stays on the device and is sent when the desk opens again. */
    @Test
    fun deskSendsAStoredMessageWhenItOpensAgain() {
        val intent = openDesk()
        val desk = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        click(desk, "New ticket")
        MainFlow.waitFor { views(desk.window.decorView).any { it is EditText } }
        views(desk.window.decorView).filterIsInstance<EditText>().single().setText("My card is blocked")
        val orgName = server.state().deskApplications.remove(ServiceDesk.APP_ID)!!
        try {
            click(desk, "Send")
            MainFlow.waitFor { views(desk.window.decorView).none { it is EditText } }
        } finally {
            server.state().deskApplications[ServiceDesk.APP_ID] = orgName
        }
        assertEquals(emptyList<String>(), server.state().deskTickets.map { it.subject() })
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        MainFlow.waitFor { server.state().deskTickets.isNotEmpty() }
        assertEquals(listOf("My card is blocked"), server.state().deskTickets.map { it.subject() })
    }

    private fun click(activity: Activity, text: String) {
        MainFlow.waitFor { views(activity.window.decorView).any { it is TextView && it !is EditText && it.text.toString() == text } }
        MainFlow.tap(views(activity.window.decorView).first { it is TextView && it !is EditText && it.text.toString() == text })
    }

    /** L1: a question of the hub opens the FAQ screen on its help page. */
    @Test
    fun questionOpensItsFaqPage() {
        val main = openHub()
        MainFlow.tap(card(main, "Payments"))
        MainFlow.waitFor { views(main.window.decorView).any { it is WebView && shadowOf(it).lastLoadedUrl == "https://lender.example/support/payments/" } }
    }

    private fun openHub(): Activity {
        MainFlow.signIn(server)
        val app = ApplicationProvider.getApplicationContext<RevoApplication>()
        app.getMultiLanguage().setLocale(app, "ro")
        val main = MainFlow.mainByPin()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_profile
        MainFlow.waitFor { views(main.window.decorView).any { it is TextView && it.text.toString() == "Support chat" } }
        views(main.window.decorView).filterIsInstance<RecyclerView>().forEach { r -> r.adapter?.let { r.scrollToPosition(it.itemCount - 1) } }
        MainFlow.waitFor { views(main.window.decorView).any { it is TextView && it.text.toString() == "Questions and support" } }
        views(main.window.decorView).first { it is TextView && it.text.toString() == "Questions and support" }
            .let { generateSequence(it) { v -> v.parent as? View }.first(View::hasOnClickListeners) }.let { MainFlow.tap(it) }
        MainFlow.waitFor { texts(main.window.decorView).containsAll(listOf("Payments", "Purchases")) }
        return main
    }

    /** M3: the Remote Config server switches the desk off: the hub offers its questions and no desk. */
    @Test
    fun hubHidesTheDeskTheServerSwitchesOff() {
        server.state().remoteConfig["isZenvirenSDKEnabled"] = "false"
        assertFalse(texts(openHub().window.decorView).contains("Write to support"))
    }

    /** The hub's desk entry, shown as the Remote Config server switches the desk on, opens the desk. */
    private fun openDesk(): Intent {
        val main = openHub()
        MainFlow.waitFor { texts(main.window.decorView).contains("Write to support") }
        MainFlow.tap(card(main, "Write to support"))
        MainFlow.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val desk = shadowOf(main).nextStartedActivity
        assertEquals("com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.MainActivity", desk.component!!.className)
        return desk
    }

    /** The hub's card that shows the text. */
    private fun card(main: Activity, text: String): SemanticsNode = nodes(main.window.decorView).first { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null && subtree(n).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun subtree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::subtree)

    private fun nodes(root: View) = views(root).filterIsInstance<ViewRootForTest>().flatMap { subtree(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(root: View) = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
}
