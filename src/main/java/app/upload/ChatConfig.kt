/*
 * Bundles an app id with a SunshineConversationsApi instance, both fixed at construction.
 */
package app.upload

class ChatConfig(
    val appId: String,
    val sunshineConversationsApi: SunshineConversationsApi,
)
