// Stand-in for Retrofit's Converter; convert is named apply and throws nothing checked.
package apiclient;

public interface Converter {
    Object apply(Object value);
}
