/*
 * Wraps three unrelated conversions behind one Function1, chosen by the index fixed at
 * construction. Index 0 takes a Fragment, looks up by numeric ID each child view its layout must
 * contain, and builds an OperationDetailsBinding from them. Any index other than 0 or 1 does the
 * same for a LoginFormBinding. In both view branches a missing view aborts with an exception that
 * names the resource. Index 1 turns an ErrorReason into a PaymentError from the server error code,
 * and for declined payments it splits the message text.
 */
package app.advance

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.qr.PrecheckQrCodeUseCase
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import ui.binding2.LoginFormBinding
import payment.qr.PaymentError
import app.profile.binding.OperationDetailsBinding
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.views.ErrorStateView
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone
import ru.briverio.core.views.operationDetails.OperationDetailsView
import ru.briverio.login.presentation.customview.TriStateMaterialCheckBox

/**
 * index is a val, so one instance performs the same branch on every invoke.
 */
class ViewBindingFactory(val index: Int) : Function1<Any?, Any> {

    /**
     * Building the factory from a PrecheckQrCodeUseCase fixes index at 1, the error-mapping
     * branch.
     */
    constructor(useCase: PrecheckQrCodeUseCase) : this(1)

    /**
     * object1 must match the branch: an ErrorReason for index 1, and a Fragment with a live view
     * for every other index, or the cast throws ClassCastException. The return type is Any, so
     * callers cast the binding or PaymentError back themselves.
     */
    override fun invoke(object1: Any?): Any {
        // Any index besides 0 and 1, negatives included, falls through to the login form binding.
        return when (index) {
            0 -> {
                val containerView = object1 as Fragment
                // requireView throws IllegalStateException when the fragment's view is not yet
                // created or already destroyed, so this branch must run while the view exists.
                val view = containerView.requireView()
                val id = 2131362183
                // Each lookup searches the root's subtree by view ID, and the elvis throws on the
                // first ID not found. Lookups run in order, so a layout missing several views
                // reports only the first.
                val accrued = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: missingView(view, id)

                val id1 = 2131362184
                val appbar = ViewBindings.findChildViewById<AppBarLayout>(view, id1) ?: missingView(view, id1)

                val id2 = 2131362185
                val bankTitle = ViewBindings.findChildViewById<MaterialTextView>(view, id2) ?: missingView(view, id2)

                val id3 = 2131362186
                val cashback = ViewBindings.findChildViewById<MaterialTextView>(view, id3) ?: missingView(view, id3)

                val id4 = 2131362187
                ViewBindings.findChildViewById<MaterialTextView>(view, id4) ?: missingView(view, id4)

                val id5 = 2131362188
                val daysLeft = ViewBindings.findChildViewById<MaterialTextView>(view, id5) ?: missingView(view, id5)

                val id6 = 2131362189
                ViewBindings.findChildViewById<MaterialTextView>(view, id6) ?: missingView(view, id6)

                val id7 = 2131362190
                val daysLeftTitle = ViewBindings.findChildViewById<MaterialTextView>(view, id7) ?: missingView(view, id7)

                val id8 = 2131362191
                ViewBindings.findChildViewById<Guideline>(view, id8) ?: missingView(view, id8)

                val id9 = 2131362192
                val errorStateView = ViewBindings.findChildViewById<ErrorStateView>(view, id9) ?: missingView(view, id9)

                val id10 = 2131362194
                val headerTextTotalPayment = ViewBindings.findChildViewById<MaterialTextView>(view, id10) ?: missingView(view, id10)

                val id11 = 2131362195
                val historyRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id11) ?: missingView(view, id11)

                val id12 = 2131362196
                val imageBank = ViewBindings.findChildViewById<AppCompatImageView>(view, id12) ?: missingView(view, id12)

                val id13 = 2131362197
                val lottieAnimLoading = ViewBindings.findChildViewById<LottieAnimationView>(view, id13) ?: missingView(view, id13)

                val id14 = 2131362198
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id14) ?: missingView(view, id14)

                val id15 = 2131362199
                val overduePaymentDetails = ViewBindings.findChildViewById<OperationDetailsView>(view, id15) ?: missingView(view, id15)

                val id16 = 2131362200
                val paymentAccountTitle = ViewBindings.findChildViewById<MaterialTextView>(view, id16) ?: missingView(view, id16)

                val id17 = 2131362201
                val paymentAccountValue = ViewBindings.findChildViewById<MaterialTextView>(view, id17) ?: missingView(view, id17)

                val id18 = 2131362202
                val scrollView = ViewBindings.findChildViewById<ScrollView>(view, id18) ?: missingView(view, id18)

                val id19 = 2131362203
                ViewBindings.findChildViewById<Guideline>(view, id19) ?: missingView(view, id19)

                val id20 = 2131362207
                val swipeToRefreshAdvanceDetails = ViewBindings.findChildViewById<ConstraintLayout>(view, id20) ?: missingView(view, id20)

                val id21 = 2131363768
                val topDivider = ViewBindings.findChildViewById<View>(view, id21) ?: missingView(view, id21)

                val id22 = 2131364435
                val topDividerCashback = ViewBindings.findChildViewById<View>(view, id22) ?: missingView(view, id22)

                val id23 = 2131364507
                val topUpBtn = ViewBindings.findChildViewById<View>(view, id23) ?: missingView(view, id23)

                // The root is cast to ConstraintLayout, so a layout with another root type throws
                // ClassCastException here even after every lookup succeeded. The arguments are
                // positional and must follow OperationDetailsBinding's constructor order.
                OperationDetailsBinding(
                    view as ConstraintLayout,
                    accrued,
                    appbar,
                    bankTitle,
                    cashback,
                    daysLeft,
                    daysLeftTitle,
                    errorStateView,
                    headerTextTotalPayment,
                    historyRecyclerView,
                    imageBank,
                    lottieAnimLoading,
                    toolbar,
                    overduePaymentDetails,
                    paymentAccountTitle,
                    paymentAccountValue,
                    scrollView,
                    swipeToRefreshAdvanceDetails,
                    topDivider,
                    topDividerCashback,
                    topUpBtn
                )
            }

