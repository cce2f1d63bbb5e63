/*
 * Builds view bindings for an already-created fragment view, or a CoreGraph from the fragment's
 * dependencies, with the branch fixed by kind at construction. Kind 0 checks the five views of the
 * successful-stretch screen and returns a SuccessfulStretchBinding; kind 1 checks eight views of
 * the stretch details screen and returns a StretchDetailsBinding; any other kind looks up
 * ChatScreenDependencies and wraps them in a CoreGraph. Lookups run in order and stop at the first
 * missing view.
 */
package stretch.ui

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.common2.fragmentDependencies
import androidx.viewbinding.ViewBindings as ViewFinder
import databinding.StretchDetailsBinding
import databinding.SuccessfulStretchBinding
import app.common.ScreenDependencies as ChatScreenDependencies
import app.common.CoreGraph

internal class BindingFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Every kind needs a Fragment; any other argument throws ClassCastException here.
        val self = arg as Fragment
        when (kind) {
            0 -> {
                // requireView throws IllegalStateException when the fragment has no view, so this
                // may only run while its view exists.
                val v = self.requireView()
                // id is reused for each lookup so the exception text names the view that failed;
                // findChildViewById returns null when no child has that id.
                var id = R.id.closeScreenView
                val f1 = ViewFinder.findChildViewById(v, id) as AppCompatImageView?
                if (f1 == null) {
                    val str = v.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $str")
                }
                id = R.id.descriptionDone
                val f2 = ViewFinder.findChildViewById(v, id) as MaterialTextView?
                if (f2 == null) {
                    // If descriptionDone is missing, the message carries its full resource name
                    // and the last three views are never looked up.
                    val str = v.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $str")
                }
                id = R.id.doneAnimLottie
                val f3 = ViewFinder.findChildViewById(v, id) as LottieAnimationView?
                if (f3 == null) {
                    val str = v.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $str")
                }
                id = R.id.subTitleDone
                val f4 = ViewFinder.findChildViewById(v, id) as MaterialTextView?
                if (f4 == null) {
                    val str = v.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $str")
                }
                id = R.id.toMainScreenBtn
                val f5 = ViewFinder.findChildViewById(v, id) as MaterialButton?
                if (f5 == null) {
                    val str = v.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $str")
                }

                // The root must be a ConstraintLayout or the cast throws. Only the button f5 goes
                // into the binding; the first four lookups serve solely as presence checks.
                val b = SuccessfulStretchBinding(v as ConstraintLayout, f5)

                return b
            }
            1 -> {
                val v = self.requireView()
                var id = R.id.contentView
                val f1 = ViewFinder.findChildViewById(v, id) as LinearLayout?
                if (f1 == null) {
                    val str = v.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $str")
                }
                id = R.id.doIt
                val f2 = ViewFinder.findChildViewById(v, id) as LottieAnimationView?
                if (f2 == null) {
                    val str = v.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $str")
                }
                id = R.id.doStretch
                val f3 = ViewFinder.findChildViewById(v, id) as MaterialButton?
                if (f3 == null) {
                    val str = v.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $str")
                }
                id = R.id.dueDate
                val f4 = ViewFinder.findChildViewById(v, id) as TextView?
                if (f4 == null) {
                    val str = v.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $str")
                }
                id = R.id.fee
                val f5 = ViewFinder.findChildViewById(v, id) as TextView?
                if (f5 == null) {
                    val str = v.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $str")
                }
                id = R.id.paymentAmount
                val f6 = ViewFinder.findChildViewById(v, id) as TextView?
                if (f6 == null) {
                    val str = v.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $str")
                }
                id = R.id.paymentDate
                val f7 = ViewFinder.findChildViewById(v, id) as TextView?
                if (f7 == null) {
                    val str = v.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $str")
                }
                id = R.id.stretchAmount
                val f8 = ViewFinder.findChildViewById(v, id) as TextView?
                if (f8 == null) {
                    val str = v.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $str")
                }

                // The root must be a FrameLayout. The binding takes contentView, doIt, doStretch,
                // dueDate and stretchAmount; fee, paymentAmount and paymentDate are only checked
                // for presence.
                val b = StretchDetailsBinding(v as FrameLayout, f1, f2, f3, f4, f8)

                return b
            }
            else -> {
                // Dependencies are looked up by the ChatScreenDependencies class object; if the
                // entry is missing or of another type, the cast on the next line throws.
                val dependencies = self.fragmentDependencies()[ChatScreenDependencies::class.java as Class<Any>]
                // A new CoreGraph is built on each call.
                val res = CoreGraph(dependencies as ChatScreenDependencies)
                return res
            }
        }
    }
}
