/*
 * Builds ad unit lists for interstitial and banner placements from the remote config held by
 * SdkDataModel, tagging each id with an AdPair type string. When the config has no ids, it falls
 * back to pairs whose ids come from decrypt.
 */
package com.calnebex.volume_booster.mvp.model;

import android.text.TextUtils;

import com.mopub.ads.api.pair.AdPair;
import com.calnebex.volume_booster.util.DesDecryptor;
import com.calnebex.volume_booster.util.JsonHelper;

import java.util.ArrayList;
import java.util.List;

public class AdConfig {


    public final String intAdKey = "data03";
    public final String bannerAdKey = "data01";

    SdkDataModel sdkModel;
    DesDecryptor decrypter;

    public AdConfig() {
        sdkModel = SdkDataModel.getInstance();
        decrypter = new DesDecryptor();
    }

    /**
     * Any exception from DesDecryptor is printed and swallowed, so callers always get a String
     * back, an empty one on failure.
     */
    public String decrypt(String content) {
        try {
            return decrypter.decrypt(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public ArrayList getIntAds() {
        ArrayList list = new ArrayList();
        JsonHelper json = sdkModel.jsonHelper;
        // Reads the list stored under "data03" in the parsed config; each entry becomes its own
        // "admob_int" pair in list order, so three ids give three pairs.
        List adIds = json.getStringList(intAdKey);
        if (adIds == null || adIds.size() == 0) {
            list.add(new AdPair("admob_int",decrypt("")));
            list.add(new AdPair("admob_int",decrypt("")));
            list.add(new AdPair("admob_int",decrypt("")));
        } else {
            for (String adID : (List<String>) adIds) {
                list.add(new AdPair("admob_int",adID));
            }
        }
        return list;
    }

    public ArrayList getBannerAds() {
        ArrayList list = new ArrayList();

        String bannerId=sdkModel.getSdkData(bannerAdKey);

        if (TextUtils.isEmpty(bannerId)){
            list.add(new AdPair("admob_banner",decrypt("")));
        }else {
            list.add(new AdPair("admob_banner",bannerId));
        }

        return list;
    }


}
