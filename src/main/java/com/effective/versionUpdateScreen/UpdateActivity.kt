/*
 * Opens the version update screen: it injects dependencies, then runs the base creation, sets the
 * content view, enables edge-to-edge and wires the update button.
 */
package com.effective.versionUpdateScreen

import android.os.Bundle
import com.google.android.material.button.MaterialButton
import injection.UpdateInjector
import ru.briverio.core.common.BaseActivity
import ru.briverio.core.utils.enableEdgeToEdgeForActivity
import app.update.UpdateClickListener
import update.UpdateEdgeToEdgeOptions

class UpdateActivity : BaseActivity() {
    override val layoutResId: Int = R.layout.activity_update

    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // class's creation logic runs.
        UpdateInjector
            .get(this)
            .apply(this)
        super.onCreate(savedInstanceState)
        setupContentView()
        enableEdgeToEdgeForActivity(UpdateEdgeToEdgeOptions())

        // The listener receives this activity to act on when the button is tapped.
        findViewById<MaterialButton>(R.id.update_button)
            .setOnClickListener(UpdateClickListener(this))
    }
}
