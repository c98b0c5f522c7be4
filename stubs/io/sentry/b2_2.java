// Stands in for outside code: the crash-reporting SDK's JSON writer, handed on to android.util.JsonWriter.
package io.sentry;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;

public class b2_2 {
    private final StringWriter text = new StringWriter();
    private final JsonWriter json = new JsonWriter(text);

    private interface Step {
        void run() throws IOException;
    }

    public b2_2() {
        json.setLenient(true);
    }

    private b2_2 write(Step step) {
        try {
            step.run();
            json.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public b2_2 x() {
        return write(json::nullValue);
    }

    public b2_2 f(String value) {
        return write(() -> json.value(value));
    }

    public b2_2 i(Boolean value) {
        return value == null ? x() : write(() -> json.value(value.booleanValue()));
    }

    public b2_2 o(Number value) {
        return write(() -> json.value(value));
    }

    public b2_2 B() {
        return write(json::beginArray);
    }

    public b2_2 y() {
        return write(json::endArray);
    }

    public b2_2 t() {
        return write(json::beginObject);
    }

    public b2_2 l() {
        return write(json::endObject);
    }

    public b2_2 A(String name) {
        return write(() -> json.name(name));
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
