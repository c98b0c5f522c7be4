// Stands in for outside code: the database plugin's result receiver.
package database;

import java.io.Serializable;
import java.util.HashMap;

public interface ResultSink {
    void setResult(Serializable result);

    void setError(String message, HashMap details);
}
