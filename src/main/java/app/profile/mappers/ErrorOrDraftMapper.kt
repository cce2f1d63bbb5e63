package app.profile.mappers

import app.error.ConfirmationErrorMapper
import com.zenviren.pyrusservicedesk.sdk.repositories.DraftRepository
import ru.briverio.core.entity.ErrorReason

// kind selects the mapping: 0 maps an error reason, 1 checks a draft's text, any other value ignores its input
class ErrorOrDraftMapper(val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 0 matches ViewBindingMapper's kind 0. Unchecked casts throw ClassCastException on the
     * wrong input type.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val reason = o as ErrorReason
            Pair(ConfirmationErrorMapper.map(reason), reason.statusCode)
        }
        1 -> {
            val entity = o as DraftRepository.Draft
            entity.text.isBlank()
        }
        else -> Unit
    }
}
