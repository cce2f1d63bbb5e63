/*
 * Runs the limit-increase input screen. It observes the view model's screen state to set the
 * currency input's bounds and to show or hide the error overlay. It sends the entered amount when
 * the action button or a retry is tapped. Send results switch the button's progress spinner on and
 * off and, on failure, show the overlay with a retry. Dependencies are injected in onCreate before
 * super, and every observer and collector is bound to the view lifecycle, so each stops when the
 * view is destroyed.
 */
package ru.briverio.service.limit.presentation

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import valmetro.navigation.ValmeTroFragmentArgs
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.github.terrakok.cicerone.Router
import app.di6.ServiceScreenComponentFactory
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentValmeTroBinding

class ValmeTroFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var router: Router

    override val layoutResId: Int = R.layout.fragment_increase_limit

    override val screenName = "limit_increase"

    private val binding by FragmentViewBindingProperty(FragmentValmeTroBinding::bind)
    private val args by navArgs<ValmeTroFragmentArgs>()

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ValmeTroViewModel::class.java]
    }

    override val isLightStatusBar: Boolean = true

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding
        // Back navigation leaves the screen through the injected Cicerone router.
        views.toolbar.setNavigationOnClickListener { router.exit() }
        // Any emission from the currency input enables the action button, and nothing here
        // disables it again. Collection is tied to the view's lifecycle, so it runs until the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            views.currencyInput.currencyInputFlow
                .collect {
                    views.actionButton.isEnabled = true
                }
        }

        // Registers the button with the progress-button library so the showProgress and
        // hideProgress calls in the send-result observer can change it.
        bindProgressButton(views.actionButton)
        views.actionButton.setOnClickListener {
            // Closes the keyboard before sending so the result and overlay are not hidden behind
            // it.
            it.hideKeyboard()
            viewModel.sendValmeTroRequest(views.currencyInput.value)
        }
        // Starts the overlay in the OK status, with a retry that resends whatever amount the input
        // holds at tap time.
        views.errorView.show(status = ErrorStateView.Status.OK, retryClickListener = {
            viewModel.sendValmeTroRequest(binding.currencyInput.value)
        })

        // Local copy, so the lambdas below capture one instance instead of going through the lazy
        // delegate each time.
        val viewModel = viewModel
        viewModel.valmeTroState.observe(viewLifecycleOwner) {
            when (it) {
                is ValmeTroViewModel.ScreenState.Idle -> {
                    binding.errorView.show(status = ErrorStateView.Status.OK)
                }
                is ValmeTroViewModel.ScreenState.Loading -> {
                    binding.errorView.show(status = ErrorStateView.Status.LOADING)
                }
                is ValmeTroViewModel.ScreenState.Content -> {
                    val currencyInput = binding.currencyInput
                    currencyInput.maxAmount = it.max
                    // Both the minimum and the start value sit one unit above the current limit,
                    // so only increases can be entered. For example, with currentLimit 50000 and
                    // max 300000, the range is 50001 to 300000 and the input resets to 50001. This
                    // branch runs on every Content emission, so each one overwrites what the user
                    // typed.
                    currencyInput.minAmount = it.valmeTroUi.currentLimit.add(BigDecimal.ONE)
                    currencyInput.value = it.valmeTroUi.currentLimit.add(BigDecimal.ONE)
                    // Content hides the overlay, and a later Idle or Loading state shows it again.
                    binding.errorView.setVisibility(View.GONE)
                }
            }
        }

        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ValmeTroViewModel.SendResult.Pending -> {
                    // While a request is pending, the button shows a white spinner in place of its
                    // label.
                    binding.actionButton.showProgress {
                        progressColor = Color.WHITE
                    }
                }
                is ValmeTroViewModel.SendResult.Submitted -> {
                    // Submitted and Success both restore the send label; Success does nothing more
                    // here.
                    binding.actionButton.hideProgress(R.string.limit_increase_send)
                }
                is ValmeTroViewModel.SendResult.Success -> {
                    binding.actionButton.hideProgress(R.string.limit_increase_send)
                }
                is ValmeTroViewModel.SendResult.Failed -> {
                    binding.actionButton.hideProgress(R.string.limit_increase_send)
                    // On failure the label comes back and the overlay is shown with a retry that
                    // resends the current input value.
                    binding.errorView.show(retryClickListener = {
                        viewModel.sendValmeTroRequest(binding.currencyInput.value)
                    })
                }
                else -> Unit
            }
        }
    }

    override fun setupViews() {
        // Lays the screen out edge to edge with dark status-bar icons, using the binding root for
        // the layout.
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.root }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The resize mode keeps the input and button above the soft keyboard. It is set on the
        // host activity's window, so it stays in effect after this fragment leaves unless
        // something else changes it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Hides the keyboard while the view still exists, since it cannot be found through view
        // once destruction completes.
        view?.hideKeyboard()
        super.onDestroyView()
    }
}
