/*
 * Launches MainActivity and checks, through the lines Screen reads, the first home screen, how the
 * token field validates and lowercases input, how a saved token shows masked after a restart, and
 * that the update check opens its card.
 */
package io.dalang.wayangi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Sixty-four uppercase hex characters: a valid length, so only its lowercase form should show
     * in the field.
     */
    private static final String HEX = "0123456789ABCDEF0123456789ABCDEF0123456789ABCDEF0123456789ABCDEF";

    /**
     * JUnit builds a new instance for each test, so each test starts from its own launched
     * activity.
     */
    private ActivityController<MainActivity> controller = launch();

    private static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the work posted on the main looper during setup so the first screen is drawn before
        // it is read.
        Screen.settle();
        return controller;
    }

    private List<String> screen() {
        return Screen.lines(controller.get());
    }

    @Test
    public void launchShowsTheHomeScreen() {
        List<String> lines = screen();
        assertEquals(List.of("tunnelapp", "Paste your device token and connect.", "DEVICE TOKEN",
                "<field:  | 64-char hex from your dashboard\u2026>", "[Connect] (disabled)", "Not connected.",
                "[Check for app updates]", "tunnelapp.example \u00b7 EXAMPLE CORP."), lines.subList(0, 8));
        // Only the prefix is checked, since the rest of the version line may vary.
        assertTrue(lines.get(8).startsWith("v0.1.0"));
    }

    @Test
    public void tokenIsCheckedAndLowercased() {
        // The surrounding spaces are dropped and the letters lowercased, giving "abcdef"; six
        // characters fail the 64-character rule, so Connect stays disabled.
        Screen.type(controller.get(), " ABCDEF ");
        assertTrue(screen().contains("<field: abcdef | 64-char hex from your dashboard\u2026>"));
        assertTrue(screen().contains("Token must be 64 hex characters (0-9, a-f)."));
        assertTrue(screen().contains("[Connect] (disabled)"));
        Screen.type(controller.get(), HEX);
        assertTrue(screen().contains("<field: " + HEX.toLowerCase() + " | 64-char hex from your dashboard\u2026>"));
        assertTrue(screen().contains("[Connect]"));
    }

    @Test
    public void savedTokenShowsMaskedAfterRestartAndChangeEditsIt() {
        Screen.type(controller.get(), HEX);
        // The activity goes away, but the token stored by the valid input survives into the new
        // launch.
        controller.pause().stop().destroy();
        controller = launch();
        List<String> lines = screen();
        // Eight bullets then the last four characters of the lowercased token, "cdef", take the
        // place of the field line.
        assertEquals(List.of("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022cdef", "[Change]", "[Connect]"),
                lines.subList(3, 6));
        Screen.tap(controller.get(), "Change");
        assertTrue(screen().contains("<field: " + HEX.toLowerCase() + " | 64-char hex from your dashboard\u2026>"));
    }

    @Test
    public void checkForUpdatesShowsTheCard() {
        Screen.tap(controller.get(), "Check for app updates");
        List<String> lines = screen();
        int card = lines.indexOf("APP UPDATES");
        assertEquals("[Check again]", lines.get(card + 1));
    }
}
