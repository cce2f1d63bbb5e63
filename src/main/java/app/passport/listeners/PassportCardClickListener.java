/*
 * On each click, looks up the card view's current listener and calls its onCardClick.
 */
package app.passport.listeners;

import android.view.View;

import ru.briverio.passport.presentation.view.PassportCardView;

/**
 * Forwards clicks to the listener of a {@link PassportCardView}.
 */
public final class PassportCardClickListener implements View.OnClickListener {

    public final PassportCardView cardView;

    public PassportCardClickListener(PassportCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View v) {
        PassportCardView.PassportCardListener listener = cardView.getPassportCardViewListener();

        // Fetching the listener at click time honours one set or cleared later; with none set, the
        // click does nothing.
        if (listener != null) {
            listener.onCardClick();
        }
    }
}
