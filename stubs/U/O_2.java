// Stand-in for the Google Play services precondition helper (obfuscated name kept).
package U;

public class O_2 {
    /** Throws NullPointerException with the message when the reference is null. */
    public static <T> T a(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
