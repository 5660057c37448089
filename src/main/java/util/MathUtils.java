package util;

public class MathUtils {

    /** (a - b) * fraction + c: with a the end, b and c the start, a linear interpolation. */
    public static float interpolate(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }

    /** Appends the class's simple name, the opening char, the object's identity hash and text. */
    public static void appendHeader(Class<?> type, StringBuilder sb, char open, Object object, String text) {
        sb.append(type.getSimpleName()).append(open)
                .append(Integer.toHexString(System.identityHashCode(object))).append(text);
    }
}
