/*
 * Defines the ORMLite row for one media file in the "media" table; each annotated field is a
 * column of the same name.
 */
package com.melmemex.player.po;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "media")
public class POMedia {
    /**
     * The database assigns _id on insert, and ORMLite writes it back into the object.
     */
    @DatabaseField(generatedId = true)
    public long _id;
    @DatabaseField
    public String path;
    @DatabaseField
    public String title;
    @DatabaseField
    public String title_key;
    @DatabaseField
    public String parentFileName;
    @DatabaseField
    public long last_modify_time;
    @DatabaseField
    public boolean is_secret;
}
