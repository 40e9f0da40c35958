// Stand-in for the app's backend (https://www.jobapp.example): the Android version check, the
// banners and the reference lists (cities, industries, positions, tag trees) from seed.json.
package server;

import com.galsavik.zhizhuan.entity.BannerInfo;
import com.galsavik.zhizhuan.entity.CityInfo;
import com.galsavik.zhizhuan.entity.TagInfo;
import com.galsavik.zhizhuan.entity.VersionInfo;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 版本、轮播图和基础数据。The lists come from the class path resource /server/seed.json; the tag
 * lists are trees flattened in pre-order, each entry's level (0 to 2) being its depth, as
 * ClassUtil.getTree reads them. Ids are unique over all four tag lists (industries 1xx, positions
 * 2xx, user tags 3xx, company tags 4xx).
 */
public class References implements StubServer.Area {

    /** The app's own versionName: no update is offered until a test publishes a newer one. */
    public static final String DEFAULT_VERSION = "1.0.0";

    /** The shape of seed.json. */
    private static final class Seed {
        List<BannerInfo.DataBean> banners;
        List<CityInfo> cities;
        List<TagInfo> industries;
        List<TagInfo> positions;
        List<TagInfo> userTags;
        List<TagInfo> companyTags;
    }

    private final Seed seed = load();
    private String version;
    private String news;

    public References() {
        reset();
    }

    private static Seed load() {
        try (InputStream in = References.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/server/seed.json is not on the class path");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void register(StubServer server) {
        server.open("GET", "/user/android_version_info", call -> StubServer.Reply.ok(versionInfo()));
        server.open("GET", "/banners", call -> {
            BannerInfo info = new BannerInfo();
            info.setData(seed.banners);
            return StubServer.Reply.ok(info);
        });
        server.open("GET", "/industry/all_industries", call -> StubServer.Reply.ok(seed.industries));
        server.open("GET", "/position/all_positions", call -> StubServer.Reply.ok(seed.positions));
        server.open("GET", "/address/china_cities", call -> StubServer.Reply.ok(seed.cities));
        server.open("GET", "/tag/all_user_tags", call -> StubServer.Reply.ok(seed.userTags));
        server.open("GET", "/tag/all_company_tags", call -> StubServer.Reply.ok(seed.companyTags));
    }

    @Override
    public synchronized void reset() {
        version = DEFAULT_VERSION;
        news = "";
    }

    /** Publishes a new Android version with its release notes. */
    public synchronized void setVersion(String version, String news) {
        this.version = version;
        this.news = news;
    }

    /** The published Android version, as /user/android_version_info answers it. */
    public synchronized VersionInfo versionInfo() {
        VersionInfo info = new VersionInfo();
        info.setVersion(version);
        info.setNews(news);
        return info;
    }

    public List<BannerInfo.DataBean> banners() {
        return seed.banners;
    }

    public List<CityInfo> cities() {
        return seed.cities;
    }

    public List<TagInfo> industries() {
        return seed.industries;
    }

    public List<TagInfo> positions() {
        return seed.positions;
    }

    public List<TagInfo> userTags() {
        return seed.userTags;
    }

    public List<TagInfo> companyTags() {
        return seed.companyTags;
    }

    /** The tag with that id from any of the four tag lists, or null. */
    public TagInfo tag(int tagId) {
        List<TagInfo> all = new ArrayList<>(seed.industries);
        all.addAll(seed.positions);
        all.addAll(seed.userTags);
        all.addAll(seed.companyTags);
        for (TagInfo tag : all) {
            if (tag.getTagId() == tagId) {
                return tag;
            }
        }
        return null;
    }

    /** The province with that id, or null. */
    public CityInfo province(int provinceId) {
        for (CityInfo province : seed.cities) {
            if (province.getProvinceId() == provinceId) {
                return province;
            }
        }
        return null;
    }

    /** The province that holds the city with that id, or null. */
    public CityInfo provinceOfCity(int cityId) {
        for (CityInfo province : seed.cities) {
            for (CityInfo.CitiesBean city : province.getCities()) {
                if (city.getCityId() == cityId) {
                    return province;
                }
            }
        }
        return null;
    }

    /** The city with that id, or null. */
    public CityInfo.CitiesBean city(int cityId) {
        CityInfo province = provinceOfCity(cityId);
        if (province == null) {
            return null;
        }
        for (CityInfo.CitiesBean city : province.getCities()) {
            if (city.getCityId() == cityId) {
                return city;
            }
        }
        return null;
    }
}
