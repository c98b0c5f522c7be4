// Stands in for outside code: a holder of one value.
package h4;

public class p0_2 {
    public Object W;
}
