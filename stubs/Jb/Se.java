// Stand-in for the Google Mobile Ads SDK's mediation adapter holder (obfuscated name kept): empty.
package Jb;

public class Se {
}
