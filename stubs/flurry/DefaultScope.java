// Stands in for outside code: the analytics SDK's config scope; current is the one selected.
package flurry;

public class DefaultScope {
    public static DefaultScope current;
}
