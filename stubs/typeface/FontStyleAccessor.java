// Stands in for outside code: the AndroidX reader of a font's style.
package typeface;

public interface FontStyleAccessor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
