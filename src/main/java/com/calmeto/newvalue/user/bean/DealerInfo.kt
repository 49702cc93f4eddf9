/*
 * Holds one dealer account; the nullable sons list nests child records of the same type, forming a
 * tree.
 */
package com.calmeto.newvalue.user.bean

data class DealerInfo(
    val pid: Int,
    val account: String,
    val userName: String,
    val userId: Int,
    val accountType: Int,
    val factoryId: Int,
    val userBelongHierarchy: Int,
    val sons: List<DealerInfo>?,
)
