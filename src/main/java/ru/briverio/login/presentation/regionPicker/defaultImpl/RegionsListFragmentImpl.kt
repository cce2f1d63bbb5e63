/*
 * Supplies the shared region list screen with a RegionsListPresenter as its RegionViewModel. The
 * presenter is built lazily from the injected factory the first time getViewModel is called.
 */
package ru.briverio.login.presentation.regionPicker.defaultImpl

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import di.Injector
import javax.inject.Inject
import app.base.presentation.RegionListFragment
import app.base.presentation.RegionViewModel
import regionslist.RegionsListPresenter

class RegionsListFragmentImpl: RegionListFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val presenterHolder: RegionsListPresenter by lazy {
        ViewModelProvider(this, viewModelFactory)[RegionsListPresenter::class.java]
    }

    override fun getViewModel(): RegionViewModel = presenterHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate: an earlier read of the lateinit viewModelFactory,
        // through the lazy presenter, would throw.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)

    }
}
