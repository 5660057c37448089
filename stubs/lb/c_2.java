// Stand-in for the Google Mobile Ads SDK's initialization listener (obfuscated name kept).
package lb;

public interface c_2 {
    void a(b_2 status);
}
