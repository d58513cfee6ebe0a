package d.a.a.a.x0;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.util.Args;
import org.apache.http.util.ByteArrayBuffer;

/**
 * A collection of utilities for working with {@link HttpEntity entities}.
 */
public final class EntityUtils {

    /**
     * This convenience method ensures that the content of the entity is fully
     * consumed and the content stream (if exists) is closed.
     *
     * @param entity the entity to consume
     *
     * @throws IOException in case of an I/O error
     */
    public static void consume(final HttpEntity entity) throws IOException {
        // A null entity is a no-op, so callers need not check before consuming.
        if (entity == null) {
            return;
        }
        if (entity.isStreaming()) {
            final InputStream instream = entity.getContent();
            if (instream != null) {
                instream.close();
            }
        }
    }
    /**
     * Writes the entity content byte stream to a byte array.
     * <p>
     * Note: This method is <b>not</b>
     * recommended for processing large entities as it will cause the entire content
     * to be buffered into memory.
     * Consider avoiding using this approach in-favor of processing content as a stream
     * by preferring the methods like {@link HttpEntity#getContent}.
     * </p>
     *
     * @param entity the entity to convert into a byte array
     *
     * @throws IOException in case of an I/O error
     */
    public static byte[] toByteArray(final HttpEntity entity) throws IOException {
        Args.notNull(entity, "Entity");
        final InputStream instream = entity.getContent();
        // When there is no stream this returns null, not an empty array, so callers must handle
        // both.
        if (instream == null) {
            return null;
        }
        try {
            Args.check(entity.getContentLength() <= Integer.MAX_VALUE, "HTTP entity too large to be buffered in memory");
            int capacity = (int) entity.getContentLength();
            // A negative getContentLength() cannot size the buffer, so it falls back to 4096, the
            // same size as the read chunk.
            if (capacity < 0) {
                capacity = 4096;
            }
            final ByteArrayBuffer buffer = new ByteArrayBuffer(capacity);
            final byte[] tmp = new byte[4096];
            int l;
            while ((l = instream.read(tmp)) != -1) {
                buffer.append(tmp, 0, l);
            }
            return buffer.toByteArray();
        } finally {
            // The stream is closed whether the copy returns or throws.
            instream.close();
        }
    }

}
