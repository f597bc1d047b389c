/*
 * Holds one bucket's key, display name and media list. It also has a static table mapping
 * well-known folder fragments to a display name and a bucket key, joined by '='.
 */
package com.melmemex.player.po;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A media bucket: one folder, or "-1ALL" for every media.
 */
public class DicModel {
    /**
     * Lowercase path fragment of a well-known folder to "display name=bucket key".
     */
    public static final Map<String, String> DIC_SECOND_NAME_MAP = new LinkedHashMap<>();

    static {
        // FileBusinessTest files media from a DCIM/Camera folder into the "camera" bucket, and in
        // Chinese it shows the part before '='.
        DIC_SECOND_NAME_MAP.put("dcim/camera", "相机=camera");
        DIC_SECOND_NAME_MAP.put("tencent/micromsg", "微信=weixin");
        DIC_SECOND_NAME_MAP.put("tencent/qqfile_recv", "QQ=qq");
    }

    public String key;
    public String showName;
    /**
     * Starts empty and is filled only by addMedia, in the order the caller adds.
     */
    public List<POMedia> medias = new ArrayList<>();

    public void addMedia(POMedia media) {
        medias.add(media);
    }
}
