package app.login2;

import Kd.x_2;
import ru.briverio.login.presentation.LoginActivity;

/**
 * No-argument callback that always returns x_2.a and stores nothing.
 */
public final class LoginFlagReader implements Yd.a_2 {
    @Override
    public final Object invoke() {
        int defaultValue = LoginActivity.DEFAULT_VALUE;
        return x_2.a;
    }
}
