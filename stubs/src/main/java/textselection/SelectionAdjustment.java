// Stands in for Foundation's selection adjustment.
package textselection;

import layoutinfo.SelectableInfo;

import selection.SelectionInput;

public final class SelectionAdjustment {
    /** Both handles snap to the word (STANDARD) or paragraph (ALTERNATE) around them. */
    public static SelectionRange adjustToBoundaries(SelectionInput input, SelectionMode mode) {
        boolean crossed = input.crossStatus() == 1;
        SelectableInfo info = input.info;
        return new SelectionRange(
                anchorOnBoundary(info, input.startSlot, info.rawStartOffset, true, crossed, mode),
                anchorOnBoundary(info, input.endSlot, info.rawEndOffset, false, crossed, mode),
                crossed);
    }

    /** Where the moving handle lands, by character or by word. */
    public static SelectionAnchor updateSelectionBoundary(SelectionInput input, SelectableInfo info, SelectionAnchor previous) {
        boolean isStart = input.movingStart;
        int current = isStart ? info.rawStartOffset : info.rawEndOffset;
        if ((isStart ? input.startSlot : input.endSlot) != info.slot) {
            return info.anchorFor(current);
        }
        String text = info.layout.input.source.text;
        int other = isStart ? info.rawEndOffset : info.rawStartOffset;
        boolean crossed = input.crossStatus() == 1;
        if (info.selectableId != previous.selectableId) {
            return snapToWord(info, text, current, other, isStart, crossed);
        }
        int previousRaw = info.rawPreviousOffset;
        if (current == previousRaw) {
            return previous;
        }
        if (lineOf(text, current) != lineOf(text, previousRaw)) {
            return snapToWord(info, text, current, other, isStart, crossed);
        }
        boolean expanding = previousRaw == -1
                || (isStart ^ crossed ? current < previousRaw : current > previousRaw);
        if (!expanding) {
            return info.anchorFor(current);
        }
        int[] previousWord = wordBoundary(text, previous.offset);
        if (previous.offset == previousWord[0] || previous.offset == previousWord[1]) {
            return snapToWord(info, text, current, other, isStart, crossed);
        }
        return info.anchorFor(current);
    }

    /** The same anchor moved to {@code offset}. */
    public static SelectionAnchor changeOffset(SelectionAnchor anchor, SelectableInfo info, int offset) {
        // The info argument is ignored here; Compose also takes the text direction at the new
        // offset from its layout.
        return new SelectionAnchor(offset, anchor.selectableId);
    }

    private static SelectionAnchor anchorOnBoundary(SelectableInfo info, int slot, int offset, boolean isStart,
            boolean crossed, SelectionMode mode) {
        if (slot != info.slot) {
            return info.anchorFor(offset);
        }
        String text = info.layout.input.source.text;
        int[] range = mode == SelectionMode.STANDARD ? wordBoundary(text, offset) : paragraphBoundary(text, offset);
        return info.anchorFor(isStart ^ crossed ? range[0] : range[1]);
    }

    // Words here never hold a '\n', so Compose's clipping of the word to the current line is not needed.
    private static SelectionAnchor snapToWord(SelectableInfo info, String text, int current, int other,
            boolean isStart, boolean crossed) {
        int[] word = wordBoundary(text, current);
        if (word[0] == other) {
            return info.anchorFor(word[1]);
        }
        if (word[1] == other) {
            return info.anchorFor(word[0]);
        }
        if (isStart ^ crossed) {
            return info.anchorFor(current <= word[1] ? word[0] : word[1]);
        }
        return info.anchorFor(current >= word[0] ? word[1] : word[0]);
    }

    /** The run of letters and digits around {@code offset}, or the empty range at it. */
    private static int[] wordBoundary(String text, int offset) {
        // Only letters and digits count, so "don't" splits at the apostrophe, which Compose's word
        // iterator keeps as one word.
        int start = offset;
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        int end = offset;
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        return new int[] {start, end};
    }

    private static int[] paragraphBoundary(String text, int offset) {
        int end = text.indexOf('\n', offset);
        return new int[] {text.lastIndexOf('\n', offset - 1) + 1, end < 0 ? text.length() : end};
    }

    private static int lineOf(String text, int offset) {
        // Counts '\n' only, so a wrapped paragraph is one line here; Compose takes lines from the
        // text layout, soft wraps included.
        int line = 0;
        for (int k = 0; k < offset && k < text.length(); k++) {
            if (text.charAt(k) == '\n') {
                line++;
            }
        }
        return line;
    }
}
