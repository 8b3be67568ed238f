package cn.syvavel.common;

/**
 * Declares no members, so there is nothing here to read.
 */
public final class R$id {
}
