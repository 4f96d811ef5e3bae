// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public class p1_2 {
    public final Object a;
    public final int b;

    /** Method, file and extra of a stack frame. */
    public String c;
    public String d;
    public String e;

    public p1_2(zzaoa reader, int pid) {
        this.a = reader;
        this.b = pid;
    }

    /** A stack frame: class, line, method, file and an extra name. */
    public p1_2(String className, int line, String method, String file, String extra) {
        this.a = className;
        this.b = line;
        this.c = method;
        this.d = file;
        this.e = extra;
    }
}
