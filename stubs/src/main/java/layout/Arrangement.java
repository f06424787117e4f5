// Stands in for Compose's Arrangement.
package layout;

public class Arrangement {
}
