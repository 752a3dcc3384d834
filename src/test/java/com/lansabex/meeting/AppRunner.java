/*
 * Runs the app inside one Robolectric test as a command-line tool. main passes its arguments as
 * steps through a system property, and run launches the app and applies each step, printing a text
 * dump of the screen after each. A deque of ActivityControllers models the back stack: follow()
 * builds every Activity the app asked for and tears down finished ones, resuming the one below.
 * Views are found by id entry name or exact text across the foreground window and every shown
 * dialog.
 */
package com.lansabex.meeting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.lansabex.meeting.common.controller.BizLogicAdaptor;

/**
 * The start command: runs the app under Robolectric as Android would (Application.onCreate, the
 * launcher Activity through its lifecycle), then the steps given as arguments, printing the screen
 * after each. Steps: {@code type:ID=TEXT}, {@code click:ID}, {@code click:"TEXT"}, {@code back},
 * {@code wait:MS}, {@code shot:FILE.png}. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    /**
     * The top entry is the foreground Activity; push and pop follow starts and finishes.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    public static void main(String[] args) {
        // Steps are joined with ';', so a step whose text contains ';' is split in two.
        System.setProperty("app.steps", String.join(";", args));
        Result result = new JUnitCore().run(AppRunner.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // The exit code is 0 only when the run test passed, so scripts can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        launch();
        print("start");
        // An empty property splits into one empty string, which the isEmpty check skips.
        for (String step : System.getProperty("app.steps", "").split(";")) {
            if (!step.isEmpty()) {
                step(step);
                print(step);
            }
        }
    }

    /** Starts the launcher Activity that the manifest names, and lets the app settle. */
    public Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the person taps "Allow" on every permission the app asks for
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // the device's id and the installed app's signing certificate, which Robolectric leaves unset
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c1e7b3d4086");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082019a30820103a0030201020204")};
        // on a device the app's first log line (VcLogger, ROBOLECTRIC unset) makes the engine's adaptor, and its Handler, on the main thread
        BizLogicAdaptor.getInstance();
        // The launcher intent comes from the manifest's launcher entry, so the runner needs no
        // Activity name.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        // 200 ms lets the first Activity's posted work, and any Activity it starts, run before the
        // first dump.
        settle(200);
        return foreground();
    }

    public Activity foreground() {
        // Null once every Activity has finished.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    public void step(String step) throws Exception {
        // Everything after the first ':' is the argument, so an ID or text may itself contain ':';
        // back takes no argument.
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("type:")) {
            // Splits at the first '=', so the typed text may itself contain '='.
            int eq = arg.indexOf('=');
            ((EditText) find(arg.substring(0, eq))).setText(arg.substring(eq + 1));
        } else if (step.startsWith("click:")) {
            View view = find(arg);
            // Climbs from the matched view, often a label, to the nearest clickable ancestor, but
            // stops at a list's direct child so the row is not passed over.
            while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                view = (View) view.getParent();
            }
            if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                // a row of a list: the list takes the tap
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                // Reaching a list's child with nothing clickable above it means the tap belongs to
                // that list item.
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else {
                view.performClick();
            }
        } else if (step.equals("back")) {
            // Sends back to the foreground Activity; a resulting finish is picked up by the settle
            // below.
            foreground().onBackPressed();
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(arg));
        } else if (step.startsWith("shot:")) {
            shot(arg);
        } else {
            // An unknown step fails at once, so a mistyped step is never silently skipped.
            throw new IllegalArgumentException("unknown step " + step);
        }
        // Every step ends with 200 ms of settling so the next step and the dump see its effects.
        settle(200);
    }

    /** Runs the main looper and background work until quiet; follows started and finished Activities. */
    public void settle(long millis) throws Exception {
        // Advances in 50 ms slices; e.g. settle(200) idles the looper five times (waited 0, 50,
        // 100, 150, 200), 250 ms of looper time in all.
        for (long waited = 0; waited <= millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real 10 ms sleep gives background threads time to post results to the main
            // looper before the next slice.
            Thread.sleep(10);
            follow();
        }
    }

    private void follow() {
        Intent next;
        // Each Activity the app started is built and becomes the foreground, after the previous
        // top is paused and stopped, as on a device. Intents without a component are dropped.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                if (!stack.isEmpty()) {
                    stack.peek().pause().stop();
                }
                start(next);
            }
        }
        // Finished Activities are destroyed from the top down, and each newly exposed one is
        // restarted and resumed.
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            // Only intents with a component reach here, so its class name loads the Activity
            // class.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() drives the Activity through create, start, postCreate, resume and visible.
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (foreground() != null) {
            // The Activity window comes first, then each dialog still showing, so an Activity view
            // wins a match over a dialog view.
            roots.add(foreground().getWindow().getDecorView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private View find(String what) {
        boolean byText = what.startsWith("\"");
        // A quoted argument matches exact text once the quotes are stripped; anything else is an
        // id entry name.
        String text = byText ? what.substring(1, what.length() - 1) : what;
        List<View> views = new ArrayList<>();
        for (View root : roots()) {
            collect(root, views);
        }
        for (View view : views) {
            // contentEquals also compares styled text; id matches use the name idName gives.
            if (byText ? view instanceof TextView && text.contentEquals(((TextView) view).getText())
                    : text.equals(idName(view))) {
                // The first match in depth-first order wins.
                return view;
            }
        }
        throw new IllegalArgumentException("no visible view " + what);
    }

    private static void collect(View view, List<View> out) {
        // Hidden views and their whole subtrees are skipped, so only what a user could see can be
        // found or printed.
        if (!view.isShown()) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            // Ids with no resource entry print as hex.
            return "0x" + Integer.toHexString(view.getId());
        }
    }

    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = foreground();
        // The dump lists the foreground Activity, its visible fragments nested by child manager,
        // then every non-empty visible text with its id name.
        out.append("activity: ").append(activity == null ? "none" : activity.getClass().getName()).append('\n');
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), out);
        }
        List<View> views = new ArrayList<>();
        for (View root : roots()) {
            collect(root, views);
        }
        for (View view : views) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append("  [").append(idName(view)).append("] ").append(((TextView) view).getText()).append('\n');
            }
        }
        return out.toString();
    }

    private static void fragments(List<Fragment> fragments, StringBuilder out) {
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                out.append("fragment: ").append(fragment.getClass().getName()).append('\n');
                // Recurses into child fragments only below a visible parent.
                fragments(fragment.getChildFragmentManager().getFragments(), out);
            }
        }
    }

    private void print(String step) {
        System.out.println("== " + step + "\n" + screen());
    }

    private void shot(String file) throws Exception {
        View decor = foreground().getWindow().getDecorView();
        // At least 1 by 1, since createBitmap rejects a zero size before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View view = dialog.getWindow().getDecorView();
                canvas.save();
                // Dialogs are drawn centred over the Activity, roughly where a device shows them.
                canvas.translate((decor.getWidth() - view.getWidth()) / 2f, (decor.getHeight() - view.getHeight()) / 2f);
                view.draw(canvas);
                canvas.restore();
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
