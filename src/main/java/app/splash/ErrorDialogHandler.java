/*
 * Callback that, when its Unit event fires, shows an alert dialog on the splash activity. The
 * dialog's title and message come from string resources. A SplashDismissListener bound to the same
 * activity is attached so the dismissal is acted on.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.splashScreen.presentation.SplashActivity;

public final class ErrorDialogHandler implements Function1 {
    public final SplashActivity activity;

    public ErrorDialogHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit it = (Unit) obj;
        SplashActivity activity = this.activity;
        // The first two ids go through getString, while the third is passed on as a raw resource
        // id; the two trailing arguments are null.
        ExtensionsKt.showAlertDialog(activity, activity.getString(2132017358), activity.getString(2132017357), 2132017359, null, null)
                .setOnDismissListener(new SplashDismissListener(activity));
        return Unit.INSTANCE;
    }
}
