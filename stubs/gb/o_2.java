// Stand-in for the Google Mobile Ads SDK's video options and builder (obfuscated names kept).
package gb;

public class o_2 {
    public static class a_2 {
        public o_2 a() {
            return new o_2();
        }
    }
}
