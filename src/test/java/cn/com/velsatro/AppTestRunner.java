package cn.com.velsatro;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cn.com.velsatro.common.ForegroundCallbacks;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host, starting it as Android does: the content providers of the manifest (the Facebook
 * SDK's init provider) are created before the application, which Robolectric leaves out by default, and each test's
 * application starts as in a new process.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Looked up by name on the runtime class; a rename throws NoSuchMethodException and fails
        // every test.
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // Must be set before super.beforeTest creates the application.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // Each test's application is a new process's: the foreground tracker registers with it again.
        Field tracker = sandbox.bootstrappedClass(ForegroundCallbacks.class).getDeclaredField("instance");
        tracker.setAccessible(true);
        tracker.set(null, null);
        // Both changes must precede this call, which starts the application.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
