/*
 * Lets the user photograph passport pages with the camera and hands each photo, Base64-encoded, to
 * RegistrationPassportRecoveryViewModel. createPhotoUri launches the camera for a request code and
 * stores the resulting file path in photoPath. onActivityResult then reads that file into the
 * matching field of passportPhotos, asks the view model to revalidate and marks the matching card
 * active or inactive. photoPath is kept in the saved instance state, so a result that arrives
 * after recreation still finds its file. The view model's uiState and errorEvents are observed for
 * the lifetime of the view.
 */
package ru.briverio.login.presentation.signUpV2.recovery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.camera.CameraIntentHelper
import app.payments.reschedule.RescheduleInsetsAction
import app.recovery.di.PassportRecoveryClickListener
import app.recovery.di.PassportRecoveryStateObserver
import app.recovery.di.PassportStep1Listener
import app.recovery.di.PassportStep2Listener
import app.recovery.di.PassportStep3Listener
import app.recovery.di.PassportStep4Listener
import app.recovery.di.RecoveryLazyProvider
import app.settings.ActionClickListener
import app.settings.SettingsStateHandler
import app.ui.bridges.ListenerRegistry
import app.ui.screens.CallbackLambda
import com.github.razir.progressbutton.bindProgressButton
import core.storage.LocaleManager
import login.di.LoginScreenFactory
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentPassportRecoveryBinding
import java.io.File
import javax.inject.Inject

internal class RegistrationPassportRecoveryFragment : BaseNavigationFragment() {

    override val layoutRes = R.layout.fragment_passport_recovery
    override val hasToolbar = true

    /**
     * Both injected overrides are filled by the component call in onCreate, which runs before
     * super.onCreate.
     */
    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel: RegistrationPassportRecoveryViewModel by lazy(RecoveryLazyProvider(this))

    /**
     * One path is shared by all four request codes, so only the file from the latest camera launch
     * is read when a result arrives.
     */
    private var photoPath: String? = null

