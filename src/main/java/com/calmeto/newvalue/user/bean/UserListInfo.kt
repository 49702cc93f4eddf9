package com.calmeto.newvalue.user.bean

import com.calmeto.manager.utils.indexlib.IndexBar.bean.BaseIndexPinyinBean

/**
 * Every field starts as null except createTime and lastLoginTime, which start as empty strings.
 */
class UserListInfo : BaseIndexPinyinBean() {
    var account //客户/用户的账号
            : String? = null
    var accountName //账号名称
            : String? = null
    var accountType //账号种类：0逻辑账号，1非逻辑账号，2web端个人账号
            : Int? = null
    var createTime //创建时间
            : String? = ""
    var duty //用户职位
            : String? = null
    var factoryId //上级用户的工厂ID 可能为null
            : Int? = null
    var headPortraitUrl //用户头像url
            : String? = null
    var lastLoginTime // 上次登录时间
            : String? = ""
    var lively //活跃状态 0:在线 1：可交互 2：长期不活跃
            : Int? = null
    var noEdit //noEdit 不能编辑 只能查看 ：1能编辑（不是自己创建的账号至少就是只能查看），0不能编辑
            : String? = null
    var pid //用户的上级
            : Int? = null
    var pidName //用户上级的账号
            : String? = null
    var registerAccount //用户自己注册的账号
            : String? = null
    var roleId //下级角色的roleId
            : String? = null
    var roleName //角色名称
            : String? = null
    var roleType //下级角色的fType
            : Int? = null
    var status //用户的状态  0为异常，1为正常
            : Int? = null
    var timeZone
            : Int? = null
    var userBelongHierarchy //用户隶属等级  0 客户，1 安装商或维护商，2 零售商，3 代理商，4 经销商，5 生产商 6 为云平台
            : Int? = null
    var userBelongHierarchyName //用户隶属等级名称
            : String? = null
    var userCompanyName //用户公司的名称
            : String? = null
    var userEmail //邮箱
            : String? = null
    var userId //用户ID
            : Int? = null
    var userName //用户的名称
            : String? = null
    var userPhone //用户手机号码
            : String? = null

    /**
     * Private and never assigned here, so isShowSuspension below always returns true.
     */
    private var isTop = false

    override fun isShowSuspension(): Boolean {
        return !isTop
    }

    /**
     * The index base class receives account, which is nullable, so the target may be null.
     */
    override fun getTarget(): String? {
        return account
    }

    /**
     * Keep these two values distinct so title items and content items stay distinguishable.
     */
    companion object {
        const val ITEM_TITLE = 0
        const val ITEM_CONTENT = 1
    }
}
