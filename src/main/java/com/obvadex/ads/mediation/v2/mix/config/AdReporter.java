/*
 * Builds JSON reports for ad events and posts them to the mediation report service, caching failed
 * single reports on disk so they can be retried later as batches. Each report starts from the
 * shared base and user parameters and then gains aggregate, union, environment-metric and event
 * fields. dispatchReport and reportSdkBean build the report on a TaskExecutor task, while
 * reportAdData and reportBatch build it on the caller's thread. When postReport fails,
 * cacheFailedReport stores the JSON under its position id and records that id in the
 * "ad_position_report" index. retryCachedReports reads that index, regroups each id's cached
 * reports into one batch request, and removes the id's entries right after posting.
 */
package com.obvadex.ads.mediation.v2.mix.config;

import android.content.Context;
import android.text.TextUtils;

import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.listener.DnHttpCallBack;
import com.obvadex.ads.mediation.v2.framework.proxy.DnEventType;
import com.obvadex.ads.mediation.v2.framework.proxy.DnPlaceAttribute;
import com.obvadex.ads.mediation.v2.mix.cache.DiskCache;
import com.obvadex.ads.mediation.v2.safe.init.DnSafeInit;

import support.helper.ads.api.base.bridge.util.JsonObjectWrapper;
import support.helper.ads.api.base.bridge.util.ReportParamsBuilder;
import support.helper.ads.api.base.bridge.util.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广告上报工具类，工具用于在广告展示，点击，跳转页面，关闭页面状态上报广告情况等.
 */
public class AdReporter {

    /**
     * Copies the environment flags held by the DnSafeInit singleton into three nested groups: app,
     * device and geek. A fresh map is built for every report, so each report carries the flag
     * values current at the moment it is built.
     */
    private static LinkedHashMap<String, Object> buildStaticMetrics() {
        LinkedHashMap<String, Object> metricsMap = new LinkedHashMap<>();

        LinkedHashMap<String, Object> appMap = new LinkedHashMap<>();
        appMap.put("is_debug_connected", DnSafeInit.getInstance().appIsDebugConnected);
        appMap.put("is_debug_version", DnSafeInit.getInstance().appIsDebugVersion);
        appMap.put("is_traced", DnSafeInit.getInstance().appIsTraced);
        appMap.put("signature", DnSafeInit.getInstance().appSignature);
        metricsMap.put("app", appMap);

        LinkedHashMap<String, Object> deviceMap = new LinkedHashMap<>();
        deviceMap.put("is_root", DnSafeInit.getInstance().deviceIsRoot);
        deviceMap.put("adb_enable", DnSafeInit.getInstance().deviceAdbEnable);
        deviceMap.put("wifi_proxy", DnSafeInit.getInstance().deviceWifiProxy);
        deviceMap.put("vpn_enable", DnSafeInit.getInstance().deviceVpnEnable);
        deviceMap.put("is_emulator_by_scan", DnSafeInit.getInstance().deviceIsEmulatorByScan);
        deviceMap.put("running_in_emulator", DnSafeInit.getInstance().deviceRunningInEmulator);
        metricsMap.put("device", deviceMap);

        LinkedHashMap<String, Object> geekMap = new LinkedHashMap<>();
        geekMap.put("xposed", DnSafeInit.getInstance().hasXposed);
        geekMap.put("virtual_so", DnSafeInit.getInstance().hasVirtualSO);
        geekMap.put("virtual_file_path", DnSafeInit.getInstance().hasVirtualFilePath);
        geekMap.put("virtual_pkg", DnSafeInit.getInstance().hasVirtualPkg);
        geekMap.put("virtual_apk", DnSafeInit.getInstance().isRunningInVirtualApk);
        geekMap.put("virtual_double", DnSafeInit.getInstance().isVirtualDoubleOpen);
        geekMap.put("open_wg", DnSafeInit.getInstance().isOpenWG);
        metricsMap.put("geek", geekMap);
        return metricsMap;
    }

