/*
 * Sets up the review flow's first screens and routing. On first creation it adds a ReviewFragment,
 * passing on any open-ticket action. It then picks a start route from the current credentials: V3
 * credentials open the tickets list, with a ticket screen stacked on it when an action is given.
 * Other credentials with both login and uid open a ticket for the first stored ticket or a newly
 * generated id. State is written through SavedStateHolder in onSaveInstanceState and restored in
 * onCreate on recreation, and the lazily built navigator is attached to the shared holder in
 * onResume and detached in onPause.
 */
package app.review

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.auth.token.AuthCredentials
import app.auth.token.login
import app.auth.token.uid
import app.bootstrap.AppGlobals
import app.bootstrap.OpenTicketAction
import app.bootstrap.SavedStateHolder
import app.insets.WindowInsetsListener
import app.local.tickets.TicketUser
import app.mvi.TeaFragment
import app.navigation.wrapScreen
import app.router.RouterFeature
import app.screens.TicketCreator
import app.screens.TicketsListCreator
import navigation.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.binding3.FrameBinding

class RouterFragment : TeaFragment<Unit, Any, RouterFeature.Effect>() {

    private lateinit var binding: FrameBinding

    /**
     * Built once on first use in onResume and reused on every later resume.
     */
    private val navigator: Navigator by lazy {
        ReviewRouterFactory.create(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = requireActivity().window
        // From API 30 the window draws behind the system bars, and insets are then delivered to
        // the listener set on the root in onViewCreated.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        if (savedInstanceState != null) {
            SavedStateHolder.restore(savedInstanceState)
        }

        // Start screens are set up only on first creation, so a recreated fragment adds no second
        // ReviewFragment and pushes no screens again.
        if (savedInstanceState == null) {
            // Either argument may be absent, and the action is passed on to ReviewFragment even
            // when null.
            val openTicketAction = arguments?.getParcelable<OpenTicketAction>("KEY_OPEN_TICKET_ACTION")
            val sendComment = arguments?.getString("KEY_SEND_COMMENT")
            val reviewFragment = ReviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "KEY_OPEN_TICKET_ACTION",
                        openTicketAction
                    )
                }
            }
            fragmentManager?.commit {
                add(R.id.container, reviewFragment)
            }

            val credentials = AppGlobals.injector().credentials.value
            // With V3 credentials, an action gives a root chain of tickets list then ticket, and
            // without one only the list is opened; both branches return before the login and uid
            // path.
            if (credentials is AuthCredentials.V3) {
                if (openTicketAction != null) {
                    val router = AppGlobals.injector().router
                    val ticketsScreen = FragmentScreen(fragmentCreator = TicketsListCreator())
                    val ticketId = openTicketAction.ticketId
                    val actionUser = openTicketAction.user
                    val user = TicketUser(actionUser.login, actionUser.uid)
                    router.newRootChain(
                        ticketsScreen,
                        wrapScreen(
                            FragmentScreen(
                                clearContainer = false,
                                fragmentCreator = TicketCreator(ticketId, user, null)
                            )
                        )
                    )
                    return
                }
                AppGlobals.injector().router.navigate(FragmentScreen(fragmentCreator = TicketsListCreator()))
                return
            }

            // For non-V3 credentials, a null login or uid means no screen is navigated to and only
            // the ReviewFragment shows.
            val login = credentials.login()
            val uid = credentials.uid()
            if (login != null && uid != null) {
                val user = TicketUser(login, uid)
                lifecycleScope.launch(Dispatchers.IO) {
                    // The database read runs on the IO dispatcher; the first stored ticket's id is
                    // reused, else a new id comes from idGenerator, and sendComment is passed only
                    // on this path.
                    val savedTicket = AppGlobals.injector().database.ticketDao.getTickets().firstOrNull()
                    val ticketId = savedTicket?.ticketId ?: AppGlobals.injector().idGenerator.next()
                    AppGlobals.injector().router.navigate(
                        wrapScreen(
                            FragmentScreen(
                                clearContainer = false,
                                fragmentCreator = TicketCreator(ticketId, user, sendComment)
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558834, null, false)
            ?: throw NullPointerException("rootView")
        val root = view as FrameLayout
        binding = FrameBinding(root)
        return root
    }

    override fun onPause() {
        // Removed before super.onPause, so the holder keeps this navigator only while the fragment
        // is resumed.
        AppGlobals.injector().navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AppGlobals.injector().navigatorHolder.setNavigator(navigator)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        SavedStateHolder.save(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Insets for the root FrameLayout arrive here because the window no longer fits system
        // windows on API 30 and up.
        val insetsListener = WindowInsetsListener(519)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener)
    }
}
