package app.crypto;

/**
 * Hidden strings are not decoded here: the maker's hidden values stay hidden, and decode answers
 * an empty string, so callers fall back to their own settings.
 */
public class StringDecoder {

    public static String decode(String hidden) {
        return "";
    }
}
