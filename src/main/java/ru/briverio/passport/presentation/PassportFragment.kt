/*
 * Runs a screen where the user photographs passport pages and hands them to PassportViewModel.
 * Each card's listener clears that card's photo in the view model's passport, revalidates and
 * starts the camera with a request code from 1 to 4, keeping the returned file path in
 * currentPhotoPath. onActivityResult reads that path back, stores the file's Base64 in the
 * matching passport field, revalidates and marks the card active. The view model's formState
 * drives the enabled and loading state of the main button, and missingFields decides which cards
 * are shown.
 */
package ru.briverio.passport.presentation

import app.ui.actions.PassportFragmentArgs
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.camera.launchCamera
import colors.ColorUtils
import com.github.razir.progressbutton.bindProgressButton
import app.config.AppType
import app.passport.PassportComponentProvider
import photos.PassportPhotoKind as Form
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.logging.Logger
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.showView
import ru.briverio.passport.R
import ru.briverio.passport.databinding.FragmentPassportBinding
import ru.briverio.passport.presentation.PassportViewModel.FormState
import ru.briverio.passport.presentation.PassportViewModel.Companion.encodeFileToBase64
import ru.briverio.passport.presentation.view.PassportCardView.PassportCardListener
import java.io.File

class PassportFragment : AnalyticsOpenFragment() {

    /**
     * Set by injectFragment in onCreate and first read when viewModelDelegate is accessed.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Checked once in onViewCreated to recolour the label when it is AppType.AppTypeSpecific.
     */
    lateinit var appType: AppType
    override lateinit var analyticsTracker: AnalyticsTracker
    override lateinit var navigationObservable: ListenerRegistry

    private val args: PassportFragmentArgs by navArgs()
    /**
     * Fixed at true, so isLightStatusBar is true and setupViews always passes true to the
     * edge-to-edge helper.
     */
    private val hasToolbar: Boolean = true



