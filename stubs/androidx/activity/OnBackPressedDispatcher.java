// Stand-in for androidx.activity.OnBackPressedDispatcher: holds the platform back-invoked dispatcher it is given.
package androidx.activity;

public class OnBackPressedDispatcher {
    public android.window.OnBackInvokedDispatcher invoker;
}
