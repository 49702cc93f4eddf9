package com.selrivia.frame10.frame;

import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.datalibrary.AccountInfo;
import com.selrivia.datalibrary.AddColoterInfo;
import com.selrivia.datalibrary.AddDeviceInfo;
import com.selrivia.datalibrary.AddProjectInfo;
import com.selrivia.datalibrary.AlarmDetailsInfo;
import com.selrivia.datalibrary.AlarmInfo;
import com.selrivia.datalibrary.AllCountryCityInfo;
import com.selrivia.datalibrary.AllEssECERIncomeOfItemIdData;
import com.selrivia.datalibrary.AndroidAdvertisingPublishInfo;
import com.selrivia.datalibrary.AndroidSysNoticeInfo;
import com.selrivia.datalibrary.BaseCityInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.BusinessInfo;
import com.selrivia.datalibrary.CheckUserDeleteStatus;
import com.selrivia.datalibrary.CollectorInfo;
import com.selrivia.datalibrary.CollectorLoad;
import com.selrivia.datalibrary.CtrlDeviceInfo;
import com.selrivia.datalibrary.DataCollectorInfo;
import com.selrivia.datalibrary.DataDetailedInfo;
import com.selrivia.datalibrary.DayEconomizeSumInfo;
import com.selrivia.datalibrary.DealerInfo2;
import com.selrivia.datalibrary.DeleteUserInfo;
import com.selrivia.datalibrary.DevTypeStatisticsBean;
import com.selrivia.datalibrary.DeviceBrandInfo;
import com.selrivia.datalibrary.DeviceBrandList;
import com.selrivia.datalibrary.DeviceChartOptionalBean;
import com.selrivia.datalibrary.DeviceChartValueBean;
import com.selrivia.datalibrary.DeviceCountInfo;
import com.selrivia.datalibrary.DeviceEveryDayAdditionsBean;
import com.selrivia.datalibrary.DeviceIndustryList;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.DeviceParamInfo;
import com.selrivia.datalibrary.DevicePowerDistributionList;
import com.selrivia.datalibrary.DeviceRealTimeInfo;
import com.selrivia.datalibrary.DeviceStatusInfoBean;
import com.selrivia.datalibrary.DeviceStatusNumInfo;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.DeviceTreeInfo;
import com.selrivia.datalibrary.DeviceTypeBean;
import com.selrivia.datalibrary.DeviceTypeInfo;
import com.selrivia.datalibrary.DeviceTypeList;
import com.selrivia.datalibrary.DevicesStatusInfo;
import com.selrivia.datalibrary.DianYaInfo;
import com.selrivia.datalibrary.DiscoveryDeviceBean;
import com.selrivia.datalibrary.DoCollectorInfo;
import com.selrivia.datalibrary.DoDeviceInfo;
import com.selrivia.datalibrary.DoProjectInfo;
import com.selrivia.datalibrary.ElectricityStatisticsBean;
import com.selrivia.datalibrary.EmailCodeInfo;
import com.selrivia.datalibrary.EnergyDetailData;
import com.selrivia.datalibrary.EnergyDetailInfo;
import com.selrivia.datalibrary.GetParentId;
import com.selrivia.datalibrary.GroupListOfCreateInfo;
import com.selrivia.datalibrary.HandleStatisticsData;
import com.selrivia.datalibrary.HistoricalDataInfo;
import com.selrivia.datalibrary.HomeListInfo;
import com.selrivia.datalibrary.HomeUpInfo;
import com.selrivia.datalibrary.HuLueWarningInfo;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.datalibrary.InstrumentViewOfItemIdData;
import com.selrivia.datalibrary.ItemBusinessDesignPowerData;
import com.selrivia.datalibrary.ItemListBizTypeData;
import com.selrivia.datalibrary.ItemListByUserIdData;
import com.selrivia.datalibrary.ItemStatisticsData;
import com.selrivia.datalibrary.ItemTypeInfo;
import com.selrivia.datalibrary.ItemVo.AssignmentInfo;
import com.selrivia.datalibrary.ItemVo.CreateItemOrAttrVo;
import com.selrivia.datalibrary.JiaoDeviceInfo;
import com.selrivia.datalibrary.JiaoYanCodeInfo;
import com.selrivia.datalibrary.JiaoYanEmailInfo;
import com.selrivia.datalibrary.JiaoYanPhoneInfo;
import com.selrivia.datalibrary.LineInfo;
import com.selrivia.datalibrary.LocalMonitoringBean;
import com.selrivia.datalibrary.LogOutResultInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.LoginIsHasInfo;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.MicroInverterInfo;
import com.selrivia.datalibrary.MicroInverterPVEnergyFlowInfo;
import com.selrivia.datalibrary.MicroInverterPVInfo;
import com.selrivia.datalibrary.MicroStrategyType;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.MineUserInfo;
import com.selrivia.datalibrary.NewBaseInfo;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.datalibrary.ParentId;
import com.selrivia.datalibrary.PermissionInfo;
import com.selrivia.datalibrary.PhoneCodeInfo;
import com.selrivia.datalibrary.ProductTypeInfo;
import com.selrivia.datalibrary.ProjectBenefitsData;
import com.selrivia.datalibrary.ProjectInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsBasicInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsPropertyInfo;
import com.selrivia.datalibrary.ProjectListInfo;
import com.selrivia.datalibrary.ProjectMapFirstInfo;
import com.selrivia.datalibrary.ProjectMessageInfo;
import com.selrivia.datalibrary.ProjectParamsInfo;
import com.selrivia.datalibrary.ProjectStatusInfo;
import com.selrivia.datalibrary.ProjectWarningNumInfo;
import com.selrivia.datalibrary.ProjectWrinigInfo;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;
import com.selrivia.datalibrary.ProtocolIndustryList;
import com.selrivia.datalibrary.ProtocolInfo;
import com.selrivia.datalibrary.QuaryCollectorInfo;
import com.selrivia.datalibrary.QueryPlantBatteryParamData;
import com.selrivia.datalibrary.QueryPlantEnergyFlowData;
import com.selrivia.datalibrary.QueryPlantEnergyParamData;
import com.selrivia.datalibrary.QueryPlantGridEnergyParamData;
import com.selrivia.datalibrary.QueryPlantLoadEnergyParamData;
import com.selrivia.datalibrary.QuerySPDeviceLastData;
import com.selrivia.datalibrary.QuerySystemMessageBean;
import com.selrivia.datalibrary.RangeLevStatisticsData;
import com.selrivia.datalibrary.RefreshTestInfo;
import com.selrivia.datalibrary.RegisterPhoneInfo;
import com.selrivia.datalibrary.ReplaceEmailInfo;
import com.selrivia.datalibrary.ReplacePhoneInfo;
import com.selrivia.datalibrary.ResetPassWordInfo;
import com.selrivia.datalibrary.SelectedDeviceParamInfo;
import com.selrivia.datalibrary.SingleControlInfo;
import com.selrivia.datalibrary.SingleControlReadInfo;
import com.selrivia.datalibrary.SolarPowerDeviceEnvironmentalData;
import com.selrivia.datalibrary.SolarPowerEnergyDetailData;
import com.selrivia.datalibrary.SolarPowerOverviewData;
import com.selrivia.datalibrary.StatusStatisticsInfo;
import com.selrivia.datalibrary.TDPDeviceInfoBean;
import com.selrivia.datalibrary.TdpVo.EconomizeSumInfo;
import com.selrivia.datalibrary.TdpVo.EnergyDetailTotalInfo;
import com.selrivia.datalibrary.TdpVo.SocketJsonAndListInfo;
import com.selrivia.datalibrary.TdpVo.UpdateSocketNameInfo;
import com.selrivia.datalibrary.UpPwdInfo;
import com.selrivia.datalibrary.UpdataCollectorInfo;
import com.selrivia.datalibrary.UpdateAppInfo;
import com.selrivia.datalibrary.UpdateUserInfo;
import com.selrivia.datalibrary.UserInfo;
import com.selrivia.datalibrary.UserMessage;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.datalibrary.V2CheckIdViaPhone;
import com.selrivia.datalibrary.V2SmsInfo;
import com.selrivia.datalibrary.V2WeatherInfo;
import com.selrivia.datalibrary.VerifyEmailInfo;
import com.selrivia.datalibrary.WarningInfo;
import com.selrivia.datalibrary.WeatherInfo;
import com.selrivia.datalibrary.YanZhenCode;
import com.selrivia.frame10.bean.DeviceSettingInfo;
import com.selrivia.frame10.bean.devicecontrol.ReadBulkControlData;
import com.selrivia.frame10.bean.devicecontrol.ReadControlAllValueData;
import com.selrivia.frame10.bean.devicecontrol.SetUpControlAllValueData;
import com.selrivia.frame10.bean.localmode_h5.AdaptiveDownloadInfo;
import com.selrivia.frame10.bean.localmode_h5.AdaptivePathInfo;
import com.selrivia.frame10.bean.localmode_h5.ControlItemGroupingInfo;
import com.selrivia.frame10.bean.localmode_h5.JSVersionInfo;
import com.selrivia.frame10.bean.localmode_h5.ParameterGroupingInfo;
import com.selrivia.frame10.bean.localmode_h5.ProtocolItemBean;
import com.selrivia.frame10.bean.localmode_h5.VersionDownloadInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * API层 接口
 */
