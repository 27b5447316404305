package com.tencent.qcloud.tim.push;

/**
 * Stand-in for TIMPushMessage of the TIMPush SDK (not served by the registry): one push with its
 * title, text (desc), the sender's extra data (ext) and an ID.
 */
public final class TIMPushMessage {
    private final String messageID;
    private final String title;
    private final String desc;
    private final String ext;

    public TIMPushMessage(String messageID, String title, String desc, String ext) {
        this.messageID = messageID;
        this.title = title;
        this.desc = desc;
        this.ext = ext;
    }

    public String getMessageID() {
        return messageID;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getExt() {
        return ext;
    }
}
