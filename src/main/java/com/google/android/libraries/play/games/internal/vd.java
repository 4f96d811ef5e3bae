/*
 * Defines a message type with a wd field, a double, several ints, and an e7_2 field that starts as
 * e7_2.b, with default instance zzl. Method p returns 1, an eight-entry field table, new
 * instances, a td constructed with zzl, zzl itself, or null.
 */
package com.google.android.libraries.play.games.internal;

public final class vd extends w7_2 implements p8_2 {
  private static final vd zzl = new vd();
  private int zza;
  private wd zzf;
  private double zzg;
  private int zzh;
  private int zzi;
  private int zzj;
  private int zzk;
  private e7_2 zze;

  static {
    i(vd.class, zzl);
  }

  public vd() {
    this.zze = e7_2.b;
  }

  @Override
  public final Object p(int i, w7_2 generatedMessage) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new x8_2(zzl, "", new Object[]{"", "", "", "", "", "", "", ""});
      case 3:
        return new vd();
      case 4:
        return new td(zzl);
      case 5:
        return zzl;
      default:
        return null;
    }
  }
}
