/*
 * Reports success with a typed result or failure with an exception.
 */
package vendor.reporting.sdk.core;

public interface InitializationCallback<T> {
    public static final InitializationCallback EMPTY = new NoOpCallback();

    void onFailure(Exception exception);

    void onSuccess(T result);
}
