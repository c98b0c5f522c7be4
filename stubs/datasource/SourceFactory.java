// Stands in for outside code: the media player's data source factory.
package datasource;

public interface SourceFactory {
}
