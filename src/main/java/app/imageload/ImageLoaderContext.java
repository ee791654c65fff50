/*
 * Holds the header parser list, source, pool and content resolver given to its constructor in
 * final fields, next to one shared static DEFAULT instance.
 */
package app.imageload;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

public class ImageLoaderContext {

    public static final u.a_2 DEFAULT = new u.a_2();

    public final u.c_2 source;
    public final w.b_2 pool;
    public final ContentResolver contentResolver;
    /**
     * Stored as the same list passed in, so later changes to that list are seen here.
     */
    public final List<ImageHeaderParser> parsers;

    public ImageLoaderContext(List<ImageHeaderParser> parsers, u.c_2 source,
                              w.b_2 pool, ContentResolver contentResolver) {
        this.source = source;
        this.pool = pool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
