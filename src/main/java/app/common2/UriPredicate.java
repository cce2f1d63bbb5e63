/*
 * A one-argument Kotlin function that casts its argument to Uri and always answers Boolean.FALSE.
 */
package app.common2;

import kotlin.jvm.functions.Function1;

import android.net.Uri;

public final class UriPredicate implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Uri uri = (Uri)value;
        int errorCode = PageLoadWebViewClient.DEFAULT_ERROR_CODE;
        return Boolean.FALSE;
    }
}
