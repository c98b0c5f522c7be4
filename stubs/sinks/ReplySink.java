// Stands in for outside code: the channel's reply callback, told of a success value or an error.
package sinks;

public interface ReplySink {
    void success(Object value);

    void error(Throwable error);
}
