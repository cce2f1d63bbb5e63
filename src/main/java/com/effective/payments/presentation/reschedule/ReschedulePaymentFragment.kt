/*
 * Screen that lists reschedule options for a payment. Injection runs in onCreate before the base
 * class. onViewCreated wires the toolbar navigation, an initially empty options adapter, the
 * action button and the error-state view, then adds a close icon to the toolbar. Three view-model
 * streams are observed for the view's lifetime. One renders the screen state, one raises errors,
 * and a separate stream feeds the success action.
 */
package com.effective.payments.presentation.reschedule

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import callbacks.RescheduleSuccessAction
import com.effective.payments.R
import com.effective.payments.databinding.FragmentReschedulePaymentBinding
import payments.injection.ServiceLocator
import javax.inject.Inject
import reschedule.ErrorRetryAction
import reschedule.NavigationClickListener
import app.payments.reschedule.RescheduleInsetsAction
import app.payments.reschedule.RescheduleStateRenderer
import app.payments.reschedule.ShiftOptionsAdapter
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.views.ErrorStateView
import screens.RaiseErrorAction
import app.settings.ActionClickListener
import app.settings.ReschedulePaymentClickListener

class ReschedulePaymentFragment : AnalyticsOpenFragment() {
    override val layoutResId: Int = R.layout.new_reschedule_payment_fragment
    override val isLightStatusBar: Boolean = true
    override val screenName = "Mobile.ReschedulePayment"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val binding: FragmentReschedulePaymentBinding by FragmentViewBindingProperty(FragmentReschedulePaymentBinding::bind)
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReschedulePaymentViewModel::class.java]
    }

    override fun setupViews() {
        // Applies edge-to-edge drawing with light status-bar icons, and hands window insets to an
        // action that holds this fragment.
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, RescheduleInsetsAction(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceLocator.from(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            reschedulePaymentMaterialToolbar.setNavigationOnClickListener(NavigationClickListener(this@ReschedulePaymentFragment))
            // The adapter starts with an empty list and holds a reference to this fragment.
            recyclerView.adapter = ShiftOptionsAdapter(ArrayList(), this@ReschedulePaymentFragment)
            actionButton.setOnClickListener(ActionClickListener(this@ReschedulePaymentFragment, 1))
            errorState.setup(
                buttonType = ErrorStateView.ButtonType.OK,
                action = ErrorRetryAction(this@ReschedulePaymentFragment, 0)
            )
        }
        // The close icon is added as an extra child view of the toolbar. It is created anew each
        // time the view is recreated.
        with(binding.reschedulePaymentMaterialToolbar) {
            val imageView = ImageView(context).apply {
                setImageResource(R.drawable.ic_close)
                setOnClickListener(ReschedulePaymentClickListener(this@ReschedulePaymentFragment, 1))
            }
            addView(imageView)
        }
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed. This
        // prevents duplicate observers when the fragment returns from the back stack with a new
        // view.
        viewModel.run {
            reschedulePaymentState.observe(viewLifecycleOwner, RescheduleStateRenderer(this@ReschedulePaymentFragment))
            errors.observe(viewLifecycleOwner, RaiseErrorAction(1, this@ReschedulePaymentFragment))
            reschedulePaymentStateLiveData.observe(viewLifecycleOwner, RescheduleSuccessAction(1, this@ReschedulePaymentFragment))
        }
    }
}
