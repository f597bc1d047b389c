/*
 * Holds ad and rating settings as a Bmob data object and mirrors them into the app's shared
 * preferences, so the rest of the app can read them without the object. updatePrefrence copies an
 * instance into OPlayerApplication.preferences and puts one value into Constant.RATE_SPACE. The
 * static getters then read those keys, each with a fallback for when no update has stored them.
 * The instance getters and setters only carry values between the object and updatePrefrence.
 */
package com.melmemex.player.ad;

import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.bmob.v3.BmobObject;

import com.melmemex.player.OPlayerApplication;
import com.melmemex.player.util.Constant;
import com.socks.library.SPLogUtil;

/**
 * Field names are the same strings used as preference keys in updatePrefrence; for example,
 * banner_type is stored under "banner_type".
 */
public class adConfig extends BmobObject{


    /**
     * These are Integer rather than int, so a field can be absent. updatePrefrence unboxes them,
     * and a null value there throws.
     */
    private Integer banner_type;
    private Integer cha_type;
    private Integer cha_space_count;
    private Integer cha_all_count;
    private Integer admob_cha_space_count;
    private Integer admob_cha_all_count;
    private String baidu_product_id;
    private String baidu_banner_id;
    private String baidu_cha_id;
    private String baidu_kai_id;
    private Integer admob_cha_start;
    private Integer rate_space;
    private String other_info;
    private Integer checking_version;

    public String getOther_info() {
        return other_info;
    }

    public void setOther_info(String other_info) {
        this.other_info = other_info;
    }

    public Integer getChecking_version() {
        return checking_version;
    }

    public void setChecking_version(Integer checking_version) {
        this.checking_version = checking_version;
    }

    /**
     * Writes every value through one editor and commits it in finally, so keys put before a
     * failure are still saved. Each putInt unboxes an Integer getter. A null value throws
     * NullPointerException, which the catch logs, and every key after it is skipped for this
     * update. Example: with banner_type and cha_type set but cha_space_count null, only those two
     * keys are stored.
     */
    public static void updatePrefrence(adConfig adConfig){
        SharedPreferences.Editor editor = OPlayerApplication.preferences.edit();
        try{

            editor.putInt("banner_type",adConfig.getBanner_type());
            editor.putInt("cha_type",adConfig.getCha_type());
            editor.putInt("cha_space_count",adConfig.getCha_space_count());
            editor.putInt("cha_all_count",adConfig.getCha_all_count());

            editor.putInt("admob_cha_space_count",adConfig.getAdmob_cha_space_count());
            editor.putInt("admob_cha_all_count",adConfig.getAdmob_cha_all_count());

            editor.putInt("admob_cha_start",adConfig.getAdmob_cha_start());


            editor.putInt("video_back_start",adConfig.getVideo_back_start());
            editor.putInt("video_back_cha_space",adConfig.getVideo_back_cha_space());

            // RATE_SPACE is set in memory only and is not written to the editor, so after a
            // restart it holds whatever Constant starts with until the next update.
            Constant.RATE_SPACE = adConfig.getRate_space();

            // The Baidu ids are written only when non-empty, so a null or blank value leaves the
            // previously stored id in place.
            if(!TextUtils.isEmpty(adConfig.getBaidu_product_id())){
                editor.putString("baidu_product_id",adConfig.getBaidu_product_id());

            }
            if(!TextUtils.isEmpty(adConfig.getBaidu_banner_id())){
                editor.putString("baidu_banner_id",adConfig.getBaidu_banner_id());
            }
            if(!TextUtils.isEmpty(adConfig.getBaidu_cha_id())){
                editor.putString("baidu_cha_id",adConfig.getBaidu_cha_id());
            }
            if(!TextUtils.isEmpty(adConfig.getBaidu_kai_id())){
                editor.putString("baidu_kai_id",adConfig.getBaidu_kai_id());
            }
            // A null Boolean is stored as false rather than skipped, so an absent flag turns that
            // ad off.
            editor.putBoolean("show_back_cha",adConfig.getShow_back_cha()!=null ? adConfig.getShow_back_cha() : false);
            editor.putBoolean("show_admob_cha",adConfig.getShow_admob_cha()!=null ? adConfig.getShow_admob_cha() : false);
        }catch (Exception e){
            SPLogUtil.e("video","error");
        }finally {
            editor.commit();
        }
    }

    /**
     * This static counter lives in memory only and is never saved to preferences, so it starts
     * again at 0 in each process.
     */
    public static int chaHasShowCount = 0;

    public static int getChaHasShowCount() {
        return chaHasShowCount;
    }

    public static void setChaHasShowCount(int chaHasShowCount) {
        adConfig.chaHasShowCount = chaHasShowCount;
    }





    /**
     * These read the flags written by updatePrefrence. Before any update, back interstitials
     * default to off while AdMob interstitials default to on. After an update with a null flag,
     * both read false.
     */
    public static boolean canShowBackCha(){
        return OPlayerApplication.preferences.getBoolean("show_back_cha",false);
    }

    public static boolean canShowAdmobCha(){
        return OPlayerApplication.preferences.getBoolean("show_admob_cha",true);
    }




    public static final int TYPE_ADMOB=2;

    /**
     * Falls back to TYPE_ADMOB (2) when no banner_type is stored.
     */
    public static int getBannerType(){
        return OPlayerApplication.preferences.getInt("banner_type",TYPE_ADMOB);
    }

    public static final int DEFAULT_ALL_COUNT=2;

