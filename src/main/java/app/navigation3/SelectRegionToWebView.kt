package app.navigation3

import android.os.Bundle
import w4.H_2

/**
 * Equal instances when reload matches.
 */
data class SelectRegionToWebView(
    private val reload: Boolean = false,
) : H_2 {

    override fun a(): Int {
        return 2131364134
    }

    override fun b(): Bundle {
        // A fresh Bundle each call; "reload" is written even when false.
        return Bundle().apply {
            putBoolean("reload", reload)
        }
    }
}
