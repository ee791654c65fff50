package app.callback;

/**
 * Result of a background job: the produced path or id on success, the error text otherwise.
 * Implementers name the failure method onError or onFailure; each forwards to the other, so an
 * implementer overrides one of them.
 */
public interface ResultCallback {
    void onSuccess(String result);

    default void onError(String message) {
        onFailure(message);
    }

    default void onFailure(String message) {
        onError(message);
    }
}
