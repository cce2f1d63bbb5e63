// Stands in for zendesk.android.internal.di.DaggerZendeskComponent of the Zendesk SDK v2 (zendesk-android,
// not served): the component built from its ZendeskModule.
package zendesk.android.internal.di

class DaggerZendeskComponent private constructor(val zendeskModule: ZendeskModule) {
    class Builder {
        private var zendeskModule: ZendeskModule? = null

        fun zendeskModule(module: ZendeskModule) = apply { zendeskModule = module }

        fun build() = DaggerZendeskComponent(checkNotNull(zendeskModule) { "ZendeskModule must be set" })
    }

    companion object {
        fun builder() = Builder()
    }
}