public interface IService {


    //删除登录
    @POST("app/iotSysUser/auth/logOut")
    Observable<BaseInfo<DeleteUserInfo>> DeleteUser(@Body RequestBody requestBody);

    //取消注销
    @POST("app/iotSysUser/cancelUserDelete")
    Observable<BaseInfo<LogOutResultInfo>> LogOutUser(@Body RequestBody requestBody);

    //判断是否已经注销
    @POST("app/iotSysUser/checkUserDeleteStatus")
    Observable<BaseInfo<CheckUserDeleteStatus>> CheckUserDeleteStatus(@Body RequestBody requestBody);

    //查询是否允许注销
    @POST("app/iotSysUser/auth/checkAllowlogOut")
    Observable<BaseInfo<Boolean>> CheckAllowlogOut(@Body RequestBody requestBody);


    //app版本更新
    @GET("ws/")
    Observable<UpdateAppInfo> UpdateApp(@QueryMap Map<String, Object> parmas);


    //新增项目
    @POST("dgm/api/dgm/itemseybond/saveItemAndAttr")
    Observable<NewBaseInfo> NewAddProject(@Body CreateItemOrAttrVo newAddProject);


    //修改用户信息
    @POST("app/iotSysUser/update")
    Observable<BaseInfo<UpdateUserInfo>> UpdateUser(@Body RequestBody requestBody);

    //重置密码
    @POST("app/retrieve/afterCheckChangPassWord")
    Observable<ResetPassWordInfo> AfterCheckChangPassWord(@Body RequestBody requestBody);

    //个人中心
    @POST("app/iotSysUser/auth/get")
    Observable<BaseInfo<MineInfo>> Mine(@Body RequestBody requestBody);

    //个人中心
    @POST("ppr/app/iotSysUser/auth/get")
    Observable<V2BaseInfo<UserInfo>> getUserInfo(@Body RequestBody requestBody);

    //个人中心
    @GET("app/iotSysUser/auth/getInfo")
    Observable<BaseInfo<MineUserInfo>> getMineInfo();

    //获取项目列表
    @POST("dgm/api/dgm/itemseybond/getInfoByParams")
    Observable<NewBaseInfo<NewProjectInfo>> NewProject(@Body RequestBody requestBody, @QueryMap Map<String, Object> parmas);

    //获取项目列表
    @POST("dgm/api/dgm/app/itemseybond/auth/getInfoByParams")
    Observable<BaseInfo<ProjectParamsInfo>> getInfoByParamsPPrBody(@Body RequestBody requestBody, @QueryMap Map<String, Object> parmas);

    //获取项目列表
    @POST("dgm/api/dgm/epItemsCalmeto/getInfoByParams")
    Observable<BaseInfo<ProjectParamsInfo>> getInfoByParams(@Body RequestBody requestBody, @QueryMap Map<String, Object> parmas);

    //获取国家列表
    @GET("gis/auth/rpc/country/allCountry")
    Observable<BaseCityInfo<AllCountryCityInfo>> getAllCountry(@Query("languageCode") String languageCode);

    //获取州/省列表
    @GET("gis/auth/rpc/province/allProvince/{pid}")
    Observable<BaseCityInfo<AllCountryCityInfo>> getAllProvince(@Path("pid") Integer pid, @Query("languageCode") String languageCode);

    //获取县/市列表
    @GET("gis/auth/rpc/city/allCity/{pid}")
    Observable<BaseCityInfo<AllCountryCityInfo>> getAllCity(@Path("pid") Integer pid, @Query("languageCode") String languageCode);


    //更换邮箱
    @POST("app/iotSysUser/userChangeEmail")
    Observable<ReplaceEmailInfo> ReplaceEmailNum(@Body RequestBody requestBody);

    //更换手机号
    @POST("app/iotSysUser/auth/userChangePhone")
    Observable<ReplacePhoneInfo> ReplacePhoneNum(@Body RequestBody requestBody);

    //获取设备列表
    @GET("dev/api/auth/valueCloud/dev/listTDeviceInfo")
    Observable<RefreshTestInfo> RefreshTest(@QueryMap Map<String, Object> parmas);

    //设备控制
    @GET("ppe/api/auth/web/ctrlDevice")
    Observable<CtrlDeviceInfo> CtrlDevice(@QueryMap Map<String, Object> parmas);


    //读取设备数据
    @GET("ppe/api/auth/web/queryDeviceRead")
    Observable<DianYaInfo> DianYa(@QueryMap Map<String, Object> parmas);

    //设备控制
    @GET("ppe/api/auth/web/ctrlDevice")
    Observable<BaseInfo<SingleControlReadInfo>> ctrlDevice(@QueryMap Map<String, Object> parmas);

    //登陆
    @POST("app/login/login")
    Observable<BaseInfo<LoginInfo>> login(@Body RequestBody requestBody);


    //获取主页功能列表
    @GET("hmi/api/auth/valueCloud/hmi/listAppUserFunction")
    Observable<HomeListInfo> HomeList(@QueryMap Map<String, Object> parmas);

    //更新主页功能
    @PUT("hmi/api/auth/valueCloud/hmi/appUserFunction")
    Observable<HomeUpInfo> upUserFun(@Body RequestBody requestBody);

    //我的获取
    @POST("app/iotSysUser/get")
    Observable<BaseInfo<MineInfo>> TestPPrBody(@Body RequestBody requestBody);


    //获取设备在线数量
    @GET("dev/api/auth/valueCloud/dev/onlineStatusCount")
    Observable<BaseInfo<DeviceCountInfo>> DeviceCount(@QueryMap Map<String, Object> parmas);

    //删除项目
    @DELETE("dgm/api/auth/valueCloud/dgm/tDeviceGroupInfo/{id}")
    Observable<DoProjectInfo> projectDevice(@Path("id") int id);


    //获取项目列表
    @GET("dgm/api/auth/valueCloud/dgm/listTDeviceGroupInfo")
    Observable<BaseInfo<ProjectInfo>> Project(@QueryMap Map<String, Object> parmas);


    //登记获取协议编码
    @GET("ppe/api/auth/web/queryProtocol")
    Observable<ProtocolInfo> CollecotrProtocol(@QueryMap Map<String, Object> parmas);


    //登记获取品牌编码
    @GET("ppe/api/auth/web/queryDevbrandWeb")
    Observable<DeviceBrandInfo> CollecotrBrand(@QueryMap Map<String, Object> parmas);


    //登记获取采集器类型编码
    @GET("ppe/api/auth/web/queryType")
    Observable<V2BaseInfo<DeviceTypeBean>> AllCollecotrType();


    //添加项目
    @POST("dgm/api/auth/valueCloud/dgm/tDeviceGroupInfo")
    Observable<AddProjectInfo> addProject(@Body RequestBody requestBody);

    //删除采集器
    @DELETE("css/api/auth/web/collector/{pn}")
    Observable<DoCollectorInfo> DeleteCollectorPPrBody(@Path("pn") String id);

    //忽略告警
    @PUT("alm/api/auth/web/device/ignoreWarnings")
    Observable<HuLueWarningInfo> HuLueWarning(@Body RequestBody requestBody);

    //添加设备
    @POST("dev/api/auth/valueCloud/dev/device")
    Observable<AddColoterInfo> AddCollector(@Body RequestBody requestBody);


    //查询采集器
    @GET("css/api/auth/web/collector/{pn}")
    Observable<BaseInfo<CollectorInfo>> Collector(@Path("pn") String pn);

