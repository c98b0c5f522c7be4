// Stands in for outside code: a web view plugin API that holds its registrar.
package sc;

public class v_2 implements l0_2 {
    public Object a;
}
