/*
 * Shows the account recovery quiz, where the user enters a birth date and picks answers from two
 * dropdowns filled from the server's quiz, then submits. Each edit of the date field validates the
 * text, writes it or null into the view model's answer state, and then calls updateState to
 * recompute whether the next button may be enabled. The fragment observes recoveryQuizState to
 * toggle the button, its progress spinner, the error view and the dropdown contents. It observes
 * errors to show the error view and stop the spinner. The error view's repeat button calls reload.
 */
package ru.briverio.login.presentation.recovery.quiz

import analytics.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import di.Injector
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.Year
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import app.recovery.ui.RecoveryQuizFirstItemClickListener
import app.recovery.ui.RecoveryQuizSecondItemClickListener
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setDateMask
import ru.briverio.core.views.ErrorStateView
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentQuizRecoveryBinding

internal class RecoveryQuizFragment : BaseNavigationFragment() {
    override val layoutResId: Int = R.layout.fragment_quiz_recovery
    /**
     * Bound from requireView, so the binding is usable only while the fragment's view exists.
     */
    val binding by FragmentViewBindingProperty({ fragment: Fragment -> FragmentQuizRecoveryBinding.bind(fragment.requireView()) })
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "quiz_recovery"

    /**
     * Lazy because viewModelFactory is injected only in onCreate; touching viewModel before then
     * would hit an uninitialized lateinit.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RecoveryQuizViewModel::class.java]
    }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every injected field is set before the base
        // class lifecycle code and before viewModel can be created.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it stops handling back presses
        // once the fragment is destroyed; a back press pops this screen off the parent stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            parentFragmentManager.popBackStack()
        }
        with(binding) {
            quizRecoveryToolbar.setNavigationOnClickListener {
                // Going through the dispatcher makes the toolbar arrow run the same back callback
                // registered above.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            quizRecoveryErrorStateView.setup(
                buttonType = ErrorStateView.ButtonType.REPEAT,
                action = {
                    viewModel.reload()
                }
            )

            quizRecoveryDateOfBirthTextInputEditText.doAfterTextChanged { text ->
                val date = text?.toString().orEmpty()
                // Only a date that passes validation is stored; an incomplete or rejected date
                // stores null, which makes updateState report NotReady.
                viewModel.state = viewModel.state.copy(birthDate = date.takeIf { validateDateOfBirth(it) })
                viewModel.updateState()
            }
            // The mask's own change callback also triggers a readiness recompute.
            quizRecoveryDateOfBirthTextInputEditText.setDateMask {
                viewModel.updateState()
            }
            quizRecoveryDateOfBirthTextInputEditText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // A null error counts as no validation error.
                    val hasValidationError = quizRecoveryDateOfBirthTextInputLayout.error?.isNotEmpty() ?: false
                    // Leaving the field with any non-blank text enables the button directly,
                    // bypassing the readiness check, until the next state update overrides it.
                    if (quizRecoveryDateOfBirthTextInputEditText.text?.toString().orEmpty().trim().isNotBlank() || hasValidationError) {
                        quizMaterialButton.isEnabled = true
                    }
                }
            }
            // Registered so that showProgress and hideProgress below can draw on this button.
            this@RecoveryQuizFragment.bindProgressButton(quizMaterialButton)
            quizMaterialButton.setOnClickListener {
                root.hideKeyboard()
                viewModel.onNextButtonClicked()
            }
        }

        // Every state except Error hides the error view, so the Loading emitted after reload hides
        // it again.
        viewModel.recoveryQuizState.observe(viewLifecycleOwner) { quizState ->
            binding.quizRecoveryErrorStateView.isVisible =
                quizState is RecoveryQuizViewModel.RecoveryQuizState.Error

            when (quizState) {
                is RecoveryQuizViewModel.RecoveryQuizState.Submitting -> {
                    // The spinner replaces the label and is removed only in the errors observer
                    // below; on success the screen navigates away instead.
                    binding.quizMaterialButton.showProgress {
                        progressColor = Color.WHITE
                    }
                }

                is RecoveryQuizViewModel.RecoveryQuizState.Ready -> {
                    binding.quizMaterialButton.isEnabled = true
                }

                is RecoveryQuizViewModel.RecoveryQuizState.NotReady -> {
                    binding.quizMaterialButton.isEnabled = false
                }

                // The server's quiz fills the dropdowns; each listener resolves clicks against its own adapter.
                is RecoveryQuizViewModel.RecoveryQuizState.Loaded -> with(binding) {
                    val traders = ArrayAdapter(requireContext(), R.layout.item_quiz_dropdown, quizState.recoveryQuiz.lastTrader)
                    secondDropdown.setAdapter(traders)
                    secondDropdown.onItemClickListener = RecoveryQuizSecondItemClickListener(traders, this@RecoveryQuizFragment)
                    val dates = ArrayAdapter(requireContext(), R.layout.item_quiz_dropdown, quizState.recoveryQuiz.lastPurchaseDate)
                    firstDropdown.setAdapter(dates)
                    firstDropdown.onItemClickListener = RecoveryQuizFirstItemClickListener(dates, this@RecoveryQuizFragment)
                }

                else -> Unit
            }
        }
        // The view model posts Ready or NotReady before this event, so the error view ends up
        // shown and the button label is restored in place of the spinner.
        viewModel.errors.observe(viewLifecycleOwner) {
            binding.quizRecoveryErrorStateView.isVisible = true
            binding.quizMaterialButton.hideProgress(R.string.quiz_recovery_next)
        }
    }

    // hides the keyboard before handing over to the base implementation
    override fun onDestroyView() {
        view?.hideKeyboard()
        super.onDestroyView()
    }

    fun validateDateOfBirth(date: String): Boolean {
        // Clears any error left from an earlier call before the new text is checked.
        binding.quizRecoveryDateOfBirthTextInputLayout.setError(null)
        // The pattern needs two digits, one character, two digits, one character, four digits, so
        // any passing input has length 10.
        return if (date.isBlank() || !Pattern.compile("^\\d{2}.\\d{2}.\\d{4}$")
                .matcher(date)
                .matches()
        ) {
            false
        } else {
            val currentDate = Date()
            // Current month and day are taken as two-digit strings in the default locale and
            // turned into ints for the age check.
            val unavailableDateFormat = SimpleDateFormat("MM", Locale.getDefault())
            val currentMonth = unavailableDateFormat.format(currentDate)

            val currentDayFormat = SimpleDateFormat("dd", Locale.getDefault())
            val currentDay = currentDayFormat.format(currentDate)

            val localDate = try {
                // The formatter's default smart resolving can move a day past the end of a month
                // to the last valid day instead of failing, which is why days above 29 in month 2
                // are rejected separately below.
                LocalDate.parse(date, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
            } catch (e: DateTimeParseException) {
                null
            }
            when (localDate == null) {
                true -> false
                false -> {
                    // For a 10-character input such as 05.03.2001 these substrings take the year
                    // from positions 6 to 9, the month from 3 to 4 and the day from 0 to 1.
                    val yearOfBirth = date.substring(date.length - 4, date.length).toInt()
                    val monthOfBirth = date.substring((date.length - 7), date.length - 5).toInt()
                    // The check below returns false when the birth is less than 18 years before
                    // today. With current month 6 and day 15, a birth year equal to now minus 18
                    // passes only for a month below 6, or for month 6 with day 15 or less. A later
                    // year always fails and an earlier year always passes.
                    val dayOfBirth = date.substring(0, date.length - 8).toInt()

                    // here is the check for 18 years only

                    if ((Year.now().value - 18 <= yearOfBirth) &&
                        ((Year.now().value - 18 != yearOfBirth) ||
                                (monthOfBirth >= currentMonth.toInt() &&
                                        (monthOfBirth != currentMonth.toInt() || dayOfBirth > currentDay.toInt())))
                    ) return false

                    // check for entering the date of February 30

                    if (monthOfBirth == 2 && dayOfBirth > 29) false
                    else {
                        binding.quizRecoveryDateOfBirthTextInputLayout.setError(null)
                        // Reached only when parsing succeeded, the age rule holds and a February
                        // day is at most 29.
                        true
                    }
                }
            }
        }
    }
}
