package keytemplates;

/**
 * A laid-out text, as the selection code reads it: {@code input.source.text}. Lines end at
 * {@code '\n'}.
 */
public final class LayoutResult {
    public final Input input;

    public LayoutResult(String text) {
        this.input = new Input(new Source(text));
    }

    /** What the layout was made from. */
    public static final class Input {
        public final Source source;

        public Input(Source source) {
            this.source = source;
        }
    }

    /** The laid-out string. */
    public static final class Source {
        public final String text;

        public Source(String text) {
            this.text = text;
        }
    }
}