    private val binding by FragmentViewBindingProperty(FragmentPassportRecoveryBinding::bind)

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(this, hasToolbar, RescheduleInsetsAction(this, 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed capture leaves both the stored photos and the card states
        // untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            PASSPORT_CODE -> {
                // With no stored path, the card is set inactive and passportPhotos stays as it
                // was.
                val photoFile = photoPath?.let { File(it) }
                if (photoFile != null) {
                    // copy replaces only this field. encodeFileToBase64 returns null on a read
                    // error; that null is stored, and the check below then sets the card inactive.
                    viewModel.passportPhotos = viewModel.passportPhotos.copy(
                        passportPhoto = RegistrationPassportRecoveryViewModel.encodeFileToBase64(photoFile)
                    )
                    // Revalidation must follow the assignment, because it reads passportPhotos to
                    // choose between Ready and Idle.
                    viewModel.updateValidationState()
                    binding.thirdCard.setActive(viewModel.passportPhotos.passportPhoto != null)
                } else {
                    binding.thirdCard.setActive(false)
                }
            }

            // Same steps as above, writing page19Photo and driving the page-19 card.
            PASSPORT_19_PAGE_CODE -> {
                val photoFile = photoPath?.let { File(it) }
                if (photoFile != null) {
                    viewModel.passportPhotos = viewModel.passportPhotos.copy(
                        page19Photo = RegistrationPassportRecoveryViewModel.encodeFileToBase64(photoFile)
                    )
                    viewModel.updateValidationState()
                    binding.passportRecoveryPage19PhotoPassportCardView.setActive(viewModel.passportPhotos.page19Photo != null)
                } else {
                    binding.passportRecoveryPage19PhotoPassportCardView.setActive(false)
                }
            }

            // Request code 3 fills faceAndPassportPhoto and toggles firstCard, whereas code 1
            // toggles thirdCard.
            PASSPORT_18_30_PAGE_CODE -> {
                val photoFile = photoPath?.let { File(it) }
                if (photoFile != null) {
                    viewModel.passportPhotos = viewModel.passportPhotos.copy(
                        faceAndPassportPhoto = RegistrationPassportRecoveryViewModel.encodeFileToBase64(photoFile)
                    )
                    viewModel.updateValidationState()
                    binding.firstCard.setActive(viewModel.passportPhotos.faceAndPassportPhoto != null)
                } else {
                    binding.firstCard.setActive(false)
                }
            }

            // Same steps again, writing registrationPhoto and driving the registration-page card.
            PASSPORT_REGISTRATION_PAGE_CODE -> {
                val photoFile = photoPath?.let { File(it) }
                if (photoFile != null) {
                    viewModel.passportPhotos = viewModel.passportPhotos.copy(
                        registrationPhoto = RegistrationPassportRecoveryViewModel.encodeFileToBase64(photoFile)
                    )
                    viewModel.updateValidationState()
                    binding.passportRecoveryRegistrationPhotoPassportCardView.setActive(viewModel.passportPhotos.registrationPhoto != null)
                } else {
                    binding.passportRecoveryRegistrationPhotoPassportCardView.setActive(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the injected fields and the view model factory
        // are set before any base setup runs.
        LoginScreenFactory.instance
            .component(this)
            .injectPassportRecoveryFragment(this)
        super.onCreate(savedInstanceState)
        // Restores the pending camera file path after recreation; without saved state, photoPath
        // stays null.
        savedInstanceState?.getString(KEY_PHOTO_PATH)?.let { photoPath = it }
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = CallbackLambda(1, this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when no capture has been started, and that restores as a null path.
        outState.putString(KEY_PHOTO_PATH, photoPath)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setOnClickListener(PassportRecoveryClickListener(this@RegistrationPassportRecoveryFragment))

            // Only for languages other than Russian are the registration and page-19 cards made
            // visible; for Russian their visibility is whatever the layout sets.
            if (viewModel.multiLanguage.getLanguage() != LocaleManager.Language.Russian) {
                passportRecoveryRegistrationPhotoPassportCardView.setViewVisibleOrHidden(isVisible = true)
                passportRecoveryPage19PhotoPassportCardView.setViewVisibleOrHidden(isVisible = true)
            }

            thirdCard.setPassportCardViewListener(PassportStep1Listener(this@RegistrationPassportRecoveryFragment))

            passportRecoveryRegistrationPhotoPassportCardView.setPassportCardViewListener(PassportStep2Listener(this@RegistrationPassportRecoveryFragment))

            firstCard.setPassportCardViewListener(PassportStep3Listener(this@RegistrationPassportRecoveryFragment))

            passportRecoveryPage19PhotoPassportCardView.setPassportCardViewListener(PassportStep4Listener(this@RegistrationPassportRecoveryFragment))

            // Binds the button to this fragment's lifecycle so the progress-button library can
            // show and clear its progress drawable.
            this@RegistrationPassportRecoveryFragment.bindProgressButton(button)
            button.setOnClickListener(ActionClickListener(this@RegistrationPassportRecoveryFragment, 2))

            // Observing with viewLifecycleOwner stops delivery when the view is destroyed and
            // avoids duplicate observers when the view is recreated.
            viewModel.uiState.observe(viewLifecycleOwner, Observer(PassportRecoveryStateObserver(this@RegistrationPassportRecoveryFragment)))
            viewModel.errorEvents.observe(viewLifecycleOwner, Observer(SettingsStateHandler(2, this@RegistrationPassportRecoveryFragment)))
        }

    }

    internal companion object {
        /**
         * These request codes are passed to the camera and matched in onActivityResult, so each
         * must stay distinct.
         */
        private const val PASSPORT_CODE = 1
        private const val PASSPORT_REGISTRATION_PAGE_CODE = 2
        private const val PASSPORT_18_30_PAGE_CODE = 3
        private const val PASSPORT_19_PAGE_CODE = 4
        private const val KEY_PHOTO_PATH = "photo_path"

        /**
         * Keeps the path returned for this request code in photoPath for onActivityResult to read.
         * The authority string is the package name followed by ".provider".
         */
        @JvmStatic
        fun createPhotoUri(fragment: RegistrationPassportRecoveryFragment, requestCode: Int) {
            fragment.photoPath = CameraIntentHelper.launchCamera(
                fragment,
                requestCode,
                "${fragment.requireContext().packageName}.provider"
            )
        }
    }
}
