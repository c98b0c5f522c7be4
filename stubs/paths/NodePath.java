// Stands in for outside code: the database SDK's path.
package paths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NodePath {
    public final List<String> segments;

    public NodePath(String... segments) {
        this.segments = Arrays.asList(segments);
    }

    public NodePath child(NodePath child) {
        List<String> all = new ArrayList<>(segments);
        all.addAll(child.segments);
        return new NodePath(all.toArray(new String[0]));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NodePath && segments.equals(((NodePath) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
