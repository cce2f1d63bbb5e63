/*
 * A single-function object whose key picks one of two jobs: with key 0 it reads needKyc from a
 * DashboardNetwork, and with any other key it builds a CertCatalogDetailBinding from a fragment's
 * view. The binding path runs a fixed chain of view lookups under the fragment's root view, each
 * nested inside the previous success. Before each lookup it stores the ID being tried in text13.
 * The first lookup that returns null ends the chain, and the stored ID becomes the error message,
 * so the fragment must already have its view when invoke runs.
 */
package app.di.dependent

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import ru.briverio.core.referral.data.entity.DashboardNetwork
import ru.briverio.core.views.ErrorStateView
import androidx.viewbinding.ViewBindings as ViewFinder
import app.binding2.CertCatalogDetailBinding
import androidx.core.widget.NestedScrollView

/**
 * The key is fixed at construction, so one instance always runs the same branch. The argument type
 * each branch needs is not checked by the (Any?) -> Any? signature and only fails at the cast.
 */
class CertCatalogBindingFactory(val key: Int) : (Any?) -> Any? {

    /**
     * The else branch either returns from the innermost if or falls through to the throw at its
     * end, so no path finishes without a result or an exception.
     */
    override fun invoke(network: Any?): Any? {
        // Only key 0 is special: 1, 2 or any other value, negative ones included, all take the
        // binding branch.
        when (key) {
            0 -> {
                // Passing null or any other type with key 0 fails this cast, so callers using key
                // 0 must hand in a DashboardNetwork.
                @Suppress("UNCHECKED_CAST") val productId = network as DashboardNetwork
                return productId.needKyc
            }
            else -> {
                // For any key other than 0 the argument must be a Fragment. requireView throws
                // IllegalStateException when the fragment has no view, so this branch only works
                // between view creation and view destruction.
                @Suppress("UNCHECKED_CAST") val container = network as Fragment
                // Despite its name, viewModel holds the fragment's root view. Every lookup below
                // searches under it, and the final constructor call casts it to NestedScrollView.
                val viewModel = container.requireView()
                // text13 is set before each lookup, so when one returns null it already names the
                // missing view. Example: if recyclerview and btn_buy are found but cardImage is
                // not, text13 equals R.id.cardImage when control reaches the throw.
                var text13 = R.id.recyclerview
                // Each `as X?` cast lets a missing view through as null, which ends the chain. A
                // view that exists under that ID but has a different type throws
                // ClassCastException instead, so a change of view type in the layout must also be
                // made here.
                val recyclerView = ViewFinder.findChild(viewModel, R.id.recyclerview) as RecyclerView?
                if (recyclerView != null) {
                    text13 = R.id.btn_buy
                    val btnBuy = ViewFinder.findChild(viewModel, R.id.btn_buy) as MaterialButton?
                    if (btnBuy != null) {
                        text13 = R.id.cardImage
                        // cardImage and cardImgLayout must exist for the chain to go on, but
                        // neither is kept or passed to the binding.
                        if (ViewFinder.findChild(viewModel, R.id.cardImage) as CardView? != null) {
                            text13 = R.id.cardImgLayout
                            if (ViewFinder.findChild(viewModel, R.id.cardImgLayout) as FrameLayout? != null) {
                                text13 = R.id.cardName
                                val cardName = ViewFinder.findChild(viewModel, R.id.cardName) as TextView?
                                if (cardName != null) {
                                    text13 = R.id.cardnumber
                                    val cardnumber = ViewFinder.findChild(viewModel, R.id.cardnumber) as TextView?
                                    if (cardnumber != null) {
                                        text13 = R.id.cashback
                                        val cashback = ViewFinder.findChild(viewModel, R.id.cashback) as TextView?
                                        if (cashback != null) {
                                            text13 = R.id.conditions
                                            val conditions = ViewFinder.findChild(viewModel, R.id.conditions) as TextView?
                                            if (conditions != null) {
                                                text13 = R.id.description
                                                val description = ViewFinder.findChild(viewModel, R.id.description) as TextView?
                                                if (description != null) {
                                                    text13 = R.id.discount
                                                    // discount is also only checked for presence and is
                                                    // left out of the binding.
                                                    if (ViewFinder.findChild(viewModel, R.id.discount) as TextView? != null) {
                                                        text13 = R.id.how_use
                                                        val howUse = ViewFinder.findChild(viewModel, R.id.how_use) as TextView?
                                                        if (howUse != null) {
                                                            text13 = R.id.info
                                                            val info = ViewFinder.findChild(viewModel, R.id.info) as LinearLayout?
                                                            if (info != null) {
                                                                text13 = R.id.lottie_progress
                                                                val lottieProgress = ViewFinder.findChild(viewModel, R.id.lottie_progress) as LottieAnimationView?
                                                                if (lottieProgress != null) {
                                                                    text13 = R.id.progressStub
                                                                    val progressStub = ViewFinder.findChild(viewModel, R.id.progressStub) as LinearLayout?
                                                                    if (progressStub != null) {
                                                                        text13 = R.id.progressStubError
                                                                        val progressStubError = ViewFinder.findChild(viewModel, R.id.progressStubError) as ErrorStateView?
                                                                        if (progressStubError != null) {
                                                                            text13 = R.id.green_line
                                                                            val greenLine = ViewFinder.findChild(viewModel, R.id.green_line) as ImageView?
                                                                            if (greenLine != null) {
                                                                                text13 = R.id.info_arrow
                                                                                val infoArrow = ViewFinder.findChild(viewModel, R.id.info_arrow) as ImageView?
                                                                                if (infoArrow != null) {
                                                                                    text13 = R.id.info_button
                                                                                    val infoButton = ViewFinder.findChild(viewModel, R.id.info_button) as ImageView?
                                                                                    if (infoButton != null) {
                                                                                        text13 = R.id.iv_back
                                                                                        val ivBack = ViewFinder.findChild(viewModel, R.id.iv_back) as ImageView?
                                                                                        if (ivBack != null) {
                                                                                            text13 = R.id.iv_cart
                                                                                            val ivCart = ViewFinder.findChild(viewModel, R.id.iv_cart) as ImageView?
                                                                                            if (ivCart != null) {
                                                                                                text13 = R.id.points
                                                                                                val points = ViewFinder.findChild(viewModel, R.id.points) as RecyclerView?
                                                                                                if (points != null) {
                                                                                                    text13 = R.id.pointsTitle
                                                                                                    val pointsTitle = ViewFinder.findChild(viewModel, R.id.pointsTitle) as MaterialCheckBox?
                                                                                                    if (pointsTitle != null) {
                                                                                                        text13 = R.id.save_coupon_pdfvar
                                                                                                        val saveCouponPdfvar = ViewFinder.findChild(viewModel, R.id.save_coupon_pdfvar) as MaterialCheckBox?
                                                                                                        if (saveCouponPdfvar != null) {
                                                                                                            text13 = R.id.save_coupon_pdf
                                                                                                            val saveCouponPdf2 = ViewFinder.findChild(viewModel, R.id.save_coupon_pdf) as LinearLayout?
                                                                                                            if (saveCouponPdf2 != null) {
                                                                                                                text13 = R.id.toolbar_title
                                                                                                                val toolbarTitle = ViewFinder.findChild(viewModel, R.id.toolbar_title) as TextView?
                                                                                                                if (toolbarTitle != null) {
                                                                                                                    // Reached only when every lookup succeeded. The
                                                                                                                    // arguments are positional and must match the order
                                                                                                                    // of the binding's constructor parameters. If the
                                                                                                                    // layout root is not a NestedScrollView, the cast
                                                                                                                    // throws ClassCastException rather than the
                                                                                                                    // missing-view error.
                                                                                                                    return CertCatalogDetailBinding(viewModel as NestedScrollView, recyclerView, btnBuy, cardName, cardnumber, cashback, conditions, description, howUse, info, lottieProgress, progressStub, progressStubError, greenLine, infoArrow, infoButton, ivBack, ivCart, points, pointsTitle, saveCouponPdfvar, saveCouponPdf2, toolbarTitle)
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached after the first null lookup. getResourceName turns the stored ID into
                // its full resource name, so with text13 still equal to R.id.recyclerview the
                // message names recyclerview.
                throw NullPointerException("Missing required view with ID: ".plus(viewModel.getResources().getResourceName(text13)))
            }
        }
    }
}
