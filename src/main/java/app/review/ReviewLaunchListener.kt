package app.review

import android.content.Intent

import app.model.ReviewFlowListener
import app.playreview.ReviewInfo
import app.playreview.ReviewManagerImpl
import app.playreview.ReviewResultReceiver
import app.tasks.CompletionListener
import app.tasks.TaskResults
import app.tasks.TaskSource

import com.google.android.gms.tasks.Task
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity

class ReviewLaunchListener(private val reviewManager: ReviewManagerImpl, private val fragment: ReviewFragment) :
    CompletionListener<ReviewInfo> {

    override fun onComplete(result: Task<ReviewInfo>) {
        // Nothing is launched unless result.o() holds.
        if (result.o()) {
            val reviewInfo = result.k() as ReviewInfo
            val context = fragment.C0()
            // A no-op ReviewInfo skips the dialog activity but still yields a completed task, so
            // ReviewFlowListener runs either way.
            val launchTask = if (reviewInfo.isNoOp()) {
                TaskResults.success(null)
            } else {
                val intent = Intent(context, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent())
                // Passes the current system UI visibility on to the dialog activity.
                intent.putExtra("window_flags", context.window.decorView.windowSystemUiVisibility)
                val source = TaskSource<Void?>()
                val handler = reviewManager.handler
                intent.putExtra("result_receiver", ReviewResultReceiver(handler, source))
                context.startActivity(intent)
                source.task
            }
            launchTask.c(ReviewFlowListener())
        }
    }
}
