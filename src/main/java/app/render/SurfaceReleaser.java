/*
 * Releases a ZoomSurfaceView's drawing resources: its SurfaceTexture in d, the objects in g and h
 * through f, and its Surface in c. When a texture existed, each listener in b is told through its
 * b method. All four fields are set to null at the end.
 */
package app.render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.otaliastudios.zoom.ZoomSurfaceView;

import java.util.Iterator;

public final class SurfaceReleaser implements Runnable {
    public final ZoomSurfaceView view;

    public SurfaceReleaser(ZoomSurfaceView view2) {
        this.view = view2;
    }

    @Override
    public final void run() {
        ZoomSurfaceView zoomSurfaceView = this.view;
        t5.i_2 companion = ZoomSurfaceView.k;
        v6.j_2.g(zoomSurfaceView, "this$0");
        SurfaceTexture surfaceTexture = zoomSurfaceView.d;
        // Read before anything is released, so listeners are called only when a texture existed,
        // and a second run after the fields are nulled does nothing.
        boolean hadTexture = surfaceTexture != null;
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        q5.g_2 program = zoomSurfaceView.g;
        if (program != null) {
            program.f();
        }
        q5.d_2 texture = zoomSurfaceView.h;
        if (texture != null) {
            texture.f();
        }
        Surface surface = zoomSurfaceView.c;
        if (surface != null) {
            surface.release();
        }
        if (hadTexture) {
            Iterator<ZoomSurfaceView.a_2> it = zoomSurfaceView.b.iterator();
            while (it.hasNext()) {
                it.next().b(zoomSurfaceView);
            }
        }
        // The fields are cleared only after every release call, so the view keeps no reference to
        // objects that have already been released.
        zoomSurfaceView.d = null;
        zoomSurfaceView.g = null;
        zoomSurfaceView.h = null;
        zoomSurfaceView.c = null;
    }
}
