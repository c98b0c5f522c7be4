package app.channel

/** An error reply from a channel: its code, message and optional details. */
class ErrorEnvelope(
    @JvmField val code: String,
    override val message: String,
    @JvmField val details: String?
) : Throwable(message)
