// Stands in for outside code: the document store's snapshot version.
package snapshot;

public class VersionStamp {
}
