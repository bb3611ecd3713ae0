package app.strings;

/**
 * Stand-in for the app's hidden-string decoder, which is not part of this source tree. It decodes
 * nothing: each id gives a stable placeholder of its own, the id written as text, so that keys
 * stay distinct and every caller runs. The app's real texts, addresses and separators are not
 * recovered.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long id) {
        return Long.toString(id);
    }
}
