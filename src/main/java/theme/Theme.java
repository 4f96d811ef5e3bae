package theme;

/**
 * The look of a game's details card; GameDetails only holds it.
 */
public final class Theme {
}
