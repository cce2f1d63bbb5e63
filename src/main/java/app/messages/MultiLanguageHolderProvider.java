/*
 * Builds a MultiLanguageHolder around the LocaleManager read from a session provider, and creates
 * a new holder on each get call.
 */
package app.messages;

import app.injection.ProfileComponent;
import core.storage.LocaleManager;
import di.Factory;

public final class MultiLanguageHolderProvider implements Factory<MultiLanguageHolder> {

    public final ProfileComponent.SessionProvider factory;

    public MultiLanguageHolderProvider(ProfileComponent.SessionProvider factory) {
        this.factory = factory;
    }

    @Override
    public final MultiLanguageHolder get() {
        // The cast throws if the session provider yields anything other than a LocaleManager.
        LocaleManager localeManager = (LocaleManager)this.factory.get();
        return new MultiLanguageHolder(localeManager);
    }
}
