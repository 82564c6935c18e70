/*
 * Holds one element of the "data" array that googleAds fetches, filled by Gson field by field from
 * the JSON key named in each @SerializedName. Every field is a String and has a getter and setter,
 * and any key missing from the JSON leaves its field null. Only a few fields are read by the shown
 * code: admobfull, admobnative, admobid, appid, qurekaid, rewardedint, fbfull, fbid and fbnative
 * are copied into Constants. The numbered keys do not line up with the field names, so check the
 * annotation rather than the name when mapping a key.
 */
package com.briralin.circlegently.guideemy.my11circle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pkgname")
    @Expose
    private String pkgname;
    /**
     * Kept as raw text, so a JSON value of "1" or "true" is not turned into a number or a boolean
     * here.
     */
    @SerializedName("islive")
    @Expose
    private String islive;
    @SerializedName("appid")
    @Expose
    private String appid;
    @SerializedName("admobid")
    @Expose
    private String admobid;
    /**
     * The JSON key is created_date, with an underscore, while the Java field is camel case; the
     * value stays unparsed text.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("admobfull")
    @Expose
    private String admobfull;
    @SerializedName("admobnative")
    @Expose
    private String admobnative;
    @SerializedName("fbid")
    @Expose
    private String fbid;
    @SerializedName("fbfull")
    @Expose
    private String fbfull;
    @SerializedName("fbnative")
    @Expose
    private String fbnative;
    @SerializedName("adtype")
    @Expose
    private String adtype;
    /**
     * Filled from the JSON key "qurekaid", not "qrekagame"; googleAds copies it into
     * Constants.QREKAGAME_ID.
     */
    @SerializedName("qurekaid")
    @Expose
    private String qrekagame;
    @Expose
    private String _22;


    /**
     * googleAds copies this value into Constants.STARTAPP_ID and passes it to StartAppSDK.init.
     */
    @SerializedName("rewardedint")
    @Expose
    private String rewardedint;
    @SerializedName("admobfull1")
    @Expose
    private String admobfull1;
    @SerializedName("applogoname")
    @Expose
    private String applogoname;

    /**
     * Fields _1 to _13 each read the JSON key with the same number, for example key "7" fills _7,
     * which get7 returns.
     */
    @SerializedName("1")
    @Expose
    private String _1;
    @SerializedName("2")
    @Expose
    private String _2;
    @SerializedName("3")
    @Expose
    private String _3;
    @SerializedName("4")
    @Expose
    private String _4;
    @SerializedName("5")
    @Expose
    private String _5;
    @SerializedName("6")
    @Expose
    private String _6;
    @SerializedName("7")
    @Expose
    private String _7;
    @SerializedName("8")
    @Expose
    private String _8;
    @SerializedName("9")
    @Expose
    private String _9;
    @SerializedName("10")
    @Expose
    private String _10;
    @SerializedName("11")
    @Expose
    private String _11;
    @SerializedName("12")
    @Expose
    private String _12;
    @SerializedName("13")
    @Expose
    private String _13;
    /**
     * Shifted by one: JSON key "22" fills _23, which get_23 returns, while _22 is matched by name
     * only.
     */
    @SerializedName("22")
    @Expose
    private String _23;
    /**
     * Also shifted: JSON key "23" fills _24, which get_24 returns.
     */
    @SerializedName("23")
    @Expose
    private String _24;


    /**
     * Works on _0, which is declared below and filled from JSON key "24", not "0".
     */
    public String get0() {
        return _0;
    }

    public void set0(String _0) {
        this._0 = _0;
    }

    @SerializedName("24")
    @Expose
    private String _0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String get1() {
        return _1;
    }

    public void set1(String _1) {
        this._1 = _1;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String get2() {
        return _2;
    }

    public void set2(String _2) {
        this._2 = _2;
    }

    public String getPkgname() {
        return pkgname;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    public String get3() {
        return _3;
    }

    public void set3(String _3) {
        this._3 = _3;
    }

    public String getIslive() {
        return islive;
    }

    public void setIslive(String islive) {
        this.islive = islive;
    }

    public String get4() {
        return _4;
    }

    public void set4(String _4) {
        this._4 = _4;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String get5() {
        return _5;
    }

    public void set5(String _5) {
        this._5 = _5;
    }

    public String getAdmobid() {
        return admobid;
    }

    public void setAdmobid(String admobid) {
        this.admobid = admobid;
    }

    public String get6() {
        return _6;
    }

    public void set6(String _6) {
        this._6 = _6;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String get7() {
        return _7;
    }

    public void set7(String _7) {
        this._7 = _7;
    }

    public String getAdmobfull() {
        return admobfull;
    }

    public void setAdmobfull(String admobfull) {
        this.admobfull = admobfull;
    }

    public String get8() {
        return _8;
    }

    public void set8(String _8) {
        this._8 = _8;
    }

    public String getAdmobnative() {
        return admobnative;
    }

    public void setAdmobnative(String admobnative) {
        this.admobnative = admobnative;
    }

    public String get9() {
        return _9;
    }

    public void set9(String _9) {
        this._9 = _9;
    }

    public String getFbid() {
        return fbid;
    }

    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    public String get10() {
        return _10;
    }

    public void set10(String _10) {
        this._10 = _10;
    }

    public String getFbfull() {
        return fbfull;
    }

    public void setFbfull(String fbfull) {
        this.fbfull = fbfull;
    }

    public String get11() {
        return _11;
    }

    public void set11(String _11) {
        this._11 = _11;
    }

    public String getFbnative() {
        return fbnative;
    }

    public void setFbnative(String fbnative) {
        this.fbnative = fbnative;
    }

    public String get12() {
        return _12;
    }

    public void set12(String _12) {
        this._12 = _12;
    }

    public String getAdtype() {
        return adtype;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public String getQrekagame() {
        return qrekagame;
    }

    public void setQrekagame(String qrekagame) {
        this.qrekagame = qrekagame;
    }

    /**
     * Accessors for _22, _23 and _24 keep the underscore in their names, unlike get0 to get13.
     */
    public String get_22() {
        return _22;
    }

    public void set_22(String _22) {
        this._22 = _22;
    }

    public String get13() {
        return _13;
    }

    public void set13(String _13) {
        this._13 = _13;
    }

    public String getApplogoname() {
        return applogoname;
    }

    public void setApplogoname(String applogoname) {
        this.applogoname = applogoname;
    }

    public String get_23() {
        return _23;
    }

    public void set_23(String _23) {
        this._23 = _23;
    }

    public String getAdmobfull1() {
        return admobfull1;
    }

    public void setAdmobfull1(String admobfull1) {
        this.admobfull1 = admobfull1;
    }

    public String get_24() {
        return _24;
    }

    public void set_24(String _24) {
        this._24 = _24;
    }

    public String getRewardedint() {
        return rewardedint;
    }

    public void setRewardedint(String rewardedint) {
        this.rewardedint = rewardedint;
    }
}
