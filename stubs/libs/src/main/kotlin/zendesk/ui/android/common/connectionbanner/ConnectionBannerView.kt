// Stand-in for ConnectionBannerView of the Zendesk messaging UI (zendesk.ui.android), which no registry here
// serves: the banner view that the chat shows while the connection is down. Only the view itself is used.
package zendesk.ui.android.common.connectionbanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ConnectionBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
