/*
 * Plain holder of one category's fields, every one kept as a String.
 */
package cn.syvavel.memo.domain.bean

data class InnerCategory(
        val uuid: String,
        val content: String,
        var createTime: String,
        val updateTime: String,
        val is_encrypted: String
)
