// Stands in for outside code: the analytics SDK's serializer source.
package flurry;

public interface TableHolder {
    Serializer createSerializer(int kind);
}
