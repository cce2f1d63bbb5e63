/*
 * On each back-stack change, finds the topmost visible fragment. When that fragment is an m_2, it
 * decides from stored preferences whether to request an in-app review, then clears and releases
 * the injector's audio. A request needs at least three created tickets, and then happens either on
 * the first such visit or once a randomized interval has passed since the stored rating time. Each
 * prompt stores the current time, and the request's result goes to ReviewLaunchListener with the
 * owning ReviewFragment.
 */
package app.review

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.bootstrap.AppGlobals

import com.google.android.play.core.review.ReviewManagerFactory
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.m_2
import com.zenviren.pyrusservicedesk.sdk.updates.PreferencesManager

class ReviewBackStackListener(private val receiver: ReviewFragment) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        var fragment: Fragment? = null

        // Topmost fragment that is currently visible
        val fragments = this.receiver.parentFragmentManager.fragments
        // Walking from the end visits the most recently added fragments first, so the first
        // visible one found is taken as the one on top.
        val iterator = fragments.listIterator(fragments.size)
        while (iterator.hasPrevious()) {
            val candidate = iterator.previous()
            if (candidate != null && candidate.isVisible) {
                fragment = candidate
                break
            }
        }

        if (fragment is m_2) {
            val preferences = PreferencesManager(AppGlobals.InjectorAccess.requireInjector().sharedPreferences)
            val lastReviewTime = preferences.getRecentRatingTime()
            // Prompts start at a count of three and repeat after 30 to 35 days
            val needFeedback: Boolean
            if (preferences.getCreatedTicketsCount() < 3) {
                needFeedback = false
            } else if (lastReviewTime == 0L) {
                preferences.setRecentRatingTime(System.currentTimeMillis())
                needFeedback = true
            } else {
                preferences.preferences.getInt("RECENT_RATING_APP_CODE", 0)
                needFeedback =
                    System.currentTimeMillis() - preferences.getRecentRatingTime() >= Math.random() * 432000000L + 2592000000L
                if (needFeedback) {
                    preferences.setRecentRatingTime(System.currentTimeMillis())
                }
            }
            if (needFeedback) {
                val context = receiver.requireActivity()
                val applicationContext = context.applicationContext
                val reviewContext = applicationContext ?: context
                // Play's review library logs the request and fails the task (code -1) when no Play Store
                // answers, so the launch listener is still attached.
                val manager = ReviewManagerFactory.create(reviewContext)
                val requestTask = manager.requestReviewFlow()
                requestTask.addOnCompleteListener(ReviewLaunchListener(manager, receiver))
            }
            val audio = AppGlobals.InjectorAccess.requireInjector().audio
            audio.prepared.clear()
            audio.release()
        }
    }

    override fun onBackStackChangeCommitted(f: Fragment, v: Boolean) {}

    override fun onBackStackChangeStarted(f: Fragment, v: Boolean) {}
}
