/*
 * Forwards every click on a view to handleClick of the RatingCommentSheet given at construction.
 */
package app.rating;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final RatingCommentSheet owner;

    public OwnerClickListener(RatingCommentSheet ratingCommentSheet) {
        this.owner = ratingCommentSheet;
    }

    @Override
    public final void onClick(View view) {
        this.owner.handleClick();
    }
}
