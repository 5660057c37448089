// Stand-in for the Facebook SDK's fetched app settings (obfuscated name kept).
package com.facebook.internal;

import java.util.EnumSet;

public class B_2 {
    public EnumSet<S_2> c;

    public B_2(EnumSet<S_2> c) {
        this.c = c;
    }
}
