// Stand-in for Retrofit's Callback.
package apiclient;

public interface Callback {
    void onResponse(Call call, Response response);

    void onFailure(Call call, Throwable t);
}
