// Stands in for Compose's grapheme offset helpers (findFollowingBreak / findPrecedingBreak).
package textutil;

import java.text.BreakIterator;

/**
 * Each call builds a new JDK character BreakIterator, and past either end of the text it returns
 * BreakIterator.DONE, which is -1.
 */
public final class CharOffsets {
    public static int nextOffset(String text, int offset) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        return characters.following(offset);
    }

    public static int previousOffset(String text, int offset) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        return characters.preceding(offset);
    }
}
