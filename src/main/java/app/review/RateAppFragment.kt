package app.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import app.navigation.DeepLinkTarget

import com.google.android.play.core.review.ReviewManagerFactory

import ru.briverio.core.common.NavigationHost

/**
 * The destination of revo://rateApp (DeepLinkTarget.RateApp, the dashboard's prompt): asks Play for the in-app review
 * flow and launches it as ReviewLaunchListener does for the desk's ReviewFragment (which that listener takes); an
 * empty frame under Play's dialog, as ReviewFragment's. Once the flow ends, or when it can't start, the dashboard
 * opens again by its link, as the first commit's screens go back to it.
 */
class RateAppFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asked once: a recreated screen does not ask again.
        if (savedInstanceState == null) {
            val context = requireContext()
            val manager = ReviewManagerFactory.create(context.applicationContext ?: context)
            manager.requestReviewFlow().addOnCompleteListener { request ->
                // Nothing is launched unless the request succeeded.
                if (request.isSuccessful && activity != null) {
                    manager.launchReviewFlow(requireActivity(), request.result).addOnCompleteListener { backToDashboard() }
                } else {
                    backToDashboard()
                }
            }
        }
    }

    private fun backToDashboard() {
        (activity as? NavigationHost)?.replaceScreen(DeepLinkTarget.Dashboard())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
