// Stands in for material3's LocalAbsoluteTonalElevation (0 dp by default).
package A;

public final class X_2 {
    public static final D.E_2 a_3 = new D.E_2(new J0.e_2(0));
}
