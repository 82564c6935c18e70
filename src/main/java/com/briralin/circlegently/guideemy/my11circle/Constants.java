/*
 * Static strings shared across the app; each starts empty until googleAds in MainActivity_Game
 * copies ad and app IDs into it from the first parsed Datum.
 */
package com.briralin.circlegently.guideemy.my11circle;

public class Constants {
    public static String INTERTIALS_AD="";
    public static String INTERTIALS_AD1 ="";
    public static String NATIVE_AD ="";
    public static String BANNER_AD ="";
    public static String APP_ID ="";
    public static String QREKAGAME_ID="";
    public static String STARTAPP_ID ="";
    public static String FBINT ="";
    public static String FBNAITVE="";
    public static String FBBANNER ="";


}
