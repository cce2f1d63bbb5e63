package ru.briverio.login.presentation.signUpV2.europe

import analytics.AnalyticsTracker
import android.Manifest
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.config.AppType
import app.gift.ViewModelLambda
import di.Injector
import app.signup.europe.BackPressDialogHandler
import app.signup.europe.FinalizationViewModel
import app.signup.europe.FragmentToScreenMapper
import javax.inject.Inject
import app.ui.bridges.ListenerRegistry as NavigationObservable
import app.registration.PermissionType
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentRegistrationFinalizationHandlerBinding

class EuropeFinalizationFragment : BaseNavigationFragment() {
    private val binding: FragmentRegistrationFinalizationHandlerBinding by FragmentViewBindingProperty(FragmentToScreenMapper())
    override val isLightStatusBar: Boolean = true
    override val layoutResId: Int = R.layout.fragment_registration_finalization_handler
    override val screenName: String = "registration_finalization"

    /**
     * Below SDK 33 the list holds null in place of POST_NOTIFICATIONS, so its element type is
     * nullable and any consumer has to skip nulls. Inside onRequestPermissionsResult this property
     * is shadowed by the parameter of the same name.
     */
    internal val permissions = arrayListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.READ_SMS,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.POST_NOTIFICATIONS
        } else {
            null
        },
        Manifest.permission.GET_ACCOUNTS,
    )

    @Inject
    override lateinit var navigationObservable: NavigationObservable

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var coordinator: AppType

    val viewModel: FinalizationViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[FinalizationViewModel::class.java]
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { setInsets() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that sharedPreferences, coordinator and viewModelFactory are
        // set before super.onCreate or any lazy property reads them.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        // BackPressDialogHandler receives back presses only while this fragment is at least
        // started. It is dropped when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressDialogHandler(this))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The flag is written before the request code is checked. Any result, including a
        // cancelled request with empty arrays, marks the permissions as requested. With its
        // default, core-ktx edit stores the change asynchronously through apply.
        sharedPreferences.edit {
            putBoolean("userScoringPermissionsWereRequested", true)
        }

        // Results with a request code other than 0 still set the flag above and still navigate
        // below.
        if (requestCode == 0) {
            // Each permission is matched to its result by index. A denial is recorded only if the
            // matching PermissionType is among the view model's items, so denials of permissions
            // that were never offered are ignored.
            permissions.forEachIndexed { index, permission ->
                when (permission) {
                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        if (grantResults[index] != PackageManager.PERMISSION_GRANTED && viewModel.items.contains(
                                PermissionType.LOCATION
                            )
                        ) {
                            viewModel.addPermission(permission)
                        }
                    }

                    Manifest.permission.READ_CONTACTS -> {
                        if (grantResults[index] != PackageManager.PERMISSION_GRANTED && viewModel.items.contains(
                                PermissionType.CONTACTS
                            )
                        ) {
                            viewModel.addPermission(permission)
                        }
                    }

                    Manifest.permission.READ_EXTERNAL_STORAGE -> {
                        if (grantResults[index] != PackageManager.PERMISSION_GRANTED && viewModel.items.contains(
                                PermissionType.PHOTOS
                            )
                        ) {
                            viewModel.addPermission(permission)
                        }
                    }

                    Manifest.permission.READ_CALL_LOG -> {
                        if (grantResults[index] != PackageManager.PERMISSION_GRANTED && viewModel.items.contains(
                                PermissionType.CALLS
                            )
                        ) {
                            viewModel.addPermission(permission)
                        }
                    }

                    Manifest.permission.READ_SMS -> {
                        if (grantResults[index] != PackageManager.PERMISSION_GRANTED && viewModel.items.contains(
                                PermissionType.SMS
                            )
                        ) {
                            viewModel.addPermission(permission)
                        }
                    }
                }
            }
        }
        // navigateToNext runs after every result, whether or not anything was denied.
        if (viewModel.permissions.isEmpty()) {
            viewModel.navigateToNext()
        } else {
            viewModel.navigateToNext()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(::bindSubmitButton))
        // Any error emission hides the loader and shows the error animation, whatever the error
        // holds.
        viewModel.errorReason.observe(viewLifecycleOwner) { _ ->
            binding.animationView.isVisible = false
            binding.animationError.isVisible = true
        }
        // Continue asks the permissions (ViewModelLambda kind 2); their result goes on to the next step.
        binding.buttonSubmit.setOnClickListener { ViewModelLambda(this, 2).invoke() }
    }

    /**
     * Only true updates the screen. False or null leaves the current animation and texts
     * untouched.
     */
    private fun bindSubmitButton(isLoading: Boolean?) = with(binding) {
        if (isLoading == true) {
            animationError.isVisible = false
            animationView.isVisible = true
            animationView.setAnimation(R.raw.line_progress_loader)
            animationView.playAnimation()
            textInfoTitle.setText(R.string.payment_registr_title)
            textInfo.setText(R.string.payment_registr_description)
            buttonSubmit.setText(R.string.payment_registr_button)
        }
    }
}
