/*
 * Interface with no methods; SenderFactoryImpl implements it.
 */
package app.transport;

public interface SenderFactory {
}
