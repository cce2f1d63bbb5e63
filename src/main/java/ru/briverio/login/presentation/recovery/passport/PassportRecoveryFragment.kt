/*
 * Runs a screen where the user takes up to four document photos with the camera, which the view
 * model later submits through the repository. createPhotoUri starts the camera and keeps the
 * returned file path in photoUri. When the capture returns, onActivityResult reads that file,
 * stores it base64-encoded in the view model's photos, calls updateState and marks the matching
 * card active. The path goes into the instance state bundle, while the photos live in the view
 * model, so both survive recreation.
 */
package ru.briverio.login.presentation.recovery.passport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import app.changephone.FragmentClickListener
import app.changephone.FragmentInitializer
import app.camera.launchCamera
import app.recovery.PassportPhotoCardListener
import app.recovery.RegistrationPhotoCardListener
import app.recovery.FaceAndPassportPhotoCardListener
import app.recovery.Page19PhotoCardListener
import app.recovery.PassportViewFinder
import app.transfer.ui2.RecoveryStateObserver
import app.transfer.ui2.DetailsResultHandler
import app.transfer.ui2.FragmentActionHandler
import app.ui.bridges.ListenerRegistry
import core.storage.LocaleManager
import di.Injector
import melvirex.MelviRexClickListener
import com.github.razir.progressbutton.bindProgressButton
import javax.inject.Inject
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.login.R
import java.io.File

class PassportRecoveryFragment : BaseNavigationFragment() {

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @field:Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId = R.layout.fragment_passport_recovery

    override val isLightStatusBar = true

    override val screenName: String = "passport_recovery"

    val binding by FragmentViewBindingProperty(PassportViewFinder())

    /**
     * Holds only the latest capture's path: each createPhotoUri call overwrites it, so
     * onActivityResult reads whatever file was launched last, whatever the request code.
     */
    private var photoUri: String? = null

    /**
     * Scoped to this fragment through the injected factory, so photos and state outlive
     * configuration changes; viewModelFactory must already be injected on the first read.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PassportRecoveryViewModel::class.java]
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, FragmentInitializer(this, 1))
    }

    /**
     * Results other than RESULT_OK leave photos and cards unchanged. For example, request code 2
     * with photoUri naming a readable file stores its base64 text in registrationPhoto and
     * activates secondCard; if the file cannot be read, encodeFileToBase64 returns null,
     * updateState still runs and the card is set inactive.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val finalFile = photoUri?.let { file -> File(file) }
            // Request codes: 1 passport, 2 registration page, 3 face with passport, 4 page 19
            when (requestCode) {
                4 -> {
                    if (finalFile != null) {
                        viewModel.photos = viewModel.photos.copy(
                            page19Photo = PassportRecoveryViewModel.encodeFileToBase64(finalFile)
                        )
                        viewModel.updateState()
                        binding.fourthCard.setActive(viewModel.photos.page19Photo != null)
                    } else {
                        binding.fourthCard.setActive(false)
                    }
                }

                2 -> {
                    if (finalFile != null) {
                        viewModel.photos = viewModel.photos.copy(
                            registrationPhoto = PassportRecoveryViewModel.encodeFileToBase64(
                                finalFile
                            )
                        )
                        viewModel.updateState()
                        binding.secondCard.setActive(viewModel.photos.registrationPhoto != null)
                    } else {
                        binding.secondCard.setActive(false)
                    }
                }

                3 -> {
                    if (finalFile != null) {
                        viewModel.photos = viewModel.photos.copy(
                            faceAndPassportPhoto = PassportRecoveryViewModel.encodeFileToBase64(
                                finalFile
                            )
                        )
                        viewModel.updateState()
                        // Code 3 maps to firstCard and code 1 to thirdCard, matching the listeners
                        // set in onViewCreated, so card position and request code do not follow
                        // the same order.
                        binding.firstCard.setActive(viewModel.photos.faceAndPassportPhoto != null)
                    } else {
                        binding.firstCard.setActive(false)
                    }
                }

                1 -> {
                    if (finalFile != null) {
                        viewModel.photos = viewModel.photos.copy(
                            passportPhoto = PassportRecoveryViewModel.encodeFileToBase64(
                                finalFile
                            )
                        )
                        viewModel.updateState()
                        binding.thirdCard.setActive(viewModel.photos.passportPhoto != null)
                    } else {
                        binding.thirdCard.setActive(false)
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so lateinit fields such as viewModelFactory are
        // set before anything reads them; an earlier read would throw
        // UninitializedPropertyAccessException.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        // A missing key leaves photoUri null; a camera result arriving then finds no file and only
        // sets its card inactive.
        savedInstanceState?.getString(KEY_PHOTO_URI)?.let { photoUri = it }
        // Owned by the fragment itself, so the back callback stays registered across view
        // recreation until the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = FragmentActionHandler(1, this)::invoke
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PHOTO_URI, photoUri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setOnClickListener(FragmentClickListener(this, 1))

        // The registration and page-19 cards get true here only for languages other than Russian;
        // updateState also checks completeness with the current language, so both depend on the
        // same setting.
        if (viewModel.multiLanguage.getLanguage() != LocaleManager.Language.RussianLanguage) {
            binding.secondCard.setViewVisibleOrHidden(true)
            binding.fourthCard.setViewVisibleOrHidden(true)
        }

        binding.thirdCard.passportCardViewListener = PassportPhotoCardListener(this)
        binding.secondCard.passportCardViewListener = RegistrationPhotoCardListener(this)
        binding.firstCard.passportCardViewListener = FaceAndPassportPhotoCardListener(this)
        binding.fourthCard.passportCardViewListener = Page19PhotoCardListener(this)

        bindProgressButton(binding.button)
        binding.button.setOnClickListener(
            MelviRexClickListener(this, 1)
        )

        // Both observers use viewLifecycleOwner, so they are dropped with the view and not added
        // twice when the view is rebuilt.
        viewModel.state.observe(viewLifecycleOwner, RecoveryStateObserver(2, this))
        viewModel.errors.observe(viewLifecycleOwner, DetailsResultHandler(1, this)::invoke)
    }

    /**
     * The request code passed here is the one onActivityResult later switches on; the authority is
     * the package name plus ".provider", so package a.b gives a.b.provider.
     */
    fun createPhotoUri(requestCode: Int) {
        photoUri = launchCamera(
            requestCode,
            "${requireContext().packageName}.provider"
        )
    }

    private companion object {
        const val KEY_PHOTO_URI = "photo_uri"
    }
}
