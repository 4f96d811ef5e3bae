// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** One logged event; later events name it as their parent. */
public class g1_2 {
}
