package app.review

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.bootstrap.AppGlobals
import app.playcore.PlayLogger
import app.playcore.ReviewRequestTask
import app.playreview.ReviewClient
import app.playreview.ReviewException
import app.playreview.ReviewInfo
import app.playreview.ReviewManagerImpl
import app.playreview.ReviewRequestCallback
import app.reviewerrors.ReviewErrorCodes
import app.tasks.TaskResults
import app.tasks.TaskSource

import com.google.android.gms.common.api.Status
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.m_2

import java.util.Locale

class ReviewBackStackListener(private val receiver: ReviewFragment) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        var fragment: Fragment? = null

        // Topmost fragment that is currently visible
        val fragments = this.receiver.P().c.f()
        // Starting at size walks backwards, so the last visible entry wins; an empty list or none
        // visible leaves fragment null.
        val iterator = fragments.listIterator(fragments.size)
        while (iterator.hasPrevious()) {
            val candidate = iterator.previous()
            if (candidate != null && candidate.e0()) {
                fragment = candidate
                break
            }
        }

        if (fragment is m_2) {
            val preferences = AppGlobals.Holder.injector().preferences.manager
            val lastReviewTime = preferences.b()
            // Prompts start at a count of three and repeat after 30 to 35 days
            val needFeedback: Boolean
            if (preferences.a() < 3) {
                needFeedback = false
            } else if (lastReviewTime == 0L) {
                preferences.d(System.currentTimeMillis())
                needFeedback = true
            } else {
                preferences.a.getInt("RECENT_RATING_APP_CODE", 0)
                needFeedback =
                    System.currentTimeMillis() - preferences.b() >= Math.random() * 432000000L + 2592000000L
                if (needFeedback) {
                    preferences.d(System.currentTimeMillis())
                }
            }
            if (needFeedback) {
                val context = receiver.C0()
                val applicationContext = context.applicationContext
                // Falls back to the given context when applicationContext is null.
                val reviewContext = applicationContext ?: context
                val manager = ReviewManagerImpl(ReviewClient(reviewContext))
                val client = manager.client
                val packageName = client.packageName
                val logger = ReviewClient.logger
                logger.info("requestInAppReview (%s)", packageName)
                val service = client.service
                // With no service the request is a failed task with code -1 instead of a throw, so
                // the launch listener is still attached.
                val requestTask = if (service == null) {
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e(
                            "PlayCore",
                            PlayLogger.format(
                                logger.prefix,
                                "Play Store app is either not installed or not the official version"
                            )
                        )
                    }
                    val errorCode = -1
                    val messages = ReviewErrorCodes.messages
                    // A code with no entry in messages gives an empty description.
                    val description = if (!messages.containsKey(errorCode)) ""
                    else (messages[errorCode] as String?) +
                            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                            (ReviewErrorCodes.anchors[errorCode] as String?) + ")"
                    val message = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode, description)
                    TaskResults.failure(ReviewException(Status(-1, message, null, null)))
                } else {
                    val source = TaskSource<ReviewInfo>()
                    val callback = ReviewRequestCallback(client, source, source)
                    // The request runs on the service handler; its outcome completes source.task
                    // later.
                    service.handler().post(ReviewRequestTask(service, source, source, callback))
                    source.task
                }
                requestTask.c(ReviewLaunchListener(manager, receiver))
            }
            // Runs whenever m_2 is on top, whether or not a review was requested.
            val audio = AppGlobals.Holder.injector().audio
            audio.pending.clear()
            audio.release()
        }
    }

    override fun b(f: Fragment, v: Boolean) {}

    override fun a(f: Fragment, v: Boolean) {}
}
