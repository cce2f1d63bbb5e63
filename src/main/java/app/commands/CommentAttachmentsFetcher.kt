package app.commands

import androidx.collection.LongSparseArray
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.AttachmentEntity

/**
 * Batching callback of ServiceDeskDao: kind 0 hands each part of a key set too large for one query
 * back to ServiceDeskDao.loadCommentAttachments.
 */
class CommentAttachmentsFetcher(
    val kind: Int,
    val target: Any?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (target as ServiceDeskDao).loadCommentAttachments(p1 as LongSparseArray<ArrayList<AttachmentEntity>>)
    }
}
