/*
 * Shows a permission prompt during registration, asks for the permissions in SmsRetrieverConstants
 * when its action is tapped, and then routes on the result. The result is judged by re-checking
 * each returned permission against the context, not by the grant array. If any permission is still
 * missing, the app's system settings page opens. Otherwise the registration navigation view model
 * moves on to the next destination.
 */
package ru.briverio.login.presentation.signUpV2

import analytics.AnalyticsTracker
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.login.FragmentActionMapper
import app.login.registration.PermissionErrorFragmentArgs
import app.login.registration.RegistrationNavigationViewModel
import app.navigation.NavigationCommand
import di.Injector
import app.ui.bridges.ListenerRegistry as NavigationObservable
import javax.inject.Inject
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.views.ErrorStateView
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentEmailVerificationErrorBinding

class PermissionErrorFragment : BaseNavigationFragment() {
    override val screenName: String = "permission_error"

    private val useToolbar = true
    @get:LayoutRes
    override val layoutResId: Int = R.layout.fragment_email_verification_error

    private val args by navArgs<PermissionErrorFragmentArgs>()
    private val binding: FragmentEmailVerificationErrorBinding by FragmentViewBindingProperty(@Suppress("UNCHECKED_CAST") (FragmentActionMapper(2) as (Fragment) -> FragmentEmailVerificationErrorBinding))

    /**
     * Built on the first read of value, using the injected factory, so nothing may read it before
     * onCreate has run injection. The back callback and the result handler only read it later.
     */
    @JvmField
    internal val lazyEvents: Lazy<RegistrationNavigationViewModel> =
        lazy { ViewModelProvider(this, viewModelFactory)[RegistrationNavigationViewModel::class.java] }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker
    @Inject
    override lateinit var navigationObservable: NavigationObservable

    override val isLightStatusBar: Boolean get() = useToolbar

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(useToolbar, ::setInsets)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the base
        // class continues its setup and before any lazy view model can be built.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so it is removed with the fragment. While active, a
        // back press calls onStartScreen on the view model.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            lazyEvents.value.onStartScreen()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 0 is examined. For that code the value is how many returned
        // permissions the context still reports as not granted: two returned with one granted
        // gives 1. Any other code, or an empty array under code 0, gives 0 and takes the navigate
        // branch.
        val messagesPermission = when (requestCode) {
            0 -> permissions.filter {
                requireContext().checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
            }.size
            else -> 0
        }

        // Any permission still denied sends the user to the app settings
        if (messagesPermission != 0) {
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${requireContext().packageName}")
                )
            )
        } else {
            lazyEvents.value.navigator.navigate(
                NavigationCommand.To(ActionOnlyNavDirections(R.id.action_permission_error_to_next))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener launches the system permission request, and its answer comes back through
        // onRequestPermissionsResult above.
        binding.secondErrorStateView.setView(
            title = getString(R.string.Bank_security_Let_app_access_phone),
            message = " ",
            action = ErrorStateView.Action.PERMISSION,
            listener = {
                requestPermissions(
                    SmsRetrieverConstants.requiredPermissions,
                    SmsRetrieverConstants.phoneStatePermissionCode
                )
            }
        )
    }

    companion object {
        /** The fragment's delegated properties, as its .java listeners read them. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(PermissionErrorFragment::args, PermissionErrorFragment::binding)
    }
}
