/*
 * Resolves a path to a local file. A path that is not http or https is checked in place. An http
 * or https URL is streamed into a new temp file under the cache's download folder. The size limit
 * is checked after each chunk, so an oversized download stops early, and the partial file is
 * deleted on any I/O failure.
 */
package utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Gives a local file for a path or an http(s) URL (downloaded into the cache dir). A file larger
 * than Options.maxSize is refused with an IOException.
 */
public final class FileDownloader {

    public static final class Options {
        public int maxSize = Integer.MAX_VALUE;
    }

    public File download(Context context, String path, Options options) throws IOException {
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            File file = new File(path);
            // A missing local file gives null, not an exception. Only http and https count as
            // remote, so any other scheme is treated as a file path.
            if (!file.exists()) return null;
            if (file.length() > options.maxSize) throw new IOException("file too large: " + path);
            return file;
        }
        File dir = new File(context.getCacheDir(), "download");
        dir.mkdirs();
        File target = File.createTempFile("dl", null, dir);
        HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            long total = 0;
            int n;
            while ((n = in.read(buffer)) > 0) {
                total += n;
                if (total > options.maxSize) throw new IOException("file too large: " + path);
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            target.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
        return target;
    }
}
