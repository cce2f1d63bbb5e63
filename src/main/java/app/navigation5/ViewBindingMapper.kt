/*
 * Maps one input to one output by a mode fixed at construction. Mode 0 turns a fragment into a
 * ListScreenBinding2 by finding seven required child views under its root by id, failing fast on
 * the first missing one. Any other mode turns a Document into a lowercase placeholder string
 * wrapped in double braces.
 */
package app.navigation5

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.ListScreenBinding2
import app.binding2.LottieBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import documents4.Document
import ru.briverio.core.views.ErrorStateView

internal class ViewBindingMapper(
    private val mapper: Int
) : Function1<Any, Any> {
    /**
     * The input's expected type depends on mapper; passing the wrong one throws ClassCastException
     * at the cast.
     */
    override fun invoke(input: Any): Any {
        return when (mapper) {
            0 -> {
                // requireView throws IllegalStateException unless the fragment currently has a
                // view, so mode 0 must run after that view is created.
                val rootView = (input as Fragment).requireView()
                // Each lookup searches the root's descendants; a missing id throws
                // NullPointerException whose message holds the full resource name, such as the
                // package followed by :id/app_bar.
                val appBar = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.app_bar)
                    ?: throw NullPointerException(
                        ("Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(
                                R.id.app_bar
                            )
                        ))
                    )
                // Lookups run in this order, so only the first missing view is reported.
                val background = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.background)
                    ?: throw NullPointerException(
                        ("Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(
                                R.id.background
                            )
                        ))
                    )
                val errorStateView = ViewBindings.findChildViewById<ErrorStateView>(rootView, R.id.error_state_view)
                    ?: throw NullPointerException(
                        ("Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(R.id.error_state_view)
                        ))
                    )
                val infoTextView = ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.info_text_view)
                    ?: throw NullPointerException(
                        ("Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(
                                R.id.info_text_view
                            )
                        ))
                    )
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.toolbar)
                    ?: throw NullPointerException(
                        ("Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(R.id.toolbar)
                        ))
                    )
                // This view is later wrapped in LottieBinding rather than passed on directly.
                val lottieAnimationView =
                    ViewBindings.findChildViewById<LottieAnimationView>(rootView, R.id.lottie_animation_view)
                        ?: throw NullPointerException(
                            ("Missing required view with ID: ".plus(
                                rootView.resources.getResourceName(R.id.lottie_animation_view)
                            ))
                        )
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view)
                    ?: throw NullPointerException(
                        ("Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(R.id.recycler_view)
                        ))
                    )
                // The root must be a ConstraintLayout or the cast throws; the same view is also
                // passed uncast as the last argument.
                return ListScreenBinding2(
                    rootView as ConstraintLayout,
                    appBar,
                    background,
                    errorStateView,
                    infoTextView,
                    toolbar,
                    LottieBinding(lottieAnimationView),
                    recyclerView,
                    rootView
                )
            }

            else -> {
                // For example, a type named ID_CARD becomes "{{id_card}}"; Kotlin's lowercase()
                // ignores the device locale.
                val document = input as Document
                ("{{" + document.type.name.lowercase() + "}}")
            }
        }
    }
}
