/*
 * Shows a bottom sheet listing the names of users passed in arguments whose app id matches
 * KEY_APP_ID, fading the view in on creation and out on destruction. Row clicks go to a
 * SettingsStateHandler bound to this fragment. loadUser reads a timestamp, then on the main thread
 * sends a navigation command for the user's ticket screen and dismisses the sheet.
 */
package app.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.bootstrap.AppGlobals
import app.bootstrap.User2
import app.navigation.Navigation
import app.navigation4.UserTicketScreenFactory
import app.router.FlowAdapter
import app.settings.SettingsStateHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.briverio.lorvarix.R
import ui.binding3.TicketSheetBinding

class AddTicketBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Keeps the full argument list, unfiltered, once onViewCreated has run.
     */
    internal var userItems: List<User2> = emptyList()
    private var userNames: List<String> = emptyList()

    override fun getTheme() = R.style.Theme_Game_Sheet

    private lateinit var binding: TicketSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ticket_bottom_sheet, container, false)
        binding = TicketSheetBinding.bind(view)
        return view

    }

    override fun onDestroyView() {
        run {
            context.let {
                val animation = AnimationUtils.loadAnimation(it, R.anim.fade_out)
                view?.startAnimation(animation)
            }
        }

        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        with(binding) {
            recycler.layoutManager = LinearLayoutManager(view.context)
        }

        val appId = arguments?.getString("KEY_APP_ID")
        // Missing arguments or a missing key leave an empty list.
        userItems = arguments?.getParcelableArrayList<User2>("KEY_USERS").orEmpty()

        // Without an app id, userNames is not assigned, so the list shows whatever it already
        // held, which is empty on first creation. For example, users (a, X), (b, Y) and (a, Z)
        // with app id a give the names [X, Z].
        if (appId != null) {
            val matchingNames = userItems
                .filter { it.appId == appId }
                .map { it.name }
            userNames = matchingNames
        }

        // The adapter receives only names, so a row position indexes the filtered names, not
        // userItems.
        val adapter = UserAdapter(
            users = userNames,
            onItemClick = SettingsStateHandler(kind = 1, fragment = this)
        )
        with(binding) {
            recycler.adapter = adapter
        }

        context.let {
            view.startAnimation(AnimationUtils.loadAnimation(it, R.anim.fade_in))
        }
    }

    suspend fun loadUser(user: User2) = with(AppGlobals.InjectorAccess) {
        val timestamp = requireInjector().coreHandler.timestamp()
        // Sending the route and calling dismiss touch the UI, so they run on the main dispatcher,
        // after the timestamp has been fetched on the caller's context.
        withContext(Dispatchers.Main) {
            requireInjector()
                .router
                .send(
                    FlowAdapter.toCommand(
                        Navigation.navigate(
                            UserTicketScreenFactory(
                                timestamp,
                                User2(
                                    user.userId,
                                    user.appId, user.name
                                ),
                                null
                            ),
                            1
                        )
                    )
                )
            dismiss()
        }
    }
}
