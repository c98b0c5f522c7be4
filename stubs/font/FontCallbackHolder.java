// Stands in for outside code: the AndroidX font request callback.
package font;

public class FontCallbackHolder {
}
