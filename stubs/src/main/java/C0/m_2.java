// Stands in for Compose's FontWeight under its short name (l and m are two of its weights).
package C0;

public final class m_2 extends style.FontWeight {
    public static final m_2 l = new m_2(600);
    public static final m_2 m = new m_2(500);

    public m_2(int weight) {
        super(weight);
    }
}
