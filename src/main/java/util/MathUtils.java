package util;

public class MathUtils {

    /** (end - start) * fraction + origin: with origin the start, a linear interpolation. */
    public static float interpolate(float end, float start, float fraction, float origin) {
        return (end - start) * fraction + origin;
    }

    /** Appends the class's simple name, the opening char, the object's identity hash and text. */
    public static void appendHeader(Class<?> type, StringBuilder sb, char open, Object object, String text) {
        sb.append(type.getSimpleName()).append(open)
                .append(Integer.toHexString(System.identityHashCode(object))).append(text);
    }
}
