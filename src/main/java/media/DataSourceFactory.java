/*
 * Supplies a DataSource each time createDataSource is called, for callers that open sources on
 * demand.
 */
package media;

public interface DataSourceFactory {
    DataSource createDataSource();
}
