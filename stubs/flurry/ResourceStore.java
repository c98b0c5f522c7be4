// Stands in for outside code: the analytics SDK's holder of the resource table.
package flurry;

public class ResourceStore {
    public ResourceTable table;
}
