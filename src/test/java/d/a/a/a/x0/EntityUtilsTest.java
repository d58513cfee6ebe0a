/*
 * Checks EntityUtils.toByteArray and consume against entities built by entity(), whose streaming
 * flag, content stream and declared length are set independently of one another. Stream records
 * close(), so each test can see whether the stream was released.
 */
package d.a.a.a.x0;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.BasicHttpEntity;
import org.junit.Test;

public class EntityUtilsTest {

    /**
     * close() only records the call, so tests can see whether EntityUtils released the stream.
     */
    static class Stream extends ByteArrayInputStream {
        boolean closed;

        Stream(byte[] bytes) {
            super(bytes);
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    /**
     * The declared length may differ from the stream, as -1 and 2147483648 do below.
     */
    static HttpEntity entity(final boolean streaming, final InputStream stream, final long length) {
        BasicHttpEntity entity = new BasicHttpEntity() {
            @Override
            public boolean isStreaming() {
                return streaming;
            }

            @Override
            public InputStream getContent() {
                return stream;
            }
        };
        entity.setContentLength(length);
        return entity;
    }

    static byte[] bytes(int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            // The cast wraps every 256 bytes, so index 200 holds -56 and a 10000-byte array
            // repeats the pattern.
            b[i] = (byte) i;
        }
        return b;
    }

    @Test
    public void toByteArrayGivesTheWholeContentAndClosesTheStream() throws Exception {
        byte[] content = bytes(10000);
        Stream known = new Stream(content);
        assertArrayEquals(content, EntityUtils.toByteArray(entity(true, known, content.length)));
        assertTrue(known.closed);
        Stream unknown = new Stream(content);
        assertArrayEquals(content, EntityUtils.toByteArray(entity(true, unknown, -1)));
        assertTrue(unknown.closed);
        // A null content stream must give null rather than an exception.
        assertNull(EntityUtils.toByteArray(entity(false, null, 0)));
    }

    @Test
    public void toByteArrayRefusesNullAndTooLargeEntities() {
        assertThrows(IllegalArgumentException.class, () -> EntityUtils.toByteArray(null));
        Stream stream = new Stream(bytes(1));
        assertThrows(IllegalArgumentException.class,
                () -> EntityUtils.toByteArray(entity(true, stream, Integer.MAX_VALUE + 1L)));
        // The stream must be closed even though the entity is refused.
        assertTrue(stream.closed);
    }

    @Test
    public void consumeClosesOnlyAStreamingEntity() throws Exception {
        Stream streaming = new Stream(bytes(1));
        EntityUtils.consume(entity(true, streaming, 1));
        assertTrue(streaming.closed);
        Stream other = new Stream(bytes(1));
        EntityUtils.consume(entity(false, other, 1));
        assertFalse(other.closed);
        // Passes only if a null entity is ignored without an exception.
        EntityUtils.consume(null);
    }
}
