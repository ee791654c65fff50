/*
 * Declares one cancellation method that reports its outcome as a boolean.
 */
package app.network;

public interface Cancelable {

    boolean cancel();
}
