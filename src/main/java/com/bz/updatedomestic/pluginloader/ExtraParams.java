/*
 * Holds a game id in a public, non-final static field that any code can reassign.
 */
package com.bz.updatedomestic.pluginloader;

public class ExtraParams {
    /**
     * 游戏id
     */
    public static String gameId = "YOUR_GAME_ID";

}
