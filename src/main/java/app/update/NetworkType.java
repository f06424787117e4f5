/*
 * Three-way network classification: Wifi, Cellular or Unknown.
 */
package app.update;

public enum NetworkType {
    Wifi,
    Cellular,
    Unknown;

    NetworkType() {
    }
}
