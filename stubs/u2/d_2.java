// Stands in for outside code: the web view library's feature lookup.
package u2;

public final class d_2 {
    public static boolean a(String feature) {
        return v2.z_2.SUPPORTED.contains(feature);
    }
}
