package inputremap;

/** Told when the player remaps a control; registered on the input mapping client. */
public interface RemapListener {
}
