// Stands in for Compose's Arrangement.spacedBy.
package layout;

public final class SpacedBy extends Arrangement {
    public SpacedBy(float space) {
    }
}
