package ml.remote;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Set;

import provider.ModelProvider;

/**
 * Maps RemoteModel subclasses to the ModelProvider that serves them, filled once from the entry
 * set.
 */
public final class RemoteModelRegistry {
    public final HashMap<Class<? extends RemoteModel>, ModelProvider> registeredModels = new HashMap<>();

    public RemoteModelRegistry(@NonNull Set<RegistryEntry> set) {
        for (RegistryEntry registryEntry : set) {
            // Every entry is stored under the same DefaultRemoteModel key, so each put replaces
            // the previous one and only the provider iterated last remains.
            this.registeredModels.put(DefaultRemoteModel.class, registryEntry.model);
        }
    }

    public static final class RegistryEntry {
        public final ModelProvider model;

        public RegistryEntry(@NonNull ModelProvider provider) {
            this.model = provider;
        }
    }
}
