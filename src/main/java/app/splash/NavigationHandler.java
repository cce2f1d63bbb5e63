/*
 * Observer that turns a Destination value into an activity launch from the splash screen. Each of
 * the four handled destinations looks up its activity class and passes it to navigateTo. Every
 * path returns Unit.
 */
package app.splash;

import app.navigation.Destination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.briverio.splashScreen.presentation.SplashActivity;

public final class NavigationHandler implements Function1 {
    public final SplashActivity activity;

    public NavigationHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Destination destination = (Destination) obj;
        SplashActivity activity = this.activity;
        // A null destination does nothing; switching on a null enum would otherwise throw
        // NullPointerException.
        if (destination != null) {
            switch (destination) {
                case LOGIN_ACTIVITY:
                    // A destination whose activityClass is null is skipped without navigating.
                    Class cls = Destination.LOGIN_ACTIVITY.activityClass;
                    if (cls != null) {
                        activity.navigateTo(cls);
                    }
                    break;
                case PIN_CODE_ACTIVITY:
                    Class cls2 = Destination.PIN_CODE_ACTIVITY.activityClass;
                    if (cls2 != null) {
                        activity.navigateTo(cls2);
                    }
                    break;
                case MAIN_ACTIVITY:
                    Class cls3 = Destination.MAIN_ACTIVITY.activityClass;
                    if (cls3 != null) {
                        activity.navigateTo(cls3);
                    }
                    break;
                case UPDATE_ACTIVITY:
                    Class cls4 = Destination.UPDATE_ACTIVITY.activityClass;
                    if (cls4 != null) {
                        activity.navigateTo(cls4);
                    }
                    break;
                // Any other destination is ignored here.
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