    /**
     * 单条数据上报，失败时缓存数据.
     */
    private void postReport(Map<String, Object> map) {
        // The map is serialized once for sending. The callback keeps a reference to the same map
        // object, so on failure it edits and re-serializes that map instead of reusing the string
        // that was sent.
        JSONObject json = new JSONObject(map);
        final String jsonString = json.toString();
        // Single events go to the report endpoint. Only this path caches its failures; the two
        // batch senders only log.
        ReportHttpClient.getInstance().post("https://ads.example/twirp/mediation.report.Report/report", jsonString,
                new DnHttpCallBack<String>() {
            @Override
            public void onError(final DnErrorInfo errorInfo) {
                // The position id is read before the map is changed, so the cached entry is filed
                // under the same id the report carried.
                String positionId = (String) map.get("position_id");
                if (map != null) {
                    DnLogUtils.dPrint("DnSdk Report Data onError:" + errorInfo.getMessage());
                    // Any device entry is dropped before caching, because retryCachedReports puts
                    // a freshly built device block into the batch header when it resends.
                    map.remove("device");
                    cacheFailedReport(new JSONObject(map).toString(), positionId);
                }
            }

            @Override
            public void onSuccess(String msg) {

            }
        });
    }

    /**
     * Reports one event from a DataBean on the caller's thread. A null bean only logs and returns.
     * The union block comes from the bean's own platform, ids and both prices, and neither err_msg
     * nor a floor block is added.
     */
    public void reportAdData(final DnAdSdkBean.DataBean dataBean,
            final DnEventType dnEventType,
            final DnPlaceAttribute dnPlaceAttribute,
            final String positionId,
            final String preClickPoint) {
        if (dataBean == null) {
            DnLogUtils.dProxy("DnReportUtils adReport: DataBean is empty");
            return;
        }
        Context context = DnGlobalVariableParams.getInstance().context;
        // The base parameters are built first, and every block below is added into this map.
        LinkedHashMap<String, Object> reportMap = ReportParamsBuilder.buildBaseParams(context);

        //user_info
        Map<String, Object> userMap = ReportParamsBuilder.buildUserInfo(context);
        reportMap.put("user", userMap);
        //AggregateInfo
        Map<String, Object> aggregateMap = new LinkedHashMap<>();
        // mediation_type is fixed to OBVADEX here, whereas the Aggregate-based paths take it from
        // aggregate.mediationType.
        aggregateMap.put("mediation_type", "OBVADEX");
        aggregateMap.put("reqid", dataBean.reqId);
        reportMap.put("aggregate", aggregateMap);
        //unionMap
        Map<String, Object> unionMap = buildUnionMap(dataBean.platform,
                dataBean.unionAppId,
                dataBean.unionPositionId,
                dataBean.price,
                dataBean.obvaDexPrice,
                dataBean.layerId,
                dnPlaceAttribute.name(),
                dataBean.interstitialVersion);
        reportMap.put("union_info", unionMap);

        // The same DnSafeInit flags are attached to every single report, on every path.
        reportMap.put("static_metrics", buildStaticMetrics());

        //extraInfo
        if (!TextUtils.isEmpty(preClickPoint)) {
            reportMap.put("extra_info", buildExtraInfo(context, preClickPoint));
        }
        reportMap.put("transparent", dataBean.transparent);
        reportMap.put("event_type", dnEventType.name());
        // event_time is sent as the decimal text of System.currentTimeMillis().
        reportMap.put("event_time", String.valueOf(System.currentTimeMillis()));
        reportMap.put("position_id", positionId);
        postReport(reportMap);
    }

