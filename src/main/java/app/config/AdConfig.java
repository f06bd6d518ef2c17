package app.config;

import java.util.ArrayList;

/**
 * The more-apps list as AdsAct last read it, and the address it is read from.
 */
public class AdConfig {

    /**
     * Base address of the more-apps server: a folder holding json_ads/ads_txt1.json and the icons,
     * served on this machine (see README).
     */
    public static String moreAppsAddress = "http://127.0.0.1:8000/";

    public static ArrayList<String> iconList = new ArrayList<String>();
    public static ArrayList<String> packageList = new ArrayList<String>();
}
