/*
 * Defines a message type with several list-typed fields and default instance zzn. Static helpers
 * give access to it: v gets a ub_2 from zzn.u(), and w returns zzn itself.
 */
package com.google.android.libraries.play.games.internal;

public final class vb_2 extends w7_2 implements p8_2 {
  private static final vb_2 zzn = new vb_2();
  private int zza;
  private u6 zzj;
  private u6 zzk;
  private gc_2 zzl;
  private d8_2 zze;
  private d8_2 zzf;
  private a8_2 zzg;
  private c8_2 zzh;
  private c8_2 zzi;
  private d8_2 zzm;

  static {
    i(vb_2.class, zzn);
  }

  /**
   * zze, zzf and zzm all start as the same w8_2.e object, and zzh and zzi share k8_2.e, so the
   * constructor only assigns existing references.
   */
  public vb_2() {
    this.zze = w8_2.e;
    this.zzf = this.zze;
    this.zzg = x7_2.e;
    this.zzh = k8_2.e;
    this.zzi = this.zzh;
    this.zzm = this.zzf;
  }

  public static ub_2 v() {
    // The cast requires zzn.u() to return a ub_2; any other type throws ClassCastException.
    return (ub_2) zzn.u();
  }

  public static vb_2 w() {
    return zzn;
  }

  @Override
  public final Object p(int i, w7_2 generatedMessage) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new x8_2(zzn, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
      case 3:
        return new vb_2();
      case 4:
        return new ub_2(zzn);
      case 5:
        return zzn;
      default:
        return null;
    }
  }
}
