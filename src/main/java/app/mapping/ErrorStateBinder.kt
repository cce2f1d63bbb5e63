/*
 * Maps one argument to a result, with the job chosen by the kind fixed at construction. Kind 0
 * rebuilds a Shadow from a saved list. Kind 1 emits a back action into an effect scope. Any other
 * kind builds a LottieListBinding from a fragment's view. Each branch casts its argument first, so
 * an argument of the wrong type throws ClassCastException before any work is done.
 */
package app.mapping

import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding2.LottieListBinding
import bindings.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import effects.EffectScope
import geometry.PackedOffset
import graphics.AppColors
import graphics.ColorValues
import graphics.Shadow
import ru.briverio.core.views.ErrorStateView
import ticket.feature.TicketEffect

internal class ErrorStateBinder(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // The list must hold at least three entries in the order [color, offset,
                // blurRadius]; a shorter list throws IndexOutOfBoundsException.
                val pair = p1 as List<Any>
                val colorItem = pair[0]
                val color: AppColors? = if (colorItem != null) {
                    // The value false marks an unspecified color. Any other non-null entry must be
                    // an Int holding ARGB.
                    if (colorItem == false) {
                        AppColors(AppColors.Unspecified)
                    } else {
                        AppColors(ColorValues.fromArgb(colorItem as Int))
                    }
                } else {
                    null
                }
                // A null color entry leaves color null, so this !! throws NullPointerException
                // instead of producing a Shadow.
                val colorValue = color!!.argb
                val offsetItem = pair[1]
                // The offset entry is passed to the shared offset saver to restore. A null entry
                // gives a null offset, and the !! below then throws.
                val offset = if (offsetItem != null) Savers.offsetSaver.restore(offsetItem) as PackedOffset? else null
                val offsetValue = offset!!.rawValue
                val blurRadius = (pair[2] as Float?)!!
                return Shadow(colorValue, offsetValue, blurRadius)
            }
            1 -> {
                (p1 as EffectScope).emit(TicketEffect.Action.Back)
                return Unit
            }
            else -> {
                val fragment = p1 as Fragment
                // requireView throws IllegalStateException when the fragment has no view, so this
                // branch must run only while the fragment's view exists.
                val requireView = fragment.requireView()
                // Views are looked up in the order errorContainer, lottieLoadingBackground,
                // lottieLoadingOverlay. The first one missing reaches its matching throw below,
                // which names that resource.
                val errorContainer = ViewBindings.findChildViewById<ErrorStateView>(requireView, R.id.errorContainer)
                if (errorContainer != null) {
                    val lottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(requireView, R.id.lottieLoadingBackground)
                    if (lottieAnimationView != null) {
                        val loadingOverlay = ViewBindings.findChildViewById<RecyclerView>(requireView, R.id.lottieLoadingOverlay)
                        if (loadingOverlay != null) {
                            // The root must be a RelativeLayout. It is passed twice: once as the
                            // binding's root and once as its last field.
                            val rootLayout = requireView as RelativeLayout
                            return LottieListBinding(
                                rootLayout,
                                errorContainer,
                                lottieAnimationView,
                                loadingOverlay,
                                rootLayout
                            )
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.lottieLoadingOverlay)))
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.lottieLoadingBackground)))
                }
                throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.errorContainer)))
            }
        }
    }
}
