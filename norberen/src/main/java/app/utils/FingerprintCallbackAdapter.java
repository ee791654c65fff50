package app.utils;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Passes the outcome of a fingerprint authentication to a FingerprintListener; an error ends the
 * request, so the helper's signal is dropped.
 */
public class FingerprintCallbackAdapter extends FingerprintManager.AuthenticationCallback {
    private final FingerprintHelper helper;
    private final FingerprintHelper.FingerprintListener listener;

    public FingerprintCallbackAdapter(FingerprintHelper helper, FingerprintHelper.FingerprintListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        listener.onSucceeded();
    }

    @Override
    public void onAuthenticationFailed() {
        listener.onFailed();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        helper.cancellationSignal = null;
        listener.onError();
    }
}
