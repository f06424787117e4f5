/*
 * Seven stages, from Hidden to Cancelled; EnumSwitchMaps gives case numbers to four of them.
 */
package app.update;

public enum UpdateStage {
    Hidden,
    Idle,
    Checking,
    Available,
    ReadyToInstall,
    Failed,
    Cancelled;

    UpdateStage() {
    }
}