            1 -> {
                // Only ServerError values are inspected. Every other ErrorReason subtype becomes
                // CancelledError.
                when(val error = object1 as ErrorReason) {
                    is ErrorReason.ServerError -> {
                        // errorCode is compared as an exact, case-sensitive string, and any
                        // unknown code also yields CancelledError. For the first two codes the
                        // server message passes through unchanged.
                        when (error.errorCode) {
                            "unexpected_response" -> PaymentError.UnexpectedResponse((object1 as ErrorReason.ServerError).message)
                            "payment_prohibited" -> PaymentError.PaymentProhibitedError((object1 as ErrorReason.ServerError).message)
                            "payment_declined" -> {
                                // The declined message is split on a period followed by a space
                                // into a status part and a message part.
                                val (status, message) = (object1 as ErrorReason.ServerError).message.split(". ").let {
                                    // Only the first two parts are kept. "Declined. Card blocked.
                                    // Call bank" gives status "Declined" and message "Card
                                    // blocked". Text with no ". " stays one element, which gives
                                    // an empty status and the full text as message.
                                    if (it.size > 1) {
                                        it[0] to it[1]
                                    } else {
                                        "" to it.getOrElse(0, { "" })
                                    }
                                }

                                // PaymentDeclined receives status first, then message.
                                PaymentError.PaymentDeclined(status, message)
                            }

                            else -> PaymentError.CancelledError
                        }
                    }

                    else -> PaymentError.CancelledError
                }
            }

            else -> {
                // This has the same precondition as branch 0: object1 must be a Fragment whose
                // view currently exists.
                val containerView = object1 as Fragment
                val view = containerView.requireView()
                val id = 2131362279
                // These lookups follow the same rule as above and fail on the first ID missing
                // from the layout.
                val circely = ViewBindings.findChildViewById<ImageView>(view, id) ?: missingView(view, id)

                val id1 = 2131362781
                val description = ViewBindings.findChildViewById<MaterialTextView>(view, id1) ?: missingView(view, id1)

                val id2 = 2131362887
                val descriptionOfTarget = ViewBindings.findChildViewById<ImageView>(view, id2) ?: missingView(view, id2)

                val id3 = 2131363034
                val doNotCall = ViewBindings.findChildViewById<TriStateMaterialCheckBox>(view, id3) ?: missingView(view, id3)

                val id4 = 2131364054
                ViewBindings.findChildViewById<MaterialTextView>(view, id4) ?: missingView(view, id4)

                val id5 = 2131364117
                val errorCall = ViewBindings.findChildViewById<MaterialTextView>(view, id5) ?: missingView(view, id5)

                val id6 = 2131364118
                ViewBindings.findChildViewById<ImageView>(view, id6) ?: missingView(view, id6)

                val id7 = 2131364119
                ViewBindings.findChildViewById<LinearLayout>(view, id7) ?: missingView(view, id7)

                val id8 = 2131364288
                ViewBindings.findChildViewById<AppBarLayout>(view, id8) ?: missingView(view, id8)

                val id9 = 2131364289
                ViewBindings.findChildViewById<LinearLayout>(view, id9) ?: missingView(view, id9)

                val id10 = 2131364290
                val loginToolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id10) ?: missingView(view, id10)

