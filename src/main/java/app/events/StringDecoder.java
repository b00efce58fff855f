/*
 * Static methods that ignore their char arguments and return the string argument itself, so a null
 * value comes back as null.
 */
package app.events;

/**
 * The callers hide their strings and pass them here with their keys. This project decodes none of them
 * and puts no plain text in their place: each method returns the given string unchanged.
 */
public final class StringDecoder {

    private StringDecoder() {
        //prevent instantiation
    }

    public static String decode(final String value, final char key, final char step) {
        return value;
    }

    public static String decodeWithExtraKey(final String value, final char key, final char step, final char extraKey) {
        return value;
    }
}
