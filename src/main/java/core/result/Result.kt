package core.result

import ru.briverio.core.entity.ErrorReason

/** A server call's outcome as the repositories return it: the data or the ErrorReason. */
typealias Result<T> = Either<ErrorReason, T>
