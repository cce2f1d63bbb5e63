/*
 * Factory that hands out the shared OpenConversations.INSTANCE singleton, checking that it is not
 * null before returning it.
 */
package app.di.components;

import app.conversation.OpenConversations;

import checks.ProvisionChecks;

import dagger.internal.Factory;

public final class ModuleProvider implements Factory {
    @Override
    public final Object get() {
        OpenConversations openConversations = OpenConversations.INSTANCE;
        ProvisionChecks.checkNotNull(openConversations);
        return openConversations;
    }
}
