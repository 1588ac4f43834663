// Stand-in for the Zendesk messaging UI (live chat cannot be reached here): showMessaging opens a plain notice that live chat is not available.
package zendesk.messaging.android

import android.app.AlertDialog
import android.content.Context
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

class DefaultMessagingFactory : MessagingFactory {
    override fun create(context: Context): Messaging = object : Messaging {
        private var fields: Map<String, Any> = emptyMap()

        override fun showMessaging(context: Context) {
            val visitor = fields["visitor_email"]?.toString().orEmpty()
            AlertDialog.Builder(context)
                .setTitle("Customer service")
                .setMessage("Live chat is not available here." + if (visitor.isEmpty()) "" else "\n($visitor)")
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        override fun setConversationFields(fields: Map<String, Any>) {
            this.fields = fields
        }
    }
}
