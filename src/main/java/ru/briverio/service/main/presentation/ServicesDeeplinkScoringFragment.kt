/*
 * A screen with a fixed layout that is reported to analytics as "services_scoring". Dependencies
 * are injected from ServiceScreenComponentFactory before super.onCreate. ServicesViewModel is then
 * obtained lazily through the injected factory, and its servicesState is observed for the lifetime
 * of the view.
 */
package ru.briverio.service.main.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars

class ServicesDeeplinkScoringFragment : AnalyticsOpenFragment() {

    override val layoutResId = 2131558675
    override val isLightStatusBar = true
    override val screenName = "services_scoring"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is lazy because viewModelFactory is lateinit. Reading the factory before onCreate has
     * injected it would throw.
     */
    val viewModel: ServicesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ServicesViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory
            .getComponent(this)
            .inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.servicesState.observe(viewLifecycleOwner) {
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {

        }
    }
}
