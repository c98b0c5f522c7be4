// Stands in for outside code: the AndroidX font family of a resource.
package font;

public class FontFamily {
    public FontFile[] entries;
}
