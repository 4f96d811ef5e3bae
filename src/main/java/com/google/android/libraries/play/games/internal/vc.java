/*
 * Defines a message type with int fields and default instance zzi. Method p returns 1 for case 0,
 * a five-entry field table, new instances, a jb_2 over zzi, zzi itself, or null.
 */
package com.google.android.libraries.play.games.internal;

public final class vc extends w7_2 implements p8_2 {
  private static final vc zzi = new vc();
  private int zza;
  private int zze;
  private int zzf;
  private int zzg;
  private int zzh;

  static {
    i(vc.class, zzi);
  }

  public vc() {
  }

  @Override
  public final Object p(int i, w7_2 generatedMessage) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new x8_2(zzi, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new vc();
      case 4:
        return new jb_2(zzi);
      case 5:
        return zzi;
      default:
        return null;
    }
  }
}
