/*
 * A composable body that draws one selectable item per BankType, in entry order. The item whose
 * ordinal equals selected's ordinal is marked as selected. Each item's click handler is a
 * ConditionalCallback remembered in the composition and rebuilt only when disabled, onSelect or
 * the item's ordinal changes. When the composer allows skipping, the loop does not run and the
 * group is skipped.
 */
package composable;

import lang.Unit;

import runtime.Composer;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import app.bank.BankType;
import app.theme.ColorPalette;

import compose.ui.internal.LocalTypography;
import compose.ui.internal.SelectableItemKt;
import compose.ui.internal.ThemeTextProvider;

import composables.ComposableLambdas;

import util.format.ListUtils2;

import java.util.Iterator;

public final class EnumItemsContent implements Function2 {
    public final BankType selected;
    public final boolean disabled;
    public final Function1 onSelect;

    public EnumItemsContent(BankType selected, Function1 onSelect, boolean disabled) {
        this.selected = selected;
        this.disabled = disabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed 6 gives 6 & 3 = 2, so the composer may skip the body. Changed 1 gives 1, so the
        // body runs.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Iterator iterator = BankType.entries.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Index overflow guard of an indexed iteration
                if (index < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }
                BankType type = (BankType) next;
                // This works because entries are iterated in ordinal order. For example, if
                // selected has ordinal 2, only the third item is marked. selected must not be
                // null.
                boolean isSelected = selected.ordinal() == index;
                // The selected color is read from the theme's typography local on each pass. The
                // unselected color is a fixed palette value.
                long selectedColor = ((ThemeTextProvider) composer.consume(LocalTypography.local)).textColor;
                long unselectedColor = ColorPalette.inactiveColor;
                boolean disabled = this.disabled;
                boolean disabledChanged = composer.changedBoolean(disabled);
                Function1 onSelect = this.onSelect;
                // The non-short-circuit | makes all three changed checks run on every pass, so
                // each one records its value in the composition even when an earlier one already
                // reports a change.
                boolean invalid = disabledChanged | composer.changedInstance(onSelect) | composer.changedInt(type.ordinal());
                // Reuse the remembered click callback unless one of its inputs changed
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.EMPTY) {
                    onClick = new ConditionalCallback(type, onSelect, disabled);
                    composer.updateRememberedValue(onClick);
                }
                // The item's content is a remembered composable lambda under a fixed key, showing
                // the current bank type.
                SelectableItemKt.SelectableItem(isSelected, (Function0) onClick, null, false,
                        ComposableLambdas.rememberLambda(-1886061465, new BankItemContent(type), composer),
                        selectedColor, unselectedColor, composer, 24576);
                index = nextIndex;
            }
        } else {
            // When skipped, nothing is emitted, and the items from the previous pass stay as they
            // were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
