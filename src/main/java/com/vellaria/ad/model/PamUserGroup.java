/*
 * Holds four maps of value-range group lists, one map for each request kind. The fields have no
 * setters or initialisers, so each getter returns null unless a deserialiser filled it, and the
 * maps themselves are handed out, not copies.
 */
package com.vellaria.ad.model;

import java.util.List;
import java.util.Map;

/**
 * User-value groups from remote config, per country code, for each kind of ad request.
 */
public class PamUserGroup {
    private Map<String, List<PamUserGroupBean>> intersGroup;
    private Map<String, List<PamUserGroupBean>> intersMediumGroup;
    private Map<String, List<PamUserGroupBean>> intersHighGroup;
    private Map<String, List<PamUserGroupBean>> bannerGroup;

    public Map<String, List<PamUserGroupBean>> getIntersGroup() {
        return intersGroup;
    }

    public Map<String, List<PamUserGroupBean>> getIntersMediumGroup() {
        return intersMediumGroup;
    }

    public Map<String, List<PamUserGroupBean>> getIntersHighGroup() {
        return intersHighGroup;
    }

    public Map<String, List<PamUserGroupBean>> getBannerGroup() {
        return bannerGroup;
    }
}
