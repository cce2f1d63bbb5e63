/*
 * Implements one Function1 whose integer kind picks an unrelated job. Kind 0 turns a Fragment into
 * a LoginComponentImpl built from the LoginDependencies found for it. Kind 1 turns a two-element
 * list into a TransitionInitializer.Entry. Kind 2 binds a Fragment's view tree into a
 * DashboardBinding, and any other kind only type-checks a Placeable.PlacementScope. Input arrives
 * as Any and each branch casts it, so a wrong argument type surfaces as ClassCastException, while
 * the dashboard branch uses missingView to report absent views by resource name.
 */
package login.di

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import savedState.ProfileDataStore
import app.common2.fragmentDependencies
import app.datastore.ViewFinder
import app.mapping.MappedValue
import app.mapping.TransitionInitializer
import app.mapping.ValueMapper
import ui.binding6.CoordinatorBinding
import ui.binding6.DashboardBinding
import ui.binding6.ShimmerBinding
import ui.binding6.ShimmerListBinding
import ru.briverio.dashboard.presentation.NotificationView

// One function class serving several call sites; [kind] selects the behaviour.
@Suppress("LocalVariableName")
class LoginBindingFunction constructor(
    val kind: Int
) : Function1<Any, Any> {
    /**
     * Returns Any because the branches produce different types, so a mismatch between the kind a
     * caller constructed with and the type it expects only fails at the caller's own cast.
     */
    override operator fun invoke(param: Any): Any {
        when (kind) {
            0 -> {
                // A non-Fragment argument fails here with ClassCastException before any dependency
                // lookup.
                val fragment = (param as Fragment)
                // The fragment's dependency container must hold a LoginDependencies under that
                // class key; anything else fails the cast instead of yielding a wrongly wired
                // component.
                val dependencies: LoginDependencies =
                        fragmentDependencies(fragment).get(LoginDependencies::class.java) as LoginDependencies
                // A fresh component is built on each call; nothing in this branch caches it.
                val result = LoginComponentImpl(dependencies)
                return result
            }
            1 -> {
                // The list needs at least two elements, the name at index 0 and the saved value at
                // index 1; a shorter list throws IndexOutOfBoundsException.
                val list = (param as List<Any?>)
                // The name is read as nullable, but the !! below rejects a null name with
                // NullPointerException.
                val name = list[0] as String?
                val saved = list[1]
                // The store's restore function rebuilds the saved form, and its result is cast, so
                // restore must yield a MappedValue for every input that is neither false nor null.
                val store: ProfileDataStore = ValueMapper.valueStore
                // A stored false or null means no value was saved.
                val value: MappedValue? =
                        if (saved != false && saved != null) store.restore.invoke(saved) as MappedValue else null
                // For example, listOf("intro", false) gives Entry("intro", null), while any other
                // non-null saved object passes through restore first.
                return TransitionInitializer.Entry(name!!, value)
            }
            2 -> {
                val fragment = (param as Fragment)
                // requireView throws IllegalStateException when the fragment has no view, so this
                // branch only works while the fragment's view exists.
                val view = fragment.requireView()
                // Binds the dashboard layout, failing on the first missing view.
                val content = ViewFinder.findChildViewById(view, 2131362371)
                        ?: throw missingView(view, 2131362371)
                // Children of the content container are searched under content, not the root. A
                // view of the wrong class fails the cast with ClassCastException rather than the
                // missing-view message.
                val contentList = ViewFinder.findChildViewById(content, 2131362374) as RecyclerView?
                        ?: throw missingView(content, 2131362374)
                // Lookups whose result is discarded only assert that the view exists and has the
                // expected class; dropping one widens the layouts this binding accepts.
                ViewFinder.findChildViewById(content, 2131362909) as MaterialCardView?
                        ?: throw missingView(content, 2131362909)
                ViewFinder.findChildViewById(content, 2131362930) as MaterialCardView?
                        ?: throw missingView(content, 2131362930)
                ViewFinder.findChildViewById(content, 2131362945) as MaterialCardView?
                        ?: throw missingView(content, 2131362945)
                val contentShimmer = ViewFinder.findChildViewById(content, 2131363812) as ShimmerFrameLayout?
                        ?: throw missingView(content, 2131363812)
                ViewFinder.findChildViewById(content, 2131364116) as MaterialCardView?
                        ?: throw missingView(content, 2131364116)
                ViewFinder.findChildViewById(content, 2131364374) as MaterialCardView?
                        ?: throw missingView(content, 2131364374)
                ViewFinder.findChildViewById(content, 2131364537) as MaterialCardView?
                        ?: throw missingView(content, 2131364537)
                // content itself must be a LinearLayout; the list and shimmer found above become
                // its nested binding.
                val contentBinding = ShimmerListBinding(content as LinearLayout, contentList, contentShimmer)

                ViewFinder.findChildViewById(view, 2131362516) as ComposeView?
                        ?: throw missingView(view, 2131362516)
                // The fragment's root must be a CoordinatorLayout, or this fails with
                // ClassCastException.
                val root = view as CoordinatorLayout
                val actionButton = ViewFinder.findChildViewById(view, 2131362706) as MaterialButton?
                        ?: throw missingView(view, 2131362706)
                val image = ViewFinder.findChildViewById(view, 2131362707) as ImageView?
                        ?: throw missingView(view, 2131362707)
                val label = ViewFinder.findChildViewById(view, 2131362708) as TextView?
                        ?: throw missingView(view, 2131362708)
                ViewFinder.findChildViewById(view, 2131362709) as LinearLayout?
                        ?: throw missingView(view, 2131362709)
                ViewFinder.findChildViewById(view, 2131362710) as NestedScrollView?
                        ?: throw missingView(view, 2131362710)
                // Fetched untyped first, so a missing view gets the named NullPointerException and
                // a wrong class gets ClassCastException at the next cast.
                val listView = ViewFinder.findChildViewById(view, 2131363056)
                        ?: throw missingView(view, 2131363056)
                val shimmerList = listView as ShimmerRecyclerView
                // The same ShimmerRecyclerView fills both constructor slots.
                val listBinding = ShimmerBinding(shimmerList, shimmerList)
                ViewFinder.findChildViewById(view, 2131363077) as MaterialTextView?
                        ?: throw missingView(view, 2131363077)
                // The app bar is located from the root; every header lookup after it searches only
                // inside the app bar.
                val appBarView = ViewFinder.findChildViewById(view, 2131364567)
                        ?: throw missingView(view, 2131364567)

                val appBar = appBarView as AppBarLayout
                val upperLabel = ViewFinder.findChildViewById(appBarView, 2131362712) as MaterialTextView?
                        ?: throw missingView(appBarView, 2131362712)
                val lowerLabel = ViewFinder.findChildViewById(appBarView, 2131362713) as MaterialTextView?
                        ?: throw missingView(appBarView, 2131362713)
                ViewFinder.findChildViewById(appBarView, 2131362714) as CollapsingToolbarLayout?
                        ?: throw missingView(appBarView, 2131362714)
                val primaryButton = ViewFinder.findChildViewById(appBarView, 2131362715) as MaterialButton?
                        ?: throw missingView(appBarView, 2131362715)
                val imageButton = ViewFinder.findChildViewById(appBarView, 2131362716) as ImageButton?
                        ?: throw missingView(appBarView, 2131362716)
                val headerLayout = ViewFinder.findChildViewById(appBarView, 2131362717) as ConstraintLayout?
                        ?: throw missingView(appBarView, 2131362717)
                val notificationView = ViewFinder.findChildViewById(appBarView, 2131362718) as NotificationView?
                        ?: throw missingView(appBarView, 2131362718)
                ViewFinder.findChildViewById(appBarView, 2131362719) as LinearLayout?
                        ?: throw missingView(appBarView, 2131362719)
                val infoLabel = ViewFinder.findChildViewById(appBarView, 2131362720) as MaterialTextView?
                        ?: throw missingView(appBarView, 2131362720)
                val headerShimmer = ViewFinder.findChildViewById(appBarView, 2131362721) as ShimmerFrameLayout?
                        ?: throw missingView(appBarView, 2131362721)
                val detailLabel = ViewFinder.findChildViewById(appBarView, 2131362722) as MaterialTextView?
                        ?: throw missingView(appBarView, 2131362722)
                val labelsLayout = ViewFinder.findChildViewById(appBarView, 2131362723) as LinearLayout?
                        ?: throw missingView(appBarView, 2131362723)
                val captionLabel = ViewFinder.findChildViewById(appBarView, 2131362724) as MaterialTextView?
                        ?: throw missingView(appBarView, 2131362724)
                val leftButton = ViewFinder.findChildViewById(appBarView, 2131362725) as MaterialButton?
                        ?: throw missingView(appBarView, 2131362725)
                val rightButton = ViewFinder.findChildViewById(appBarView, 2131362726) as MaterialButton?
                        ?: throw missingView(appBarView, 2131362726)
                val toolbar = ViewFinder.findChildViewById(appBarView, 2131362727) as Toolbar?
                        ?: throw missingView(appBarView, 2131362727)
                val toolbarLabel = ViewFinder.findChildViewById(appBarView, 2131362728) as MaterialTextView?
                        ?: throw missingView(appBarView, 2131362728)
                // appBar fills the first two slots. Argument order must follow the
                // CoordinatorBinding constructor, because many neighbours share MaterialTextView
                // or MaterialButton types and a swap would still compile.
                val appBarBinding = CoordinatorBinding(appBar, appBar, upperLabel,
                        lowerLabel, primaryButton, imageButton, headerLayout,
                        notificationView, infoLabel, headerShimmer, detailLabel,
                        labelsLayout, captionLabel, leftButton, rightButton,
                        toolbar, toolbarLabel)
                // Built only after every lookup has succeeded, so the branch either throws or
                // returns a fully bound DashboardBinding.
                return DashboardBinding(root, contentBinding, actionButton, image,
                        label, listBinding, appBarBinding)
            }
            else -> {
                // Every other kind only checks that param is a Placeable.PlacementScope, throwing
                // ClassCastException otherwise, and returns Unit.
                param as Placeable.PlacementScope
                return Unit
            }
        }
    }

    /**
     * Resolves the id to its resource name for the message; getResourceName itself throws
     * Resources.NotFoundException if the root's resources do not know the id.
     */
    private fun missingView(root: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
