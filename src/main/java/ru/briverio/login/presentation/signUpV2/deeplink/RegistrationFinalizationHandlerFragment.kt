package ru.briverio.login.presentation.signUpV2.deeplink

import analytics.AnalyticsTracker
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.navigation.NavigationCommand
import di.Injector
import finalization.RegistrationFinalizationArgs
import finalization.RegistrationFinalizationViewModel
import javax.inject.Inject
import app.ui.bridges.ListenerRegistry as NavigationObservable
import app.registration.PermissionType
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentRegistrationFinalizationHandlerBinding

class RegistrationFinalizationHandlerFragment : BaseNavigationFragment() {
    private val binding: FragmentRegistrationFinalizationHandlerBinding by FragmentViewBindingProperty { fragment: Fragment -> FragmentRegistrationFinalizationHandlerBinding.bind(fragment.requireView()) }
    override val isLightStatusBar = true
    override val layoutResId: Int = R.layout.fragment_registration_finalization_handler
    override val screenName: String = "registration_finalization"
    private val args: RegistrationFinalizationArgs by navArgs()

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    override lateinit var navigationObservable: NavigationObservable

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: RegistrationFinalizationViewModel by lazy {
        // Scoped to the activity, so this view model and its finalization state are shared with
        // other fragments of the same activity and survive recreation of this fragment.
        ViewModelProvider(requireActivity(), viewModelFactory)[RegistrationFinalizationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so that viewModelFactory is set before the base
        // class or the lazy viewModel can touch it.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including recreation after a configuration change, so
        // finalization can be requested more than once for the same token.
        viewModel.finalizeRegistration(args.token.toString())
        // Back closes the whole activity instead of returning to an earlier step. The callback is
        // tied to this fragment's lifecycle and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { setInsets() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only results for request code 0 are inspected. Any other code goes straight to
        // navigation.
        if (requestCode == 0) {
            // grantResults is read at the same index as permissions. A denial is recorded only
            // when the matching PermissionType is among the view model's items. Permissions
            // missing from this when are ignored.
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
        // Navigation happens after every result, whatever was granted or denied.
        if (viewModel.permissions.isEmpty()) {
            viewModel.navigation.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362064)))
        } else {
            viewModel.navigation.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362064)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(::bindSubmitButton))
        // The error value itself is never read. Any emission swaps the loader for the error
        // animation.
        viewModel.errorReason.observe(viewLifecycleOwner) { _ ->
            binding.animationView.isVisible = false
            binding.animationError.isVisible = true
        }
        // The permissions the server asks for are asked of the client; the answer goes on to scoring.
        viewModel.permissionsRequest.observe(viewLifecycleOwner) { requestPermissions(it.toTypedArray(), 0) }
    }

    /**
     * Only true changes the views. False or null leaves them as they are, so an error animation
     * already shown stays visible.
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
