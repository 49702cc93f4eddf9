package com.calmeto.base

//首页
const val MODULE_MAIN = "/main/main"
//登录
const val MODULE_LOGIN = "/login/login"
