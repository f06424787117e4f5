// Stands in for Compose's Shape.
package C0;

public interface a_2 {
}
