// Stand-in for the Zendesk SDK's Messaging and MessagingFactory: the conversation screen and the factory Zendesk.initialize builds it with.
package zendesk.android.messaging

import android.content.Context

interface Messaging {
    fun showMessaging(context: Context)

    fun setConversationFields(fields: Map<String, Any>)
}

fun interface MessagingFactory {
    fun create(context: Context): Messaging
}
