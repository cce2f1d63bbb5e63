package ru.briverio.login.presentation.pincode

import android.os.Bundle
import di.Injector
import ru.briverio.core.common.BaseActivity
import ru.briverio.core.utils.ViewGroupFactory
import ru.briverio.login.R

/** Hosts the unlock graph: the PIN screen and the screen shown when signing in fails. */
class PinCodeActivity : BaseActivity() {

    lateinit var viewGroupFactory: ViewGroupFactory

    override val layoutResId: Int get() = R.layout.activity_pin_code

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        rootViewBinder = viewGroupFactory
        super.onCreate(savedInstanceState)
        setupContentView()
    }
}
