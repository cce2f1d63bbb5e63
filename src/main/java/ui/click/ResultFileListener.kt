package ui.click

import androidx.core.net.toUri
import app.bootstrap.AppGlobals
import java.io.File
import J2.a_2

/** Passes the file's Uri to the router under the fragment's RESULT_KEY argument, then dismisses the fragment. */
class ResultFileListener(private val fragment: FileResultDialogFragment) : a_2<File> {
    override fun accept(t: File) = t
        .toUri()
        .let { uri ->
            val router = AppGlobals.injectorAccess
                .requireInjector()
                .router

            // The fragment must be created with a RESULT_KEY string argument, or this throws.
            val key = fragment
                .requireArguments()
                .getString("RESULT_KEY")!!

            router.navigateTo(key, uri)
            fragment.dismiss()
        }
}
