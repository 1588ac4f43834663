// Stand-in for the Zendesk SDK (its service cannot be reached here): initialize checks the channel key and reports on the main thread; messaging comes from the given factory.
package zendesk.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

class Zendesk private constructor(val messaging: Messaging) {
    companion object {
        private var current: Zendesk? = null

        val instance: Zendesk
            get() = current ?: throw IllegalStateException("Zendesk.initialize has not succeeded")

        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: (Zendesk) -> Unit,
            failureCallback: (Throwable) -> Unit,
            messagingFactory: MessagingFactory,
        ) {
            val main = Handler(Looper.getMainLooper())
            if (channelKey.isBlank()) {
                main.post { failureCallback(IllegalArgumentException("The channel key is empty")) }
                return
            }
            val zendesk = Zendesk(messagingFactory.create(context.applicationContext))
            current = zendesk
            main.post { successCallback(zendesk) }
        }
    }
}
