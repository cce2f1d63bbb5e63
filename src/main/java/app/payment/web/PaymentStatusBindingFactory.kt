/*
 * Builds a ConstraintScreenBinding by looking up eight required child views in a fragment's
 * existing view, failing at once if any is absent. The fragment's view must already exist, because
 * requireView throws otherwise. Its root must be a ConstraintLayout for the final cast to succeed.
 * FloatPairPacker separately stores two floats in the two halves of one Long and returns it as
 * g2.h_2.
 */
package app.payment.web

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ui.binding4.ConstraintScreenBinding

class PaymentStatusBindingFactory(

) : (Fragment) -> ConstraintScreenBinding {

    override fun invoke(p1: Fragment): ConstraintScreenBinding {
        val view = p1.requireView()
        val id = R.id.topAppbar
        // Each lookup throws NullPointerException naming the resource, so a layout missing any one
        // of these views fails here rather than on first use.
        val topAppbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id) ?:
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        val id2 = R.id.btnAction
        val btnAction = ViewBindings.findChildViewById<MaterialButton>(view, id2) ?:
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id2)}")
        val id3 = R.id.ivIcon
        val ivIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id3) ?:
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id3)}")
        val id4 = R.id.tvTitle
        val tvTitle = ViewBindings.findChildViewById<MaterialTextView>(view, id4) ?:
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id4)}")
        val id5 = R.id.topContainer
        val topContainer = ViewBindings.findChildViewById<RelativeLayout>(view, id5) ?:
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id5)}")
        val id6 = R.id.topAnimation
        val topAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, id6) ?:
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id6)}")
        val id7 = R.id.bottomAnimation
        val bottomAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, id7) ?:
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id7)}")
        val id8 = R.id.tvSubtitle
        val tvSubtitle = ViewBindings.findChildViewById<MaterialTextView>(view, id8) ?:
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id8)}")
        // The cast throws ClassCastException when the fragment's root view is not a
        // ConstraintLayout.
        return ConstraintScreenBinding(
            rootView = view as ConstraintLayout,
            topAppbar = topAppbar,
            btnAction = btnAction,
            ivIcon = ivIcon,
            tvTitle = tvTitle,
            topContainer = topContainer,
            topAnimation = topAnimation,
            bottomAnimation = bottomAnimation,
            tvSubtitle = tvSubtitle,
        )
    }
}

/**
 * Packs p1.a and p1.b into one Long. The first value can be recovered with Float.fromBits on the
 * high 32 bits and the second on the low 32 bits.
 */
class FloatPairPacker : (n0.q_2) -> g2.h_2 {

    /**
     * The mask on the second value matters for negative floats: -1.0f has raw bits 0xBF800000, a
     * negative Int that toLong sign-extends to 0xFFFFFFFFBF800000, and those ones would overwrite
     * the high half. The first value needs no mask because shl 32 pushes its extension bits out.
     */
    override fun invoke(p1: n0.q_2): g2.h_2 {
        val first = p1.a
        val second = p1.b
        // raw bits of the first float go to the high half, the second to the low half
        val packed = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
        return g2.h_2(packed)
    }
}
