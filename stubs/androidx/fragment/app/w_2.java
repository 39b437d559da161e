// Stand-in for androidx.fragment.app.FragmentActivity.
package androidx.fragment.app;

public class w_2 extends androidx.activity.ComponentActivity {
}
