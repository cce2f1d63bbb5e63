/*
 * Holds one Android Context, exposed through its context property.
 */
package di.network

import android.content.Context

class ContextHolder(val context: Context)