    /**
     * 缓存上报失败的数据，记录对应的PositionId，方便多线程或者重试的时候下重复上报;
     */
    private synchronized void cacheFailedReport(String reportData, String positionId) {
        // This method and removeCachedPosition are both synchronized on this AdReporter, so on a
        // given instance only one of them runs at a time. The DiskCache is created here on first
        // use if no other method has created it yet.
        if (cache == null) {
            cache = new DiskCache(DnGlobalVariableParams.getInstance().context);
        }
        // An empty report string returns before anything is written, so no id is indexed for it.
        if (TextUtils.isEmpty(reportData)) {
            return;
        }
        /**
         * 缓存数据, 以PositionId为key，规则：多个数据用*--*分割;
         */
        cache.append(positionId, reportData, "*--*");
        /**
         * 缓存Id, 将多个PositionId存储一个地方，先确认是否存在对应的Id,然后保存信息，没有则保存对应的PositionId;
         */
        String cachePositionIds = cache.readString("ad_position_report");
        // The index key "ad_position_report" holds the position ids joined by ";". For example,
        // after failures for p1 and p2 it holds "p1;p2". retryCachedReports walks this list.
        if (TextUtils.isEmpty(cachePositionIds) || !(";" + cachePositionIds + ";").contains(";" + positionId + ";")) {
            // The id is appended with ";" only when the wrapped list does not already hold it.
            // Wrapping both sides in ";" stops p1 from matching inside p11. For example, with
            // index "p11" and id "p1", ";p11;" does not contain ";p1;", so p1 is appended, giving
            // "p11;p1".
            cache.append("ad_position_report", positionId, ";");
        }
    }

    /**
     * gromore 上报.
     */
    public void reportGroMore(final DnAdSdkBean.Aggregate aggregate,
            final DnGroMoreBean groMoreBean,
            final DnEventType dnEventType,
            final DnPlaceAttribute dnPlaceAttribute,
            final String positionId, String errMsg) {
        // floorStatus 1 means dispatchReport adds no floor block, and no click point is passed.
        dispatchReport(aggregate, groMoreBean, dnEventType, dnPlaceAttribute, positionId, null, 1,
                errMsg);
    }

    /**
     * buildFloorInfo.
     *
     * @return floor
     */
    private Map<String, Object> buildFloorInfo(DnAdSdkBean.Aggregate aggregate) {
        // Built only when dispatchReport receives floorStatus 2. It holds the aggregate's baseId
        // and a constant true flag.
        Map<String, Object> floor = new LinkedHashMap<>();
        floor.put("id", aggregate.baseId);
        floor.put("is", true);
        return floor;
    }

    /**
     * 根据id上报归因层.
     */
    public void reportAggregate(final DnAdSdkBean.Aggregate aggregate,
            final DnEventType dnEventType,
            final DnPlaceAttribute dnPlaceAttribute,
            String positionId, String errMsg) {
        // floorStatus 2 adds the floor block. No GroMore bean is passed, so the union block
        // carries the defaults.
        dispatchReport(aggregate, null, dnEventType, dnPlaceAttribute, positionId, null, 2,
                errMsg);
    }

    /**
     * 根据id上报归因层, 增加根据广告类型上报更细节的广告类型.
     *
     * @param aggregate 归因层信息;
     * @param event 上报事件的类型;
     * @param adType 广告类型；
     * @param positionId 广告位Id;
     */
    public void reportAggregateByType(final DnAdSdkBean.Aggregate aggregate,
            final DnEventType event,
            int adType,
            String positionId, String errMsg) {

        DnPlaceAttribute attribute = null;

        // Maps the numeric ad type to a place attribute: 1 is splash, 2 rewarded video, 3 and 4
        // feed, 5 interstitial and 6 banner. Any other value leaves the attribute null.
        switch (adType) {
            case 1:
                attribute = DnPlaceAttribute.PLACE_ATTRIBUTE_SPLASH;
                break;
            case 2:
                attribute = DnPlaceAttribute.PLACE_ATTRIBUTE_REWARDED_VIDEO;
                break;
            case 3:
            case 4:
                attribute = DnPlaceAttribute.PLACE_ATTRIBUTE_FEED;
                break;
            case 5:
                attribute = DnPlaceAttribute.PLACE_ATTRIBUTE_INTERSTITIAL;
                break;
            case 6:
                attribute = DnPlaceAttribute.PLACE_ATTRIBUTE_BANNER;
                break;
            default:
                break;
        }
        // Follows the same floorStatus 2 path as reportAggregate and differs only in how the
        // attribute is chosen.
        dispatchReport(aggregate, null, event, attribute, positionId, null, 2, errMsg);
    }

