/*
 * Hosts the main stretch screen, backed by a view model scoped to the stretchFragment back stack
 * entry. Each time the view is built, it requests info, sends toolbar, back, submit and icon
 * clicks to handler objects, and attaches two RecyclerView adapters. The loading and info LiveData
 * are observed for the view's lifetime only, and the adapters are dropped when the view is torn
 * down.
 */
package ru.briverio.service.stretch.presentation

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import app.paychoice.VariantSeekChangeListener
import ru.briverio.service.stretch.data.entity.StretchInfoResponse
import stretch.ui.ShowDetailsMenuListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.di6.ServiceScreenComponentFactory
import app.dialogs.ProgressDialog
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setUrlClickListener
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.core.utils.hideView
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentStretchBinding
import stretch.ui.ClickActionHandler
import stretch.ui.DocumentOrRequisitesHandler
import stretch.ui.ImageCellClickHandler
import stretch.ui.ScheduleAdapter
import stretch.ui.ScheduleToggleHandler
import stretch.ui.ScheduleVisibilityClickListener
import stretch.ui.ShowDialogClickListener
import stretch.ui.StretchBackCallback
import stretch.ui.StretchClickListener
import stretch.ui.StretchHeaderAdapter
import stretch.ui.StretchRetryAction
import stretch.ui.StretchViewModel
import stretch.ui.StretchVisibilityHandler

class StretchFragment : AnalyticsOpenFragment() {

    @Inject lateinit var factory: ViewModelProvider.Factory

    override val screenName = "Mobile.Stretch"

    override val layoutResId: Int get() = R.layout.fragment_stretch

    internal val binding by FragmentViewBindingProperty(FragmentStretchBinding::bind)

    override val isLightStatusBar: Boolean get() = true

    /** The spinner dialog StretchVisibilityHandler shows while the view model loads. */
    @JvmField
    val lazyLauncher: Lazy<ProgressDialog> = lazy { ProgressDialog(requireContext()) }

    internal var pagesAdapter: StretchHeaderAdapter? = null
    internal var documentsAdapter: ScheduleAdapter? = null

    private val navBackStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.stretchFragment)
    }

    /**
     * Created lazily on first access in the store of the back stack entry with this ID, so the
     * model and its loaded info outlive view recreation. That first access needs the factory
     * injected in onCreate.
     */
    val viewModel: StretchViewModel by navGraphViewModels(R.id.stretchFragment) { factory }

    override fun setupViews() {
        // The inset callback ignores the insets passed in and always returns Insets.NONE.
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, insets ->
            Insets.NONE
        }
    }

    fun showLoading() {
        binding.stretchDocumentLoader.setViewVisibleOrHidden(true)
        binding.textDocsView.showView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that factory is set before anything reads
        // viewModel; reading the lateinit unset would throw.
        ServiceScreenComponentFactory.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Both adapters are rebuilt in every onViewCreated, so clearing them here lets the old
        // instances go with the destroyed view while the fragment lives on.
        pagesAdapter = null
        documentsAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back from the back stack issues a new request
        // even though the model itself is kept.
        viewModel.getInfo(
            onError = StretchRetryAction(this)
        )

        binding.toolbar.setNavigationOnClickListener(StretchClickListener(this, 0))

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // does not pile up on re-creation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            StretchBackCallback(this)
        )

        binding.submitButton.setOnClickListener(ClickActionHandler(this, 0))

        pagesAdapter = StretchHeaderAdapter(ScheduleToggleHandler(this))

        with(binding) {
            // Inside with(binding) a plain this is the binding, so this listener receives the
            // binding while the others get the fragment through this@StretchFragment.
            firstIcon.setOnClickListener(ScheduleVisibilityClickListener(this))

            secondIcon.setOnClickListener(
                ShowDialogClickListener(this@StretchFragment)
            )

            val documentHandler = DocumentOrRequisitesHandler(this@StretchFragment)
            textDocsView.setUrlClickListener { documentHandler(it) }

            documentsAdapter = ScheduleAdapter()

            firstList.apply {
                adapter = documentsAdapter
                // Lets RecyclerView skip a full relayout when adapter items change, since the
                // list's size does not depend on its contents.
                setHasFixedSize(true)
            }

            secondList.apply {
                adapter = pagesAdapter
                setHasFixedSize(true)
            }
        }

        // Observers tied to viewLifecycleOwner are removed at onDestroyView, so each new view
        // holds a single observer per LiveData.
        viewModel.loading.observe(viewLifecycleOwner, StretchVisibilityHandler(0, this))

        viewModel.info.observe(viewLifecycleOwner, ImageCellClickHandler(0, this)::invoke)
    }

    /** Reloads the scoring view of the info in hand (the header switch detached the slider's listener). */
    fun getScoringData(overdue: Boolean) {
        // Does nothing while info holds no value yet.
        viewModel.info.value?.let { ImageCellClickHandler(0, this)(it) }
    }
}
