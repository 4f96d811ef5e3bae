package api;

/** A client of a bound remote service. */
public interface ServiceClient {
}
