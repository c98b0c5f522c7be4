/*
 * Turns a reply on a named channel into a call on d_2 with replier. A list of more than one item
 * becomes one ErrorEnvelope built from its first three entries and goes to d_2.n. A shorter list
 * sends Unit to d_2.o. Anything else, null included, sends a "channel-error" envelope naming
 * channelName. variant picks replyPrimary, replySecondary or the inline branch, and all three
 * apply these same rules.
 */
package app.channel

import io.sentry.d_2
import messaging.MessageHandler
import sinks.ReplySink

/**
 * channelName is used only in the fallback error text, and variant is read again on each onMessage
 * call.
 */
class ReplyHandler(
    @JvmField val replier: ReplySink,
    @JvmField val channelName: String,
    @JvmField val variant: Int
) : MessageHandler {

    override fun onMessage(message: Any?) {
        // Any value other than 0 or 1, negatives included, takes the else branch.
        when (variant) {
            0 -> replyPrimary(message)
            1 -> replySecondary(message)
            else -> {
                // A list reply with more than one item carries an error: code, message and details.
                if (message is List<*>) {
                    if (message.size > 1) {
                        val error = ErrorEnvelope(
                            message[0] as String,
                            message[1] as String,
                            message[2] as String?
                        )
                        d_2.n(listOf(error), replier)
                    } else {
                        // An empty or one-item list, such as listOf("ok"), reaches here.
                        d_2.o(Unit, replier)
                    }
                } else {
                    val text = "Unable to establish connection on channel: '$channelName'."
                    d_2.n(listOf(ErrorEnvelope("channel-error", text, "")), replier)
                }
            }
        }
    }

    private fun replyPrimary(message: Any?) {
        if (message is List<*>) {
            if (message.size > 1) {
                val error = ErrorEnvelope(
                    message[0] as String,
                    message[1] as String,
                    message[2] as String?
                )
                d_2.n(listOf(error), replier)
            } else {
                d_2.o(Unit, replier)
            }
        } else {
            // A null message fails the List check, so for channel "main" this reads "Unable to
            // establish connection on channel: 'main'."
            val text = "Unable to establish connection on channel: '$channelName'."
            d_2.n(listOf(ErrorEnvelope("channel-error", text, "")), replier)
        }
    }

    private fun replySecondary(message: Any?) {
        if (message is List<*>) {
            if (message.size > 1) {
                val error = ErrorEnvelope(
                    message[0] as String,
                    message[1] as String,
                    message[2] as String?
                )
                d_2.n(listOf(error), replier)
            } else {
                d_2.o(Unit, replier)
            }
        } else {
            val text = "Unable to establish connection on channel: '$channelName'."
            d_2.n(listOf(ErrorEnvelope("channel-error", text, "")), replier)
        }
    }
}
