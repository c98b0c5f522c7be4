// Stands in for outside code: the storage SDK's list result page.
package com.google.firebase.storage;

import java.util.List;

public class i_2 {
    public final List a;
    public final List b;
    public final String c;

    public i_2(List items, List prefixes, String pageToken) {
        a = items;
        b = prefixes;
        c = pageToken;
    }
}
