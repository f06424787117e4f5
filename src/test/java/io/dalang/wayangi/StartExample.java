package io.dalang.wayangi;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVpnService;

import standin.StandinServer;

/**
 * Starts the app as a user would and runs the steps given in {@code -Dsteps} (one word a line, as
 * start.sh passes them), printing the screen and saving a screenshot under target/start/ after launch
 * and after each step. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class StartExample {
    /** Steps that take one argument; the others take none. */
    private static final List<String> WITH_ARGUMENT = Arrays.asList("type", "tap", "wait", "consent", "traffic",
            "server", "hub");

    private final StandinServer server = StandinServer.fromSystemProperties();
    private ActivityController<MainActivity> controller;
    private final VpnHost host = new VpnHost();
    private int screen;

    @Test
    public void start() throws Exception {
        server.start();
        // As on a new device, VPN consent has not been given yet.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.SETUP"));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.settle();
        show("launch");
        for (String[] step : steps(System.getProperty("steps", ""))) {
            run(step[0], step[1]);
            host.hostService();
            show(step[1].isEmpty() ? step[0] : step[0] + " \"" + step[1] + "\"");
        }
        controller.pause().stop().destroy();
        host.stop();
        server.stop();
    }

    private void run(String step, String argument) throws Exception {
        Activity activity = controller.get();
        switch (step) {
            case "type":
                Screen.type(activity, argument);
                break;
            case "tap":
                Screen.tap(activity, argument);
                break;
            case "wait":
                host.run(Math.round(Double.parseDouble(argument) * 1000));
                break;
            case "restart":
                // The activity and the composition go; what the app stored (preferences, files) stays.
                controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(MainActivity.class).setup();
                Screen.settle();
                break;
            case "consent":
                if (!host.consent(activity, argument.equals("allow"))) {
                    System.out.println("(no consent screen opened)");
                }
                break;
            case "server":
                if (argument.equals("stop")) {
                    server.stop();
                } else {
                    server.start();
                }
                break;
            case "traffic":
                // The device sends that many bytes through the VPN interface; the peer echoes them.
                ShadowVpnServiceBuilder.traffic(Integer.parseInt(argument));
                Screen.settle();
                break;
            case "hub":
                // slow holds each answer back 2 s (so a check can be cancelled while it runs);
                // noranges serves whole files only.
                if (argument.equals("slow") || argument.equals("fast")) {
                    server.setDelayMillis(argument.equals("slow") ? 2000 : 0);
                } else {
                    server.setRanges(argument.equals("ranges"));
                }
                break;
            // Further steps are added here by the parts they drive.
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private void show(String title) throws Exception {
        String name = String.format("%02d", screen++);
        File file = new File("target/start/screen-" + name + ".png");
        Screen.screenshot(controller.get(), file);
        StringBuilder text = new StringBuilder("=== after " + title + " (" + file + ")\n");
        for (String line : Screen.lines(controller.get())) {
            text.append(line).append('\n');
        }
        System.out.print(text);
    }

    /**
     * Steps come one word a line (a step, then its argument on the next line); a line may also hold a
     * step, a space and the argument.
     */
    private static List<String[]> steps(String text) {
        List<String[]> steps = new ArrayList<>();
        String[] lines = text.split("\n", -1);
        int count = text.endsWith("\n") ? lines.length - 1 : lines.length;
        for (int i = 0; i < count; i++) {
            String line = lines[i];
            int space = line.indexOf(' ');
            String name = space > 0 && !WITH_ARGUMENT.contains(line) ? line.substring(0, space) : line;
            if (!WITH_ARGUMENT.contains(name)) {
                if (!line.isEmpty()) {
                    steps.add(new String[] {line, ""});
                }
            } else if (name.equals(line)) {
                steps.add(new String[] {name, i + 1 < count ? lines[++i] : ""});
            } else {
                steps.add(new String[] {name, line.substring(space + 1)});
            }
        }
        return steps;
    }
}
