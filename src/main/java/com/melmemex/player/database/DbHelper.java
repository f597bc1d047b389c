/*
 * Deletes an entity through ORMLite with a helper opened per call and closed in finally. SQL
 * errors are only logged, so callers can't tell whether the delete failed.
 */
package com.melmemex.player.database;

import com.j256.ormlite.dao.Dao;
import com.melmemex.player.exception.Logger;

import java.sql.SQLException;

public class DbHelper<T> {

    /**
     * Deletes the row of po, found by its id.
     */
    @SuppressWarnings("unchecked")
    public void remove(T po) {
        SQLiteHelperOrm db = new SQLiteHelperOrm();
        try {
            Dao<T, ?> dao = db.getDao((Class<T>) po.getClass());
            dao.delete(po);
        } catch (SQLException e) {
            Logger.e(e);
        } finally {
            db.close();
        }
    }
}