    public static final int DEFAULT_SPACE_COUNT=5;
    /**
     * Falls back to DEFAULT_ALL_COUNT (2) as the type value, the same number used for the
     * total-count defaults.
     */
    public static int getChaType(){
        return OPlayerApplication.preferences.getInt("cha_type",DEFAULT_ALL_COUNT);
    }

    /**
     * Space counts default to DEFAULT_SPACE_COUNT (5) and total counts to DEFAULT_ALL_COUNT (2)
     * when updatePrefrence has not stored them.
     */
    public static int getChaSpaceCount(){
        return OPlayerApplication.preferences.getInt("cha_space_count",DEFAULT_SPACE_COUNT);
    }
    public static int getChaAllCount(){
        return OPlayerApplication.preferences.getInt("cha_all_count",DEFAULT_ALL_COUNT);
    }



    public static int getAdmobChaSpaceCount(){
        return OPlayerApplication.preferences.getInt("admob_cha_space_count",DEFAULT_SPACE_COUNT);
    }
    public static int getAdmobChaAllCount(){
        return OPlayerApplication.preferences.getInt("admob_cha_all_count",DEFAULT_ALL_COUNT);
    }


    public static final int ADMOB_CHA_START=5;

    /**
     * The AdMob start and the video-back start both fall back to ADMOB_CHA_START (5); the
     * video-back space also falls back to 5.
     */
    public static int getAdmobChaStart(){
        return OPlayerApplication.preferences.getInt("admob_cha_start",ADMOB_CHA_START);
    }

    public static int getVideoBackChaSpace(){
        return OPlayerApplication.preferences.getInt("video_back_cha_space",DEFAULT_SPACE_COUNT);
    }

    public static int getVideoBackStart(){
        return OPlayerApplication.preferences.getInt("video_back_start",ADMOB_CHA_START);
    }


    public Integer getBanner_type() {
        return banner_type;
    }

    public void setBanner_type(Integer banner_type) {
        this.banner_type = banner_type;
    }

    public Integer getCha_type() {
        return cha_type;
    }

    public void setCha_type(Integer cha_type) {
        this.cha_type = cha_type;
    }

    public Integer getCha_space_count() {
        return cha_space_count;
    }

    public void setCha_space_count(Integer cha_space_count) {
        this.cha_space_count = cha_space_count;
    }

    private Integer video_back_start;

    public Integer getVideo_back_start() {
        return video_back_start;
    }

    public void setVideo_back_start(Integer video_back_start) {
        this.video_back_start = video_back_start;
    }

    private Integer video_back_cha_space;

    public Integer getVideo_back_cha_space() {
        return video_back_cha_space;
    }

    public void setVideo_back_cha_space(Integer video_back_cha_space) {
        this.video_back_cha_space = video_back_cha_space;
    }


    public Integer getCha_all_count() {
        return cha_all_count;
    }

    public void setCha_all_count(Integer cha_all_count) {
        this.cha_all_count = cha_all_count;
    }

    public Integer getAdmob_cha_space_count() {
        return admob_cha_space_count;
    }

    public void setAdmob_cha_space_count(Integer admob_cha_space_count) {
        this.admob_cha_space_count = admob_cha_space_count;
    }

    public Integer getAdmob_cha_all_count() {
        return admob_cha_all_count;
    }

    public void setAdmob_cha_all_count(Integer admob_cha_all_count) {
        this.admob_cha_all_count = admob_cha_all_count;
    }

    public String getBaidu_product_id() {
        return baidu_product_id;
    }

    public void setBaidu_product_id(String baidu_product_id) {
        this.baidu_product_id = baidu_product_id;
    }

    public String getBaidu_banner_id() {
        return baidu_banner_id;
    }

    public void setBaidu_banner_id(String baidu_banner_id) {
        this.baidu_banner_id = baidu_banner_id;
    }

    public String getBaidu_cha_id() {
        return baidu_cha_id;
    }

    public void setBaidu_cha_id(String baidu_cha_id) {
        this.baidu_cha_id = baidu_cha_id;
    }

    public String getBaidu_kai_id() {
        return baidu_kai_id;
    }

    public void setBaidu_kai_id(String baidu_kai_id) {
        this.baidu_kai_id = baidu_kai_id;
    }

    private Boolean show_back_cha;

    public Boolean getShow_back_cha() {
        return show_back_cha;
    }

    public void setShow_back_cha(Boolean show_back_cha) {
        this.show_back_cha = show_back_cha;
    }

    private Boolean show_admob_cha;

    public Boolean getShow_admob_cha() {
        return show_admob_cha;
    }

    public void setShow_admob_cha(Boolean show_admob_cha) {
        this.show_admob_cha = show_admob_cha;
    }

    private Boolean show_back_rate;

    public Boolean getShow_back_rate() {
        return show_back_rate;
    }

    public void setShow_back_rate(Boolean show_back_rate) {
        this.show_back_rate = show_back_rate;
    }

    private Boolean show_dic_cha;

    public Boolean getShow_dic_cha() {
        return show_dic_cha;
    }

    public void setShow_dic_cha(Boolean show_dic_cha) {
        this.show_dic_cha = show_dic_cha;
    }

    public Integer getAdmob_cha_start() {
        return admob_cha_start;
    }

    public void setAdmob_cha_start(Integer admob_cha_start) {
        this.admob_cha_start = admob_cha_start;
    }

    public Integer getRate_space() {
        return rate_space;
    }

    public void setRate_space(Integer rate_space) {
        this.rate_space = rate_space;
    }
}
