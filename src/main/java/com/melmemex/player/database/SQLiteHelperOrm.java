/*
 * Opens the app's SQLite database through ORMLite and creates the media table when the database is
 * first created. The constructor reads OPlayerApplication.mContext, so a helper must be built
 * after the application's onCreate; callers create one per operation and close it.
 */
package com.melmemex.player.database;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.melmemex.player.OPlayerApplication;
import com.melmemex.player.exception.Logger;
import com.melmemex.player.po.POMedia;

import java.sql.SQLException;

public class SQLiteHelperOrm extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "oplayer.db";
    private static final int DATABASE_VERSION = 1;

    public SQLiteHelperOrm() {
        super(OPlayerApplication.mContext, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        try {
            // POMedia is the only table created; if creation fails, the error is logged and the
            // database has no table.
            TableUtils.createTable(connectionSource, POMedia.class);
        } catch (SQLException e) {
            Logger.e(e);
        }
    }

    /**
     * Runs only when DATABASE_VERSION is higher than the stored version; the empty body leaves the
     * schema unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
