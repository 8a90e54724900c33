package com.welvavik.pressure.bp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start command: boots the program under Robolectric as its launcher does (the manifest's Application, then
 * the launcher activity), follows the activities it starts and plays the user's part. Actions: {@code tap:ID},
 * {@code type:ID=text}, {@code item:LIST_ID=N} (the list's item at position N), {@code text:TEXT} (the view
 * showing that text, or its clickable parent; {@code _} stands for a space), {@code back}, {@code wait:SECONDS},
 * {@code pick:FILE} (the picker's answer: that image), {@code shot:FILE.png}, {@code views} (each view's place and
 * size). {@code tap}, {@code item} and {@code text} refuse a view that a user could not see or touch. Not a test:
 * Surefire skips it.
 */
public class AppStart {

    public static void main(String[] args) {
        System.setProperty("appstart.args", String.join("\n", args));
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp")
    public static class Session {

        private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

        @Test
        public void run() throws Exception {
            walk(System.getProperty("appstart.args", "").split("\\s+"));
        }

        /** Starts the program from its launcher and plays the actions (the start's arguments, or a test's walk). */
        public void walk(String... actions) throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Robolectric.setupContentProvider(InitializationProvider.class); // the system installs the manifest's providers
            ShadowChoreographer.setPaused(true); // frames come with time (frame(), wait:): endless animations cannot stall idling
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            settle();
            for (String action : actions) {
                if (action.isEmpty()) continue;
                System.out.println("> " + action);
                act(action);
                settle();
            }
        }

        private void act(String action) throws Exception {
            String arg = action.contains(":") ? action.substring(action.indexOf(':') + 1) : "";
            if (action.startsWith("tap:")) {
                touchable(find(arg), arg).performClick();
            } else if (action.startsWith("item:")) {
                RecyclerView list = (RecyclerView) seen(find(arg.substring(0, arg.indexOf('='))), arg);
                int position = Integer.parseInt(arg.substring(arg.indexOf('=') + 1));
                list.scrollToPosition(position);
                frame();
                RecyclerView.ViewHolder item = list.findViewHolderForAdapterPosition(position);
                if (item == null) throw new IllegalArgumentException("refused " + action + ": the list has no item " + position);
                touchable(item.itemView, arg).performClick();
            } else if (action.startsWith("text:")) {
                View view = withText(top(), arg.replace('_', ' '));
                if (view == null) throw new IllegalArgumentException("no view shows " + arg);
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                touchable(view, arg).performClick();
            } else if (action.startsWith("type:")) {
                ((TextView) find(arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
            } else if (action.equals("back")) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else current().onBackPressed();
            } else if (action.startsWith("wait:")) {
                // the looper's clock and real time both move on (Rx timers run on their own threads)
                for (long ms = (long) (Double.parseDouble(arg) * 1000); ms > 0; ms -= 50) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, ms)));
                }
            } else if (action.startsWith("pick:")) {
                // the system's picker: answers the activity last started for a result with the image file's uri
                ShadowActivity shadow = shadowOf(current());
                ShadowActivity.IntentForResult request = null;
                for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
                    if (next.requestCode >= 0) request = next;
                }
                if (request == null) throw new IllegalArgumentException("refused " + action + ": nothing waits for a result");
                Uri image = Uri.fromFile(new File(arg).getAbsoluteFile());
                shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(image));
            } else if (action.startsWith("shot:")) {
                View root = top();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                        Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(arg)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } else if (action.equals("views")) {
                dump(top(), "");
            } else {
                throw new IllegalArgumentException("unknown action " + action);
            }
        }

        private void start(Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(type, intent).setup());
        }

        /** Lets the main looper run, then follows started and finished activities and prints the screen. */
        private void settle() throws ClassNotFoundException {
            Application app = RuntimeEnvironment.getApplication();
            for (int i = 0; i < 50; i++) {
                frame();
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    start(next);
                } else if (!stack.isEmpty() && current().isFinishing()) {
                    stack.pop().pause().stop().destroy();
                    if (!stack.isEmpty()) stack.peek().restart().resume();
                } else {
                    break;
                }
            }
            System.out.println("== " + (stack.isEmpty() ? "(no activity)" : current().getClass().getName()));
            if (!stack.isEmpty()) print(top());
        }

        /** Runs what is due and one frame (layout, animation step). */
        private void frame() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }

        private Activity current() {
            return stack.peek().get();
        }

        /** The window on top: a showing dialog, else the current activity. */
        private View top() {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) return dialog.getWindow().getDecorView();
            return current().getWindow().getDecorView();
        }

        private View find(String idName) {
            Activity activity = current();
            int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
            View view = shown(top(), id); // of two views with one id (two tabs), the one a user sees
            if (view == null) view = top().findViewById(id);
            if (view == null) view = activity.findViewById(id);
            if (view == null) throw new IllegalArgumentException("no view " + idName + " on this screen");
            return view;
        }

        /**
         * Refuses a view that a user could not tap: not shown, without width or height, or outside the window
         * once its scrolling parents have brought it in (as a user scrolls to it).
         */
        private View seen(View view, String what) {
            // as a user waits for a screen to show: a few frames for a view that is still to be laid out
            for (int i = 0; i < 30 && (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0); i++) frame();
            if (!view.isShown()) throw new IllegalArgumentException("refused " + what + ": not shown");
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                throw new IllegalArgumentException("refused " + what + ": " + view.getWidth() + "x" + view.getHeight() + " px");
            }
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            frame();
            if (!view.getGlobalVisibleRect(new Rect())) throw new IllegalArgumentException("refused " + what + ": outside the window");
            return view;
        }

        /** Refuses, beside what {@link #seen} refuses, a view that a touch on its shown part would not reach. */
        private View touchable(View view, String what) {
            seen(view, what);
            Rect shown = new Rect();
            view.getGlobalVisibleRect(shown);
            if (view.getRootView() != top()) throw new IllegalArgumentException("refused " + what + ": under a dialog");
            // a touch on its shown part reaches it: no other view over it takes the touch first
            float[] at = {0.5f, 0.1f, 0.3f, 0.7f, 0.9f};
            View centre = null;
            for (int i = 0; i < at.length * at.length; i++) {
                View reached = touched(top(), shown.left + (int) (shown.width() * at[i % at.length]),
                        shown.top + (int) (shown.height() * at[i / at.length]));
                if (reached == view) return view;
                if (i == 0) centre = reached;
            }
            throw new IllegalArgumentException("refused " + what + ": covered by "
                    + (centre == null ? "nothing" : centre.getClass().getSimpleName() + " #" + idName(centre)));
        }

        /** The view that a touch at (x, y) of the window reaches: as Android hands it on, the topmost clickable one. */
        private View touched(View view, int x, int y) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
            for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
                View reached = touched(((ViewGroup) view).getChildAt(i), x, y);
                if (reached != null) return reached;
            }
            return view.isClickable() ? view : null;
        }

        private View shown(View view, int id) {
            if (view.getId() == id && view.isShown()) return view;
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
            return null;
        }

        private View withText(View view, String text) {
            if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
            return null;
        }

        /** Prints each shown view's class, id, place and size in the window, and what a user could not use. */
        private void dump(View view, String indent) {
            if (view.getVisibility() == View.GONE) return;
            int[] at = new int[2];
            view.getLocationInWindow(at);
            StringBuilder line = new StringBuilder(indent + view.getClass().getSimpleName() + " #" + idName(view) + " @" + at[0]
                    + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight());
            if (view.getVisibility() == View.INVISIBLE) line.append(" invisible");
            if (view.isShown() && (view.getWidth() == 0 || view.getHeight() == 0)) line.append(" ZERO");
            if (at[0] < 0 || at[0] + view.getWidth() > top().getWidth()) line.append(" OUTSIDE");
            if (view.isClickable()) line.append(" clickable");
            if (view instanceof TextView) line.append(" '").append(((TextView) view).getText()).append("'");
            System.out.println(line);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }

        private static String idName(View view) {
            try {
                return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            } catch (Exception unnamed) {
                return ""; // an id made at run time
            }
        }

        private void print(View view) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  [" + idName(view) + "] " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
