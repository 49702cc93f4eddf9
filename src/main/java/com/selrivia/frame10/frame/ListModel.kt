package com.selrivia.frame10.frame

import com.selrivia.datalibrary.LoginVo
import java.util.LinkedList

/**
 * Users logged in during this run, newest first (SplashActivity pushes the auto-login user).
 */
val linkedList: LinkedList<LoginVo> = LinkedList()
