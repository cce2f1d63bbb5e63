/*
 * Keeps a row's sparse coefficients as a singly linked list spread over three parallel arrays
 * (variable id, next slot, value), inserting new entries after the last smaller id so the list
 * stays in ascending id order. add sets a coefficient, update accumulates one, remove unlinks one,
 * and fillFromRow substitutes another row by combining get, remove and update. Each insert raises
 * the variable's usage count and registers this row with it, and removals lower the count. remove
 * marks a freed slot with id -1 so it is reused before the arrays are doubled, and every walk
 * stops after size steps.
 */
package app.constraints.solver;

import java.util.Arrays;

public final class ArrayLinkedVariables implements LinearSystemRow.VariableStore {
    public final LinearSystemRow row;
    public final CacheCleaner cache;

    /**
     * Current array length; it doubles whenever no free slot is left.
     */
    public int capacity = 8;
    /**
     * Variable id held in each slot; remove writes -1 here to mark the slot free.
     */
    public int[] variableIds = new int[capacity];
    /**
     * Slot index of the following entry, or -1 at the end of the list.
     */
    public int[] nextIndices = new int[capacity];
    public float[] values = new float[capacity];
    /**
     * Slot of the first (smallest id) entry, or -1 when the list is empty.
     */
    public int head = -1;
    /**
     * Last slot handed out in sequence; once full is set, remove points it at the slot it just
     * freed so the next insert can reuse that slot directly.
     */
    public int tail = -1;
    /**
     * Set once the sequential slots run out; after that, new entries come from tail or from a scan
     * for id -1.
     */
    public boolean full = false;
    public int size = 0;

    public ArrayLinkedVariables(LinearSystemRow row, CacheCleaner cache) {
        this.row = row;
        this.cache = cache;
    }

