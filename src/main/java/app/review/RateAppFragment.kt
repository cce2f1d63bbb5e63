package app.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import app.model.ReviewFlowListener

import com.google.android.play.core.review.ReviewManagerFactory

/**
 * The destination of revo://rateApp (DeepLinkTarget.RateApp, the dashboard's prompt): asks Play for the in-app review
 * flow and launches it as ReviewLaunchListener does for the desk's ReviewFragment (which that listener takes); an
 * empty frame under Play's dialog, as ReviewFragment's.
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
                if (request.isSuccessful) {
                    manager.launchReviewFlow(requireActivity(), request.result).addOnCompleteListener(ReviewFlowListener())
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
