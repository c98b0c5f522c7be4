// Stands in for outside code: the database SDK's index of paths.
package tree;

import java.util.HashMap;
import paths.NodePath;

public class PathIndex extends HashMap<NodePath, Object> {
}
