// Stands in for outside code: the ad SDK's own adapter.
package ads;

public class AdMobAdapter {
}
