package app.callback;

/**
 * Result of a background job that produces nothing.
 */
public interface ResultCallback2 {
    void onSuccess();

    void onError(String message);
}
