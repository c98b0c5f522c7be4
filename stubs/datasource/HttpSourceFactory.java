// Stands in for outside code: the media player's HTTP data source factory.
package datasource;

public class HttpSourceFactory implements SourceFactory {
    public String userAgent;
}
