package app.model

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Ends the in-app review flow (ReviewLaunchListener): Play reports no outcome of the review, so nothing follows. */
class ReviewFlowListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) = Unit
}
