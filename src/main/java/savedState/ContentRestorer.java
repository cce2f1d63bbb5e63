/*
 * Composable lambda that re-enters the saveable state holder's provider for one stored key and
 * content. Each invocation calls SaveableStateProvider with them and the composer. The second
 * argument is not read.
 */
package savedState;

import composition.Composer;

import functions.Function2;

import lambdas.ComposableLambda;

import lang.Unit;

import Hb.ComposeStateHelper;

public final class ContentRestorer implements Function2 {
    public final SaveableStateHolder table;
    public final Object key;
    public final ComposableLambda content;
    public final int changed;
    public ContentRestorer(SaveableStateHolder table, final Object key, final ComposableLambda content, int i) {
        this.table = table;
        this.key = key;
        this.content = content;
        this.changed = i;
    }
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is forced on before updateChangedFlags. For example, a stored changed of 6 becomes
        // 7.
        int flags = ComposeStateHelper.updateChangedFlags(changed | 1);
        this.table.SaveableStateProvider(key, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
