/*
 * Drives MainActivity's app-update card under Robolectric against a StandinServer hub whose
 * address comes from system properties, tapping buttons by label and reading the rendered screen
 * as text lines through Screen. Each test starts the server and then the activity through launch,
 * and the @After hook stops the server again. The cases expect a check to end in the
 * manifest-signature refusal, a connection error when the server is down, a cancel that can be
 * resumed, and a start-up check that runs at most once per five minutes.
 */
package io.dalang.wayangi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandinServer;

/** The update card against the stand-in hub, through the real activity. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCardTest {
    /**
     * Tests find this line by exact equality, so a change of a single character in the app's text
     * breaks all three tests that wait for it.
     */
    private static final String REFUSAL = "manifest signature did NOT verify \u2014 refusing update (possible hub compromise)";

    private final StandinServer server = StandinServer.fromSystemProperties();
    private ActivityController<MainActivity> controller;

    @After
    public void stop() {
        server.stop();
    }

    private void launch() throws Exception {
        // The server has to be running before setup, because starting the activity already starts
        // a check, as the last test counts.
        server.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle();
    }

    private void tap(String label) {
        Screen.tap(controller.get(), label);
    }

    private List<String> screen() {
        return Screen.lines(controller.get());
    }

    /** Lets the app run until the screen shows {@code text} (at most 10 s). */
    private List<String> waitFor(String text) throws Exception {
        for (int i = 0; i < 100 && !screen().contains(text); i++) {
            Screen.run(100);
        }
        // If the text never appears, the failure message includes the whole screen, so a timeout
        // shows what was displayed instead.
        assertTrue(screen() + " lacks " + text, screen().contains(text));
        return screen();
    }

    private void checkAgain() {
        // The card is hidden after launch, so it is opened first; the check itself is started by
        // its Check again button.
        tap("Check for app updates");
        tap("Check again");
    }

    @Test
    public void checkEndsInTheSignatureRefusal() throws Exception {
        launch();
        checkAgain();
        List<String> lines = waitFor(REFUSAL);
        // The Retry button must sit on the line just above the refusal; waitFor has already
        // asserted that the refusal is present, so indexOf cannot return -1 here.
        assertEquals("[Retry]", lines.get(lines.indexOf(REFUSAL) - 1));
    }

    @Test
    public void checkWithTheHubStoppedShowsTheConnectionError() throws Exception {
        launch();
        // Stopping the server after launch means the tapped check, not the one at start, meets the
        // closed port.
        server.stop();
        checkAgain();
        waitFor("Connection refused");
    }

    @Test
    public void cancelWhileCheckingThenResumeChecksAgain() throws Exception {
        launch();
        // A 2 s server delay keeps the check in progress long enough to see the disabled Checking
        // button and tap Cancel.
        server.setDelayMillis(2000);
        checkAgain();
        assertTrue(screen().contains("[Checking\u2026] (disabled)"));
        tap("Cancel (progress is kept)");
        List<String> lines = screen();
        assertTrue(lines.contains("Cancelled \u2014 tap Resume to continue from where you left off."));
        assertTrue(lines.contains("[Resume]"));
        tap("Resume");
        assertTrue(screen().contains("[Checking\u2026] (disabled)"));
        waitFor(REFUSAL);
    }

    @Test
    public void checkAtStartLeavesTheStageAndRunsAtMostEveryFiveMinutes() throws Exception {
        launch();
        // The check at start fetches manifest and signature, is refused, and leaves the card hidden.
        for (int i = 0; i < 100 && server.hubRequests() < 2; i++) {
            Screen.run(100);
        }
        Screen.run(300);
        assertEquals(2, server.hubRequests());
        assertTrue(screen().contains("[Check for app updates]"));
        assertFalse(screen().contains("APP UPDATES"));
        // The tapped check is not limited to one per five minutes, so it adds two more requests,
        // bringing the count to 4.
        checkAgain();
        waitFor(REFUSAL);
        // A new start within five minutes checks nothing and the refusal stays.
        controller.pause().stop().start().resume();
        Screen.run(500);
        assertEquals(4, server.hubRequests());
        assertTrue(screen().contains(REFUSAL));
    }
}
