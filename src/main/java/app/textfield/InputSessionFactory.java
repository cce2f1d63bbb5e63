/*
 * Four-argument factory that casts its arguments to a session scope, a Context, a PagerScope and a
 * TimedSample, then builds a new CapabilityKey from them. It keeps no state, and arguments of any
 * other type fail the casts.
 */
package app.textfield;

import session.SessionScope;

import kotlin.jvm.functions.Function4;

import android.content.Context;

import sampling.TimedSample;

public final class InputSessionFactory implements Function4 {

    @Override
    public final Object invoke(Object scopeArgument, Object contextArgument, Object pagerArgument, Object sampleArgument) {
        SessionScope sessionScope = (SessionScope) scopeArgument;
        Context context = (Context) contextArgument;
        PagerScope pagerScope = (PagerScope) pagerArgument;
        TimedSample timedSample = (TimedSample) sampleArgument;
        return new CapabilityKey(sessionScope, context, pagerScope, timedSample);
    }
}
