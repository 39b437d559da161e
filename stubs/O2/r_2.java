// Stand-in for the Mobile Ads SDK's client singleton; c is its flag store.
package O2;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final FlagRegistry c = new FlagRegistry();
}