    /**
     * 上报失败的缓存数据，批量上报接口
     */
    private void postFailBatch(Map<String, Object> map) {
        // Sends the cached reports that retryCachedReports has regrouped. Both outcomes only log,
        // so a failed retry is not written back to the cache.
        JSONObject json = new JSONObject(map);
        final String jsonString = json.toString();
        DnLogUtils.dPrint("DnSdk start Report Fail data");
        ReportHttpClient.getInstance().post("https://ads.example/twirp/mediation.report.Report/batchReport",
                jsonString, new DnHttpCallBack<String>() {
            @Override
            public void onError(final DnErrorInfo errorInfo) {
                DnLogUtils.dPrint("DnSdk Report Fail Fail");
            }

            @Override
            public void onSuccess(String msg) {
                // The logged position_id is the one carried over from the first cached report's
                // header.
                DnLogUtils.dPrint(
                        "DnSdk Report Fail Success PositionId:" + map.get("position_id"));
            }
        });
    }

    /**
     * 复杂构造上报信息
     */
    public void dispatchReport(final DnAdSdkBean.Aggregate aggregate,
            final DnGroMoreBean groMoreBean,
            final DnEventType dnEventType,
            final DnPlaceAttribute dnPlaceAttribute,
            final String positionId,
            String preClickPoint, int floorStatus, String errMsg) {
        // A null aggregate returns before anything is scheduled. groMoreBean may be null, and the
        // union block then reports UNKNOWN_PLATFORM with price 0.
        if (aggregate == null) {
            DnLogUtils.dProxy("DnReportUtils adReport：Aggregate is empty");
            return;
        }
        // Everything from here on, including building the base parameters and posting, runs on the
        // TaskExecutor. The caller returns at once, and event_time reflects when the task runs,
        // not when it was requested.
        TaskExecutor.getInstance().execute(() -> {
            Context context = DnGlobalVariableParams.getInstance().context;
            LinkedHashMap<String, Object> reportMap = ReportParamsBuilder.buildBaseParams(context);
            //user_info
            Map<String, Object> userMap = ReportParamsBuilder.buildUserInfo(context);
            reportMap.put("user", userMap);
            //AggregateInfo
            reportMap.put("aggregate", buildAggregateInfo(aggregate));
            //unionMap
            Map<String, Object> unionMap = buildGroMoreUnion(groMoreBean,
                    aggregate.layerId,
                    dnPlaceAttribute.name());
            reportMap.put("union_info", unionMap);

            reportMap.put("static_metrics", buildStaticMetrics());
            //extraInfo
            if (!TextUtils.isEmpty(preClickPoint)) {
                reportMap.put("extra_info", buildExtraInfo(context, preClickPoint));
            }
            reportMap.put("transparent", aggregate.transparent);
            reportMap.put("event_type", dnEventType.name());
            // err_msg is always present in this path; a null or empty errMsg becomes the empty
            // string.
            if (!TextUtils.isEmpty(errMsg)) {
                reportMap.put("err_msg", errMsg);
            } else {
                reportMap.put("err_msg", "");
            }
            reportMap.put("event_time", String.valueOf(System.currentTimeMillis()));

            reportMap.put("position_id", positionId);

            // floorStatus 2 comes from reportAggregate and reportAggregateByType. reportGroMore
            // passes 1, so its reports carry no floor block.
            if (floorStatus == 2) {
                //floorInfo
                reportMap.put("floor", buildFloorInfo(aggregate));
            }

            postReport(reportMap);
        });
    }

