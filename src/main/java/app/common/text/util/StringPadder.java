package app.common.text.util;

/**
 * String joining for the padding loops of MantissaExponentFragment.
 */
public class StringPadder {

    /**
     * Returns first followed by second.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Returns a builder that starts with text.
     */
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
