/*
 * Builds the list shown by the country-code picker from the bundled country_code.json asset.
 * loadCountryCodes reads and parses the whole file and keeps one entry per record, with the name
 * and sort key for the current App language. It sorts the entries by that key with
 * PinyinComparator, then cuts each key to its first character so it can serve as an index letter.
 * When asked, it then puts copies of the popularCountryCodes entries in front, labelled with the
 * popular-areas string. Any failure reaches the caller as the original exception.
 */
package com.quaravan.quaravan.ui.login;

import android.content.res.AssetManager;

import com.milevio.norberen.R;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseViewModel;
import com.quaravan.quaravan.bean.CountryCodeBean;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.DimenUtils;

public final class CountyCodePickViewModel extends BaseViewModel {
    // 国家代码常用地区，排序放第一个，特殊标识
    public final ArrayList<String> popularCountryCodes = new ArrayList<>(Arrays.asList("CA", "GB", "SG", "US", "MY", "TW", "MO", "HK", "CN"));

    public final ArrayList<CountryCodeBean> loadCountryCodes(boolean includePopular) {
        try {
            ArrayList<CountryCodeBean> countryCodeBeans = new ArrayList<>();
            AssetManager assets = App.getContext().getAssets();
            InputStream inputStream = assets.open("country_code.json");

            Throwable failure = null;

            try {
                byte[] bytes = inputStream.readAllBytes();
                Charset charset = StandardCharsets.UTF_8;
                String json = new String(bytes, charset);

                JSONArray jsonArray = new JSONArray(json);
                int length = jsonArray.length();

                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    String countryCode = jsonObject.getString("country_code");
                    String simpleChineseName = jsonObject.getString("simple_chinese_name");
                    String traditionalChineseName = jsonObject.getString("traditional_chinese_name");
                    String englishName = jsonObject.getString("english_name");
                    int phoneCode = jsonObject.getInt("phone_code");
                    String pinyin = jsonObject.getString("pinyin");

                    // Only the three handled languages add an entry, so any other value leaves the
                    // list empty, and with includePopular the first popular lookup then throws
                    // NoSuchElementException. In English the sort key is the English name rather
                    // than pinyin.
                    switch (App.getLanguage()) {
                        case HANS:
                            countryCodeBeans.add(new CountryCodeBean(countryCode, simpleChineseName, phoneCode, pinyin));
                            break;
                        case HANT:
                            countryCodeBeans.add(new CountryCodeBean(countryCode, traditionalChineseName, phoneCode, pinyin));
                            break;
                        case EN:
                            countryCodeBeans.add(new CountryCodeBean(countryCode, englishName, phoneCode, englishName));
                            break;
                        default:
                            break;
                    }
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                // Closes the stream on both the success and the failure path before any exception
                // continues outward.
                inputStream.close();
            }

            // Sorting runs on the full keys, before they are cut to one letter, so entries under
            // the same initial stay in full alphabetical order.
            countryCodeBeans.sort((a, b) -> (Integer) PinyinComparator.INSTANCE.invoke(a, b));

            // Keep only the first letter of the pinyin as the index key
            for (CountryCodeBean bean : countryCodeBeans) {
                String pinyin = bean.getPinyin();
                // An empty key would make substring throw StringIndexOutOfBoundsException.
                String initial = pinyin.substring(0, 1);
                bean.setPinyin(initial);
            }

            if (includePopular) {
                popularLoop:
                for (String countryCodeStr : popularCountryCodes) {
                    for (CountryCodeBean codeBean : countryCodeBeans) {
                        if (Objects.equals(codeBean.getCountryCode(), countryCodeStr)) {
                            String name = codeBean.getName();
                            int code = codeBean.getCode();
                            String popular = DimenUtils.getString(R.string.popular_areas);
                            // Trace for the default list: CA is inserted first and CN last, so the
                            // list starts CN, HK, MO, TW, MY, US, SG, GB, CA, followed by the
                            // sorted entries. The copies carry the popular-areas label as their
                            // key, so they group under that header and are not re-sorted. Later
                            // scans still find the real entry because the earlier copies have
                            // other codes.
                            countryCodeBeans.add(0, new CountryCodeBean(countryCodeStr, name, code, popular));
                            continue popularLoop;
                        }
                    }
                    // Reached only when no entry at all has this country code.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }

            return countryCodeBeans;
        } catch (Throwable e) {
            // Rethrows the original throwable, so callers see, for example, an IOException or
            // JSONException unwrapped even though the method declares none.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
