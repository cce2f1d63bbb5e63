/*
 * Collects the cardholder's address as free text, helped by a suggestion list. Each text change
 * drives the address view model's requests. Suggestions come back through addressLiveData into a
 * HelpItemAdapter, and the submit button's enabled state follows addressStateLiveData or a picked
 * suggestion. The address view model is scoped to the addressGraph navigation graph, while
 * CreateVirtualCardViewModel is activity-scoped. On submit, the activity-scoped view model
 * receives the typed text before navigation moves to the zip code step. Injection must precede
 * super.onCreate because both view model delegates read the lateinit factory.
 */
package ru.briverio.service.virtualCard.presentation.userAddress

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import model.ProfileItem
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.show
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentCreateVirtualCardGetAddressBinding
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

class CreateVirtualCardGetAddressFragment : AnalyticsOpenFragment(), HelpItemAdapter.HelpItemClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId = R.layout.fragment_create_virtual_card_get_address

    override val isLightStatusBar = true

    override val screenName = "Mobile.CreateVirtualCardGetAddress"

    private val binding by FragmentViewBindingProperty(FragmentCreateVirtualCardGetAddressBinding::bind)

    /**
     * Scoped to the addressGraph back stack entry, so one instance is shared by every destination
     * in that graph and cleared when the graph is popped.
     */
    val viewModel: CreateVirtualCardGetAddressViewModel by navGraphViewModels(R.id.addressGraph) {
        viewModelFactory
    }

    /**
     * Activity-scoped, so the address set here is still there for later steps in the same
     * activity.
     */
    private val sharedViewModel: CreateVirtualCardViewModel by activityViewModels {
        viewModelFactory
    }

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
            // Only gaining focus is handled here; hideKeyboardAndHint reverses it when focus is
            // cleared.
            createVirtualCardAddressTextInputEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    createVirtualCardGetAddressExampleMaterialTextView.visibility = View.GONE
                    recyclerAddressHelp.visibility = View.VISIBLE
                }
            }

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // Each new list gets a fresh adapter rather than an update to the old one, since
            // HelpItemAdapter holds a fixed list.
            viewModel.addressLiveData.observe(viewLifecycleOwner) { items ->
                recyclerAddressHelp.adapter = HelpItemAdapter(items, this@CreateVirtualCardGetAddressFragment)
            }
            // The button is enabled only by IdleState; ErrorState or any other state disables it.
            viewModel.addressStateLiveData.observe(viewLifecycleOwner) { state ->
                submitButton.isEnabled = state is CreateVirtualCardGetAddressViewModel.AddressState.IdleState
            }

            submitButton.setOnClickListener {
                // Whatever the field holds is sent, even if it never matched a suggestion; the
                // button's enabled state is the only gate.
                sharedViewModel.setAddressData(AddressDataBaseModel(createVirtualCardAddressTextInputEditText.text.toString()))
                findNavController().navigate(R.id.getZipCodeFragment)
            }

            // Tapping anywhere on the root layout hides the keyboard and the suggestion list.
            rootLayout.setOnClickListener { hideKeyboardAndHint() }
            toolbar.setOnClickListener {
                hideKeyboardAndHint()
            }

            createVirtualCardAddressTextInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            // A plain single-line text class together with IME_ACTION_DONE makes the keyboard
            // offer a Done key instead of a newline.
            createVirtualCardAddressTextInputEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)

            createVirtualCardAddressTextInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Typing "M" calls searchAddress("M") and getAddressDaData("M"); typing on to "Mo"
                // calls only searchAddress("Mo"). Blank text makes no request.
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrBlank()) {
                        viewModel.searchAddress(s.toString())
                        if (s.length == 1) {
                            viewModel.getAddressDaData(s.toString())
                        }
                    }
                    // The button is disabled on every edit, including blank text. The asynchronous
                    // IdleState posted after a search arrives later and can enable it again.
                    submitButton.isEnabled = false
                }
            })
        }
    }

    override fun onHelpItemClick(profileItem: ProfileItem) {
        with(binding) {
            // Setting the text fires the TextWatcher too, so a pick also runs searchAddress and
            // disables the button before the next line decides its state.
            createVirtualCardAddressTextInputEditText.text = SpannableStringBuilder(profileItem.value)
            viewModel.getAddressDaData(profileItem.value)
            // Example: level 8 with null details enables the button, while level 7 with null
            // details disables it. A later IdleState from the search can still enable it.
            submitButton.isEnabled = profileItem.details != null || profileItem.level > 7
            hideKeyboardAndHint()
        }
    }

    /**
     * Used both for taps outside the field and after a suggestion is picked. INVISIBLE keeps the
     * list's layout space, unlike the GONE used for the example text on focus.
     */
    fun hideKeyboardAndHint() {
        with(binding) {
            recyclerAddressHelp.visibility = View.INVISIBLE
            createVirtualCardGetAddressExampleMaterialTextView.show()
            createVirtualCardAddressTextInputEditText.clearFocus()
            createVirtualCardAddressTextInputEditText.hideKeyboard()
        }
    }
}
