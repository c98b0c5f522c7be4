// Stands in for outside code: the web view plugin's registrar, holding its instance manager.
package sc;

public class e1 {
    public Object b;
}
