/*
 * Holds the parsed login response: a list of menu entries with their privileges, plus a block of
 * token and current-user data. The outer class and both nested classes are Serializable, so the
 * whole object can travel through Java serialization. Under Gson's default naming, each field is
 * filled from the JSON key with exactly its name, such as "RolesPrivileges", "TokenInfo" or
 * "FIcon". The one exception is depName, which reads "userDeptName". Only RolesPrivileges adds
 * values the server does not send, a bitmap and an index, which the app sets after parsing.
 */
package com.gartanor.iseasoftco.app.login.model;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginBean implements Serializable {
    /**
     * The capitalized field name is also its JSON key. It shares its name with the nested type
     * RolesPrivileges, and Java tells the two apart by context. The list stays null when the
     * response has no such key.
     */
    private List<RolesPrivileges> RolesPrivileges;

    public List<RolesPrivileges> getRolesPrivileges() {
        return RolesPrivileges;
    }

    public void setRolesPrivileges(List<RolesPrivileges> rolesPrivileges) {
        RolesPrivileges = rolesPrivileges;
    }

    public TokenInfo getTokenInfo() {
        return TokenInfo;
    }

    public void setTokenInfo(TokenInfo tokenInfo) {
        TokenInfo = tokenInfo;
    }

    /**
     * It is declared after its accessors, which changes nothing for Gson or serialization. It
     * stays null when the response lacks a "TokenInfo" key.
     */
    private TokenInfo TokenInfo;




    /**
     * One menu entry from the login response. Each F-prefixed string comes from the JSON key of
     * the same name, and any key missing from the response leaves its field null.
     */
    public static class RolesPrivileges implements Serializable {

        private String FIcon;
        private String FUrl;
        private String FCode;
        private String FID;
        private String FMemo;
        private String FMenuID;
        private String FName;
        private String FPageID;
        /**
         * Gson fills locaIndex only if the response carries this exact key, and never fills the
         * transient iconBitmap. Otherwise they stay null and 0 until the setters run.
         */
        private transient Bitmap iconBitmap;
        private int locaIndex;
        public String getFIcon() {
            return FIcon;
        }

        public void setFIcon(String FIcon) {
            this.FIcon = FIcon;
        }

        /**
         * Besides being null after Gson parsing, it is also null after Java deserialization,
         * because transient fields are skipped there too. A restored object therefore has no
         * bitmap until setIconBitmap runs again.
         */
        public Bitmap getIconBitmap() {
            return iconBitmap;
        }

        public void setIconBitmap(Bitmap iconBitmap) {
            this.iconBitmap = iconBitmap;
        }

        public int getLocaIndex() {
            return locaIndex;
        }

        public void setLocaIndex(int locaIndex) {
            this.locaIndex = locaIndex;
        }

        public String getFUrl() {
            return FUrl;
        }

        public void setFUrl(String FUrl) {
            this.FUrl = FUrl;
        }

        public String getFCode() {
            return FCode;
        }

        public void setFCode(String FCode) {
            this.FCode = FCode;
        }

        public String getFID() {
            return FID;
        }

        public void setFID(String FID) {
            this.FID = FID;
        }

        public String getFMemo() {
            return FMemo;
        }

        public void setFMemo(String FMemo) {
            this.FMemo = FMemo;
        }

        public String getFMenuID() {
            return FMenuID;
        }

        public void setFMenuID(String FMenuID) {
            this.FMenuID = FMenuID;
        }

        public String getFName() {
            return FName;
        }

        public void setFName(String FName) {
            this.FName = FName;
        }

        public String getFPageID() {
            return FPageID;
        }

        public void setFPageID(String FPageID) {
            this.FPageID = FPageID;
        }


    }

    /**
     * Token and current-user data from the login response. Every field except isSalePrice is a
     * String, so time-like values such as expires_in stay text, and callers parse them if they
     * need numbers.
     */
    public static class TokenInfo implements Serializable {

        /**
         * An int, so a response without this key leaves it at 0.
         */
        private int isSalePrice;
        /**
         * Maps the JSON key "userDeptName" onto depName in both directions, while the accessors
         * use the Java name depName.
         */
        @SerializedName("userDeptName")
        private String depName;
        private String userPhone;
        private String userImg;
        private String userGuid;
        /**
         * Expiry arrives as three separate strings, expires_in, expire and expire_utc. None of
         * them is parsed here or checked against the others.
         */
        private String expires_in;
        private String token;
        private String issue;
        private String expire;
        private String userName;
        private String userid;
        private String expire_utc;
        private String userRealName;
        private String userDeptGuid;

        public int getIsSalePrice() {
            return isSalePrice;
        }

        public void setIsSalePrice(int isSalePrice) {
            this.isSalePrice = isSalePrice;
        }

        public String getDepName() {
            return depName;
        }

        public void setDepName(String depName) {
            this.depName = depName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public String getUserDeptGuid() {
            return userDeptGuid;
        }

        public void setUserDeptGuid(String userDeptGuid) {
            this.userDeptGuid = userDeptGuid;
        }

        public String getExpire_utc() {
            return expire_utc;
        }

        public void setExpire_utc(String expire_utc) {
            this.expire_utc = expire_utc;
        }

        public String getExpires_in() {
            return expires_in;
        }

        public void setExpires_in(String expires_in) {
            this.expires_in = expires_in;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getExpire() {
            return expire;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }
    }
}
