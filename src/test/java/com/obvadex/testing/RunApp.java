/*
 * A command-line driver that runs the app inside one Robolectric test and lets a script or a
 * person operate it. main runs Session through JUnitCore and exits with 0 only when it passed.
 * Session keeps its own list of ActivityControllers as the back stack. Each command acts on the
 * top popup, dialog or activity; then settle lets queued work, activity starts and finishes play
 * out, and dump prints the visible view tree.
 */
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
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.gson.Gson;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.unity3d.player.UnityPlayerActivity;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its launcher would (the MAIN/LAUNCHER activity of the manifest) inside
 * Robolectric, outside any test run: no surefire, JUnit only as the door into Robolectric's sandbox.
 * It stands in for the system's part: activities the app starts are started, finished ones go, and the
 * permission dialog is answered by a command; "call" plays the game's part. Time passes only through "wait"
 * (and the return's 0.2 s in "front").
 * Reads commands from the file the system property "commands" names, else from standard input:
 * dump | click ID_NAME | back | allow | deny | wait SECONDS | shot FILE.png | call METHOD ARG | ARG ... |
 * notice TYPE | TITLE | CONTENT | URL (the YSDK server's anti-addiction notice) | home | front | quit
 */
public final class RunApp {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Session.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Any failure's trace has already been printed above; the exit code only tells pass from
        // fail.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        /** Between the arguments of "call" and the fields of "notice". */
        private static final Pattern BAR = Pattern.compile("\\s*\\|\\s*");
        /**
         * Activities in start order, with the top one last; settle removes finished ones from any
         * position.
         */
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        /**
         * The toast count already printed, so settle can tell when a new toast has appeared.
         */
        private int toasts;

        @Test
        public void run() throws Exception {
            ShadowLog.stream = System.out; // the app's log
            // a frame no longer moves the clock on (an animation would end at once): settle() runs the frames the
            // app asks for at the current time, and only "wait" moves the clock
            ShadowChoreographer.setPaused(true);
            // A 1 ns frame delay means each 1 ns step that settle takes makes the next requested
            // frame due.
            ShadowChoreographer.setFrameDelay(Duration.ofNanos(1));
            Application app = RuntimeEnvironment.getApplication();
            // The app's launcher intent; its component may name an activity-alias, which start
            // resolves to the real class.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            start(launch);
            System.out.println("started " + launch.getComponent().getClassName());
            dump(top(), "");

            // An empty property means commands come from standard input; otherwise its value is a
            // file path.
            String commands = System.getProperty("commands", "");
            BufferedReader in = commands.isEmpty()
                    ? new BufferedReader(new InputStreamReader(System.in))
                    : new BufferedReader(new FileReader(commands));
            for (String line; (line = in.readLine()) != null; ) {
                // Only the first word is split off: for "call pay 5 | x", cmd[1] is "pay 5 | x",
                // which call splits itself; a blank line gives "" and is skipped.
                String[] cmd = line.trim().split("\\s+", 2);
                switch (cmd[0]) {
                    case "quit": return;
                    case "dump": dump(top(), ""); break;
                    case "back": {
                        // A showing dialog gets back before its activity, as it would on a device
                        // where the dialog's window has focus.
                        Dialog dialog = ShadowDialog.getLatestDialog();
                        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                        else current().onBackPressed();
                        settle();
                        dump(top(), "");
                        break;
                    }
                    case "click": {
                        // The name is looked up among the app's ids first, then the framework's; 0
                        // means neither has it.
                        int id = app.getResources().getIdentifier(cmd[1], "id", app.getPackageName());
                        if (id == 0) id = app.getResources().getIdentifier(cmd[1], "id", "android");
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
                        // The array starts as zeros, which is PERMISSION_GRANTED, so allow needs
                        // no fill; deny sets every entry to PERMISSION_DENIED.
                        int[] results = new int[request.requestedPermissions.length];
                        // Allow also grants the permissions to the application, so later
                        // permission checks agree with the result.
                        if (cmd[0].equals("allow")) shadowOf(app).grantPermissions(request.requestedPermissions);
                        else Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                        settle();
                        dump(top(), "");
                        break;
                    }
                    case "wait": {
                        // Seconds may be fractional: "wait 1.5" idles the main looper for 1500 ms,
                        // moving the clock on by that much.
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(cmd[1]) * 1000)));
                        settle();
                        dump(top(), "");
                        break;
                    }
                    case "shot": {
                        View root = top();
                        // The bitmap takes the top window's current size; a window not yet laid
                        // out has a width or height of 0, and createBitmap throws.
                        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                        root.draw(new Canvas(bitmap));
                        try (OutputStream out = new FileOutputStream(cmd[1])) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                        System.out.println("wrote " + cmd[1] + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
                        break;
                    }
                    case "call": {
                        call(cmd.length < 2 ? "" : cmd[1]);
                        settle();
                        dump(top(), "");
                        break;
                    }
                    case "notice": { // the YSDK server's part: an anti-addiction notice, TYPE | TITLE | CONTENT | URL
                        // Missing fields become null: "notice 2 | Title" gives 2, Title, null and
                        // null; with no fields at all, TYPE is 1.
                        String[] fields = Arrays.copyOf(BAR.split(cmd.length < 2 ? "1" : cmd[1]), 4);
                        // TYPE must parse as an integer, or NumberFormatException escapes run and
                        // ends the session, as any exception from a command does.
                        YSDKApi.sendAntiAddictNotice(new AntiAddictRet(0, Integer.parseInt(fields[0]), fields[1], fields[2], fields[3]));
                        settle();
                        dump(top(), "");
                        break;
                    }
                    case "home": { // the Home button: the top activity pauses and stops
                        currentController().pause().stop();
                        settle();
                        System.out.println("the app is in the background");
                        break;
                    }
                    case "front": { // back from the background, once the return's animation (0.2 s) is over
                        // restart() runs onRestart and onStart before resume, the order in which a
                        // stopped activity comes back.
                        currentController().restart().resume();
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                                app.getResources().getInteger(android.R.integer.config_shortAnimTime)));
                        settle();
                        dump(top(), "");
                        break;
                    }
                    case "": break;
                    default: System.out.println("commands: dump | click ID_NAME | back | allow | deny | wait SECONDS | "
                            + "shot FILE.png | call METHOD ARG | ARG ... | notice TYPE | TITLE | CONTENT | URL | home | front "
                            + "| quit");
                }
            }
        }

        /** The game's part: calls the game screen's public method of that name and argument count, as Unity does. */
        private void call(String line) throws Exception {
            // The first word is the method name and the rest is split at bars; "call pay 5 | \"\"
            // | null" passes 5, an empty string and null.
            String[] words = line.split("\\s+", 2);
            String[] args = words.length < 2 ? new String[0] : BAR.split(words[1]);
            Activity game = null;
            // The whole stack is scanned and the last match kept, so the topmost
            // UnityPlayerActivity is the one called.
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get() instanceof UnityPlayerActivity) game = c.get();
            }
            if (game == null) { System.out.println("no game screen"); return; }
            List<Method> methods = new ArrayList<>();
            for (Method m : game.getClass().getMethods()) {
                if (m.getName().equals(words[0]) && m.getParameterCount() == args.length) methods.add(m);
            }
            // of overloads, text parameters last: "{...}" goes to an event map before it goes to a String
            methods.sort(Comparator.comparingLong(m -> Arrays.stream(m.getParameterTypes()).filter(String.class::equals).count()));
            // The first overload whose parameters all accept their texts is invoked; a failed
            // conversion moves on to the next overload.
            for (Method m : methods) {
                Object[] values = new Object[args.length];
                try {
                    for (int i = 0; i < args.length; i++) values[i] = argument(m.getParameterTypes()[i], args[i]);
                } catch (RuntimeException e) {
                    continue;
                }
                // An exception thrown by the method itself arrives wrapped in
                // InvocationTargetException and ends the session; no other overload is tried.
                Object result = m.invoke(game, values);
                if (m.getReturnType() != void.class) System.out.println(words[0] + " returned " + result);
                return;
            }
            System.out.println("no method " + words[0] + " of " + args.length + " arguments for these values");
        }

        /** An argument as the game passes it: text ("" empty), a number, a boolean, null, a comma list, JSON or a listener. */
        private static Object argument(Class<?> type, String text) {
            // "null" gives null for any object type; for a primitive it falls through, the parser
            // throws, and that overload is skipped.
            if (text.equals("null") && !type.isPrimitive()) return null;
            if (type == String.class) return text.equals("\"\"") ? "" : text;
            if (type == int.class || type == Integer.class) return Integer.parseInt(text);
            if (type == long.class || type == Long.class) return Long.parseLong(text);
            if (type == boolean.class || type == Boolean.class) {
                // This is stricter than parseBoolean, which turns any other text into false; the
                // throw lets a non-boolean word try the next overload.
                if (!text.equals("true") && !text.equals("false")) throw new IllegalArgumentException(text);
                return Boolean.parseBoolean(text);
            }
            // Example: "1,2,3" gives {1, 2, 3}; a space beside a comma makes parseLong throw.
            if (type == long[].class) return Arrays.stream(text.split(",")).mapToLong(Long::parseLong).toArray();
            // Any Map parameter gets a HashMap parsed by Gson, whose untyped numbers come out as
            // Double: {"a":1} maps a to 1.0.
            if (Map.class.isAssignableFrom(type)) return new Gson().fromJson(text, HashMap.class);
            // Any other interface gets a printing proxy, and the text becomes the name it prints
            // under.
            if (type.isInterface()) return listener(type, text);
            throw new IllegalArgumentException(type.getName());
        }

        /** A listener that prints each callback it gets with its arguments. */
        private static Object listener(Class<?> type, String name) {
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
                // Object's own methods are answered here: equals is identity, hashCode is the
                // identity hash, and toString is the name.
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == args[0]
                            : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : name;
                }
                // deepToString also prints nested arrays; its outer brackets are cut off, so a
                // callback given 3 and "ok" prints NAME.METHOD(3, ok).
                String values = args == null ? "" : Arrays.deepToString(args);
                System.out.println(name + "." + method.getName() + "(" + (values.isEmpty() ? "" : values.substring(1, values.length() - 1)) + ")");
                return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
            });
        }

        @SuppressWarnings("unchecked")
        private void start(Intent intent) throws Exception {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(activityClass(intent));
            // as Android orders it: the old one pauses, the new one starts, then the old one stops
            ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (previous != null) previous.pause();
            // setup() runs create, start, postCreate, resume and visible, so the new activity is
            // resumed before the old one stops.
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            if (previous != null) previous.stop();
            settle();
        }

        /** The class an intent starts: the target of an activity-alias, as the system resolves it. */
        public static String activityClass(Intent intent) throws PackageManager.NameNotFoundException {
            // A component the manifest does not declare throws NameNotFoundException to the
            // caller.
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            return info.targetActivity != null ? info.targetActivity : info.name;
        }

        /** The system's part: answers from the network arrive, started activities start, finished ones go. */
        private void settle() throws Exception {
            // At most 25 rounds; each sleeps 20 ms of real time so that work on other threads can
            // post back, then runs the main looper, about half a second in all.
            for (int round = 0; round < 25; round++) {
                try { Thread.sleep(20); } catch (InterruptedException e) { return; }
                // Each round moves the clock on by 1 ns, so work posted for that instant, and the
                // next frame, run while the fake clock barely moves.
                ShadowSystemClock.advanceBy(Duration.ofNanos(1));
                shadowOf(Looper.getMainLooper()).idle();
                // Starts made through the application are checked first, then each activity in
                // stack order; only the first one found is handled this round, and later ones wait
                // for the next round.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                for (ActivityController<? extends Activity> c : stack) {
                    if (next == null) next = shadowOf(c.get()).getNextStartedActivity();
                }
                // If several toasts were shown since the last round, only the latest text is
                // printed.
                if (ShadowToast.shownToastCount() > toasts) {
                    toasts = ShadowToast.shownToastCount();
                    System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
                }
                // An explicit intent starts its activity and skips to the next round, so that
                // activity's own starts and finishes are handled in turn; an implicit one is only
                // printed.
                if (next != null && next.getComponent() != null) {
                    start(next);
                    continue;
                }
                if (next != null) System.out.println("started " + next);
                // The walk goes from the top down, so removing an entry does not shift the indexes
                // still to be visited.
                for (int i = stack.size() - 1; i >= 0; i--) {
                    ActivityController<? extends Activity> controller = stack.get(i);
                    if (controller.get().isFinishing()) {
                        // Only a finishing top activity brings back the one under it, in start's
                        // order mirrored: the old top pauses, the new top restarts and resumes,
                        // and then the old one stops and is destroyed.
                        boolean wasTop = i == stack.size() - 1;
                        if (wasTop) controller.pause();
                        stack.remove(i);
                        if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                        if (wasTop) controller.stop();
                        controller.destroy();
                    }
                }
            }
        }

        private Activity current() {
            return currentController().get();
        }

        private ActivityController<? extends Activity> currentController() {
            // Once the last activity has finished, every command that needs an activity throws
            // this and ends the session.
            if (stack.isEmpty()) throw new IllegalStateException("the app has closed");
            return stack.get(stack.size() - 1);
        }

        /** The window a user would see on top: a showing popup window, else a showing dialog, else the top activity. */
        private View top() {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Only the latest popup and the latest dialog are checked; an older one still showing
            // under them is not.
            if (popup != null && popup.isShowing()) return popup.getContentView().getRootView();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
            if (stack.isEmpty()) {
                System.out.println("the app has closed");
                // A bare view with no children, so dump prints one line and click finds no view.
                return new View(RuntimeEnvironment.getApplication());
            }
            return current().getWindow().getDecorView();
        }

        private static void dump(View v, String indent) {
            // Gone and invisible views are skipped together with their whole subtree.
            if (v.getVisibility() != View.VISIBLE) return;
            StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
            if (v.getId() != View.NO_ID) {
                // An id with no resource entry throws Resources.NotFoundException, which is
                // ignored so that the line is printed without a name.
                try { line.append(" #").append(v.getResources().getResourceEntryName(v.getId())); }
                catch (RuntimeException ignored) { }
            }
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                line.append(" \"").append(((TextView) v).getText()).append('"');
            }
            if (v instanceof ProgressBar) line.append(" progress=").append(((ProgressBar) v).getProgress());
            line.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
            System.out.println(line);
            if (v instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) v;
                for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
