// Stand-in for UMeng push's com.umeng.message.entity.UMessage (outside service, no registry serves it): one pushed
// message, with the fields the app reads.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String custom;
    public String text;
    public String title;
    public String ticker;
    public int builder_id;
    public Map<String, String> extra = new HashMap<>();
    private final long msgTime = System.currentTimeMillis();

    public long getMsgTime() {
        return msgTime;
    }
}
