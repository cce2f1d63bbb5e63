/*
 * Fragment that shows fragment_dialog_passport and attaches click listeners to its button and
 * title. Dependencies, including the analytics tracker the base class declares, are injected in
 * onCreate before super runs. The base class receives its layout, the screen name
 * "passport_dialog" and a false light-status-bar flag through overridden properties.
 */
package ru.briverio.passport.presentation

import app.ui.actions.PassportDialogClickListener
import app.ui.actions.PassportViewBinders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.passport.PassportComponentProvider
import app.di.error.FragmentLambda
import javax.inject.Inject
import app.navigation.Navigator
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.passport.R
import binding.ConstraintTextButtonAltBinding as FragmentDialogPassportBinding
import app.changeemail.ui.FragmentClickListener
import analytics.AnalyticsTracker

class PassportDialogFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    internal val binding: FragmentDialogPassportBinding by FragmentViewBindingProperty {
        PassportViewBinders(0)(it) as FragmentDialogPassportBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PassportComponentProvider.get(this).injectDialog(this)

        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        // Passes false for light status bars, consistent with isLightStatusBar below.
        enableEdgeToEdgeWithLightStatusBars(false, FragmentLambda(this, 3)::invoke)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base result is not returned. The view used is a new inflation of the same layout
        // that layoutResId names.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_dialog_passport, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding reads the view created above, so listeners can only be attached from here on.
        binding.button.setOnClickListener(PassportDialogClickListener(this, 0))

        binding.title.setOnClickListener(FragmentClickListener(this, 1))

    }

    override val isLightStatusBar: Boolean
        get() = false

    override val layoutResId: Int = R.layout.fragment_dialog_passport

    override val screenName: String = "passport_dialog"
}
