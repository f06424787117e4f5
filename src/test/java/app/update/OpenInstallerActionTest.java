/*
 * Checks that invoking OpenInstallerAction with a downloaded APK starts a view intent for it
 * through a content URI with a read grant and the package-archive type, leaving the status at
 * ReadyToInstall. After Robolectric is set to reject intents no activity resolves, a second invoke
 * of the same action must set the shared status to Failed and write the message.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.MutableState;
import runtime.ComposeHelpers;
import runtime.RuntimeMarker;

@RunWith(RobolectricTestRunner.class)
public class OpenInstallerActionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The action writes to these two states; both tests of the outcome read them back after each
     * invoke.
     */
    private final MutableState status = ComposeHelpers.mutableStateOf(UpdateStage.ReadyToInstall, RuntimeMarker.structuralEquality);
    private final MutableState message = ComposeHelpers.mutableStateOf("", RuntimeMarker.structuralEquality);

    @Test
    public void installerGetsTheProviderUriWithReadGrantOrTheFailureShows() throws Exception {
        // The expected URI keeps the updates/ segment and the file name of this path under the
        // cache directory.
        File apk = new File(app.getCacheDir(), "updates/wayangi-53616c06.apk");
        apk.getParentFile().mkdirs();
        // Three bytes are enough for the file to exist; the test never checks its content.
        Files.write(apk.toPath(), new byte[] {1, 2, 3});
        OpenInstallerAction action = new OpenInstallerAction(app,
                ComposeHelpers.mutableStateOf(apk, RuntimeMarker.structuralEquality), status, message);
        action.invoke();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content://io.dalang.wayangi.updates/updates/wayangi-53616c06.apk", intent.getData().toString());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(UpdateStage.ReadyToInstall, status.getValue());
        // No activity takes the intent.
        shadowOf(app).checkActivities(true);
        // With the check on, starting an activity no one resolves throws, which drives the
        // action's failure branch.
        action.invoke();
        assertEquals(UpdateStage.Failed, status.getValue());
        assertEquals("couldn't open the system installer", message.getValue());
    }
}
