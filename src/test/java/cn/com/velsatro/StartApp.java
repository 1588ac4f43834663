package cn.com.velsatro;

import cn.com.velsatro.page.common.StandIn;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import cn.com.velsatro.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): the app as Android starts it, MyApplication and then the launcher activity of the
 * manifest (or -Dactivity=class with -Dextras=key=value;key=value), following the activities each one starts, then
 * prints the screen it reaches and saves it as target/screen.png, on a phone of 360x640 dp (LAYOUTS.md). The app
 * talks to the stand-in server, started here on a free port unless -Dstandin.server names a running one. Not a test:
 * surefire runs it only when named.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * With no -Dstandin.server, StandIn.server() is called before the app starts, so the app's
     * first requests have a server to reach.
     */
    @BeforeClass
    public static void server() {
        if (System.getProperty("standin.server") == null) {
            StandIn.server();
        }
    }

    @Test
    public void start() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + context.getClass().getName());
        String name = System.getProperty("activity", "");
        // With no -Dactivity, the intent is the manifest's launcher activity; otherwise it is the
        // named class in this package.
        Intent intent = name.isEmpty() ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name);
        // Each pair is split at its first '=', so a value may itself hold '=': "url=a=b" gives key
        // "url" and value "a=b". Parts without '=' are skipped, as is the empty default, and every
        // extra is a String.
        for (String pair : System.getProperty("extras", "").split(";")) {
            if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        Activity activity = null;
        // At most five starts are followed. If the fifth activity starts another, that one is not
        // started, and the fifth is the screen shown.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Starting " + type.getName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            activity = controller.get();
            // Runs the main looper's posted work, delayed work included, for up to -Dseconds
            // (default 5) of looper time. This lets timed hops, such as a splash screen's, start
            // their next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 5)));
            // Takes and clears the recorded start. It is null when this activity started none,
            // which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        print(root, "  ");
        // 1080x1920 px is 360x640 dp at xxhdpi (3 px per dp), matching the qualifiers above.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are left out together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    /**
     * Ids with no resource entry, such as ones set in code, print as hex instead.
     */
    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }
}
