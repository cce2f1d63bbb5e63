/*
 * Function1 that takes a Boolean, ignores it and returns Unit. A non-Boolean argument throws
 * ClassCastException, and null throws NullPointerException.
 */
package app.login.registration;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import ru.briverio.login.presentation.signUpV2.RegistrationFragment;

public final class RegistrationNoOpBooleanCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        KProperty<Object>[] propertyDelegates = RegistrationFragment.propertyDelegates;
        return Unit.INSTANCE;
    }
}
