// Stand-in for androidx.lifecycle.Lifecycle of the process: a(observer) calls the observer's
// @q(ON_START) methods each time the app's first started activity starts.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;

public class e {
    public enum a_2 { ON_START }

    public void a(final h observer) {
        ActivityThread.currentApplication().registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    private int started = 0;

                    @Override
                    public void onActivityStarted(Activity activity) {
                        if (started++ == 0) {
                            dispatch(observer, a_2.ON_START);
                        }
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        started--;
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }

    private static void dispatch(h observer, a_2 event) {
        for (Method method : observer.getClass().getMethods()) {
            q on = method.getAnnotation(q.class);
            if (on != null && on.value() == event) {
                try {
                    method.invoke(observer);
                } catch (ReflectiveOperationException ex) {
                    throw new RuntimeException(ex);
                }
            }
        }
    }
}
