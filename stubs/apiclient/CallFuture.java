// Stand-in for Retrofit's CompletableFutureCallAdapterFactory.CallCancelCompletableFuture.
package apiclient;

import java.util.concurrent.CompletableFuture;

/**
 * Unlike Retrofit's, cancel here does not cancel any call.
 */
public final class CallFuture extends CompletableFuture<Object> {
}
