/*
 * Supplies the shared region list screen with a CodeRegionPresenter as its RegionViewModel. The
 * presenter is built lazily from the injected factory the first time getViewModel is called.
 */
package ru.briverio.login.presentation.regionPicker.codeFlow

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import coderegion.CodeRegionPresenter
import di.Injector
import javax.inject.Inject
import app.base.presentation.RegionListFragment
import app.base.presentation.RegionViewModel

class CodeRegionPickerFragment : RegionListFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val presenterHolder: CodeRegionPresenter by lazy {
        ViewModelProvider(this, viewModelFactory)[CodeRegionPresenter::class.java]
    }

    override fun getViewModel(): RegionViewModel = presenterHolder


  override fun onCreate(savedInstanceState: Bundle?) {
        // viewModelFactory is lateinit, so reading it before this injection throws; injecting
        // before super.onCreate sets it before the presenter can first be read.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

}
