/*
 * Keeps a chip adapter's selected category ids in step with one category's checkbox. On each
 * change it edits the id list, marks the GiftCategory chosen or not, and sends the ids that parse
 * as integers to the getActivated() updater. It then reports the category title and the new
 * checked state to getOnFilterChanged().
 */
package app.giftcard.nav;

import android.widget.CompoundButton;

import app.giftcard.filter.CertificateSelectionUpdater;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

import ru.briverio.service.giftCard.data.model.GiftCategory;

public final class GiftCategoryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CategoryChipAdapter selection;
    public final GiftCategory category;

    public GiftCategoryCheckListener(CategoryChipAdapter selection, GiftCategory category) {
        this.selection = selection;
        this.category = category;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CategoryChipAdapter categoryChipAdapter = this.selection;
        ArrayList selectedNames = categoryChipAdapter.getSelectedNames();
        String id = this.category.getId();
        // Checking adds the id only when it is not present yet, so unchecking removes it.
        if (isChecked) {
            if (!selectedNames.contains(id)) selectedNames.add(id);
        } else {
            // List.remove(Object) drops only the first equal entry, which is enough because the
            // check above never adds a second copy.
            selectedNames.remove(id);
        }
        GiftCategory category = this.category;
        category.setChosen(isChecked);
        CertificateSelectionUpdater certificateSelectionUpdater = categoryChipAdapter.getActivated();
        // Only ids that parse as integers are passed on.
        ArrayList ids = new ArrayList();
        Iterator it = selectedNames.iterator();
        while (it.hasNext()) {
            // toIntOrNull yields null for text that is not a decimal int or overflows it; for
            // example, selected ["3", "abc", "9999999999", "7"] passes [3, 7].
            Integer parsed = StringsKt.toIntOrNull((String) it.next());
            if (parsed != null) {
                ids.add(parsed);
            }
        }
        certificateSelectionUpdater.invoke(ids);
        String title = category.getTitle();
        Boolean checked = Boolean.valueOf(isChecked);
        categoryChipAdapter.getOnFilterChanged().invoke(title, checked);
    }
}
