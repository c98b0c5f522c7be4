// Stands in for outside code: the AndroidX font file of a resource.
package font;

public class FontFile {
    public int resourceId;
    public String fileName;
    public int weight;
    public boolean italic;
}
