// Stands in for Compose's Alignment.Vertical (a value; layouts here ignore it).
package ui;

public final class VerticalAlignment {
}
