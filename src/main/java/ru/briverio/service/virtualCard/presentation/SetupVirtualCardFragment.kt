/*
 * Lets the user set up a virtual card with a submit button and a chip list of LoanRepaymentTerm
 * items, backed by a view model scoped to a navigation graph. onViewCreated wires the views,
 * starts the input coroutine on the view lifecycle and creates the MonthPeriodsAdapter. Chip
 * selections come back through onMonthSelected and are written into the view model's settingsCard.
 * onActivityCreated observes card settings and error events. The window uses resize mode for the
 * keyboard from onCreateView and pan mode after onDetach.
 */
package ru.briverio.service.virtualCard.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import ui.binding.SetupVirtualCardBinder
import ui.binding.VirtualCardStateHandler
import app.binding2.CurrencyInputScreenBinding as FragmentSetupVirtualCardBinding
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.github.razir.progressbutton.bindProgressButton
import decorations.ItemSpacingDecoration
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.R
import ru.briverio.service.common.presentation.MonthPeriodsAdapter
import ru.briverio.service.virtualCard.model.LoanRepaymentTerm
import app.virtualcard.ui.FragmentAction
import app.virtualcard.ui.SetupCardListeners
import app.virtualcard.ui.SetupClickListener
import app.virtualcard.ui.SetupCurrencyInputCoroutine
import virtualcard.SetupInsetsAction
import app.virtualcard.ui.SetupVirtualCardErrorHandler
import virtualcard.TransitionInitializer

internal class SetupVirtualCardFragment :
  AnalyticsOpenFragment(),
  MonthPeriodsAdapter.Callback,
  CoroutineScope {

  /**
   * A SupervisorJob keeps one failing child coroutine from cancelling the others started on this
   * scope. Coroutines launched on the fragment itself run on the main thread under this job.
   */
  private val job = SupervisorJob()

  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + job

  override val layoutResId: Int = R.layout.fragment_setup_virtual_card
  override val isLightStatusBar: Boolean = true
  override val screenName = "virtual_card_setup"

  /**
   * FragmentSetupVirtualCardBinding is an import alias of CurrencyInputScreenBinding. The cast
   * throws ClassCastException if the binder returns any other type.
   */
  internal val binding: FragmentSetupVirtualCardBinding by FragmentViewBindingProperty { SetupVirtualCardBinder(2)(it) as FragmentSetupVirtualCardBinding }

  @Inject
  internal lateinit var viewModelFactory: ViewModelProvider.Factory

  // Shared with the other destinations of the same back stack entry
  val viewModel: SetupVirtualCardViewModel by navGraphViewModels(R.id.setupVirtualCardFragment) {
    viewModelFactory
  }

  companion object {
    /** The fragment's delegated properties, as its listeners read them. */
    @JvmField
    val bindingProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(SetupVirtualCardFragment::binding)
  }

  override fun setupViews() {
    enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, SetupInsetsAction(0, this))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    ServiceScreenComponentFactory.instance.get(this).inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onDestroyView() {
    // Cancels job and, with it, every coroutine started on this fragment's own scope.
    coroutineContext.cancel()
    super.onDestroyView()
  }

  override fun onDetach() {
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    super.onDetach()
  }

  /**
   * The generic argument is erased, so only the MonthPeriodsAdapter class is checked at runtime.
   * For term 12, the adapter selects id 12 and settingsCard becomes a copy with currentTerm 12. If
   * settingsCard is null, it stays null.
   */
  @Suppress("UNCHECKED_CAST")
  override fun onMonthSelected(term: Int) {
    (binding.recyclerView.adapter as MonthPeriodsAdapter<LoanRepaymentTerm>).setSelectedId(term)
    with(viewModel) { settingsCard = settingsCard?.copy(currentTerm = term) }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    viewModel.run {
      settingsCardLiveData.observe(
        viewLifecycleOwner,
        VirtualCardStateHandler(1, this@SetupVirtualCardFragment),
      )
      errorEvent.observe(
        viewLifecycleOwner,
        SetupVirtualCardErrorHandler(this@SetupVirtualCardFragment),
      )
    }
  }

  override fun onPause() {
    view?.hideKeyboard()
    super.onPause()
  }

  @SuppressLint("Incorrect order")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.run {
      // Registers submitButton with this fragment's lifecycle so the progress-button library can
      // show and clean up its progress state.
      this@SetupVirtualCardFragment.bindProgressButton(submitButton)
      submitButton.setOnClickListener(TransitionInitializer(this@SetupVirtualCardFragment))
    }

    // Launched on the view lifecycle scope rather than this fragment's own scope, so it is
    // cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch { SetupCurrencyInputCoroutine(this@SetupVirtualCardFragment)() }

    // The list starts empty, and passing this as the callback routes chip selections to
    // onMonthSelected.
    val adapter = MonthPeriodsAdapter(arrayListOf<LoanRepaymentTerm>(), lifecycle, this)

    binding.recyclerView.apply {
      this.adapter = adapter
      // withLastRow(true) applies the row strategy to the last row as well.
      layoutManager = ChipsLayoutManager
        .newBuilder(context)
        .setRowStrategy(2)
        .withLastRow(true)
        .build()

      addItemDecoration(
        ItemSpacingDecoration(resources.getDimensionPixelSize(R.dimen.padding_12)),
      )
    }
    binding.run {
      toolbar.title = getString(R.string.create_virtual_card_title)
      toolbar.setNavigationOnClickListener(SetupClickListener(this@SetupVirtualCardFragment))
      // Inside binding.run, this refers to the binding, so the scroll listener receives the
      // binding rather than the fragment.
      scrollView.setOnScrollChangeListener(SetupCardListeners(this))
      errorState.setup(ErrorStateView.Action.REPEAT, FragmentAction(this@SetupVirtualCardFragment, 0))
    }
  }
}