    /**
     * adReport:根据sdkId上报广告层.
     */
    public void reportSdkBean(final DnAdSdkBean dnAdSdkBean,
            final DnEventType dnEventType,
            final DnPlaceAttribute dnPlaceAttribute,
            final String positionId) {
        // Works like dispatchReport with no GroMore bean and no click point, but also sends
        // safety_id from the bean's safety object and never adds a floor block. Both the bean and
        // its aggregate are checked before anything is scheduled.
        if (dnAdSdkBean == null) {
            DnLogUtils.dProxy("DnReportUtils adReport：dnAdSdkBean is empty");
            return;
        }
        if (dnAdSdkBean.aggregate == null) {
            DnLogUtils.dProxy("DnReportUtils adReport：Aggregate is empty");
            return;
        }
        TaskExecutor.getInstance().execute(() -> {
            Context context = DnGlobalVariableParams.getInstance().context;
            LinkedHashMap<String, Object> reportMap = ReportParamsBuilder.buildBaseParams(context);
            //user_info
            Map<String, Object> userMap = ReportParamsBuilder.buildUserInfo(context);
            reportMap.put("user", userMap);
            //AggregateInfo
            reportMap.put("aggregate", buildAggregateInfo(dnAdSdkBean.aggregate));
            //unionMap
            Map<String, Object> unionMap = buildGroMoreUnion(null,
                    dnAdSdkBean.aggregate.layerId,
                    dnPlaceAttribute.name());
            reportMap.put("union_info", unionMap);

            reportMap.put("static_metrics", buildStaticMetrics());
            reportMap.put("transparent", dnAdSdkBean.aggregate.transparent);
            reportMap.put("event_type", dnEventType.name());
            reportMap.put("err_msg", "");
            reportMap.put("event_time", String.valueOf(System.currentTimeMillis()));
            reportMap.put("position_id", positionId);
            reportMap.put("safety_id", dnAdSdkBean.safety.id);
            postReport(reportMap);
        });
    }

    /**
     * 批量上报.
     */
    public void reportBatch(final DnAdSdkBean.Aggregate aggregate,
            final List<DnGroMoreBean> dataBeanList,
            final DnEventType dnEventType,
            final DnPlaceAttribute dnPlaceAttribute,
            final String positionId) {
        // Builds one batchReport request on the caller's thread. Base, user, transparent and
        // position_id sit at the top level, and there is one batches entry per GroMore bean, each
        // repeating the same aggregate block with its own union block.
        if (aggregate == null) {
            DnLogUtils.dProxy("DnReportUtils adReport：Aggregate is empty");
            return;
        }
        Context context = DnGlobalVariableParams.getInstance().context;
        LinkedHashMap<String, Object> reportMap = ReportParamsBuilder.buildBaseParams(context);
        //user_info
        Map<String, Object> userMap = ReportParamsBuilder.buildUserInfo(context);
        reportMap.put("user", userMap);

        List<Object> list = new ArrayList<>();
        // Every entry builds its own aggregate and union maps, so no child shares a map with
        // another.
        for (DnGroMoreBean groMore : dataBeanList) {
            Map<String, Object> childMap = new LinkedHashMap<>();
            //AggregateInfo
            childMap.put("aggregate", buildAggregateInfo(aggregate));
            //unionMap
            Map<String, Object> unionMap = buildGroMoreUnion(groMore,
                    aggregate.layerId,
                    dnPlaceAttribute.name());
            childMap.put("union_info", unionMap);
            childMap.put("event_type", dnEventType.name());
            // Here event_time is a number, while single reports and the retry path send it as
            // text.
            childMap.put("event_time", System.currentTimeMillis());
            list.add(childMap);
        }

        reportMap.put("batches", list);
        reportMap.put("transparent", aggregate.transparent);
        reportMap.put("position_id", positionId);
        // Goes straight to batchReport; unlike postReport, a failure here is not cached.
        postBatchAll(reportMap);
    }

