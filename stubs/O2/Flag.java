// Stand-in for the Mobile Ads SDK's feature flag: a key and its default value.
package O2;

public final class Flag {
    public final String key;
    public final boolean value;

    public Flag(String key, boolean value) {
        this.key = key;
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
