package ru.briverio.service.stretch.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.briverio.service.stretch.data.entity.DocsInfo

/** The stretch documents page's argument: which documents (title, variant, shop guids). */
data class StretchDocsInfoFragmentArgs(val docsInfo: DocsInfo) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StretchDocsInfoFragmentArgs {
            bundle.classLoader = StretchDocsInfoFragmentArgs::class.java.classLoader
            val docsInfo = bundle.getParcelable<DocsInfo>("docsInfo")
                ?: throw IllegalArgumentException("Required argument \"docsInfo\" is missing and does not have an android:defaultValue")
            return StretchDocsInfoFragmentArgs(docsInfo)
        }
    }
}
