// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: k() its instance, a() its Lifecycle.
package androidx.lifecycle;

public class r {
    private static final r INSTANCE = new r();
    private final e lifecycle = new e();

    public static r k() {
        return INSTANCE;
    }

    public e a() {
        return lifecycle;
    }
}
