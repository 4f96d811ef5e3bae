/*
 * Interface with no methods; CodecAdapterFactory returns instances of it.
 */
package codec;

public interface CodecAdapter {
}
