/*
 * Retrofit service declaration for the app's server API. Nearly every method is a form-encoded
 * POST to a relative path whose response body comes back as a String. uploadFile instead posts a
 * prepared RequestBody, and downloadStream and downloadFile are streaming GETs to a full URL that
 * the caller supplies. A method only describes the request: nothing is sent until the returned
 * Call is executed or enqueued, as adbzAppErrorUploadManager does with addAppErrorLog.
 */
package com.belrovio.util.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface adbzBaseNetApi {
    /**
     * 上传文件
     *
     * @param body
     * @return
     */
    @POST("api/common/uploadnew")
    Call<String> uploadFile(@Body RequestBody body);

    /**
     * originId is sent as id. isCustom and forceUpdate are plain strings, so the caller controls
     * their exact text.
     */
    @FormUrlEncoded
    @POST("api/goods/JdGoodsInfoNew")
    Call<String> getJdGoodsInfo(@Field("id") String originId, @Field("couponUrl") String couponUrl, @Field("is_custom") String isCustom, @Field("forceUpdate") String forceUpdate);

    /**
     * getPddUrl sends the same search_id and id pair again, so values from this call can feed that
     * one.
     */
    @FormUrlEncoded
    @POST("api/goods/PddGoodsInfoNew")
    Call<String> getPddGoodsInfo(@Field("id") String originId, @Field("search_id") String searchId);

    /**
     * The title argument goes out under the field model, not title.
     */
    @FormUrlEncoded
    @POST("api/goods/getTaobaoGoodsInfo")
    Call<String> getTaobaoGoodsInfo(
            @Field("num_iid") String goodsId,
            @Field("model") String title,
            @Field("is_custom") String isCustom,
            @Field("is_disc") String is_disc,
            @Field("activityId") String activityId,
            @Field("forceUpdate") String forceUpdate
    );

    /**
     * title is again sent as model, while title_new fills the separate title field and goods_image
     * fills image. The two int flags are sent as decimal text, so 1 arrives as the string 1.
     */
    @FormUrlEncoded
    @POST("api/goods/GetTaobaoUrl")
    Call<String> getTaobaoUrl(
            @Field("biz_scene_id") String bizSceneId,
            @Field("promotion_type") String promotionType,
            @Field("num_iid") String goodsId,
            @Field("model") String title,
            @Field("is_custom") String isCustom,
            @Field("is_disc") String is_disc,
            @Field("activityId") String activityId,
            @Field("need_short_url") int needShortUrl,
            @Field("need_tbk_pwd") int need_tbk_pwd,
            @Field("title") String title_new,
            @Field("image") String goods_image,
            @Field("forceUpdate") String forceUpdate
    );

    /**
     * The url argument is posted as the content field.
     */
    @FormUrlEncoded
    @POST("api/goods/linkConvert")
    Call<String> convertLink(@Field("content") String url);

    /**
     * Any of id, url or forceUpdate left null is dropped from the form instead of being sent
     * empty.
     */
    @FormUrlEncoded
    @POST("api/goods/GetJdUrl")
    Call<String> getJdUrl(@Field("id") String id,
                          @Field("url") String url,
                          @Field("forceUpdate") String forceUpdate
    );


    /**
     * Shares its path with registerMobileYm; reg_type and captcha pass through as strings.
     */
    @FormUrlEncoded
    @POST("api/user/mobileregister")
    Call<String> registerMobile(@Field("iso") String iso,
                                @Field("mobile") String mobile,
                                @Field("invite_code") String invite_code,
                                @Field("password") String password,
                                @Field("captcha") String captcha,
                                @Field("reg_type") String reg_type
    );

    /**
     * Same path as registerMobile with a leading ym_login int, so every other argument sits one
     * position later than in registerMobile.
     */
    @FormUrlEncoded
    @POST("api/user/mobileregister")
    Call<String> registerMobileYm(@Field("ym_login") int ym_login,
                                  @Field("iso") String iso,
                                  @Field("mobile") String mobile,
                                  @Field("invite_code") String invite_code,
                                  @Field("password") String password,
                                  @Field("captcha") String captcha,
                                  @Field("reg_type") String reg_type
    );

    /**
     * 微信绑定手机号
     */
    @FormUrlEncoded
    @POST("api/user/wxbindmobile")
    Call<String> bindWechatMobile(@Field("iso") String iso,
                                  @Field("userinfo") String userinfo,
                                  @Field("mobile") String mobile,
                                  @Field("captcha") String captcha,
                                  @Field("invite_code") String invite_code,
                                  @Field("new") int liveTypebind,
                                  @Field("wechat_user") int wechat_user
    );


    /**
     * 微信绑定邀请码
     */
    @FormUrlEncoded
    @POST("api/user/wxbindinvitecode")
    Call<String> bindWechatInviteCode(@Field("userinfo") String userinfo,
                                      @Field("invite_code") String invite_code
    );


    @FormUrlEncoded
    @POST("api/user/getAuthCode")
    Call<String> getAuthCode(@Field("empty") String empty);


    /**
     * page and pagesize are ints sent as decimal text; subject is a free string.
     */
    @FormUrlEncoded
    @POST("api/live_user/shopGoodsList")
    Call<String> getShopGoodsList(@Field("subject") String subject, @Field("page") int page, @Field("pagesize") int pagesize
    );

    @FormUrlEncoded
    @POST("api/live_user/getAnchorInfo")
    Call<String> getAnchorInfo(@Field("anchor_user_id") String anchor_user_id);


    @FormUrlEncoded
    @POST("api/goods/paiLiTaoUrl")
    Call<String> getPaiLiTaoUrl(@Field("type") int type);


    @FormUrlEncoded
    @POST("api/taolijin/cashGiftCfg")
    Call<String> getCashGiftConfig(@Field("empty") String empty);

    /**
     * goods_id is sent under origin_id, the same field name that getVipGoodsInfo and getVipUrl
     * use.
     */
    @FormUrlEncoded
    @POST("api/taolijin/cashGiftGoodsInfo")
    Call<String> getCashGiftGoodsInfo(@Field("origin_id") String goods_id);


    /**
     * getVipGoodsInfo and getVipUrl take the same single origin_id field and differ only in path.
     */
    @FormUrlEncoded
    @POST("api/goods/vipGoodsInfo")
    Call<String> getVipGoodsInfo(@Field("origin_id") String origin_id);


    @FormUrlEncoded
    @POST("api/goods/vipGetUrl")
    Call<String> getVipUrl(@Field("origin_id") String origin_id);


    @FormUrlEncoded
    @POST("api/user/cleanOtherAlias")
    Call<String> cleanOtherAlias(@Field("registration_id") String registration_id);

    @FormUrlEncoded
    @POST("api/customized_text/setting")
    Call<String> getCustomizedTextSetting(@Field("empty") String empty);

    /**
     * 以图搜商品
     */
    @FormUrlEncoded
    @POST("api/goods/searchGoodsByImage")
    Call<String> searchGoodsByImage(@Field("pic_url") String pic_url,
                                    @Field("region") String region,
                                    @Field("crop") String crop,
                                    @Field("category_id") String category_id,
                                    @Field("page") int page,
                                    @Field("pagesize") int pagesize
    );


    /**
     * 检查更新
     */
    @FormUrlEncoded
    @POST("/api/index/versionCompare")
    Call<String> compareVersion(@Field("empty") String empty);


    /**
     * goods_type is sent as type; unExplainGoods sends the same pair of fields to its own path.
     */
    @FormUrlEncoded
    @POST("api/live/explainGoods")
    Call<String> explainGoods(@Field("goods_id") String goods_id, @Field("type") int goods_type);


    @FormUrlEncoded
    @POST("api/live/unExplainGoods")
    Call<String> unExplainGoods(@Field("goods_id") String goods_id, @Field("type") int goods_type);


    /**
     * Same server path as compareVersion, but without the leading slash. Retrofit resolves a path
     * that starts with / against the host root and drops any path in the base URL, while this path
     * is appended to the base URL. The two reach the same endpoint only when the base URL has no
     * path of its own.
     */
    @FormUrlEncoded
    @POST("api/index/versionCompare")
    Call<String> checkVersionCompare(@Field("empty") String empty);


    @FormUrlEncoded
    @POST("api/live/getRobotList")
    Call<String> getRobotList(@Field("room_nid") String room_nid);


    @FormUrlEncoded
    @POST("api/live/createAccount")
    Call<String> createLiveAccount(@Field("empty") String empty);


    @FormUrlEncoded
    @POST("api/adunion/adList")
    Call<String> getAdList(@Field("empty") String empty);


    /**
     * predict is an int sent as decimal text alongside the keywords string.
     */
    @FormUrlEncoded
    @POST("api/index/shearPlate")
    Call<String> shearPlate(@Field("keywords") String keywords, @Field("predict") int predict);


    @FormUrlEncoded
    @POST("api/kb/goodsList")
    Call<String> getKbGoodsList(@Field("settle_type") int settle_type);

    /**
     * 开启录制
     */
    @FormUrlEncoded
    @POST("api/live_vod/createLiveRecord")
    Call<String> createLiveRecord(@Field("highlight") int highlight,
                                  @Field("start_time") String start_time, @Field("end_time") String end_time
    );

    /**
     * 关闭录制
     */
    @FormUrlEncoded
    @POST("api/live_vod/stopLiveRecord")
    Call<String> stopLiveRecord(@Field("task_id") String task_id, @Field("title") String title, @Field("des") String des);

    /**
     * file_id goes with an int type; addVodInfo sends file_id again together with the descriptive
     * fields.
     */
    @FormUrlEncoded
    @POST("api/live_vod/getVodInfo")
    Call<String> getVodInfo(@Field("file_id") String file_id, @Field("type") int type);


    @FormUrlEncoded
    @POST("api/live_vod/applyInfo")
    Call<String> applyVodInfo(@Field("empty") String empty);

    /**
     * des is sent as description, and goods_ids is one string field, so the caller must join any
     * list of ids before the call.
     */
    @FormUrlEncoded
    @POST("api/live_vod/addVodInfo")
    Call<String> addVodInfo(@Field("file_id") String file_id,
                            @Field("name") String name, @Field("description") String des,
                            @Field("cover_image") String cover_image, @Field("url") String url, @Field("goods_ids") String goods_ids, @Field("goods_type") int goods_type
    );

    @FormUrlEncoded
    @POST("api/live_vod/signature")
    Call<String> getVodSignature(@Field("empty") String empty);


    @FormUrlEncoded
    @POST("api/user/withdrawCfg")
    Call<String> getWithdrawConfig(@Field("empty") String empty);


    @Streaming
    @GET
    Call<ResponseBody> downloadStream(@Url String url);

    @FormUrlEncoded
    @POST("api/index/cert")
    Call<String> getCert(@Field("domain") String domain);

    @FormUrlEncoded
    @POST("api/adunion/kuaishouAdList")
    Call<String> getKuaishouAdList(@Field("empty") String empty);


    /**
     * genPoster is an int flag sent as decimal text next to linkCarrierId.
     */
    @FormUrlEncoded
    @POST("api/kuaishou/getUrl")
    Call<String> getKuaishouUrl(@Field("linkCarrierId") String linkCarrierId, @Field("genPoster") int genPoster);

    @FormUrlEncoded
    @POST("api/kweb_shop/getInfo")
    Call<String> getKwebShopInfo(@Field("empty") String empty);

    /**
     * Unlike getAdList, this variant sends an ad_type string instead of the empty field.
     */
    @FormUrlEncoded
    @POST("api/adunion/getAdListNew")
    Call<String> getAdListNew(@Field("ad_type") String ad_type);


    @FormUrlEncoded
    @POST("api/live_user/follow")
    Call<String> follow(@Field("user_id") String user_id);

    /**
     * getDouyinUrl sends originId in camel case while getDouyinGoodsInfo uses origin_id; the field
     * names must stay exactly as written.
     */
    @FormUrlEncoded
    @POST("api/douyin/getUrl")
    Call<String> getDouyinUrl(@Field("originId") String originId);

    @FormUrlEncoded
    @POST("api/douyin/getGoodsInfo")
    Call<String> getDouyinGoodsInfo(@Field("origin_id") String origin_id);

    /**
     * videoScoreConfig, videoScoreStart and videoScoreEnd are three separate calls, and this
     * interface puts no order on them.
     */
    @FormUrlEncoded
    @POST("api/score_mall/videoScoreConfig")
    Call<String> getVideoScoreConfig(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/score_mall/videoScoreStart")
    Call<String> startVideoScore(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/score_mall/videoScoreEnd")
    Call<String> endVideoScore(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/live_user/getInfo")
    Call<String> getLiveUserInfo(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/live_user/goodsList")
    Call<String> getLiveUserGoodsList(@Field("subject") String subject, @Field("is_video") int is_video, @Field("is_live") int is_live, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * goods_id is sent as goodsId.
     */
    @FormUrlEncoded
    @POST("api/kaola/getGoodsInfo")
    Call<String> getKaolaGoodsInfo(@Field("goodsId") String goods_id);

    @FormUrlEncoded
    @POST("api/live/watchLive")
    Call<String> watchLive(@Field("room_nid") String room_nid);

    @FormUrlEncoded
    @POST("api/live/endLive")
    Call<String> endLive(@Field("empty") String live_id);

    /**
     * 用户收藏商品列表
     */
    @FormUrlEncoded
    @POST("api/live_user/collectGoodsList")
    Call<String> getCollectGoodsList(@Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * collectGoods takes goods_id then type, while unCollectGoods takes type then goods_id. Both
     * send the same two named fields, so only the argument positions differ.
     */
    @FormUrlEncoded
    @POST("api/live_user/collectGoods")
    Call<String> collectGoods(@Field("goods_id") String goods_id, @Field("type") int goods_type);

    @FormUrlEncoded
    @POST("api/live_user/unCollectGoods")
    Call<String> unCollectGoods(@Field("type") int goods_type, @Field("goods_id") String goods_id);

    @FormUrlEncoded
    @POST("api/pwd_reward/cfg")
    Call<String> getPwdRewardConfig(@Field("empty") String empty);


    /***
     * 上报app异常日志
     */
    @FormUrlEncoded
    @POST("api/error/addAppErrorLog")
    Call<String> addAppErrorLog(
                                               @Field("source") String source,
                                               @Field("lineno") String lineno,
                                               @Field("colno") String colno,
                                               @Field("app_name") String app_name,
                                               @Field("app_version") String app_version,
                                               @Field("versions_app") String versions_app,
                                               @Field("device_name") String device_name,
                                               @Field("system_version") String system_version, @Field("debug") String debug,
                                               @Field("connection_type") String connection_type,
                                               @Field("operator") String operator,
                                               @Field("ui_mode") String ui_mode,
                                               @Field("device_model") String device_model,
                                               @Field("device_token") String device_token,
                                               @Field("device_id") String device_id,
                                               @Field("url") String url,
                                               @Field("param") String param,
                                               @Field("msg") String msg,
                                               @Field("http_code") String http_code);

    /***
     * 校验是否已备案
     */
    @FormUrlEncoded
    @POST("api/user/checkBeian")
    Call<String> checkBeian(@Field("union_type") String union_type);

    /***
     * 备案提交
     */
    @FormUrlEncoded
    @POST("api/user/beian")
    Call<String> submitBeian(@Field("access_token") String access_token, @Field("expires_in") String expires_in,
                             @Field("taobao_user_id") String taobao_user_id, @Field("taobao_user_nick") String taobao_user_nick);

    /**
     * type is an int; room_nid and file_id are strings sent as given.
     */
    @FormUrlEncoded
    @POST("api/live_user/sharePic")
    Call<String> shareLiveRoomPic(@Field("type") int type, @Field("room_nid") String room_nid,
                                  @Field("file_id") String file_id);

    /**
     * The goods travel as one goods_json string; deleteRoomGoods uses the same field.
     */
    @FormUrlEncoded
    @POST("api/live/addRoomGoods")
    Call<String> adRoomGoods(@Field("goods_json") String goods_json);

    /**
     * page and channel_type are ints; request_id and goods_sign_list pass through as strings.
     */
    @FormUrlEncoded
    @POST("api/topic_activity/getPddChannelGoodsList")
    Call<String> getPddChannelGoodsList(@Field("page") int page,
                                        @Field("channel_type") int channelType,
                                        @Field("request_id") String requestId,
                                        @Field("goods_sign_list") String goodsSignList);

    @FormUrlEncoded
    @POST("api/index/appextend")
    Call<String> getAppExtend(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/adunion/switchList")
    Call<String> getAdUnionSwitchList(@Field("empty") String empty);

    /**
     * Declared like downloadStream: a streaming GET to a full URL whose ResponseBody the caller
     * must read and close.
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    @FormUrlEncoded
    @POST("api/adunion/concealAdPercent")
    Call<String> getConcealAdPercent(@Field("empty") String empty);

    @FormUrlEncoded
    @POST("api/kuaishou/getGoodsInfo")
    Call<String> getKuaishouGoodsInfo(@Field("originId") String originId);

    /**
     * getSuningGoodsInfo sends goodsCode and supplierCode, while getSuningPromotionUrl names its
     * pair commCode and mertCode and adds an int urlType.
     */
    @FormUrlEncoded
    @POST("api/suning/goodsInfo")
    Call<String> getSuningGoodsInfo(@Field("goodsCode") String goodsCode, @Field("supplierCode") String supplierCode);

    @FormUrlEncoded
    @POST("api/suning/storePromotionUrl")
    Call<String> getSuningPromotionUrl(@Field("commCode") String commCode, @Field("mertCode") String mertCode,
                                       @Field("urlType") int urlType);

    /**
     * platform_id is an int sent as decimal text.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/area")
    Call<String> getMeituanArea(@Field("platform_id") int platform_id);

    /**
     * search_id and id match getPddGoodsInfo's fields; multi_group and self are int flags sent as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("api/goods/GetPddUrl")
    Call<String> getPddUrl(@Field("search_id") String searchId, @Field("id") String originId,
                           @Field("multi_group") int multi_group, @Field("self") int self);

    @FormUrlEncoded
    @POST("api/live/deleteRoomGoods")
    Call<String> deleteRoomGoods(@Field("goods_json") String goods_json);

    @FormUrlEncoded
    @POST("api/live_user/unFollow")
    Call<String> unFollow(@Field("user_id") String user_id);

    /**
     * room_nid is the same field that watchLive and getRobotList send.
     */
    @FormUrlEncoded
    @POST("api/live/getRoomGoodsList")
    Call<String> getRoomGoodsList(@Field("room_nid") String room_nid);

    /**
     * An int type goes with three strings; any null string is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/live_user/report")
    Call<String> report(@Field("type") int type, @Field("id") String id,
                        @Field("anchor_user_id") String anchor_user_id, @Field("msg") String msg);

    /**
     * code is an int; type, page, page_name and ext_data are strings passed through unchanged.
     */
    @FormUrlEncoded
    @POST("api/demo/jump")
    Call<String> demoJump(@Field("code") int code, @Field("type") String type, @Field("page") String page,
                          @Field("page_name") String page_name, @Field("ext_data") String ext_data);
}
