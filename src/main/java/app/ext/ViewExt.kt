package app.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * View helpers of the list rows: inflating a row layout into its parent, and click and long-click
 * listeners given as functions (a long click is consumed when the function returns true).
 */
fun ViewGroup.inflate(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, false)

fun View.onClick(action: () -> Any?) {
    setOnClickListener { action() }
}

fun View.onLongClick(action: () -> Any?) {
    setOnLongClickListener { action() == true }
}
