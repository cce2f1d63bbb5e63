/*
 * Saves a SaveableStateHolder into one map keyed by registry key. It starts from the holder's
 * stored states, then asks each live registry to save and overwrites or removes that key's entry.
 * It returns null when nothing is left.
 */
package savedState;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import collection.SlotMap;

import functions.Function2;

public final class SlotTableSaver implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveableStateHolder registry = (SaveableStateHolder) obj2;

        // Results are written into a copy of the holder's savedStates map, so the holder's own map
        // keeps only the states of keys with no live registry.
        Map<Object, Map<String, List<Object>>> map = new LinkedHashMap<>(registry.savedStates);

        SlotMap registries = registry.registries;
        Object[] keys = registries.keys;
        Object[] values = registries.values;
        long[] controls = registries.metadata;

        // Walk the control bytes group by group and save every occupied slot
        int length = controls.length - 2;
        // With fewer than two control words there is no group to scan and only stored states are
        // returned.
        if (length >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = controls[groupIndex];

                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {

                    // Every group before the last yields 8 slots, and the last (groupIndex ==
                    // length) yields 7. For example, with 3 control words, groups 0 and 1 give 8
                    // and 7.
                    int slotCount = 8 - (~(groupIndex - length) >>> 31);
                    for (int index = 0; index < slotCount; index++) {
                        // A slot is live when the low control byte is below 128. The group is
                        // shifted right by 8 after each slot.
                        if ((0xffL & group) < 128L) {

                            // The slot position is group * 8 + slot, so group 1 slot 3 is index
                            // 11.
                            int index2 = (groupIndex << 3) + index;
                            Object key = keys[index2];

                            Map<String, List<Object>> map2 = ((SaveableStateRegistry) values[index2]).performSave();

                            // An empty save removes even a previously stored entry for the key.
                            if (map2.isEmpty()) {
                                map.remove(key);
                            } else {
                                map.put(key, map2);
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }

                if (groupIndex == length) {
                    break;
                }
                groupIndex++;
            }
        }

        if (map.isEmpty()) {
            
            return null;
            
        }
        
        return map;
    }
}
