package app.channel;

import sinks.ReplySink;

/**
 * Receives the result of a pigeon call.
 */
public interface ResultCallback extends ReplySink {
}
