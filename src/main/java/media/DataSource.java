/*
 * Interface with no methods, implemented by media data sources such as ContextDataSource.
 */
package media;

public interface DataSource {
}
