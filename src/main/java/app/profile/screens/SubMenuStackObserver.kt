/*
 * Keeps the profile screen in step with the stack of open menu levels held by the view model's
 * subMenuManager. observe collects that list while the fragment is at least STARTED, and
 * SubMenuStackCollector applies each emitted list. Two or more entries mark a nested level: the
 * app bar collapses, the toolbar and back button show and nested scrolling is off. Fewer entries
 * expand the app bar and turn nested scrolling back on. The first list of exactly two entries also
 * registers a back-press callback, and any non-empty list installs a new adapter built from its
 * rows.
 */
package app.profile.screens

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.menu.Consumer1
import app.menu.MenuRow
import app.ui.screens.ViewEventLambda
import app.ui2.CallbackAction
import callbacks.AdapterCallback
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.utils.addBackPressedCallback
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.profile.main.presentation.ProfileFragment
import ru.briverio.profile.main.presentation.ProfileItemAdapter

class SubMenuStackObserver(private val fragment: ProfileFragment) {
    /**
     * Suspends until its coroutine is cancelled. repeatOnLifecycle starts a new collection each
     * time the fragment reaches STARTED and cancels it when the fragment drops below.
     */
    suspend fun observe() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
             // A new collector is made for each collection run. It keeps no state of its own,
             // because all flags live on the fragment.
             fragment.viewModel.subMenuManager.stateHolder.collect(SubMenuStackCollector(fragment))
        }
    }

    class SubMenuStackCollector(private val profileFragment: ProfileFragment) : FlowCollector<List<MenuRow>> {
        override suspend fun emit(menuItems: List<MenuRow>) {
            // 1. Show the small toolbar if we have a deep menu
            if (menuItems.size >= 2) {
                // isLoaded is rewritten on every emission, so it always reflects whether the
                // latest list is a nested level.
                profileFragment.isLoaded = true
                val materialToolbar: View = profileFragment.binding.toolbar
                // The toolbar is only ever made visible here; the top-level branch leaves its
                // visibility unchanged.
                materialToolbar.visibility = View.VISIBLE
            } else {
                profileFragment.isLoaded = false
            }

            // 2. Configure AppBar and Scrolling
            if (menuItems.size >= 2) {
                // Deep menu: Collapse AppBar, Show Back Button, Disable Scrolling
                profileFragment.binding.appBar.setExpanded(false, true)
                val profileBackAppCompatImageView = profileFragment.binding.backButton
                showView(profileBackAppCompatImageView)
                val recyclerView = profileFragment.binding.messageList
                // With nested scrolling off, list scrolls no longer drive the app bar, so it stays
                // collapsed at nested levels.
                ViewCompat.setNestedScrollingEnabled(recyclerView, false)
            } else {
                // Top level menu: Expand AppBar, Enable Scrolling
                profileFragment.binding.appBar.setExpanded(true, true)
                val recyclerView2 = profileFragment.binding.messageList
                ViewCompat.setNestedScrollingEnabled(recyclerView2, true)

                val profileBackAppCompatImageView2 = profileFragment.binding.backButton
                setViewVisibleOrHidden(profileBackAppCompatImageView2, true)
            }

            // 3. Register the back press callback once
            if (menuItems.size == 2 && !profileFragment.isDemoMode) {
                // isDemoMode serves as a once-only flag. It is set before registering, so later
                // two-entry emissions skip this block and only one callback is added. A list that
                // goes from one entry straight to three never registers it.
                profileFragment.isDemoMode = true
                addBackPressedCallback(profileFragment, CallbackAction(1, profileFragment))
            }

            // 4. Update List
            if (menuItems.isNotEmpty()) {
                 // Each non-empty emission replaces the adapter instead of updating it, while an
                 // empty list leaves the previous rows on screen.
                 profileFragment.binding.messageList.adapter = ProfileItemAdapter(
                     menuItems.toTypedArray(),
                     Consumer1(ViewEventLambda(3, profileFragment)),
                     AdapterCallback(1)
                 )
            }
        }
    }
}
