package ru.briverio.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import core.storage.LocaleManager;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneMaskTest {

    /**
     * The phone field of sign-in formats typed digits by the market's mask and reports the number
     * complete (which enables the confirm button) only once every digit is in.
     */
    @Test
    public void russianMaskFormatsDigitsAndReportsCompleteNumber() {
        EditText field = new EditText(ApplicationProvider.getApplicationContext());
        List<Boolean> complete = new ArrayList<>();
        ExtensionsKt.setPhoneMaskForLocale(field, LocaleManager.Language.RussianLanguage.INSTANCE, filled -> {
            complete.add(filled);
            return Unit.INSTANCE;
        });

        field.setText("916123456");
        assertEquals("+7 (916) 123-45-6", field.getText().toString());
        assertFalse(complete.get(complete.size() - 1));

        field.append("7");
        assertEquals("+7 (916) 123-45-67", field.getText().toString());
        assertTrue(complete.get(complete.size() - 1));
    }
}
