/*
 * Factory whose createDataSource call builds a new Source each time, stamped with the factory's
 * kind so every source it makes shares that value.
 */
package source;

import media.DataSource;
import media.DataSourceFactory;

// Makes data sources of one kind.
public final class SourceFactory implements DataSourceFactory {
    public final int kind;

    public SourceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final DataSource createDataSource() {
        return new Source(this.kind);
    }

    public static final class Source implements DataSource {
        public final int kind;

        public Source(int kind) {
            this.kind = kind;
        }
    }
}
