// Stands in for outside code: the AndroidX style reader of resource font files.
package ui;

import font.FontFile;
import typeface.FontStyleAccessor;

public class FontScorer implements FontStyleAccessor {
    public FontScorer(Object owner) {
    }

    @Override
    public int getWeight(Object font) {
        return ((FontFile) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontFile) font).italic;
    }
}
