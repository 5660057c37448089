// Stand-in for the Facebook SDK's settings feature flags (obfuscated name kept).
package com.facebook.internal;

public enum S_2 {
    Enabled
}
