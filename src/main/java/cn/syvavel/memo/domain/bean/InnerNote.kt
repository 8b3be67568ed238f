/*
 * Plain holder of one note's fields; only isPreset is an Int.
 */
package cn.syvavel.memo.domain.bean

data class InnerNote(
        var uuid: String,
        var content: String,
        var createTime: String,
        var isPreset: Int,
        var imagePath: String
)
