package com.obvadex.testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its launcher would (the MAIN/LAUNCHER activity of the manifest) inside
 * Robolectric, outside any test run: no surefire, JUnit only as the door into Robolectric's sandbox.
 * Reads commands from standard input: dump | click ID_NAME | back | shot FILE.png | quit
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
        @Test
        public void run() throws Exception {
            android.content.Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
            idle();
            System.out.println("started " + cls.getName());
            dump(top(activity), "");

            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                String[] cmd = line.trim().split("\\s+", 2);
                switch (cmd[0]) {
                    case "quit": return;
                    case "dump": dump(top(activity), ""); break;
                    case "back": {
                        Dialog dialog = ShadowDialog.getLatestDialog();
                        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                        else activity.onBackPressed();
                        idle();
                        dump(top(activity), "");
                        break;
                    }
                    case "click": {
                        View root = top(activity);
                        int id = app.getResources().getIdentifier(cmd[1], "id", app.getPackageName());
                        View v = id == 0 ? null : root.findViewById(id);
                        if (v == null) { System.out.println("no view " + cmd[1]); break; }
                        v.performClick();
                        idle();
                        dump(top(activity), "");
                        break;
                    }
                    case "shot": {
                        View root = top(activity);
                        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                        root.draw(new Canvas(bitmap));
                        try (OutputStream out = new FileOutputStream(cmd[1])) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                        System.out.println("wrote " + cmd[1] + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
                        break;
                    }
                    case "": break;
                    default: System.out.println("commands: dump | click ID_NAME | back | shot FILE.png | quit");
                }
            }
        }

        private static void idle() {
            shadowOf(Looper.getMainLooper()).idle();
        }

        /** The window a user would see on top: a showing dialog, else the activity. */
        private static View top(Activity activity) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
            return activity.getWindow().getDecorView();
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
