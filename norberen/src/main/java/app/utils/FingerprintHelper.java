package app.utils;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Holds the system FingerprintManager (null on devices without one) and the signal of the running
 * authentication, so a later request can cancel it.
 */
public class FingerprintHelper {
    public FingerprintManager fingerprintManager;
    public CancellationSignal cancellationSignal;

    public FingerprintHelper(Context context) {
        fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /** True when the device has fingerprint hardware. */
    public boolean isSupported() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    public interface FingerprintListener {
        void onSucceeded();

        void onFailed();

        void onError();
    }
}
