package app.player;

/** A media player. */
public interface Player {
}
