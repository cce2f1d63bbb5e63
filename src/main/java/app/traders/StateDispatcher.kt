/*
 * Picks one of three one-argument callbacks by caseIndex on the captured target. Case 0 turns a
 * checked state into a popularity sort order. Case 1 draws the Europe registration view state onto
 * the fragment's form. Any other index passes an error reason's message to the payment view model.
 * The Loading state clears the fields and shows a button spinner. The Content state restores the
 * button, makes the inputs focusable again, reattaches the focus listeners and refills the
 * documents list.
 */
package app.traders

import documents.DocumentItem
import documents.DocumentListAdapter
import payment.actions.PaymentViewModel
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment
import sorting.SortOrder

// One callback class shared by several screens; caseIndex picks the callback and target is what it captured.
class StateDispatcher(
    val caseIndex: Int,
    val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> with(target as FilterTradersBottomSheetFragment) {
            val isChecked = p1 as Boolean
            val filterParameters = viewModel.filterParameters
            // A checked switch selects BY_POPULARITY and an unchecked one selects EMPTY. When
            // there is no current value, the copy is skipped and null is passed on.
            filterParameters.j(filterParameters.value?.copy(sortOrder = if (isChecked) SortOrder.BY_POPULARITY else SortOrder.EMPTY))
            Unit
        }
        1 -> with(target as EuropeRegistrationFragment) {
            // A state that is neither Loading nor Content leaves the form untouched.
            when (val state = p1 as EuropeRegistrationViewModel.ViewState) {
                is EuropeRegistrationViewModel.ViewState.Loading -> {
                    val model = state.model
                    resetInputFields()
                    // While loading, errors are shown with the loading flag fixed at false. The
                    // Content branch passes model.isLoading instead.
                    showFormErrors(model.profile, false)
                    binding.signUpEuropeProfileNextMaterialButton.showButtonLoading()
                }
                is EuropeRegistrationViewModel.ViewState.Content -> {
                    val model = state.model
                    com.github.razir.progressbutton.e_2.b(binding.signUpEuropeProfileNextMaterialButton, 2132018492)
                    // The Next button is enabled only when the fragment's own form check and the
                    // model's isValid both hold.
                    binding.signUpEuropeProfileNextMaterialButton.isEnabled = isFormValid() && model.isValid
                    binding.signUpEuropeProfileSecondNameTextInputEditText.enableFocusTouch()
                    binding.signUpEuropeProfileNameTextInputEditText.enableFocusTouch()
                    binding.signUpEuropeProfilePatronymicTextInputEditText.enableFocusTouch()
                    binding.signUpEuropeProfilePassportSeriesAndNumberTextInputEditText.enableFocusTouch()
                    binding.signUpProfileEmailTextInputEditText.enableFocusTouch()
                    binding.signUpEuropeProfilePassportSeriesAndNumberTextInputEditText.enableFocusTouch()
                    binding.run {
                        setupFocusListener(signUpEuropeProfileSecondNameTextInputEditText)
                        setupFocusListener(signUpEuropeProfileNameTextInputEditText)
                        setupFocusListener(signUpEuropeProfilePatronymicTextInputEditText)
                        setupFocusListener(signUpEuropeProfilePassportSeriesAndNumberTextInputEditText)
                        setupFocusListener(signUpProfileEmailTextInputEditText)
                    }
                    binding.signUpProfileTradesCheckbox.setState(if (model.isChecked) 2 else 0)
                    showFormErrors(model.profile, model.isLoading)
                    // The safe cast skips the list refresh when the recycler's adapter is null or
                    // is not a DocumentListAdapter.
                    val profileDocumentFIOListAdapter = binding.signUpEuropeProfileDocumentsRecyclerView.adapter as? DocumentListAdapter
                    if (profileDocumentFIOListAdapter != null) {
                        val checkedDocuments = model.profile.checkedDocuments
                        // Each entry of checkedDocuments becomes one DocumentItem of its key and
                        // value, in a list presized to the map's size. For example, two entries
                        // give a two-item list.
                        val collection = ArrayList<DocumentItem>(checkedDocuments.size)
                        for ((key, value) in checkedDocuments) {
                            collection.add(DocumentItem(key, value))
                        }
                        val items = profileDocumentFIOListAdapter.items
                        // The adapter's own list is cleared and refilled in place.
                        // notifyDataSetChanged then redraws every row, because no finer change
                        // events are sent.
                        items.clear()
                        items.addAll(collection)
                        profileDocumentFIOListAdapter.notifyDataSetChanged()
                    }
                }
            }
            Unit
        }
        else -> with(target as PaymentViewModel) {
            error.j((p1 as ErrorReason).message())
            Unit
        }
    }
}
