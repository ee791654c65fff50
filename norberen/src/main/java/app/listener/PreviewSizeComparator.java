package app.listener;

import android.util.Size;

import com.milevio.norberen.activity.CameraActivity;

import java.util.Comparator;

/**
 * Raw comparator for Size only; other elements fail with ClassCastException. Orders by area,
 * smallest first, and returns only -1, 0 or 1: 1920x1080 against 1280x720 gives 1.
 */
public class PreviewSizeComparator implements Comparator {

    public PreviewSizeComparator(CameraActivity activity) {
		
	}

	/**
     * Compares the areas of two arbitrary {@link android.util.Size}s.
     *
     * @param lhs a {@link android.util.Size} whose area is compared with {@code rhs}'s
     * @param rhs a {@link android.util.Size} whose area is compared with {@code lhs}'s
     * @return if the area of {@code lhs} is less than {@code rhs}, a number less than zero.if the area of lhs is greater than rhs, a number greater than zero. zero if they are the same size
     */
    @Override
    public int compare(Object lhs, Object rhs) {
    	Size lSize = (Size) lhs;
    	Size rSize = (Size) rhs;
        return Long.signum(lSize.getWidth() * lSize.getHeight() -
                rSize.getWidth() * rSize.getHeight());
    }

}
