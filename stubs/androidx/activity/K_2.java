// Stand-in for androidx.activity.OnBackPressedDispatcher: holds the platform back-invoked dispatcher it is given.
package androidx.activity;

public class K_2 {
    public android.window.OnBackInvokedDispatcher invoker;
}
