/*
 * Holds eight view references for a screen with a title, an avatar, a comment list, an edit field
 * and send and attach controls, and returns the ConstraintLayout passed first from getRoot.
 * Nothing here searches for views, so the caller must supply every reference.
 */
package ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChatScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView attachButton;

    @NonNull
    public final TextView chatTitle;

    /**
     * The edit field is typed as plain EditText, so only EditText members are reachable through
     * this field.
     */
    @NonNull
    public final EditText commentEdit;

    @NonNull
    public final RecyclerView commentRecycler;

    @NonNull
    public final ImageButton sendButton;

    public ChatScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView avatarImage,
            @NonNull View bottomDivider,
            @NonNull ImageView attachButton,
            @NonNull TextView chatTitle,
            @NonNull EditText commentEdit,
            @NonNull RecyclerView commentRecycler,
            @NonNull ImageButton sendButton
    ) {
        this.root = rootView;
        this.avatarImage = avatarImage;
        this.bottomDivider = bottomDivider;
        this.attachButton = attachButton;
        this.chatTitle = chatTitle;
        this.commentEdit = commentEdit;
        this.commentRecycler = commentRecycler;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
