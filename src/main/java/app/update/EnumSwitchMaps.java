/*
 * Lookup tables that turn enum ordinals into case numbers starting at 1, one for ConnectionState
 * and one for UpdateStage; an ordinal with no entry maps to 0.
 */
package app.update;

public abstract class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Slots are set by raw ordinal, so ordinals 0, 1, 4, 2 and 3 get cases 1 to 5 in that
        // order; the enum needs at least five constants to fill them.
        int[] connectionMapping = new int[ConnectionState.values().length];
        // Each store is wrapped so that a NoSuchFieldError skips only its own entry.
        try {
            connectionMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            connectionMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            connectionMapping[4] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            connectionMapping[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            connectionMapping[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = connectionMapping;
        int[] stageMapping = new int[UpdateStage.values().length];
        // For example, ReadyToInstall (ordinal 4) gets case 1, while Idle, Checking and Cancelled
        // are not listed and keep 0.
        try {
            stageMapping[UpdateStage.ReadyToInstall.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stageMapping[UpdateStage.Failed.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stageMapping[UpdateStage.Available.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stageMapping[UpdateStage.Hidden.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = stageMapping;
    }
}
