/*
 * Shows the details of one shift. onCreateView injects dependencies, binds the layout, makes its
 * content views visible, starts a coroutine in the fragment's lifecycleScope and asks the view
 * model to fetch the shift whose ID comes from the navigation arguments. The view model is created
 * lazily from the injected factory, so injection must run before its first access, which here is
 * the fetch event. The binding lives from onCreateView until onDestroyView, which sets it back to
 * null. ShiftInfo renders two labelled rows, each with a divider, for a Compose host.
 */
package ru.briverio.profile.advanceDetails.presentation.shift

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.profile.binding.ErrorStateBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import components.InfoRow
import app.injection.ProfileFragmentInjectorHolder
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import app.navigation.Navigator
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.core.views.ErrorStateView
import shiftdetails.NavigationClickListener
import app.shift.ui.ShiftDetailsFragmentArgs
import shiftdetails.ShiftDetailsInsetsHandler
import app.shift.ui.ShiftDetailsViewModel
import app.shift.ui.ObserveStateCoroutine
import app.payment.model.FetchData
import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * Экран деталей смены.
 */
class ShiftDetailsFragment : BaseFragment() {

    /**
     * Read only by the lazy viewModel, so it must be assigned before that first access, or the
     * lateinit read throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var eventTracker: LocaleManager
    lateinit var router: Navigator
    override lateinit var analyticsTracker: AnalyticsTracker

    /**
     * This is the same layout ID that onCreateView inflates directly, so a layout change must
     * update both places.
     */
    override val layoutResId = 2131558678
    override val isLightStatusBar = true
    override val screenName = "shift_details"

    /**
     * Supplies the shiftId for the fetch event sent from onCreateView.
     */
    private val args: ShiftDetailsFragmentArgs by navArgs()

    /**
     * Non-null only between a successful onCreateView and onDestroyView, so any access outside
     * that window gets null.
     */
    var binding: ErrorStateBinding? = null

    /**
     * Created on first access and then cached for the fragment's lifetime. The first access comes
     * after injection in onCreateView, which is what makes viewModelFactory ready.
     */
    val viewModel: ShiftDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ShiftDetailsViewModel::class.java]
    }

    /**
     * Turns on edge-to-edge drawing with the light status bar flag and hands inset handling to
     * ShiftDetailsInsetsHandler.
     */
    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(
            isLightStatusBar,
            ShiftDetailsInsetsHandler(this, 0),
        )
    }

    /** Две строки с подписями, каждая с разделителем под ней. */
    @Composable
    fun ShiftInfo(modifier: Modifier, bottomValue: String, topValue: String) {
        // topValue fills the first row and bottomValue the second, although bottomValue comes
        // first in the parameter list, so positional callers must pass the lower value first.
        Column(modifier) {
            InfoRow(
                Modifier.fillMaxWidth().padding(vertical = 8.dp),
                stringResource(2132018263),
                topValue,
            )
            HorizontalDivider()
            InfoRow(
                Modifier.fillMaxWidth().padding(vertical = 8.dp),
                stringResource(2132018219),
                bottomValue,
            )
            HorizontalDivider()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This must come first, because it fills the lateinit fields and the lazy viewModel used
        // below reads viewModelFactory.
        ProfileFragmentInjectorHolder.INSTANCE.get(this).inject(this)

        // Привязка вью макета; при отсутствии обязательной вью бросается исключение с именем её ID.
        val view = inflater.inflate(2131558678, container, false)
        // missingId always holds the ID of the lookup in progress, so when a lookup returns null,
        // control falls through to the throw and the message names that view. For example, if the
        // toolbar is absent, missingId was just set to the toolbar's ID and its resource name is
        // reported.
        var missingId = 2131362183
        val titleText = ViewFinder.findChildViewById(view, 2131362183) as MaterialTextView?
        if (titleText != null) {
            missingId = 2131362184
            val appBar = ViewFinder.findChildViewById(view, 2131362184) as AppBarLayout?
            if (appBar != null) {
                missingId = 2131362185
                // This view and the other presence-only checks in the chain are verified to exist
                // but are not stored in the binding.
                if ((ViewFinder.findChildViewById(view, 2131362185) as MaterialTextView?) != null) {
                    missingId = 2131362186
                    val subtitleText = ViewFinder.findChildViewById(view, 2131362186) as MaterialTextView?
                    if (subtitleText != null) {
                        missingId = 2131362191
                        if ((ViewFinder.findChildViewById(view, 2131362191) as Guideline?) != null) {
                            missingId = 2131362192
                            val errorState = ViewFinder.findChildViewById(view, 2131362192) as ErrorStateView?
                            if (errorState != null) {
                                missingId = 2131362196
                                if ((ViewFinder.findChildViewById(view, 2131362196) as AppCompatImageView?) != null) {
                                    missingId = 2131362197
                                    val animationView =
                                        ViewFinder.findChildViewById(view, 2131362197) as LottieAnimationView?
                                    if (animationView != null) {
                                        missingId = 2131362198
                                        val toolbar =
                                            ViewFinder.findChildViewById(view, 2131362198) as MaterialToolbar?
                                        if (toolbar != null) {
                                            missingId = 2131362202
                                            if ((ViewFinder.findChildViewById(view, 2131362202) as ScrollView?) != null) {
                                                missingId = 2131362203
                                                if ((ViewFinder.findChildViewById(view, 2131362203) as Guideline?) != null) {
                                                    missingId = 2131362732
                                                    val composeView =
                                                        ViewFinder.findChildViewById(view, 2131362732) as ComposeView?
                                                    if (composeView != null) {
                                                        // Reached only when every lookup succeeded. The cast
                                                        // of the root to ConstraintLayout requires the
                                                        // layout's top element to be one.
                                                        val newBinding = ErrorStateBinding(
                                                            view as ConstraintLayout,
                                                            titleText,
                                                            appBar,
                                                            subtitleText,
                                                            errorState,
                                                            animationView,
                                                            toolbar,
                                                            composeView,
                                                        )
                                                        binding = newBinding
                                                        newBinding.showContent()

                                                        // Подписка на UI-события ViewModel.
                                                        lifecycleScope.launch {
                                                            // lifecycleScope belongs to the fragment, not to its
                                                            // view, so this coroutine runs until the fragment is
                                                            // destroyed, and a new one is launched on every
                                                            // onCreateView, as is the fetch request below.
                                                            ObserveStateCoroutine(this@ShiftDetailsFragment)
                                                        }

                                                        // Запуск загрузки через ViewModel.
                                                        viewModel.onEvent(FetchData(args.shiftId))

                                                        // binding!! cannot fail here because binding was
                                                        // assigned just above in the same call.
                                                        binding!!.toolbar.setNavigationOnClickListener(
                                                            NavigationClickListener(this, 0)
                                                        )

                                                        // Returns the inflated root. The throw below is
                                                        // reached only when the lookup chain broke.
                                                        return binding!!.root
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
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Calls setViewVisibleOrHidden(true) on four views and showView on the animation. It runs once
     * per onCreateView, right after the binding is created.
     */
    fun ErrorStateBinding.showContent() {
        titleText.setViewVisibleOrHidden(true)
        subtitleText.setViewVisibleOrHidden(true)
        composeView.setViewVisibleOrHidden(true)
        errorStateView.setViewVisibleOrHidden(true)
        animationView.showView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view hierarchy
        // while the fragment itself lives on.
        binding = null
    }

}
