// Stands in for outside code: the media player's crypto configuration.
package crypto;

public interface CryptoInfo {
}