    //查询采集器列表
    @GET("css/api/auth/web/collectors")
    Observable<BaseInfo<QuaryCollectorInfo>> QuaryCollector(@QueryMap Map<String, Object> parmas);


    //获取创建项目可选的分组
    @GET("/dgm/api/dgm/itemgroupeybond/itemGroupListOfCreate")
    Observable<NewBaseInfo<ParentId>> NewRequestId(@QueryMap Map<String, Object> parmas);

    //获取项目分组列表
    @POST("dgm/api/dgm/itemgroupeybond/lists")
    Observable<BaseInfo<List<GetParentId>>> NewNewRequestProject(@Body RequestBody requestBody);

    //删除设备
    @POST("dev/api/auth/valueCloud/dev/tDeviceInfo")
    Observable<DoDeviceInfo> DeleteDevice(@Body RequestBody requestBody);

    //删除设备
    @POST("dev/api/auth/app/dev/tDeviceInfo")
    Observable<BaseInfo> deleteDeviceInfoPPrBody(@Body RequestBody requestBody);

    //添加设备
    @POST("dgm/api/dgm/app/itemseybond/auth/saveDefault")
    Observable<BaseInfo<AddDeviceInfo>> addDeviceInfo(@Body RequestBody requestBody);

    //添加设备
    @POST("dev/api/auth/app/dev/device")
    Observable<BaseInfo<AddDeviceInfo>> addDeviceInfoPPrBody(@Body RequestBody requestBody);

    //添加设备到项目
    @POST("dgm/api/dgm/app/itemseybond/auth/addDeviceOptimize/saveDev")
    Observable<BaseInfo<AddDeviceInfo>> addDeviceProjectInfo(@Body RequestBody requestBody);


    //获取项目分组树
    @POST("dgm/api/dgm/app/itemgroupeybond/auth/lists")
    Observable<V2BaseInfo<List<GetParentId>>> getProjectGroupTreeListPPrBody(@Body RequestBody requestBody);

    //获取项目列表信息
    @GET("dgm/api/dgm/app/itemseybond/auth/addDeviceOptimize/getItemList")
    Observable<V2BaseInfo<List<ProjectListInfo>>> getProjectGroupTreeList(@QueryMap Map<String, Object> parmas);


    //删除项目
    @GET("dgm/api/dgm/itemseybond/del")
    Observable<NewBaseInfo> NewDelProject(@QueryMap Map<String, Object> parmas);

    //删除项目
    @GET("dgm/api/dgm/app/itemseybond/auth/del")
    Observable<BaseInfo> delProjectPPrBody(@QueryMap Map<String, Object> parmas);

    //获取默认项目名称
    @GET("dgm/api/dgm/app/itemseybond/auth/getDefaultItemName")
    Observable<BaseInfo<String>> getDefaultItemName();

    //获取项目数据
    @GET("dgm/api/auth/valueCloud/dgm/tDeviceGroupInfo/{id}")
    Observable<BaseInfo<ProjectMessageInfo>> ProjectMessage(@Path("id") int id);

    //保存项目及属性
    @POST("dgm/api/dgm/app/itemseybond/auth/saveItemAndAttr")
    Observable<BaseInfo<String>> getCreateProjectAllInfoPPrBody(@Body RequestBody requestBody);

    //app添加采集器
    @POST("css/api/auth/app/importOnePNtoDid")
    Observable<V2BaseInfo<Boolean>> importOnePNtoDid(@Body RequestBody requestBody);

    //保存项目基本信息
    @POST("dgm/api/dgm/app/itemseybond/auth/save")
    Observable<BaseInfo<ProjectInfoDetailsPropertyInfo>> getCreateProjectBasicInfoPPrBody(@Body RequestBody requestBody);

    //更新项目基本信息
    @POST("dgm/api/dgm/app/itemseybond/auth/update")
    Observable<BaseInfo<String>> getUpdateProjectBasicInfoPPrBody(@Body RequestBody requestBody);

    //修改采集器
    @PUT("css/api/auth/web/collector/{pn}")
    Observable<UpdataCollectorInfo> upDataCollector(@Path("pn") String pn, @Body RequestBody requestBody);

    //修改项目
    @PUT("dgm/api/auth/valueCloud/dgm/tDeviceGroupInfo/{id}")
    Observable<DoProjectInfo> upDataProject(@Path("id") int id, @Body RequestBody requestBody);

    //获取项目基本信息
    @GET("dgm/api/dgm/app/itemseybond/auth/getInfo/{itemId}")
    Observable<BaseInfo<ProjectInfoDetailsBasicInfo>> getProjectDetailsBasicInfoPPrBody(@Path("itemId") String itemId);


    //获取项目属性
    @GET("dgm/api/dgm/app/itemattributeeybond/auth/getInfo/{itemId}")
    Observable<BaseInfo<ProjectInfoDetailsPropertyInfo>> getProjectDetailsPropertyInfoPPrBody(@Path("itemId") String itemId);

    //获取采集器负载信息
    @GET("css/api/auth/web/collectorMetaLoadInfo")
    Observable<BaseInfo<CollectorLoad>> CollectorLoad(@QueryMap Map<String, Object> parmas);

    //更新项目属性
    @POST("dgm/api/dgm/app/itemattributeeybond/auth/updateItemAttr")
    Observable<BaseInfo> updateProjectDetailsPropertyInfoPPrBody(@Body RequestBody requestBody);

    //获取设备控制项
    @GET("ppe/api/auth/web/queryDeviceCtrl")
    Observable<DeviceSettingInfo> DeviceSetting(@QueryMap Map<String, Object> parmas);

    //获取设备数据
    @GET("drt/api/auth/web/deviceDats")
    Observable<BaseInfo<DataDetailedInfo>> DataDetailed(@QueryMap Map<String, Object> parmas);

    //获取设备历史数据
    @GET("drt/api/auth/app/deviceDats")
    Observable<BaseInfo<HistoricalDataInfo>> getDeviceDatsPPrBody(@QueryMap Map<String, Object> parmas);


    //获取曲线数据
    @GET("drt/api/auth/web/deviceChartFieldValues")
    Observable<BaseInfo<LineInfo>> Line(@QueryMap Map<String, Object> parmas);

    //获取项目状态统计
    @GET("dgm/api/dgm/app/itemseybond/auth/getStatusStatistics")
    Observable<BaseInfo<StatusStatisticsInfo>> getStatusStatisticsPPrBody(@QueryMap Map<String, Object> parmas);

    //获取设备告警
    @GET("alm/api/auth/web/device/warnings")
    Observable<BaseInfo<WarningInfo>> Warning(@QueryMap Map<String, Object> parmas);

    //获取设备告警列表
    @GET("alm/api/auth/app/device/warnings")
    Observable<BaseInfo<AlarmInfo>> getDeviceWarningslistInfoPPrBody(@QueryMap Map<String, Object> parmas);

    //获取用户告警列表
    @GET("alm/api/auth/app/usr/warnings")
    Observable<BaseInfo<AlarmInfo>> getWarningslistInfoPPrBody(@Query("page") int page,@QueryMap Map<String, Object> parmas);

    //获取告警详情
    @GET("alm/api/auth/app/device/warning/{id}")
    Observable<BaseInfo<AlarmDetailsInfo>> warningsDetailsInfoPPrBody(@Path("id") String id);

    //获取已忽略告警详情
    @GET("alm/api/auth/app/device/warningIgnore/{id}")
    Observable<BaseInfo<AlarmDetailsInfo>> warningsIgnoreDetailsInfoPPrBody(@Path("id") String id);

    //获取策略告警详情
    @GET("alm/api/auth/app/device/strategyWarning/{id}")
    Observable<BaseInfo<AlarmDetailsInfo>> strategyWarningsDetailsInfoPPrBody(@Path("id") String id);

    //获取已忽略告警列表
    @GET("alm/api/auth/app/usr/ignoreWarnings")
    Observable<BaseInfo<AlarmInfo>> ignoreWarningsInfoAlreadyPPrBody(@QueryMap Map<String, Object> parmas);

    //忽略告警
    @PUT("alm/api/auth/app/device/ignoreWarnings")
    Observable<BaseInfo> ignoreWarningsInfoPPrBody(@Body RequestBody requestBody);

    //告警等级统计
    @GET("alm/api/auth/app/device/rangeLevStatistics")
    Observable<V2BaseInfo<RangeLevStatisticsData>> rangeLevStatistics(@QueryMap Map<String, Object> parmas);