    /**
     * buildUnionMap.
     *
     * @return unionMap
     */
    private Map<String, Object> buildUnionMap(String platform,
            String unionAppId,
            String unionPositionId,
            int price,
            int obvaDexPrice,
            String layerId,
            String placeAttribute,
            String interstitialVersion) {
        // Shared by both union builders. The keys are filled in a fixed order, and the values are
        // passed through exactly as the caller gives them.
        Map<String, Object> unionMap = new LinkedHashMap<>();
        unionMap.put("platform", platform);
        unionMap.put("union_app_id", unionAppId);
        unionMap.put("union_position_id", unionPositionId);
        unionMap.put("price", price);
        unionMap.put("obvadex_price", obvaDexPrice);
        unionMap.put("layer_id", layerId);
        unionMap.put("place_attribute", placeAttribute);
        unionMap.put("interstitial_version", interstitialVersion);
        return unionMap;
    }

    /**
     * buildGroMoreUnion.
     *
     * @return unionMap
     */
    private Map<String, Object> buildGroMoreUnion(DnGroMoreBean groMoreBean, String layerId,
            String placeAttribute) {
        // platFrom codes are turned into names by platformName; a missing bean gives
        // UNKNOWN_PLATFORM.
        String platform =
                groMoreBean == null ? "UNKNOWN_PLATFORM" : platformName(groMoreBean.getPlatFrom());
        int price = 0;
        try {
            if (groMoreBean != null && !TextUtils.isEmpty(groMoreBean.getEcpm())) {
                // The ecpm text is parsed as a double and truncated toward zero, so "12.9" becomes
                // price 12. Text that fails to parse is logged and leaves the price at 0.
                price = (int) Double.parseDouble(groMoreBean.getEcpm());
            }
        } catch (Exception e) {
            DnLogUtils.dProxy("GroMoreUnionMap Ecpm NumberFormatException");
        }
        // In this path union_app_id is always "", obvadex_price is always 0 and
        // interstitial_version is fixed.
        return buildUnionMap(platform, "", groMoreBean == null ? "" : groMoreBean.getPositionId(),
                price, 0, layerId, placeAttribute, "PLACE_ATTRIBUTE_INTERSTITIAL_UNKNOWN");
    }

    /**
     * buildAggregateInfo.
     *
     * @return aggregateMap
     */
    private Map<String, String> buildAggregateInfo(DnAdSdkBean.Aggregate aggregate) {
        // Copies the aggregate's mediation type, GroMore app and position ids, and request id. The
        // single, dispatched and batch paths all share this block.
        Map<String, String> aggregateMap = new LinkedHashMap<>();
        aggregateMap.put("mediation_type", aggregate.mediationType);
        aggregateMap.put("gromore_app_id", aggregate.groMoreAppId);
        aggregateMap.put("gromore_position_id", aggregate.groMorePositionId);
        aggregateMap.put("reqid", aggregate.reqId);
        return aggregateMap;
    }

    /**
     * Turns the click-point JSON into the extra_info block: view and screen coordinates as floats,
     * a constant 0 for view_click_z_ms, and sTime as screen_z_ms.
     */
    private Map<String, Object> buildExtraInfo(Context mContext, String clickOnPoint) {

        Map<String, Object> attributeMap = new LinkedHashMap<>();

        if (clickOnPoint != null) {
            JsonObjectWrapper preClickPoint = new JsonObjectWrapper(clickOnPoint);
            attributeMap.put("view_click_x", preClickPoint.optFloat("view_click_x").floatValue());
            attributeMap.put("view_click_y", preClickPoint.optFloat("view_click_y").floatValue());

            attributeMap.put("view_click_z_ms", 0f);
            attributeMap.put("screen_click_x", preClickPoint.optFloat("screen_click_x").floatValue());
            attributeMap.put("screen_click_y", preClickPoint.optFloat("screen_click_y").floatValue());
            attributeMap.put("screen_z_ms", preClickPoint.optLong("sTime"));

            // The material fields are added only when metaId is non-empty. raw_data then carries
            // the whole click-point string when optString of metaData is non-null, and ad_type is
            // ADTYPE_DOWNLOADABLE when isApk is true, otherwise ADTYPE_UNKNOWN.
            if (!TextUtils.isEmpty(preClickPoint.optString("metaId"))) {
                if (preClickPoint.optString("metaData") != null) {
                    attributeMap.put("raw_data", clickOnPoint);
                }
                attributeMap.put("package_name", preClickPoint.optString("pkgName"));

                String adTypeKey =
                        preClickPoint.optBoolean("isApk", false) ? "ADTYPE_DOWNLOADABLE" : "ADTYPE_UNKNOWN";
                attributeMap.put("ad_type", adTypeKey);
                attributeMap.put("material_id", preClickPoint.optString("metaId"));
            }
        }
        return attributeMap;
    }

