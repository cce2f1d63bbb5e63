/*
 * Pairs an integer code with a Uri that may be null.
 */
package app.di.factories

import android.net.Uri

class LinkTarget(val code: Int, val uri: Uri?)
