/*
 * Non-cancelable bottom sheet that inflates dialog_sheet_passport, logs the DOC_ASK analytics
 * event and attaches click listeners to its button and title. Dependencies are injected in
 * onCreate. onViewCreated then uses the injected tracker and the view binding.
 */
package ru.briverio.passport.presentation

import app.ui.actions.PassportLaterButtonAction
import app.ui.actions.PassportNavClickListener
import app.ui.actions.PassportSheetClickListener
import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.passport.PassportComponentProvider
import javax.inject.Inject
import app.navigation.Navigator
import ru.briverio.core.common.BaseBottomSheetFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.passport.R
import binding.ConstraintTextButtonBinding
import app.changeemail.ui.ChangeEmailConfirmationViewBinder

class PassportBottomSheetFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * The binding is built from the fragment's view, so it can be read only once onCreateView has
     * returned a view.
     */
    val binding: ConstraintTextButtonBinding by FragmentViewBindingProperty { ChangeEmailConfirmationViewBinder(1)(it) as ConstraintTextButtonBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any later
        // callback reads them.
        PassportComponentProvider.get(this).injectBottomSheet(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_sheet_passport, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enableEdgeToEdgeForFragment(PassportLaterButtonAction(this))
        // With isCancelable false, back presses and outside touches do not dismiss the sheet.
        isCancelable = false

        analyticsTracker.trackEvent(AnalyticsScreen.DocAskScreen.DOC_ASK)

        binding.button.setOnClickListener(PassportSheetClickListener(0, this))

        binding.title.setOnClickListener(PassportNavClickListener(0, this))
    }
}
