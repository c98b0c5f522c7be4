// Stands in for outside code: the AndroidX style reader of provider fonts.
package ui;

import provider.FontResource;
import typeface.FontStyleAccessor;

public class FontSelector implements FontStyleAccessor {
    public FontSelector(Object owner, int kind) {
    }

    @Override
    public int getWeight(Object font) {
        return ((FontResource) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontResource) font).italic;
    }
}