    @Override
    public final void add(Outer variable, float value) {
        // An absent variable reads as 0, so setting a coefficient of zero unlinks the entry
        // instead of storing it.
        if (value == 0.0f) {
            remove(variable, true);
            return;
        }

        // When the list is empty, the first entry always takes slot 0.
        if (head == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageCount++;
            variable.addToRow(row);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int visited = 0;
        int prev = -1;
        // Walk in id order: prev ends on the last entry whose id is smaller, which is where a new
        // entry gets linked in.
        for (int idx = head; idx != -1 && visited < size; idx = nextIndices[idx]) {
            int varId = variableIds[idx];
            // The variable is already present, so only its value is overwritten and the usage
            // count and row registration stay as they are.
            if (varId == variable.id) {
                values[idx] = value;
                return;
            }
            if (varId < variable.id) {
                prev = idx;
            }
            visited++;
        }

        // Pick the next free slot, reusing a freed one or doubling the arrays when none is left
        int slot = tail + 1;
        // Once full, tail holds the last freed slot; if that slot has been reused since (id not
        // -1), control falls through to the scan below.
        if (full) {
            slot = tail;
            if (variableIds[slot] != -1) {
                slot = variableIds.length;
            }
        }
        // Scan for any slot with id -1 only when fewer entries are linked than the arrays hold.
        if (slot >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    slot = i;
                    break;
                }
            }
        }
        // No free slot is left, so capacity doubles and the entry goes in the first new index;
        // e.g. capacity 8 with 8 entries gives slot 8, capacity 16, and tail 7, which becomes 8
        // after the increment below.
        if (slot >= variableIds.length) {
            slot = variableIds.length;
            capacity *= 2;
            full = false;
            tail = slot - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variableIds[slot] = variable.id;
        values[slot] = value;
        // Linking after prev keeps the ids ascending; with no smaller id, the entry becomes the
        // new head.
        if (prev != -1) {
            nextIndices[slot] = nextIndices[prev];
            nextIndices[prev] = slot;
        } else {
            nextIndices[slot] = head;
            head = slot;
        }

        variable.usageCount++;
        variable.addToRow(row);
        size++;

        // tail advances only in sequential mode; once it reaches the end of the arrays it is
        // clamped there and full is set.
        if (!full) tail++;
        if (size >= variableIds.length) {
            full = true;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    @Override
    public final void update(Outer variable, float delta, boolean removeIfZero) {
        // Deltas within ±0.001 are dropped, so tiny updates never create or change an entry.
        if (delta > -0.001f && delta < 0.001f) {
            return;
        }

        if (head == -1) {
            head = 0;
            values[head] = delta;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageCount++;
            variable.addToRow(row);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int visited = 0;
        int prev = -1;
        for (int idx = head; idx != -1 && visited < size; idx = nextIndices[idx]) {
            int varId = variableIds[idx];
            if (varId == variable.id) {
                float newValue = values[idx] + delta;
                // Sums within ±0.001 snap to zero and the entry is unlinked; e.g. 0.5 plus -0.4995
                // gives 0.0005, so the entry is removed.
                if (newValue > -0.001f && newValue < 0.001f) {
                    newValue = 0.0f;
                }
                values[idx] = newValue;
                if (newValue == 0.0f) {
                    if (idx == head) {
                        head = nextIndices[idx];
                    } else {
                        nextIndices[prev] = nextIndices[idx];
                    }
                    // The row is unregistered only when removeIfZero is set, but the usage count
                    // always drops.
                    if (removeIfZero) {
                        variable.removeFromRow(row);
                    }
                    if (full) {
                        tail = idx;
                    }
                    variable.usageCount--;
                    size--;
                }
                return;
            }
            if (varId < variable.id) {
                prev = idx;
            }
            visited++;
        }

        // Pick the next free slot, reusing a freed one or doubling the arrays when none is left
        int slot = tail + 1;
        if (full) {
            slot = tail;
            if (variableIds[slot] != -1) {
                slot = variableIds.length;
            }
        }
        if (slot >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    slot = i;
                    break;
                }
            }
        }
        if (slot >= variableIds.length) {
            slot = variableIds.length;
            capacity *= 2;
            full = false;
            tail = slot - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variableIds[slot] = variable.id;
        // A new entry starts at the delta itself, as though its earlier coefficient had been 0.
        values[slot] = delta;
        if (prev != -1) {
            nextIndices[slot] = nextIndices[prev];
            nextIndices[prev] = slot;
        } else {
            nextIndices[slot] = head;
            head = slot;
        }

        variable.usageCount++;
        variable.addToRow(row);
        size++;

        if (!full) tail++;
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    @Override
    public final boolean contains(Outer variable) {
        if (head == -1) {
            return false;
        }
        int visited = 0;
        for (int idx = head; idx != -1 && visited < size; idx = nextIndices[idx]) {
            if (variableIds[idx] == variable.id) {
                return true;
            }
            visited++;
        }
        return false;
    }

    @Override
    public final void clear() {
        int visited = 0;
        for (int idx = head; idx != -1 && visited < size; idx = nextIndices[idx]) {
            // Variables are looked up by id in the cache, and ids with no cached variable are
            // skipped.
            Outer var = cache.variables[variableIds[idx]];
            if (var != null) {
                var.removeFromRow(row);
            }
            visited++;
        }
        // Only the list bookkeeping is reset; the array contents are left in place.
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    @Override
    public final Outer getVariable(int index) {
        // Follows the links index steps from head; an index at or past size returns null.
        int visited = 0;
        int idx = head;
        while (idx != -1 && visited < size) {
            if (visited == index) {
                return cache.variables[variableIds[idx]];
            }
            idx = nextIndices[idx];
            visited++;
        }
        return null;
    }

    @Override
    public final void invert() {
        int visited = 0;
        for (int idx = head; idx != -1 && visited < size; idx = nextIndices[idx]) {
            values[idx] *= -1.0f;
            visited++;
        }
    }

    @Override
    public final float fillFromRow(LinearSystemRow source, boolean removeIfZero) {
        // Substitutes source into this row: it reads the coefficient of source.variable here,
        // removes that entry, then adds each source entry scaled by it. E.g. a coefficient of 2
        // here and a source entry y:3 add 6 to y. When the variable is absent, the coefficient is
        // 0, every update is dropped, and 0 is returned.
        float pivotValue = get(source.variable);
        remove(source.variable, removeIfZero);
        LinearSystemRow.VariableStore srcStore = source.variables;
        int srcSize = srcStore.getSize();
        for (int i = 0; i < srcSize; i++) {
            Outer variable = srcStore.getVariable(i);
            float value = srcStore.get(variable);
            update(variable, value * pivotValue, removeIfZero);
        }
        return pivotValue;
    }

    @Override
    public final float get(Outer variable) {
        // Returns 0 for an absent variable, in line with zero coefficients never being stored.
        int visited = 0;
        for (int idx = head; idx != -1 && visited < size; idx = nextIndices[idx]) {
            if (variableIds[idx] == variable.id) {
                return values[idx];
            }
            visited++;
        }
        return 0.0f;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final float getValueAt(int index) {
        int visited = 0;
        int idx = head;
        while (idx != -1 && visited < size) {
            if (visited == index) {
                return values[idx];
            }
            idx = nextIndices[idx];
            visited++;
        }
        return 0.0f;
    }

    @Override
    public final void divideAll(float divisor) {
        int visited = 0;
        for (int idx = head; idx != -1 && visited < size; idx = nextIndices[idx]) {
            // Divides in place; a divisor of 0 follows float rules and gives infinity or NaN.
            values[idx] /= divisor;
            visited++;
        }
    }

    @Override
    public final float remove(Outer variable, boolean removeRow) {
        if (head == -1) {
            return 0.0f;
        }
        int visited = 0;
        int prev = -1;
        // Unlike add and update, prev here tracks the entry just before the match so that the
        // match can be spliced out.
        for (int idx = head; idx != -1 && visited < size; idx = nextIndices[idx]) {
            if (variableIds[idx] == variable.id) {
                if (idx == head) {
                    head = nextIndices[idx];
                } else {
                    nextIndices[prev] = nextIndices[idx];
                }
                if (removeRow) {
                    variable.removeFromRow(row);
                }
                variable.usageCount--;
                size--;
                // Id -1 marks the slot free for the scan in add and update; when full is set, tail
                // also points here so the slot can be reused directly.
                variableIds[idx] = -1;
                if (full) {
                    tail = idx;
                }
                // The value stays in the slot after unlinking, so it is read from there; 0 is
                // returned when the variable is absent or the list is empty.
                return values[idx];
            }
            prev = idx;
            visited++;
        }
        return 0.0f;
    }

    @Override
    public final String toString() {
        String result = "";
        int visited = 0;
        int idx = head;
        // Each entry is rendered as " -> value : variable", in list order.
        while (idx != -1 && visited < size) {
            result += " -> ";
            result += values[idx] + " : ";
            result += cache.variables[variableIds[idx]];
            idx = nextIndices[idx];
            visited++;
        }
        return result;
    }
}
