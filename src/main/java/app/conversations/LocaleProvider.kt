/*
 * Reads the JVM default Locale anew on each get call and null-checks it before returning it.
 */
package app.conversations

import di.checks.Preconditions
import java.util.Locale
import dagger.internal.Factory as Provider2

internal class LocaleProvider : Provider2<Locale> {

    override fun get(): Locale {
        val locale = Locale.getDefault()
        Preconditions.checkNotNull(locale)
        return locale
    }
}