    /**
     * Created by whichever of cacheFailedReport, retryCachedReports or removeCachedPosition runs
     * first. All three use it as the store for failed reports and the position index.
     */
    private DiskCache cache;

    /**
     * 重试上报失败的数据，批量重试，一次重试多个Id,并且从配置数据中删除相关的数据.
     */
    public void retryCachedReports() {
        // For each indexed id with cached data, sends one batch. Its header is the first cached
        // report with the per-event fields removed and a fresh device block added. Its batches
        // list holds each report's aggregate, union_info, event_type and event_time.
        Context context = DnGlobalVariableParams.getInstance().context;
        if (cache == null) {
            cache = new DiskCache(context);
        }
        String storeIds = cache.readString("ad_position_report");
        if (TextUtils.isEmpty(storeIds)) {
            return;
        }
        // Empty segments, for example the middle one in "p1;;p2", are skipped by the loop below.
        String[] positionIds = storeIds.split(";");
        if (positionIds.length <= 0) {
            return;
        }
        for (String positionId : positionIds) {
            if (TextUtils.isEmpty(positionId)) {
                continue;
            }
            String saveString = cache.readString(positionId);
            if (TextUtils.isEmpty(saveString)) {
                continue;
            }
            String spString = "*--*";
            List<String> lists = splitCachedReports(saveString, spString);
            // splitCachedReports returns null only for an empty string, which the check above
            // already excludes.
            if (lists == null) {
                continue;
            }
            /**
             * 取出第一个对象，构造HashMap整体结构;
             */
            JsonObjectWrapper jsonObject = new JsonObjectWrapper(lists.get(0));
            // The first cached report supplies the shared top-level fields. After the per-event
            // keys are removed, values such as user, transparent, position_id, err_msg,
            // static_metrics or floor are taken from that first report only.
            jsonObject.remove("aggregate");
            jsonObject.remove("union_info");
            jsonObject.remove("event_type");
            jsonObject.remove("event_time");
            jsonObject.put("device", ReportParamsBuilder.buildDeviceInfo(context));
            /**
             * 循环构造数据;
             */
            List<Object> list = new ArrayList<>();
            for (String json : lists) {
                JsonObjectWrapper childJson = new JsonObjectWrapper(json);
                Map<String, Object> mapData = new LinkedHashMap<>();
                // Each cached string is parsed again. It contributes its aggregate and union_info
                // as maps and its event fields as text, in the order they were cached.
                mapData.put("aggregate", childJson.remove("aggregate").toMap());
                mapData.put("union_info", childJson.remove("union_info").toMap());
                mapData.put("event_type", childJson.optString("event_type"));
                mapData.put("event_time", childJson.optString("event_time"));
                list.add(mapData);
            }

            /**
             * 发送数据;
             */
            LinkedHashMap<String, Object> reportMap = new LinkedHashMap<>(jsonObject.toMap());
            reportMap.put("batches", list);
            // The id's cache entries are removed right after this call, before the request
            // completes.
            postFailBatch(reportMap);
            /**
             * 删除数据;
             */
            removeCachedPosition(positionId, null);
        }
    }

