/*
 * Defines a message type with one string field and default instance zzf. Its p method gives 1 for
 * case 0 and returns null for any unlisted code without storing anything.
 */
package com.google.android.libraries.play.games.internal;

public final class v_2 extends w7_2 implements p8_2 {
  private static final v_2 zzf = new v_2();
  private int zza;
  private String zze;

  static {
    i(v_2.class, zzf);
  }

  public v_2() {
    this.zze = "";
  }

  @Override
  public final Object p(int i, w7_2 generatedMessage) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new x8_2(zzf, "", new Object[]{"", ""});
      case 3:
        return new v_2();
      case 4:
        // Case 4 returns an e_2 built from the default instance.
        return new e_2(zzf);
      case 5:
        return zzf;
      default:
        return null;
    }
  }
}
