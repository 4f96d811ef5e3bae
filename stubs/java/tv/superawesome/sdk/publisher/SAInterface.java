// Stand-in for the SuperAwesome SDK (tv.superawesome).
package tv.superawesome.sdk.publisher;

public interface SAInterface {
}
