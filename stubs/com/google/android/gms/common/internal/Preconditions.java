// Stand-in for the Google Play services precondition helper.
package com.google.android.gms.common.internal;

public class Preconditions {
    /** Throws NullPointerException with the message when the reference is null. */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
