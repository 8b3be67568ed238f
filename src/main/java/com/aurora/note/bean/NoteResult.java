package com.aurora.note.bean;

/**
 * A note as the app's earlier version stored it, read when its data is carried over.
 */
public class NoteResult {
    private String uuid;
    private String character;
    private String content;
    private long update_time;
    private long create_time;
    private int video_count;
    private int image_count;
    private int sound_count;
    private long warn_time;
    private int is_warn;
    private String backgroundPath;

    public String getUuid() {
        return uuid;
    }

    public String getCharacter() {
        return character;
    }

    public String getContent() {
        return content;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getVideo_count() {
        return video_count;
    }

    public int getImage_count() {
        return image_count;
    }

    public int getSound_count() {
        return sound_count;
    }

    public long getWarn_time() {
        return warn_time;
    }

    public int getIs_warn() {
        return is_warn;
    }

    public String getBackgroundPath() {
        return backgroundPath;
    }
}
