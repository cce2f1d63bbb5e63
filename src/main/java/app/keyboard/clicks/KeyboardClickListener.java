package app.keyboard.clicks;

import android.view.View;

import java.util.ArrayList;

import app.keyboard.binding.KeyboardBinding;
import ru.briverio.pinkeyboard.KeyboardView;

/**
 * Index 0 is backspace on a KeyboardView. The alert this class also showed on a
 * BaseEmailConfirmationFragment (any other index) is Ui.TextViewClickListener.
 */
public final class KeyboardClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public KeyboardClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                final KeyboardView keyboard = (KeyboardView) this.target;
                KeyboardBinding binding = keyboard.binding;
                ArrayList arrayList = keyboard.enteredDigits;
                // remove the last entered digit and clear its dot
                if (!arrayList.isEmpty() && !keyboard.inputLocked) {
                    arrayList.remove(arrayList.size() - 1);
                    // Once the last digit is gone, erase becomes INVISIBLE and the current
                    // mode's button VISIBLE. Mode ordinals other than 0 and 1 leave the
                    // buttons unchanged.
                    if (arrayList.isEmpty()) {
                        int ordinal = keyboard.mode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                binding.secondModeButton.setVisibility(View.VISIBLE);
                                binding.eraseButton.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            binding.firstModeButton.setVisibility(View.VISIBLE);
                            binding.eraseButton.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Must run after the remove: size() is then the index of the cleared digit's
                    // dot. Example: 3 digits, remove one, size 2, dot 2 emptied.
                    binding.dotsLayout.getChildAt(arrayList.size()).setBackground(keyboard.emptyDotBackground);
                }
                return;

        }
    }
}