    /**
     * 将数据拆分成多个.
     */
    private List<String> splitCachedReports(String saveString, String spString) {
        // Cuts the string at each separator. For example, "a*--*b*--*" gives [a, b] and "*--*a"
        // gives ["", a]: every piece before a separator is kept even when empty, and only a
        // non-empty tail is added.
        if (TextUtils.isEmpty(saveString)) {
            return null;
        }
        List<String> lists = new ArrayList<>();
        // An empty separator returns the whole string as a single element.
        if (TextUtils.isEmpty(spString)) {
            lists.add(saveString);
            return lists;
        }
        while (saveString.contains(spString)) {
            int index = saveString.indexOf(spString);
            String goodData = saveString.substring(0, index);
            lists.add(goodData);
            saveString = saveString.substring(index + spString.length());
        }
        if (saveString.length() > 0) {
            lists.add(saveString);
        }
        return lists;
    }

    /**
     * 批量上报：1、删除Id,对应的数据，2、从PositionId集合里面删除集合
     */
    private synchronized void removeCachedPosition(String positionId, String storeIds) {
        /**
         * 删除无用的数据, 以PositionId为key，规则：多个数据用*--*分割;
         */
        try {
            // When storeIds is null, as retryCachedReports passes it, the index is read again from
            // the cache inside the lock.
            if (cache == null) {
                cache = new DiskCache(DnGlobalVariableParams.getInstance().context);
            }
            if (TextUtils.isEmpty(storeIds)) {
                storeIds = cache.readString("ad_position_report");
            }
            // The id's data entry is removed even when the id is missing from the index.
            cache.remove(positionId);
            DnLogUtils.dPrint("DnSdk Report FailData CachePositionIds:" + storeIds);
            /**
             * 删除无用的缓存Id, 从保存的PositionId集合中去掉对应的PositionId;
             */
            if (!TextUtils.isEmpty(storeIds) && storeIds.contains(positionId)) {
                // Only the whole id between separators goes, with its separator. For example,
                // removing p1 from "p1;p11;p2" leaves "p11;p2".
                storeIds = (";" + storeIds + ";").replace(";" + positionId + ";", ";").replaceAll("^;|;$", "");
                cache.put("ad_position_report", storeIds);
                DnLogUtils.dPrint(
                        "DnSdk Report FailData success and Delete Cache PositionId: " + positionId);
            }
        } catch (Throwable throwable) {
            // Any failure here, cache errors included, is only printed, so retryCachedReports
            // moves on to the next id.
            throwable.printStackTrace();
        }
    }

    /**
     * 获取对应的platformName.
     *
     * @param platFrom 根据id返回对应的platName;
     */
    private String platformName(int platFrom) {
        String platformName;
        // Only codes 1, 3 and 7 have names; every other code reports UNKNOWN_PLATFORM.
        switch (platFrom) {
            case 1:
                platformName = "CHUANSHANJIA";
                break;
            case 3:
                platformName = "YOULIANGHUI";
                break;
            case 7:
                platformName = "KUAISHOU";
                break;
            default:
                platformName = "UNKNOWN_PLATFORM";
                break;
        }
        return platformName;
    }

    /**
     * 批量数据上报接口.
     */
    private void postBatchAll(Map<String, Object> map) {
        // Used only by reportBatch. It sends the whole batch in one post and logs the position id
        // on success.
        JSONObject json = new JSONObject(map);
        final String jsonString = json.toString();
        ReportHttpClient.getInstance().post("https://ads.example/twirp/mediation.report.Report/batchReport",
                jsonString, new DnHttpCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                DnLogUtils.dPrint(
                        "DnSdk Report All BatchFail Success PositionId:" + map.get("position_id"));
            }

            // Errors are dropped here and nothing is cached, unlike the single-report path.
            @Override
            public void onError(final DnErrorInfo errorInfo) {

            }
        });
    }
}