    override val layoutResId: Int = R.layout.fragment_passport
    override val isLightStatusBar: Boolean = hasToolbar
    override val screenName: String = "passport"
    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(hasToolbar) {
            binding.root
        }
    }

    /**
     * Resolves through requireView(), which throws when the fragment has no view, so binding can
     * be read only while the view exists.
     */
    val binding: FragmentPassportBinding by FragmentViewBindingProperty { FragmentPassportBinding.bind(it.requireView()) }
    /**
     * Lazy so the view model is not built before viewModelFactory is injected; scoped to this
     * fragment, so later accesses and view recreation reuse the same instance.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(this, viewModelFactory)[PassportViewModel::class.java]
    }

    /**
     * One slot shared by all four request codes: it holds the path from the latest camera launch,
     * and whichever code comes back reads that same path.
     */
    private var currentPhotoPath: String? = null

    // Request codes 1..4 are the ones passed to createPhotoFile by the card listeners
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK changes nothing here, so a photo cleared when its card
        // was tapped stays null.
        if ( resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // With no stored path the card is marked inactive and the method returns;
                    // otherwise the file's Base64 replaces passportPhoto, the form is revalidated,
                    // and the card is active only if encoding gave a non-null value.
                    val file = currentPhotoPath?.let { File(it) } ?: return binding.passportRecoveryPassportPhotoPassportCardView.setActive(false)
                    with(viewModelDelegate.value) {
                        passport = passport.copy(passportPhoto = encodeFileToBase64(file))
                        validateFields()
                        binding.passportRecoveryPassportPhotoPassportCardView.setActive(passport.passportPhoto != null)
                    }

                }
                // Same flow for code 2: tapping the registration card clears registrationPhoto and
                // launches the camera with 2, and an OK result lands here and writes the encoded
                // file into registrationPhoto.
                2 -> {
                    val file = currentPhotoPath?.let { File(it) } ?: return binding.passportRecoveryRegistrationPhotoPassportCardView.setActive(false)
                    with(viewModelDelegate.value) {
                        passport = passport.copy(registrationPhoto = encodeFileToBase64(file))
                        validateFields()
                        binding.passportRecoveryRegistrationPhotoPassportCardView.setActive(passport.registrationPhoto != null)
                    }

                }
                // Code 3 fills faceAndPassportPhoto for the face-and-passport card.
                3 -> {
                    val file = currentPhotoPath?.let { File(it) } ?: return binding.passportRecoveryFaceAndPassportPassportCardView.setActive(false)
                    with(viewModelDelegate.value) {
                        passport = passport.copy(faceAndPassportPhoto = encodeFileToBase64(file))
                        validateFields()
                        binding.passportRecoveryFaceAndPassportPassportCardView.setActive(passport.faceAndPassportPhoto != null)
                    }
                }
                // Code 4 fills page19Photo and toggles cardFourth.
                4 -> {
                    val file = currentPhotoPath?.let { File(it) } ?: return binding.cardFourth.setActive(false)
                    with(viewModelDelegate.value) {
                        passport = passport.copy(page19Photo = encodeFileToBase64(file))
                        validateFields()
                        binding.cardFourth.setActive(passport.page19Photo != null)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any later
        // step reads them.
        PassportComponentProvider.instance.create(this).injectFragment(this)
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // If any of the four cards is selected, back goes to the main screen through the view
            // model; otherwise it pops this destination.
            if (binding.passportRecoveryFaceAndPassportPassportCardView.isSelected || binding.cardFourth.isSelected || binding.passportRecoveryPassportPhotoPassportCardView.isSelected || binding.passportRecoveryRegistrationPhotoPassportCardView.isSelected) {
                viewModelDelegate.value.navigateToMain()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Logger.d("deeplink")
        Logger.info("yep")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModelDelegate.value) {
            // fromProfile presets agreement; the fetch runs in viewModelScope, so destroying the
            // view does not cancel it.
            val fromProfile = args.fromProfile
            isAgreed = fromProfile
            viewModelScope.launch {
                fetchPassportPhotoList()
            }
        }

        with(binding) {
            // A tap first clears this card's photo and revalidates, so the old photo no longer
            // sits in passport while a new one is taken, then launches the camera with code 1.
            passportRecoveryPassportPhotoPassportCardView.passportCardViewListener = PassportCardListener {
                with(viewModelDelegate.value) {
                    passport = passport.copy(passportPhoto = null)
                    validateFields()
                }
                createPhotoFile(1)
            }

            passportRecoveryRegistrationPhotoPassportCardView.passportCardViewListener = PassportCardListener {
                with(viewModelDelegate.value) {
                    passport = passport.copy(registrationPhoto = null)
                    validateFields()
                }
                createPhotoFile(2)
            }

            passportRecoveryFaceAndPassportPassportCardView.passportCardViewListener = PassportCardListener {
                with(viewModelDelegate.value) {
                    passport = passport.copy(faceAndPassportPhoto = null)
                    validateFields()
                }
                createPhotoFile(3)
            }

            cardFourth.passportCardViewListener = PassportCardListener {
                with(viewModelDelegate.value) {
                    passport = passport.copy(page19Photo = null)
                    validateFields()
                }
                createPhotoFile(4)
            }

            // Goes through the dispatcher so the toolbar follows the same selected-card rule as
            // the system back button.
            toolbar.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

            // Binding lets the showButtonLoading and resetButtonProgress calls in the formState
            // collector draw progress on this button.
            bindProgressButton(passportMaterialButton)

            passportMaterialButton.setOnClickListener {
                with(viewModelDelegate.value) {
                    // Both branches end in onNextButtonClicked; the else branch sets isAgreed
                    // first, so the call always runs with isAgreed true.
                    if (isAgreed)
                        onNextButtonClicked()
                    else {
                        isAgreed = true
                        onNextButtonClicked()
                    }
                }

            }

            if (appType is AppType.AppTypeSpecific)
                label.setTextColor(ColorUtils.getColor(R.color.toolbar_background, requireContext()))
        }


        // repeatOnLifecycle(STARTED) cancels collection when the view drops below STARTED and
        // restarts it when it returns. Incomplete and Complete both restore the agree_hint text
        // and differ only in enabling the button; Checking shows the loading state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelDelegate.value.formState.collect { state ->
                    when (state) {
                        is FormState.Incomplete -> {
                            binding.passportMaterialButton.resetButtonProgress(R.string.agree_hint)
                            binding.passportMaterialButton.isEnabled = false
                        }
                        is FormState.Checking -> {
                            binding.passportMaterialButton.showButtonLoading()
                        }
                        is FormState.Complete -> {
                            binding.passportMaterialButton.resetButtonProgress(R.string.agree_hint)
                            binding.passportMaterialButton.isEnabled = true
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest abandons an older list when a new one arrives. Each kind only
                // shows a card: NAME the passport photo card, SELFI the face-and-passport card,
                // ADDRESS the registration card; nothing here shows cardFourth or hides a card.
                viewModelDelegate.value.missingFields.collectLatest { fields ->
                    fields.forEach {
                        when (it) {
                            Form.NAME -> binding.passportRecoveryPassportPhotoPassportCardView.showView()
                            Form.SELFI -> binding.passportRecoveryFaceAndPassportPassportCardView.showView()
                            Form.ADDRESS -> binding.passportRecoveryRegistrationPhotoPassportCardView.showView()
                        }
                    }
                }
            }
        }
    }


    /**
     * Declared inside the class, so the extension below can write the private currentPhotoPath.
     */
    companion object {

        /**
         * The authority passed is the package name plus ".provider"; the path returned is kept so
         * onActivityResult can read the captured file.
         */
        private fun PassportFragment.createPhotoFile(requestCode: Int) {
            currentPhotoPath =  launchCamera(requestCode, "${requireContext().packageName}.provider")
        }

        /** The card listeners' form (`app/ui/actions/PassportCardStep*Listener`): the camera for the photo of [requestCode]. */
        @JvmName("createPhotoFileFor")
        fun createPhotoFile(fragment: PassportFragment, requestCode: Int) = fragment.createPhotoFile(requestCode)

    }

}
