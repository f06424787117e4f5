// Stands in for Compose's Alignment (a value; layouts here ignore it).
package ui;

public final class BoxAlignment {
}
