/*
 * Reads line-feed-terminated lines of US-ASCII text from an InputStream through an 8192-byte
 * buffer, where pos and limit mark the bytes not yet consumed. readLine first scans the buffer in
 * place and decodes a line directly when a line feed is found. Otherwise it copies the buffered
 * bytes into a growing byte stream and calls fill again and again until a line feed arrives. fill
 * overwrites the buffer and throws EOFException at end of stream, so bytes after the last line
 * feed are never returned as a line. readLine and close both lock on the input stream, and after
 * close the null buffer makes readLine throw.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class LineReader implements Closeable {
    /**
     * Doubles as the open flag: close sets it to null and readLine checks for null before reading.
     */
    public byte[] buf;
    public final Charset charset;
    public final InputStream in;
    /**
     * pos is the next unread byte and limit is one past the last valid byte; pos >= limit means
     * the buffer is drained.
     */
    public int limit;
    public int pos;

    /**
     * Only US-ASCII is accepted. A null charset throws NullPointerException and any
     * other charset throws IllegalArgumentException.
     */
    public LineReader(InputStream in, Charset charset) {
        if (charset == null) {
            throw null;
        } else if (charset.equals(StandardCharsets.US_ASCII)) {
            this.in = in;
            this.charset = charset;
            this.buf = new byte[8192];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    public final void fill() throws IOException {
        InputStream inputStream = this.in;
        byte[] bytes = this.buf;
        int read = inputStream.read(bytes, 0, bytes.length);
        // End of stream is reported as EOFException rather than a null line, and pos and limit are
        // left untouched.
        if (read == -1) {
            throw new EOFException();
        }
        this.pos = 0;
        this.limit = read;
    }

    public String readLine() throws IOException {
        synchronized (this.in) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            }
            // Refill only when drained; on the first call pos and limit are both 0, so this reads
            // the first block.
            if (this.pos >= this.limit) {
                fill();
            }
            int i = this.pos;
            while (true) {
                int end = this.limit;
                // The buffer ran out before any line feed, so the line spans more than one fill
                // and is collected in a byte stream.
                if (i == end) {
                    // Sized for the unread remainder plus 80 spare bytes.
                    ByteArrayOutputStream out = new ByteArrayOutputStream((end - this.pos) + 80) {
                        @Override
                        public String toString() {
                            // Drop a trailing carriage return
                            int length = this.count;
                            // 13 is a carriage return; it is stripped here because it may have
                            // arrived in an earlier fill than the line feed.
                            if (length > 0 && this.buf[length - 1] == 13) {
                                length--;
                            }
                            try {
                                return new String(this.buf, 0, length, LineReader.this.charset.name());
                            } catch (UnsupportedEncodingException e) {
                                throw new AssertionError(e);
                            }
                        }
                    };
                    while (true) {
                        byte[] bytes = this.buf;
                        int start = this.pos;
                        out.write(bytes, start, this.limit - start);
                        // With limit at -1, pos >= limit holds if fill throws, so the next
                        // readLine refills instead of rescanning bytes already copied out.
                        this.limit = -1;
                        fill();
                        int j = this.pos;
                        // If no line feed turns up, the outer loop copies this whole buffer into
                        // the stream and refills again.
                        while (j != this.limit) {
                            byte[] refilled = this.buf;
                            if (refilled[j] == 10) {
                                int lineStart = this.pos;
                                // A line feed at the very start of the new buffer adds no bytes.
                                if (j != lineStart) {
                                    out.write(refilled, lineStart, j - lineStart);
                                }
                                // The line feed is consumed, so the next call starts just after
                                // it.
                                this.pos = j + 1;
                                return out.toString();
                            }
                            j++;
                        }
                    }
                } else if (this.buf[i] == 10) {
                    byte[] bytes = this.buf;
                    int start = this.pos;
                    // A carriage return is dropped only when it lies inside this line, e.g. bytes
                    // "ab\r\n" from pos 0 give i=3, lineEnd=2 and the line "ab".
                    int lineEnd = (i == start || bytes[i - 1] != 13) ? i : i - 1;
                    String line = new String(bytes, start, lineEnd - start, this.charset.name());
                    this.pos = i + 1;
                    return line;
                } else {
                    i++;
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.in) {
            // A second close does nothing, so the stream is closed at most once.
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }
}
