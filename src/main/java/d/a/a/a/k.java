package d.a.a.a;

import java.io.IOException;
import java.io.InputStream;

/**
 * An HTTP entity: the content that a caller hands to {@link d.a.a.a.x0.EntityUtils}.
 */
public interface k {

    /** Tells whether the content is a stream. */
    boolean g();

    /** The content stream, or null when there is none. */
    InputStream o1() throws IOException;

    /** The content length, negative when unknown. */
    long p();
}
