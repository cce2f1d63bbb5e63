package ru.briverio.service.virtualCard.presentation.userAddress

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentCreateVirtualCardGetZipCodeBinding
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

/** The step after the address (getZipCodeFragment): the zip code of the address typed before; the card's issue or reissue goes on. */
class CreateVirtualCardGetZipCodeFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId = R.layout.fragment_create_virtual_card_get_zip_code

    override val isLightStatusBar = true

    override val screenName = "Mobile.CreateVirtualCardGetZipCode"

    private val binding by FragmentViewBindingProperty(FragmentCreateVirtualCardGetZipCodeBinding::bind)

    private val viewModel: CreateVirtualCardGetZipCodeViewModel by viewModels { viewModelFactory }

    /** Holds the address set on the address step. */
    private val sharedViewModel: CreateVirtualCardViewModel by activityViewModels { viewModelFactory }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
            setupInsetsForToolbar(binding.toolbar)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            addressText.text = sharedViewModel.userAddress?.address
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            zipCodeEditText.doAfterTextChanged {
                zipCodeInputLayout.error = null
                submitButton.isEnabled = !it.isNullOrBlank()
            }
            submitButton.setOnClickListener {
                viewModel.saveAddress(sharedViewModel.userAddress?.address.orEmpty(), zipCodeEditText.text.toString().trim())
            }
            viewModel.zipCodeStateLiveData.observe(viewLifecycleOwner) { state ->
                when (state) {
                    CreateVirtualCardGetZipCodeViewModel.ZipCodeState.IdleState -> Unit
                    CreateVirtualCardGetZipCodeViewModel.ZipCodeState.LoadingState -> submitButton.isEnabled = false
                    is CreateVirtualCardGetZipCodeViewModel.ZipCodeState.ErrorState -> zipCodeInputLayout.error = state.message
                    CreateVirtualCardGetZipCodeViewModel.ZipCodeState.SavedState -> sharedViewModel.onAddressSaved()
                }
            }
        }
    }
}
