package service;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The parts of a multipart/form-data body, as the stand-in servers' feedback forms arrive. */
public final class MultipartForm {
    private MultipartForm() {
    }

    /** One part: its header lines and its content. */
    public static final class Part {
        public final String headers;
        public final byte[] content;

        Part(String headers, byte[] content) {
            this.headers = headers;
            this.content = content;
        }

        /** a quoted parameter of the part's headers (name, filename), or null */
        public String param(String key) {
            int at = headers.indexOf(" " + key + "=\"");
            if (at < 0) at = headers.indexOf(";" + key + "=\"");
            if (at < 0) return null;
            int from = at + key.length() + 3;
            return headers.substring(from, headers.indexOf('"', from));
        }
    }

    /** The parts between the boundaries that contentType names, or null when it names none. */
    public static List<Part> parse(String contentType, byte[] body) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return null;
        byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        // parts lie between boundaries: headers, a blank line, the content, CRLF
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int headStart = at + boundary.length + 2;
            int headEnd = indexOf(body, blankLine, headStart);
            int next = indexOf(body, boundary, headStart);
            if (headEnd < 0 || next < 0) break;
            parts.add(new Part(new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8),
                    Arrays.copyOfRange(body, headEnd + 4, next - 2)));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