    //获取设备图表字段
    @GET("ppe/api/auth/web/queryDeviceChartsFields")
    Observable<BaseInfo<List<DeviceParamInfo>>> queryDeviceChartsFieldsPPrBody(@QueryMap Map<String, Object> parmas);

    //获取设备参数
    @GET("ppe/api/auth/web/queryDevicePars")
    Observable<BaseInfo<List<SelectedDeviceParamInfo>>> queryDeviceParsPPrBody(@QueryMap Map<String, Object> parmas);

    //获取设备控制策略
    @GET("ppe/api/auth/web/queryDeviceCtrlStrategy")
    Observable<BaseInfo<List<SingleControlInfo>>> queryDeviceCtrlStrategy(@QueryMap Map<String, Object> parmas);

    //读取控制字段
    @GET("ppe/api/auth/web/queryCtrlFieldKey")
    Observable<BaseInfo<SingleControlReadInfo>> queryCtrlFieldKey(@QueryMap Map<String, Object> parmas);

    //读取控制字段
    @GET("ppe/api/auth/web/queryCtrlField")
    Observable<BaseInfo<SingleControlReadInfo>> queryCtrlField(@QueryMap Map<String, Object> parmas);

    //批量读取控制项
    @GET("ppe/api/auth/app/batch/control/item/readBulkControl")
    Observable<V2BaseInfo<List<ReadBulkControlData>>> readBulkControl(@QueryMap Map<String, Object> parmas);

    //校验采集器
    @GET("css/api/auth/web/checkCollector")
    Observable<BaseInfo<JiaoDeviceInfo>> JiaoDevice(@QueryMap Map<String, Object> parmas);

    //删除采集器
    @DELETE("css/api/auth/web/collector/{pn}")
    Observable<DoDeviceInfo> DeleteCollector(@Path("pn") String id);


    //获取设备列表
    @GET("dev/api/auth/valueCloud/dev/listTDeviceInfo")
    Observable<BaseInfo<DeviceInfo>> Device(@QueryMap Map<String, Object> parmas);

    //获取设备类型统计
    @GET("dev/api/auth/valueCloud/dev/deviceTypeCount")
    Observable<BaseInfo<List<DeviceTypeInfo>>> DeviceType(@QueryMap Map<String, Object> parmas);

    //获取设备类型统计
    @GET("dev/api/auth/valueCloud/dev/deviceTypeCount")
    Observable<BaseInfo<DeviceTypeInfo>> DeviceTypeContent(@QueryMap Map<String, Object> parmas);

    //根据项目组id获取设备信息
    @GET("dev/api/auth/valueCloud/dev/listTDeviceInfo")
    Observable<BaseInfo<DeviceInfo>> ProjectDevice(@QueryMap Map<String, Object> parmas);


    //根据项目id获取设备状态信息
    @POST("dev/api/auth/valueCloud/dev/onlineStatusCountByPids")
    Observable<ProjectStatusInfo> ProjectStatus(@Body RequestBody requestBody);


    //获取项目报警信息
    @GET("alm/api/auth/web/usr/warnings")
    Observable<BaseInfo<ProjectWrinigInfo>> ProjectWarinig(@QueryMap Map<String, Object> parmas);


    //获取项目信息
    @GET("dgm/api/auth/valueCloud/dgm/tDeviceGroupInfo/{id}")
    Observable<BaseInfo<ProjectMessageInfo>> test(@Path("id") String id);


    //获取设备状态信息
    @GET("dev/api/auth/valueCloud/dev/deviceStatusInfo")
    Observable<BaseInfo<DevicesStatusInfo>> DeviceStatus(@QueryMap Map<String, Object> parmas);

    //读取全部控制项
    @POST("ppe/api/auth/app/batch/control/item/readAll")
    Observable<V2BaseInfo<ArrayList<ReadControlAllValueData>>> readControlAllValue(@Body RequestBody requestBody);


    //设置控制项
    @POST("ppe/api/auth/app/batch/control/item/setUp")
    Observable<V2BaseInfo<SetUpControlAllValueData>> setUpControlAllValue(@Body RequestBody requestBody);


    //修改个人信息
    @POST("ppr/web/iotSysUser/auth/updateOwnInfo")
    Observable<V2BaseInfo<String>> updateOwnInfo(@Body RequestBody requestBody);

    //======================================V2版本接口=======================================

    //V2用户注册获取验证码(邮箱)
    @POST("auth/mail/new/sendEmail")
    Observable<EmailCodeInfo> getEmailCode(@Body RequestBody requestBody);

    //V2用户注册获取验证码(手机)
    @GET("auth/message/sendSms")
    Observable<PhoneCodeInfo> getPhoneCode(@QueryMap Map<String, Object> parmas);

    //V2忘记密码获取短信验证码
    @GET("auth/message/sendSms")
    Observable<V2SmsInfo> V2ForgetPwdSMS(@QueryMap Map<String, Object> parmas);

    //V2用户注册邮箱验证码
    @POST("auth/mail/sendEmail")
    Observable<EmailCodeInfo> V2sendEmail(@Body RequestBody requestBody);

    //V2用户注册手机验证码
    @GET("auth/message/sendSms")
    Observable<PhoneCodeInfo> V2sendPhone(@QueryMap Map<String, Object> parmas);

    //获取账号验证码
    @GET("ppr/getAccountVerifyCodeObj")
    Observable<BaseInfo<YanZhenCode>> YanZhenCode();

    //校验账号
    @POST("app/retrieve/checkAccount")
    Observable<JiaoYanCodeInfo> JiaoYanCode(@Body RequestBody requestBody);

    //邮箱身份校验
    @POST("app/retrieve/checkIdentityByEmail")
    Observable<JiaoYanEmailInfo> JiaoYanEmail(@Body RequestBody requestBody);

    //手机身份校验
    @POST("app/retrieve/checkIdentityByPhone")
    Observable<JiaoYanPhoneInfo> jiaoYanPhone(@Body RequestBody requestBody);

    //V2邮箱身份校验
    @POST("ppr/app/retrieve/pub/checkIdentityByEmail")
    Observable<VerifyEmailInfo> V2CheckIdViaEmail(@Body RequestBody requestBody);

    //V2用户注册(邮箱)
    @POST("app/iotSysUser/pub/registerByEmail")
    Observable<V2BaseInfo> RegisterEmail(@Body RequestBody requestBody);

    //V2用户注册(邮箱)
    @POST("user/registerByEmail")
    Observable<V2BaseInfo> V2registerByEmail(@Body RequestBody requestBody);

    //用户注册(邮箱)
    @POST("app/iotSysUser/registerByEmail")
    Observable<BaseInfo<RegisterPhoneInfo>> getRegisterEmail(@Body RequestBody requestBody);

    //V2手机身份校验
    @POST("ppr/app/retrieve/pub/checkIdentityByPhone")
    Observable<V2CheckIdViaPhone> V2CheckIdViaPhone(@Body RequestBody requestBody);

    //V2用户注册(手机)
    @POST("app/iotSysUser/pub/registerByPhone")
    Observable<V2BaseInfo> RegisterPhone(@Body RequestBody requestBody);

    //V2用户注册(手机)
    @POST("user/registerByPhone")
    Observable<V2BaseInfo> V2registerByPhone(@Body RequestBody requestBody);

    //用户注册(手机)
    @POST("app/iotSysUser/registerByPhone")
    Observable<BaseInfo<RegisterPhoneInfo>> getRegisterPhone(@Body RequestBody requestBody);

    //V2用户验证码登录(手机)
    @POST("login")
    Observable<V2BaseInfo<Object>> V2TrialCodeLogin(@QueryMap Map<String, Object> parmas);

    //V2用户验证码登录(手机)
    @POST("ppr/app/login/pub/phoneLogin")
    Observable<V2BaseInfo<LoginVo>> V2PhoneLogin(@Body RequestBody requestBody);

    //V2用户验证码登录(邮箱)
    @POST("ppr/app/login/pub/emailLogin")
    Observable<V2BaseInfo<LoginVo>> V2EmailLogin(@Body RequestBody requestBody);

    //V2用户账号密码登录(邮箱或手机)
    @POST("app/login/pub/login")
    Observable<V2BaseInfo<LoginVo>> V2Login(@Body RequestBody requestBody);

    //V2扫码登录前先扫码
    @POST("app/login/pub/appScanLoginQr")
    Observable<V2BaseInfo> appScanLoginQr(@Body RequestBody requestBody);

