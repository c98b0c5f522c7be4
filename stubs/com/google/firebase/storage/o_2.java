// Stands in for outside code: the storage server, not rebuilt; a reference lists its in-memory pages, the token being the page's index.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public final List<i_2> pages = new ArrayList<>();

    public Task d(Integer maxResults, String pageToken) {
        return Tasks.forResult(pages.get(pageToken == null ? 0 : Integer.parseInt(pageToken)));
    }
}
