// Stand-in for Retrofit's Call.
package apiclient;

public interface Call {
    Request request();
}
