// Stand-in for Retrofit's Invocation: the service method a request was made by.
package apiclient;

import java.lang.reflect.Method;

public final class Invocation {
    public final Method method;

    public Invocation(Method method) {
        this.method = method;
    }
}
