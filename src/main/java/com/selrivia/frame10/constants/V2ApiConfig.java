/*
 * Defines integer codes, each a public static final int, that other code can use to tell V2
 * operations apart; most have a comment naming the server interface they stand for. The class has
 * no methods and holds no mutable state, so callers only read the values. Codes rise from 99
 * roughly in declaration order, and several groups are laid out so that their day, month, year and
 * total members are consecutive. Every field is a compile-time constant, so Java copies its value
 * into each class that reads it, and changing a number means recompiling those callers as well.
 */
package com.selrivia.frame10.constants;

/**
 * Only static fields are declared, so no instance is needed and fields are read as
 * V2ApiConfig.NAME. Because each field is final, none can be reassigned at run time, and because
 * each is a constant expression it can serve as a case label in a switch.
 */
public class V2ApiConfig {
   //V2 登录账号密码
   public final static int V2_LOGIN = 100;
   /**
    * 99 is one below V2_LOGIN's 100 and sits outside the 100 to 106 run taken by the commented
    * login, password and sign-up codes.
    */
   public final static int V2_USE_MESSAGE = 99;
   //V2 忘记密码，使用短信方式
   public final static int V2_FORGET_PWD_SMS_PHONE = 101;
   //V2 检查验证码是否正确，根据手机号
   public final static int V2_CHECK_ID_VIA_PHONE = 102;
   //V2 重置密码
   public final static int V2_RESET_PWD = 103;
   //V2 检查验证码是否正确，根据邮箱
   public final static int V2_CHECK_ID_VIA_EMAIL = 104;
   //V2 注册，根据手机号
   public final static int V2_SIGN_UP_VIA_PHONE = 105;
   //V2 注册，根据邮箱
   public final static int V2_SIGN_UP_VIA_EMAIL = 106;
  //=============管理者===============
  //v2 统计
  public static final  int GET_ITEM_STATISTICS = 107;
   //V2 设备类型统计
   public static final  int GET_DEV_TYPE_STATISTICS = 108;
   //V2 获取设备类型下的设备列表
   public static final  int GET_DEVICE_STATUS_INFO = 109;
   // V2 获取设备的每一天的发电情况
   public static final  int GET_DEVICE_EVERY_DAY_ADDITIONS_INFO = 110;
   //V2 获取设备的每一月的发电情况
   public static final  int GET_DEVICE_EVERY_MONTH_ADDITIONS_INFO = 111;
   //V2 获取一年内的发电情况
   public static final  int GET_DEVICE_EVERY_YEAR_ADDITIONS_INFO = 112;
   //V2 获取设备集合的某个天的发电情况
   public static final  int GET_DEVICE_EVERY_COLLECTIVITY_ADDITIONS_INFO = 113;
   //V2 获取某种设备类型的设备集合的字段图表版
   public static final  int GET_DEVICE_CHART_FIELD = 114;
   /**
    * 115 sits between 114 and 116, which keeps the three chart-related values consecutive even
    * though this line has no heading comment of its own.
    */
   public static final  int MODIFY_THE_HISTORY_DEFAULT_FIELDS = 115;
   //V2 获取设备集合的统计字段
   public static final  int GET_DEVICE_CHART_VALUE = 116;
   //V2 获取项目内所有设备类型列表
   public static final  int GET_DEVICE_TYPE_LIST = 117;
   //V2 根据类型获取设备列表（可带分页参数，可带设备名称模糊搜索）
   public static final  int GET_STORAGE_LIST = 118;
   //V2 获取项目所有行业
   public static final  int GET_INDUSTRY_LIST = 119;
   //V2 获取品牌列表
   public static final  int GET_BRAND_LIST = 120;
   //V2 获取地区码
   public static final  int GET_AREA_FIRST_ITEM = 121;
   //V2 根据父地区码，获取子地区码列表
   public static final  int GET_AREA_ITEM_LIST = 122;
   //V2 获设备功率日报某天功率日报
   public static final  int GET_ITEM_BUSINESS_DESIGN_POWER = 123;
   //V2 获取设备历史数据（可根据实时数据列名传入列字段）
   public static final  int GET_ENERGY_DETAIL = 124;
   //V2 设备产生电量，电费日月年累计数值、图表数据
   public static final  int GET_TOTAL_ELECTRICITY_STATISTICS_DAY = 125;
   /**
    * Month, year and total continue from the day code 125 as 126, 127 and 128, so the four periods
    * of this group fill 125 to 128 with day lowest and total highest.
    */
   public static final  int GET_TOTAL_ELECTRICITY_STATISTICS_MONTH = 126;
   public static final  int GET_TOTAL_ELECTRICITY_STATISTICS_YEAR = 127;
   public static final  int GET_TOTAL_ELECTRICITY_STATISTICS_TOTAL = 128;
   //V2 项目产生电量日月年累计数值、图表数据
   public static final  int GET_PROJECT_ELECTRICITY_STATISTICS_MONTH = 130;
   /**
    * This line is declared after the month code but numbered 129, one below month's 130, so by
    * value the group still runs day 129, month 130, year 131, total 132, like the groups around
    * it. Only the numbers matter to a caller comparing codes, not the order of the lines.
    */
   public static final  int GET_PROJECT_ELECTRICITY_STATISTICS_DAY = 129;
   public static final  int GET_PROJECT_ELECTRICITY_STATISTICS_YEAR = 131;
   public static final  int GET_PROJECT_ELECTRICITY_STATISTICS_TOTAL = 132;
   //V2 项目总发电量日月年累计数值、图表数据
   public static final  int GET_DEVICE_ELECTRICITY_STATISTICS_DAY = 133;
   /**
    * The same period pattern repeats here: day 133, then month 134, year 135 and total 136.
    */
   public static final  int GET_DEVICE_ELECTRICITY_STATISTICS_MONTH = 134;
   public static final  int GET_DEVICE_ELECTRICITY_STATISTICS_YEAR = 135;
   public static final  int GET_DEVICE_ELECTRICITY_STATISTICS_TOTAL = 136;
   /**
    * 137 directly follows the 133 to 136 group and comes just before 138, with no comment of its
    * own.
    */
   public static final  int GET_ECER_INCOME = 137;
   //v2 按任务状态统计项目数量
   public static final  int GET_HANDLE_STATISTICS = 138;
   //v2 新获取能量流参数
   public static final  int QUERY_PLANT_ENERGY_FLOW = 139;
   //v2 调试获取能量流电池参数
   public static final  int QUERY_PLANT_BATTERY_PARAM = 140;
   //V2 调试获取能量流储能机参数
   public static final  int  QUERY_PLANT_ENERGY_PARAM = 142;
   //v2 获取能量流负载JSON
   public static final  int QUERY_PLANT_LOAD_ENERGY_PARAM = 143;
   //v2 调试获取能量流微网JSON
   public static final  int QUERY_PLANT_GRID_ENERGY_PARA = 144;
   //v2 各分压点日月累计发电量
   public static final  int RANGE_LEV_STATISTICS = 145;
   //v2 获取运行台账
   public static final  int INSTRUMENT_VIEW_OF_ITEM_ID = 141;
   //v2 获取收益表
   public static final  int ALL_ESS_ECER_INCOME_OF_ITEM_ID= 146;
   //V2 获取所有数值类型字段
   public static final  int GET_REAL_TIME_LIST= 147;
   // V2 查询设备的能量流参数历史数据
   public static final  int QUERY_DEVICE_ENERGY_FLO= 148;
   //v2 查询设备实时参数
   public static final  int QUERY_PARAMETER_FRAME= 149;
   //v2 光伏项目概况
   public static final  int GET_SOLAR_POWER_OVERVIEW= 150;
   //v2 获取光伏项目能量流参数-五地区专用接口
   public static final  int GET_SOLAR_POWER_ENERGY_DETAIL= 151;
   //v2 获取光伏项目各地区项目总发电量日月年累计数值、图表数据
   public static final  int GET_SOLAR_POWER_TOTAL_ELECTRICITY_STATISTICS_DAY= 152;
   /**
    * The solar statistics repeat the four-period pattern starting at day 152: month 153, year 154,
    * total 155.
    */
   public static final  int GET_SOLAR_POWER_TOTAL_ELECTRICITY_STATISTICS_MONTH= 153;
   public static final  int GET_SOLAR_POWER_TOTAL_ELECTRICITY_STATISTICS_YEAR= 154;
   public static final  int GET_SOLAR_POWER_TOTAL_ELECTRICITY_STATISTICS_TOTAL= 155;
   //v2 获取光伏项目各地区项目发电量日月年累计数值、图表数据
   public static final  int GET_SOLAR_POWER_PROJECT_ELECTRICITY_STATISTICS_DAY= 156;
   /**
    * The per-project solar periods run day 156, month 157, year 158, total 159, continuing
    * directly from the previous group's 155.
    */
   public static final  int GET_SOLAR_POWER_PROJECT_ELECTRICITY_STATISTICS_MONTH= 157;
   public static final  int GET_SOLAR_POWER_PROJECT_ELECTRICITY_STATISTICS_YEAR= 158;
   public static final  int GET_SOLAR_POWER_PROJECT_ELECTRICITY_STATISTICS_TOTAL= 159;
   //v2 获取光伏项目各地区单个设备发电量日月年累计数值、图表数据
   public static final  int GET_SOLAR_POWER_DEVICE_ELECTRICITY_STATISTICS_DAY= 160;
   /**
    * The per-device solar periods run day 160, month 161, year 162, total 163, continuing directly
    * from 159.
    */
   public static final  int GET_SOLAR_POWER_DEVICE_ELECTRICITY_STATISTICS_MONTH= 161;
   public static final  int GET_SOLAR_POWER_DEVICE_ELECTRICITY_STATISTICS_YEAR= 162;
   public static final  int GET_SOLAR_POWER_DEVICE_ELECTRICITY_STATISTICS_TOTAL= 163;
   //v2 获取光伏项目收益-五地区专用接口
   public static final  int GET_SOLAR_POWER_ENERGY_CONSERVATION_INCOME= 164;
   /**
    * 165 comes right after 164 and has no comment of its own.
    */
   public static final  int GET_SOLAR_POWER_PROJECT_INCOME= 165;
   //v2 获取光伏项目各地区指定电量类型发电
   public static final  int GET_SOLAR_POWER_PLANT_ENERGY_DETAIL= 166;
   /**
    * 167 fills the slot between 166 and 168.
    */
   public static final  int GET_SOLAR_POWER_DEVICE_NUMBER= 167;
   //v2 获取光伏项目环境检测-五地区专用接口
   public static final  int GET_SOLAR_POWER_DEVICE_ENVIRONMENTAL= 168;
   //v2 获取光伏设备功率分布-五地区专用接口
   public static final  int GET_SOLAR_POWER_DEVICE_POWER_DISTRIBUTION= 169;
   //V2 获取光伏项目发电小时数
   public static final  int GET_ITEM_FULL_HOUR= 170;
   //v2 获取PN号编号
   public static final  int FILTRATION_OF_PN= 171;
   /**
    * 172 follows 171 and has no comment of its own.
    */
   public static final  int GET_PROJECT_NAME= 172;
   //v2 APP扫码登录
   public static final  int APP_SCAN_LOGIN_OR= 173;
   //v2 APP扫码确认登录
   public static final  int APP_CONFIRM_OR_LOGIN= 174;
   //v2 获取所有系统公告
   public static final  int QUERY_SYSTEM_MESSAGE= 175;
   /**
    * 176 on this line and 177 and 178 on the next two lines are consecutive values, and none of
    * them has a comment.
    */
   public static final  int UPDATE_TIME_ZONE= 176;
   public static final  int GET_ITEM_LIST_BY_USER_ID= 177;
   public static final  int NEW_SAVE_ITEM_AND_ATTR= 178;
   //获取采集器接口
   public static final  int ADD_DEVICE_INFO= 179;
   //读取控制参数接口
   public static final  int READ_BULK_CONTROL= 180;
   /**
    * 181 and 182 follow 180 from the read-control heading, so 180 to 182 form one consecutive
    * block of control codes.
    */
   public static final  int READ_CONTROL_ALL_VALUE= 181;
   public static final  int SET_UP_CONTROL_ALL_VALUE= 182;
   //查询在册项目各地区采集器数量结果
   public static final  int COLLECTOR_META= 183;
   //通过手机号，邮箱，查询账号是否注册
   public static final  int V2_IS_PHONE_MAIL_REGISTRATION= 184;
   public static final  int V2_QUERY_ENERGY_FLOW = 185;
   //根据用户ID、客户端类型、平台标识码查询用户可添加项目数量（可添加集团数量）
   public static final  int V2_NUMBER_PROJECT_TEAMS = 185;
   //分页查询光伏项目效益
   public static final  int V2_TDP_ENERGY_DETAIL = 186;
   //新增项目信息接口
   public static final  int ADD_DEVICE_INFO_PROJECT = 186;
   //新增安卓启动页广告发布（后台管理系统）
   public static final  int NEW_ANDROID_ADVERTISING_PUBLISH = 187;
   //安卓应用程序系统公告分页列表
   public static final  int NEW_ANDROID_SYS_NOTICE = 188;
   //检查手机号或邮箱是否已经被注册
   public static final  int V2_CHECK_PHONE_OR_EMAIL = 189;
   //发送短信验证码（限定试用码）
   public static final  int V2_TRIAL_CODE_SEND_PHONE = 190;
   //发送邮箱验证码（限定试用码）
   public static final  int V2_TRIAL_CODE_SEND_EMAIL = 191;
   //手机号注册用户（限定试用码）
   public static final  int V2_TRIAL_CODE_REGISTER_BY_PHONE = 192;
   //邮箱注册用户（限定试用码）
   public static final  int V2_TRIAL_CODE_REGISTER_BY_EMAIL = 193;
   //用户登录接口（限定试用码）
   public static final  int V2_TRIAL_CODE_LOGIN = 194;
   //获取用户信息（限定试用码）
   public static final  int GET_USER_ACCOUNT_BY_PN = 195;
   //查询用户所在项目组（限定试用码）
   public static final  int V2_PROJECT_TEAMS_LIST = 196;
   //查询项目组下，具有权限的项目类型
   public static final  int V2_PROJECT_TYPE_BUSINESS = 197;
   //保存应用设备Token
   public static final  int V2_SAVE_DEVICE_TOKEN = 198;
   //查询国家地区码
   public static final  int V2_GET_ALL_COUNTRY = 199;
   //查询省份地区码
   public static final  int V2_GET_ALL_PROVINCE = 200;
   //查询市级地区码
   public static final  int V2_GET_ALL_CITY = 201;
   //查询县级地区码
   public static final  int V2_GET_ALL_AREA = 202;
   public static final  int V2_TDP_INSTRUCTION = 200;
   //第一次从数据库读取设备并保存到JSON（网关云端保存智能插座接口）
   public static final  int V2_TDP_UPDATE_SOCKET_LIST = 201;
   //保存搜索到的智能插座（网关云端保存智能插座接口）
   public static final  int V2_TDP_SAVE_SOCKET_LIST = 202;
   //从数据库直接读取设备列表（网关智能插座接口）
   public static final  int V2_TDP_GET_SOCKET_LIST = 203;
   //从数据库直接读取定时信息（网关智能插座接口）
   public static final  int V2_TDP_GET_SOCKET_TIMING = 204;
   //调用智能插座，统一保存设备定时（网关云端保存智能插座接口）
   public static final  int V2_TDP_UPDATE_SOCKET_TIMING = 205;
   /**
    * 206 sits between 205 and 207 and has no comment of its own.
    */
   public static final  int V2_TDP_DELETE_SOCKET_TIMING = 206;
   //查询设备电量（网关云端保存智能插座接口）
   public static final  int V2_TDP_GET_SOCKET_ENERGY_DETAIL = 207;
   //保存修改智能插座名称
   public static final  int V2_TDP_UPDATE_SOCKET_NAME = 208;
   //智能插座控制开、关、重启（网关云端保存智能插座接口）
   public static final  int V2_TDP_CTR_SOCKET_OFF = 209;
   //搜索插座返回JSON和AD（网关云端保存智能插座接口）
   public static final  int V2_TDP_GET_SOCKET_JSON_AND_LIST = 210;
   public static final  int V2_TDP_DELETE_SOCKET_LIST = 211;
   //保存定时信息（网关智能插座接口，联网后执行）
   public static final  int V2_TDP_SAVE_SOCKET_TIMING = 211;
   //查询光伏单个设备指定日期的发电、功率，能保存全天，能读取单日最大功率于发电时间。
   public static final  int V2_GET_SOLAR_POWER_DEVICE_ONE_DAY = 212;
   //订单序列号导入
   public static final  int V2_COLLECTOR_ORDER_IMPORT = 213;
   //PN号导入
   public static final  int V2_COLLECTOR_PN_IMPORT = 214;
   //根据经销商id、集团id，查询采集器列表
   public static final  int V2_GET_DEALER_LIST = 215;
   //分配采集器
   public static final  int V2_ASSIGNMENT_COLLECTOR = 216;
   //归还采集器
   public static final  int V2_RESTORE_COLLECTOR = 217;
   //获取用户信息
   public static final  int V2_USER_INFO = 218;
   //修改用户信息（邮箱、手机号、天气开关、昵称）
   public static final  int V2_UPDATA_USER = 219;
   //删除用户设备Token（用户退出登录时）
   public static final  int V2_DELETE_DEVICE_TOKEN = 220;
   //签退
   public static final  int V2_CHECK_LOGOUT = 1031;
   //获取当前用户能查询的所有项目列表
   public static final  int V2_PROJECT_LIST = 221;
   //获取所在地天气
   public static final  int V2_WEATHER = 222;
   //获取用户所有的策略类型
   public static final  int V2_STRATEGY_TYPE = 223;
   //定义了启动的时候请求权限
   public final static int V2_PERMISSION = 10000;
//===================直连登录部分===============
   //直连设备账号密码登录
   public final static int V2_DIRECT_LOGIN = 1006;
   //用手机来方式
   public final static int V2_LOGIN_PHONE = 1001;
   //用邮箱的方式登录
   public final static int V2_LOGIN_EMAIL = 1002;
}
