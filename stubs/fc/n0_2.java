// Stands in for outside code: the sign-in plugin's phone credential message.
package fc;

public class n0_2 {
    public String a;
    public String b;
}
