/*
 * Provides three mappings selected by kind. Kind 0 pairs the screen type for a recovery quiz's
 * next step with a DocumentQuery holding the quiz's trader and purchase date;
 * CreateQuizRecoveryContinuation applies this mapping to the quiz result. Kind 1 wraps a Context
 * with ContextHelper.create. Any other kind builds a LoadingBinding from a fragment's view,
 * throwing NullPointerException as soon as an expected child is missing.
 */
package app.login

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.common.ContextHelper
import app.peldebex.dialog.PeldeBexInsuranceDialog
import app.profile.binding.LoadingBinding
import app.registration.DocumentQuery
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import mapping.mapScreenType
import ru.briverio.login.data.entity.AuthRecoveryQuizNetwork

class RecoveryQuizMapper(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as AuthRecoveryQuizNetwork
                val local1 = mapScreenType(it.nextStep)
                val local2 = it.children
                val local3 = local2.session
                val local4 = local3.recoveryQuiz
                return Pair(local1, DocumentQuery(local4.trader, local4.purchaseDate))
            }
            1 -> {
                val it = p1 as Context
                return ContextHelper.create(it)
            }
            else -> {
                val it = p1 as Fragment
                val local1 = PeldeBexInsuranceDialog.Companion
                val view = it.requireView()
                // Error thrown when a required child view is absent from the layout
                val missingView = { id: Int -> NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id)) }
                // Lookups run in this order, so the exception names the first absent ID, with
                // getResourceName turning it into the resource's name.
                val adaptedLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362405) ?: throw missingView(2131362405)
                val lottieImage = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131362406) ?: throw missingView(2131362406)
                val buttonContinue = ViewBindings.findChildViewById<MaterialButton>(view, 2131362408) ?: throw missingView(2131362408)
                val loadingTitle = ViewBindings.findChildViewById<TextView>(view, 2131362409) ?: throw missingView(2131362409)
                // Each of these three lookups still throws when its view is absent, so the layout
                // must contain them even though LoadingBinding is not given them.
                ViewBindings.findChildViewById<TextView>(view, 2131362411) ?: throw missingView(2131362411)
                ViewBindings.findChildViewById<TextView>(view, 2131362412) ?: throw missingView(2131362412)
                ViewBindings.findChildViewById<TextView>(view, 2131362413) ?: throw missingView(2131362413)
                val rightsProtectImage = ViewBindings.findChildViewById<TextView>(view, 2131362414) ?: throw missingView(2131362414)
                // The root is cast to FrameLayout, so a root of any other view type throws
                // ClassCastException.
                return LoadingBinding(view as FrameLayout, adaptedLayout, lottieImage, buttonContinue, loadingTitle, rightsProtectImage)
            }
        }
    }
}
