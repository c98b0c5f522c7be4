// Stands in for outside code: the database SDK's tree node.
package nodes;

import java.util.HashMap;
import java.util.Map;
import paths.NodePath;

public class DataNode {
    public final Map<NodePath, DataNode> children = new HashMap<>();

    public DataNode getChild(NodePath key) {
        return children.get(key);
    }
}
