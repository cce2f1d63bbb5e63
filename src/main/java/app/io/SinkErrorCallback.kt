/*
 * A function object that, given any IOException, sets hasErrors on its owner and drops the
 * exception.
 */
package app.io

import java.io.IOException

class SinkErrorCallback(val owner: SinkOwner) :
    (IOException) -> Unit {
    override fun invoke(e: IOException) {
        owner.hasErrors = true
    }
}
