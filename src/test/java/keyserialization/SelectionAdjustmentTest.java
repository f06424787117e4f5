/*
 * Checks KeyProtoSerializer.adjust, whose constructor argument chooses how a dragged text
 * selection snaps. Each case builds a SelectableInfo over a LayoutResult of the text and compares
 * the returned range, written as "start..end" plus an optional crossed marker.
 */
package keyserialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import keytemplates.LayoutResult;

import layoutinfo.SelectableInfo;

import org.junit.Test;

import selection.SelectionInput;

import textselection.SelectionAnchor;
import textselection.SelectionRange;

/** adjust per variant: 5 none, 6 word, 7 paragraph, others character with word acceleration. */
public class SelectionAdjustmentTest {
    private static final int ACCELERATE = 0;

    private static SelectionRange adjust(int variant, String text, int start, int end, int previousOffset,
            SelectionRange previous, boolean movingStart) {
        // Selectable id 1L matches the anchors that range() builds; these tests pass -1 as the
        // previous offset whenever there is no previous range.
        SelectableInfo info = new SelectableInfo(1L, 0, start, end, previousOffset, new LayoutResult(text));
        return new KeyProtoSerializer(variant).adjust(new SelectionInput(info, previous, movingStart, 0, 0));
    }

    private static SelectionRange range(int start, int end) {
        return new SelectionRange(new SelectionAnchor(start, 1L), new SelectionAnchor(end, 1L), false);
    }

    private static void assertRange(int start, int end, boolean crossed, SelectionRange actual) {
        // Comparing a single string puts offsets and the crossed flag together in one failure
        // message.
        assertEquals(start + ".." + end + (crossed ? " crossed" : ""), actual.start.offset + ".." + actual.end.offset
                + (actual.handlesCrossed ? " crossed" : ""));
    }

    @Test
    public void noneWordAndParagraph() {
        assertRange(2, 7, false, adjust(5, "hello world", 2, 7, -1, null, false));
        // Without adjustment, a reversed range is returned as given and only marked as crossed.
        assertRange(7, 2, true, adjust(5, "hello world", 7, 2, -1, null, false));
        // In "hello world", word snapping widens 2..7 to both whole words, giving 0..11.
        assertRange(0, 11, false, adjust(6, "hello world", 2, 7, -1, null, false));
        // In "ab\ncd", the range 1..4 spans the line break, so paragraph snapping covers the whole
        // text, 0..5.
        assertRange(0, 5, false, adjust(7, "ab\ncd", 1, 4, -1, null, false));
    }

    @Test
    public void characterWithWordAcceleration() {
        assertRange(0, 11, false, adjust(ACCELERATE, "hello world", 2, 7, -1, null, false));
        SelectionRange hello = range(0, 5);
        // With previous range 0..5, shrinking the end to 3 stays per character, while growing into
        // "world" (end 7) jumps to that word's end, 11.
        assertRange(0, 3, false, adjust(ACCELERATE, "hello world", 0, 3, 5, hello, false));
        assertRange(0, 11, false, adjust(ACCELERATE, "hello world", 0, 7, 5, hello, false));
        // A range equal to the previous one returns the very same object, which assertSame checks.
        assertSame(hello, adjust(ACCELERATE, "hello world", 0, 5, 5, hello, false));
    }

    @Test
    public void collapsedRangeWidensByOneCharacter() {
        // A collapsed range grows by one character: moving the end, 0..0 becomes 0..1; moving the
        // start, 3..3 becomes 2..3 and 2..2 becomes 1..2.
        assertRange(0, 1, false, adjust(ACCELERATE, "abc", 0, 0, 1, range(0, 1), false));
        assertRange(2, 3, false, adjust(ACCELERATE, "abc", 3, 3, 2, range(2, 3), true));
        assertRange(1, 2, false, adjust(ACCELERATE, "abc", 2, 2, 1, range(1, 2), true));
    }
}
