// Stands in for Compose's Arrangement.spacedBy.
package layout;

public final class SpacedBy extends Arrangement {
    public final float space;

    public SpacedBy(float space) {
        this.space = space;
    }
}
