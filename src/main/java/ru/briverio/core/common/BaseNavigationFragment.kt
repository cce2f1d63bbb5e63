/*
 * Turns NavigationCommand events into navigation for a fragment subclass that registers itself
 * with its ListenerRegistry while started. onEvent routes each command to the Jetpack
 * NavController, to the hosting activity when it implements NavigationHost, or to an activity
 * start. Activity launches requested by ActivityNavigation pass through the navigationEvents
 * LiveData and are started by the observer set up in onViewCreated. Two helpers attach padding
 * inset listeners to the root view or to a toolbar.
 */
package ru.briverio.core.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.ui.bridges.ListenerRegistry
import app.logging.Logger
import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand
import app.zendesk.Zendesk
import ru.briverio.core.utils.PaddingInsetsListener

/**
 * Base fragment class that provides generic navigation event handling using [NavController].
 * Uses [ListenerRegistry] to manage navigation event observables.
 */
abstract class BaseNavigationFragment : BaseFragment(), ListenerRegistry.Listener {
    /**
     * Holds a launch flag and an activity class. ActivityNavigation sets the flag to true, and the
     * observer in onViewCreated starts the activity and then stores false. LiveData hands its last
     * value to each new observer, so without the reset the activity would launch again after the
     * view is recreated.
     */
    val navigationEvents = MutableLiveData<Pair<Boolean, Class<out Activity>>>()

    abstract val navigationObservable: ListenerRegistry

    /**
     * Handles navigation commands.
     * Supports deep link navigation and basic back navigation.
     */
    final override fun onEvent(navigationCommand: NavigationCommand) {
        val navController = NavHostFragment.findNavController(this)

        val navActivity = activity as? NavigationHost

        when (navigationCommand) {
            is NavigationCommand.To -> {
                val currentDestination = navController.currentDestination

                val directions = navigationCommand.directions

                // An action on the current destination wins, otherwise a graph-level one is used.
                // When neither knows the id, the command is logged and dropped, because
                // NavController.navigate throws for an action id it cannot resolve.
                val action = currentDestination?.getAction(directions.actionId)
                    ?: navController.graph.getAction(directions.actionId)

                if (action != null) {
                    navController.navigate(directions.actionId, directions.arguments)
                } else {
                    Logger.d("Unknown for this graph destination. Maybe fast/double clicks or error in navigation")
                }
            }
            is NavigationCommand.ScreenNavigation -> {
                val screenActivityClass = navigationCommand.screenEnum.activityClass ?: return

                if (activity == null) return

                startActivity(Intent(context, screenActivityClass).apply {
                    // Starts the screen in a new task and finishes the existing activities of that
                    // task, so back cannot return to them.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            }
            is NavigationCommand.Back         -> {
                // Prefers the host's own back handling, and falls back to a plain NavController
                // pop when the activity is not a NavigationHost.
                if (navActivity != null) {
                    navActivity.goBack()
                } else {
                    navController.popBackStack()
                }
            }

            is NavigationCommand.DeepLink     -> {
                navActivity?.replaceScreen(navigationCommand.deepLinkTarget)
            }

            is NavigationCommand.DeepLinkWithOutBottomNavigation -> {
                navController.navigate(navigationCommand.deepLinkTarget.uri)
            }

            is NavigationCommand.ActivityNavigation -> {
                navigationEvents.value = true to navigationCommand.activityClass
            }

            is NavigationCommand.Restart -> {
                Zendesk.getInstance().messaging.showMessaging(requireContext())
            }

            is NavigationCommand.BackDeeplink -> {
                navActivity?.pushScreen(navigationCommand.deepLinkTarget)
            }

            is NavigationCommand.Up -> {
                navActivity?.closeScreen()
            }

            is NavigationCommand.PopBackStack -> {
                val id = navigationCommand.destinationId
                // A null destinationId pops a single entry; otherwise entries are popped down to
                // that id, and inclusive decides whether that destination is removed too.
                if (id == null) navController.popBackStack() else navController.popBackStack(id, navigationCommand.inclusive)
            }

            is NavigationCommand.Deeplink -> {
                navActivity?.replaceScreen(DeepLinkTarget.UriDeepLink(Uri.parse(getString(navigationCommand.uriRes))))
            }

            is NavigationCommand.PopToRoot -> {
                navActivity?.clearResult()
            }


            is NavigationCommand.BackTo -> {
                // Non-inclusive, so the destination with this id stays and becomes the current
                // one.
                navController.popBackStack(navigationCommand.destinationId, false)
            }
            is NavigationCommand.BackWithArgs<*> -> {
                // navigateBackWithArgs returns Unit, so the run block only logs when the activity
                // is not a NavigationHost.
                navActivity?.navigateBackWithArgs(navigationCommand.args) ?: run {
                    Logger.d("Back navigation with args fail. navActivity is null")
                }
            }
            else -> Unit
        }
    }

    /**
     * Returns null when the fragment is detached or its activity is not a NavigationHost.
     */
    fun getPassportLoadSuccess(): Any? = (activity as? NavigationHost)?.fetchPassportLoadSuccess()

    override fun onStart() {
        super.onStart()
        // The fragment is registered only between onStart and onStop, so commands reach it only
        // while it is started.
        navigationObservable.listeners.add(this)
    }

    override fun onStop() {
        super.onStop()
        navigationObservable.listeners.remove(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navigationEvents.observe(viewLifecycleOwner) { (shouldStart, activityClass) ->
            if (shouldStart) {
                navigationEvents.value = false to activityClass
                startActivity(Intent(requireContext(), activityClass))
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /** Pads the screen by the system bars once it draws behind them (the sign-up screens' edge-to-edge step). */
    fun setInsets() {
        val root = view ?: return
        ViewCompat.setOnApplyWindowInsetsListener(root, PaddingInsetsListener(WindowInsetsCompat.Type.systemBars(),
            root.paddingLeft, root.paddingTop, root.paddingRight, root.paddingBottom))
    }

    /** Pads the toolbar by the status bar once the screen draws behind it (the virtual card's reissue and address screens). */
    fun setupInsetsForToolbar(toolbar: View) {
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, PaddingInsetsListener(WindowInsetsCompat.Type.statusBars(),
            toolbar.paddingLeft, toolbar.paddingTop, toolbar.paddingRight, toolbar.paddingBottom))
    }
}
