// Stands in for Compose's Alignment.Horizontal (a value; layouts here ignore it).
package ui;

public final class HorizontalAlignment {
}
