/*
 * Static helpers that read and drive an activity through its visible views. lines flattens the
 * content view into one text line per field, button or non-empty text, walking the tree
 * depth-first and skipping hidden subtrees; find does the same walk to return the first matching
 * view. type and tap locate their target with find, act on it, then settle the main looper so the
 * caller reads the updated screen. run moves the looper's clock and real time together, and
 * screenshot renders the decor view to a PNG file.
 */
package io.dalang.wayangi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Reads and drives what an activity shows, the way a user sees and touches it. */
final class Screen {
    private Screen() {
    }

    /** Each visible element of the content (not the window's title bar) on its own line, in screen order. */
    static List<String> lines(Activity activity) {
        List<String> lines = new ArrayList<>();
        // The content view holds only the app's own layout, not the window's title bar.
        collect(activity.findViewById(android.R.id.content), lines);
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        // A hidden or gone view drops its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText and Button both extend TextView, so they must be tested before the plain
        // TextView branch or they would print as bare text.
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            lines.add("<field: " + field.getText() + " | " + field.getHint() + ">");
        } else if (view instanceof Button) {
            lines.add("[" + ((Button) view).getText() + "]" + (view.isEnabled() ? "" : " (disabled)"));
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty text views add no line, so placeholders do not shift the indices tests use.
            if (text.length() > 0) {
                lines.add(text.toString());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }

    /** Replaces the text of the visible field. */
    static void type(Activity activity, String text) {
        // Takes the first visible field in depth-first order, so with several fields on screen
        // only the first can be typed into.
        EditText field = find(activity.getWindow().getDecorView(), EditText.class, null);
        if (field == null) {
            throw new AssertionError("no field on screen");
        }
        field.setText(text);
        // Lets the change listeners and the redraw they post run before the caller reads the
        // screen.
        settle();
    }

    static void tap(Activity activity, String label) {
        // The label must equal the button's text exactly; brackets and the disabled mark are added
        // only by lines.
        Button button = find(activity.getWindow().getDecorView(), Button.class, label);
        if (button == null) {
            throw new AssertionError("no button [" + label + "] on screen");
        }
        button.performClick();
        settle();
    }

    /** Lets the main looper and the app's background coroutines run for {@code millis}. */
    static void run(long millis) throws InterruptedException {
        // Steps in 50 ms, rounding up: 120 ms runs three steps, 150 ms in all.
        for (long spent = 0; spent < millis; spent += 50) {
            // The real sleep gives background threads time to act before the looper's fake clock
            // moves by the same amount.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        settle();
    }

    static void settle() {
        // Runs every task already due without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view must be laid out; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static <T extends View> T find(View view, Class<T> type, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A null label matches any view of the type; a non-null label casts to TextView, so it
        // only works with text-bearing types.
        if (type.isInstance(view) && (label == null || label.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The first match in child order wins and stops the search.
                T found = find(group.getChildAt(i), type, label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
