package app.review

import app.model.ReviewFlowListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager as ReviewManagerImpl
import com.google.android.gms.tasks.OnCompleteListener as CompletionListener

import com.google.android.gms.tasks.Task

class ReviewLaunchListener(private val reviewManager: ReviewManagerImpl, private val fragment: ReviewFragment) :
    CompletionListener<ReviewInfo> {

    override fun onComplete(result: Task<ReviewInfo>) {
        // Nothing is launched unless the request succeeded.
        if (result.isSuccessful) {
            val reviewInfo = result.result as ReviewInfo
            val context = fragment.requireActivity()
            // Play's review library opens its dialog activity (a no-op ReviewInfo skips it but still
            // yields a completed task), so ReviewFlowListener runs either way.
            val launchTask = reviewManager.launchReviewFlow(context, reviewInfo)
            launchTask.addOnCompleteListener(ReviewFlowListener())
        }
    }
}
