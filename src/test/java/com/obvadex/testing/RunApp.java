package com.obvadex.testing;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its launcher would (the MAIN/LAUNCHER activity of the manifest) inside
 * Robolectric, outside any test run: no surefire, JUnit only as the door into Robolectric's sandbox.
 * It stands in for the system's part: activities the app starts are started, finished ones go, and the
 * permission dialog is answered by a command.
 * Reads commands from the file the system property "commands" names, else from standard input:
 * dump | click ID_NAME | back | allow | deny | wait SECONDS | shot FILE.png | quit
 */
public final class RunApp {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Session.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            start(launch);
            System.out.println("started " + launch.getComponent().getClassName());
            dump(top(), "");

            String commands = System.getProperty("commands", "");
            BufferedReader in = commands.isEmpty()
                    ? new BufferedReader(new InputStreamReader(System.in))
                    : new BufferedReader(new FileReader(commands));
            for (String line; (line = in.readLine()) != null; ) {
                String[] cmd = line.trim().split("\\s+", 2);
                switch (cmd[0]) {
                    case "quit": return;
                    case "dump": dump(top(), ""); break;
                    case "back": {
                        Dialog dialog = ShadowDialog.getLatestDialog();
                        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                        else current().onBackPressed();
                        settle();
                        dump(top(), "");
                        break;
                    }
                    case "click": {
                        int id = app.getResources().getIdentifier(cmd[1], "id", app.getPackageName());
                        View v = id == 0 ? null : top().findViewById(id);
                        if (v == null) { System.out.println("no view " + cmd[1]); break; }
                        v.performClick();
                        settle();
                        dump(top(), "");
                        break;
                    }
                    case "allow":
                    case "deny": {
                        ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
                        if (request == null) { System.out.println("no permission asked"); break; }
                        int[] results = new int[request.requestedPermissions.length];
                        if (cmd[0].equals("allow")) shadowOf(app).grantPermissions(request.requestedPermissions);
                        else Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                        settle();
                        dump(top(), "");
                        break;
                    }
                    case "wait": {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(cmd[1]) * 1000)));
                        settle();
                        dump(top(), "");
                        break;
                    }
                    case "shot": {
                        View root = top();
                        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                        root.draw(new Canvas(bitmap));
                        try (OutputStream out = new FileOutputStream(cmd[1])) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                        System.out.println("wrote " + cmd[1] + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
                        break;
                    }
                    case "": break;
                    default: System.out.println("commands: dump | click ID_NAME | back | allow | deny | wait SECONDS | shot FILE.png | quit");
                }
            }
        }

        @SuppressWarnings("unchecked")
        private void start(Intent intent) throws Exception {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(activityClass(intent));
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            settle();
        }

        /** The class an intent starts: the target of an activity-alias, as the system resolves it. */
        public static String activityClass(Intent intent) throws PackageManager.NameNotFoundException {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            return info.targetActivity != null ? info.targetActivity : info.name;
        }

        /** The system's part: answers from the network arrive, started activities start, finished ones go. */
        private void settle() throws Exception {
            for (int round = 0; round < 25; round++) {
                try { Thread.sleep(20); } catch (InterruptedException e) { return; }
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                for (ActivityController<? extends Activity> c : stack) {
                    if (next == null) next = shadowOf(c.get()).getNextStartedActivity();
                }
                if (next != null && next.getComponent() != null) {
                    start(next);
                    continue;
                }
                for (int i = stack.size() - 1; i >= 0; i--) {
                    ActivityController<? extends Activity> c = stack.get(i);
                    if (c.get().isFinishing()) {
                        boolean wasTop = i == stack.size() - 1;
                        if (wasTop) c.pause().stop();
                        c.destroy();
                        stack.remove(i);
                        if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                    }
                }
            }
        }

        private Activity current() {
            if (stack.isEmpty()) throw new IllegalStateException("the app has closed");
            return stack.get(stack.size() - 1).get();
        }

        /** The window a user would see on top: a showing dialog, else the top activity. */
        private View top() {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
            if (stack.isEmpty()) {
                System.out.println("the app has closed");
                return new View(RuntimeEnvironment.getApplication());
            }
            return current().getWindow().getDecorView();
        }

        private static void dump(View v, String indent) {
            if (v.getVisibility() != View.VISIBLE) return;
            StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName());
            if (v.getId() != View.NO_ID) {
                try { s.append(" #").append(v.getResources().getResourceEntryName(v.getId())); }
                catch (RuntimeException ignored) { }
            }
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                s.append(" \"").append(((TextView) v).getText()).append('"');
            }
            s.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
            System.out.println(s);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
