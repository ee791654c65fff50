package app.listener;

import android.widget.FrameLayout;

import com.milevio.norberen.activity.CameraActivity;

public class CameraLayoutRunnable implements Runnable {
	
    public final CameraActivity activity;

    public CameraLayoutRunnable(CameraActivity activity) {
	    this.activity = activity;
    }

    /**
     * Must run off the main thread. It sleeps in 10 ms steps until labelBar has a width or
     * the activity finishes, and an interrupt does not end the wait.
     */
    @Override
	public void run() {
		while (activity.binding.labelBar.getWidth() == 0 &&  
				!activity.isFinishing()) {
			try {
				Thread.currentThread();
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		activity.runOnUiThread(new Runnable() {
            @Override
			public void run() {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.binding.labelBar.getLayoutParams();
				
				// Centres the anchor: a bar 1080 wide and an anchor 200 wide give a leftMargin
				// of 440.
				params.leftMargin = activity.binding.labelBar.getWidth() / 2 - activity.binding.anchorView.getWidth() / 2;
				activity.binding.labelBar.setLayoutParams(params);
			}
		});
	}

}
