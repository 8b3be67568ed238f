/*
 * Pairs a version number with a list of InnerCategory entries.
 */
package cn.syvavel.memo.domain.bean

data class InnerCategories(
        var version: Int,
        var categories: List<InnerCategory>
)
