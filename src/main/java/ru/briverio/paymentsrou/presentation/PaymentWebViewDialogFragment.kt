/*
 * A notice dialog with three buttons. onCreate lets the navigator provider visit the fragment
 * before super.onCreate and then sets a frameless style. onCreateView inflates the notice layout,
 * and the binding property binds to that view. The secondary and back buttons only dismiss the
 * dialog. The primary button dismisses it and then passes the clicked view to a
 * WebViewPayClickListener built around this fragment.
 */
package ru.briverio.paymentsrou.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import databinding.DialogPaymentWebviewBinding
import payment.rou.nav.TelvaVexNavigatorProvider
import payment.actions.PaymentWebViewDialogFragmentArgs
import payment.actions.WebViewPayClickListener
import ru.briverio.core.common.BaseDialogFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.paymentsrou.R

/**
 * Notice shown before a web payment. It uses the activity-scoped TelvaVexViewModel, so
 * confirming here acts on the instance TelvaVexFragment uses.
 */
class PaymentWebViewDialogFragment : BaseDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: DialogPaymentWebviewBinding by FragmentViewBindingProperty { DialogPaymentWebviewBinding.bind(it.requireView()) }
    /**
     * Like the viewModel property, this reads viewModelFactory only on first access, so the
     * factory must be set before then.
     */
    internal val viewModel: TelvaVexViewModel by activityViewModels { viewModelFactory }
    internal val args by navArgs<PaymentWebViewDialogFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        TelvaVexNavigatorProvider.DEFAULT.get(this).visitPaymentWebViewDialog(this)
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Base_Theme_Dialog_CenterVertical)
    }

    /**
     * The inflated layout must contain the views that DialogPaymentWebviewBinding binds, because
     * the binding property binds to this returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.view_payment_web_view_notice, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.apply {
            secondaryButton.setOnClickListener { dismiss() }
            primaryButton.setOnClickListener {
                // dismiss() is called first, and the listener then receives this fragment along
                // with the clicked button.
                dismiss()
                WebViewPayClickListener(this@PaymentWebViewDialogFragment).onClick(it)
            }
            backButton.setOnClickListener { dismiss() }
        }
    }
}
