package documents

import ru.briverio.core.utils.StringProvider

/** The documents a dialog opens (the additional-info dialog's link), read through the document repository. */
class DocumentPresenter(val repository: DocumentRepository, private val stringResolver: StringProvider)