                val id11 = 2131364291
                val loginToolbarLayout = ViewBindings.findChildViewById<LinearLayout>(view, id11) ?: missingView(view, id11)

                val id12 = 2131364305
                val lottieAnimLoading = ViewBindings.findChildViewById<LottieAnimationView>(view, id12) ?: missingView(view, id12)

                val id13 = 2131364306
                ViewBindings.findChildViewById<TextView>(view, id13) ?: missingView(view, id13)

                val id14 = 2131364307
                val promoCodeEt = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, id14) ?: missingView(view, id14)

                val id15 = 2131364308
                val promoCodeTitle = ViewBindings.findChildViewById<TextInputLayout>(view, id15) ?: missingView(view, id15)

                val id16 = 2131364309
                val registrationBtn = ViewBindings.findChildViewById<MaterialButton>(view, id16) ?: missingView(view, id16)

                val id17 = 2131364310
                val registrationEt1 = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, id17) ?: missingView(view, id17)

                val id18 = 2131364311
                val registrationTitle1 = ViewBindings.findChildViewById<TextInputLayout>(view, id18) ?: missingView(view, id18)

                val id19 = 2131364312
                val registrationEt2 = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, id19) ?: missingView(view, id19)

                val id20 = 2131364313
                val registrationTitle2 = ViewBindings.findChildViewById<TextInputLayout>(view, id20) ?: missingView(view, id20)

                val id21 = 2131364314
                val rvIcon = ViewBindings.findChildViewById<RecyclerView>(view, id21) ?: missingView(view, id21)

                val id22 = 2131364315
                val sv = ViewBindings.findChildViewById<ScrollView>(view, id22) ?: missingView(view, id22)

                val id23 = 2131364316
                val uaPhoneEt = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, id23) ?: missingView(view, id23)

                val id24 = 2131364317
                val uaPhoneTitle = ViewBindings.findChildViewById<TextInputLayout>(view, id24) ?: missingView(view, id24)

                val id25 = 2131364328
                val vkInfo = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, id25) ?: missingView(view, id25)

                val id26 = 2131364329
                val vkInfoTitle = ViewBindings.findChildViewById<TextInputLayout>(view, id26) ?: missingView(view, id26)

                val id27 = 2131364330
                val warningForKnow = ViewBindings.findChildViewById<MaterialTextView>(view, id27) ?: missingView(view, id27)

                // The root must be a RelativeLayout. The arguments are positional and must match
                // LoginFormBinding's constructor order.
                LoginFormBinding(
                    view as RelativeLayout,
                    circely,
                    description,
                    descriptionOfTarget,
                    doNotCall,
                    errorCall,
                    loginToolbar,
                    loginToolbarLayout,
                    lottieAnimLoading,
                    promoCodeEt,
                    promoCodeTitle,
                    registrationBtn,
                    registrationEt1,
                    registrationTitle1,
                    registrationEt2,
                    registrationTitle2,
                    rvIcon,
                    sv,
                    uaPhoneEt,
                    uaPhoneTitle,
                    vkInfo,
                    vkInfoTitle,
                    warningForKnow
                )
            }

        }
    }

    // Fails binding with the resource name of the first view that is not in the layout
    private fun missingView(view: View, id: Int): Nothing {
        // getResourceName throws Resources.NotFoundException for an ID unknown to the view's
        // resources, and that exception then replaces this message.
        val resourceName = view.resources.getResourceName(id)
        // The Nothing return type lets each call site use this after ?: and keep a non-null view
        // type.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