    //V2扫码后点允许登录
    @POST("app/login/pub/appConfirmQrLogin")
    Observable<V2BaseInfo> appConfirmQrLogin(@Body RequestBody requestBody);

    //V2直接登录管理账号
    @GET("app/login/loginToManagerToCreateUser")
    Observable<V2BaseInfo<LoginVo>> directLogin(@QueryMap Map<String, Object> parmas);

    //V2检查手机号或邮箱
    @GET("checkPhoneOrEmail")
    Observable<V2BaseInfo> V2checkPhoneOrEmail(@QueryMap Map<String, Object> parmas);

    //检查手机号或邮箱
    @POST("app/login/pub/checkEmailOrPhone")
    Observable<V2BaseInfo> checkEmailOrPhone(@Body RequestBody requestBody);

    //根据PN获取用户账号
    @GET("ppr/app/iotSysUser/pub/getUserAccountByPN")
    Observable<V2BaseInfo<AccountInfo>> getUserAccountByPN(@QueryMap Map<String, Object> parmas);

    //获取用户消息
    @POST("app/login/auth/userMessage")
    Observable<V2BaseInfo<UserMessage>> getUserMessage(@Body RequestBody requestBody);

    //V2用户密码重置
    @POST("ppr/app/retrieve/pub/afterCheckChangPassWord")
    Observable<V2BaseInfo> V2ResetPwd(@Body RequestBody requestBody);

    //V2用户密码重置
    @POST("app/iotSysUser/resetPassword")
    Observable<V2BaseInfo<UpPwdInfo>> ResetPassword(@Body RequestBody requestBody);

    //V2用户更新时区
    @GET("app/iotSysUser/auth/updateTimeZone")
    Observable<V2BaseInfo> updateTimeZone(@QueryMap Map<String, Object> parmas);

    //V2年发电量
    @GET("dcs/api/auth/app/ess/plants/energyTotalPerYear")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getEnergyTotalPerYear();

    //V2年发电量
    @GET("dcs/api/auth/app/ess/device/energyTotalPerYear")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getEnergyTotalPerYearDevice(@QueryMap Map<String, Object> parmas);

    //V2年发电量
    @GET("dcs/api/auth/app/ess/plant/energyTotalPerYear")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getEnergyTotalPerYearProject(@QueryMap Map<String, Object> parmas);

    //V2光伏年发电量
    @GET("dcs/api/auth/app/solar/plants/energyTotalPerYear")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getSolarPowerEnergyTotalPerYear(@QueryMap Map<String, Object> parmas);

    //V2光伏年发电量
    @GET("dcs/api/auth/app/solar/device/energyTotalPerYear")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getSolarPowerEnergyTotalPerYearDevice(@QueryMap Map<String, Object> parmas);

    //V2光伏年发电量
    @GET("dcs/api/auth/app/solar/plant/energyTotalPerYear")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getSolarPowerEnergyTotalPerYearProject(@QueryMap Map<String, Object> parmas);

    //V2年每月电量
    @GET("dcs/api/auth/app/ess/plants/energyYearPerMonth")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getEnergyYearPerMonth(@QueryMap Map<String, Object> parmas);

    //V2年每月电量
    @GET("dcs/api/auth/app/ess/device/energyYearPerMonth")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getEnergyYearPerMonthDevice(@QueryMap Map<String, Object> parmas);

    //V2年每月电量
    @GET("dcs/api/auth/app/ess/plant/energyYearPerMonth")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getEnergyYearPerMonthProject(@QueryMap Map<String, Object> parmas);

    //V2光伏年每月电量
    @GET("dcs/api/auth/app/solar/plants/energyYearPerMonth")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getSolarPowerEnergyYearPerMonth(@QueryMap Map<String, Object> parmas);

    //V2光伏年每月电量
    @GET("dcs/api/auth/app/solar/device/energyYearPerMonth")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getSolarPowerEnergyYearPerMonthDevice(@QueryMap Map<String, Object> parmas);

    //V2光伏年每月电量
    @GET("dcs/api/auth/app/solar/plant/energyYearPerMonth")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getSolarPowerEnergyYearPerMonthProject(@QueryMap Map<String, Object> parmas);

    //V2月每天电量
    @GET("dcs/api/auth/app/ess/plants/energyMonthPerDay")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getEnergyMonthPerDay(@QueryMap Map<String, Object> parmas);

    //V2月每天电量
    @GET("dcs/api/auth/app/ess/device/energyMonthPerDay")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getEnergyMonthPerDayDevice(@QueryMap Map<String, Object> parmas);

    //V2月每天电量
    @GET("dcs/api/auth/app/ess/plant/energyMonthPerDay")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getEnergyMonthPerDayProject(@QueryMap Map<String, Object> parmas);

    //V2光伏月每天电量
    @GET("dcs/api/auth/app/solar/plants/energyMonthPerDay")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getSolarPowerEnergyMonthPerDay(@QueryMap Map<String, Object> parmas);

    //V2光伏月每天电量
    @GET("dcs/api/auth/app/solar/device/energyMonthPerDay")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getSolarPowerEnergyMonthPerDayDevice(@QueryMap Map<String, Object> parmas);

    //V2光伏月每天电量
    @GET("dcs/api/auth/app/solar/plant/energyMonthPerDay")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getSolarPowerEnergyMonthPerDayProject(@QueryMap Map<String, Object> parmas);

    //V2当天输出功率
    @GET("dcs/api/auth/app/ess/plants/outputPowerOneDay")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getOutputPowerOneDay(@QueryMap Map<String, Object> parmas);

    //V2当天输出功率
    @GET("dcs/api/auth/app/ess/device/outputPowerOneDay")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getOutputPowerOneDayDevice(@QueryMap Map<String, Object> parmas);

    //V2当天输出功率
    @GET("dcs/api/auth/app/ess/plant/outputPowerOneDay")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getOutputPowerOneDayProject(@QueryMap Map<String, Object> parmas);

    //V2光伏当天输出功率
    @GET("dcs/api/auth/app/solar/plants/outputPowerOneDay")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getSolarPowerOutputPowerOneDay(@QueryMap Map<String, Object> parmas);

    //V2光伏当天输出功率
    @GET("dcs/api/auth/app/solar/device/outputPowerOneDay")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getSolarPowerOutputPowerOneDayDevice(@QueryMap Map<String, Object> parmas);

    //V2光伏当天输出功率
    @GET("dcs/api/auth/app/solar/plant/outputPowerOneDay")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getSolarPowerOutputPowerOneDayProject(@QueryMap Map<String, Object> parmas);

    //V2获取设备状态数量
    @GET("dev/api/auth/valueCloud/dev/deviceStatusInfo")
    Observable<ProjectWarningNumInfo> ProjectWarningNum(@QueryMap Map<String, Object> parmas);

    //V2获取节省统计
    @GET("dev/api/auth/app/dev/getEconomizeSum")
    Observable<EconomizeSumInfo> getEconomizeSum(@QueryMap Map<String, Object> parmas);

    //V2获取采集器列表
    @GET("css/api/auth/app/collectors")
    Observable<BaseInfo<DataCollectorInfo>> getCollectorsListPPrBody(@Query("page") int page,@Query("pageSize") int pageSize, @QueryMap Map<String, Object> parmas);

    //V2按PN筛选采集器
    @POST("css/api/auth/app/filtrationOfPn")
    Observable<DiscoveryDeviceBean> filtrationOfPn(@Body RequestBody requestBody, @QueryMap Map<String, Object> parmas);

    //V2获取设备树
    @GET("dev/api/auth/valueCloud/dev/getDeviceTree")
    Observable<BaseInfo<DeviceTreeInfo>> getDeviceTreePPrBody(@QueryMap Map<String, Object> parmas);

    //V2获取设备状态
    @GET("dev/api/auth/app/dev/deviceStatusInfo")
    Observable<BaseInfo<DeviceStatusNumInfo>> getDeviceStatusInfoPPrBody(@QueryMap Map<String, Object> parmas);

    //V2获取设备状态
    @GET("dev/api/auth/app/dev/deviceStatusInfo")
    Observable<BaseInfo<DeviceStatusNumInfo>> getDeviceStatusInfoDataPPrBody(@QueryMap Map<String, Object> parmas);

    //V2获取设备列表
    @GET("dev/api/auth/app/dev/listTDeviceInfo")
    Observable<BaseInfo<DeviceListInfo>> getlistTDeviceInfoPPrBody(@Query("page") int page,@Query("pageSize") int pageSize,@QueryMap Map<String, Object> parmas);

