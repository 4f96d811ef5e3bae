package encoding;

/** An enum whose constants carry the number written on the wire. */
public interface WireEnum {
    int getNumber();
}
