package com.google.android.gms.internal.mlkit_vision_barcode_bundled

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The desk's binding helper (SearchFragment): runs [block] while [fragment]'s lifecycle is at least the
 * state of ordinal [state] (2 CREATED, 3 STARTED), again each time it comes back there.
 */
object FragmentLifecycleRepeater {
    @JvmStatic
    fun launch(fragment: Fragment, block: suspend (CoroutineScope) -> Unit, state: Int) {
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.values()[state]) { block(this) }
        }
    }
}