    //V2获取单个设备信息
    @GET("dev/api/auth/app/dev/singleDeviceInfo")
    Observable<BaseInfo<DeviceListInfo.DeviceItemInfo>> singleDeviceInfo_APP(@Query("devaddr") Integer devaddr, @Query("devcode") Integer devcode, @Query("pn") String pn, @Query("sn") String sn);

    //V2获取单个设备信息
    @GET("dev/api/auth/app/dev/singleDeviceInfo")
    Observable<V2BaseInfo<TDPDeviceInfoBean>> singleDeviceInfo(@QueryMap Map<String, Object> parmas);

    //V2获取单个设备信息
    @GET("dev/api/auth/app/dev/singleDeviceInfo")
    Observable<V2BaseInfo<DeviceListInfo.DeviceItemInfo>> singleDeviceInfoPV(@QueryMap Map<String, Object> parmas);

    //V2获取采集器负载信息
    @GET("css/api/auth/app/collectorMetaLoadInfo")
    Observable<V2BaseInfo<AccessDeviceOneInfo>> getCollectorMetaLoadInfoPPrBody(@QueryMap Map<String, Object> parmas);

    //V2获取采集器详情
    @GET("css/api/auth/app/collector/{pn}")
    Observable<V2BaseInfo<LocalMonitoringBean>> getCollectorMetaLoadInfoAuth(@Path("pn") String pn);

    //V2获取采集器详情
    @GET("css/api/auth/app/collector/{pn}")
    Observable<V2BaseInfo<LocalMonitoringBean>> getCollectorDetailsPPrBody(@Path("pn") String pn);

    //V2获取采集器详情(无需登录)
    @GET("css/api/app/pub/collector/{pn}")
    Observable<V2BaseInfo<LocalMonitoringBean>> getCollectorMetaLoadInfo(@Path("pn") String pn);

    //V2上传图片
    @Multipart
    @POST
    Observable<ImageBean> UpLoadImage(
            @Url String url,
            @Part MultipartBody.Part part);

    //V2设备开关机指令下发
    @POST("/dev/api/auth/app/dev/ctrSocketOff")
    Observable<V2BaseInfo> ctrSocketOff(@Body RequestBody requestBody);

    //V2安卓设备token上传
    @POST("cps/api/iot/app/iotappdeviceinfo/auth/save")
    Observable<V2BaseInfo<Boolean>> saveDeviceToken(@Body RequestBody requestBody);

    //V2删除安卓token
    @GET("cps/api/iot/app/iotappdeviceinfo/auth/deleteDevice")
    Observable<V2BaseInfo<Boolean>> deleteDeviceToken(@QueryMap Map<String, Object> parmas);

    //V2查询系统消息
    @GET("cps/api/iot/app/iotmsgnotice/auth/client/queryAndroidPage")
    Observable<V2BaseInfo<QuerySystemMessageBean>> queryAndroidSystemMessage(@QueryMap Map<String, Object> parmas);

    //V2获取系统公告
    @GET("cps/api/iot/app/iotappsysnotice/auth/info/newAndroidSysNotice")
    Observable<V2BaseInfo<AndroidSysNoticeInfo>> newAndroidSysNotice(@QueryMap Map<String, Object> parmas);

    //V2获取广告
    @GET("cps/api/iot/app/iotappadvertisingpublish/auth/info/androidAdvertisingPublishById")
    Observable<V2BaseInfo<AndroidAdvertisingPublishInfo>> newAndroidAdvertisingPublish(@QueryMap Map<String, Object> parmas);

    //V2下发指令
    @GET("/dev/api/auth/app/dev/instruction")
    Observable<BaseInfo> instruction(@QueryMap Map<String, Object> parmas);

    //V2获取插座定时
    @GET("/dev/api/auth/app/dev/getSocketTiming")
    Observable<BaseInfo> getSocketTiming(@QueryMap Map<String, Object> parmas);

    //V2修改插座名称
    @PUT("/dev/api/auth/app/dev/updateSocketName")
    Observable<BaseInfo<UpdateSocketNameInfo>> updateSocketName(@Body RequestBody requestBody);

    //V2删除插座定时
    @POST("/dev/api/auth/app/dev/delSocketTiming")
    Observable<V2BaseInfo> delSocketTiming(@Body RequestBody requestBody);

    //V2智能插座保存定时
    @POST("/dev/api/auth/app/dev/savaSocketTiming")
    Observable<V2BaseInfo> savaSocketTiming(@Body RequestBody requestBody);

    //V2插座能量数据
    @POST("/dcs/api/auth/app/solar/getSocketEnergyDetail")
    Observable<V2BaseInfo> getSocketEnergyDetail(@Body RequestBody requestBody);

    //V2插座修改定时设置
    @PUT("/dev/api/auth/app/dev/updateSocketTiming")
    Observable<V2BaseInfo> updateSocketTiming(@Body RequestBody requestBody);

    //V2恢复出厂设置
    @POST("/dev/api/auth/app/dev/resetSocket")
    Observable<BaseInfo<Boolean>> resetSocket(@Body RequestBody requestBody);

    //V2插座列表
    @GET("/dev/api/auth/app/dev/getSocketList")
    Observable<BaseInfo> getSocketList(@QueryMap Map<String, Object> parmas);

    //V2保存插座列表
    @POST("/dev/api/auth/app/dev/saveSocketLis")
    Observable<BaseInfo<Boolean>> saveSocketLis(@Body RequestBody requestBody);

    //V2删除key
    @GET("/dev/api/auth/app/dev/deleteKey")
    Observable<BaseInfo> deleteKey(@QueryMap Map<String, Object> parmas);

    //V2插座列表
    @GET("/dev/api/auth/app/dev/getSocketJsonAndList")
    Observable<BaseInfo<SocketJsonAndListInfo>> getSocketJsonAndList(@QueryMap Map<String, Object> parmas);

    //V2删除设备多个sn
    @POST("dev/api/auth/app/dev/deleteSocketList")
    Observable<V2BaseInfo> deleteSocketList(@Body RequestBody requestBody);

    //V2修改己添加的插座
    @GET("/dev/api/auth/app/dev/updateSocketList")
    Observable<BaseInfo> updateSocketList(@QueryMap Map<String, Object> parmas);

    //V2获取微逆能量流图
    @GET("ppe/api/auth/app/queryEnergyFlow")
    Observable<MicroInverterInfo> queryEnergyFlow(@QueryMap Map<String, Object> parmas);

    //V2获取光伏能量流图
    @GET("ppe/api/auth/app/queryDeviceEnergyFlow")
    Observable<MicroInverterPVEnergyFlowInfo> queryPVDeviceEnergyFlow(@QueryMap Map<String, Object> parmas);

    //V2获取微逆实时数据
    @GET("ppe/api/auth/app/querySPMicroLastData")
    Observable<MicroInverterPVInfo> querySPMicroLastData(@QueryMap Map<String, Object> parmas);

    //V2获取光伏设备能量详情
    @GET("dcs/api/auth/app/solar/device/energyDetail")
    Observable<V2BaseInfo<EnergyDetailInfo>> energyDetailPV(@QueryMap Map<String, Object> parmas);

    //V2获取设备画线
    @GET("drt/api/auth/app/getDeviceChartValue")
    Observable<V2BaseInfo<DeviceChartValueBean>> getDeviceChartValue(@QueryMap Map<String, Object> parmas);

    //V2获取设备画线可选
    @GET("drt/api/auth/app/getDeviceChartOptional")
    Observable<V2BaseInfo<DeviceChartOptionalBean>> getDeviceChartOptional(@QueryMap Map<String, Object> parmas);

    //V2获取设备实时信息
    @GET("ppe/api/auth/app/querySPDeviceLastData")
    Observable<V2BaseInfo<QuerySPDeviceLastData>> querySPDeviceLastData(@QueryMap Map<String, Object> parmas);

    //V2获取实时数据列表
    @GET("ppe/api/auth/app/queryDeviceOneDataxxx")
    Observable<V2BaseInfo<List<DeviceRealTimeInfo>>> queryRealTimeList(@QueryMap Map<String, Object> parmas);

    //V2重启采集器
    @GET("ppe/api/auth/web/restartCollector")
    Observable<BaseInfo> getRestartCollectorPPrBody(@QueryMap Map<String, Object> parmas);

    //V2重置采集器
    @PUT("css/api/auth/app/collector/resetCollector/{pn}")
    Observable<BaseInfo> ResetCollectorPPrBody(@Path("pn") String pn);

