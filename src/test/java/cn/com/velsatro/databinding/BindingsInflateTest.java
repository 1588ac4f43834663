package cn.com.velsatro.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.com.velsatro.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.com.velsatro.R;

/** Every binding class in the build inflates its own layout and finds there each view it names. */
@RunWith(AppTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // A themed activity, as screens inflate them: navigation hosts in layouts need a FragmentActivity.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create, so the inflated AppCompat views find their theme
        // attributes.
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = controller.create().get().getLayoutInflater();
        // The module's compiled classes are read relative to the working directory;
        // build-excludes.txt sits one level up.
        File dir = new File("target/classes/cn/com/velsatro/databinding");
        boolean hasMapper = exists("cn.com.velsatro.DataBinderMapperImpl");
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get("../build-excludes.txt"))) {
            // Entries drop .kt/.java and are compared with a missing class's name after turning
            // '.' into '/'. For example, "cn/com/velsatro/a/Foo.java" matches
            // ClassNotFoundException "cn.com.velsatro.a.Foo".
            excluded.add(line.replaceAll("\\.(kt|java)$", ""));
        }
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Keeps only the top-level binding classes: FooBindingImpl.class and nested classes
            // end otherwise.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> cls = Class.forName("cn.com.velsatro.databinding." + name.replace(".class", ""));
            count++;
            // A fresh parent for each binding, so children a <merge> layout attaches never pile up
            // across bindings.
            ViewGroup parent = new FrameLayout(inflater.getContext());
            try {
                Object binding;
                if (ViewDataBinding.class.isAssignableFrom(cls) && !hasMapper) {
                    // Without the app's binder mapper (not yet in the build) inflate() cannot reach
                    // the *Impl class, so the layout is inflated and handed to it directly.
                    String layout = cls.getSimpleName().replaceAll("Binding$", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
                    // The layout name is derived from the class name: ActivityMainBinding →
                    // ActivityMain → Activity_Main → activity_main. A layout whose name does not
                    // come out this way throws NoSuchFieldException and is counted as a failure.
                    View root = inflater.inflate(R.layout.class.getField(layout).getInt(null), parent, false);
                    binding = Class.forName(cls.getName() + "Impl").getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
                } else if (hasMethod(cls, LayoutInflater.class, ViewGroup.class, boolean.class)) {
                    // The three-argument form, with attach false, as screens and adapters call it.
                    binding = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                } else {
                    // Bindings of <merge>-root layouts have only this form; it needs a parent and
                    // attaches to it.
                    binding = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                if (binding == null) {
                    failures.add(cls.getSimpleName() + ": null");
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // InvocationTargetException and inflate errors wrap the real cause, so only the
                // innermost cause is matched and reported.
                Throwable cause = rootCause(e);
                // A class the layout names (e.g. a navigation graph's start fragment) that is still
                // kept out of the build is not a fault of the binding or its layout.
                if (!(cause instanceof ClassNotFoundException && excluded.contains(cause.getMessage().replace('.', '/')))) {
                    failures.add(cls.getSimpleName() + ": " + cause);
                }
            }
        }
        // Guards against a pass with nothing checked, such as an empty or wrong directory.
        assertTrue("no binding classes found in " + dir.getAbsolutePath(), count > 0);
        assertTrue(failures.size() + " of " + count + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }

    private static boolean hasMethod(Class<?> cls, Class<?>... parameterTypes) {
        try {
            cls.getMethod("inflate", parameterTypes);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private static boolean exists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
