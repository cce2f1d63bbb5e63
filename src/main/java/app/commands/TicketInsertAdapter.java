/*
 * Room insertion adapter that writes a TicketEntity into tickets_table with INSERT OR REPLACE, so
 * a conflicting row is overwritten. The entity's own fields fill positions 1 to 10, and its last
 * comment, with that comment's author, is flattened into positions 11 to 18. Nullable Boolean
 * fields are stored as 1, 0 or NULL.
 */
package app.commands;

import androidx.annotation.NonNull;

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity;

import app.comment.AuthorEntity;
import app.comment.CommentInfo;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TicketInsertAdapter extends EntityInsertionAdapter {
    public TicketInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `tickets_table` (`ticket_id`,`user_id`,`subject`,`unescaped_subject`,`author`,`is_read`,`is_active`,`created_at`,`show_rating`,`show_rating_text`,`last_comment_comment_id`,`last_comment_created_at`,`last_comment_body`,`last_comment_last_attachment_name`,`last_comment_author_name`,`last_comment_author_id`,`last_comment_author_avatar_id`,`last_comment_author_avatar_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Every one of the 18 placeholders is bound on every path, either with a value or with an
     * explicit NULL, so each insert carries a value for each column of this entity.
     */
    @Override
    public final void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Object o) {
        TicketEntity value = (TicketEntity) o;
        // Reused for is_read, is_active and show_rating: a nullable Boolean becomes 1 for true, 0
        // for false, or stays null, which is then bound as NULL.
        Integer num;
        stmt.bindLong(1, value.getTicketId());
        stmt.bindString(2, value.getUserId());
        stmt.bindString(3, value.getSubject());
        stmt.bindString(4, value.getUnescapedSubject());
        if (value.getAuthor() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getAuthor());
        }
        if (value.isRead() == null) {
            num = null;
        } else {
            num = Integer.valueOf(value.isRead() ? 1 : 0);
        }
        if (num == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, (long) num);
        }
        if (value.isActive() == null) {
            num = null;
        } else {
            num = Integer.valueOf(value.isActive() ? 1 : 0);
        }
        if (num == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, (long) num);
        }
        if (value.getCreatedAt() == null) {
            stmt.bindNull(8);
        } else {
            // created_at is bound as its numeric value only after the null check, since an absent
            // value must go in as NULL.
            stmt.bindLong(8, value.getCreatedAt());
        }
        if (value.getShowRating() == null) {
            num = null;
        } else {
            num = Integer.valueOf(value.getShowRating() ? 1 : 0);
        }
        if (num == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, (long) num);
        }
        if (value.getShowRatingText() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getShowRatingText());
        }
        // The last comment fills columns 11 to 18; when it is absent, the block at the end binds
        // NULL to all eight.
        CommentInfo commentInfo = value.getLastComment();
        if (commentInfo != null) {
            // Comment id and creation date are bound without null checks whenever a last comment
            // exists.
            stmt.bindLong(11, commentInfo.getCommentId());
            stmt.bindLong(12, commentInfo.getCreationDate());
            if (commentInfo.getBody() == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindString(13, commentInfo.getBody());
            }
            if (commentInfo.getLastAttachmentName() == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, commentInfo.getLastAttachmentName());
            }
            // When the comment has no author, the four author columns 15 to 18 are set to NULL
            // just after this block.
            AuthorEntity authorEntity = commentInfo.getAuthor();
            if (authorEntity != null) {
                if (authorEntity.getName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, authorEntity.getName());
                }
                if (authorEntity.getId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, authorEntity.getId());
                }
                if (authorEntity.getAvatarId() == null) {
                    stmt.bindNull(17);
                } else {
                    // The avatar id is bound as its int value widened to long, e.g. 12 is stored
                    // as 12.
                    stmt.bindLong(17, authorEntity.getAvatarId().intValue());
                }
                if (authorEntity.getAvatarColorString() == null) {
                    stmt.bindNull(18);
                    // Returns here because column 18 is the last one; the trailing NULL binds
                    // below are for the no-author and no-comment cases only.
                    return;
                } else {
                    stmt.bindString(18, authorEntity.getAvatarColorString());
                    return;
                }
            }
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            return;
        }
        stmt.bindNull(11);
        stmt.bindNull(12);
        stmt.bindNull(13);
        stmt.bindNull(14);
        stmt.bindNull(15);
        stmt.bindNull(16);
        stmt.bindNull(17);
        stmt.bindNull(18);
    }
}
