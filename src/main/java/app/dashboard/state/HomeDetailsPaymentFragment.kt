/*
 * Base screen for a payment details form: a subclass supplies the view model, and the fragment
 * renders its FormField list through a DetailPaymentAdapter whose callbacks come back here. Each
 * edit is validated and written back into the view model's fields list in place. The readiness
 * flag and the trailing button's state are then recomputed before pushFields publishes. The end
 * icon re-validates and either republishes or launches onButtonClicked. onViewCreated wires the
 * retry action, the adapter and both LiveData observers.
 */
package app.dashboard.state

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.insets.InsetsLambda
import app.presentation.ScreenEventHandler
import app.tabs.DetailPaymentAdapter
import app.tabs.FormField
import kotlinx.coroutines.launch
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.core.utils.showView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentHomeDetailsPaymentBinding

abstract class HomeDetailsPaymentFragment<T : BaseHomeDetailsViewModel> : AnalyticsOpenFragment(),
    DetailPaymentAdapter.Callback {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId = R.layout.fragment_home_details_payment

    override val screenName: String get() = javaClass.simpleName

    abstract fun getViewModel(): T

    override val isLightStatusBar: Boolean
        get() = true

    /**
     * Created once per fragment instance, so it survives view recreation and is reattached in
     * onViewCreated.
     */
    private val adapter: DetailPaymentAdapter by lazy {
        DetailPaymentAdapter(this)
    }

    /**
     * Binds requireView(), so it only works while the fragment has a view.
     */
    val binding: FragmentHomeDetailsPaymentBinding by FragmentViewBindingProperty {
        FragmentHomeDetailsPaymentBinding.bind(it.requireView())
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, InsetsLambda(1, this))
    }

    fun showItems(items: List<FormField>) {
        with(binding) {
            adapter.submitList(items)
            homeDetailsPaymentRecyclerView.showView()
            homeDetailsPaymentLoadingLottieAnimationView.setViewVisibleOrHidden(true)
            homeDetailsPaymentErrorStateView.setViewVisibleOrHidden(true)
        }
    }

    /**
     * Buttons and fields with a null description reach the elvis return, so only a non-null
     * description opens a dialog.
     */
    override fun onItemSelected(detailPaymentItem: FormField) {
        val message =
            when (detailPaymentItem) {
                is FormField.SpinnerField ->
                    detailPaymentItem.description

                is FormField.ButtonField ->
                    null

                is FormField.InputTextField ->
                    detailPaymentItem.description
            }
                ?: return

        showMessageDialog(
            null,
            message,
            null,
            getString(R.string.button_ok),
            EmptyAction(),
        )
    }

    override fun onItemChanged(detailPaymentItem: FormField, isReady: Boolean) {
        with(getViewModel()) {
            val strings = stringResolver
            detailPaymentItem
                .let {
                    // A ButtonField maps to null, which skips the replacement step below.
                    when (it) {
                        is FormField.InputTextField ->
                            if (it.value?.isBlank() != false) {
                                it.copy(error = null)
                            } else {
                                if (!BaseHomeDetailsViewModel.matchesPattern(it)) {
                                    it.copy(
                                        error = strings.getString(R.string.home_details_payment_amount_check_pattern_error),
                                    )
                                } else {
                                    it.copy(error = null)
                                }
                            }
                        is FormField.SpinnerField ->
                            it.copy(
                                error = if (it.selectedPaymentType != null) null else strings.getString(R.string.error_required_field),
                            )

                        is FormField.ButtonField -> null
                    }
                }
                ?.let {
                    // The old entry must match both subclass and id, so an input and a spinner
                    // sharing an id are kept apart. With no match, indexOf gives -1 and nothing is
                    // replaced.
                    fields?.let { listFields ->
                        val oldItem =
                            listFields.find { field ->
                                when (it) {
                                    is FormField.InputTextField ->
                                        field is FormField.InputTextField &&
                                                field.id == it.id

                                    is FormField.SpinnerField ->
                                        field is FormField.SpinnerField &&
                                                field.id == it.id

                                    else ->
                                        false
                                }
                            }

                        fields
                            ?.let { list -> list.indexOf(oldItem) }
                            ?.takeIf { item -> item > -1 }
                            ?.let { index -> fields?.set(index, it) }
                    }
                }

            fields?.let {
                val newReady = BaseHomeDetailsViewModel.validateFields(it.toList())
                // Returns without publishing only when the caller reports ready and overall
                // readiness is unchanged. For example, isReady true with old and new both false
                // still returns, while isReady false always continues.
                if (isReady && (this.isReady == newReady)) return

                this.isReady = newReady

                // Only a trailing ButtonField is touched, with its isEnable set to newReady. An
                // empty list or a different last element leaves the list as is.
                fields
                    ?.takeIf { list -> list.isNotEmpty() }
                    ?.let { list ->
                        (list.last() as? FormField.ButtonField)
                            ?.copy(isEnable = newReady)
                            ?.let { button -> list[list.size - 1] = button }
                    }

                pushFields()
            }
        }
    }

    /**
     * Readiness is recomputed from a copy of the fields before choosing between republishing and
     * submitting.
     */
    override fun onEndIconClick() {
        with(getViewModel()) {
            fields?.let {
                isReady = BaseHomeDetailsViewModel.validateFields(it.toList())

                // Only an invalid two-field form is republished. Any other size reaches
                // onButtonClicked whether or not it is ready.
                if (fields?.size == 2 && !isReady) {
                    pushFields()
                    return@with
                }

                // The suspending call runs in the view model scope, so it is tied to the view
                // model's lifetime rather than the view's.
                this.fields?.let { currentFields ->
                    viewModelScope.launch { onButtonClicked(currentFields) }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super so the keyboard is hidden while the view is still there.
        view?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            homeDetailsPaymentErrorStateView.setup(
                buttonType = ErrorStateView.ButtonType.OK,
            ) {
                getViewModel().reloadFields()
            }

            // The retained adapter is attached to each new RecyclerView.
            homeDetailsPaymentRecyclerView.adapter = adapter
            val viewModel = getViewModel()
            viewModel.messages.observe(viewLifecycleOwner) { message ->
                showMessageDialog(title = message)
            }
            // Observers use viewLifecycleOwner, so they are dropped with the view and registered
            // again on each onViewCreated.
            viewModel._paymentStateLiveData.observe(viewLifecycleOwner, ScreenEventHandler(2, this@HomeDetailsPaymentFragment)::invoke)
        }
    }
}
