// Stand-in for androidx.appcompat.app.AppCompatActivity.
package g;

public class j_2 extends androidx.fragment.app.w_2 {
}
