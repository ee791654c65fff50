/*
 * Requests a redraw of a ZoomSurfaceView each time its SurfaceTexture reports a new frame.
 */
package app.render;

import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;

import com.otaliastudios.zoom.ZoomSurfaceView;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final ZoomSurfaceView view;

    public SurfaceFrameListener(ZoomSurfaceView view2) {
        this.view = view2;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        GLSurfaceView gLSurfaceView = this.view;
        t5.i_2 companion = ZoomSurfaceView.k;
        v6.j_2.g(gLSurfaceView, "this$0");
        // requestRender only queues a draw on the view's GL thread, so the frame is drawn there
        // and not on the thread that delivers this callback.
        gLSurfaceView.requestRender();
    }
}