    //V2修改展示参数
    @GET("ppe/api/auth/web/editDeviceChartsVisable")
    Observable<BaseInfo> editDeviceChartsVisablePPrBody(@QueryMap Map<String, Object> parmas);

    //V2获取产品编码型号接口
    @GET("pmm/api/auth/web/product/productInfoInDeviceDetail")
    Observable<V2BaseInfo<ProductTypeInfo>> productInfoInDeviceDetail(@QueryMap Map<String, Object> parmas);

    //V2设备属性录入接口
    @PUT("dev/api/auth/app/dev/DeviceArtificialInfo")
    Observable<V2BaseInfo> deviceArtificialInfo(@Body RequestBody requestBody);

    //V2App权限
    @POST("ppr/app/api/iotPermission")
    Observable<V2BaseInfo<ArrayList<PermissionInfo>>> getPermission(@Body RequestBody requestBody);

    //V2运营商等级接口
    @GET("ppr/app/iotSysUser/deviceOrCompany/getLevelSelectByUserIdApp")
    Observable<V2BaseInfo<ArrayList<DealerInfo2>>> getLevelSelectByUserId(@QueryMap Map<String, Object> parmas);

    //V2精细化运营首次登录能获取初始化数据接口
    @GET("dgm/api/dgm/app/itemseybond/auth/getAreaFirstItem")
    Observable<V2BaseInfo<ProjectMapFirstInfo>> getAreaFirstItem(@Query("userId") String userId);

    //V2精细化运营获取当前项目和子项目列表
    @GET("dgm/api/dgm/app/itemseybond/auth/cusUserId/getAreaItemList")
    Observable<V2BaseInfo<List<ProjectMapFirstInfo>>> getAreaItemList(@QueryMap Map<String, Object> parmas);

    //V2精细化运营获取业务列表
    @GET("dgm/api/dgm/app/itemseybond/auth/getBusinessListByUserId/{userId}")
    Observable<BaseInfo<List<BusinessInfo>>> getBusinessListByUserIdPPrBody(@Path("userId") String userId);

    //V2精细化运营获取项目列表
    @GET("dgm/api/dgm/app/itemseybond/auth/getItemListByUserId/{userId}")
    Observable<BaseInfo<List<ItemTypeInfo>>> getItemListByUserIdPPrBody(@Path("userId") String userId);

    //V2精细化运营获取全部项目列表
    @GET("dgm/api/dgm/app/itemseybond/auth/getItemListByUserId/{userId}")
    Observable<V2BaseInfo<ArrayList<ItemListByUserIdData>>> getItemListByUserId(@Path("userId") String userId);

    //精细化项目保存接口：新saveItemAndAttr
    @POST("dgm/api/dgm/app/itemseybond/auth/createDeviceOptimize/createItem")
    Observable<V2BaseInfo> newSaveItemAndAttr(@Body RequestBody requestBody);

    //精细化项目查询收益
    @GET("dgm/api/dgm/app/itemseybond/auth/allEssECERIncomeOfItemId")
    Observable<V2BaseInfo<AllEssECERIncomeOfItemIdData>> allEssECERIncomeOfItemId(@QueryMap Map<String, Object> parmas);

    //精细化项目仪表视图
    @GET("dgm/api/dgm/app/itemseybond/auth/instrumentViewOfItemId")
    Observable<V2BaseInfo<InstrumentViewOfItemIdData>> getInstrumentViewOfItemId(@QueryMap Map<String, Object> parmas);

    //精细化项目查询统计接口
    @GET("dgm/api/dgm/app/itemseybond/auth/getItemStatistics")
    Observable<V2BaseInfo<List<ItemStatisticsData>>> getItemStatistics(@QueryMap Map<String, Object> parmas);

    //V2精细化运营项目添加获得业务类型和项目类型
    @GET("dgm/api/dgm/app/itemseybond/auth/createDeviceOptimize/getBizTypeAndItemType")
    Observable<V2BaseInfo<ArrayList<ItemListBizTypeData>>> getBizTypeAndItemType();

    //V2获取版本
    @GET("ppe/api/auth/web/versionDownload")
    Observable<V2BaseInfo<VersionDownloadInfo>> getVersionDownload(@QueryMap Map<String, Object> parmas);

    //本地控制面板协议适配
    @GET("ppe/api/auth/web/protocolAdaptation")
    Observable<V2BaseInfo<AdaptivePathInfo>> getProtocolAdaptation(@QueryMap Map<String, Object> parmas);

    //本地控制面板协议下载
    @GET("ppe/api/auth/web/adaptiveProtocolDownload")
    Observable<V2BaseInfo<AdaptiveDownloadInfo>> getAdaptationProtocolDownload(@QueryMap Map<String, Object> parmas);

    //本地控制面板适配路径
    @GET("ppe/api/auth/web/adaptivePath")
    Observable<V2BaseInfo<JSVersionInfo>> getAdaptationPath();

    //本地控制面板重要参数
    @GET("ppe/api/auth/web/importantParametersProtocol")
    Observable<V2BaseInfo<ArrayList<ProtocolItemBean>>> getImportantParametersProtocol(@QueryMap Map<String, Object> parmas);

    //本地控制面板参数分组
    @GET("ppe/api/auth/web/parameterGrouping")
    Observable<V2BaseInfo<ArrayList<ParameterGroupingInfo>>> getGroupingParametersProtocol(@QueryMap Map<String, Object> parmas);

    //本地控制面板控制项分组
    @GET("ppe/api/auth/web/controlItemGrouping")
    Observable<V2BaseInfo<ArrayList<ControlItemGroupingInfo>>> getControlItemGroupingParametersProtocol(@QueryMap Map<String, Object> parmas);

//获取用户收益
    @GET("dev/api/auth/app/dev/solar/getDayEconomizeSum")
    Observable<V2BaseInfo<DayEconomizeSumInfo>> getDayEconomizeSum(@QueryMap Map<String, Object> parmas);

//获取告警处理统计
    @GET("alm/api/auth/app/device/handleStatistics")
    Observable<V2BaseInfo<HandleStatisticsData>> getHandleStatistics(@QueryMap Map<String, Object> parmas);

//获取项目概览
    @GET("dgm/api/dgm/app/itemseybond/auth/overview")
    Observable<V2BaseInfo<SolarPowerOverviewData>> getSolarPowerOverview(@QueryMap Map<String, Object> parmas);

//获取收益
    @GET("dgm/api/dgm/app/itemseybond/auth/ECERIncome")
    Observable<V2BaseInfo<ProjectBenefitsData>> getECERIncome(@QueryMap Map<String, Object> parmas);

//获取设备能量流
    @GET("ppe/api/auth/app/queryDeviceEnergyFlow")
    Observable<V2BaseInfo<QueryPlantEnergyFlowData>> queryDeviceEnergyFlow(@QueryMap Map<String, Object> parmas);

    //获取光伏设备能量详情
    @GET("dcs/api/auth/app/solar/device/energyDetail")
    Observable<V2BaseInfo<SolarPowerEnergyDetailData>> getSolarPowerEnergyDetail(@QueryMap Map<String, Object> parmas);

    //获取光伏电站能量详情
    @GET("dcs/api/auth/app/solar/plant/energyDetail")
    Observable<V2BaseInfo<SolarPowerEnergyDetailData>> getSolarPowerPlantEnergyDetail(@QueryMap Map<String, Object> parmas);


//获取能量参数
    @GET("dcs/api/auth/app/ess/plant/queryPlantEnergyParam")
    Observable<V2BaseInfo<QueryPlantEnergyParamData>> queryPlantEnergyParam(@QueryMap Map<String, Object> parmas);

//获取电站能量流
    @GET("ppe/api/auth/app/queryPlantEnergyFlow")
    Observable<V2BaseInfo<QueryPlantEnergyFlowData>> queryPlantEnergyFlow(@QueryMap Map<String, Object> parmas);

