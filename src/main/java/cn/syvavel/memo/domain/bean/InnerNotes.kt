/*
 * Holds a version number together with a mutable list of InnerNote entries.
 */
package cn.syvavel.memo.domain.bean

data class InnerNotes(
    var version: Int,
    var notes:MutableList<InnerNote>
)
