package media;

import android.content.Context;

// A data source that reads app resources, assets and content through the context, and the rest through the base source.
public final class ContextDataSource implements DataSource {
    public final Context context;
    public final DataSource baseDataSource;

    public ContextDataSource(Context context, DataSource baseDataSource) {
        this.context = context;
        this.baseDataSource = baseDataSource;
    }
}
