// Stand-in for Google Play Games Services v2 (com.google.android.gms.games).
package com.google.android.gms.games;

import android.graphics.Bitmap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.internal.zzam;
import com.google.android.gms.internal.games_v2.zzay;
import com.google.android.gms.internal.games_v2.zzbw;
import com.google.android.gms.internal.games_v2.zzfk;

import java.util.Set;

/**
 * Entry to the games clients. The static setters decide what the games service of a run holds:
 * whether a player is signed in, the saved games and a conflict on the next open of one.
 */
public final class PlayGames {
    private PlayGames() {
    }

    /** getSnapshotsClient() */
    public static zzfk a() {
        Preconditions.k("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", zzbw.c);
        return new zzfk(zzay.a(zzbw.a()));
    }

    /** Whether a player is signed in. */
    public static void setSignedIn(boolean signedIn) {
        zzam.setSignedIn(signedIn);
    }

    /** Stores a saved game as the service holds it. */
    public static void setSnapshot(String name, byte[] data) {
        zzam.putSnapshot(name, data);
    }

    /** The data of the saved game of that name, or null. */
    public static byte[] getSnapshot(String name) {
        return zzam.getSnapshot(name);
    }

    /** The cover image last committed with the saved game of that name, or null. */
    public static Bitmap getCover(String name) {
        return zzam.getCover(name);
    }

    /** Makes the next open of that saved game report a conflict with a copy holding data, modified now. */
    public static void setConflict(String name, byte[] data) {
        zzam.putConflict(name, data);
    }

    /** The steps added so far to each incremental achievement, by id. */
    public static java.util.Map<String, Integer> getAchievementSteps() {
        return zzam.getAchievementSteps();
    }

    /** The ids of the achievements unlocked so far. */
    public static Set<String> getUnlockedAchievements() {
        return zzam.getUnlockedAchievements();
    }

    /** Signs out and forgets saved games, conflicts and achievements. */
    public static void reset() {
        zzam.reset();
    }
}
