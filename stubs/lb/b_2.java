// Stand-in for the Google Mobile Ads SDK's initialization status (obfuscated name kept): empty.
package lb;

public class b_2 {
}
