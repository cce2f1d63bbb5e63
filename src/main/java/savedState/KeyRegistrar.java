/*
 * Registers a live state registry for one key in the holder and returns a RegistryDisposer built
 * from the holder, key and registry.
 */
package savedState;

import collection.MutableSlotMap;

import functions.Function1;

public final class KeyRegistrar implements Function1 {
    
    public final SaveableStateHolder table;
    public final Object key;
    public final DefaultSaveableStateRegistry value;
    
    public KeyRegistrar(SaveableStateHolder table, Object key, DefaultSaveableStateRegistry value) {
        this.table = table;
        this.key = key;
        this.value = value;
    }
    
    @Override 
    public final Object invoke(Object obj) {
        
        SaveableStateHolder table = this.table;
        MutableSlotMap<Object, SaveableStateRegistry> registries = table.registries;
        Object obj2 = key;
        // Each key may have only one live registry, so a second registration with the same key
        // throws IllegalArgumentException.
        if (registries.containsKey(obj2)) {
            throw new IllegalArgumentException("Key " + obj2 + " was used multiple times ");
        }
        
        // Drops the stored state for the key, so SlotTableSaver takes this key's state from the
        // registry while it is registered.
        table.savedStates.remove(obj2);
        
        DefaultSaveableStateRegistry registry = value;
        registries.set(obj2, registry);
        
        return new RegistryDisposer(table, obj2, registry);
    }
}
