// Stands in for outside code: an entry of the toolbar's listener list.
package view;

public interface ListenerEntry {
}
