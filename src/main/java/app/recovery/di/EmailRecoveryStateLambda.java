/*
 * Exposes the email in a RegistrationEmailRecoveryFragment's arguments as a Kotlin Function0,
 * reading it again on each invoke.
 */
package app.recovery.di;

import kotlin.jvm.functions.Function0;

import ru.briverio.login.presentation.signUpV2.recovery.RegistrationEmailRecoveryFragment;

public final class EmailRecoveryStateLambda implements Function0<String> {
    public final RegistrationEmailRecoveryFragment fragment;

    public EmailRecoveryStateLambda(RegistrationEmailRecoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String invoke() {
        // The cast throws ClassCastException if the fragment's arguments are not
        // EmailRecoveryArgs.
        return ((EmailRecoveryArgs) this.fragment.getArgs()).email;
    }
}