    //获取负载能量参数
    @GET("dcs/api/auth/app/ess/plant/queryPlantLoadEnergyParam")
    Observable<V2BaseInfo<QueryPlantLoadEnergyParamData>> queryPlantLoadEnergyParam(@QueryMap Map<String, Object> parmas);

//获取电池参数
    @GET("dcs/api/auth/app/ess/plant/queryPlantBatteryParam")
    Observable<V2BaseInfo<QueryPlantBatteryParamData>> queryPlantBatteryParam(@QueryMap Map<String, Object> parmas);

//获取电网能量参数
    @GET("dcs/api/auth/app/ess/plant/queryPlantGridEnergyParam")
    Observable<V2BaseInfo<QueryPlantGridEnergyParamData>> queryPlantGridEnergyParam(@QueryMap Map<String, Object> parmas);

//获取设备当天能量
    @GET("dcs/api/auth/app/solar/device/queryDeviceEnergyOneDay")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> queryDeviceEnergyOneDayUsingGET(@QueryMap Map<String, Object> parmas);

//获取TDP能量详情
    @GET("dcs/api/auth/app/solar/device/TDPenergyDetail")
    Observable<V2BaseInfo<ElectricityStatisticsBean>> getTDPenergyDetail(@QueryMap Map<String, Object> parmas);

    //获取TDP能量详情汇总
    @GET("dcs/api/auth/app/solar/device/TDPEnergyDetailTotal")
    Observable<EnergyDetailTotalInfo> getTDPEnergyDetailTotal(@QueryMap Map<String, Object> parmas);

    //erp 获取型号品牌类型 协议接口
    @GET("pmm/api/app/pub/brand/brandList")
    Observable<V2BaseInfo<DeviceBrandList>> getBrandList();

    //erp 登录后获取型号品牌类型 协议接口
    @GET("pmm/api/auth/app/brand/brandList")
    Observable<V2BaseInfo<DeviceBrandList>> getLoginBrandList();

    //erp 登录后获取设备种类 协议接口
    @GET("pmm/api/auth/app/deviceType/deviceTypeList")
    Observable<V2BaseInfo<DeviceTypeList>> getLoginDeviceTypeList(@QueryMap Map<String, Object> parmas);

    //erp 获取设备种类 协议接口
    @GET("pmm/api/app/pub/deviceType/deviceTypeList")
    Observable<V2BaseInfo<DeviceTypeList>> getDeviceTypeList(@QueryMap Map<String, Object> params);

    //erp 登录后获取产品库列表
    @GET("pmm/api/auth/app/productStorage/storageList")
    Observable<V2BaseInfo<DeviceStorageList>> getLoginStorageList(@QueryMap Map<String, Object> params);

    //erp 获取产品库列表
    @GET("pmm/api/app/pub/productStorage/storageList")
    Observable<V2BaseInfo<DeviceStorageList>> getStorageList(@QueryMap Map<String, Object> params);

    //erp 获取行业列表
    @GET("pmm/api/app/pub/industry/industryList")
    Observable<V2BaseInfo<DeviceIndustryList>> getAppIndustryList();


    //erp 登录后获取行业列表
    @GET("pmm/api/auth/app/industry/industryList")
    Observable<V2BaseInfo<DeviceIndustryList>> getIndustryList();


    //erp 获取自定义协议列表
    @GET("pmm/api/auth/app/productStorage/protocolGetProduct")
    Observable<V2BaseInfo<ProtocolIndustryList>> getProtocolProduct(@QueryMap Map<String, Object> parmas);


    //erp 获取自定义协议说明书
    @GET("ppe/api/auth/web/downloadDevcode")
    Observable<V2BaseInfo<ProtocolDownLoadInfo>> setProductDownLoad(@QueryMap Map<String, Object> parmas);


    //erp 获取自定义协议说明书
    @GET("ppe/api/auth/web/downloadAgreement")
    Observable<BaseInfo<ProtocolDownLoadInfo>> AbleDownLoad(@QueryMap Map<String, Object> parmas);


    //erp 获取设备类型统计
    @GET("dev/api/auth/app/dev/getDevTypeStastics")
    Observable<V2BaseInfo<DevTypeStatisticsBean>> getDevTypeStatistics(@QueryMap Map<String, Object> parmas);

    //erp 获取策略功能类型
    @GET("tss/api/app/accessItemStrategy/auth/getFunctionType")
    Observable<V2BaseInfo<MicroStrategyType>> getStrategyType(@QueryMap Map<String, Object> params);

    //erp 获取设备按年统计
    @GET("dev/api/auth/app/dev/queryIncreasDevYearPerMonth")
    Observable<V2BaseInfo<DeviceEveryDayAdditionsBean>> getDeviceEveryYearAdditionsInfo(@QueryMap Map<String, Object> parmas);


    //erp 获取设备按月统计
    @GET("dev/api/auth/app/dev/queryIncreasDevMonthPerDay")
    Observable<V2BaseInfo<DeviceEveryDayAdditionsBean>> getDeviceEveryMonthAdditionsInfo(@QueryMap Map<String, Object> parmas);


    //erp 获取设备按天统计
    @GET("dev/api/auth/app/dev/queryIncreasDevDatePerhour")
    Observable<V2BaseInfo<DeviceEveryDayAdditionsBean>> getDeviceEveryDayAdditionsInfo(@QueryMap Map<String, Object> parmas);

    //erp 获取设备总体新增统计
    @GET("dev/api/auth/app/dev/queryDeviceIncreaseInfoPreYear")
    Observable<V2BaseInfo<DeviceEveryDayAdditionsBean>> getDeviceEveryCollectivityAdditionsInfo(@QueryMap Map<String, Object> parmas);

    //erp 获取设备状态
    @GET("dev/api/auth/app/dev/deviceStatusInfo")
    Observable<V2BaseInfo<DeviceStatusInfoBean>> getDeviceStatusInfo(@QueryMap Map<String, Object> parmas);

    //erp 设置历史图表默认选项
    @POST("drt/api/auth/app/drt/historyChartsDefaultOptional")
    Observable<V2BaseInfo> setHistoryChartsDefaultOptional(@Body RequestBody requestBody);

    //erp 获取项目业务设计功率
    @GET("dgm/api/dgm/app/itemattributeeybond/auth/getItemBusinessDesignPower")
    Observable<V2BaseInfo<ItemBusinessDesignPowerData>> getItemBusinessDesignPower(@QueryMap Map<String, Object> params);


    //erp 新能量统计查询分布式能源总数
    @GET("dev/api/auth/app/dev/getPowerDistributionStatistics")
    Observable<V2BaseInfo<DevicePowerDistributionList>> getPowerDistributionStatistics();

    //erp 新能量统计查询分布式能源总电量
    @GET("dcs/api/auth/app/ess/plants/energyDetail")
    Observable<V2BaseInfo<EnergyDetailData>> getEnergyDetail(@QueryMap Map<String, Object> params);


    //erp 查询满小时/有效运行时间（新能量详解大框）
    @GET("dgm/api/dgm/app/itemattributeeybond/auth/fullHour")
    Observable<V2BaseInfo<String>> getItemFullHour(@QueryMap Map<String, Object> params);

    //精细化运营创建项目分配采集器
    @POST("css/api/auth/app/orderAssignPNtoDid")
    Observable<V2BaseInfo<AssignmentInfo>> orderAssignPNtoDid(@Body RequestBody requestBody);

    //获取设备环境数据
    @GET("dev/api/auth/app/dev/getDeviceEnvironmentalData")
    Observable<V2BaseInfo<SolarPowerDeviceEnvironmentalData>> getSolarPowerDeviceEnvironmentalData(@QueryMap Map<String, Object> params);

    //获取设备数量
    @GET("dev/api/auth/app/dev/getDeviceNumber")
    Observable<V2BaseInfo<String>> getSolarPowerDeviceNumber(@QueryMap Map<String, Object> params);

    //项目收益
    @GET("dgm/api/dgm/app/itemseybond/auth/ECERIncomeOfItemId")
    Observable<V2BaseInfo<ProjectBenefitsData>> getSolarPowerECERIncomeOfItemId(@QueryMap Map<String, Object> params);

    //根据GPS获取天气预报
    @GET("gis/pub/rpc/region/getAohaiAppWeatherForecastByGPS")
    Observable<V2WeatherInfo<WeatherInfo>> getWeatherForecastByGPS(@QueryMap Map<String, Object> params);

    //精细化接口新增
    @GET("dgm/api/dgm/app/itemseybond/auth/isHasItem")
    Observable<BaseInfo<LoginIsHasInfo>> isHasItemPPrBody(@QueryMap Map<String, Object> params);

    //精细化接口新增
    @GET("dgm/api/dgm/app/itemgroupeybond/auth/itemGroupListOfCreate")
    Observable<BaseInfo<GroupListOfCreateInfo>> itemGroupListOfCreatePPrBody(@QueryMap Map<String, Object> params);

}
