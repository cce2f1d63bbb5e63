/*
 * Builds a TicketScreenBinding from a fragment's already inflated view by looking up each child
 * view by its resource id. The lookups run in a fixed order and are nested, and each proceeds only
 * when the previous view was found. So the first missing view in that order stops the build, and
 * its resource name is reported in a NullPointerException. When every lookup succeeds, the root is
 * cast to CoordinatorLayout and the views are handed to the binding constructor by position.
 */
package app.profile.screens

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.profile.binding.TicketScreenBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textview.MaterialTextView
import android.widget.ImageButton
import android.widget.LinearLayout
import ru.briverio.core.views.ErrorStateView

/**
 * Holds no state; each call builds a new binding from the fragment passed in.
 */
class ProfileViewBinder : (Fragment) -> TicketScreenBinding {
    override fun invoke(fragment: Fragment): TicketScreenBinding {
        // requireView throws IllegalStateException when the fragment has no view, so call this
        // only between view creation and view destruction.
        val rootView = fragment.requireView()
        // Resources are fetched once up front. They are used only on the failure paths, to turn a
        // numeric id into a readable name.
        val rootResources = rootView.getResources()

        // Every required view is looked up in the root view; a missing one fails with its resource name
        val groupView = ViewBindings.findChildViewById<AppBarLayout>(rootView, 2131363834)
        // Each found view opens one more level of nesting. The matching throw for each check sits
        // right after its block closes, at the same depth.
        if (groupView != null) {
            val titleText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131363835)
            if (titleText != null) {
                // A required view like the others; a missing one stops the build here even though
                // the result is not handed to the binding constructor.
                val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, 2131363836)
                if (contentLayout != null) {
                    val logoImage = ViewBindings.findChildViewById<AppCompatImageView>(rootView, 2131363837)
                    if (logoImage != null) {
                        val backButton = ViewBindings.findChildViewById<AppCompatImageButton>(rootView, 2131363838)
                        if (backButton != null) {
                            val messageLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, 2131363839)
                            if (messageLayout != null) {
                                val errorStateView = ViewBindings.findChildViewById<ErrorStateView>(rootView, 2131363840)
                                if (errorStateView != null) {
                                    val loadingAnimation = ViewBindings.findChildViewById<LottieAnimationView>(rootView, 2131363843)
                                    if (loadingAnimation != null) {
                                        val chatButton = ViewBindings.findChildViewById<AppCompatImageButton>(rootView, 2131363844)
                                        if (chatButton != null) {
                                            val chatTitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131363845)
                                            if (chatTitle != null) {
                                                val emptyStateLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, 2131363846)
                                                if (emptyStateLayout != null) {
                                                    // From here on, each further check is reached only
                                                    // after the app bar, texts, layouts, buttons, error
                                                    // view and animation above were all found.
                                                    val messageList = ViewBindings.findChildViewById<RecyclerView>(rootView, 2131363847)
                                                    if (messageList != null) {
                                                        val toolbarSubtitle = ViewBindings.findChildViewById<Toolbar>(rootView, 2131363849)
                                                        if (toolbarSubtitle != null) {
                                                            val toolbarTitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, 2131363850)
                                                            if (toolbarTitle != null) {
                                                                val sendButton = ViewBindings.findChildViewById<ImageButton>(rootView, 2131363851)
                                                                if (sendButton != null) {
                                                                    val emptyChatText = ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131363852)
                                                                    if (emptyChatText != null) {
                                                                        // Also required and checked, though this variable is
                                                                        // not handed to the binding constructor.
                                                                        val zeroDialogsInfoLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, 2131363853)
                                                                        if (zeroDialogsInfoLayout != null) {
                                                                            val documentApprovedText = ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131363854)
                                                                            if (documentApprovedText != null) {
                                                                                val mainInfoLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, 2131363965)
                                                                                if (mainInfoLayout != null) {
                                                                                    val mainInfoText = ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131364803)
                                                                                    if (mainInfoText != null) {
                                                                                        // Reached only when all lookups succeeded. The root
                                                                                        // cast throws ClassCastException if the root is not
                                                                                        // a CoordinatorLayout, and unlike a missing child
                                                                                        // that failure names no view. Arguments bind by
                                                                                        // position, so swapping two views of the same type
                                                                                        // would still compile but would wire the wrong view.
                                                                                        // The pairs that could be swapped are the
                                                                                        // AppCompatTextViews, the ConstraintLayouts and the
                                                                                        // MaterialTextViews.
                                                                                        return TicketScreenBinding(
                                                                                            rootView as CoordinatorLayout,
                                                                                            groupView,
                                                                                            titleText,
                                                                                            logoImage,
                                                                                            backButton,
                                                                                            messageLayout,
                                                                                            errorStateView,
                                                                                            loadingAnimation,
                                                                                            chatButton,
                                                                                            chatTitle,
                                                                                            emptyStateLayout,
                                                                                            messageList,
                                                                                            toolbarSubtitle,
                                                                                            toolbarTitle,
                                                                                            sendButton,
                                                                                            emptyChatText,
                                                                                            documentApprovedText,
                                                                                            mainInfoLayout,
                                                                                            mainInfoText
                                                                                        )
                                                                                    }
                                                                                    // Failures unwind from the innermost check outward,
                                                                                    // so this throw means every earlier view was found
                                                                                    // and only mainInfoText is missing. getResourceName
                                                                                    // gives the id's full package:type/entry name. If
                                                                                    // the id is not a known resource, it throws
                                                                                    // Resources.NotFoundException instead.
                                                                                    val errorMsg = rootResources.getResourceName(2131364803)
                                                                                    throw NullPointerException("Missing required view with ID: $errorMsg")
                                                                                }
                                                                                // mainInfoLayout is missing; mainInfoText was never
                                                                                // looked up, so its absence would go unreported
                                                                                // until this one is fixed.
                                                                                val errorMsg = rootResources.getResourceName(2131363965)
                                                                                throw NullPointerException("Missing required view with ID: $errorMsg")
                                                                            }
                                                                            // documentApprovedText is missing; the two lookups
                                                                            // after it were skipped.
                                                                            val errorMsg = rootResources.getResourceName(2131363854)
                                                                            throw NullPointerException("Missing required view with ID: $errorMsg")
                                                                        }
                                                                        // zeroDialogsInfoLayout is missing; its absence
                                                                        // alone fails the build, even though it is not part
                                                                        // of the binding.
                                                                        val errorMsg = rootResources.getResourceName(2131363853)
                                                                        throw NullPointerException("Missing required view with ID: $errorMsg")
                                                                    }
                                                                    // emptyChatText is missing.
                                                                    val errorMsg = rootResources.getResourceName(2131363852)
                                                                    throw NullPointerException("Missing required view with ID: $errorMsg")
                                                                }
                                                                // sendButton is missing; every view before it in the
                                                                // order was found.
                                                                val errorMsg = rootResources.getResourceName(2131363851)
                                                                throw NullPointerException("Missing required view with ID: $errorMsg")
                                                            }
                                                            // toolbarTitle is missing.
                                                            val errorMsg = rootResources.getResourceName(2131363850)
                                                            throw NullPointerException("Missing required view with ID: $errorMsg")
                                                        }
                                                        // toolbarSubtitle is missing; the Toolbar check
                                                        // comes after the list lookup, so a missing list is
                                                        // reported first.
                                                        val errorMsg = rootResources.getResourceName(2131363849)
                                                        throw NullPointerException("Missing required view with ID: $errorMsg")
                                                    }
                                                    // messageList is missing. For example, if both the
                                                    // list and the send button were absent, only the
                                                    // list would be named, because the send button is
                                                    // checked later.
                                                    val errorMsg = rootResources.getResourceName(2131363847)
                                                    throw NullPointerException("Missing required view with ID: $errorMsg")
                                                }
                                                // emptyStateLayout is missing.
                                                val errorMsg = rootResources.getResourceName(2131363846)
                                                throw NullPointerException("Missing required view with ID: $errorMsg")
                                            }
                                            // chatTitle is missing.
                                            val errorMsg = rootResources.getResourceName(2131363845)
                                            throw NullPointerException("Missing required view with ID: $errorMsg")
                                        }
                                        // chatButton is missing.
                                        val errorMsg = rootResources.getResourceName(2131363844)
                                        throw NullPointerException("Missing required view with ID: $errorMsg")
                                    }
                                    // loadingAnimation is missing.
                                    val errorMsg = rootResources.getResourceName(2131363843)
                                    throw NullPointerException("Missing required view with ID: $errorMsg")
                                }
                                // errorStateView is missing.
                                val errorMsg = rootResources.getResourceName(2131363840)
                                throw NullPointerException("Missing required view with ID: $errorMsg")
                            }
                            // messageLayout is missing.
                            val errorMsg = rootResources.getResourceName(2131363839)
                            throw NullPointerException("Missing required view with ID: $errorMsg")
                        }
                        // backButton is missing.
                        val errorMsg = rootResources.getResourceName(2131363838)
                        throw NullPointerException("Missing required view with ID: $errorMsg")
                    }
                    // logoImage is missing.
                    val errorMsg = rootResources.getResourceName(2131363837)
                    throw NullPointerException("Missing required view with ID: $errorMsg")
                }
                // contentLayout is missing; everything after it was skipped.
                val errorMsg = rootResources.getResourceName(2131363836)
                throw NullPointerException("Missing required view with ID: $errorMsg")
            }
            // titleText is missing; only the app bar was found.
            val errorMsg = rootResources.getResourceName(2131363835)
            throw NullPointerException("Missing required view with ID: $errorMsg")
        }
        // Outermost failure. If the app bar, the first lookup, is missing, no other view is
        // searched for. So each call reports at most one missing view, even when several are
        // absent.
        val errorMsg = rootResources.getResourceName(2131363834)
        throw NullPointerException("Missing required view with ID: $errorMsg")
    }
}
