// Stands in for outside code: the database SDK's child visitor.
package tree;

import paths.NodePath;

public interface ChildVisitor {
    Object visitChild(NodePath key, Object first, Object second);
}
