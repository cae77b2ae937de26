package reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads "\n"-terminated lines through an 8192-byte buffer. The bytes from position up to limit are
 * buffered but not yet returned.
 */
public class LineReader implements Closeable {
    public final InputStream stream;
    public final Charset charset;

    public byte[] buffer;
    public int position;
    public int limit;

    public LineReader(InputStream stream, Charset charset) {
        if (charset== null) {
            throw null;
        }
        // Only US-ASCII is accepted. Any other one fails here instead
        // of at decode time.
        if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = stream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    /**
     * Overwrites the whole buffer, so call it only once the bytes before limit are consumed. At
     * end of stream it throws without touching position.
     */
    public final void fillBuffer() throws IOException {
        int count = stream.read(buffer, 0, buffer.length);
        if (count == -1) {
            throw new EOFException();
        }
        position = 0;
        limit = count;
    }

    /**
     * Reads the next line. A line ends with {@code
     * "\n"} or {@code "\r\n"},
     *
     * <p>A line can consist of 0 characters,
     * returning the empty string.
     *
     * @return the next line in this stream. The terminating line feed or carriage
     * return-line feed is not included in the returned string.
     * @throws EOFException if the end of the stream is reached before a line feed.
     * @throws IOException if the reader is closed or an I/O error occurs.
     */
    public String readLine() throws IOException {
        // Locks on the stream, the same lock close takes, so a read and a close never interleave.
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // fill the buffer if necessary
            if (position >= limit) {
                fillBuffer();
            }

            for (int i = position; i != limit; ++i) {
                if (buffer[i] == '\n') {
                    // The i != position check keeps the "\r" lookup from reading a byte before the
                    // line start. A "\r\n" whose "\r" sits there is handled later by the toString
                    // override.
                    int sectionEnd = (i != position && buffer[i - 1] == '\r') ? i - 1 : i;
                    String result = new String(buffer, position, sectionEnd - position, charset.name());
                    position = i + 1;
                    return result;
                }
            }

            // there is no line separator in the buffered data
            ByteArrayOutputStream out = new ByteArrayOutputStream((limit - position) + 80) {
                // we need to access the count field, so come class deceleration needed
                @Override
                public String toString() {
                    // Drops a trailing "\r" from the accumulated bytes, covering "\r\n" split
                    // across fills. For example, "ab\r" then "\n" gives "ab".
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // unreachable
                    }
                }
            };

            // Keeps refilling until a "\n" turns up. If the stream ends first, fillBuffer throws
            // EOFException and the partial line is not returned.
            while (true) {
                out.write(buffer, position, limit - position);
                // it did not contain a line feed, so re-fill the buffer
                limit=-1;
                fillBuffer();
                // Try to find line feed
                for (int i = position; i != limit; ++i) {
                    if (buffer[i] == '\n') {
                        if (i != position) {
                            out.write(buffer, position, i - position);
                        }
                        position = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (stream) {
            // A null buffer marks the reader as closed, so a second close does nothing.
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

}
