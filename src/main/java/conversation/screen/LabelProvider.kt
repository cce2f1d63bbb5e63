package conversation.screen

import android.content.Context

// Label provider that has access to context for accessing string resources
class LabelProvider(val context: Context)
