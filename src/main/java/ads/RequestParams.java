package ads;

/**
 * Parameter type of DialogClickHandler's Context constructor; it carries nothing.
 */
public final class RequestParams {
}
