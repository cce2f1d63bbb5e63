/*
 * Maps one argument to a result, with the job chosen by kind. Kind 0 restores an ItemList from a
 * saved list, with each entry passed through a shared saver. Kind 1 builds an
 * OperationDetailsScreenBinding from a fragment's view. It checks fourteen child views in a fixed
 * order and throws NullPointerException, naming the resource, at the first one missing. Kind 2
 * emits an open-key event carrying a fresh random UUID string. Any other kind only casts its
 * argument to the services state and returns Unit. Every branch casts its argument first, so an
 * argument of the wrong type throws ClassCastException.
 */
package app.mapping

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding2.OperationDetailsScreenBinding
import bindings.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import effects.EffectScope
import intl.ItemList
import intl.PopularServiceProjection
import java.util.UUID
import ru.briverio.core.views.operationDetails.OperationDetailsView
import ru.briverio.service.main.presentation.ServicesViewModel2
import ticket.feature.TicketEffect

internal class VirtualCardBinder(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Entries are restored in list order, so the ItemList keeps the saved order. For
                // example, three restorable entries give an ItemList of three projections in the
                // same positions.
                val list = p1 as List<Any>
                // The array is sized to the input size because each entry adds exactly one
                // projection; no entry is skipped.
                val itemList = ArrayList<PopularServiceProjection>(list.size)
                val size = list.size
                for (index in 0 until size) {
                    val any = list[index]
                    // Both false and null skip the restore and produce null.
                    val projection =
                        if (any != false && any != null) Savers.localeSaver.restore(any) as PopularServiceProjection? else null
                    // A null projection, from a false or null entry or a restore that gives null,
                    // makes this !! throw NullPointerException. So one bad entry fails the whole
                    // list instead of being dropped.
                    itemList.add(projection!!)
                }
                // An empty input list gives an empty ItemList.
                return ItemList(itemList)
            }
            1 -> {
                val fragment = p1 as Fragment
                // requireView throws IllegalStateException when the fragment has no view, so this
                // branch must run only while the view exists.
                val requireView = fragment.requireView()
                // Lookups run strictly in order: mainLayout, icon, nextButton, operationSum,
                // createInfoToolBar, createOperationDetailsViewList, errorStateLottie,
                // errorStateMessage, operationDetailsScreenParent, priceTextView, scrollView,
                // shimmerLayout, sruInfo, title, virtualCardInfoTopLayout. Each later lookup runs
                // only after the earlier ones have succeeded.
                val mainLayout = ViewBindings.findChildViewById<ConstraintLayout>(requireView, R.id.mainLayout)
                if (mainLayout != null) {
                    val icon = ViewBindings.findChildViewById<ShapeableImageView>(requireView, R.id.icon)
                    if (icon != null) {
                        val nextButton = ViewBindings.findChildViewById<MaterialButton>(requireView, R.id.nextButton)
                        if (nextButton != null) {
                            val operationSum = ViewBindings.findChildViewById<MaterialTextView>(requireView, R.id.operationSum)
                            if (operationSum != null) {
                                val createInfoToolBar = ViewBindings.findChildViewById<MaterialToolbar>(requireView, R.id.createInfoToolBar)
                                if (createInfoToolBar != null) {
                                    val createOperationDetailsViewList = ViewBindings.findChildViewById<RecyclerView>(requireView, R.id.createOperationDetailsViewList)
                                    if (createOperationDetailsViewList != null) {
                                        // The binding expects a LottieAnimationView here. A view
                                        // of another type under this ID is not accepted by the
                                        // typed lookup.
                                        val errorStateLottie = ViewBindings.findChildViewById<LottieAnimationView>(requireView, R.id.errorStateLottie)
                                        if (errorStateLottie != null) {
                                            // Required by the layout but not kept in the binding.
                                            if (ViewBindings.findChildViewById<MaterialTextView>(requireView, R.id.errorStateMessage) != null) {
                                                // The details parent must be an
                                                // OperationDetailsView, a custom view type rather
                                                // than a plain layout.
                                                val operationDetailsScreenParent = ViewBindings.findChildViewById<OperationDetailsView>(requireView, R.id.operationDetailsScreenParent)
                                                if (operationDetailsScreenParent != null) {
                                                    val priceTextView = ViewBindings.findChildViewById<MaterialTextView>(requireView, R.id.priceTextView)
                                                    if (priceTextView != null) {
                                                        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(requireView, R.id.scrollView)
                                                        if (scrollView != null) {
                                                            // shimmerLayout must be a LinearLayout, and
                                                            // scrollView above must be a NestedScrollView. The
                                                            // binding depends on these exact view types.
                                                            val shimmerLayout = ViewBindings.findChildViewById<LinearLayout>(requireView, R.id.shimmerLayout)
                                                            if (shimmerLayout != null) {
                                                                val sruInfo = ViewBindings.findChildViewById<MaterialTextView>(requireView, R.id.sruInfo)
                                                                if (sruInfo != null) {
                                                                    // Required by the layout but not kept in the binding.
                                                                    if (ViewBindings.findChildViewById<MaterialTextView>(requireView, R.id.title) != null) {
                                                                        val virtualCardInfoTopLayout = ViewBindings.findChildViewById<ConstraintLayout>(requireView, R.id.virtualCardInfoTopLayout)
                                                                        if (virtualCardInfoTopLayout != null) {
                                                                            // The constructor receives fourteen arguments in
                                                                            // lookup order, minus errorStateMessage and title.
                                                                            // Several share a type, such as operationSum,
                                                                            // priceTextView and sruInfo, so reordering them
                                                                            // would compile but bind the wrong views. The
                                                                            // CoordinatorLayout cast comes only after every
                                                                            // lookup has succeeded, so a wrong root type shows
                                                                            // up as ClassCastException here rather than as a
                                                                            // missing view.
                                                                            return OperationDetailsScreenBinding(
                                                                                requireView as CoordinatorLayout,
                                                                                mainLayout,
                                                                                icon,
                                                                                nextButton,
                                                                                operationSum,
                                                                                createInfoToolBar,
                                                                                createOperationDetailsViewList,
                                                                                errorStateLottie,
                                                                                operationDetailsScreenParent,
                                                                                priceTextView,
                                                                                scrollView,
                                                                                shimmerLayout,
                                                                                sruInfo,
                                                                                virtualCardInfoTopLayout
                                                                            )
                                                                        }
                                                                        throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.virtualCardInfoTopLayout)))
                                                                    }
                                                                    // The title lookup is checked and can throw here,
                                                                    // even though the binding never receives the title
                                                                    // view.
                                                                    throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.title)))
                                                                }
                                                                throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.sruInfo)))
                                                            }
                                                            throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.shimmerLayout)))
                                                        }
                                                        throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.scrollView)))
                                                    }
                                                    throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.priceTextView)))
                                                }
                                                throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.operationDetailsScreenParent)))
                                            }
                                            // errorStateMessage is handled the same way: a missing
                                            // view throws even though the binding does not keep
                                            // it.
                                            throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.errorStateMessage)))
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.errorStateLottie)))
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.createOperationDetailsViewList)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.createInfoToolBar)))
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.operationSum)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.nextButton)))
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.icon)))
                }
                // This is reached only when the first lookup fails. Like every throw in this
                // chain, the message uses getResourceName, so it names the first missing view in
                // lookup order and no later ones.
                throw NullPointerException("Missing required view with ID: ".plus(requireView.getResources().getResourceName(R.id.mainLayout)))
            }
            2 -> {
                // The scope is the only input. The branch emits one event and returns Unit.
                val scope = p1 as EffectScope
                // A new random UUID is generated on each call, so two calls emit events with
                // different keys.
                val uuid = UUID.randomUUID().toString()
                scope.emit(TicketEffect.Event.EmitOpenKey(uuid))
                return Unit
            }
            else -> {
                // The cast is the only effect here: a non-State argument throws
                // ClassCastException, and a State argument returns Unit.
                p1 as ServicesViewModel2.State
                return Unit
            }
        }
    }
}
