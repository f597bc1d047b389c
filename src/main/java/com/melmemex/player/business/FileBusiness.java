/*
 * Loads media rows from the ORMLite database, deletes rows whose files no longer exist on disk,
 * and groups the rest into DicModel folder buckets in OPlayerApplication.dicModelMap.
 * initDicFromDb drives the grouping through add2Dic, which puts each medium into the shared
 * "-1ALL" bucket and into a bucket keyed by getDicMapKey and labelled by getDicShowName. Each
 * query method opens its own SQLiteHelperOrm and closes it in finally, and returns an empty list
 * on SQLException.
 */
package com.melmemex.player.business;

import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.melmemex.player.OPlayerApplication;
import com.melmemex.player.database.DbHelper;
import com.melmemex.player.database.SQLiteHelperOrm;
import com.melmemex.player.exception.Logger;
import com.melmemex.player.po.DicModel;
import com.melmemex.player.po.POMedia;
import com.melmemex.player.util.FileUtils;
import com.melmemex.player.util.SPCommon;
import com.melmemex.player.util.TimeUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public final class FileBusiness {

    /**
     * Queries twice. The first pass deletes rows for missing files without changing the list, and
     * the second query returns only the remaining rows, ordered by title_key ascending.
     */
    public static List<POMedia> getAllSortFiles(){
        SQLiteHelperOrm dbHelper = new SQLiteHelperOrm();
        try {
            Dao<POMedia, Long> MediaInfoDao = dbHelper.getDao(POMedia.class);
            QueryBuilder<POMedia,Long> build=MediaInfoDao.queryBuilder();
            build.orderBy("title_key", true);
            List<POMedia> fileList = MediaInfoDao.query(build.prepare());
            for(int i=0; i<fileList.size(); i++){
                String filepath = fileList.get(i).path;
                if(!FileUtils.isFileExist(filepath)){
                    new DbHelper<POMedia>().remove(fileList.get(i));
                }
            }
            return MediaInfoDao.query(build.prepare());
        } catch (SQLException e) {
            Logger.e(e);
        }finally{
            if(dbHelper!=null){
                dbHelper.close();
            }
        }
        return new ArrayList<>();
    }


    public static void add2AllDic(POMedia media){
        // The "-1ALL" bucket must already be in dicModelMap; otherwise get returns null and
        // addMedia throws NullPointerException.
        DicModel allModel = OPlayerApplication.dicModelMap.get("-1ALL");
        allModel.addMedia(media);
    }

    public static void add2Dic(POMedia media){
        add2AllDic(media);
        // A bucket is created the first time its key appears, with its show name taken from that
        // first medium. Later media with the same key reuse the bucket and keep that name.
        String key = getDicMapKey(media);
        if(!OPlayerApplication.dicModelMap.containsKey(key)){
            DicModel model = new DicModel();
            model.key = key;
            model.showName = getDicShowName(media);
            OPlayerApplication.dicModelMap.put(key,model);
        }
        DicModel model = OPlayerApplication.dicModelMap.get(key);
        model.addMedia(media);
    }

    public static void initDicFromDb(){
        SQLiteHelperOrm dbHelper = new SQLiteHelperOrm();
        try {
            Dao<POMedia, Long> MediaInfoDao = dbHelper.getDao(POMedia.class);
            QueryBuilder<POMedia,Long> build=MediaInfoDao.queryBuilder();
            build.orderBy("title", true);
            List<POMedia> medias = MediaInfoDao.query(build.prepare());


            // FileUtils.sortByTime replaces the title ordering from the query, so buckets receive
            // media in that order.
            FileUtils.sortByTime(medias);



            for(int i=0; i<medias.size(); i++){
                POMedia m = medias.get(i);
                SPCommon.log("lasttime: " + m.last_modify_time +" == " +TimeUtils.getDateTimeFromMillisecond(m.last_modify_time));
                // Secret media are deleted when their file is missing but are never added to any
                // bucket.
                if(m.is_secret){
                    if(!FileUtils.isFileExist(m.path)){
                        new DbHelper<>().remove(m);
                        medias.remove(medias.get(i));
                        // Stepping i back after a removal keeps the next element from being
                        // skipped. Removing index 1 of [a, b, c] shifts c to index 1, and the loop
                        // increment brings i back to 1.
                        i--;
                    }

                }else {
                    if(!FileUtils.isFileExist(m.path)){
                        new DbHelper<>().remove(m);
                        medias.remove(medias.get(i));
                        i--;
                    }else {
                        add2Dic(m);
                    }
                }
            }
        } catch (SQLException e) {
            Logger.e(e);
        }finally{
            if(dbHelper!=null){
                dbHelper.close();
            }
        }
    }
    /**
     * The name changes only for a Chinese locale; elsewhere it is the lowercased parent folder
     * name. A parent of "0" gets a fixed label. Otherwise the first DIC_SECOND_NAME_MAP key found
     * in the lowercased path wins, and the text of its value before '=' becomes the name.
     */
    public static String getDicShowName(POMedia media){
        String key = media.parentFileName.toLowerCase();
        String path = media.path;
        if(SPCommon.isZh(OPlayerApplication.mContext)){
            if("0".equals(key)){
                key = "我的视频";
            }else {
                for(String item : DicModel.DIC_SECOND_NAME_MAP.keySet()){
                    if(path.toLowerCase().contains(item)){
                        String name = DicModel.DIC_SECOND_NAME_MAP.get(item);
                        if(!TextUtils.isEmpty(name)){
                            key = name.split("=")[0];
                        }
                        break;
                    }
                }
            }

        }
        return key;
    }

    /**
     * Mirrors getDicShowName without the locale check. A parent of "0" maps to "1000", and a
     * matched value supplies its text after '='. Example: a value "Camera=7" gives key "7" here
     * and show name "Camera" there. A value without '=' makes split()[1] throw, and an empty value
     * keeps the parent name but still ends the search.
     */
    public static String getDicMapKey(POMedia media){
        String key = media.parentFileName.toLowerCase();
        String path = media.path;
        if("0".equals(key)){
            key = "1000";
        }else{
            for(String item : DicModel.DIC_SECOND_NAME_MAP.keySet()){
                // Map keys are compared against the lowercased path, so only lowercase keys can
                // match.
                if(path.toLowerCase().contains(item)){
                    String name = DicModel.DIC_SECOND_NAME_MAP.get(item);
                    if(!TextUtils.isEmpty(name)){
                        key = name.split("=")[1];
                    }
                    break;
                }
            }
        }
        return key;
    }


    public static List<POMedia> getSecretMedia(){
        SQLiteHelperOrm dbHelper = new SQLiteHelperOrm();
        try {
            Dao<POMedia, Long> MediaInfoDao = dbHelper.getDao(POMedia.class);
            QueryBuilder<POMedia,Long> build=MediaInfoDao.queryBuilder();
            build.orderBy("last_modify_time", true);
            // Only rows with is_secret true are returned, oldest first. Missing files are deleted
            // from the database and dropped from the list in place.
            List<POMedia> fileList = MediaInfoDao.query(build.where().eq("is_secret",true).prepare());
            for(int i=0; i<fileList.size(); i++){
                String filepath = fileList.get(i).path;
                if(!FileUtils.isFileExist(filepath)){
                    new DbHelper<POMedia>().remove(fileList.get(i));
                    fileList.remove(fileList.get(i));
                    // Uses the same step-back as initDicFromDb, so a removal does not skip the
                    // next row.
                    i--;
                }
            }

            return fileList;
        } catch (SQLException e) {
            Logger.e(e);
        }finally{
            if(dbHelper!=null){
                dbHelper.close();
            }
        }
        return new ArrayList<>();
    }
}
