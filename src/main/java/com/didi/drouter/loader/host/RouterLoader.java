/*
 * Registers a fixed table of route paths, each mapped to the fully qualified name of a screen
 * class, by filling a map that the caller passes in. The single method performs one put per route
 * and keeps no state of its own, so the caller owns the map and decides what happens to it
 * afterwards. Every entry is built the same way: a RouterMeta of the ACTIVITY kind is created and
 * then assembled with two empty strings, the path, the target class name, three nulls, two zeros
 * and false. The entries fall into two commented groups, and most targets sit under one
 * application package, though a few point elsewhere, such as the scan entry.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * Its only behaviour is the load override below. Each target class is named by a string rather
 * than a class literal, so the compiler never checks that those classes exist or still have those
 * names, and a renamed or deleted screen will not break the build of this class.
 */
public class RouterLoader extends MetaLoader {
    /**
     * Writes one entry per route into the supplied map and returns nothing; routerMap must not be
     * null, or the first put throws a NullPointerException. Every key here is the marker "@@$$"
     * followed by exactly the same string given as the path argument, so "/android/LoginPage" is
     * stored under "@@$$/android/LoginPage"; when adding or renaming a route, change the key and
     * the path together. Map.put replaces any earlier value, so a repeated key would silently keep
     * only the later entry. The map is raw, so the puts are unchecked.
     */
    @Override
    public void load(Map routerMap) {
        // ----------------------- adbz begin --
        //主页
        routerMap.put("@@$$/android/HomePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/HomePage",
                "com.dabaozang020.app.adbzHomeActivity",
                null,
                null,
                null,
                0,
                0,false));
        //商品列表 借口类型
        routerMap.put("@@$$/android/CommoditySearchResultPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CommoditySearchResultPage",
                "com.dabaozang020.app.ui.homePage.activity.adbzCommoditySearchResultActivity",
                null,
                null,
                null,
                0,
                0,false));
        //商品列表H5
        routerMap.put("@@$$/android/H5Page", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/H5Page",
                "com.dabaozang020.app.ui.webview.adbzApiLinkH5Activity",
                null,
                null,
                null,
                0,
                0,false));
        //阿里百川H5
        routerMap.put("@@$$/android/AlibcH5Page", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/AlibcH5Page",
                "com.dabaozang020.app.ui.webview.adbzAlibcLinkH5Activity",
                null,
                null,
                null,
                0,
                0,false));
        //淘宝商品详情H5
        routerMap.put("@@$$/android/CommodityDetailsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CommodityDetailsPage",
                "com.dabaozang020.app.ui.homePage.activity.adbzCommodityDetailsActivity",
                null,
                null,
                null,
                0,
                0,false));
        //淘宝购物车和H5详情
        routerMap.put("@@$$/android/ShoppingCartPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/ShoppingCartPage",
                "com.dabaozang020.app.ui.activities.adbzAlibcShoppingCartActivity",
                null,
                null,
                null,
                0,
                0,false));
        //商品分享
        routerMap.put("@@$$/android/CommoditySharePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CommoditySharePage",
                "com.dabaozang020.app.ui.homePage.activity.adbzCommodityShareActivity",
                null,
                null,
                null,
                0,
                0,false));
        //疯抢榜单
        routerMap.put("@@$$/android/taobaoRanking", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/taobaoRanking",
                "com.dabaozang020.app.ui.homePage.activity.adbzCrazyBuyListActivity",
                null,
                null,
                null,
                0,
                0,false));
        //分类页
        routerMap.put("@@$$/android/ClassifyPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/ClassifyPage",
                "com.dabaozang020.app.ui.classify.adbzHomeClassifyActivity",
                null,
                null,
                null,
                0,
                0,false));
        //分类页==》平台商品
        routerMap.put("@@$$/android/CommodityPlatePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CommodityPlatePage",
                "com.dabaozang020.app.ui.classify.adbzPlateCommodityTypeActivity",
                null,
                null,
                null,
                0,
                0,false));
        //收藏管理
        routerMap.put("@@$$/android/CollectPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CollectPage",
                "com.dabaozang020.app.ui.mine.activity.adbzMyCollectActivity",
                null,
                null,
                null,
                0,
                0,false));
        //素材
        routerMap.put("@@$$/android/MaterialPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/MaterialPage",
                "com.dabaozang020.app.ui.material.adbzHomeMaterialActivity",
                null,
                null,
                null,
                0,
                0,false));
        //创播页
        routerMap.put("@@$$/android/LiveMainPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/LiveMainPage",
                "com.dabaozang020.app.ui.live.adbzLiveMainActivity",
                null,
                null,
                null,
                0,
                0,false));
        //直播个人主页
        routerMap.put("@@$$/android/LivePersonHomePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/LivePersonHomePage",
                "com.dabaozang020.app.ui.live.adbzLivePersonHomeActivity",
                null,
                null,
                null,
                0,
                0,false));
        //直播间
        routerMap.put("@@$$/android/LiveRoomPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/LiveRoomPage",
                "com.dabaozang020.app.ui.douyin.adbzLiveRoomActivity",
                null,
                null,
                null,
                0,
                0,false));
        //抖券页
        routerMap.put("@@$$/android/DouQuanPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/DouQuanPage",
                "com.dabaozang020.app.ui.douyin.adbzDouQuanListActivity",
                null,
                null,
                null,
                0,
                0,false));
        //唤醒会员
        routerMap.put("@@$$/android/WakeMemberPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/WakeMemberPage",
                "com.dabaozang020.app.ui.wake.adbzWakeFilterActivity",
                null,
                null,
                null,
                0,
                0,false));
        //自定义店铺
        routerMap.put("@@$$/android/MyShopPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/MyShopPage",
                "com.dabaozang020.app.ui.customShop.adbzCustomShopActivity",
                null,
                null,
                null,
                0,
                0,false));
        //自定义插眼列表
        routerMap.put("@@$$/android/EyeCollectEditPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/EyeCollectEditPage",
                "com.dabaozang020.app.ui.homePage.activity.adbzCustomEyeEditActivity",
                null,
                null,
                null,
                0,
                0,false));
        //自定义店铺商品分类列表
        routerMap.put("@@$$/android/CustomShopGoodsTypePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CustomShopGoodsTypePage",
                "com.dabaozang020.app.ui.customShop.activity.adbzCustomShopGoodsTypeActivity",
                null,
                null,
                null,
                0,
                0,false));
        //自定义店铺搜索
        routerMap.put("@@$$/android/CustomShopSearchPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CustomShopSearchPage",
                "com.dabaozang020.app.ui.customShop.activity.adbzCustomShopSearchActivity",
                null,
                null,
                null,
                0,
                0,false));
        //自定义店铺商品详情
        routerMap.put("@@$$/android/CustomShopGoodsDetailsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CustomShopGoodsDetailsPage",
                "com.dabaozang020.app.ui.customShop.activity.adbzCustomShopGoodsDetailsActivity",
                null,
                null,
                null,
                0,
                0,false));
        //自定义店铺总店
        routerMap.put("@@$$/android/CustomShopStorePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CustomShopStorePage",
                "com.dabaozang020.app.ui.customShop.activity.adbzCustomShopStoreActivity",
                null,
                null,
                null,
                0,
                0,false));
        //自定义店铺拼团
        routerMap.put("@@$$/android/CustomShopGroupSalePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CustomShopGroupSalePage",
                "com.dabaozang020.app.ui.customShop.activity.adbzCustomShopGroupActivity",
                null,
                null,
                null,
                0,
                0,false));
        //自定义店铺预购
        routerMap.put("@@$$/android/CustomShopPreSalePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CustomShopPreSalePage",
                "com.dabaozang020.app.ui.customShop.activity.CustomShopPreSaleActivity",
                null,
                null,
                null,
                0,
                0,false));
        //自定义店铺秒杀
        routerMap.put("@@$$/android/CustomShopSecKillPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CustomShopSecKillPage",
                "com.dabaozang020.app.ui.customShop.activity.adbzCSSecKillActivity",
                null,
                null,
                null,
                0,
                0,false));
        //自定义店铺限购
        routerMap.put("@@$$/android/CustomShopLimitSalePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CustomShopLimitSalePage",
                "com.dabaozang020.app.ui.customShop.activity.adbzCustomShopPreLimitActivity",
                null,
                null,
                null,
                0,
                0,false));
        //自定义店铺我的参团列表
        routerMap.put("@@$$/android/MyCSGroupPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/MyCSGroupPage",
                "com.dabaozang020.app.ui.customShop.activity.adbzMyCSGroupActivity",
                null,
                null,
                null,
                0,
                0,false));
        //自定义店铺我的
        routerMap.put("@@$$/android/CustomShopMinePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CustomShopMinePage",
                "com.dabaozang020.app.ui.customShop.activity.adbzCustomShopMineActivity",
                null,
                null,
                null,
                0,
                0,false));
        //自定义店铺订单列表
        routerMap.put("@@$$/android/CustomShopOrderListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CustomShopOrderListPage",
                "com.dabaozang020.app.ui.liveOrder.adbzCustomOrderListActivity",
                null,
                null,
                null,
                0,
                0,false));
        //自定义店铺购物车
        routerMap.put("@@$$/android/CustomShopCart", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CustomShopCart",
                "com.dabaozang020.app.ui.liveOrder.adbzShoppingCartActivity",
                null,
                null,
                null,
                0,
                0,false));
        //直播订单
        routerMap.put("@@$$/android/LiveOrderListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/LiveOrderListPage",
                "com.dabaozang020.app.ui.liveOrder.adbzLiveOrderListActivity",
                null,
                null,
                null,
                0,
                0,false));
        //直播商品详情
        routerMap.put("@@$$/android/LiveGoodsDetailsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/LiveGoodsDetailsPage",
                "com.dabaozang020.app.ui.liveOrder.adbzLiveGoodsDetailsActivity",
                null,
                null,
                null,
                0,
                0,false));
        //直播选品
        routerMap.put("@@$$/android/LiveGoodsSelectPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/LiveGoodsSelectPage",
                "com.dabaozang020.app.ui.live.adbzLiveGoodsSelectActivity",
                null,
                null,
                null,
                0,
                0,false));
        //主播中心
        routerMap.put("@@$$/android/AnchorCenterPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/AnchorCenterPage",
                "com.dabaozang020.app.ui.live.adbzAnchorCenterActivity",
                null,
                null,
                null,
                0,
                0,false));
        //直播粉丝
        routerMap.put("@@$$/android/LiveFansPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/LiveFansPage",
                "com.dabaozang020.app.ui.live.adbzAnchorFansActivity",
                null,
                null,
                null,
                0,
                0,false));
        //登录
        routerMap.put("@@$$/android/LoginPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/LoginPage",
                "com.dabaozang020.app.ui.user.adbzLoginActivity",
                null,
                null,
                null,
                0,
                0,false));
        //多麦商城
        routerMap.put("@@$$/android/DuoMaiShopPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/DuoMaiShopPage",
                "com.dabaozang020.app.ui.slide.adbzDuoMaiShopActivity",
                null,
                null,
                null,
                0,
                0,false));
        //搜索
        routerMap.put("@@$$/android/SearchPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/SearchPage",
                "com.dabaozang020.app.ui.homePage.activity.adbzCommoditySearchActivity",
                null,
                null,
                null,
                0,
                0,false));
        //旧版淘宝图片搜索
        routerMap.put("@@$$/android/OldTBSearchImgPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/OldTBSearchImgPage",
                "com.dabaozang020.app.ui.activities.tbsearchimg.adbzTBSearchImgActivity",
                null,
                null,
                null,
                0,
                0,false));
        //扫码
        routerMap.put("@@$$/android/ScanPoster", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/ScanPoster",
                "com.zxing.android.CaptureActivity",
                null,
                null,
                null,
                0,
                0,false));
        //拍照搜图
        routerMap.put("@@$$/android/TBSearchImgPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/TBSearchImgPage",
                "com.dabaozang020.app.ui.activities.tbsearchimg.adbzTakePhotoActivity",
                null,
                null,
                null,
                0,
                0,false));
        //邀请
        routerMap.put("@@$$/android/InviteSharePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/InviteSharePage",
                "com.dabaozang020.app.ui.mine.activity.adbzInviteFriendsActivity",
                null,
                null,
                null,
                0,
                0,false));
        //邀请原版
        routerMap.put("@@$$/android/OriginInviteSharePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/OriginInviteSharePage",
                "com.dabaozang020.app.ui.mine.activity.adbzOldInviteFriendsActivity",
                null,
                null,
                null,
                0,
                0,false));
        //排行榜
        routerMap.put("@@$$/android/RankingListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/RankingListPage",
                "com.dabaozang020.app.ui.zongdai.adbzRankingListActivity",
                null,
                null,
                null,
                0,
                0,false));
        //账务中心
        routerMap.put("@@$$/android/AccountingCenterPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/AccountingCenterPage",
                "com.dabaozang020.app.ui.zongdai.adbzAccountingCenterActivity",
                null,
                null,
                null,
                0,
                0,false));
        //单品排行
        routerMap.put("@@$$/android/SingleGoodsRankPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/SingleGoodsRankPage",
                "com.dabaozang020.app.ui.zongdai.adbzAgentSingleGoodsRankActivity",
                null,
                null,
                null,
                0,
                0,false));
        //联盟账户
        routerMap.put("@@$$/android/AllianceAccountPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/AllianceAccountPage",
                "com.dabaozang020.app.ui.zongdai.adbzAllianceAccountActivity",
                null,
                null,
                null,
                0,
                0,false));
        //提现记录
        routerMap.put("@@$$/android/WithdrawRecordPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/WithdrawRecordPage",
                "com.dabaozang020.app.ui.zongdai.adbzWithdrawRecordActivity",
                null,
                null,
                null,
                0,
                0,false));
        //业务学苑
        routerMap.put("@@$$/android/BusinessCollegePge", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/BusinessCollegePge",
                "com.dabaozang020.app.ui.activities.adbzCollegeActivity",
                null,
                null,
                null,
                0,
                0,false));
        //抖音热销榜
        routerMap.put("@@$$/android/DouYinRanking", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/DouYinRanking",
                "com.dabaozang020.app.ui.adbzDYHotSaleActivity",
                null,
                null,
                null,
                0,
                0,false));
        //设置
        routerMap.put("@@$$/android/SettingPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/SettingPage",
                "com.dabaozang020.app.ui.mine.activity.adbzSettingActivity",
                null,
                null,
                null,
                0,
                0,false));
        //绑定手机修改手机
        routerMap.put("@@$$/android/BindPhonePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/BindPhonePage",
                "com.dabaozang020.app.ui.mine.activity.adbzEditPhoneActivity",
                null,
                null,
                null,
                0,
                0,false));
        //修改支付密码
        routerMap.put("@@$$/android/EditPayPwdPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/EditPayPwdPage",
                "com.dabaozang020.app.ui.mine.activity.adbzEditPayPwdActivity",
                null,
                null,
                null,
                0,
                0,false));
        //消息
        routerMap.put("@@$$/android/MsgPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/MsgPage",
                "com.dabaozang020.app.ui.mine.activity.adbzMsgActivity",
                null,
                null,
                null,
                0,
                0,false));
        //用户协议
        routerMap.put("@@$$/android/UserAgreementPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/UserAgreementPage",
                "com.dabaozang020.app.ui.user.adbzUserAgreementActivity",
                null,
                null,
                null,
                0,
                0,false));
        //关于我们
        routerMap.put("@@$$/android/AboutUsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/AboutUsPage",
                "com.dabaozang020.app.ui.mine.activity.adbzAboutUsActivity",
                null,
                null,
                null,
                0,
                0,false));
        //粉丝
        routerMap.put("@@$$/android/AgentFansPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/AgentFansPage",
                "com.dabaozang020.app.ui.zongdai.adbzAgentFansActivity",
                null,
                null,
                null,
                0,
                0,false));
        //粉丝
        routerMap.put("@@$$/android/FansListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/FansListPage",
                "com.dabaozang020.app.ui.mine.activity.adbzMyFansActivity",
                null,
                null,
                null,
                0,
                0,false));
        //新增的粉丝列表
        routerMap.put("@@$$/android/NewFansPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/NewFansPage",
                "com.dabaozang020.app.ui.mine.adbzNewsFansActivity",
                null,
                null,
                null,
                0,
                0,false));
        //地址
        routerMap.put("@@$$/android/AddressListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/AddressListPage",
                "com.dabaozang020.app.ui.liveOrder.adbzAddressListActivity",
                null,
                null,
                null,
                0,
                0,false));
        //我的订单列表
        routerMap.put("@@$$/android/OrderListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/OrderListPage",
                "com.dabaozang020.app.ui.mine.adbzNewOrderDetailListActivity",
                null,
                null,
                null,
                0,
                0,false));
        //我的订单 新版
        routerMap.put("@@$$/android/OrderMenuPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/OrderMenuPage",
                "com.dabaozang020.app.ui.mine.adbzNewOrderMainActivity",
                null,
                null,
                null,
                0,
                0,false));
        //我的足迹
        routerMap.put("@@$$/android/FootprintPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/FootprintPage",
                "com.dabaozang020.app.ui.mine.activity.adbzMyFootprintActivity",
                null,
                null,
                null,
                0,
                0,false));
        //粉丝看板
        routerMap.put("@@$$/android/AgentFansCenterPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/AgentFansCenterPage",
                "com.dabaozang020.app.ui.zongdai.adbzAgentFansCenterActivity",
                null,
                null,
                null,
                0,
                0,false));
        //代理数据统计
        routerMap.put("@@$$/android/AgentDataStatisticsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/AgentDataStatisticsPage",
                "com.dabaozang020.app.ui.zongdai.adbzAgentDataStatisticsActivity",
                null,
                null,
                null,
                0,
                0,false));
        //代理订单
        routerMap.put("@@$$/android/AgentOrderPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/AgentOrderPage",
                "com.dabaozang020.app.ui.zongdai.adbzAgentOrderActivity",
                null,
                null,
                null,
                0,
                0,false));
        //收益报表
        routerMap.put("@@$$/android/EarningsReportPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/EarningsReportPage",
                "com.dabaozang020.app.ui.mine.activity.adbzEarningsActivity",
                null,
                null,
                null,
                0,
                0,false));
        //提现
        routerMap.put("@@$$/android/WithdrawMoneyPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/WithdrawMoneyPage",
                "com.dabaozang020.app.ui.mine.activity.adbzWithDrawActivity",
                null,
                null,
                null,
                0,
                0,false));
        //睡觉赚钱
        routerMap.put("@@$$/android/SleepSportsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/SleepSportsPage",
                "com.dabaozang020.app.ui.activities.adbzSleepMakeMoneyActivity",
                null,
                null,
                null,
                0,
                0,false));
        //步数
        routerMap.put("@@$$/android/WalkSportsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/WalkSportsPage",
                "com.dabaozang020.app.ui.activities.adbzWalkMakeMoneyActivity",
                null,
                null,
                null,
                0,
                0,false));
        //饿了么
        routerMap.put("@@$$/android/ElamaPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/ElamaPage",
                "com.dabaozang020.app.ui.groupBuy.activity.adbzElemaActivity",
                null,
                null,
                null,
                0,
                0,false));
        //美团实时抢券
        routerMap.put("@@$$/android/MeituanSeckillPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/MeituanSeckillPage",
                "com.dabaozang020.app.ui.groupBuy.activity.adbzMeituanSeckillActivity",
                null,
                null,
                null,
                0,
                0,false));
        //疯抢列表
        routerMap.put("@@$$/android/CrazyBuyPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/CrazyBuyPage",
                "com.dabaozang020.app.ui.homePage.activity.adbzNewCrazyBuyListActivity2",
                null,
                null,
                null,
                0,
                0,false));
        //特色链接
        routerMap.put("@@$$/android/FeaturePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/FeaturePage",
                "com.dabaozang020.app.ui.homePage.activity.adbzFeatureActivity",
                null,
                null,
                null,
                0,
                0,false));
        //品牌商品
        routerMap.put("@@$$/android/BrandGoodsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/BrandGoodsPage",
                "com.dabaozang020.app.ui.homePage.activity.adbzBandGoodsActivity",
                null,
                null,
                null,
                0,
                0,false));
        //限时抢购
        routerMap.put("@@$$/android/TimeLimitBuyPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/TimeLimitBuyPage",
                "com.dabaozang020.app.ui.homePage.activity.adbzTimeLimitBuyActivity",
                null,
                null,
                null,
                0,
                0,false));
        //找回订单
        routerMap.put("@@$$/android/FindOrderPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/FindOrderPage",
                "com.dabaozang020.app.ui.mine.activity.adbzFindOrderActivity",
                null,
                null,
                null,
                0,
                0,false));

        //美团团购首页
        routerMap.put("@@$$/android/MeituanGroupBuyPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/MeituanGroupBuyPage",
                "com.dabaozang020.app.ui.groupBuy.adbzGroupBuyHomeActivity",
                null,
                null,
                null,
                0,
                0,false));


        //----------------------- adbz end -----------------------

        //----------------------- ks begin -----------------------

        //快手内容视频页
        routerMap.put("@@$$/android/KsContentVideoPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter(
                "",
                "",
                "/android/KsContentVideoPage",
                "com.galderel.moduleksad.ui.adbzKsSubAdActivity",
                null,
                null,
                null,
                0,
                0,false));
        //----------------------- ks end -----------------------
    }
}
