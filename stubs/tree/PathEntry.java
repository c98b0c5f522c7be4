// Stands in for outside code: the database SDK's pair of a path and a node.
package tree;

import nodes.DataNode;
import paths.NodePath;

public class PathEntry {
    public final NodePath path;
    public final DataNode node;

    public PathEntry(NodePath path, DataNode node) {
        this.path = path;
        this.node = node;
    }
}
