package d.a.a.a.x0;

import java.io.ByteArrayOutputStream;

/**
 * A growing byte buffer.
 */
public final class c_2 {

    private final ByteArrayOutputStream bytes;

    public c_2(final int capacity) {
        bytes = new ByteArrayOutputStream(capacity);
    }

    public void c(final byte[] b, final int off, final int len) {
        bytes.write(b, off, len);
    }

    public byte[] m() {
        return bytes.toByteArray();
    }
}
